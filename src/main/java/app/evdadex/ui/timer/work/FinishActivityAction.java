/*
 * A no-argument Kotlin function that finishes the activity hosting a WorkTimerFragment and returns
 * Unit.
 */
package app.evdadex.ui.timer.work;

import android.app.Activity;

import core.Unit;

import functions.Function0;

import jvm.Lambda;

import worktimer.WorkTimerFragment;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final WorkTimerFragment activityHost;

    public FinishActivityAction(WorkTimerFragment activityHost) {
        super(0);
        this.activityHost = activityHost;
    }

    @Override
    public Object invoke() {
        WorkTimerFragment host = this.activityHost;
        Activity activity = host.getActivity();
        // getActivity returns null when the fragment is not attached to an activity. In that case
        // nothing is finished.
        if (activity != null) {
            activity.finish();
        }

        return Unit.INSTANCE;
    }
}

/*
 * Mirrors whether a value animation has reached full progress into its host's completed flag,
 * redrawing the host's drawable only when that flag changes.
 */
package app.progress;

import animation.BaseAnimation;
import animation.ValueAnimation;

public class ProgressCompletionListener implements BaseAnimation.Listener {
    public final ProgressHost host;
    public final ValueAnimation progress;

    public ProgressCompletionListener(ProgressHost host, ValueAnimation progress) {
        this.host = host;
        this.progress = progress;
    }

    @Override
    public void updateCompletedState() {
        // Only an exact progress of 1 counts as completed.
        boolean completed = progress.getProgress() == 1;
        if (completed != host.completed) {
            host.completed = completed;
            host.drawable.invalidateSelf();
        }
    }
}

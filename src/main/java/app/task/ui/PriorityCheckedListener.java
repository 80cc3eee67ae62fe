/*
 * Maps the checked priority radio button to a numeric priority on the details view model: low is
 * 0, medium is 1 and high is 2.
 */
package app.task.ui;

import android.widget.RadioGroup;

import app.evdadex.R;

public final class PriorityCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final TaskDetailsFragment fragment;

    public PriorityCheckedListener(TaskDetailsFragment taskDetailsFragment) {
        this.fragment = taskDetailsFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = TaskDetailsFragment.DEFAULT_PRIORITY;
        qg.k_2.f(this.fragment, "this$0");
        if (i == R.id.highPriorityRadio) {
            this.fragment.getViewModel().changePriority(2);
        } else if (i == R.id.lowPriorityRadio) {
            this.fragment.getViewModel().changePriority(0);
        } else if (i == R.id.mediumPriorityRadio) {
            // Any other checked id, including -1 when the group is cleared, leaves the priority
            // unchanged.
            this.fragment.getViewModel().changePriority(1);
        }
    }
}

package app.task.ui;

import android.app.Activity;
import android.view.MenuItem;

import app.colour.d0_2;
import app.colour.o0_2;

public final class FinishMenuItemListener implements MenuItem.OnMenuItemClickListener {

    public final TaskDetailsFragment fragment;

    public FinishMenuItemListener(TaskDetailsFragment taskDetailsFragment) {
        this.fragment = taskDetailsFragment;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = TaskDetailsFragment.DEFAULT_PRIORITY;
        qg.k_2.f(this.fragment, "this$0");
        qg.k_2.f(menuItem, "it");
        TaskDetailsViewModel viewModel = this.fragment.getViewModel();
        // The done update is launched, not awaited; the activity finishes straight after.
        d0_2.p(o0_2.h(viewModel), null, 0, new SetDoneAction(viewModel, null), 3, null);
        Activity activity = this.fragment.getActivity();
        // getActivity is null once detached, and then only the update runs.
        if (activity != null) {
            activity.finish();
        }
        return true;
    }
}

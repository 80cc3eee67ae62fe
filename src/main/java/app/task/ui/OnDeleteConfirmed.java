package app.task.ui;

import android.app.Activity;

import app.colour.d0_2;
import app.colour.o0_2;

import a6.ConfirmDialog;

import eg.p_2;

/**
 * Runs after deletion is confirmed: launches the delete, then closes the activity without waiting
 * for it.
 */
public final class OnDeleteConfirmed extends qg.l_2 implements pg.a_2 {

    public final ConfirmDialog dialog;
    public final TaskDetailsFragment fragment;

    public OnDeleteConfirmed(TaskDetailsFragment taskDetailsFragment, ConfirmDialog confirmDialog) {
        super(0);
        this.fragment = taskDetailsFragment;
        this.dialog = confirmDialog;
    }

    @Override
    public Object x() {
        TaskDetailsViewModel viewModel = this.fragment.getViewModel();
        d0_2.p(o0_2.h(viewModel), null, 0, new DeleteTaskAction(viewModel, null), 3, null);
        Activity activity = this.dialog.getActivity();
        // The dialog's activity is null once it is detached; then only the delete runs.
        if (activity != null) {
            activity.finish();
        }
        return p_2.a;
    }
}

/*
 * Handles the delete menu item on the task details screen by asking for confirmation before
 * anything is removed. On click it builds a ConfirmDialog and passes the title and description
 * strings to it as arguments. It then attaches an OnDeleteConfirmed callback that holds the
 * fragment and the dialog, and shows the dialog in the fragment's child fragment manager. The
 * deletion happens only when that callback runs.
 */
package app.task.ui;

import android.os.Bundle;
import android.view.MenuItem;

import app.evdadex.R;

import a6.ConfirmDialog;

public final class DeleteMenuItemListener implements MenuItem.OnMenuItemClickListener {

    public final TaskDetailsFragment fragment;

    public DeleteMenuItemListener(TaskDetailsFragment taskDetailsFragment) {
        this.fragment = taskDetailsFragment;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = TaskDetailsFragment.DEFAULT_PRIORITY;
        qg.k_2.f(this.fragment, "this$0");
        qg.k_2.f(menuItem, "it");
        TaskDetailsFragment taskDetailsFragment = this.fragment;
        String string = taskDetailsFragment.getString(R.string.sure_to_delete);
        qg.k_2.e(string, "getString(R.string.sure_to_delete)");
        String string2 = this.fragment.getString(R.string.sure_to_delete_description);
        qg.k_2.e(string2, "getString(R.string.sure_to_delete_description)");
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("arg_title", string);
        bundle.putString("arg_description", string2);
        dialog.setArguments(bundle);
        OnDeleteConfirmed onDeleteConfirmed = new OnDeleteConfirmed(this.fragment, dialog);
        dialog.setOnConfirm(onDeleteConfirmed);
        dialog.show(taskDetailsFragment.getChildFragmentManager(), "tag.leave.dialog");
        // Returning true marks the click as consumed.
        return true;
    }
}

/*
 * Runs when the delete confirmation is accepted. It launches DeleteTaskAction in the view model's
 * scope, finishes the activity the dialog is attached to, and returns Unit as the result of the
 * no-argument function.
 */
package app.task.ui;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import a6.ConfirmDialog;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OnDeleteConfirmed extends Lambda implements Function0 {

    public final ConfirmDialog dialog;
    public final TaskDetailsFragment fragment;

    public OnDeleteConfirmed(TaskDetailsFragment taskDetailsFragment, ConfirmDialog confirmDialog) {
        super(0);
        this.fragment = taskDetailsFragment;
        this.dialog = confirmDialog;
    }

    @Override
    public Object invoke() {
        TaskDetailsViewModel viewModel = this.fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteTaskAction(viewModel, null));
        // The activity comes from the dialog rather than the fragment. When the dialog is no
        // longer attached this is null and the screen stays open.
        Activity activity = this.dialog.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}

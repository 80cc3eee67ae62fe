/*
 * Marks the current task done from the menu. It launches SetDoneAction in the view model's scope
 * and then finishes the hosting activity.
 */
package app.task.ui;

import android.app.Activity;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        // launch returns at once, so the activity can be finished below before SetDoneAction has
        // completed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetDoneAction(viewModel, null));
        Activity activity = this.fragment.getActivity();
        // getActivity() returns null once the fragment is detached, and then nothing is finished.
        if (activity != null) {
            activity.finish();
        }
        return true;
    }
}

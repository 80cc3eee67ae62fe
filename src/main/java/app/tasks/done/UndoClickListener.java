/*
 * Snackbar undo action for a deleted done task. It restores the task through the view model in a
 * coroutine and reinserts it into the adapter at the row it was swiped from.
 */
package app.tasks.done;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import app.model.Item;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UndoClickListener implements View.OnClickListener {
    public final DoneFragment fragment;
    public final Item task;
    public final int position;

    public UndoClickListener(DoneFragment doneFragment, Item item, int position) {
        this.fragment = doneFragment;
        this.task = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DoneFragment doneFragment = this.fragment;
        Item toDelete = this.task;
        int position = this.position;
        int stable = DoneFragment.$stable;
        Intrinsics.checkNotNullParameter(doneFragment, "this$0");
        Intrinsics.checkNotNullParameter(toDelete, "$toDelete");
        DoneViewModel model = doneFragment.getViewModel();
        // The restore runs in the view model's scope, just as the delete did.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreTaskLambda(model, toDelete, null));
        DoneAdapter adapter = doneFragment.doneAdapter;
        if (adapter != null) {
            // List.add throws if position is beyond the current size, for example if the list
            // shrank after the swipe; otherwise later rows shift down by one.
            adapter.tasks.add(position, toDelete);
            adapter.notifyItemInserted(position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("doneAdapter");
            throw null;
        }
    }
}

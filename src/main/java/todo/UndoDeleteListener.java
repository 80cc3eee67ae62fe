/*
 * Undo action for a swiped task: it launches InsertTaskCoroutine for the item in the view model's
 * scope and puts the item back in the adapter at its old index.
 */
package todo;

import android.view.View;

import app.model.Item;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UndoDeleteListener implements View.OnClickListener {

  public final TodoFragment fragment;
  public final Item task;

  /**
   * Index the task had when swiped; it must still lie between 0 and the list size at undo time, or
   * add throws IndexOutOfBoundsException.
   */
  public final int position;

  @Override
  public final void onClick(View view) {
    TodoFragment todoFragment = this.fragment;
    Item item = this.task;
    int i = this.position;
    int defaultIndex = TodoFragment.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(todoFragment, "this$0");
    Intrinsics.checkNotNullParameter(item, "$toDelete");
    TodoViewModel todoViewModel = todoFragment.getViewModel();
    BuildersKt.launch(ViewModelKt.getViewModelScope(todoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertTaskCoroutine(todoViewModel, item, null));
    TodoAdapter todoAdapter = todoFragment.todoAdapter;
    if (todoAdapter != null) {
      // The row reappears at once, without waiting for the view model's task list to emit.
      todoAdapter.tasks.add(i, item);
      todoAdapter.notifyItemInserted(i);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("todoAdapter");
      throw null;
    }
  }

  public UndoDeleteListener(TodoFragment todoFragment, Item item, int i) {
    this.fragment = todoFragment;
    this.task = item;
    this.position = i;
  }
}

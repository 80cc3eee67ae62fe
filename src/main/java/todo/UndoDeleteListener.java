package todo;

import android.view.View;

import app.model.Item;
import qg.Intrinsics;

/**
 * Snackbar undo action. It keeps the deleted task and the index it had.
 */
public final class UndoDeleteListener implements View.OnClickListener {

  public final TodoFragment fragment;
  public final Item task;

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
    // Inserts the task again through the view model, then puts it back at its old index in the
    // adapter's list.
    ca.d0_2.p(ca.o0_2.h(todoViewModel), null, 0, new InsertTaskCoroutine(todoViewModel, item, null), 3, null);
    TodoAdapter todoAdapter = todoFragment.todoAdapter;
    if (todoAdapter != null) {
      // add(i, item) throws IndexOutOfBoundsException if the list has shrunk below i since the
      // swipe.
      todoAdapter.tasks.add(i, item);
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

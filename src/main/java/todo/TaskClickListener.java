/*
 * Row click handler that reports the clicked task to the adapter's listener.
 */
package todo;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TaskClickListener implements View.OnClickListener {

  public final TodoAdapter adapter;
  public final TodoAdapter.TodoViewHolder holder;

  @Override
  public final void onClick(View view) {
    TodoAdapter adapter2 = this.adapter;
    TodoAdapter.TodoViewHolder holder2 = this.holder;
    Intrinsics.checkNotNullParameter(adapter2, "this$0");
    Intrinsics.checkNotNullParameter(holder2, "this$1");
    // The position is read at click time, not bind time, so a row that has moved since binding
    // still reports the task now at its place.
    adapter2.listener.onTaskClicked(adapter2.tasks.get(holder2.getAdapterPosition()));
  }

  public TaskClickListener(TodoAdapter todoAdapter, TodoAdapter.TodoViewHolder todoViewHolder) {
    this.adapter = todoAdapter;
    this.holder = todoViewHolder;
  }
}

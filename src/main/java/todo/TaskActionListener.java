/*
 * Callbacks a task list raises when rows are swiped, reordered or clicked.
 */
package todo;

import app.model.Item;

import java.util.List;

public interface TaskActionListener {
  void onTaskSwiped(Item toDelete, int position);

  void onTasksReordered(List<Item> task);

  void onTaskClicked(Item task);
}

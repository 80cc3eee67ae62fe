/*
 * RecyclerView adapter that shows tasks one row each, with a title, a tag-colored circle and a
 * priority icon, and forwards user actions to a TaskActionListener. The tasks list is replaced
 * from outside and then edited in place by the drag callbacks. A swipe removes a row and reports
 * it with its old index. A move re-sorts the list, renumbers every item's date field and reports
 * the whole list. Clicks reach the listener through the TaskClickListener that each view holder
 * installs.
 */
package todo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.evdadex.R;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import app.model.Item;
import kotlin.jvm.internal.Intrinsics;
import app.task.ui.TagDefaults;
import touch.ItemDragCallback;

import java.util.ArrayList;
import java.util.List;

public final class TodoAdapter extends RecyclerView.Adapter<TodoAdapter.TodoViewHolder> implements ItemDragCallback.DragListener {
  /**
   * Backing list that is read by adapter position and changed in place by the swipe, move and undo
   * paths, so it must be mutable.
   */
  public List<Item> tasks;
  public TaskActionListener listener;
  /**
   * May be null; each use in binding runs checkNotNull first.
   */
  public Context context;

  public final class TodoViewHolder extends RecyclerView.ViewHolder {
    public final View circleView;
    public final TextView titleView;
    public final ImageView priorityView;

    /**
     * Looks up the row's three child views once, so a missing id fails when the holder is built
     * rather than at bind time.
     */
    public TodoViewHolder(View view) {
      super(view);
      View findViewById = view.findViewById(R.id.taskTitleTextView);
      Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.taskTitleTextView)");
      this.titleView = (TextView) findViewById;
      View findViewById2 = view.findViewById(R.id.viewCircle);
      Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.viewCircle)");
      this.circleView = findViewById2;
      View findViewById3 = view.findViewById(R.id.priorityImageView);
      Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.priorityImageView)");
      this.priorityView = (ImageView) findViewById3;
      view.setOnClickListener(new TaskClickListener(TodoAdapter.this, this));
    }
  }

  public TodoAdapter(TaskActionListener taskActionListener, Context context2) {
    this.listener = taskActionListener;
    this.context = context2;
    this.tasks = new ArrayList<>();
  }

  @Override
  public TodoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    // attachToRoot is false because RecyclerView adds the row to its parent itself.
    View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_todo, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "view");
    return new TodoViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(TodoViewHolder todoViewHolder, int i) {
    TodoViewHolder todoViewHolder2 = todoViewHolder;
    Intrinsics.checkNotNullParameter(todoViewHolder2, "holder");
    todoViewHolder2.titleView.setText(this.tasks.get(i).title);
    TagDefaults tagDefaults = TagDefaults.INSTANCE;
    // The item's note is the key into the tag color table; with no entry, the circle keeps
    // whatever tint it already had.
    Integer num = TagDefaults.tagColors.get(this.tasks.get(i).note);
    if (num != null) {
      View view = todoViewHolder2.circleView;
      Context context2 = this.context;
      Intrinsics.checkNotNull(context2);
      ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(ContextCompat.getColor(context2, num)));
    }
    // 0 hides the priority icon, 1 and 2 tint it; any other value leaves it untouched
    int i2 = this.tasks.get(i).order;
    if (i2 != 0) {
      if (i2 != 1) {
        if (i2 != 2) {
          return;
        }
        todoViewHolder2.priorityView.setVisibility(0);
        ImageView imageView = todoViewHolder2.priorityView;
        Context context3 = this.context;
        Intrinsics.checkNotNull(context3);
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(context3, R.color.colorCandyLight)));
        return;
      }
      todoViewHolder2.priorityView.setVisibility(0);
      ImageView imageView2 = todoViewHolder2.priorityView;
      Context context4 = this.context;
      Intrinsics.checkNotNull(context4);
      ImageViewCompat.setImageTintList(imageView2, ColorStateList.valueOf(ContextCompat.getColor(context4, R.color.colorRockLight)));
      return;
    }
    todoViewHolder2.priorityView.setVisibility(8);
  }

  @Override
  public int getItemCount() {
    return this.tasks.size();
  }

  @Override
  public void onItemSwiped(RecyclerView recyclerView, int i) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    // The item is captured before removal so the listener gets the removed task and its former
    // index; for example, swiping row 2 reports (item, 2), which an undo later uses as the insert
    // index.
    Item item = this.tasks.get(i);
    this.tasks.remove(i);
    notifyItemRemoved(i);
    this.listener.onTaskSwiped(item, i);
  }

  @Override
  public void onItemMoved(int i, int i2) {
    // Moves to an index past the end are ignored.
    if (i2 < this.tasks.size()) {
      Item item = this.tasks.get(i);
      // With [A,B,C] and a move from 0 to 2, A is removed by equals, giving [B,C], and inserted at
      // 2, giving [B,C,A]; the loop below then sets B, C and A's date to 3, 2 and 1.
      this.tasks.remove(item);
      this.tasks.add(i2, item);
      // Renumber so the first task gets the highest value
      int size = this.tasks.size();
      for (int i3 = 0; i3 < size; i3++) {
        this.tasks.get(i3).date = this.tasks.size() - i3;
      }
      // The listener receives the adapter's own list object.
      this.listener.onTasksReordered(this.tasks);
    }
  }

  @Override
  public void onItemDropped(int i, int i2) {
    // Only this step tells the RecyclerView about the move, because onItemMoved changes the data
    // without notifying.
    if (i2 < this.tasks.size()) {
      notifyItemMoved(i, i2);
    }
  }
}

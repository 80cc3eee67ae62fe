/*
 * RecyclerView adapter that shows completed tasks as struck-through titles and lets the user swipe
 * to remove them or drag to reorder them. The tasks list is the displayed order: binding, swipes
 * and moves all index into it, and the field is public so the owner can replace it. A swipe
 * removes the item locally, animates the removal, then passes the item and its old index to the
 * DeleteListener so the owner can persist the delete and offer undo.
 */
package app.tasks.done;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.evdadex.R;
import app.model.Item;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import touch.ItemDragCallback;

public final class DoneAdapter extends RecyclerView.Adapter implements ItemDragCallback.DragListener {

    public List<Item> tasks;
    public DeleteListener deleteListener;

    public static final class TaskViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleTextView;

        public TaskViewHolder(View itemView) {
            super(itemView);
            TextView findViewById = itemView.findViewById(R.id.taskTitleTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.taskTitleTextView)");
            this.titleTextView = findViewById;
            TextView tv = findViewById;
            // 16 is the strike-through paint flag
            tv.setPaintFlags(tv.getPaintFlags() | 16);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View lv = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_done, parent, false);
        Intrinsics.checkNotNullExpressionValue(lv, "view");
        return new TaskViewHolder(lv);
    }

    @Override
    public final int getItemCount() {
        return this.tasks.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskViewHolder dh = (TaskViewHolder) holder;
        Intrinsics.checkNotNullParameter(dh, "holder");
        TextView textView = dh.titleTextView;
        String title = this.tasks.get(position).title;
        textView.setText(title);
    }

    @Override
    public final void onItemSwiped(RecyclerView recyclerView, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Read the item before removing it, because removal shifts later items down and the index
        // would then point at the next row.
        Item task = this.tasks.get(position);
        this.tasks.remove(position);
        notifyItemRemoved(position);
        // The listener runs after the local removal, so an undo that reinserts at this same
        // position restores the original order.
        this.deleteListener.onDelete(task, position);
    }

    @Override
    public final void onItemMoved(int fromPosition, int toPosition) {
        // Moves to an index at or past the end are ignored. tasks follows the display, so a later
        // swipe removes the row that is shown.
        if (toPosition < this.tasks.size()) {
            // Example: moving 0 to 2 in [A, B, C] removes A to give [B, C], then inserts it at 2,
            // giving [B, C, A].
            this.tasks.add(toPosition, this.tasks.remove(fromPosition));
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public final void onItemDropped(int fromPosition, int toPosition) {
    }

    public DoneAdapter(DeleteListener listener, Context context) {
        this.deleteListener = listener;
        this.tasks = new ArrayList();
    }
}

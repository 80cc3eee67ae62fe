/*
 * Allows vertical drags and horizontal swipes. onMove keeps the first start position and the
 * latest target during a drag and always accepts the move; clearView, which ItemTouchHelper calls
 * when a gesture ends, reports the net move and then resets both. Swipes go straight to the
 * listener.
 */
package touch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag to reorder and swipe to remove on a list. A drag is reported once, when the row is dropped.
 */
class ItemDragCallback(private val listener: DragListener, private val recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        ItemTouchHelper.START or ItemTouchHelper.END
    ) {

    interface DragListener {
        fun onItemSwiped(recyclerView: RecyclerView, position: Int)
        fun onItemMoved(fromPosition: Int, toPosition: Int)
        fun onItemDropped(fromPosition: Int, toPosition: Int)
    }

    private var from = RecyclerView.NO_POSITION
    private var to = RecyclerView.NO_POSITION

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Only the first onMove of a drag sets from, so a drag over 0→1→2 reports from 0 to 2.
        if (from == RecyclerView.NO_POSITION) from = viewHolder.adapterPosition
        to = target.adapterPosition
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onItemSwiped(recyclerView, viewHolder.adapterPosition)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Dragging back to the starting row leaves from == to, so nothing is reported.
        if (from != RecyclerView.NO_POSITION && from != to) {
            listener.onItemMoved(from, to)
            listener.onItemDropped(from, to)
        }
        // Swipes also end in clearView; onMove didn't run for them, so from is still NO_POSITION
        // and nothing is reported.
        from = RecyclerView.NO_POSITION
        to = RecyclerView.NO_POSITION
    }
}

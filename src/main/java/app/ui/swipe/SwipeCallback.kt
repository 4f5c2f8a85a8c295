/*
 * Configures ItemTouchHelper for a RecyclerView. Long-press drag is always on, while swiping is
 * allowed only in non-grid lists with isDragEnabled set. Moves are reported to the listener
 * through onMoved and finished swipes through onSwiped, both as adapter positions. During a swipe
 * the item slides with the finger and fades. Pick-up and release are forwarded to holders
 * implementing SwipeViewHolder through onItemSelected and onItemClear.
 */
package app.ui.swipe

import android.graphics.Canvas
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeCallback(private val listener: ItemActionListener?) : ItemTouchHelper.Callback() {
    // Enables swiping items to the start or end in non-grid lists
    var isDragEnabled = false

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            (viewHolder as? SwipeViewHolder)?.onItemSelected()
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener?.onSwiped(viewHolder.adapterPosition)
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    /**
     * Full opacity is restored because onChildDraw lowers alpha during a swipe; without this, a
     * cancelled swipe could leave the row faded.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.alpha = 1.0f
        if (viewHolder is SwipeViewHolder) {
            (viewHolder as SwipeViewHolder).onItemClear()
        }
    }

    /**
     * Grid layouts get drag in all four directions and no swipe, and other layouts drag only up
     * and down. Example: a LinearLayoutManager with isDragEnabled false yields vertical drag flags
     * and swipe flags of 0, so no swipe starts even though isItemViewSwipeEnabled returns true.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val drag: Int
        val swipe: Int
        val dragFlag = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager

        if (layoutManager is GridLayoutManager) {
            drag = dragFlag or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            swipe = 0
            return makeMovementFlags(drag, swipe)
        }
        drag = dragFlag
        swipe = if (isDragEnabled) {
            ItemTouchHelper.START or ItemTouchHelper.END
        } else {
            0
        }
        return makeMovementFlags(drag, swipe)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls linearly with horizontal distance. For example, dX = -150 on a
            // 300-pixel-wide item gives 1 - 150/300 = 0.5.
            val alpha = 1 - (Math.abs(dX) / viewHolder.itemView.width)
            viewHolder.itemView.alpha = alpha
            viewHolder.itemView.translationX = dX
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean {
        // Items of different view types never trade places; returning false keeps the source where
        // it is.
        if (source.itemViewType != target.itemViewType) {
            return false
        }
        listener?.onMoved(source.adapterPosition, target.adapterPosition)
        return true
    }

    companion object
}

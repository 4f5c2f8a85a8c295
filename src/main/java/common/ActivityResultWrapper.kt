package common

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a screen's list for a picker that works on one of its rows, so the row the pick went to
 * is redrawn.
 */
class ActivityResultWrapper(private val adapter: RecyclerView.Adapter<*>) {

    fun refreshItem(position: Int) {
        adapter.notifyItemChanged(position)
    }
}

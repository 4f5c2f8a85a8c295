/*
 * Contract for being told that a RecyclerView view holder is ready.
 */
package app.ui.swipe

import androidx.recyclerview.widget.RecyclerView

interface ViewHolderListener {
    fun onViewHolderReady(holder: RecyclerView.ViewHolder)
}

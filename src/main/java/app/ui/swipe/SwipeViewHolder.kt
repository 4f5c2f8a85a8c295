/*
 * Hooks a view holder implements to react when SwipeCallback picks it up and releases it.
 */
package app.ui.swipe

interface SwipeViewHolder {
    fun onItemSelected()
    fun onItemClear()
}

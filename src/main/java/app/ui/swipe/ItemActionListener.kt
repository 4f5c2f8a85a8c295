package app.ui.swipe

interface ItemActionListener {
    /**
     * Truyền sự kiện move
     * @param fromPosition vị trí từ
     * @param toPosition vị trí đến
     */
    fun onMoved(fromPosition: Int, toPosition: Int): Boolean

    /**
     * Receives the adapter position of the swiped item; it can be RecyclerView.NO_POSITION when
     * the holder is no longer bound.
     */
    fun onSwiped(position: Int)
}

/*
 * Receives one callback for each detected swipe direction.
 */
package app.widget

interface SwipeListener {
    fun onSwipeDown()

    fun onSwipeLeft()

    fun onSwipeUp()

    fun onSwipeRight()
}

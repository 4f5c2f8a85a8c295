/*
 * Turns touches on a view into swipe callbacks for four directions. Each touch event is passed to
 * a gesture detector. Its private fling handler compares the fling's horizontal and vertical
 * travel and picks the larger axis. It then calls the matching listener method only when both
 * distance and speed pass their limits.
 */
package app.widget

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Lớp là bắt sự kiện Swipe
 */
class SwipeTouchListener(context: Context?, private val listener: SwipeListener?) : View.OnTouchListener {

    private val detector = GestureDetector(context, SwipeGestureListener(listener))

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return detector.onTouchEvent(event!!)
    }

    private class SwipeGestureListener(private val listener: SwipeListener?) : GestureDetector.SimpleOnGestureListener() {
        companion object {
            private const val SWIPE_THRESHOLD = 100f
            private const val SWIPE_VELOCITY_THRESHOLD = 100f
        }

        /**
         * Returning true for the down event keeps the gesture tracked, so the later fling is
         * delivered.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
               // If the start event is missing, the start coordinate counts as 0.
               val diffY = e2.y - (e1?.y ?: 0f)
               val diffX = e2.x - (e1?.x ?: 0f)
               // Horizontal is chosen only when it is strictly larger, so an exact diagonal falls
               // to the vertical branch. Example: diffX 150, diffY 40, velocityX 500 calls
               // onSwipeRight.
               if (abs(diffX) > abs(diffY)) {
                   if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                       if (diffX > 0) {
                           listener?.onSwipeRight()
                       } else {
                           listener?.onSwipeLeft()
                       }
                       return true
                   }
               } else {
                   if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                       if (diffY > 0) {
                           listener?.onSwipeDown()
                       } else {
                            listener?.onSwipeUp()
                       }
                       return true
                   }
               }
            }catch (e : Exception) {
                e.printStackTrace()
            }
            // A fling under either limit is ignored, for example 80 px of travel.
            return false
        }
    }
}

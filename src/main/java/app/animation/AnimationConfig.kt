package app.animation

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

/** Timing, repeat mode and drawing hook of an animation. */
interface AnimationConfig {
    val duration: Long
    val interpolator: TimeInterpolator

    /**
     * Draws onto the given canvas at the given point and angle, using the paint the caller
     * supplies.
     */
    fun draw(canvas: Canvas, point: PointF, deg: Float, paint: Paint)

    val repeatMode: Int
}

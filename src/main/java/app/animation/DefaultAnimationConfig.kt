/*
 * Provides an AnimationConfig built from constructor defaults: a duration of zero milliseconds, a
 * LinearInterpolator and ValueAnimator.REVERSE repeat mode, with a draw hook that paints nothing.
 */
package app.animation

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.LinearInterpolator
import java.util.concurrent.TimeUnit

class DefaultAnimationConfig(
    override val duration: Long = DEFAULT_DURATION,
    override val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR,
    override val repeatMode: Int = ValueAnimator.REVERSE
) : AnimationConfig {

    override fun draw(canvas: Canvas, point: PointF, deg: Float, paint: Paint) {}

    companion object {
        /**
         * toMillis on MILLISECONDS returns its argument unchanged, so this is 0.
         */
        val DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(0)
        val DEFAULT_INTERPOLATOR = LinearInterpolator()
    }
}

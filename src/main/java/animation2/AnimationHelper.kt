/*
 * Builds and starts simple view animations: fade and scale entrances that the caller starts
 * through startAnimation, and a property-animator pulse that starts itself. Delays and durations
 * come in as Int milliseconds and are widened to Long.
 */
package animation2

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation

object AnimationHelper {
    fun createFadeIn(delay: Int, duration: Int): Animation {
        val fade = AlphaAnimation(0f, 1f)
        fade.startOffset = delay.toLong()
        fade.interpolator = DecelerateInterpolator()
        fade.duration = duration.toLong()
        return fade
    }

    /**
     * Grows from zero to full size about the view's center, at 0.5 of its own width and height.
     * fillAfter keeps the final transformation once the animation ends.
     */
    fun createScaleIn(delay: Int, duration: Int): Animation {
        val scale = ScaleAnimation(0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scale.fillAfter = true
        scale.startOffset = delay.toLong()
        scale.duration = duration.toLong()
        return scale
    }

    /**
     * Returns the same view so the call can be chained.
     */
    fun startAnimation(view: View, anim: Animation): View {
        view.startAnimation(anim)
        return view
    }

    /**
     * Each property holder gets only an end value, so the animator starts from the view's current
     * scale. With INFINITE repeats in REVERSE mode, the view swings between that scale and 1.05
     * over and over. The method returns the view, not the animator.
     */
    fun pulseView(view: View, delay: Int, duration: Int): View {
        val pulse = ObjectAnimator.ofPropertyValuesHolder(
            view,
            android.animation.PropertyValuesHolder.ofFloat("scaleX", 1.05f),
            android.animation.PropertyValuesHolder.ofFloat("scaleY", 1.05f)
        )
        pulse.duration = duration.toLong()
        pulse.startDelay = delay.toLong()
        pulse.repeatCount = ObjectAnimator.INFINITE
        pulse.repeatMode = ObjectAnimator.REVERSE
        pulse.start()
        return view
    }
}

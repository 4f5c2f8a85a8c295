/*
 * Holds a spotlight target (anchor point, shape, animation config, optional view and listener) and
 * a fluent builder. The builder starts from shared companion defaults, each setter replaces one
 * field and returns the builder for chaining, and build copies the current fields into a new
 * target.
 */
package overlay

import android.graphics.PointF
import android.view.View
import animation.CircleShape
import animation.Shape
import app.animation.AnimationConfig
import app.animation.DefaultAnimationConfig

class SpotlightTarget(
    val anchor: PointF,
    val shape: Shape,
    val effect: AnimationConfig,
    val view: View?,
    val listener: SpotlightListener?
) {
    class SpotlightTargetBuilder {
        private var view: View? = null
        private var listener: SpotlightListener? = null
        private var anchor: PointF = DEFAULT_ANCHOR
        private var shape: Shape = DEFAULT_SHAPE
        private var effect: AnimationConfig = DEFAULT_EFFECT

        companion object {
            /**
             * These instances are shared: every target built without a setter call gets the same
             * PointF, shape and config objects.
             */
            val DEFAULT_ANCHOR = PointF(0f, 0f)
            val DEFAULT_SHAPE = CircleShape(100f)
            val DEFAULT_EFFECT = DefaultAnimationConfig()
        }

        fun setAnchor(anchor: PointF): SpotlightTargetBuilder {
            this.anchor = anchor
            return this
        }

        fun anchorAt(x: Float, y: Float): SpotlightTargetBuilder {
            setAnchor(PointF(x, y))
            return this
        }

        /**
         * Anchors at the view's centre in window coordinates, e.g. a 200x80 view at (40, 100)
         * gives (140, 140); it does not set the view field.
         */
        fun anchorToView(view: View): SpotlightTargetBuilder {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val dx = (view.width / 2f)
            val dy = (view.height / 2f)
            anchorAt(location[0] + dx, location[1] + dy)
            return this
        }

        fun setView(view: View): SpotlightTargetBuilder {
            this.view = view
            return this
        }

        fun setShape(shape: Shape): SpotlightTargetBuilder {
            this.shape = shape
            return this
        }

        /**
         * No setter exists for listener or effect, so each target gets a null listener and
         * DEFAULT_EFFECT.
         */
        fun build(): SpotlightTarget {
            return SpotlightTarget(
                anchor,
                shape,
                effect,
                view,
                listener
            )
        }
    }
}

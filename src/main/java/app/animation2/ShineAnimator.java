/*
 * A ValueAnimator that eases a float from 1.0 up to the given scale over the given duration after
 * a start delay, slowing towards the end on a quartic ease-out curve.
 */
package app.animation2;

import android.animation.ValueAnimator;

import com.daasuu.ei.Ease;
import com.daasuu.ei.EasingInterpolator;

import vn.com.cyretro.sisap.customview.shinebutton.ShineButton;

public class ShineAnimator extends ValueAnimator {
    public long duration = 1500;
    public float scale = 1.5f;


    public ShineAnimator(long duration, float scale, long delay) {
        setFloatValues(1.0f, scale);
        setDuration(duration);
        setStartDelay(delay);
        setInterpolator(new EasingInterpolator(Ease.QUART_OUT));
    }

    public void startShine(final ShineButton btnFavorite, int textSize, int colorbg) {
        start();
    }


}

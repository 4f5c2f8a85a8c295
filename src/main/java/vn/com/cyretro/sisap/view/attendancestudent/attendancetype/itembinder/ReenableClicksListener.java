/*
 * Animation listener for the slide-in started by ChooseTypeClickListener: when the slide-in ends
 * it makes the late and skip options clickable, so they cannot be tapped while the panel is still
 * moving.
 */
package vn.com.cyretro.sisap.view.attendancestudent.attendancetype.itembinder;

import android.view.animation.Animation;

public class ReenableClicksListener implements Animation.AnimationListener {
    public final ChooseTypeClickListener clickListener;

    public ReenableClicksListener(ChooseTypeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        clickListener.holder.lnLateSession.setClickable(true);
        clickListener.holder.lnSkipSession.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

/*
 * Listens for the end of the panel's slide-in animation and only then makes the four option rows
 * clickable. This keeps the options from responding while the panel is still moving. The start and
 * repeat callbacks do nothing, and slideOutChooseType turns the same four rows off again.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.attendancestudentprimary.itembinder;

import android.view.animation.Animation;

public class EnableClicksAnimationListener implements Animation.AnimationListener {
    public final ChooseTypeToggleListener chooseTypeToggleListener;

    public EnableClicksAnimationListener(ChooseTypeToggleListener listener) {
        this.chooseTypeToggleListener = listener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.chooseTypeToggleListener.holder.lnLateSession.setClickable(true);
        this.chooseTypeToggleListener.holder.lnAllow.setClickable(true);
        this.chooseTypeToggleListener.holder.lnUnAllow.setClickable(true);
        this.chooseTypeToggleListener.holder.lnGoSchool.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

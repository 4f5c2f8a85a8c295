/*
 * Re-enables the four attendance options of a row when the chooser's slide-in animation ends. It
 * reaches the row's views through the click listener that started the animation, and it ignores
 * start and repeat events.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudentprischool.attendancestudentlistprischoolfragment.itembinder;

import android.view.animation.Animation;

// Enables the chooser options once the chooser has slid in.
public class ChooseTypeAnimationListener implements Animation.AnimationListener {
    public final ChooseTypeClickListener clickListener;

    public ChooseTypeAnimationListener(ChooseTypeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // These calls undo the setClickable(false) calls made when a slide-out ends, so options
        // left disabled by an earlier close can be tapped again.
        clickListener.holder.lnLateSession.setClickable(true);
        clickListener.holder.lnAllow.setClickable(true);
        clickListener.holder.lnUnAllow.setClickable(true);
        clickListener.holder.lnGoSchool.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

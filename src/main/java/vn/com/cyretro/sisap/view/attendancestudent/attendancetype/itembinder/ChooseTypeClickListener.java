/*
 * Handles a tap on a student row: it blocks further row taps, animates the attendance-type panel
 * from one panel width right back to its place over 500 ms, refreshes the late and skip icons at
 * once, and posts a slide-out for 2 seconds later. ReenableClicksListener enables the two options
 * when the slide-in ends; ItemAttendanceStudent.animateChooseLayoutOut makes the row tappable
 * again when the slide-out ends.
 */
package vn.com.cyretro.sisap.view.attendancestudent.attendancetype.itembinder;

import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;

import vn.com.cyretro.sisap.enties.AttendanceStudent;

public class ChooseTypeClickListener implements View.OnClickListener {
    public final ItemAttendanceStudent itemStudent;
    public final ItemAttendanceStudent.SubjectDetailHolder holder;
    public final AttendanceStudent student;

    public ChooseTypeClickListener(ItemAttendanceStudent itemStudent, ItemAttendanceStudent.SubjectDetailHolder holder, AttendanceStudent student) {
        this.itemStudent = itemStudent;
        this.holder = holder;
        this.student = student;
    }

    @Override
    public void onClick(View view) {
        holder.itemView.setClickable(false);

        TranslateAnimation translateAnimation = new TranslateAnimation(holder.lnChooseTypeAttendance.getWidth(), 0, 0, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);

        translateAnimation.setAnimationListener(new ReenableClicksListener(this));

        holder.lnChooseTypeAttendance.startAnimation(translateAnimation);
        ItemAttendanceStudent.refreshIcons(itemStudent, holder, student);

        // Handler() uses the looper of the current thread, which for a click is the main thread,
        // so the slide-out runs on the UI thread.
        new Handler().postDelayed(new DelayedSlideOutRunnable(this), 2000);
    }
}

package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudentprischool.attendancestudentlistprischoolfragment.itembinder;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.TranslateAnimation;

import vn.com.cyretro.sisap.enties.teacher.supervior.StudentClassInfo;

/**
 * Opens the chooser for a single row; it keeps the binder, holder and student of the bind that
 * made it.
 */
public class ChooseTypeClickListener implements View.OnClickListener {
    private static final Handler HIDE_HANDLER = new Handler(Looper.getMainLooper());
    public final ItemAttendanceStudentPriSchoolBinder binder;
    public final ItemAttendanceStudentPriSchoolBinder.SubjectDetailHolder holder;
    public final StudentClassInfo info;

    public ChooseTypeClickListener(ItemAttendanceStudentPriSchoolBinder binder, ItemAttendanceStudentPriSchoolBinder.SubjectDetailHolder holder, StudentClassInfo info) {
        this.binder = binder;
        this.holder = holder;
        this.info = info;
    }

    // Slides the attendance type chooser in and hides it again after three seconds.
    @Override
    public void onClick(View v) {
        // The row is not clickable while the chooser is open; the slide-out makes it clickable
        // again.
        holder.itemView.setClickable(false);
        // Starts the panel its own width to the right and slides it into place over 500 ms.
        TranslateAnimation animate = new TranslateAnimation(holder.lnChooseTypeAttendance.getWidth(),
                0, 0, 0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        animate.setAnimationListener(new ChooseTypeAnimationListener(this));
        holder.lnChooseTypeAttendance.startAnimation(animate);
        // Sets the option icons from the current status before the teacher picks one.
        binder.updateCheckIcons(holder, info);

        // The panel closes itself after 3000 ms even if an option was already picked. The Handler
        // is tied to the main looper, and an earlier pending close for this row is dropped first.
        HIDE_HANDLER.removeCallbacksAndMessages(holder);
        HIDE_HANDLER.postAtTime(new ChooseTypeHideRunnable(this), holder,
                SystemClock.uptimeMillis() + 3000);
    }
}

/*
 * Handles a tap on a student row by sliding the row's attendance-option panel in from the right
 * over 500 ms and refreshing the option check icons. It also schedules the panel to slide out
 * again 3 s later. The main-thread handler is shared by all rows and keyed by holder, and the
 * holder's chooseTypeShown flag stops an already shown panel from animating again. Row taps stay
 * off until the slide-out animation ends; the option rows become clickable when the slide-in ends.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.attendancestudentprimary.itembinder;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.TranslateAnimation;

import vn.com.cyretro.sisap.enties.AttendanceStudent;

public class ChooseTypeToggleListener implements View.OnClickListener {
    /**
     * One static handler on the main looper serves every row, so the close runnables run on the UI
     * thread and are told apart only by their holder token.
     */
    private static final Handler CLOSE_HANDLER = new Handler(Looper.getMainLooper());

    public final ItemAttendanceManagerStudentPrimary primary;
    public final ItemAttendanceManagerStudentPrimary.SubjectDetailHolder holder;


    public final AttendanceStudent student;

    public ChooseTypeToggleListener(ItemAttendanceManagerStudentPrimary primary, ItemAttendanceManagerStudentPrimary.SubjectDetailHolder holder, AttendanceStudent student) {
        this.primary = primary;
        this.holder = holder;
        this.student = student;
    }

    @Override
    public void onClick(View v) {
        // Stays off until slideOutChooseType's animation end turns it back on, so further taps on
        // the row are ignored while the panel is open.
        holder.itemView.setClickable(false);

        // show the view
        TranslateAnimation animate = new TranslateAnimation(holder.lnChooseTypeAttendance.getWidth(), 0, 0, 0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        animate.setAnimationListener(new EnableClicksAnimationListener(this));
        if (!holder.chooseTypeShown) {
            holder.lnChooseTypeAttendance.startAnimation(animate);
        }
        holder.chooseTypeShown = true;

        ItemAttendanceManagerStudentPrimary.updateCheckIcons(primary, holder, student);
        // Each tap replaces any pending close for this holder with a new one 3 s later.
        CLOSE_HANDLER.removeCallbacksAndMessages(holder);
        // With uptimeMillis() at 10000 the close runs at 13000 ms of uptime, and it runs on the
        // main thread through HideChooseTypeRunnable.
        CLOSE_HANDLER.postAtTime(new HideChooseTypeRunnable(this), holder, SystemClock.uptimeMillis() + 3000);
    }

}

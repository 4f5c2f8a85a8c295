/*
 * Makes the activity's lnAllowDiligence visible again when run; the search box's focus listener
 * posts it 200 ms after focus is lost.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.attendancestudentprimary;

import android.view.View;

public class ShowAllowDiligenceRunnable implements Runnable {
    private AttendanceStudentPrimaryActivity activity;

    public ShowAllowDiligenceRunnable(AttendanceStudentPrimaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.lnAllowDiligence.setVisibility(View.VISIBLE);
    }
}

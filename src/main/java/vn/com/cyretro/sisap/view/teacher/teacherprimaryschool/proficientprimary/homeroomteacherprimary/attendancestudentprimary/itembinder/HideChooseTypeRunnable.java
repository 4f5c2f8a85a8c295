/*
 * Slides a row's option panel out when ChooseTypeToggleListener's delayed close fires. If the
 * panel is already hidden, the flag check in slideOutChooseType makes this do nothing.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.attendancestudentprimary.itembinder;

public class HideChooseTypeRunnable implements Runnable {
    public final ChooseTypeToggleListener chooseTypeToggleListener;


    public HideChooseTypeRunnable(ChooseTypeToggleListener listener) {
        this.chooseTypeToggleListener = listener;
    }

    @Override
    public void run() {
        ItemAttendanceManagerStudentPrimary.hideChooseType(this.chooseTypeToggleListener.primary, this.chooseTypeToggleListener.holder);
    }
}

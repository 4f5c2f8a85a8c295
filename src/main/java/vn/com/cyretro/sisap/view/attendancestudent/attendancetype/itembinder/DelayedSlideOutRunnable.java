/*
 * Starts the slide-out of the attendance-type panel for the row held by the given click listener,
 * two seconds after ChooseTypeClickListener starts the slide-in.
 */
package vn.com.cyretro.sisap.view.attendancestudent.attendancetype.itembinder;

public class DelayedSlideOutRunnable implements Runnable {
    public final ChooseTypeClickListener clickListener;

    public DelayedSlideOutRunnable(ChooseTypeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        ItemAttendanceStudent.slideOutChoose(clickListener.itemStudent, clickListener.holder);
    }
}

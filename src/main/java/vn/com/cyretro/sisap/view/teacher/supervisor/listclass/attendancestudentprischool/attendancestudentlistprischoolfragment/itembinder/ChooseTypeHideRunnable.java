/*
 * The row click listener posts this to run three seconds after the chooser slides in; it passes
 * that listener's holder to the binder's slide-out method.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudentprischool.attendancestudentlistprischoolfragment.itembinder;

public class ChooseTypeHideRunnable implements Runnable {
    public final ChooseTypeClickListener clickListener;

    public ChooseTypeHideRunnable(ChooseTypeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.binder.slideOutChooseType(clickListener.holder);
    }
}

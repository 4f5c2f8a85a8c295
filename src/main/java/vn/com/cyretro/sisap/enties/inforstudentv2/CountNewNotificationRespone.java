/*
 * Holds four integer totals, one per counter, each with a plain getter and setter. Nothing is
 * computed here, and every total stays zero until its setter or a field-based mapper fills it.
 */
package vn.com.cyretro.sisap.enties.inforstudentv2;

public class CountNewNotificationRespone {
    private int TotalCalendar;
    private int TotalHomeWork;
    private int TotalNewFee;
    private int TotalNotify;
    public int getTotalCalendar() {
        return TotalCalendar;
    }

    public int getTotalHomeWork() {
        return TotalHomeWork;
    }

    public int getTotalNewFee() {
        return TotalNewFee;
    }

    public int getTotalNotify() {
        return TotalNotify;
    }

    public void setTotalCalendar(int totalCalendar) {
        TotalCalendar = totalCalendar;
    }

    public void setTotalHomeWork(int totalHomeWork) {
        TotalHomeWork = totalHomeWork;
    }

    public void setTotalNewFee(int totalNewFee) {
        TotalNewFee = totalNewFee;
    }

    public void setTotalNotify(int totalNotify) {
        TotalNotify = totalNotify;
    }
}

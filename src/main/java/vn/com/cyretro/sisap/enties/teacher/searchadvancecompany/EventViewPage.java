/*
 * Wraps a single int page number; the constructor sets it, and the getter and setter read or
 * replace it afterwards.
 */
package vn.com.cyretro.sisap.enties.teacher.searchadvancecompany;

public class EventViewPage {
    private int viewPage;

    public EventViewPage(int viewPage) {
        this.viewPage = viewPage;
    }

    public int getViewPage() {
        return viewPage;
    }

    public void setViewPage(int viewPage) {
        this.viewPage = viewPage;
    }
}

/*
 * Plain in-memory holder, not a Realm model, for a text, an int icon value, an optional date and a
 * boolean flag, with no behaviour beyond storing them.
 */
package vn.com.cyretro.sisap.enties.news;

import java.util.Date;

public class NoData {
    private String content;
    private int icon;
    private Date selectedDate;
    private boolean isCheckAdminEvent;
    public NoData(){}

    public boolean isCheckAdminEvent() {
        return isCheckAdminEvent;
    }

    public void setCheckAdminEvent(boolean checkAdminEvent) {
        isCheckAdminEvent = checkAdminEvent;
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    public NoData(boolean checkAdminEvent) {
        isCheckAdminEvent = checkAdminEvent;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Each constructor sets only its own arguments and the rest keep Java defaults, so NoData("x")
     * has icon 0, a null date and the flag false.
     */
    public NoData(String content) {
        this.content = content;
    }
    public NoData(String content,int icon) {
        this.content = content;
        this.icon = icon;
    }

    public NoData(Date selectedDate, String content, int icon) {
        this.content = content;
        this.icon = icon;
        this.selectedDate = selectedDate;
    }
}

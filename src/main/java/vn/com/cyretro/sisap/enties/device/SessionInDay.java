/*
 * Groups Session slots into two separate lists, one for the morning and one for the afternoon.
 * Each list is kept by reference as passed in, and each is null until its setter is called.
 */
package vn.com.cyretro.sisap.enties.device;

import java.util.List;

public class SessionInDay {
    private List<Session> sessionListMorning;
    private List<Session> sessionListAfternoon;

    public List<Session> getSessionListMorning() {
        return sessionListMorning;
    }

    public void setSessionListMorning(List<Session> sessionListMorning) {
        this.sessionListMorning = sessionListMorning;
    }

    public List<Session> getSessionListAfternoon() {
        return sessionListAfternoon;
    }

    public void setSessionListAfternoon(List<Session> sessionListAfternoon) {
        this.sessionListAfternoon = sessionListAfternoon;
    }
}

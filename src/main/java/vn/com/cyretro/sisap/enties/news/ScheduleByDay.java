/*
 * Realm model for one day's schedule, keyed by the dateKey string. It holds a date, an int type,
 * morning and afternoon session lists, an event list with a title, and comment strings. The fields
 * are only stored and read back: nothing derives dateKey from day or checks that the lists match
 * the type.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.List;

public class ScheduleByDay extends RealmObject {
    private Date day;
    private int type;
    /**
     * dateKey is the primary key, so two entries with the same key address one stored row, and
     * keeping it unique per day is up to the caller.
     */
    @PrimaryKey
    private String dateKey;
    private RealmList<SessionSubject> sessionSubjectListMorning;
    private RealmList<SessionSubject> sessionSubjectListAfternoon;
    private RealmList<SessionSubject> listEvent;
    /**
     * Comment strings are stored as a RealmList of primitive values rather than of linked objects.
     */
    private RealmList<String> commentList;
    private String titleEvent;

    public RealmList<String> getCommentList() {
        return commentList;
    }

    public void setCommentList(RealmList<String> commentList) {
        this.commentList = commentList;
    }

    /**
     * This constructor sets neither dateKey nor commentList, so both stay null until setDateKey
     * and setCommentList are called.
     */
    public ScheduleByDay(int type, Date day, RealmList<SessionSubject> sessionSubjectListMorning, RealmList<SessionSubject> sessionSubjectListAfternoon, RealmList<SessionSubject> listEvent, String titleEvent) {
        this.type = type;
        this.day = day;
        this.sessionSubjectListMorning = sessionSubjectListMorning;
        this.sessionSubjectListAfternoon = sessionSubjectListAfternoon;
        this.listEvent = listEvent;
        this.titleEvent = titleEvent;
    }

    public ScheduleByDay() {
    }

    public String getDateKey() {
        return dateKey;
    }

    public void setDateKey(String dateKey) {
        this.dateKey = dateKey;
    }

    public String getTitleEvent() {
        return titleEvent;
    }

    public void setTitleEvent(String titleEvent) {
        this.titleEvent = titleEvent;
    }

    /**
     * Returns the event list typed as List, though setListEvent still takes a RealmList.
     */
    public List<SessionSubject> getListEvent() {
        return listEvent;
    }

    public void setListEvent(RealmList<SessionSubject> listEvent) {
        this.listEvent = listEvent;
    }

    public Date getDay() {
        return day;
    }

    public void setDay(Date day) {
        this.day = day;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RealmList<SessionSubject> getSessionSubjectListMorning() {
        return sessionSubjectListMorning;
    }

    public void setSessionSubjectListMorning(RealmList<SessionSubject> sessionSubjectListMorning) {
        this.sessionSubjectListMorning = sessionSubjectListMorning;
    }

    public RealmList<SessionSubject> getSessionSubjectListAfternoon() {
        return sessionSubjectListAfternoon;
    }

    public void setSessionSubjectListAfternoon(RealmList<SessionSubject> sessionSubjectListAfternoon) {
        this.sessionSubjectListAfternoon = sessionSubjectListAfternoon;
    }
}

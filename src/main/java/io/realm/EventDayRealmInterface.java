/*
 * Declares realmGet$ and realmSet$ accessor pairs for eight fields: a Date, two Strings, an int
 * and four RealmLists, three of which hold SessionSubject objects.
 */
package io.realm;

import java.util.Date;

import vn.com.cyretro.sisap.enties.news.SessionSubject;

public interface EventDayRealmInterface {
    public Date realmGet$day();
    public void realmSet$day(Date value);
    public String realmGet$titleEvent();
    public void realmSet$titleEvent(String value);
    public RealmList<SessionSubject> realmGet$listEvent();
    public void realmSet$listEvent(RealmList<SessionSubject> value);
    public RealmList<SessionSubject> realmGet$sessionSubjectListMorning();
    public void realmSet$sessionSubjectListMorning(RealmList<SessionSubject> value);
    public RealmList<SessionSubject> realmGet$sessionSubjectListAfternoon();
    public void realmSet$sessionSubjectListAfternoon(RealmList<SessionSubject> value);
    public int realmGet$type();
    public void realmSet$type(int value);
    /**
     * Unlike the other three lists, this one holds plain String values rather than SessionSubject
     * objects.
     */
    public RealmList<String> realmGet$commentList();
    public void realmSet$commentList(RealmList<String> value);
    public String realmGet$dateKey();
    public void realmSet$dateKey(String value);
}

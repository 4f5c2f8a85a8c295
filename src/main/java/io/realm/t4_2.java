/*
 * Declares the Realm accessor pairs for one timetable entry: start and end times, date, section,
 * subject, teacher name, note and session. Each field has a realmGet$ reader and a realmSet$
 * writer.
 */
package io.realm;

import java.util.Date;

public interface t4_2 {
    /**
     * The start and end times are Dates, but the Date field below is a String.
     */
    Date realmGet$EndTimeSection();

    void realmSet$EndTimeSection(Date EndTimeSection);

    Date realmGet$StartTimeSection();

    void realmSet$StartTimeSection(Date StartTimeSection);

    String realmGet$Date();

    void realmSet$Date(String Date);

    int realmGet$Time();

    void realmSet$Time(int Time);

    int realmGet$Section();

    void realmSet$Section(int Section);

    String realmGet$SubjectName();

    void realmSet$SubjectName(String SubjectName);

    int realmGet$Type();

    void realmSet$Type(int Type);

    String realmGet$TimeName();

    void realmSet$TimeName(String TimeName);

    String realmGet$FullName();

    void realmSet$FullName(String FullName);

    String realmGet$Note();

    void realmSet$Note(String Note);

    int realmGet$ClassRoomType();

    void realmSet$ClassRoomType(int ClassRoomType);

    String realmGet$EmployeeID();

    void realmSet$EmployeeID(String EmployeeID);

    String realmGet$SessionName();

    void realmSet$SessionName(String SessionName);
}

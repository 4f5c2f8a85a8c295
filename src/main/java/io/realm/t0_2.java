/*
 * Declares the accessor pairs a model class implements: a String studentID and eight int fields,
 * among them TotalStudent, TotalAttendence, KP, P, year and three day totals, each with a
 * realmGet$ reader and a realmSet$ writer spelled alike.
 */
package io.realm;

public interface t0_2 {
    public String realmGet$studentID();
    public void realmSet$studentID(String value);

    public int realmGet$TotalStudent();
    public void realmSet$TotalStudent(int value);

    public int realmGet$TotalAttendence();
    public void realmSet$TotalAttendence(int value);

    public int realmGet$KP();
    public void realmSet$KP(int value);

    public int realmGet$P();
    public void realmSet$P(int value);

    public int realmGet$totalDayStudy();
    public void realmSet$totalDayStudy(int value);

    public int realmGet$totalDayStuding();
    public void realmSet$totalDayStuding(int value);

    public int realmGet$year();
    public void realmSet$year(int value);

    public int realmGet$totalDayLeave();
    public void realmSet$totalDayLeave(int value);
}

/*
 * Seven int getter and setter pairs, five named as totals plus KP and P. Every value is a
 * primitive int, so none can be null.
 */
package io.realm;

public interface h6_2 {
   int realmGet$TotalStudent();
   void realmSet$TotalStudent(int value);
   int realmGet$TotalDayStudy();
   void realmSet$TotalDayStudy(int value);
   int realmGet$TotalAttendence();
   void realmSet$TotalAttendence(int value);
   int realmGet$TotalDayStuding();
   void realmSet$TotalDayStuding(int value);
   int realmGet$TotalDayLeave();
   void realmSet$TotalDayLeave(int value);
   int realmGet$KP();
   void realmSet$KP(int value);
   int realmGet$P();
   void realmSet$P(int value);
}

/*
 * Six String accessor pairs and one int, CommentType. AbsenceDate is a String too, so this
 * interface does not fix its format.
 */
package io.realm;

public interface h7_2 {
   String realmGet$ClassID();
   void realmSet$ClassID(String value);
   String realmGet$Description();
   void realmSet$Description(String value);
   String realmGet$Reason();
   void realmSet$Reason(String value);
   String realmGet$StudentID();
   void realmSet$StudentID(String value);
   String realmGet$AbsenceDate();
   void realmSet$AbsenceDate(String value);
   int realmGet$CommentType();
   void realmSet$CommentType(int value);
   String realmGet$UuidDevice();
   void realmSet$UuidDevice(String value);
}

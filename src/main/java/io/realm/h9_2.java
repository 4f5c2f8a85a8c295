/*
 * Getter and setter pairs for the four fields g9_2 reads and writes: SubjectID, SubjectName,
 * EvaluateMethod and IsCompleted.
 */
package io.realm;

public interface h9_2 {
   int realmGet$SubjectID();
   void realmSet$SubjectID(int value);
   String realmGet$SubjectName();
   void realmSet$SubjectName(String value);
   int realmGet$EvaluateMethod();
   void realmSet$EvaluateMethod(int value);
   boolean realmGet$IsCompleted();
   void realmSet$IsCompleted(boolean value);
}

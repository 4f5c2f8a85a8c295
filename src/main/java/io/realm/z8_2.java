/*
 * Declares getter and setter pairs for an int SubjectID, a String SubjectName, a String Score and
 * an int Rating; Score is held as text, not as a number.
 */
package io.realm;

public interface z8_2 {
    int realmGet$SubjectID();
    String realmGet$SubjectName();
    String realmGet$Score();
    int realmGet$Rating();
    
    void realmSet$SubjectID(int value);
    void realmSet$SubjectName(String value);
    void realmSet$Score(String value);
    void realmSet$Rating(int value);
}

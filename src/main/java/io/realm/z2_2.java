/*
 * Declares getter and setter pairs for an int GradeID, a String GradeName and a boolean isChoose.
 */
package io.realm;

public interface z2_2 {
    int realmGet$GradeID();
    String realmGet$GradeName();
    boolean realmGet$isChoose();

    void realmSet$GradeID(int value);
    void realmSet$GradeName(String value);
    void realmSet$isChoose(boolean value);
}

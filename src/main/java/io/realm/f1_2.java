/*
 * Declares get and set pairs for ten fields: ClassID, SubjectID, IsTeachingAssignment, typeOption
 * and EvaluateMethod as ints, DisplayName and SubjectName as strings, and isChoose, HasPractice
 * and IsShowClassName as booleans; an implementing class supplies each pair.
 */
package io.realm;

public interface f1_2 {
    public int realmGet$ClassID();
    public void realmSet$ClassID(int value);
    public int realmGet$SubjectID();
    public void realmSet$SubjectID(int value);
    public int realmGet$IsTeachingAssignment();
    public void realmSet$IsTeachingAssignment(int value);
    public String realmGet$DisplayName();
    public void realmSet$DisplayName(String value);
    public String realmGet$SubjectName();
    public void realmSet$SubjectName(String value);
    public int realmGet$typeOption();
    public void realmSet$typeOption(int value);
    public int realmGet$EvaluateMethod();
    public void realmSet$EvaluateMethod(int value);
    public boolean realmGet$isChoose();
    public void realmSet$isChoose(boolean value);
    public boolean realmGet$HasPractice();
    public void realmSet$HasPractice(boolean value);
    public boolean realmGet$IsShowClassName();
    public void realmSet$IsShowClassName(boolean value);
}

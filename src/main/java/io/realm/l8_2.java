/*
 * Getter and setter pairs for the same five String property names that k8_2 reads and writes and
 * that k8_2.h() registers under TeacherInfor.
 */
package io.realm;

public interface l8_2 {
    public String realmGet$EmployeeID();
    public void realmSet$EmployeeID(String value);
    public String realmGet$teacherAvatar();
    public void realmSet$teacherAvatar(String value);
    public String realmGet$teacherName();
    public void realmSet$teacherName(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$subjectName();
    public void realmSet$subjectName(String value);
}

/*
 * Declares getter and setter pairs for a person record that mixes text fields, two Date fields,
 * three int codes and two Boolean flags. Every getter has a setter with the same name and value
 * type.
 */
package io.realm;

import java.util.Date;

public interface z1_2 {
    String realmGet$UserIDSiSap();
    String realmGet$EmployeeID();
    String realmGet$FullName();
    String realmGet$FirstName();
    String realmGet$LastName();
    Date realmGet$BirthDate();
    int realmGet$Gender();
    String realmGet$Mobile();
    String realmGet$MobileConvert();
    String realmGet$OfficeTel();
    String realmGet$OfficeEmail();
    String realmGet$ClassName();
    int realmGet$ClassID();
    String realmGet$Relationship();
    String realmGet$ParentFullName();
    String realmGet$ChatIDMD5();
    String realmGet$ChatID();
    String realmGet$Address();
    Date realmGet$LastestLogin();
    String realmGet$SubjectName();
    int realmGet$NotifyType();
    /**
     * These two use the wrapper type Boolean, so unlike the int fields Gender, ClassID and
     * NotifyType they can hold null, and a caller that unboxes them must handle that case.
     */
    Boolean realmGet$IsTeacher();
    Boolean realmGet$IsHomeroomTeacher();
    
    void realmSet$UserIDSiSap(String value);
    void realmSet$EmployeeID(String value);
    void realmSet$FullName(String value);
    void realmSet$FirstName(String value);
    void realmSet$LastName(String value);
    void realmSet$BirthDate(Date value);
    void realmSet$Gender(int value);
    void realmSet$Mobile(String value);
    void realmSet$MobileConvert(String value);
    void realmSet$OfficeTel(String value);
    void realmSet$OfficeEmail(String value);
    void realmSet$ClassName(String value);
    void realmSet$ClassID(int value);
    void realmSet$Relationship(String value);
    void realmSet$ParentFullName(String value);
    void realmSet$ChatIDMD5(String value);
    void realmSet$ChatID(String value);
    void realmSet$Address(String value);
    void realmSet$LastestLogin(Date value);
    void realmSet$SubjectName(String value);
    void realmSet$NotifyType(int value);
    void realmSet$IsTeacher(Boolean value);
    void realmSet$IsHomeroomTeacher(Boolean value);
}

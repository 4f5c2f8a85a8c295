/*
 * Declares paired realmGet$/realmSet$ accessors for a user record, covering user and chat ids,
 * class and organisation names, contact details, dates, role flags and display strings. Each
 * getter's return type matches its setter's parameter type.
 */
package io.realm;

import java.util.Date;

public interface UserRealmProxyInterface {
    public String realmGet$ChatID();
    public void realmSet$ChatID(String value);
    public String realmGet$ChatIDMD5();
    public void realmSet$ChatIDMD5(String value);
    /**
     * ClassID is a boxed Integer, so it can hold null, unlike primitive int fields such as
     * groupType, notifyType and type.
     */
    public Integer realmGet$ClassID();
    public void realmSet$ClassID(Integer value);
    public String realmGet$ClassName();
    public void realmSet$ClassName(String value);
    /**
     * One of three Date-typed properties, with LastestLogin and birthday.
     */
    public Date realmGet$DateOfBirth();
    public void realmSet$DateOfBirth(Date value);
    public String realmGet$EmployeeID();
    public void realmSet$EmployeeID(String value);
    public Date realmGet$LastestLogin();
    public void realmSet$LastestLogin(Date value);
    public String realmGet$NickName();
    public void realmSet$NickName(String value);
    public String realmGet$OrganizationUnitName();
    public void realmSet$OrganizationUnitName(String value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public Date realmGet$birthday();
    public void realmSet$birthday(Date value);
    public String realmGet$connection();
    public void realmSet$connection(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * gender is also a boxed Integer and so may be null.
     */
    public Integer realmGet$gender();
    public void realmSet$gender(Integer value);
    public int realmGet$groupType();
    public void realmSet$groupType(int value);
    /**
     * The five boolean flags from isAddMin to isMe are primitives and cannot be null.
     */
    public boolean realmGet$isAddMin();
    public void realmSet$isAddMin(boolean value);
    public boolean realmGet$isAdminChat();
    public void realmSet$isAdminChat(boolean value);
    public boolean realmGet$isCheck();
    public void realmSet$isCheck(boolean value);
    public boolean realmGet$isHomeroomTeacher();
    public void realmSet$isHomeroomTeacher(boolean value);
    public boolean realmGet$isMe();
    public void realmSet$isMe(boolean value);
    public String realmGet$lableChose();
    public void realmSet$lableChose(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * nameRemoveUnicode is declared as a separate string next to name; nothing here derives one
     * from the other.
     */
    public String realmGet$nameRemoveUnicode();
    public void realmSet$nameRemoveUnicode(String value);
    public int realmGet$notifyType();
    public void realmSet$notifyType(int value);
    public String realmGet$parentFullName();
    public void realmSet$parentFullName(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$relationship();
    public void realmSet$relationship(String value);
    public String realmGet$sectionHeader();
    public void realmSet$sectionHeader(String value);
    public String realmGet$subTitle();
    public void realmSet$subTitle(String value);
    public String realmGet$subject();
    public void realmSet$subject(String value);
    public String realmGet$tokenStringee();
    public void realmSet$tokenStringee(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
}

/*
 * Declares realmGet$ and realmSet$ accessor pairs for six fields. CommentType is an int, and
 * TypeName, CommentTypeName, type, createDate and StudentID are all Strings.
 */
package io.realm;

public interface CommentTypeRealmInterface {
    public int realmGet$CommentType();
    public void realmSet$CommentType(int value);
    public String realmGet$TypeName();
    public void realmSet$TypeName(String value);
    public String realmGet$CommentTypeName();
    public void realmSet$CommentTypeName(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$createDate();
    public void realmSet$createDate(String value);
    public String realmGet$StudentID();
    public void realmSet$StudentID(String value);
}

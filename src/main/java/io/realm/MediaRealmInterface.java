/*
 * Declares realmGet$ and realmSet$ accessor pairs for four fields. MediaID, Name and Link are
 * Strings, and Type is an int.
 */
package io.realm;

public interface MediaRealmInterface {
    public String realmGet$MediaID();
    public void realmSet$MediaID(String value);
    public int realmGet$Type();
    public void realmSet$Type(int value);
    public String realmGet$Name();
    public void realmSet$Name(String value);
    public String realmGet$Link();
    public void realmSet$Link(String value);
}

/*
 * Declares realmGet$/realmSet$ accessor pairs for two String fields, avatar and name.
 */
package io.realm;

public interface t1_2 {
    public String realmGet$avatar();
    public void realmSet$avatar(String value);

    public String realmGet$name();
    public void realmSet$name(String value);
}

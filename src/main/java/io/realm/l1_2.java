/*
 * Getter and setter pairs for three String properties and one boolean, all named with the
 * realmGet$ and realmSet$ prefixes.
 */
package io.realm;

public interface l1_2 {
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$chatId();
    public void realmSet$chatId(String value);
    public boolean realmGet$registed();
    public void realmSet$registed(boolean value);
}

/*
 * Declares one get and set pair for a link string.
 */
package io.realm;

public interface f7_2 {
    public String realmGet$link();
    public void realmSet$link(String value);
}

/*
 * Declares one get and set pair for a string field named Content.
 */
package io.realm;

public interface r3_2 {
    public String realmGet$Content();

    public void realmSet$Content(String str);
}

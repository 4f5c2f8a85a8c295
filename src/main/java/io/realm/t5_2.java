/*
 * Declares accessor pairs for two String fields, content and id.
 */
package io.realm;

public interface t5_2 {
    String realmGet$content();

    void realmSet$content(String content);

    String realmGet$id();

    void realmSet$id(String ID);

}

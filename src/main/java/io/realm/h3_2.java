/*
 * Getter and setter pairs for two String fields, content and time.
 */
package io.realm;

public interface h3_2 {
   String realmGet$content();
   void realmSet$content(String value);
   String realmGet$time();
   void realmSet$time(String value);
}

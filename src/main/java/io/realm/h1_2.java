/*
 * Getter and setter pairs for a String userId and a byte array bytes.
 */
package io.realm;

public interface h1_2 {
   String realmGet$userId();
   void realmSet$userId(String value);
   byte[] realmGet$bytes();
   void realmSet$bytes(byte[] value);
}

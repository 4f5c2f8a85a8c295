/*
 * Declares getter and setter pairs for a String Id and six boolean flags, each flag with a
 * matching getter and setter.
 */
package io.realm;

public interface z0_2 {
    String realmGet$Id();
    boolean realmGet$RegisterRoom();
    boolean realmGet$RegisterDevice();
    boolean realmGet$InputPoint();
    boolean realmGet$Comment();
    boolean realmGet$Diligence();
    boolean realmGet$ObreLor();

    void realmSet$Id(String value);
    void realmSet$RegisterRoom(boolean value);
    void realmSet$RegisterDevice(boolean value);
    void realmSet$InputPoint(boolean value);
    void realmSet$Comment(boolean value);
    void realmSet$Diligence(boolean value);
    void realmSet$ObreLor(boolean value);
}

/*
 * Holds a phone number and an active token as a Serializable pair, filled either through the
 * three-argument constructor or through the no-argument constructor followed by the setters.
 */
package vn.com.cyretro.sisap.enties.reponse;

import java.io.Serializable;

public class ActiveCodeResult implements Serializable {
    private String PhoneNumber;
    private String ActiveToken;

    public String getActiveToken() {
        return ActiveToken;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setActiveToken(String activeToken) {
        ActiveToken = activeToken;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public ActiveCodeResult(String phoneNumber, String inValidToken, String activeToken) {

        PhoneNumber = phoneNumber;
        ActiveToken = activeToken;
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public ActiveCodeResult() {
    }
}

/*
 * Mutable holder for three string values, an access code plus mId and tId, exposed only through
 * plain getters and setters that neither check nor default them, so each stays null until set.
 */
package vn.com.cyretro.sisap.enties;

public class KeyMSBPay {
    private String accessCode;
    private String mId;
    private String tId;

    public String getAccessCode() {
        return accessCode;
    }

    public String getmId() {
        return mId;
    }

    public String gettId() {
        return tId;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public void settId(String tId) {
        this.tId = tId;
    }
}

/*
 * Holds three strings (a checksum key, an encryption key and a token) with plain getters and
 * setters, and each stays null until set, since nothing in this class fills or uses them.
 */
package vn.com.cyretro.sisap.enties;

public class KeyALEPAY {
    private String checksumKey;
    private String encryptKey;
    private String token;

    public String getChecksumKey() {
        return checksumKey;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public String getToken() {
        return token;
    }

    public void setChecksumKey(String checksumKey) {
        this.checksumKey = checksumKey;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

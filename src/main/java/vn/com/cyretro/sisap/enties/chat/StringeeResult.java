/*
 * Carries a message string, a token string and an int field r, all filled through setters; a new
 * instance starts with null strings and r at zero.
 */
package vn.com.cyretro.sisap.enties.chat;

public class StringeeResult {
    private String message;
    private int r;
    private String token;

    public String getMessage() {
        return message;
    }

    public int getR() {
        return r;
    }

    public String getToken() {
        return token;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

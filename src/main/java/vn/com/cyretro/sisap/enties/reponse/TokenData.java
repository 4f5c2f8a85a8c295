/*
 * Holds the four strings of a token grant, which can be set together through the constructor or
 * one at a time. ExpiresIn stays a string, so any expiry arithmetic must parse it first.
 */
package vn.com.cyretro.sisap.enties.reponse;

public class TokenData {
    private String AccessToken;
    private String ExpiresIn;
    private String RefreshToken;
    private String TokenType;

    /**
     * The arguments come in the order access token, token type, expires-in, refresh token, which
     * differs from the field order.
     */
    public TokenData(String accessToken, String tokenType, String expiresIn, String refreshToken) {
        AccessToken = accessToken;
        ExpiresIn = expiresIn;
        RefreshToken = refreshToken;
        TokenType = tokenType;
    }

    public TokenData() {
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String accessToken) {
        AccessToken = accessToken;
    }

    public String getExpiresIn() {
        return ExpiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        ExpiresIn = expiresIn;
    }

    public String getRefreshToken() {
        return RefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        RefreshToken = refreshToken;
    }

    public String getTokenType() {
        return TokenType;
    }

    public void setTokenType(String tokenType) {
        TokenType = tokenType;
    }
}

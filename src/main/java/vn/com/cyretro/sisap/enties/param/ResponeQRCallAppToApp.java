/*
 * Holds a QR app-to-app response: a response code and text, a signature and a data string. All
 * four are kept exactly as set. This class only stores them, and reading the signature or the data
 * is left to the code that uses it.
 */
package vn.com.cyretro.sisap.enties.param;

public class ResponeQRCallAppToApp {
    private String ResponseCode;
    private String ResponseText;
    private String Signature;
    private String DataAppToApp;

    public String getDataAppToApp() {
        return DataAppToApp;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getResponseText() {
        return ResponseText;
    }

    public String getSignature() {
        return Signature;
    }

    public void setDataAppToApp(String dataAppToApp) {
        DataAppToApp = dataAppToApp;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    public void setResponseText(String responseText) {
        ResponseText = responseText;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }
}

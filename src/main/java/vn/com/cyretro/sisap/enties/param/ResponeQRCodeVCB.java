/*
 * Holds a QR-code response made of a data string, a response code and text, and a signature. It
 * only stores and returns them. ResponseCode is a String, so any numeric handling needs a
 * conversion by the caller.
 */
package vn.com.cyretro.sisap.enties.param;

public class ResponeQRCodeVCB {
    private String DataQRCode;
    private String ResponseCode;
    private String ResponseText;
    private String Signature;

    public String getDataQRCode() {
        return DataQRCode;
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

    public void setDataQRCode(String dataQRCode) {
        DataQRCode = dataQRCode;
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

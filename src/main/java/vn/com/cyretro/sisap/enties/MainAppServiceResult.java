/*
 * Holds a service reply as a code, a message, a numeric status and a data payload kept as a raw
 * String rather than a typed object.
 */
package vn.com.cyretro.sisap.enties;

public class MainAppServiceResult {
    private String Code;
    private String Data;
    private String Message;
    /**
     * Primitive, so a missing status reads as 0.
     */
    private int Status;

    public String getCode() {
        return this.Code;
    }

    public String getData() {
        return this.Data;
    }

    public String getMessage() {
        return this.Message;
    }

    public int getStatus() {
        return this.Status;
    }

    public void setCode(String value) {
        this.Code = value;
    }

    public void setData(String value) {
        this.Data = value;
    }

    public void setMessage(String value) {
        this.Message = value;
    }

    public void setStatus(int value) {
        this.Status = value;
    }
}

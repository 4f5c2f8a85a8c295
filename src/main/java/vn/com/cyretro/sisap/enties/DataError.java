/*
 * Holds an error message and an integer error code; the code reads 0 until setErrorCode is called.
 */
package vn.com.cyretro.sisap.enties;

public class DataError {
    private String Message;
    private int ErrorCode;

    public int getErrorCode() {
        return ErrorCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public void setMessage(String message) {
        Message = message;
    }
}

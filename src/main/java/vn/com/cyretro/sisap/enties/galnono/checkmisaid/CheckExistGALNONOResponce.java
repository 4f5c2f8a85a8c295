/*
 * Carries an error code and a message as two independent strings. There is no constructor, so both
 * stay null until their setters run.
 */
package vn.com.cyretro.sisap.enties.galnono.checkmisaid;

public class CheckExistGALNONOResponce {

    private String ErrorCode;
    private String Message;

    public String getErrorCode() {
        return ErrorCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setErrorCode(String ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}

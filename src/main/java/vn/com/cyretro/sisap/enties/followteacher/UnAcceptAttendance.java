/*
 * Holds a content text, a reason, an int type and a selection flag. The reason can be filled only
 * through setReason, since neither constructor takes it.
 */
package vn.com.cyretro.sisap.enties.followteacher;

public class UnAcceptAttendance {
    private String content;
    private String reason;
    private int type;
    private boolean isChoose;

    public UnAcceptAttendance() {
    }

    public String getContent() {
        return content;
    }

    public String getReason() {
        return reason;
    }

    public int getType() {
        return type;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sets content, type and isChoose but leaves reason null until setReason is called.
     */
    public UnAcceptAttendance(String content, int type, boolean isChoose) {
        this.content = content;
        this.type = type;
        this.isChoose = isChoose;
    }
}

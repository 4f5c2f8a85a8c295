/*
 * Holds the answer to a role and edit-access query: a warning message, a role ID and two access
 * flags. Each value is read through a getter and written through a setter.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class GetRoleEditAccessOfPrimaryTeacherResponse {
    private String msgWarning;

    private int roleID;

    /**
     * Both boolean fields start false, so a response built without calling setFullAccess or
     * setFullEditAccess grants neither flag; the setters drop the is prefix that the fields and
     * getters keep.
     */
    private boolean isFullAccess;

    private boolean isFullEditAccess;

    public String getMsgWarning() {
        return msgWarning;
    }

    public int getRoleID() {
        return roleID;
    }

    public boolean isFullAccess() {
        return isFullAccess;
    }

    public boolean isFullEditAccess() {
        return isFullEditAccess;
    }

    public void setFullAccess(boolean fullAccess) {
        isFullAccess = fullAccess;
    }

    public void setFullEditAccess(boolean fullEditAccess) {
        isFullEditAccess = fullEditAccess;
    }

    public void setMsgWarning(String msgWarning) {
        this.msgWarning = msgWarning;
    }

    public void setRoleID(int roleID) {
        this.roleID = roleID;
    }
}

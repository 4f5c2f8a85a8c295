/*
 * Pairs a group id with a File string; both are null until set and are stored unchanged.
 */
package vn.com.cyretro.sisap.enties.group;

public class UpdateAvatarGroupParam {

    private String GroupID;
    private String File;

    public String getGroupID() {
        return GroupID;
    }

    public String getFile() {
        return File;
    }

    public void setGroupID(String GroupID) {
        this.GroupID = GroupID;
    }

    public void setFile(String File) {
        this.File = File;
    }
}

/*
 * Wraps a single group id string, supplied either through the one-argument constructor or later
 * through setGroupID.
 */
package vn.com.cyretro.sisap.enties.group;

public class GetInforGroupParam {

    private String GroupID;

    public GetInforGroupParam() {
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String GroupID) {
        this.GroupID = GroupID;
    }

    public GetInforGroupParam(String groudID) {
        this.GroupID = groudID;
    }
}

/*
 * Non-persisted wrapper around one list of CommentResult entries; it keeps the caller's list
 * reference as given, and the no-argument constructor leaves that list null.
 */
package vn.com.cyretro.sisap.enties.studyprimary;

import java.util.List;

public class GroupCapacity {
    private List<CommentResult> capacityList;

    public GroupCapacity() {
    }

    public List<CommentResult> getCapacityList() {
        return capacityList;
    }

    public void setCapacityList(List<CommentResult> capacityList) {
        this.capacityList = capacityList;
    }

    public GroupCapacity(List<CommentResult> capacityList) {
        this.capacityList = capacityList;
    }
}

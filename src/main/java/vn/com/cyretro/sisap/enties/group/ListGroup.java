/*
 * Holds a list of GroupDataDetail entries together with a total count and an isViewAll flag.
 */
package vn.com.cyretro.sisap.enties.group;

import java.util.List;

public class ListGroup {

    private int TotalCount;
    private boolean isViewAll;
    /**
     * Stored by reference and null until setGroupList runs. TotalCount is set separately and is
     * not derived from this list's size.
     */
    private List<GroupDataDetail> GroupList;

    public boolean isViewAll() {
        return isViewAll;
    }

    public void setViewAll(boolean viewAll) {
        isViewAll = viewAll;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public List<GroupDataDetail> getGroupList() {
        return GroupList;
    }

    public void setGroupList(List<GroupDataDetail> groupList) {
        GroupList = groupList;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }



}

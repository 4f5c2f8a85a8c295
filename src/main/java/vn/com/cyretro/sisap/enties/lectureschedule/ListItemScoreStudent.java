/*
 * Wraps one list of ItemScoreStudent entries; the list is null until setList is called.
 */
package vn.com.cyretro.sisap.enties.lectureschedule;

import java.util.List;

public class ListItemScoreStudent{

    private List<ItemScoreStudent> list;

    public List<ItemScoreStudent> getList() {
        return list;
    }

    public void setList(List<ItemScoreStudent> list) {
        this.list = list;
    }
}

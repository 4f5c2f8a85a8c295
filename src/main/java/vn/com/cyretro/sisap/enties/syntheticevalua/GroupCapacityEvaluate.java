/*
 * Holder that wraps one list of SummaryEvaluate entries. The list is stored and returned by
 * reference, so a caller that edits it also changes this holder's contents.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua;

import java.util.List;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.SummaryEvaluate;

public class GroupCapacityEvaluate {
    private List<SummaryEvaluate> capacityList;

    public List<SummaryEvaluate> getCapacityList() {
        return capacityList;
    }

    public void setCapacityList(List<SummaryEvaluate> capacityList) {
        this.capacityList = capacityList;
    }

    /**
     * Leaves capacityList null until setCapacityList is called.
     */
    public GroupCapacityEvaluate() {

    }

    public GroupCapacityEvaluate(List<SummaryEvaluate> capacityList) {
        this.capacityList = capacityList;
    }
}

/*
 * Same shape as GroupCapacityEvaluate: one SummaryEvaluate list, named capacityList here too, kept
 * by reference with no copy.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua;

import java.util.List;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.SummaryEvaluate;

public class GroupQuantityEvaluate {
    private List<SummaryEvaluate> capacityList;

    public List<SummaryEvaluate> getCapacityList() {
        return capacityList;
    }

    public void setCapacityList(List<SummaryEvaluate> capacityList) {
        this.capacityList = capacityList;
    }

    /**
     * capacityList remains null until it is set, so callers must check before iterating.
     */
    public GroupQuantityEvaluate() {

    }

    public GroupQuantityEvaluate(List<SummaryEvaluate> capacityList) {
        this.capacityList = capacityList;
    }
}

/*
 * Wraps a SummaryEvaluate list in capacityList. The getter returns the same list object the
 * constructor or setter received, so changes made through it show up in the holder.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua;

import java.util.List;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.SummaryEvaluate;

public class GroupSubjectSpecificAbilities {
    private List<SummaryEvaluate> capacityList;

    public List<SummaryEvaluate> getCapacityList() {
        return capacityList;
    }

    public void setCapacityList(List<SummaryEvaluate> capacityList) {
        this.capacityList = capacityList;
    }

    /**
     * Without a list argument, the field stays null until setCapacityList runs.
     */
    public GroupSubjectSpecificAbilities() {

    }

    public GroupSubjectSpecificAbilities(List<SummaryEvaluate> capacityList) {
        this.capacityList = capacityList;
    }
}

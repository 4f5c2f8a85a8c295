/*
 * Holder for a list of SubjectCommentResult objects; the list is stored and returned by reference,
 * without copying.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua;

import java.util.List;

public class SubjectGroupCapacity {
    private List<SubjectCommentResult> capacityList;

    public List<SubjectCommentResult> getCapacityList() {
        return capacityList;
    }

    public void setCapacityList(List<SubjectCommentResult> capacityList) {
        this.capacityList = capacityList;
    }

    /**
     * capacityList stays null until setCapacityList runs.
     */
    public SubjectGroupCapacity() {

    }

    public SubjectGroupCapacity(List<SubjectCommentResult> capacityList) {
        this.capacityList = capacityList;
    }
}

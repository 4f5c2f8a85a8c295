/*
 * Non-persisted wrapper holding one list of GerenalAssessment values; the list is kept by
 * reference, so later changes to it show through the getter, and it is null after the no-argument
 * constructor.
 */
package vn.com.cyretro.sisap.enties.studyprimary;

import java.util.List;

public class GroupGerenalAssessment {
    private List<GerenalAssessment> gerenalAssessments;

    public GroupGerenalAssessment() {
    }

    public List<GerenalAssessment> getGerenalAssessments() {
        return gerenalAssessments;
    }

    public void setGerenalAssessments(List<GerenalAssessment> gerenalAssessments) {
        this.gerenalAssessments = gerenalAssessments;
    }

    public GroupGerenalAssessment(List<GerenalAssessment> gerenalAssessments) {
        this.gerenalAssessments = gerenalAssessments;
    }
}

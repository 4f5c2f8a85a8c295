/*
 * Holds four integer identifiers (allocation section, class, sub-subject and subject) used to ask
 * for lessons by allocation section. All fields are primitives, so any value left unset reads as 0
 * rather than null.
 */
package vn.com.cyretro.sisap.enties.param;

public class LessonByAllocationSectionParameter {
    private int AllocationSection;
    private int ClassID;
    private int SubSubjectID;
    private int SubjectID;

    public int getAllocationSection() {
        return AllocationSection;
    }

    public int getClassID() {
        return ClassID;
    }

    public int getSubSubjectID() {
        return SubSubjectID;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public void setAllocationSection(int allocationSection) {
        AllocationSection = allocationSection;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setSubSubjectID(int subSubjectID) {
        SubSubjectID = subSubjectID;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }
}

/*
 * Pairs a ClassPreResponse with a boolean selection flag; both come from the constructor and
 * either can be replaced later through setters.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherpreschool;

public class ClassPreSchool {
    private boolean isSelected;
    private ClassPreResponse classPreResponse;

    /**
     * Stores the given response reference without copying it, so later changes to that
     * ClassPreResponse show through this wrapper; null is accepted.
     */
    public ClassPreSchool(boolean isSelected, ClassPreResponse classPreResponse) {
        this.isSelected = isSelected;
        this.classPreResponse = classPreResponse;
    }

    public ClassPreResponse getClassPreResponse() {
        return classPreResponse;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setClassPreResponse(ClassPreResponse classPreResponse) {
        this.classPreResponse = classPreResponse;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

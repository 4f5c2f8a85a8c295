/*
 * Pairs a semester number with a selection flag that setChoose can flip after construction.
 */
package vn.com.cyretro.sisap.enties.extension;

public class PaymentBySemester {
    private int semester;
    private boolean isChoose;

    public PaymentBySemester(int semester, boolean isChoose) {
        this.semester = semester;
        this.isChoose = isChoose;
    }

    public int getSemester() {
        return semester;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setSemester(int semester) {
        this.semester = semester;
    }

    public PaymentBySemester() {
    }

    /**
     * Leaves isChoose false, the boolean default, so the semester starts unselected.
     */
    public PaymentBySemester(int semester) {
        this.semester = semester;
    }
}

package vn.com.cyretro.sisap.enties.diligence;

/**
 * Plain counts with no checks. The code does not enforce that the licensed and unlicensed counts
 * add up to sumLeave, and every field is zero until set.
 */
public class DiligenceSummary {
    private int sumLesson;//tổng số ngày học
    private int sumLeave;//tổng só phép nghỉ
    private int countLeaveLicensed;//số phép nghỉ có phép
    private int countLeaveNoLicensed;//số ngày phép nghỉ ko phép
    private int countLateLesson;//số ngày phép muộn
    private int countRemoveLesson;//số ngày phép về sớm

    public int getCountLateLesson() {
        return countLateLesson;
    }

    public int getCountLeaveLicensed() {
        return countLeaveLicensed;
    }

    public int getCountLeaveNoLicensed() {
        return countLeaveNoLicensed;
    }

    public int getCountRemoveLesson() {
        return countRemoveLesson;
    }

    public int getSumLeave() {
        return sumLeave;
    }

    public int getSumLesson() {
        return sumLesson;
    }

    public void setCountLateLesson(int countLateLesson) {
        this.countLateLesson = countLateLesson;
    }

    public void setCountLeaveLicensed(int countLeaveLicensed) {
        this.countLeaveLicensed = countLeaveLicensed;
    }

    public void setCountLeaveNoLicensed(int countLeaveNoLicensed) {
        this.countLeaveNoLicensed = countLeaveNoLicensed;
    }

    public void setCountRemoveLesson(int countRemoveLesson) {
        this.countRemoveLesson = countRemoveLesson;
    }

    public void setSumLeave(int sumLeave) {
        this.sumLeave = sumLeave;
    }

    public void setSumLesson(int sumLesson) {
        this.sumLesson = sumLesson;
    }
}

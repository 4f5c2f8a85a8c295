/*
 * Holds six int counters for a completion statistic: TotalStudent, TotalUnSummary, and one count
 * each for excellent, good, normal and unfinished results.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

public class DataStatistic {
    /**
     * No field is derived from the others. For example, TotalStudent 30 with excellent 10, good
     * 12, normal 5 and unfinished 2 sums to 29, and nothing here reconciles the remaining 1 with
     * TotalUnSummary.
     */
    private int TotalUnSummary;
    private int TotalStudent;
    private int TotalExcellent;
    private int TotalGood;
    private int TotalNormal;
    private int TotalUnfinish;

    public int getTotalExcellent() {
        return TotalExcellent;
    }

    public int getTotalGood() {
        return TotalGood;
    }

    public int getTotalNormal() {
        return TotalNormal;
    }

    public int getTotalStudent() {
        return TotalStudent;
    }

    public int getTotalUnSummary() {
        return TotalUnSummary;
    }

    public int getTotalUnfinish() {
        return TotalUnfinish;
    }

    public void setTotalExcellent(int totalExcellent) {
        TotalExcellent = totalExcellent;
    }

    public void setTotalGood(int totalGood) {
        TotalGood = totalGood;
    }

    public void setTotalNormal(int totalNormal) {
        TotalNormal = totalNormal;
    }

    public void setTotalStudent(int totalStudent) {
        TotalStudent = totalStudent;
    }

    public void setTotalUnSummary(int totalUnSummary) {
        TotalUnSummary = totalUnSummary;
    }

    public void setTotalUnfinish(int totalUnfinish) {
        TotalUnfinish = totalUnfinish;
    }
}

/*
 * Bundles a class's statistics into one result: attendance rows, the study summary, remaining-fee
 * detail, per-student completion rows and the completion summary. Each part is a separate field
 * behind a getter and setter, and any part left unset stays null, so readers must handle each one
 * being absent on its own.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

import java.util.List;

public class HomeRoomTeacherClassStatisticSISAPResult {
    // chuyên cần
    private List<StudentDiligence> StudentAtendenceStatistic;
    // kết quả học tập
    private StudentStudy SummaryStudy;
    // học phí còn nợ
    private StudentRemainingAmountDetail StatisticStudentRemainingAmountDetail;
    // hoàn thành chương trình
    private List<StudentProgramStudy> CompleteProgramming;
    // tổng hợp hoàn thành
    private CompleteSummary CompleteSummary;

    /**
     * Returns the stored list reference, so changes made through it show in this result.
     */
    public List<StudentProgramStudy> getCompleteProgramming() {
        return CompleteProgramming;
    }

    public CompleteSummary getCompleteSummary() {
        return CompleteSummary;
    }

    public StudentRemainingAmountDetail getStatisticStudentRemainingAmountDetail() {
        return StatisticStudentRemainingAmountDetail;
    }

    public List<StudentDiligence> getStudentAtendenceStatistic() {
        return StudentAtendenceStatistic;
    }

    public StudentStudy getSummaryStudy() {
        return SummaryStudy;
    }

    public void setCompleteProgramming(List<StudentProgramStudy> completeProgramming) {
        CompleteProgramming = completeProgramming;
    }

    /**
     * The parameter type is written out in full. It is the same CompleteSummary class the getter
     * returns, and the field shares that name.
     */
    public void setCompleteSummary(vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.CompleteSummary completeSummary) {
        CompleteSummary = completeSummary;
    }

    public void setStatisticStudentRemainingAmountDetail(StudentRemainingAmountDetail statisticStudentRemainingAmountDetail) {
        StatisticStudentRemainingAmountDetail = statisticStudentRemainingAmountDetail;
    }

    public void setStudentAtendenceStatistic(List<StudentDiligence> studentAtendenceStatistic) {
        StudentAtendenceStatistic = studentAtendenceStatistic;
    }

    public void setSummaryStudy(StudentStudy summaryStudy) {
        SummaryStudy = summaryStudy;
    }
}

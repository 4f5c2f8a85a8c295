/*
 * Bundles three parts of a class statistic result: a list of nutrition-status counts, one
 * student's remaining-amount detail and a list of attendance records. Each part is independent,
 * stored by reference and null until its setter runs.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherpreschool;

import java.util.List;

import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentDiligence;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentRemainingAmountDetail;

public class MNTeacherClassStatisticResult {
    /**
     * thống kê theo dõi ăn học sinh
     */
    private List<StudentNurturingQuality> NurturingQuality;
    /**
     * phiếu thu 1 học sinh
     */
    private StudentRemainingAmountDetail StatisticStudentRemainingAmountDetail;
    /**
     * thống kê chuyên cần
     */
    private List<StudentDiligence> StudentAtendenceStatistic;

    /**
     * Returns the stored list itself, so callers that modify it also change this result's
     * contents.
     */
    public List<StudentNurturingQuality> getNurturingQuality() {
        return NurturingQuality;
    }

    public StudentRemainingAmountDetail getStatisticStudentRemainingAmountDetail() {
        return StatisticStudentRemainingAmountDetail;
    }

    /**
     * Same shared-reference behaviour as getNurturingQuality; null if never set.
     */
    public List<StudentDiligence> getStudentAtendenceStatistic() {
        return StudentAtendenceStatistic;
    }

    public void setNurturingQuality(List<StudentNurturingQuality> nurturingQuality) {
        NurturingQuality = nurturingQuality;
    }

    public void setStatisticStudentRemainingAmountDetail(StudentRemainingAmountDetail statisticStudentRemainingAmountDetail) {
        StatisticStudentRemainingAmountDetail = statisticStudentRemainingAmountDetail;
    }

    public void setStudentAtendenceStatistic(List<StudentDiligence> studentAtendenceStatistic) {
        StudentAtendenceStatistic = studentAtendenceStatistic;
    }
}

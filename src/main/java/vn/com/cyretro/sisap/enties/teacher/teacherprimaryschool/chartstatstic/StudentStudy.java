/*
 * Groups the labelled result counts of a study summary with the per-student detail rows, the same
 * two list types that ChartStatisticStudy carries.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

import java.util.List;

public class StudentStudy {
    /**
     * Both lists are stored and returned by reference, with no copy or null check.
     */
    private List<ResultLearning> StatisticResultLearning;
    private List<StudentDetailStudy> StudentDetail;

    public List<ResultLearning> getStatisticResultLearning() {
        return StatisticResultLearning;
    }

    public List<StudentDetailStudy> getStudentDetail() {
        return StudentDetail;
    }

    public void setStatisticResultLearning(List<ResultLearning> statisticResultLearning) {
        StatisticResultLearning = statisticResultLearning;
    }

    public void setStudentDetail(List<StudentDetailStudy> studentDetail) {
        StudentDetail = studentDetail;
    }
}

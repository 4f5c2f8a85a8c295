/*
 * Carries six lists of chart entries side by side: two kinds of statistic, Student and Time, each
 * at three levels, class, grade and school. There is no constructor besides the default one, so
 * every list is null until its setter runs, and callers must check for null before iterating. Each
 * getter hands back the stored list itself rather than a copy, so a caller that adds or removes
 * entries changes what this object holds.
 */
package vn.com.cyretro.sisap.enties.supervisor;

import java.util.List;

import vn.com.cyretro.sisap.enties.teacher.supervior.ChartStatisticDiligenceSuperVior;

public class GetStudentAttendanceStatisticInfoResponse {
    /**
     * The three Student lists come first and the three Time lists after; each setter and getter
     * touches just its own field, so filling one level leaves the others unchanged.
     */
    private List<ChartStatisticDiligenceSuperVior> StatisticStudentClass;
    private List<ChartStatisticDiligenceSuperVior> StatisticStudentGrade;
    private List<ChartStatisticDiligenceSuperVior> StatisticStudentSchool;
    private List<ChartStatisticDiligenceSuperVior> StatisticTimeClass;
    private List<ChartStatisticDiligenceSuperVior> StatisticTimeGrade;
    private List<ChartStatisticDiligenceSuperVior> StatisticTimeSchool;

    public List<ChartStatisticDiligenceSuperVior> getStatisticStudentClass() {
        return StatisticStudentClass;
    }

    public List<ChartStatisticDiligenceSuperVior> getStatisticStudentGrade() {
        return StatisticStudentGrade;
    }

    public List<ChartStatisticDiligenceSuperVior> getStatisticStudentSchool() {
        return StatisticStudentSchool;
    }

    public List<ChartStatisticDiligenceSuperVior> getStatisticTimeClass() {
        return StatisticTimeClass;
    }

    public List<ChartStatisticDiligenceSuperVior> getStatisticTimeGrade() {
        return StatisticTimeGrade;
    }

    public List<ChartStatisticDiligenceSuperVior> getStatisticTimeSchool() {
        return StatisticTimeSchool;
    }

    public void setStatisticStudentClass(List<ChartStatisticDiligenceSuperVior> statisticStudentClass) {
        StatisticStudentClass = statisticStudentClass;
    }

    public void setStatisticStudentGrade(List<ChartStatisticDiligenceSuperVior> statisticStudentGrade) {
        StatisticStudentGrade = statisticStudentGrade;
    }

    public void setStatisticStudentSchool(List<ChartStatisticDiligenceSuperVior> statisticStudentSchool) {
        StatisticStudentSchool = statisticStudentSchool;
    }

    public void setStatisticTimeClass(List<ChartStatisticDiligenceSuperVior> statisticTimeClass) {
        StatisticTimeClass = statisticTimeClass;
    }

    public void setStatisticTimeGrade(List<ChartStatisticDiligenceSuperVior> statisticTimeGrade) {
        StatisticTimeGrade = statisticTimeGrade;
    }

    public void setStatisticTimeSchool(List<ChartStatisticDiligenceSuperVior> statisticTimeSchool) {
        StatisticTimeSchool = statisticTimeSchool;
    }
}

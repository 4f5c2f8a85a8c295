/*
 * Groups three chart data lists in one object: learning outcomes as DataChartHeadMaster items,
 * learning outcomes as DataChartHomeRoomTeacher items, and score ranges as DataChartTeacher items.
 * The getters and setters pass the list references straight through, with no copying and no null
 * checks.
 */
package vn.com.cyretro.sisap.enties.statistical;

import java.util.List;

public class DataChartForTeacherResult {
    /**
     * The field names spell "Outcomes", while the accessors capitalise it as "OutComes".
     */
    private List<DataChartHeadMaster> LearningOutcomesForHeadMaster;
    private List<DataChartHomeRoomTeacher> LearningOutcomesForTeacher;
    private List<DataChartTeacher> ScoreRange;

    public List<DataChartHeadMaster> getLearningOutComesForHeadMaster() {
        return LearningOutcomesForHeadMaster;
    }

    public List<DataChartHomeRoomTeacher> getLearningOutComesForTeacher() {
        return LearningOutcomesForTeacher;
    }

    public List<DataChartTeacher> getScoreRange() {
        return ScoreRange;
    }

    public void setLearningOutComesForHeadMaster(List<DataChartHeadMaster> learningOutComesForHeadMaster) {
        LearningOutcomesForHeadMaster = learningOutComesForHeadMaster;
    }

    public void setLearningOutComesForTeacher(List<DataChartHomeRoomTeacher> learningOutComesForTeacher) {
        LearningOutcomesForTeacher = learningOutComesForTeacher;
    }

    public void setScoreRange(List<DataChartTeacher> scoreRange) {
        ScoreRange = scoreRange;
    }
}

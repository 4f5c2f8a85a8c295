/*
 * Holds a student's completion level, recommendation, reward and level-up and comment flags as
 * private fields with no accessors.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.response;

public class StudentEvaluateReward {
    private String StudentID;
    private String StudentName;
    private String CompleteLevelID;
    private String CompleteLevelName;
    private String Recomment;
    private String Reward;
    private Boolean IsLevelUp;
    private Boolean IsComment;
}

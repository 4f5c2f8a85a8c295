/*
 * Holds one subject's score-management reply: a message, the subject ID and name, a mid-semester
 * score, a last-semester score, twelve fixed ScoreRegularly slots and a list of ListRegularly
 * index/value pairs. It has no logic; callers read whichever form, the numbered slots or the list,
 * they need.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.response;

import java.util.List;

public class GetScoreManagementInfoResponseSecondHightSchool {

    /**
     * Field names are capitalized with no annotations, so a name-based JSON mapper binds keys such
     * as "ScoreRegularly1" exactly as spelled here, and renaming a field changes its key.
     */
    private String Message;
    /**
     * Nothing here initializes the list, so it is null when unset; callers must null-check it
     * before iterating.
     */
    private List<ListRegularly> Regularly;
    /**
     * Scores are primitive ints, so an absent key leaves 0 and a fractional number such as 7.5
     * cannot be stored in these fields.
     */
    private int ScoreLastSemester;
    private int ScoreMidSemester;
    /**
     * The slots are declared in the order 1, 10, 11, 12, 2 through 9, but each is an independent
     * field; slot n is read by getScoreRegularlyn and written by setScoreRegularlyn, so slot 10
     * goes through getScoreRegularly10 and setScoreRegularly10.
     */
    private int ScoreRegularly1;
    private int ScoreRegularly10;
    private int ScoreRegularly11;
    private int ScoreRegularly12;
    private int ScoreRegularly2;
    private int ScoreRegularly3;
    private int ScoreRegularly4;
    private int ScoreRegularly5;
    private int ScoreRegularly6;
    private int ScoreRegularly7;
    private int ScoreRegularly8;
    private int ScoreRegularly9;
    /**
     * SubjectID is a primitive int, so a reply without it reads as subject 0 rather than as
     * missing.
     */
    private int SubjectID;
    private String SubjectName;

    public GetScoreManagementInfoResponseSecondHightSchool() {
    }

    public String getMessage() {
        return Message;
    }

    public List<ListRegularly> getRegularly() {
        return Regularly;
    }

    public int getScoreLastSemester() {
        return ScoreLastSemester;
    }

    public int getScoreMidSemester() {
        return ScoreMidSemester;
    }

    public int getScoreRegularly1() {
        return ScoreRegularly1;
    }

    public int getScoreRegularly10() {
        return ScoreRegularly10;
    }

    public int getScoreRegularly11() {
        return ScoreRegularly11;
    }

    public int getScoreRegularly12() {
        return ScoreRegularly12;
    }

    public int getScoreRegularly2() {
        return ScoreRegularly2;
    }

    public int getScoreRegularly3() {
        return ScoreRegularly3;
    }

    public int getScoreRegularly4() {
        return ScoreRegularly4;
    }

    public int getScoreRegularly5() {
        return ScoreRegularly5;
    }

    public int getScoreRegularly6() {
        return ScoreRegularly6;
    }

    public int getScoreRegularly7() {
        return ScoreRegularly7;
    }

    public int getScoreRegularly8() {
        return ScoreRegularly8;
    }

    public int getScoreRegularly9() {
        return ScoreRegularly9;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setRegularly(List<ListRegularly> regularly) {
        Regularly = regularly;
    }

    public void setScoreLastSemester(int scoreLastSemester) {
        ScoreLastSemester = scoreLastSemester;
    }

    public void setScoreMidSemester(int scoreMidSemester) {
        ScoreMidSemester = scoreMidSemester;
    }

    public void setScoreRegularly1(int scoreRegularly1) {
        ScoreRegularly1 = scoreRegularly1;
    }

    public void setScoreRegularly10(int scoreRegularly10) {
        ScoreRegularly10 = scoreRegularly10;
    }

    public void setScoreRegularly11(int scoreRegularly11) {
        ScoreRegularly11 = scoreRegularly11;
    }

    public void setScoreRegularly12(int scoreRegularly12) {
        ScoreRegularly12 = scoreRegularly12;
    }

    public void setScoreRegularly2(int scoreRegularly2) {
        ScoreRegularly2 = scoreRegularly2;
    }

    public void setScoreRegularly3(int scoreRegularly3) {
        ScoreRegularly3 = scoreRegularly3;
    }

    public void setScoreRegularly4(int scoreRegularly4) {
        ScoreRegularly4 = scoreRegularly4;
    }

    public void setScoreRegularly5(int scoreRegularly5) {
        ScoreRegularly5 = scoreRegularly5;
    }

    public void setScoreRegularly6(int scoreRegularly6) {
        ScoreRegularly6 = scoreRegularly6;
    }

    public void setScoreRegularly7(int scoreRegularly7) {
        ScoreRegularly7 = scoreRegularly7;
    }

    public void setScoreRegularly8(int scoreRegularly8) {
        ScoreRegularly8 = scoreRegularly8;
    }

    public void setScoreRegularly9(int scoreRegularly9) {
        ScoreRegularly9 = scoreRegularly9;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }
}

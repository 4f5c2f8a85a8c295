/*
 * Realm-persisted summary of a semester outcome, combining a remark, a completion level, award
 * text, two flags and numeric codes. With no primary key, Realm does not merge rows by any field,
 * and the class holds no logic beyond its accessors.
 */
package vn.com.cyretro.sisap.enties.studyprimary;

import io.realm.RealmObject;

public class SummaryResult extends RealmObject {
    private String Recomment;//Nhận xét
    private int CompleteLevelID;//Mã loại HT
    private String CompleteLevelName;//Tên loại HT
    /**
     * Award is plain text here, while SemesterData keeps award records as a separate list of
     * AwardAndDiscipline objects.
     */
    private String Award;//Giải thưởng
    private boolean IsLevelUp;//Cờ thăng hạng
    private boolean IsComment;// Cờ nhận xét
    /**
     * Primitive int, so a missing value reads 0; no range is enforced here.
     */
    private int ResultEvaluation;
    private int GradeID;

    public String getAward() {
        return Award;
    }

    public int getCompleteLevelID() {
        return CompleteLevelID;
    }

    public String getCompleteLevelName() {
        return CompleteLevelName;
    }

    public int getGradeID() {
        return GradeID;
    }

    public String getRecomment() {
        return Recomment;
    }

    public int getResultEvaluation() {
        return ResultEvaluation;
    }

    /**
     * Reads the IsComment flag; the remark text itself comes from getRecomment.
     */
    public boolean isComment() {
        return IsComment;
    }

    public boolean isLevelUp() {
        return IsLevelUp;
    }

    public void setAward(String award) {
        Award = award;
    }

    /**
     * Sets the IsComment flag, not the Recomment text; the remark is written through setRecomment.
     */
    public void setComment(boolean comment) {
        IsComment = comment;
    }

    public void setCompleteLevelID(int completeLevelID) {
        CompleteLevelID = completeLevelID;
    }

    public void setCompleteLevelName(String completeLevelName) {
        CompleteLevelName = completeLevelName;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setLevelUp(boolean levelUp) {
        IsLevelUp = levelUp;
    }

    public void setRecomment(String recomment) {
        Recomment = recomment;
    }

    public void setResultEvaluation(int resultEvaluation) {
        ResultEvaluation = resultEvaluation;
    }


    /**
     * Does not set GradeID, which stays 0 until setGradeID is called.
     */
    public SummaryResult(String recomment, int completeLevelID, String completeLevelName, String award, boolean isLevelUp, boolean isComment, int resultEvaluation) {
        Recomment = recomment;
        CompleteLevelID = completeLevelID;
        CompleteLevelName = completeLevelName;
        Award = award;
        IsLevelUp = isLevelUp;
        IsComment = isComment;
        ResultEvaluation = resultEvaluation;
    }

    public SummaryResult() {
    }
}

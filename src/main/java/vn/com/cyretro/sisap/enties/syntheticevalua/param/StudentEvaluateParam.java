/*
 * Holds one student's overall evaluation record: identity strings, two int codes for result and
 * completion level, award and recommendation text, and three boolean flags. Each value has its own
 * getter and setter, and nothing ties the fields together.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class StudentEvaluateParam {
    private String StudentID;

    private String StudentName;

    /**
     * ResultEvaluation and CompleteLevelID are bare int codes with no range check, and each reads
     * 0 until it is set.
     */
    private int ResultEvaluation;

    private int CompleteLevelID;

    private String Award;

    private String Recomment;

    /**
     * The boolean flags start false. Their accessors drop the Is prefix, so IsComment is read by
     * isComment and written by setComment, which takes a boolean rather than comment text.
     */
    private boolean IsComment;

    private boolean IsFinish;

    private boolean IsLevelUp;

    public String getAward() {
        return Award;
    }

    public int getCompleteLevelID() {
        return CompleteLevelID;
    }

    public String getRecomment() {
        return Recomment;
    }

    public int getResultEvaluation() {
        return ResultEvaluation;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public boolean isComment() {
        return IsComment;
    }

    public boolean isFinish() {
        return IsFinish;
    }

    public boolean isLevelUp() {
        return IsLevelUp;
    }

    public void setAward(String award) {
        Award = award;
    }

    public void setComment(boolean comment) {
        IsComment = comment;
    }

    public void setCompleteLevelID(int completeLevelID) {
        CompleteLevelID = completeLevelID;
    }

    public void setFinish(boolean finish) {
        IsFinish = finish;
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

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }
}

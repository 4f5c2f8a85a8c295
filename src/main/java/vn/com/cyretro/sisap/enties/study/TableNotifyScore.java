/*
 * Holds one subject row of a score table: the subject id and name plus regular, mid-semester,
 * final and average scores. All scores are strings, stored and returned exactly as set, so
 * formatting and any numeric meaning are left to the caller.
 */
package vn.com.cyretro.sisap.enties.study;

public class TableNotifyScore {
    private int SubjectID;
    private String SubjectName;
    private String RegularScore;
    private String MidSemesterScore;
    private String FinalScore;
    /**
     * The average is a field like the others; nothing here computes it from the three other
     * scores.
     */
    private String AverageScore;

    public String getAverageScore() {
        return AverageScore;
    }

    public String getFinalScore() {
        return FinalScore;
    }

    public String getMidSemesterScore() {
        return MidSemesterScore;
    }

    public String getRegularScore() {
        return RegularScore;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setAverageScore(String averageScore) {
        AverageScore = averageScore;
    }

    public void setFinalScore(String finalScore) {
        FinalScore = finalScore;
    }

    public void setMidSemesterScore(String midSemesterScore) {
        MidSemesterScore = midSemesterScore;
    }

    public void setRegularScore(String regularScore) {
        RegularScore = regularScore;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }
}

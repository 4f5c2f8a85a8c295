/*
 * Holds one score entry for a subject as a Realm object: teacher name, subject id and name, score
 * type id and code, the score as text, school year and school level. The full constructor fills
 * every field at once. The empty one leaves ints at 0 and strings null, for Realm and for filling
 * through setters.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmObject;

public class Subject extends RealmObject {
    private String FullName;// parent - giáo viên
    private int SubjectID; // parent - id môn học
    private String SubjectName; // parent -tên môn học
    private int ScoreTypeID;  // cha - con điểm môn học
    private String ScoreTypeCode; // cha - con điểm môn học
    /**
     * Score is stored as text rather than a number, so it holds whatever string is set, including
     * null.
     */
    private String Score;
    private int SchoolYear; // cha - Năm học
    private int SchoolLevel; // cha - Cấp học

    public Subject() {
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    /**
     * Parameter names differ from the fields they fill: categoryScoreId goes to ScoreTypeID and
     * category to ScoreTypeCode, taken in the order shown.
     */
    public Subject(String fullName, int subjectID, String subjectName
            , int categoryScoreId, String category
            , String score, int schoolYear, int schoolLevel
    ) {
        FullName = fullName;
        SubjectID = subjectID;
        SubjectName = subjectName;
        ScoreTypeID = categoryScoreId;
        ScoreTypeCode = category;
        Score = score;
        SchoolYear = schoolYear;
        SchoolLevel = schoolLevel;
    }

    public int getScoreTypeID() {
        return ScoreTypeID;
    }

    public void setScoreTypeID(int scoreTypeID) {
        ScoreTypeID = scoreTypeID;
    }

    public String getScoreTypeCode() {
        return ScoreTypeCode;
    }

    public void setScoreTypeCode(String scoreTypeCode) {
        ScoreTypeCode = scoreTypeCode;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }
}

/*
 * Realm-persisted record of one subject's evaluation. It pairs a subject id and name with a score
 * kept as text and an integer rating. Getters and setters read and write the fields directly, with
 * no checks.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua;

import io.realm.RealmObject;

public class EvaluateSubjectTH extends RealmObject {
    private int SubjectID;
    private String SubjectName;
    /**
     * The score is stored as a String, so it can be blank or non-numeric; nothing here parses it.
     */
    private String Score;
    private int Rating;

    public int getRating() {
        return Rating;
    }

    public String getScore() {
        return Score;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setRating(int rating) {
        Rating = rating;
    }

    public void setScore(String score) {
        Score = score;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    /**
     * Realm needs a public no-argument constructor to build managed instances.
     */
    public EvaluateSubjectTH() {
    }

    public EvaluateSubjectTH(int subjectID, String subjectName, String score, int rating) {
        SubjectID = subjectID;
        SubjectName = subjectName;
        Score = score;
        Rating = rating;
    }
}

/*
 * Realm-persisted result for one assessment detail. It holds the ids of an assessment type and its
 * detail, the detail's name, an integer rating and a free-text comment. No field carries
 * @PrimaryKey, so Realm keeps each stored copy as a separate row instead of merging matches.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua;

import io.realm.RealmObject;

public class SubjectCommentResult extends RealmObject {
    /**
     * The two id fields are set only through their setters; no constructor takes them.
     */
    private int THAssessmentTypeID;
    private int THAssessmentTypeDetailID;
    private int Rating;
    private String THAssessmentTypeDetailName;
    private String Comment;

    public String getComment() {
        return Comment;
    }

    public int getRating() {
        return Rating;
    }

    public int getTHAssessmentTypeDetailID() {
        return THAssessmentTypeDetailID;
    }

    public int getTHAssessmentTypeID() {
        return THAssessmentTypeID;
    }

    public String getTHAssessmentTypeDetailName() {
        return THAssessmentTypeDetailName;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setRating(int rating) {
        Rating = rating;
    }

    public void setTHAssessmentTypeDetailName(String THAssessmentTypeDetailName) {
        this.THAssessmentTypeDetailName = THAssessmentTypeDetailName;
    }

    public void setTHAssessmentTypeDetailID(int THAssessmentTypeDetailID) {
        this.THAssessmentTypeDetailID = THAssessmentTypeDetailID;
    }

    public void setTHAssessmentTypeID(int THAssessmentTypeID) {
        this.THAssessmentTypeID = THAssessmentTypeID;
    }

    /**
     * Realm requires this public no-argument constructor; the ints start at 0 and the strings at
     * null.
     */
    public SubjectCommentResult() {

    }
}

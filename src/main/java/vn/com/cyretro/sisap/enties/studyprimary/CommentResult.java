/*
 * Realm-persisted entry pairing a rating and comment with the assessment-type detail it belongs
 * to, identified by both a detail ID and a parent type ID. It has no @PrimaryKey, so Realm cannot
 * merge duplicate entries by ID.
 */
package vn.com.cyretro.sisap.enties.studyprimary;

import io.realm.RealmObject;

public class CommentResult extends RealmObject {
    private String Comment;
    private int Rating;//Mức năng lực,phẩm chất

    private int THAssessmentTypeDetailID;//Id năng lực,phẩm chất
    private String THAssessmentTypeDetailName;//Tên năng lực,phẩm chất
    /**
     * Stored as a plain int, so an entry whose type was never set reads 0 instead of null.
     */
    private int THAssessmentTypeID;

    public String getComment() {
        return Comment;
    }

    public int getRating() {
        return Rating;
    }

    public int getTHAssessmentTypeDetailID() {
        return THAssessmentTypeDetailID;
    }

    public String getTHAssessmentTypeDetailName() {
        return THAssessmentTypeDetailName;
    }

    public int getTHAssessmentTypeID() {
        return THAssessmentTypeID;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setRating(int rating) {
        Rating = rating;
    }

    public void setTHAssessmentTypeDetailID(int THAssessmentTypeDetailID) {
        this.THAssessmentTypeDetailID = THAssessmentTypeDetailID;
    }

    public void setTHAssessmentTypeDetailName(String THAssessmentTypeDetailName) {
        this.THAssessmentTypeDetailName = THAssessmentTypeDetailName;
    }

    public void setTHAssessmentTypeID(int THAssesmentTypeID) {
        this.THAssessmentTypeID = THAssesmentTypeID;
    }
}

/*
 * Holds one comment string for a row; the empty constructor leaves it null until setComment is
 * called.
 */
package vn.com.cyretro.sisap.enties.schedulebymonth;

/**
 * Row holding the text of one comment.
 */
public class ContentComment {
    private String comment;

    public ContentComment() {
    }

    public ContentComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}

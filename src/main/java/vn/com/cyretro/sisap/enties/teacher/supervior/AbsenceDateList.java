/*
 * Pairs one absence Date with an int CommentType; the date stays null and the type zero until
 * their setters run.
 */
package vn.com.cyretro.sisap.enties.teacher.supervior;

import java.util.Date;

public class AbsenceDateList {
    private Date AbsenceDate;
    private int CommentType;

    public Date getAbsenceDate() {
        return AbsenceDate;
    }

    public int getCommentType() {
        return CommentType;
    }

    public void setAbsenceDate(Date absenceDate) {
        AbsenceDate = absenceDate;
    }

    public void setCommentType(int commentType) {
        CommentType = commentType;
    }
}

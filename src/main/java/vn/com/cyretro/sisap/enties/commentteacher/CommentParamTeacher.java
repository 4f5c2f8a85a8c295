/*
 * Mutable bean gathering one teacher's comment for a class session: class and employee ids,
 * comment text and detail, teaching date, rank, section, session name and time.
 */
package vn.com.cyretro.sisap.enties.commentteacher;

public class CommentParamTeacher {
    private String CommentDetail;
    private int ClassID;
    private String Comment;
    /**
     * Held as a string, so no date format is enforced here.
     */
    private String TeachingDate;
    /**
     * Boxed Integer, unlike the other numbers, so a rank can be absent as null. Unboxing a null
     * rank into an int throws NullPointerException.
     */
    private Integer Rank;
    /**
     * Primitive int, 0 until set, so an unset section can't be told apart from section 0; the same
     * holds for ClassID and Time.
     */
    private int Section;
    private String EmployeeID;
    private String SessionName;
    private int Time;

    public int getClassID() {
        return ClassID;
    }

    public String getComment() {
        return Comment;
    }

    public String getCommentDetail() {
        return CommentDetail;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public Integer getRank() {
        return Rank;
    }

    public int getSection() {
        return Section;
    }

    public String getSessionName() {
        return SessionName;
    }

    public String getTeachingDate() {
        return TeachingDate;
    }

    public int getTime() {
        return Time;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setCommentDetail(String commentDetail) {
        CommentDetail = commentDetail;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setRank(Integer rank) {
        Rank = rank;
    }

    public void setSection(int section) {
        Section = section;
    }

    public void setSessionName(String sessionName) {
        SessionName = sessionName;
    }

    public void setTeachingDate(String teachingDate) {
        TeachingDate = teachingDate;
    }

    public void setTime(int time) {
        Time = time;
    }
}

/*
 * Holds one comment as a plain mutable bean: its author, text, creation time, a reply count and
 * one TopReComment preview. There is no logic, so each value is exactly what a caller last set.
 */
package vn.com.cyretro.sisap.enties.commentloadmode;

public class DataComment {
    private UserComment ByUser;
    private String Content;
    /**
     * Reply count kept apart from TopReComment, and nothing here keeps the two consistent, so it
     * can be nonzero while TopReComment is null.
     */
    private int CountReComment;
    /**
     * Stored as a string, so no date parsing or validation happens here.
     */
    private String CreatedDate;
    private TopReComment TopReComment;
    public UserComment getByUser() {
        return ByUser;
    }

    public String getContent() {
        return Content;
    }

    public int getCountReComment() {
        return CountReComment;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public vn.com.cyretro.sisap.enties.commentloadmode.TopReComment getTopReComment() {
        return TopReComment;
    }

    public void setByUser(UserComment byUser) {
        ByUser = byUser;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCountReComment(int countReComment) {
        CountReComment = countReComment;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setTopReComment(vn.com.cyretro.sisap.enties.commentloadmode.TopReComment topReComment) {
        TopReComment = topReComment;
    }
}

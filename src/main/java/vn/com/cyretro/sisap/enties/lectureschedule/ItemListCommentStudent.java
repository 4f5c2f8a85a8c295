/*
 * Groups a list of per-student comments with an overall comment string, a rank name and an integer
 * type. Each member is a plain getter or setter, and every field keeps its default, null or zero,
 * until set.
 */
package vn.com.cyretro.sisap.enties.lectureschedule;

import java.util.List;

public class ItemListCommentStudent{

    /**
     * Holds ItemCommentStudent entries; the setter keeps the caller's own list rather than a copy.
     */
    private List<ItemCommentStudent> studentListComent;
    private String commentAll;
    private String rankName;
    private int type;

    public String getCommentAll() {
        return commentAll;
    }

    public String getRankName() {
        return rankName;
    }

    public List<ItemCommentStudent> getStudentListComent() {
        return studentListComent;
    }

    public int getType() {
        return type;
    }

    public void setCommentAll(String commentAll) {
        this.commentAll = commentAll;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setStudentListComent(List<ItemCommentStudent> studentListComent) {
        this.studentListComent = studentListComent;
    }

    public void setType(int type) {
        this.type = type;
    }
}

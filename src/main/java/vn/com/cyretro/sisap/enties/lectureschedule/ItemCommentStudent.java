/*
 * Pairs comment text with a list of Mention objects. The no-argument constructor leaves both null.
 * The two-argument constructor and the setter store the given list by reference, so later changes
 * to that list show through getMentionList.
 */
package vn.com.cyretro.sisap.enties.lectureschedule;

import java.util.List;

import vn.com.cyretro.sisap.enties.reponse.Mention;

public class ItemCommentStudent {
    private List<Mention> mentionList;
    private String contentComment;

    public ItemCommentStudent() {
    }

    public String getContentComment() {
        return contentComment;
    }

    public List<Mention> getMentionList() {
        return mentionList;
    }

    public void setContentComment(String contentComment) {
        this.contentComment = contentComment;
    }

    public void setMentionList(List<Mention> mentionList) {
        this.mentionList = mentionList;
    }

    public ItemCommentStudent(List<Mention> mentionList, String contentComment) {
        this.mentionList = mentionList;
        this.contentComment = contentComment;
    }
}

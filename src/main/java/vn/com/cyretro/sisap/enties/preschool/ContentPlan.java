/*
 * Holds either a text content or a list of ContentCommentDaily entries. It is a plain object, not
 * stored by Realm.
 */
package vn.com.cyretro.sisap.enties.preschool;

import java.util.List;

public class ContentPlan {
    private String content;

    private List<ContentCommentDaily> contentCommentDailies;
    /**
     * Sets only content, so contentCommentDailies stays null.
     */
    public ContentPlan(String content){
        this.content=content;
    }
    public String getContent() {
        return content;
    }

    public List<ContentCommentDaily> getContentCommentDailies() {
        return contentCommentDailies;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentCommentDailies(List<ContentCommentDaily> contentCommentDailies) {
        this.contentCommentDailies = contentCommentDailies;
    }

    /**
     * Sets only the list, so content stays null; a caller must check which field is filled.
     */
    public ContentPlan(List<ContentCommentDaily> contentCommentDailies){
        this.contentCommentDailies=contentCommentDailies;
    }

    public ContentPlan() {
    }
}

/*
 * Non-persisted wrapper around one CommentResult list; it keeps the reference it is given and is
 * null after the empty constructor.
 */
package vn.com.cyretro.sisap.enties.studyprimary;

import java.util.List;

public class GroupQuality {
    private List<CommentResult> qualityList;

    public GroupQuality() {
    }

    public List<CommentResult> getQualityList() {
        return qualityList;
    }

    public void setQualityList(List<CommentResult> qualityList) {
        this.qualityList = qualityList;
    }

    public GroupQuality(List<CommentResult> qualityList) {
        this.qualityList = qualityList;
    }
}

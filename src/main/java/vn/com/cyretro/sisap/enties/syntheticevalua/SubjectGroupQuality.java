/*
 * Wraps a list of SubjectCommentResult objects in qualityList, kept by reference, so edits through
 * the getter change this holder.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua;

import java.util.List;

public class SubjectGroupQuality {
    private List<SubjectCommentResult> qualityList;

    public List<SubjectCommentResult> getQualityList() {
        return qualityList;
    }

    public void setQualityList(List<SubjectCommentResult> qualityList) {
        this.qualityList = qualityList;
    }

    /**
     * qualityList remains null until it is set.
     */
    public SubjectGroupQuality() {

    }

    public SubjectGroupQuality(List<SubjectCommentResult> qualityList) {
        this.qualityList = qualityList;
    }
}

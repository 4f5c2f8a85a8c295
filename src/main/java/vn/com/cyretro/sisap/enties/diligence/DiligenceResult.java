/*
 * Plain holder for the attendance history response: the list of Diligence entries plus one
 * DiligenceSummary of totals.
 */
package vn.com.cyretro.sisap.enties.diligence;

import java.util.List;

import vn.com.cyretro.sisap.enties.news.Diligence;

/**
 * Json trả về lịch sử điểm danh
 */
public class DiligenceResult {
    /**
     * The getter returns this same list reference, so changes made by callers show up here.
     */
    private List<Diligence> diligenceList;
    private DiligenceSummary diligenceSummary;

    public List<Diligence> getDiligenceList() {
        return diligenceList;
    }

    public DiligenceSummary getDiligenceSummary() {
        return diligenceSummary;
    }

    public void setDiligenceList(List<Diligence> diligenceList) {
        this.diligenceList = diligenceList;
    }

    public void setDiligenceSummary(DiligenceSummary diligenceSummary) {
        this.diligenceSummary = diligenceSummary;
    }
}

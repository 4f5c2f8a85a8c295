/*
 * Plain holder for one group's evaluation summary: counts of complete and incomplete items against
 * a total, a completion percentage, a warning flag, and the ids and names of the template, table,
 * area and evaluation type it belongs to. Nothing here computes or checks any of these values.
 * Each setter stores exactly what it receives, so the counts, the total and the percentage can
 * disagree unless whoever fills the object keeps them consistent.
 */
package vn.com.cyretro.sisap.enties.preschool.dataservice;

public class GroupEvaluationData {
    private int Complete;
    private int NotComplete;
    private int TotalStandar;
    private int TemplateID;
    private int TableID;
    private int AreaID;
    private int MNEvaluateType;
    /**
     * The percentage is stored, not derived from Complete and TotalStandar. With 7 complete out of
     * 10, whether it reads 70 or 0.7 depends entirely on the value passed to
     * setPercentTotalComplete.
     */
    private double PercentTotalComplete;
    private String MNEvaluateName;
    private String AreaName;
    private String MNEvaluateTypeName;
    private boolean IsWarning;


    public int getAreaID() {
        return AreaID;
    }

    public String getAreaName() {
        return AreaName;
    }

    public int getComplete() {
        return Complete;
    }

    public String getMNEvaluateName() {
        return MNEvaluateName;
    }

    public int getMNEvaluateType() {
        return MNEvaluateType;
    }

    public String getMNEvaluateTypeName() {
        return MNEvaluateTypeName;
    }

    public int getNotComplete() {
        return NotComplete;
    }

    public double getPercentTotalComplete() {
        return PercentTotalComplete;
    }

    public int getTableID() {
        return TableID;
    }

    public int getTemplateID() {
        return TemplateID;
    }

    public int getTotalStandar() {
        return TotalStandar;
    }

    /**
     * The getter is isWarning and the setter is setWarning while the field is IsWarning, so
     * bean-style code matching accessors sees a property named warning.
     */
    public boolean isWarning() {
        return IsWarning;
    }

    public void setAreaID(int areaID) {
        AreaID = areaID;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public void setComplete(int complete) {
        Complete = complete;
    }

    public void setMNEvaluateName(String MNEvaluateName) {
        this.MNEvaluateName = MNEvaluateName;
    }

    public void setMNEvaluateType(int MNEvaluateType) {
        this.MNEvaluateType = MNEvaluateType;
    }

    public void setMNEvaluateTypeName(String MNEvaluateTypeName) {
        this.MNEvaluateTypeName = MNEvaluateTypeName;
    }

    public void setNotComplete(int notComplete) {
        NotComplete = notComplete;
    }

    public void setPercentTotalComplete(double percentTotalComplete) {
        PercentTotalComplete = percentTotalComplete;
    }

    public void setTableID(int tableID) {
        TableID = tableID;
    }

    public void setTemplateID(int templateID) {
        TemplateID = templateID;
    }

    public void setTotalStandar(int totalStandar) {
        TotalStandar = totalStandar;
    }

    public void setWarning(boolean warning) {
        IsWarning = warning;
    }
}

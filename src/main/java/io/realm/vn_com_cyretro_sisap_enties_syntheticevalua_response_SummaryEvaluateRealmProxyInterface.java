package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.syntheticevalua.response.SummaryEvaluate; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_syntheticevalua_response_SummaryEvaluateRealmProxyInterface {
    public boolean realmGet$IsCompleted();
    public int realmGet$THAssessmentTypeDetailID();
    public String realmGet$THAssessmentTypeDetailName();
    public int realmGet$THAssessmentTypeID();
    public int realmGet$THSummaryListID();
    public void realmSet$IsCompleted(boolean value);
    public void realmSet$THAssessmentTypeDetailID(int value);
    public void realmSet$THAssessmentTypeDetailName(String value);
    public void realmSet$THAssessmentTypeID(int value);
    public void realmSet$THSummaryListID(int value);
}

package io.realm;

/**
 * These five accessors match the five columns declared in SummaryEvaluateRealmProxy. Only
 * THAssessmentTypeDetailName is nullable there.
 */
public interface SummaryEvaluateRealmInterface {
    /**
     * Mã loại tiêu chí đánh giá
     */
    public int realmGet$THAssessmentTypeID();
    public void realmSet$THAssessmentTypeID(int value);
    /**
     * Tên loại tiêu chí đánh giá
     */
    public String realmGet$THAssessmentTypeDetailName();
    public void realmSet$THAssessmentTypeDetailName(String value);
    /**
     * Mã chi tiết kiểu đánh giá
     */
    public int realmGet$THAssessmentTypeDetailID();
    public void realmSet$THAssessmentTypeDetailID(int value);
    /**
     * Mã tổng hợp đánh giá
     */
    public int realmGet$THSummaryListID();
    public void realmSet$THSummaryListID(int value);
    /**
     * trạng hoàn thành hay chưa
     */
    public boolean realmGet$IsCompleted();
    public void realmSet$IsCompleted(boolean value);
}

package io.realm;

/**
 * ENTITES DANH GIÁ MON HOC
 */
public interface SubjectEvaluateRealmInterface {
    /**
     * phương thức đánh giá
     */
    public int realmGet$EvaluateMethod();
    /**
     * EvaluateMethod and SubjectID are ints and always hold a value. The three score fields are
     * Strings, so they may be null or non-numeric.
     */
    public void realmSet$EvaluateMethod(int value);
    /**
     * mã môn học
     */
    public int realmGet$SubjectID();
    public void realmSet$SubjectID(int value);
    /**
     * tên mon hoc
     */
    public String realmGet$SubjectName();
    public void realmSet$SubjectName(String value);
    /**
     * kết quả học tập cả năm
     */
    public String realmGet$scoreCN();
    public void realmSet$scoreCN(String value);
    /**
     * kết quả học tập học kỳ 1
     */
    public String realmGet$scoreHKI();
    public void realmSet$scoreHKI(String value);
    /**
     * kết quả học tập học kỳ 2
     */
    public String realmGet$scoreHKII();
    public void realmSet$scoreHKII(String value);
}

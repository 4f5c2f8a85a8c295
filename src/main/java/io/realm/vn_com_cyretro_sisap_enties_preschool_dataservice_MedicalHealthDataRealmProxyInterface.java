/*
 * Declares the getters and setters Realm uses for one stored health check: a text date, a month
 * count, a period name, height and weight each with a max and min, a grade, a summary and a data
 * type. Getters and setters follow the same field order.
 */
package io.realm;

/**
 * Accessors of the stored fields of vn.com.cyretro.sisap.enties.preschool.dataservice.MedicalHealthData; the model implements them over its own fields.
 */
public interface vn_com_cyretro_sisap_enties_preschool_dataservice_MedicalHealthDataRealmProxyInterface {
    /**
     * The date is stored as text, not as a Date.
     */
    public String realmGet$Date();
    public int realmGet$Monthly();
    public String realmGet$HealthCheckPeriodName();
    /**
     * Height, HeightMax and HeightMin are three independent doubles; nothing here checks that the
     * height lies between them or that the min is not above the max.
     */
    public double realmGet$Height();
    public double realmGet$HeightMax();
    public double realmGet$HeightMin();
    public int realmGet$HealthGrade();
    /**
     * Weight and its bounds follow the same pattern as the height fields above.
     */
    public double realmGet$Weight();
    public double realmGet$WeightMax();
    public double realmGet$WeightMin();
    public String realmGet$Summary();
    public int realmGet$DataType();
    public void realmSet$Date(String value);
    public void realmSet$Monthly(int value);
    public void realmSet$HealthCheckPeriodName(String value);
    public void realmSet$Height(double value);
    public void realmSet$HeightMax(double value);
    public void realmSet$HeightMin(double value);
    public void realmSet$HealthGrade(int value);
    public void realmSet$Weight(double value);
    public void realmSet$WeightMax(double value);
    public void realmSet$WeightMin(double value);
    public void realmSet$Summary(String value);
    public void realmSet$DataType(int value);
}

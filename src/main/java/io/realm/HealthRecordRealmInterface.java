/*
 * Declares get/set pairs for a health check record: data type, date text, period name, health
 * grade, month and summary, plus measured height and weight, each with its own minimum and
 * maximum.
 */
package io.realm;

public interface HealthRecordRealmInterface {
    public int realmGet$DataType();
    public void realmSet$DataType(int value);
    public String realmGet$Date();
    public void realmSet$Date(String value);
    public String realmGet$HealthCheckPeriodName();
    public void realmSet$HealthCheckPeriodName(String value);
    public int realmGet$HealthGrade();
    public void realmSet$HealthGrade(int value);

    /**
     * The height and weight values and their bounds are doubles, while the remaining numbers are
     * ints.
     */
    public double realmGet$Height();
    public void realmSet$Height(double value);
    public double realmGet$HeightMax();
    public void realmSet$HeightMax(double value);
    public double realmGet$HeightMin();
    public void realmSet$HeightMin(double value);
    public int realmGet$Monthly();
    public void realmSet$Monthly(int value);
    public String realmGet$Summary();
    public void realmSet$Summary(String value);
    public double realmGet$Weight();
    public void realmSet$Weight(double value);
    public double realmGet$WeightMax();
    public void realmSet$WeightMax(double value);
    public double realmGet$WeightMin();
    public void realmSet$WeightMin(double value);
}

/*
 * Realm-persisted health check record keyed by its Date string. It holds a month count and period
 * name, height and weight each with a min and max bound, an int health grade, a summary text and a
 * DataType code. Public accessors call the realmGet$/realmSet$ overrides of the proxy interface it
 * implements. Nothing here checks that Height lies between HeightMin and HeightMax, or that Weight
 * lies between its bounds.
 */
package vn.com.cyretro.sisap.enties.preschool.dataservice;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_com_cyretro_sisap_enties_preschool_dataservice_MedicalHealthDataRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class MedicalHealthData extends RealmObject implements vn_com_cyretro_sisap_enties_preschool_dataservice_MedicalHealthDataRealmProxyInterface {



    /**
     * Date is the primary key, so no two MedicalHealthData rows in one Realm may share a Date
     * string. Because the key is compared as exact text, the same day written in two formats
     * produces two separate rows.
     */
    @PrimaryKey
    private String Date;
    /**
     * Monthly is an int kept next to the free-text HealthCheckPeriodName. The two are set
     * independently, and nothing keeps them in step.
     */
    private int Monthly;
    private String HealthCheckPeriodName;
    /**
     * Each measurement carries its own range. For example, Height 98.5 with HeightMin 95 and
     * HeightMax 105 describes an in-range value, but all three are stored as given and never
     * compared. Unset doubles read 0.0.
     */
    private double Height;
    private double HeightMax;
    private double HeightMin;
    private int HealthGrade;
    private double Weight;
    private double WeightMax;
    private double WeightMin;
    private String Summary;
    private int DataType;

    /**
     * Realm creates managed instances as RealmObjectProxy subclasses. Injecting their context here
     * lets their overridden accessors find the backing row, while an instance made with new skips
     * this step.
     */
    public MedicalHealthData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getDataType() {
        return realmGet$DataType();
    }

    public String getDate() {
        return realmGet$Date();
    }

    public int getMonthly() {
        return realmGet$Monthly();
    }

    public String getHealthCheckPeriodName() {
        return realmGet$HealthCheckPeriodName();
    }

    public double getHeight() {
        return realmGet$Height();
    }

    public double getHeightMax() {
        return realmGet$HeightMax();
    }

    public double getHeightMin() {
        return realmGet$HeightMin();
    }

    public int getHealthGrade() {
        return realmGet$HealthGrade();
    }

    public double getWeight() {
        return realmGet$Weight();
    }

    public double getWeightMax() {
        return realmGet$WeightMax();
    }

    public double getWeightMin() {
        return realmGet$WeightMin();
    }

    public String getSummary() {
        return realmGet$Summary();
    }

    public void setDataType(int dataType) {
        realmSet$DataType(dataType);
    }

    /**
     * On a managed object this changes the primary key, which Realm refuses once the object
     * exists, so set Date before copying the object into a Realm.
     */
    public void setDate(String date) {
        realmSet$Date(date);
    }

    public void setMonthly(int monthly) {
        realmSet$Monthly(monthly);
    }

    public void setHealthCheckPeriodName(String healthCheckPeriodName) {
        realmSet$HealthCheckPeriodName(healthCheckPeriodName);
    }

    public void setHeight(double height) {
        realmSet$Height(height);
    }

    public void setHeightMax(double heightMax) {
        realmSet$HeightMax(heightMax);
    }

    public void setHeightMin(double heightMin) {
        realmSet$HeightMin(heightMin);
    }

    public void setHealthGrade(int healthGrade) {
        realmSet$HealthGrade(healthGrade);
    }

    public void setWeight(double weight) {
        realmSet$Weight(weight);
    }

    public void setWeightMax(double weightMax) {
        realmSet$WeightMax(weightMax);
    }

    public void setWeightMin(double weightMin) {
        realmSet$WeightMin(weightMin);
    }

    public void setSummary(String summary) {
        realmSet$Summary(summary);
    }

    /**
     * Accessors required by vn_com_cyretro_sisap_enties_preschool_dataservice_MedicalHealthDataRealmProxyInterface. The public getters delegate here so that reads on a managed
     * object come from Realm rather than the unused Java fields.
     */
    @Override
    public String realmGet$Date() {
        return Date;
    }

    @Override
    public int realmGet$Monthly() {
        return Monthly;
    }

    @Override
    public String realmGet$HealthCheckPeriodName() {
        return HealthCheckPeriodName;
    }

    @Override
    public double realmGet$Height() {
        return Height;
    }

    @Override
    public double realmGet$HeightMax() {
        return HeightMax;
    }

    @Override
    public double realmGet$HeightMin() {
        return HeightMin;
    }

    @Override
    public int realmGet$HealthGrade() {
        return HealthGrade;
    }

    @Override
    public double realmGet$Weight() {
        return Weight;
    }

    @Override
    public double realmGet$WeightMax() {
        return WeightMax;
    }

    @Override
    public double realmGet$WeightMin() {
        return WeightMin;
    }

    @Override
    public String realmGet$Summary() {
        return Summary;
    }

    @Override
    public int realmGet$DataType() {
        return DataType;
    }

    @Override
    public void realmSet$Date(String value) {
        Date=value;
    }

    @Override
    public void realmSet$Monthly(int value) {
        Monthly=value;
    }

    @Override
    public void realmSet$HealthCheckPeriodName(String value) {
        HealthCheckPeriodName=value;
    }

    @Override
    public void realmSet$Height(double value) {
        Height=value;
    }

    @Override
    public void realmSet$HeightMax(double value) {
        HeightMax=value;
    }

    @Override
    public void realmSet$HeightMin(double value) {
        HeightMin=value;
    }

    @Override
    public void realmSet$HealthGrade(int value) {
        HealthGrade=value;
    }

    @Override
    public void realmSet$Weight(double value) {
        Weight=value;
    }

    @Override
    public void realmSet$WeightMax(double value) {
        WeightMax=value;
    }

    @Override
    public void realmSet$WeightMin(double value) {
        WeightMin=value;
    }

    @Override
    public void realmSet$Summary(String value) {
        Summary=value;
    }

    @Override
    public void realmSet$DataType(int value) {
        DataType=value;
    }
}

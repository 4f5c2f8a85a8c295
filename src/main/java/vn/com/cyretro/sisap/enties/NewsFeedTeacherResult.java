/*
 * Bundles several data sets under one result: fee invoices as SelsanixByMonth entries, health
 * records, a single MNDayInfo attendance value, a week plan and a weekly menu. Each part is
 * independent and stays null until set.
 */
package vn.com.cyretro.sisap.enties;

import io.realm.RealmList;

import java.util.List;

import vn.com.cyretro.sisap.enties.news.SelsanixByMonth;
import vn.com.cyretro.sisap.enties.preschool.dataservice.DayPlanData;
import vn.com.cyretro.sisap.enties.preschool.dataservice.MNDayInfo;
import vn.com.cyretro.sisap.enties.preschool.dataservice.MedicalHealthData;
import vn.com.cyretro.sisap.enties.preschool.dataservice.MenuDayData;

public class NewsFeedTeacherResult {

    /**
     * Uses RealmList rather than java.util.List, unlike the sibling fields, so a java.util.List cannot
     * be passed to setFeeInvoice.
     */
    private RealmList<SelsanixByMonth> FeeInvoice;
    private List<MedicalHealthData> MNHealth;
    /**
     * Unlike its neighbours this is a single MNDayInfo, not a list.
     */
    private MNDayInfo MNStudentAttendance;
    private List<DayPlanData> MNWeekPlan;
    private List<MenuDayData> WeeklyMenu;

    /**
     * Returns the stored instance, so edits made through it change this result.
     */
    public RealmList<SelsanixByMonth> getFeeInvoice() {
        return this.FeeInvoice;
    }

    public List<MedicalHealthData> getMNHealth() {
        return this.MNHealth;
    }

    public MNDayInfo getMNStudentAttendance() {
        return this.MNStudentAttendance;
    }

    public List<DayPlanData> getMNWeekPlan() {
        return this.MNWeekPlan;
    }

    public List<MenuDayData> getWeeklyMenu() {
        return this.WeeklyMenu;
    }

    public void setFeeInvoice(RealmList<SelsanixByMonth> feeInvoice) {
        this.FeeInvoice = feeInvoice;
    }

    public void setMNHealth(List<MedicalHealthData> mNHealth) {
        this.MNHealth = mNHealth;
    }

    public void setMNStudentAttendance(MNDayInfo mNStudentAttendance) {
        this.MNStudentAttendance = mNStudentAttendance;
    }

    public void setMNWeekPlan(List<DayPlanData> mNWeekPlan) {
        this.MNWeekPlan = mNWeekPlan;
    }

    public void setWeeklyMenu(List<MenuDayData> weeklyMenu) {
        this.WeeklyMenu = weeklyMenu;
    }

}

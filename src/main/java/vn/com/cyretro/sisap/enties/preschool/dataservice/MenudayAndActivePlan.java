/*
 * Bundles five lists from one response: MenuDayData meals, MedicalHealthData checks, DayPlanData
 * plan entries, MNDayInfo attendance tallies and SelsanixByMonth fee entries. Each list is stored
 * and returned by reference with no checks, so editing a returned list edits this object's list.
 */
package vn.com.cyretro.sisap.enties.preschool.dataservice;

import io.realm.RealmList;

import java.util.List;

import vn.com.cyretro.sisap.enties.news.SelsanixByMonth;

public class MenudayAndActivePlan {

    private List<MenuDayData> WeeklyMenu;
    private List<MedicalHealthData> MNHealth;
    private List<DayPlanData> MNWeekPlan;
    /**
     * Despite its name, this field holds a list of MNDayInfo, not the MNStudentAttendance wrapper
     * type.
     */
    private List<MNDayInfo> MNStudentAttendance;
    private RealmList<SelsanixByMonth> FeeInvoice;

    public MenudayAndActivePlan() {
    }

    public RealmList<SelsanixByMonth> getFeeInvoice() {
        return FeeInvoice;
    }

    public List<MedicalHealthData> getMNHealth() {
        return MNHealth;
    }

    public List<MNDayInfo> getMNStudentAttendance() {
        return MNStudentAttendance;
    }

    public List<DayPlanData> getMNWeekPlan() {
        return MNWeekPlan;
    }

    public List<MenuDayData> getWeeklyMenu() {
        return WeeklyMenu;
    }

    public void setFeeInvoice(RealmList<SelsanixByMonth> feeInvoice) {
        FeeInvoice = feeInvoice;
    }

    public void setMNHealth(List<MedicalHealthData> MNHealth) {
        this.MNHealth = MNHealth;
    }

    public void setMNStudentAttendance(List<MNDayInfo> MNStudentAttendance) {
        this.MNStudentAttendance = MNStudentAttendance;
    }

    public void setMNWeekPlan(List<DayPlanData> MNWeekPlan) {
        this.MNWeekPlan = MNWeekPlan;
    }

    public void setWeeklyMenu(List<MenuDayData> weeklyMenu) {
        WeeklyMenu = weeklyMenu;
    }
}

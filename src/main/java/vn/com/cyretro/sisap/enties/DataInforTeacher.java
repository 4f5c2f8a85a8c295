/*
 * Bundles three lists and two single objects from the news and preschool entity packages into one
 * holder with plain getters and setters. No constructor or logic fills it, so each field is null
 * until its setter runs, and readers must check every part before use. The setters store the given
 * list reference and do not copy it.
 */
package vn.com.cyretro.sisap.enties;

import java.util.List;

import vn.com.cyretro.sisap.enties.news.SelsanixByMonth;
import vn.com.cyretro.sisap.enties.preschool.ActivityPlan;
import vn.com.cyretro.sisap.enties.preschool.DayInfoByMonth;
import vn.com.cyretro.sisap.enties.preschool.MenuDay;
import vn.com.cyretro.sisap.enties.preschool.dataservice.MedicalHealthData;

public class DataInforTeacher {
    /**
     * The list getters return the stored list itself, so changes made through the returned list
     * show up in this holder.
     */
    private List<MenuDay> menuDayList;
    private DayInfoByMonth mnDayInfo;
    private List<SelsanixByMonth> schoolFeeByMonths;
    private ActivityPlan activityPlan;
    private List<MedicalHealthData> medicalHealthData;

    public ActivityPlan getActivityPlan() {
        return activityPlan;
    }

    public List<MedicalHealthData> getMedicalHealthData() {
        return medicalHealthData;
    }

    public List<MenuDay> getMenuDayList() {
        return menuDayList;
    }

    public DayInfoByMonth getMnDayInfo() {
        return mnDayInfo;
    }

    public List<SelsanixByMonth> getSchoolFeeByMonths() {
        return schoolFeeByMonths;
    }

    public void setActivityPlan(ActivityPlan activityPlan) {
        this.activityPlan = activityPlan;
    }

    public void setMedicalHealthData(List<MedicalHealthData> medicalHealthData) {
        this.medicalHealthData = medicalHealthData;
    }

    public void setMenuDayList(List<MenuDay> menuDayList) {
        this.menuDayList = menuDayList;
    }

    public void setMnDayInfo(DayInfoByMonth mnDayInfo) {
        this.mnDayInfo = mnDayInfo;
    }

    public void setSchoolFeeByMonths(List<SelsanixByMonth> schoolFeeByMonths) {
        this.schoolFeeByMonths = schoolFeeByMonths;
    }
}

/*
 * Pairs a list of MenuDayData meals with a list of DayPlanData plan entries. Both are plain Lists
 * that are set and read whole, and each is null until set.
 */
package vn.com.cyretro.sisap.enties.preschool.dataservice;

import java.util.List;

public class MenuAndActivePlan {
    private List<MenuDayData> WeeklyMenuInDay;
    private List<DayPlanData> MNWeekPlan;

    public MenuAndActivePlan() {
    }

    public List<DayPlanData> getMNWeekPlan() {
        return MNWeekPlan;
    }

    public List<MenuDayData> getWeeklyMenuInDay() {
        return WeeklyMenuInDay;
    }

    public void setMNWeekPlan(List<DayPlanData> MNWeekPlan) {
        this.MNWeekPlan = MNWeekPlan;
    }

    public void setWeeklyMenuInDay(List<MenuDayData> weeklyMenuInDay) {
        WeeklyMenuInDay = weeklyMenuInDay;
    }
}

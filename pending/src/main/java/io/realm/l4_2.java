package io.realm;

import vn.com.cyretro.sisap.enties.Notification;
import vn.com.cyretro.sisap.enties.ZoomEntity;
import vn.com.cyretro.sisap.enties.inforstudentv2.NotifyStudent;
import vn.com.cyretro.sisap.enties.news.CommentByDate;
import vn.com.cyretro.sisap.enties.news.HomeWorkDeadLine;
import vn.com.cyretro.sisap.enties.news.Medical;
import vn.com.cyretro.sisap.enties.news.ScheduleByDay;
import vn.com.cyretro.sisap.enties.news.SelsanixByMonth;
import vn.com.cyretro.sisap.enties.news.SubDiligence;
import vn.com.cyretro.sisap.enties.news.Subject;
import vn.com.cyretro.sisap.enties.news.THLearningOutcomes;
import vn.com.cyretro.sisap.enties.news.TimeTable;
import vn.com.cyretro.sisap.enties.preschool.dataservice.DayPlanData;
import vn.com.cyretro.sisap.enties.preschool.dataservice.MenuDayData;

/**
 * Mixes primitive ints, a0_2 fields and single object references. id and learningTime default to 0
 * and cannot be null.
 */
public interface l4_2 {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public a0_2<Notification> realmGet$NewNotify();
    public void realmSet$NewNotify(a0_2<Notification> value);
    public a0_2<Subject> realmGet$LearningOutcomes();
    public void realmSet$LearningOutcomes(a0_2<Subject> value);
    public a0_2<NotifyStudent> realmGet$BoxNotify();
    public void realmSet$BoxNotify(a0_2<NotifyStudent> value);
    /**
     * THLearningOutcomes, TimeTable and Health each hold one object, not an a0_2. Two of their
     * accessor names repeat the type name.
     */
    public THLearningOutcomes realmGet$THLearningOutcomes();
    public void realmSet$THLearningOutcomes(THLearningOutcomes value);
    public a0_2<CommentByDate> realmGet$THComment();
    public void realmSet$THComment(a0_2<CommentByDate> value);
    public a0_2<SelsanixByMonth> realmGet$FeeInvoice();
    public void realmSet$FeeInvoice(a0_2<SelsanixByMonth> value);
    public int realmGet$learningTime();
    public void realmSet$learningTime(int value);
    public a0_2<SubDiligence> realmGet$StudentAttendence();
    public void realmSet$StudentAttendence(a0_2<SubDiligence> value);
    public a0_2<ScheduleByDay> realmGet$timeTableList();
    public void realmSet$timeTableList(a0_2<ScheduleByDay> value);
    public TimeTable realmGet$TimeTable();
    public void realmSet$TimeTable(TimeTable value);
    /**
     * Every a0_2 setter replaces the whole a0_2 value. No setter here adds a single element.
     */
    public a0_2<ZoomEntity> realmGet$OnlineLearningCalendar();
    public void realmSet$OnlineLearningCalendar(a0_2<ZoomEntity> value);
    public a0_2<DayPlanData> realmGet$MNWeekPlan();
    public void realmSet$MNWeekPlan(a0_2<DayPlanData> value);
    public a0_2<MenuDayData> realmGet$WeeklyMenuInDay();
    public void realmSet$WeeklyMenuInDay(a0_2<MenuDayData> value);
    public a0_2<HomeWorkDeadLine> realmGet$HWDeadLine();
    public void realmSet$HWDeadLine(a0_2<HomeWorkDeadLine> value);
    public Medical realmGet$Health();
    public void realmSet$Health(Medical value);
}

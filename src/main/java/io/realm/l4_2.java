/*
 * Declares getter and setter pairs for seventeen properties that link one record to lists and
 * single records of the imported entity types. Each getter has a setter of the same type, so a
 * value that is read can be written back unchanged.
 */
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
 * Mixes primitive ints, RealmList fields and single object references. id and learningTime default to 0
 * and cannot be null.
 */
public interface l4_2 {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * name is the only String property here.
     */
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Each list property's element type is an imported entity. The property name does not always
     * match that type: FeeInvoice holds SelsanixByMonth and StudentAttendence holds SubDiligence.
     */
    public RealmList<Notification> realmGet$NewNotify();
    public void realmSet$NewNotify(RealmList<Notification> value);
    public RealmList<Subject> realmGet$LearningOutcomes();
    public void realmSet$LearningOutcomes(RealmList<Subject> value);
    public RealmList<NotifyStudent> realmGet$BoxNotify();
    public void realmSet$BoxNotify(RealmList<NotifyStudent> value);
    /**
     * THLearningOutcomes, TimeTable and Health each hold one object, not a RealmList. Two of their
     * accessor names repeat the type name.
     */
    public THLearningOutcomes realmGet$THLearningOutcomes();
    public void realmSet$THLearningOutcomes(THLearningOutcomes value);
    /**
     * THComment is a list of CommentByDate and is separate from the single THLearningOutcomes
     * reference above.
     */
    public RealmList<CommentByDate> realmGet$THComment();
    public void realmSet$THComment(RealmList<CommentByDate> value);
    public RealmList<SelsanixByMonth> realmGet$FeeInvoice();
    public void realmSet$FeeInvoice(RealmList<SelsanixByMonth> value);
    public int realmGet$learningTime();
    public void realmSet$learningTime(int value);
    public RealmList<SubDiligence> realmGet$StudentAttendence();
    public void realmSet$StudentAttendence(RealmList<SubDiligence> value);
    /**
     * timeTableList holds ScheduleByDay elements and is a separate property from the single
     * TimeTable reference that follows.
     */
    public RealmList<ScheduleByDay> realmGet$timeTableList();
    public void realmSet$timeTableList(RealmList<ScheduleByDay> value);
    public TimeTable realmGet$TimeTable();
    public void realmSet$TimeTable(TimeTable value);
    /**
     * Every RealmList setter replaces the whole RealmList value. No setter here adds a single element.
     */
    public RealmList<ZoomEntity> realmGet$OnlineLearningCalendar();
    public void realmSet$OnlineLearningCalendar(RealmList<ZoomEntity> value);
    public RealmList<DayPlanData> realmGet$MNWeekPlan();
    public void realmSet$MNWeekPlan(RealmList<DayPlanData> value);
    public RealmList<MenuDayData> realmGet$WeeklyMenuInDay();
    public void realmSet$WeeklyMenuInDay(RealmList<MenuDayData> value);
    public RealmList<HomeWorkDeadLine> realmGet$HWDeadLine();
    public void realmSet$HWDeadLine(RealmList<HomeWorkDeadLine> value);
    /**
     * Health is typed as Medical, so code looking for it by type must use that name.
     */
    public Medical realmGet$Health();
    public void realmSet$Health(Medical value);
}

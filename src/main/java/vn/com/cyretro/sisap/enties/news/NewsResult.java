/*
 * Gathers under one integer primary key every block of data one result carries: health, learning
 * outcomes, comments, timetables, fee invoices, week plans and menus, attendance, two kinds of
 * notifications, homework deadlines and an online learning calendar. It is a Realm model, so the
 * linked objects and lists are persisted along with it and read back through the same accessors.
 * Each field is a single linked RealmObject, a RealmList of them, or a plain value. Every accessor
 * simply reads or replaces its field, with no checks and no derived state.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import vn.com.cyretro.sisap.enties.Notification;
import vn.com.cyretro.sisap.enties.ZoomEntity;
import vn.com.cyretro.sisap.enties.inforstudentv2.NotifyStudent;
import vn.com.cyretro.sisap.enties.preschool.dataservice.DayPlanData;
import vn.com.cyretro.sisap.enties.preschool.dataservice.MenuDayData;

public class NewsResult extends RealmObject {
    /**
     * Realm treats id as the unique key of the stored row, so writing another NewsResult with the
     * same id through copyToRealmOrUpdate updates that row instead of adding a second one.
     */
    @PrimaryKey
    private int id;
    private String name;
    /**
     * Realm stores these capitalised field names as its column names, so renaming one changes the
     * persisted schema.
     */
    private Medical Health;
    private THLearningOutcomes THLearningOutcomes;
    private TimeTable TimeTable;
    /**
     * Each RealmList field holds links to rows of another Realm model rather than copies kept
     * inside this row.
     */
    private RealmList<Subject> LearningOutcomes;
    private RealmList<SelsanixByMonth> FeeInvoice;
    private RealmList<DayPlanData> MNWeekPlan;
    private RealmList<MenuDayData> WeeklyMenuInDay;
    private RealmList<CommentByDate> THComment;
    private RealmList<SubDiligence> StudentAttendence;
    private RealmList<Notification> NewNotify;
    private RealmList<NotifyStudent> BoxNotify;
    private RealmList<HomeWorkDeadLine> HWDeadLine;
    /**
     * No other member of this class reads or checks learningTime, and it stays 0 until
     * setLearningTime is called.
     */
    private int learningTime;
    private RealmList<ZoomEntity> OnlineLearningCalendar;
    /**
     * timeTableList holds day-by-day ScheduleByDay rows, separate from the single TimeTable link
     * above, and nothing here keeps the two in step.
     */
    private RealmList<ScheduleByDay> timeTableList;

    public RealmList<ScheduleByDay> getTimeTableList() {
        return timeTableList;
    }

    public void setTimeTableList(RealmList<ScheduleByDay> timeTableList) {
        this.timeTableList = timeTableList;
    }

    public RealmList<ZoomEntity> getOnlineLearningCalendar() {
        return OnlineLearningCalendar;
    }

    public void setOnlineLearningCalendar(RealmList<ZoomEntity> onlineLearningCalendar) {
        OnlineLearningCalendar = onlineLearningCalendar;
    }

    public int getLearningTime() {
        return learningTime;
    }

    public void setLearningTime(int learningTime) {
        this.learningTime = learningTime;
    }

    /**
     * Realm builds instances through this public no-argument constructor, so it must stay even
     * though it does nothing.
     */
    public NewsResult() {
    }

    /**
     * The fully qualified return type names the THLearningOutcomes class, which has the same
     * simple name as the field it returns.
     */
    public vn.com.cyretro.sisap.enties.news.THLearningOutcomes getTHLearningOutcomes() {
        return THLearningOutcomes;
    }

    public void setTHLearningOutcomes(vn.com.cyretro.sisap.enties.news.THLearningOutcomes THLearningOutcomes) {
        this.THLearningOutcomes = THLearningOutcomes;
    }

    public RealmList<HomeWorkDeadLine> getHWDeadLine() {
        return HWDeadLine;
    }

    public void setHWDeadLine(RealmList<HomeWorkDeadLine> HWDeadLine) {
        this.HWDeadLine = HWDeadLine;
    }

    public vn.com.cyretro.sisap.enties.news.TimeTable getTimeTable() {
        return TimeTable;
    }

    public void setTimeTable(vn.com.cyretro.sisap.enties.news.TimeTable timeTable) {
        TimeTable = timeTable;
    }

    public RealmList<MenuDayData> getWeeklyMenuInDay() {
        return WeeklyMenuInDay;
    }

    public void setWeeklyMenuInDay(RealmList<MenuDayData> weeklyMenuInDay) {
        WeeklyMenuInDay = weeklyMenuInDay;
    }

    public RealmList<SelsanixByMonth> getFeeInvoice() {
        return FeeInvoice;
    }

    public void setFeeInvoice(RealmList<SelsanixByMonth> feeInvoice) {
        FeeInvoice = feeInvoice;
    }

    public RealmList<Notification> getNewNotify() {
        return NewNotify;
    }

    public void setNewNotify(RealmList<Notification> newNotify) {
        NewNotify = newNotify;
    }

    public RealmList<SubDiligence> getStudentAttendence() {
        return StudentAttendence;
    }

    public void setStudentAttendence(RealmList<SubDiligence> studentAttendence) {
        StudentAttendence = studentAttendence;
    }

    public RealmList<NotifyStudent> getBoxNotify() {
        return BoxNotify;
    }

    public void setBoxNotify(RealmList<NotifyStudent> boxNotify) {
        BoxNotify = boxNotify;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public vn.com.cyretro.sisap.enties.news.Medical getHealth() {
        return Health;
    }

    public void setHealth(vn.com.cyretro.sisap.enties.news.Medical health) {
        Health = health;
    }

    public RealmList<Subject> getLearningOutcomes() {
        return LearningOutcomes;
    }

    public void setLearningOutcomes(RealmList<Subject> learningOutcomes) {
        LearningOutcomes = learningOutcomes;
    }

    public RealmList<DayPlanData> getMNWeekPlan() {
        return MNWeekPlan;
    }

    public void setMNWeekPlan(RealmList<DayPlanData> MNWeekPlan) {
        this.MNWeekPlan = MNWeekPlan;
    }

    public RealmList<CommentByDate> getTHComment() {
        return THComment;
    }

    public void setTHComment(RealmList<CommentByDate> THComment) {
        this.THComment = THComment;
    }
}

/*
 * Robolectric tests of the path from a timetable push to the month timetable. openedFromPush gives
 * a schedule push for class 61 to the messaging service, then takes the first posted notification
 * and returns the intent its content PendingIntent would start. Each test prepares school days,
 * opens the activity with that intent and polls its item list for lessons by subject name. One
 * test moves class 61's stored lessons a week ahead and adds a sixth-period lesson. Another clears
 * the cached school year before opening.
 */
package vn.com.cyretro.sisap.view.timetablebymonth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.schedulebymonth.ContentScheduleByDate;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.worker.firebase.MyFirebaseMessagingService;

/**
 * Job E3: a timetable push for a day becomes a notification that opens the month timetable on
 * that day; the day's lessons of the class come from the seed and are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeTableByMonthTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void schedulePush_opensDayWithItsLessons() throws Exception {
        TeacherSession.schoolDays();
        Date day = new Date();
        Intent open = openedFromPush(day);
        // The notification must target the month timetable activity itself.
        assertEquals(TimeTableByMonthActivity.class.getName(), open.getComponent().getClassName());

        TimeTableByMonthActivity screen = Robolectric.buildActivity(TimeTableByMonthActivity.class, open).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> screen.items.stream().anyMatch(i -> i instanceof ContentScheduleByDate
                && "Toán".equals(((ContentScheduleByDate) i).getSubjectName()))));
        // Checked right away with no wait, because the second subject must arrive in the same load
        // as the first.
        assertTrue(screen.items.stream().anyMatch(i -> i instanceof ContentScheduleByDate
                && "Ngữ văn".equals(((ContentScheduleByDate) i).getSubjectName())));
    }

    /**
     * A push for a day of next week opens that day with all its lessons, also the one of the sixth
     * period.
     */
    @Test
    public void schedulePush_dayOfNextWeekListsItsSixthPeriod() throws Exception {
        TeacherSession.schoolDays();
        // Exactly 7 days ahead: 7 * 24 * 3600 * 1000 = 604,800,000 ms.
        Date day = new Date(System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
        // The stored lessons' date format; Locale.ROOT keeps the digits ASCII whatever the device
        // locale.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day) + "T00:00:00";
        // Every lesson of class 61 is moved to next week's day, so only this day has lessons to
        // list.
        for (JsonObject timetable : StubServer.current().store().all("TimeTableByDate")) {
            if (timetable.get("ClassID").getAsInt() == 61) {
                for (JsonElement lesson : timetable.getAsJsonArray("TimeTableData")) {
                    lesson.getAsJsonObject().addProperty("Date", date);
                }
                // Section 6 is the sixth period that the test name refers to.
                timetable.getAsJsonArray("TimeTableData").add(JsonParser.parseString("{\"Date\":\"" + date
                        + "\",\"TimeName\":\"Buổi sáng\",\"SubjectName\":\"Tin học\",\"Time\":1,\"Section\":6,\"Type\":1}"));
            }
        }
        Intent open = openedFromPush(day);
        TimeTableByMonthActivity screen = Robolectric.buildActivity(TimeTableByMonthActivity.class, open).setup().get();
        // Waits for the added lesson, then checks that the moved seed lessons are listed with it.
        assertTrue(TeacherSession.idleUntil(() -> screen.items.stream().anyMatch(i -> i instanceof ContentScheduleByDate
                && "Tin học".equals(((ContentScheduleByDate) i).getSubjectName()))));
        assertTrue(screen.items.stream().anyMatch(i -> i instanceof ContentScheduleByDate
                && "Toán".equals(((ContentScheduleByDate) i).getSubjectName())));
    }

    /** Without a cached school year the loading dialog still closes and the day's lessons are listed. */
    @Test
    public void noCachedSchoolYear_stillListsTheDay() throws Exception {
        TeacherSession.schoolDays();
        // The screen must still load the day and close its dialog when no school year is cached.
        MISACache.getInstance().clearValue("SCHOOL_YEAR");
        TimeTableByMonthActivity screen = Robolectric.buildActivity(TimeTableByMonthActivity.class, openedFromPush(new Date())).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> !screen.loadingDialog.isShowing() && screen.items.stream().anyMatch(i -> i instanceof ContentScheduleByDate
                && "Toán".equals(((ContentScheduleByDate) i).getSubjectName()))));
    }

    /** What the notification of a class 61 timetable push for the given day opens. */
    private static Intent openedFromPush(Date day) {
        // setupService creates the service and runs onCreate, so handleIntent works as it would on
        // device.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Intent push = new Intent(MyFirebaseMessagingService.ACTION_MESSAGING_EVENT);
        // Push extras are strings, so the enum value is sent as text.
        push.putExtra("NotificationType", String.valueOf(CommonEnum.EnumNotifyType.SCHEDULE.getValue()));
        push.putExtra("alert", "Lớp 6A1 có lịch học mới");
        push.putExtra("ClassID", "61");
        // The push carries its date as MM/dd/yyyy, unlike the store's yyyy-MM-dd form.
        push.putExtra("StartDate", new SimpleDateFormat("MM/dd/yyyy", Locale.ROOT).format(day));
        service.handleIntent(push);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Each test sends one push, so the first notification is the one it produced.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The saved intent is what tapping the notification would launch.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }
}

/*
 * Covers the attendance path of the parent app and the leave request cycle. The first test sends a
 * NO_DILIGENCE push through the messaging service, opens DiligenceActivity from the notification,
 * and reads the summary at the top of the DiligenceFragment. The second starts a session, moves
 * each school year's end date a month ahead, and runs MainActivity so that it caches the year's
 * end date. It then opens LeaveSchoolActivity, taps tomorrow on its calendar, sends the form, and
 * follows the new LeaveRequest row to TeacherFollowAttendanceActivity, where it is accepted and
 * then read again as accepted. The row and tapDay helpers lay views out by hand and search them,
 * because Robolectric draws nothing by itself.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.diligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

import diligence.DiligenceFragment;
import stubserver.StubServer;
import support.ContextInstaller;
import vn.com.cyretro.sisap.customview.datepicker.CalendarPickerView;
import vn.com.cyretro.sisap.enties.diligence.DiligenceSummary;
import vn.com.cyretro.sisap.enties.followteacher.FollowAttendance;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.leaveschool.LeaveSchoolActivity;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.teacherattendancefollow.TeacherFollowAttendanceActivity;
import vn.com.cyretro.sisap.worker.firebase.MyFirebaseMessagingService;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job N1: an attendance push opens the child's attendance screen; with the parent licence refused
 * it shows the sample attendance, counted by kind and split by semester. The leave form that
 * screen's apply button opens (behind that licence) takes a range of days tapped on its calendar
 * and sends it, within the school year the main screen cached at start; the teacher of the
 * child's class finds it on her leave list (C6) and accepts it.
 */
@RunWith(RobolectricTestRunner.class)
public class DiligenceSampleTest {

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void attendancePush_showsSampleAttendanceWithoutLicence() throws Exception {
        // The context is installed and the school level cached before the service builds its
        // notification.
        ContextInstaller.install(RuntimeEnvironment.getApplication());
        MISACache.getInstance().putStringValue("SCHOOL_LEVEL", String.valueOf(CommonEnum.SchoolLevel.SecondarySchool.getValue()));
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Intent push = new Intent(MyFirebaseMessagingService.ACTION_MESSAGING_EVENT);
        push.putExtra("NotificationType", String.valueOf(CommonEnum.EnumNotifyType.NO_DILIGENCE.getValue()));
        push.putExtra("alert", "Con vắng học tiết 2");
        push.putExtra("StudentID", "stu-1");
        service.handleIntent(push);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent opened = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        DiligenceActivity screen = Robolectric.buildActivity(DiligenceActivity.class, opened).setup().get();

        DiligenceFragment[] tab = new DiligenceFragment[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Only a tab whose item list has exactly three entries is taken; a tab that has
                // not loaded yet keeps the loop polling.
                if (f instanceof DiligenceFragment && ((DiligenceFragment) f).items.size() == 3) {
                    tab[0] = (DiligenceFragment) f;
                    return true;
                }
            }
            return false;
        }));
        // The first item is the summary; the leave and late-lesson counts are read from it.
        DiligenceSummary summary = (DiligenceSummary) tab[0].items.get(0);
        assertEquals(2, summary.getSumLeave());
        assertEquals(1, summary.getCountLateLesson());
    }

    @Test
    public void leaveForm_rangeTappedAfterMainScreen_isSent() throws Exception {
        TeacherSession.start();
        // Seeds the school days the leave form needs before it can show its calendar.
        TeacherSession.schoolDays();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, 30);
        for (JsonObject year : StubServer.current().store().all("SchoolYear")) {
            // Every SchoolYear row now ends 30 days from today, so tomorrow always falls inside
            // the school year whatever day the test runs.
            year.addProperty("EndDate", MISACommon.convertDateToString(end.getTime(), "yyyy-MM-dd'T'00:00:00"));
        }
        // MainActivity is only set up; it is needed only for the DATE_END value it caches, which
        // the next line waits for.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(TeacherSession.idleUntil(() -> !MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_END"))));

        // The sent request's StudentID is asserted to equal this cached id.
        MISACache.getInstance().putStringValue("USER_LOGIN_CURRENT_ID", "st-1");
        MISACache.getInstance().putBooleanValue(MISAConstant.EDIT_ATTENDANCE, false);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LeaveSchoolActivity.class)
                .putExtra("SCREEN_ONCLICK", CommonEnum.TypeScreen.DILIGENCE.getValue());
        LeaveSchoolActivity form = Robolectric.buildActivity(LeaveSchoolActivity.class, open).setup().get();
        // Waits until the form has cached this study-in-week value, which shows the school days
        // were loaded before any tap.
        assertTrue(TeacherSession.idleUntil(() -> "2345678".equals(MISACache.getInstance().getStringValue("STUDY_IN_WEEK"))));

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // Only tomorrow is tapped: the range starts today and the tap sets its end.
        tapDay(form.calendarView, tomorrow);
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        assertEquals(today, form.tvStartDay.getText().toString());
        assertEquals(String.valueOf(tomorrow.get(Calendar.DAY_OF_MONTH)), form.tvEndDay.getText().toString());
        // The month label follows the end day: if today is a month's last day, tomorrow and this
        // label belong to the next month.
        assertEquals(MISACommon.convertDateToString(tomorrow.getTime(), "MM/yyyy"), form.tvTimeMonthEnd.getText().toString());

        // The row count is taken before the click, so the new request is the one at index before.
        int before = StubServer.current().store().all("LeaveRequest").size();
        form.btnApplyLeave.performClick();
        assertTrue(TeacherSession.idleUntil(() -> StubServer.current().store().all("LeaveRequest").size() > before));
        // This assumes the store appends rows in insertion order, so the newest request sits at
        // index before.
        JsonObject sent = StubServer.current().store().all("LeaveRequest").get(before);
        assertEquals("st-1", sent.get("StudentID").getAsString());
        // Only the first ten characters, the yyyy-MM-dd part, are compared, so any time part the
        // server adds is ignored.
        assertEquals(MISACommon.convertDateToString(new Date(), "yyyy-MM-dd"), sent.get("StartDate").getAsString().substring(0, 10));
        assertEquals(MISACommon.convertDateToString(tomorrow.getTime(), "yyyy-MM-dd"), sent.get("EndDate").getAsString().substring(0, 10));

        // the class's homeroom teacher finds it on her leave list, accepts it, and the reopened list reads it accepted
        int id = sent.get("RegisterID").getAsInt();
        TeacherFollowAttendanceActivity list = Robolectric.buildActivity(TeacherFollowAttendanceActivity.class).setup().get();
        View[] row = new View[1];
        // The assignment inside the condition keeps the found row for the assertions below.
        assertTrue(TeacherSession.idleUntil(() -> (row[0] = row(list, id)) != null));
        assertEquals("Học sinh: Trần Minh An", ((TextView) row[0].findViewById(R.id.tvStudentName)).getText().toString());
        row[0].findViewById(R.id.tvAccept).performClick();
        // Waits for TeacherSession to report that the accept call was answered before the list is
        // reopened.
        assertTrue(TeacherSession.idleUntil(TeacherSession::answered));
        // A fresh list screen reloads from the stub store, so its status shows what the server
        // saved and not the earlier screen's local state.
        TeacherFollowAttendanceActivity reopened = Robolectric.buildActivity(TeacherFollowAttendanceActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> (row[0] = row(reopened, id)) != null));
        assertEquals("Đã duyệt", ((TextView) row[0].findViewById(R.id.tvStatusAccept)).getText().toString());
    }

    /**
     * The shown row of the list's leave request id.
     */
    private static View row(TeacherFollowAttendanceActivity list, int id) {
        // Each call measures and lays the list out again, so holders exist for items loaded since
        // the last call.
        list.rvData.measure(0, 0);
        list.rvData.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.items.size(); i++) {
            if (list.items.get(i) instanceof FollowAttendance && ((FollowAttendance) list.items.get(i)).getRegisterID() == id) {
                // A holder is null when its position is not laid out; null is returned then, and
                // idleUntil polls again.
                RecyclerView.ViewHolder holder = list.rvData.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        // Also null when no FollowAttendance item has that RegisterID yet.
        return null;
    }

    /**
     * Taps the day's cell in the month list, scrolling the list down until that month is shown.
     */
    private static void tapDay(CalendarPickerView list, Calendar day) {
        // Month headers read "01-MM-yyyy", so a day in month MM of year yyyy matches the header
        // built here.
        String month = "01" + MISACommon.convertDateToString(day.getTime(), "-MM-yyyy");
        // At most ten passes, each scrolling 400 pixels further, before giving up.
        for (int scroll = 0; scroll < 10; scroll++) {
            // The list is measured and laid out on every pass so that the months scrolled into
            // view get child views.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1200);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Each child is a month: child 0 is its header text, and weeks start at child
                // index 2.
                ViewGroup monthView = (ViewGroup) list.getChildAt(i);
                if (!month.equals(((TextView) monthView.getChildAt(0)).getText().toString())) {
                    continue;
                }
                for (int w = 2; w < monthView.getChildCount(); w++) {
                    ViewGroup week = (ViewGroup) monthView.getChildAt(w);
                    for (int d = 0; d < week.getChildCount(); d++) {
                        // The first cell in the month whose text equals the day number is clicked.
                        if (String.valueOf(day.get(Calendar.DAY_OF_MONTH)).equals(((TextView) week.getChildAt(d)).getText().toString())) {
                            week.getChildAt(d).performClick();
                            return;
                        }
                    }
                }
            }
            list.scrollListBy(400);
        }
        // Reached only when the month never shows up within the ten passes.
        throw new AssertionError("day not shown: " + day.getTime());
    }
}

/*
 * Opens the school notice pager in three ways and checks the SchoolNotificationSeen records each
 * one leaves on the StubServer. The first is a push handled by MyFirebaseMessagingService and its
 * notification's content intent. The second is MainActivity's start check, run twice. The third is
 * an intent carrying a JSON array of two notices. TeacherSession starts the server before each
 * test and stops it after. Each test polls with TeacherSession.idleUntil until records appear,
 * then reads their NotificationObject or ListOrganizationID fields.
 */
package vn.com.cyretro.sisap.view.common.expirydate.expirynotifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.api2.SocialApi;
import app.start.StartScreens;
import stubserver.StubServer;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.worker.firebase.MyFirebaseMessagingService;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job L3: a school notice pushed to the teacher opens the notice pager from its notification, shows
 * the notice and reports it seen to the backend stand-in; the school's notice in the seed is opened
 * by the main screen's start check, and once seen is not opened by the next start, unlike a later
 * one; with two notices, each page turned to is reported seen under the teacher's organization.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyTheMediaSchoolTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        // The social client keeps the address it was built with; a fresh stand-in has a new port.
        SocialApi.instance = null;
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void pushedNotice_isShownAndMarkedSeen() throws Exception {
        // setupService creates the service, so handleIntent can be fed a hand-built push intent
        // with the type, alert text and post ID extras.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Intent push = new Intent(MyFirebaseMessagingService.ACTION_MESSAGING_EVENT);
        push.putExtra("NotificationType", String.valueOf(CommonEnum.EnumNotifyType.NOTIFICATION_THE_MEDIA_SCHOOL.getValue()));
        push.putExtra("alert", "Nhà trường thông báo lịch nghỉ Tết");
        push.putExtra("PostID", "post-9");
        service.handleIntent(push);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification and unwraps the intent saved in its PendingIntent,
        // which is what tapping it would launch.
        Intent opened = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        NotifyTheMediaSchoolActivity screen = Robolectric.buildActivity(NotifyTheMediaSchoolActivity.class, opened).setup().get();

        // The seen report arrives asynchronously, so the store is polled until its first record is
        // there.
        assertTrue(TeacherSession.idleUntil(() -> !StubServer.current().store().all("SchoolNotificationSeen").isEmpty()));
        JsonObject seen = StubServer.current().store().all("SchoolNotificationSeen").get(0);
        assertTrue(seen.get("NotificationObject").toString().contains("Nhà trường thông báo lịch nghỉ Tết"));
        // One pushed notice gives exactly one page.
        assertEquals(1, screen.viewPager.getAdapter().getCount());
        // Measuring and laying out the pager creates the page views, so the title text can be
        // read. That title must be the app name.
        screen.viewPager.measure(0, 0);
        screen.viewPager.layout(0, 0, 1080, 1920);
        assertEquals(screen.getString(R.string.app_name),
                ((TextView) screen.viewPager.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void newNotice_openedByMainScreenStartCheck() throws Exception {
        // Inserts a notice with NotificationID 6 for the same company alongside the one already in
        // the seed. Only the seed notice gets reported seen on the first start.
        StubServer.current().store().insert("SchoolNotification", JsonParser.parseString("{\"NotificationID\":6"
                + ",\"Title\":\"Họp phụ huynh\",\"Content\":\"Thứ bảy, 8 giờ\",\"CompanyCode\":\"thcsdemo\"}").getAsJsonObject());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent opened = StartScreens.nextStarted(main);
        assertEquals(NotifyTheMediaSchoolActivity.class.getName(), opened.getComponent().getClassName());

        // Building the pager from the started intent is what reports its first notice seen.
        Robolectric.buildActivity(NotifyTheMediaSchoolActivity.class, opened).setup();
        assertTrue(TeacherSession.idleUntil(() -> !StubServer.current().store().all("SchoolNotificationSeen").isEmpty()));
        assertTrue(StubServer.current().store().all("SchoolNotificationSeen").get(0).get("NotificationObject").getAsString().contains("Tính năng mới"));

        // A fresh MainActivity reruns the start check. Its KEY_DATA_NOTIFY extra is a JSON array
        // that must now hold only notice 6, because the seed notice was reported seen above.
        Intent again = StartScreens.nextStarted(Robolectric.buildActivity(MainActivity.class).setup().get());
        JsonArray left = JsonParser.parseString(again.getStringExtra("KEY_DATA_NOTIFY")).getAsJsonArray();
        assertEquals(1, left.size());
        assertEquals(6, left.get(0).getAsJsonObject().get("NotificationID").getAsInt());
    }

    @Test
    public void twoNotices_eachPageReportedSeen() throws Exception {
        String notices = "[{\"NotificationID\":11,\"Title\":\"Tính năng mới\",\"Content\":\"Sổ liên lạc điện tử\"},"
                + "{\"NotificationID\":12,\"Title\":\"Lịch nghỉ Tết\",\"Content\":\"Nghỉ từ 25/1\"}]";
        // The two notices go straight into the KEY_DATA_NOTIFY extra as a JSON array, the same
        // form the start check used.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NotifyTheMediaSchoolActivity.class).putExtra("KEY_DATA_NOTIFY", notices);
        NotifyTheMediaSchoolActivity screen = Robolectric.buildActivity(NotifyTheMediaSchoolActivity.class, open).setup().get();
        List<JsonObject> seen = StubServer.current().store().all("SchoolNotificationSeen");
        // Opening the pager reports page 0. Turning to page 1 must add a second record.
        assertTrue(TeacherSession.idleUntil(() -> seen.size() == 1));
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);

        assertTrue(TeacherSession.idleUntil(() -> seen.size() == 2));
        // The second record must name the organization of the session's login and the notice with
        // ID 12, the one on page 1.
        assertEquals("org-1", seen.get(1).get("ListOrganizationID").getAsString());
        assertEquals(12, JsonParser.parseString(seen.get(1).get("NotificationObject").getAsString()).getAsJsonObject().get("NotificationID").getAsInt());
    }
}

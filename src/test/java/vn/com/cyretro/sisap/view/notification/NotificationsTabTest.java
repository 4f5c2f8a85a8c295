/*
 * Logs in through SisapApiService against a StubServer, caches the returned tokens and teacher
 * link, seeds one Notification for another user and one already read SocialNotification, then
 * opens MainActivity on its notifications tab. That tab is a ParentNotificationFragment whose
 * child pager holds the school list (NotificationFragment) and the shared list
 * (SocialNotificationFragment). The test checks that the school list shows only the teacher's
 * notification, that tapping it opens the timetable screen and marks it read, that the shared item
 * opens NotifyTheMediaActivity and is listed again after its view is rebuilt, and that a failed
 * refresh clears the loading and spinner flags.
 */
package vn.com.cyretro.sisap.view.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.api.SisapApiService;
import app.api2.SocialApi;
import stubserver.StubServer;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.Notification;
import vn.com.cyretro.sisap.enties.SocialNotification;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.common.expirydate.expirynotifi.NotifyTheMediaActivity;
import vn.com.cyretro.sisap.view.main.MainActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.view.timetablebymonth.TimeTableByMonthActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job L1: the main screen's notifications tab lists the school notification the seed of the backend
 * stand-in holds for the teacher who logged in, and not another user's; tapping the row opens what it names
 * and marks it read. On the shared tab a notification already read opens what it names when tapped,
 * the tab's view made again lists it still, and a refresh the server cannot answer ends.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTabTest {

    @Before
    public void startBackend() throws Exception {
        // MyApplication is built by hand only when none exists, attached to Robolectric's
        // application and published through its static field, so code calling
        // MyApplication.getInstance() finds one.
        if (MyApplication.getInstance() == null) {
            MyApplication app = new MyApplication();
            app.attachBaseContext(RuntimeEnvironment.getApplication());
            MyApplication.instance = app;
        }
        StubServer.start(0);
        // SocialApi.instance is cleared so a client kept from an earlier test is not reused
        // against this test's server.
        SocialApi.instance = null;
    }

    @After
    public void stopBackend() {
        // Stopping the server after each test lets the next test's start open a fresh one.
        StubServer.stop();
    }

    /**
     * The content string doubles as NotifyID, so two calls with the same content store records
     * with the same ID; ExtraData is itself a JSON string inside the record.
     */
    private static void notification(String userId, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("NotifyID", content);
        n.addProperty("UserID", userId);
        n.addProperty("Content", content);
        n.addProperty("CreatedDate", "2026-12-14T08:00:00");
        n.addProperty("ExtraData", "{\"NotificationType\":\"1\"}");
        StubServer.current().store().insert("Notification", n);
    }

    @Test
    public void notificationsTab_listsTheTeachersNotifications() throws Exception {
        LoginTwoVerifyParam param = new LoginTwoVerifyParam();
        param.setUserName("0912000001");
        param.setPassword("Matkhau@123");
        param.setCompanyCode("thcsdemo");
        // blockingFirst waits for the first emission of the login call, and its Data payload is
        // parsed into LoginData with the app's Gson.
        LoginData data = GsonHelper.getInstance().fromJson(
                SisapApiService.getInstance().loginTwoVerify(param).blockingFirst().getData(), LoginData.class);
        // Tokens, company code and teacher link are put in the caches so the screens opened later
        // act as the logged-in teacher.
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        MISACache.getInstance().putStringValue("COMPANY_CODE", "thcsdemo");
        MISACommon.saveTeacherLinkAcount(data.getTeacherLinkAcount());
        // A record for another user is seeded so that the later size check of 1 shows the list
        // keeps to the logged-in user.
        notification("someone-else", "Thông báo của người khác");
        // a notification of the shared tab that she has read already
        JsonObject social = new JsonObject();
        social.addProperty("Id", "media-1");
        social.addProperty("Content", "Bản tin truyền thông của trường");
        social.addProperty("CreatedDate", "2026-12-14T09:00:00");
        // IsRead is true, so the later tap checks that an already read shared notification still
        // opens its screen.
        social.addProperty("IsRead", true);
        // The NotificationType inside ExtraData is the media-school value from CommonEnum, the
        // type the later assertion expects to open NotifyTheMediaActivity.
        social.addProperty("ExtraData", "{\"NotificationType\":\"" + CommonEnum.EnumNotifyType.NOTIFICATION_THE_MEDIA_SCHOOL.getValue()
                + "\",\"Title\":\"Bản tin\",\"Content\":\"Nội dung bản tin\"}");
        StubServer.current().store().insert("SocialNotification", social);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The notifications tab is the last pager page, so its index is the count minus one; for
        // example five tabs give index 4.
        int tab = main.tabAdapter.getCount() - 1;
        ParentNotificationFragment parent = (ParentNotificationFragment) main.tabAdapter.getItem(tab);
        main.vpMain.setCurrentItem(tab, false);
        // One second of main-looper time lets the switched page and its child fragments be created
        // before the first child is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NotificationFragment school = (NotificationFragment) parent.getChildFragmentManager().getFragments().get(0);

        List<String> shown = new ArrayList<>();
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to 10 seconds of wall time: each pass runs 200 ms of main-looper time,
        // collects every Notification content, and sleeps 20 ms for background work; the loop ends
        // at the first pass that collected anything.
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            for (Object item : school.items) {
                if (item instanceof Notification) {
                    shown.add(((Notification) item).getContent());
                }
            }
            Thread.sleep(20);
        }
        // Exactly one entry means the other user's record was not shown; the parent's pager holds
        // two pages, the school and shared lists.
        assertEquals(1, shown.size());
        assertEquals("Lịch họp hội đồng sư phạm", shown.get(0));
        assertEquals(2, parent.viewPager.getAdapter().getCount());

        // Exact 1080 by 1920 specs give the list a real size so rows get a nonzero height, which
        // the isShown and height check below needs.
        school.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        school.recyclerView.layout(0, 0, 1080, 1920);
        View row = null;
        // The first child holding a viewGroup view is taken as the row; if none has one, row stays
        // null and the next line throws.
        for (int i = 0; row == null && i < school.recyclerView.getChildCount(); i++) {
            row = school.recyclerView.getChildAt(i).findViewById(R.id.viewGroup);
        }
        assertTrue(row.isShown() && row.getHeight() > 0);
        row.performClick();
        assertEquals(TimeTableByMonthActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The same Notification object from the list is then awaited until it reports read.
        Notification read = (Notification) school.items.stream().filter(i -> i instanceof Notification).findFirst().get();
        assertTrue(TeacherSession.idleUntil(read::isRead));

        // on the shared tab, the notification she has read already opens again when tapped
        parent.viewPager.setCurrentItem(1, false);
        // The shared fragment is found by type, not by position in the child fragment list.
        SocialNotificationFragment shared = (SocialNotificationFragment) parent.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SocialNotificationFragment).findFirst().get();
        // The shared list must hold a SocialNotification before its first row is laid out and
        // clicked.
        assertTrue(TeacherSession.idleUntil(() -> shared.items.stream().anyMatch(i -> i instanceof SocialNotification)));
        shared.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        shared.recyclerView.layout(0, 0, 1080, 1920);
        shared.recyclerView.getChildAt(0).findViewById(R.id.viewGroup).performClick();
        assertEquals(NotifyTheMediaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the shared tab's view made again on the same fragment (as a pager that detaches its pages does) still lists it
        parent.getChildFragmentManager().beginTransaction().detach(shared).commitNow();
        // commitNow runs detach and attach synchronously, so the view is rebuilt on the same
        // fragment object, and the wait checks its items are filled again.
        parent.getChildFragmentManager().beginTransaction().attach(shared).commitNow();
        assertTrue(TeacherSession.idleUntil(() -> shared.items.stream().anyMatch(i -> i instanceof SocialNotification)));

        // a refresh the server cannot answer ends: the spinner stops and the list may load again
        StubServer.stop();
        // The spinner is set by hand and loadData called directly after the server stops, so the
        // request cannot be answered; the wait needs both the loading flag and the spinner
        // cleared.
        shared.swipeRefresh.setRefreshing(true);
        shared.loadData(false);
        assertTrue(TeacherSession.idleUntil(() -> !shared.loading && !shared.swipeRefresh.isRefreshing()));
    }
}

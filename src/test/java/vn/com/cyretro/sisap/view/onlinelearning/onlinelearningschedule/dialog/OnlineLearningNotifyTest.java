/*
 * Drives the online-class notice from push to join: the messaging service turns a push intent into
 * a posted notification, and the intent saved in that notification's content intent starts
 * OnlineLearningNotifyActivity. The activity fetches the meeting settings from the stub server and
 * shows them in an OnlineLearningDialog, whose enter button starts a view intent on the meeting
 * address. A second case builds the activity straight from an empty FirebaseNotifyRecive and
 * checks that no dialog appears. TeacherSession is started before and stopped after each test, so
 * every case gets a fresh stub server store.
 */
package vn.com.cyretro.sisap.view.onlinelearning.onlinelearningschedule.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.worker.firebase.MyFirebaseMessagingService;

/**
 * Job M1: an online-class push opens, from its notification, the class notice; it asks the
 * backend stand-in for the meeting settings of the class's user (the seed's) and shows them, and
 * joining opens the meeting's address.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineLearningNotifyTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void zoomPush_showsMeetingAndJoins() throws Exception {
        // This row belongs to user-9, not to the push's user-1, and its password "khac" must not
        // appear; the password assertion below therefore checks that the settings are read for the
        // right user.
        StubServer.current().store().insert("StudentZoomSetting", JsonParser.parseString(
                "{\"UserID\":\"user-9\",\"OptionID\":\"Zoom.Password\",\"OptionValue\":\"khac\"}").getAsJsonObject());
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Intent push = new Intent(MyFirebaseMessagingService.ACTION_MESSAGING_EVENT);
        push.putExtra("NotificationType", String.valueOf(CommonEnum.EnumNotifyType.NOTIFICATION_ZOOM_SCHEDULE.getValue()));
        push.putExtra("alert", "Lịch học trực tuyến môn Toán");
        push.putExtra("UserID", "user-1");
        push.putExtra("Title", "Toán 6A1");
        push.putExtra("FullName", "Nguyễn Thị Lan");
        // Each extra is a string, and the notify type goes in as the decimal text of the enum's
        // value, as a real push would carry it.
        service.handleIntent(push);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) needs the service to have posted at least one notification; with none it throws
        // IndexOutOfBoundsException.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The shadow's saved intent is the one the notification would launch when tapped, so the
        // screen opens exactly as from the tray.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        OnlineLearningNotifyActivity screen = Robolectric.buildActivity(OnlineLearningNotifyActivity.class, open).setup().get();

        // A one-element array lets the lambda hand back the found dialog, since a lambda can only
        // capture effectively final locals.
        OnlineLearningDialog[] dialog = new OnlineLearningDialog[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // A non-null view means the dialog has been created, so its text fields can be
                // read.
                if (f instanceof OnlineLearningDialog && f.getView() != null) {
                    dialog[0] = (OnlineLearningDialog) f;
                }
            }
            return dialog[0] != null;
        }));
        assertEquals("Toán 6A1", dialog[0].tvTitle.getText().toString());
        assertTrue(dialog[0].tvMeetingID.getText().toString().contains("812 34"));
        assertTrue(dialog[0].tvPassword.getText().toString().contains("lop6a1"));

        dialog[0].btnEnterClass.performClick();
        // getNextStartedActivity returns the intent the click started, or null if the click
        // started nothing.
        Intent join = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals("https://zoom.example.org/j/81234", join.getDataString());
    }

    @Test
    public void pushWithoutMeeting_opensWithoutDialog() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OnlineLearningNotifyActivity.class);
        // An empty notify object carries no meeting data, which is the case this test checks.
        open.putExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, new FirebaseNotifyRecive());
        OnlineLearningNotifyActivity screen = Robolectric.buildActivity(OnlineLearningNotifyActivity.class, open).setup().get();

        // The condition is true at once and the result is not asserted; the call only passes
        // through idleUntil before the fragments are checked.
        TeacherSession.idleUntil(() -> true);
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof OnlineLearningDialog));
    }
}

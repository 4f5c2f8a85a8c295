/*
 * Tests the event detail screen against the stub server that TeacherSession starts before each
 * test and stops after. setUp stores two events in group grp-1: ev-1, the event the teacher
 * cancels, and ev-2, whose admin is user-5 and which already has one registered member. The test
 * opens ev-2, joins it and waits for the counts to change. It then opens ev-1, confirms the cancel
 * dialog, and opens ev-1 again to see it shown as cancelled. Each check waits through
 * TeacherSession.idleUntil, because the screens fill in as the stub's replies arrive.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.event.eventdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.InfoEvent;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job J11: a group event shows how many take part; the teacher joins another's event and is
 * counted when it reloads, and an event she cancels shows as cancelled when it opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class EventDetailTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
        // Each row holds the event id, the admin's user id, the admin's employee id and the event
        // name.
        String[][] events = {{"ev-1", "user-1", "emp-1", "Họp phụ huynh đầu năm"}, {"ev-2", "user-5", "emp-5", "Hội diễn văn nghệ"}};
        for (String[] e : events) {
            StubServer.current().store().insert("Event", JsonParser.parseString("{\"CompanyCode\":\"thcsdemo\",\"Id\":\"" + e[0] + "\",\"EventID\":\""
                    + e[0] + "\",\"GroupID\":\"grp-1\",\"EventName\":\"" + e[3] + "\",\"EventStatus\":true,\"EventProgress\":1,"
                    + "\"StartDate\":\"2030-05-20T08:00:00\",\"EndDate\":\"2030-05-20T10:00:00\",\"Admin\":{\"UserID\":\"" + e[1]
                    + "\",\"EmployeeID\":\"" + e[2] + "\"}}").getAsJsonObject());
        }
        // One member, user-7, is already on ev-2, so its count starts at 1.
        StubServer.current().store().insert("EventMember", JsonParser.parseString(
                "{\"EventID\":\"ev-2\",\"MemberID\":\"user-7\",\"TypeChange\":\"true\"}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void joinCountedOnReload_cancelledEventShownCancelled() throws Exception {
        EventDetailActivity other = open("ev-2");
        TextView join = other.findViewById(R.id.tvNumberPeople);
        // Before joining, the join view shows the count of 1.
        assertTrue(TeacherSession.idleUntil(() -> "1 người tham gia".equals(join.getText().toString())));
        join.performClick();
        TextView registered = other.findViewById(R.id.tvNumberPeopleRegister);
        // After the click, the registered count becomes 2 and the join view offers to cancel
        // instead.
        assertTrue(TeacherSession.idleUntil(() -> "2 người đăng ký tham gia".equals(registered.getText().toString())));
        assertEquals("Hủy", join.getText().toString());

        EventDetailActivity mine = open("ev-1");
        TextView title = mine.findViewById(R.id.tvTitleEvent);
        assertTrue(TeacherSession.idleUntil(() -> "Họp phụ huynh đầu năm".equals(title.getText().toString())));
        // Cancelling asks for confirmation, and the dialog's positive button carries the cancel
        // out.
        mine.findViewById(R.id.tvCancelEvent).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TeacherSession.idleUntil(() -> ShadowToast.showedToast("Hủy sự kiện thành công")));
        // A fresh screen loads ev-1 from the stub again, so the cancelled label shows that the
        // cancel was stored.
        EventDetailActivity again = open("ev-1");
        TextView cancelled = again.findViewById(R.id.tvCancelDetailEvent);
        assertTrue(TeacherSession.idleUntil(() -> "Đã hủy sự kiện".equals(cancelled.getText().toString())));
    }

    /** The event's detail as the group's event list opens it. */
    private static EventDetailActivity open(String id) {
        InfoEvent event = new InfoEvent();
        event.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class)
                .putExtra("KEY_INFO_EVENT", event).putExtra("KEY_GROUP_ID", "grp-1");
        return Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
    }
}

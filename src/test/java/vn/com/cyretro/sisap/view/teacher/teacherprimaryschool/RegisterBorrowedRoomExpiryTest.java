/*
 * Opens the room registration screen for today's date, waits for the service-expired toast, and
 * then books a room past that message. The booking adds a row and hands a room list to
 * RoomDepartmentDialogHandler. It then picks the room in the ChooseRoomDialog that appears, sets a
 * morning session through SubmitSessions and saves. TeacherSession records the requests sent to
 * the equipment service, and the assertions read those records. The second test feeds an empty
 * employee list and checks that this triggers one more session request and another expiry toast.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import room.chooser.ChooseRoomDialog;
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice;
import vn.com.cyretro.sisap.enties.devicev2.SessionResponse;
import vn.com.cyretro.sisap.enties.reponse.RoomDetail;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom.RegisterBorrowedRoomActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom.RoomDepartmentDialogHandler;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom.SubmitSessions;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job I8: the practice-room schedule opens the room registration for the chosen day; the screen
 * asks the equipment service for the subjects of the slip, and the stand-in answers that the
 * equipment service has expired, so the teacher is told so. Behind that check, a row added on the
 * form, with a room picked from the room list and a session picked from the school's sessions the
 * service would give, is sent to the service when saved.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterBorrowedRoomExpiryTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void openRoomRegistration_showsServiceExpired_thenBookingReachesService() throws Exception {
        // The expected text comes from the app's string resource, so the check follows that
        // resource.
        String expired = RuntimeEnvironment.getApplication().getString(R.string.service_expire_date);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterBorrowedRoomActivity.class);
        // The screen receives today's date formatted as dd/MM/yyyy.
        intent.putExtra("DATE_SELECT_DEVICE", MISACommon.convertDateToString(new Date(), "dd/MM/yyyy"));
        RegisterBorrowedRoomActivity screen = Robolectric.buildActivity(RegisterBorrowedRoomActivity.class, intent).setup().get();
        // showedToast matches any toast shown so far, not only the most recent one.
        assertTrue(TeacherSession.idleUntil(() -> ShadowToast.showedToast(expired)));

        View add = screen.findViewById(R.id.lnAdd);
        // The add control must still be visible and laid out with a nonzero height after the
        // expiry message.
        assertTrue(add.isShown() && add.getHeight() > 0);
        add.performClick();
        // The click added one row at index 0. That row is the one the room handler and session
        // submitter fill in.
        BorrowedDevice row = (BorrowedDevice) screen.items.get(0);
        RoomDetail lab = new RoomDetail();
        lab.setRoomID(7);
        lab.setRoomName("Phong thuc hanh Hoa");
        ArrayList<RoomDetail> rooms = new ArrayList<>();
        rooms.add(lab);
        // The handler is given the room list directly. It is expected to show the room chooser
        // dialog for this row.
        new RoomDepartmentDialogHandler(screen, row).invoke(rooms);
        // A one-slot array lets the lambda hand the found dialog back, because a captured local
        // must be effectively final.
        ChooseRoomDialog[] picker = new ChooseRoomDialog[1];
        assertTrue(TeacherSession.idleUntil(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // A dialog is taken only once its view exists, because the room list is read from
                // that view.
                picker[0] = f instanceof ChooseRoomDialog && f.getView() != null ? (ChooseRoomDialog) f : picker[0];
            }
            return picker[0] != null;
        }));
        RecyclerView list = picker[0].getView().findViewById(R.id.rvDataTeacher);
        // Manual measure and layout create the list's child views, so the first room can be
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(0).performClick();
        // One session marked as chosen goes in the first list; the second list passed to invoke is
        // empty.
        SessionResponse first = new SessionResponse();
        first.setSessionID(1);
        first.setSessionCode(1);
        first.setSessionName("Tiết 1");
        first.setSessionType(1);
        first.setChoose(true);
        ArrayList<SessionResponse> morning = new ArrayList<>();
        morning.add(first);
        new SubmitSessions(row, screen).invoke(morning, new ArrayList<>());
        screen.findViewById(R.id.tvSave).performClick();

        // Waits until at least one listLorroRioDepartment request has been recorded. The size
        // check that follows then requires exactly one.
        assertTrue(TeacherSession.idleUntil(() -> !TeacherSession.equipmentRequests("listLorroRioDepartment").isEmpty()));
        List<JsonObject> sent = TeacherSession.equipmentRequests("listLorroRioDepartment");
        assertEquals(1, sent.size());
        // The booking is sent as a string under Data. It must contain eq-emp-1 and the picked
        // room's name.
        String booking = sent.get(0).get("Data").getAsString();
        assertTrue(booking, booking.contains("eq-emp-1"));
        assertTrue(booking, booking.contains("Phong thuc hanh Hoa"));
    }

    @Test
    public void teacherWithNoHistory_stillAsksForTheSessions() throws Exception {
        String expired = RuntimeEnvironment.getApplication().getString(R.string.service_expire_date);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterBorrowedRoomActivity.class);
        intent.putExtra("DATE_SELECT_DEVICE", MISACommon.convertDateToString(new Date(), "dd/MM/yyyy"));
        RegisterBorrowedRoomActivity screen = Robolectric.buildActivity(RegisterBorrowedRoomActivity.class, intent).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> ShadowToast.showedToast(expired)));
        // Clearing the toasts means the second wait can only pass on a new expiry toast, not the
        // first one.
        ShadowToast.reset();
        // Session requests so far are counted, so the later check sees only the one caused by
        // showEmployees.
        int asked = TeacherSession.equipmentRequests("getSessionList").size();

        // the teacher history the service would give for a teacher who has borrowed nothing yet
        screen.showEmployees(new ArrayList<>());

        assertTrue(TeacherSession.idleUntil(() -> ShadowToast.showedToast(expired)));
        assertEquals(asked + 1, TeacherSession.equipmentRequests("getSessionList").size());
    }
}

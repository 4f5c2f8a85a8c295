package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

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

import java.util.List;

import vn.com.cyretro.sisap.customview.MISASpinnerFilterSearchV3;
import vn.com.cyretro.sisap.enties.device.RoomDepartment;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.DeviceDepartmentActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.setupdevice.SetupDeviceFragment;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job I3: the department-room slip screen opens its setup tab, which asks the equipment service for
 * the slip number, the teacher's subjects and grades; the stand-in answers that the equipment
 * service has expired, so the teacher is told so. Behind that check, a slip filled in on the form
 * (number, use by others, morning sessions, the room picked from the list the service would give)
 * is sent to the service when saved.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDepartmentExpiryTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void openDepartmentRoomScreen_showsServiceExpired_thenSavedSlipReachesService() throws Exception {
        String expired = RuntimeEnvironment.getApplication().getString(R.string.service_expire_date);
        DeviceDepartmentActivity screen = Robolectric.buildActivity(DeviceDepartmentActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> expired.equals(ShadowToast.getTextOfLatestToast())));

        SetupDeviceFragment setup = (SetupDeviceFragment) screen.pagerAdapter.getItem(0);
        RecyclerView form = setup.rvData;
        form.measure(0, 0);
        form.layout(0, 0, 1080, 8000);
        form.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rdUsingOrcher).performClick();
        form.measure(0, 0);
        form.layout(0, 0, 1080, 8000);
        View slip = form.findViewHolderForAdapterPosition(1).itemView;
        ((EditText) slip.findViewById(R.id.etNumberCode)).setText("PM-07");
        slip.findViewById(R.id.tvMorning).performClick();
        RoomDepartment room = new RoomDepartment();
        room.setRoomID("room-lab1");
        room.setRoomName("Phòng thí nghiệm Lý");
        ((MISASpinnerFilterSearchV3<RoomDepartment, ?>) slip.findViewById(R.id.spinnerFilterDepartment)).listener.onItemSelected(room, 0);
        setup.tvSetupDevice.performClick();

        assertTrue(TeacherSession.idleUntil(() -> !TeacherSession.equipmentRequests("submitEquipmentOrder").isEmpty()));
        List<JsonObject> sent = TeacherSession.equipmentRequests("submitEquipmentOrder");
        assertEquals(1, sent.size());
        assertEquals("PM-07", sent.get(0).get("OrderCode").getAsString());
        assertEquals("room-lab1", sent.get(0).get("RoomID").getAsString());
        assertEquals("emp-1", sent.get(0).get("EmployeeID").getAsString());
    }
}

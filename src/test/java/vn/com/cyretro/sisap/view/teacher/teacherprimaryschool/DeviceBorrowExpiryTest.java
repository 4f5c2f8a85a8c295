package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.ids.ViewIds;
import app.obnelin.ObneLinFragment;
import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool.borrweddevice.VeldeVanActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job I5: the borrow screen opens its day tab, which asks the equipment service for the school's
 * sessions and subjects; the stand-in answers that the equipment service has expired, so the
 * screen tells the teacher so and fills nothing. Behind that check, a day slip added on the tab with
 * the devices the device picker hands back is sent to the service when saved.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceBorrowExpiryTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void openBorrowScreen_showsServiceExpired_thenDaySlipReachesService() throws Exception {
        String expired = RuntimeEnvironment.getApplication().getString(R.string.service_expire_date);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VeldeVanActivity.class);
        intent.putExtra("IS_EDIT_BILL_DEVICE", false);
        intent.putExtra("DATE_SELECT_DEVICE", MISACommon.convertDateToString(new Date(), "dd/MM/yyyy hh:mm a"));
        VeldeVanActivity screen = Robolectric.buildActivity(VeldeVanActivity.class, intent).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> expired.equals(ShadowToast.getTextOfLatestToast())));

        ObneLinFragment dayTab = (ObneLinFragment) screen.adapter.getItem(0);
        dayTab.getView().findViewById(R.id.lnAdd).performClick();
        RecyclerView slips = dayTab.recyclerView;
        slips.measure(0, 0);
        slips.layout(0, 0, 1080, 8000);
        slips.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tvSelectDevice).performClick();
        Device device = new Device();
        device.setEquipmentCategoryID(12);
        device.setCategoryName("Bo thi nghiem quang hoc");
        device.setNumberOfEquipment(2);
        device.setQuantityRegistration(2);
        EventBus.getDefault().post(new DeviceReponse(new ArrayList<>(Collections.singletonList(device))));
        dayTab.getView().findViewById(R.id.tvSave).performClick();

        assertTrue(TeacherSession.idleUntil(() -> !TeacherSession.equipmentRequests("listBorrowSlipsForDevice").isEmpty()));
        List<JsonObject> sent = TeacherSession.equipmentRequests("listBorrowSlipsForDevice");
        assertEquals(1, sent.size());
        String slip = sent.get(0).get("Data").getAsString();
        assertTrue(slip, slip.contains("eq-emp-1"));
        assertTrue(slip, slip.contains("Bo thi nghiem quang hoc"));
    }
}

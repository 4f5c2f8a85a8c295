package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ids.ViewIds;
import app.obnelin.LorroRioView;
import app.obnelin.ObneLinFragment;
import db.RealmController;
import device.education.DeviceEducationFragment;
import kotlin.jvm.functions.Function1;
import subjectselect.SubjectPickerDialog;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.enties.devicev2.Subject;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation.DeviceEducationContainerActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.DeviceTeacherActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool.borrweddevice.VeldeVanActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job I5: "Đăng ký" on the week's registrations opens the borrow screen, whose day tab asks the
 * equipment service for the school's sessions and subjects; the stand-in answers that the equipment
 * service has expired, so the screen tells the teacher so and fills nothing. Behind that check, a
 * day slip added on the tab gets its subject from the subject picker and its devices from the device
 * screen opened on that subject, and is sent to the service when saved.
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
        RealmController.getInstance().saveShowHelp(new ShowHelpAll());
        DeviceTeacherActivity week = Robolectric.buildActivity(DeviceTeacherActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> expired.equals(ShadowToast.getTextOfLatestToast())));
        week.findViewById(ViewIds.tvRegister).performClick();
        ShadowToast.reset();
        VeldeVanActivity screen = Robolectric.buildActivity(VeldeVanActivity.class, shadowOf(week).getNextStartedActivity()).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> expired.equals(ShadowToast.getTextOfLatestToast())));

        ObneLinFragment dayTab = (ObneLinFragment) screen.adapter.getItem(0);
        // the presenter's calls, kept so the subjects the service would give reach their callback
        Map<String, Object[]> calls = new HashMap<>();
        LorroRioView presenter = dayTab.presenter;
        dayTab.presenter = (LorroRioView) Proxy.newProxyInstance(LorroRioView.class.getClassLoader(),
                new Class<?>[]{LorroRioView.class}, (proxy, method, args) -> {
                    calls.put(method.getName(), args);
                    return method.invoke(presenter, args);
                });
        dayTab.getView().findViewById(R.id.lnAdd).performClick();
        RecyclerView slips = dayTab.recyclerView;
        slips.measure(0, 0);
        slips.layout(0, 0, 1080, 8000);
        ShadowToast.reset();
        slips.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tvSelectDevice).performClick();
        assertTrue(TeacherSession.idleUntil(() -> expired.equals(ShadowToast.getTextOfLatestToast())));
        Subject physics = new Subject();
        physics.setSubjectID(5);
        physics.setSubjectName("Vật lý");
        ((Function1<List<Subject>, ?>) calls.get("loadSubjects")[0]).invoke(new ArrayList<>(Collections.singletonList(physics)));
        shadowOf(Looper.getMainLooper()).idle();
        SubjectPickerDialog picker = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            picker = f instanceof SubjectPickerDialog ? (SubjectPickerDialog) f : picker;
        }
        RecyclerView subjects = picker.getView().findViewById(ViewIds.rvDataTeacher);
        subjects.measure(0, 0);
        subjects.layout(0, 0, 1080, 1920);
        subjects.findViewHolderForAdapterPosition(0).itemView.performClick();

        // the device screen opens on the picked subject; the devices picked there come back to the slip
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(DeviceEducationContainerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Vật lý", open.getStringExtra("SubjectNameSelect"));
        DeviceEducationContainerActivity devices = Robolectric.buildActivity(DeviceEducationContainerActivity.class, open).setup().get();
        DeviceEducationFragment list = (DeviceEducationFragment) devices.getSupportFragmentManager().getFragments().get(0);
        assertTrue(TeacherSession.idleUntil(() -> !TeacherSession.equipmentRequests("getCategoryPagingFromSubject").isEmpty()
                && list.items.isEmpty()));
        JsonObject page = new JsonObject();
        page.addProperty("Status", true);
        page.addProperty("Data", "{\"PageData\":[{\"EquipmentCategoryID\":12,\"EquipmentCategoryName\":\"Bo thi nghiem quang hoc\","
                + "\"QuantityAvailableForOrder\":3,\"QuantityRegistration\":0}],\"TotalCount\":1}");
        list.processData(new Gson().fromJson(page, ServiceResult.class));
        list.dataRecyclerView.measure(0, 0);
        list.dataRecyclerView.layout(0, 0, 1080, 1920);
        list.dataRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPlus).performClick();
        list.getView().findViewById(R.id.llSelectDeviceEducation).performClick();
        assertTrue(devices.isFinishing());
        dayTab.getView().findViewById(R.id.tvSave).performClick();

        assertTrue(TeacherSession.idleUntil(() -> !TeacherSession.equipmentRequests("listBorrowSlipsForDevice").isEmpty()));
        List<JsonObject> sent = TeacherSession.equipmentRequests("listBorrowSlipsForDevice");
        assertEquals(1, sent.size());
        String slip = sent.get(0).get("Data").getAsString();
        assertTrue(slip, slip.contains("eq-emp-1"));
        assertTrue(slip, slip.contains("Bo thi nghiem quang hoc"));
        assertTrue(slip, slip.contains("Vật lý"));
    }
}

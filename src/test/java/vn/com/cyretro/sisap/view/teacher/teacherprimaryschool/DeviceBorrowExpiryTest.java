package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.SisapApiService;
import app.api.SisapApiService2;
import app.chooser.ChooseBorrowedTimeDialog;
import app.device.borrow.BorrowedLongTermFragment;
import app.device.borrow.BorrowContract;
import app.ids.ViewIds;
import app.borrowdevice.BorrowedView;
import app.borrowdevice.BorrowDeviceFragment;
import db.RealmController;
import device.education.DeviceEducationFragment;
import device.education.LessonDataView;
import device.education.OtherTeacherPresenter;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import subjectselect.SubjectPickerDialog;
import vn.com.cyretro.sisap.enties.GetLessonOfPracticePagingParam;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.devicev2.Subject;
import vn.com.cyretro.sisap.enties.param.HistoryTeacherParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation.DeviceEducationContainerActivity;
import vn.com.cyretro.sisap.view.teacher.common.device.moredevice.MoreDeviceActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.DeviceTeacherActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool.borrweddevice.BorrowedDeviceActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job I5: "Đăng ký" on the week's registrations opens the borrow screen, whose day tab asks the
 * equipment service for the school's sessions and subjects; the stand-in answers that the equipment
 * service has expired, so the screen tells the teacher so and fills nothing. Behind that check, a
 * day slip added on the tab gets its subject from the subject picker and its devices from the device
 * screen opened on that subject, and is sent to the service when saved. The borrow screen opens on a
 * new slip, so its long-term tab holds one too: borrowed for the whole year with its devices, it is
 * sent to the service as a new slip when saved. A device the teacher takes off on the device
 * screen stays off when the next page comes.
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

    /** "Đăng ký" on the week's registrations opens the borrow screen, told that the service has expired. */
    private static BorrowedDeviceActivity openBorrowScreen() throws Exception {
        String expired = RuntimeEnvironment.getApplication().getString(R.string.service_expire_date);
        RealmController.getInstance().saveShowHelp(new ShowHelpAll());
        DeviceTeacherActivity week = Robolectric.buildActivity(DeviceTeacherActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> expired.equals(ShadowToast.getTextOfLatestToast())));
        week.findViewById(ViewIds.tvRegister).performClick();
        ShadowToast.reset();
        BorrowedDeviceActivity screen = Robolectric.buildActivity(BorrowedDeviceActivity.class, shadowOf(week).getNextStartedActivity()).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> expired.equals(ShadowToast.getTextOfLatestToast())));
        return screen;
    }

    /** The screen's device list, once it shows the one optics kit the service would list. */
    private static DeviceEducationFragment opticsKitListed(DeviceEducationContainerActivity devices) throws Exception {
        DeviceEducationFragment list = (DeviceEducationFragment) devices.getSupportFragmentManager().getFragments().get(0);
        assertTrue(TeacherSession.idleUntil(() -> !TeacherSession.equipmentRequests("getCategoryPagingFromSubject").isEmpty()
                && list.items.isEmpty()));
        list.processData(opticsKitPage());
        list.dataRecyclerView.measure(0, 0);
        list.dataRecyclerView.layout(0, 0, 1080, 1920);
        return list;
    }

    private static ServiceResult opticsKitPage() {
        JsonObject page = new JsonObject();
        page.addProperty("Status", true);
        page.addProperty("Data", "{\"PageData\":[{\"EquipmentCategoryID\":12,\"EquipmentCategoryName\":\"Bo thi nghiem quang hoc\","
                + "\"QuantityAvailableForOrder\":3,\"QuantityRegistration\":0}],\"TotalCount\":1}");
        return new Gson().fromJson(page, ServiceResult.class);
    }

    /** On the device screen opened on a subject, the teacher picks one optics kit the service would list. */
    private static void pickOpticsKit(Intent open) throws Exception {
        DeviceEducationContainerActivity devices = Robolectric.buildActivity(DeviceEducationContainerActivity.class, open).setup().get();
        DeviceEducationFragment list = opticsKitListed(devices);
        list.dataRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPlus).performClick();
        list.getView().findViewById(R.id.llSelectDeviceEducation).performClick();
        assertTrue(devices.isFinishing());
    }

    /** The presenter, its calls kept by method name with their arguments. */
    private static <T> T recorded(Class<T> type, T presenter, Map<String, Object[]> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args);
            return method.invoke(presenter, args);
        }));
    }

    private static Subject physics() {
        Subject physics = new Subject();
        physics.setSubjectID(5);
        physics.setSubjectName("Vật lý");
        return physics;
    }

    /** The teachers' history, answered with a failure after the device screen has gone, is dropped. */
    @Test
    public void teacherHistoryFailed_afterScreenGone_isDropped() throws Exception {
        JsonObject failed = new JsonObject();
        failed.addProperty("Status", false);
        failed.addProperty("Message", "Không lấy được lịch sử mượn");
        ServiceResult answer = new Gson().fromJson(failed, ServiceResult.class);
        List<Throwable> crashes = TeacherSession.crashesWhile("getTeacherHistory", Observable.just(answer), () -> {
            OtherTeacherPresenter presenter = new OtherTeacherPresenter(TeacherSession.view(LessonDataView.class, new HashMap<>()));
            presenter.loadHistoryTeachers(new HistoryTeacherParam(2024, ""));
            presenter.detach();
            assertTrue(TeacherSession.idleUntil(TeacherSession::answered));
        });
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void openBorrowScreen_showsServiceExpired_thenDaySlipReachesService() throws Exception {
        String expired = RuntimeEnvironment.getApplication().getString(R.string.service_expire_date);
        BorrowedDeviceActivity screen = openBorrowScreen();

        BorrowDeviceFragment dayTab = (BorrowDeviceFragment) screen.adapter.getItem(0);
        // the presenter's calls, kept so the subjects the service would give reach their callback
        Map<String, Object[]> calls = new HashMap<>();
        dayTab.presenter = recorded(BorrowedView.class, dayTab.presenter, calls);
        dayTab.getView().findViewById(R.id.lnAdd).performClick();
        RecyclerView slips = dayTab.recyclerView;
        slips.measure(0, 0);
        slips.layout(0, 0, 1080, 8000);
        ShadowToast.reset();
        slips.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tvSelectDevice).performClick();
        assertTrue(TeacherSession.idleUntil(() -> expired.equals(ShadowToast.getTextOfLatestToast())));
        ((Function1<List<Subject>, ?>) calls.get("loadSubjects")[0]).invoke(new ArrayList<>(Collections.singletonList(physics())));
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
        pickOpticsKit(open);
        dayTab.getView().findViewById(R.id.tvSave).performClick();

        assertTrue(TeacherSession.idleUntil(() -> !TeacherSession.equipmentRequests("listBorrowSlipsForDevice").isEmpty()));
        List<JsonObject> sent = TeacherSession.equipmentRequests("listBorrowSlipsForDevice");
        assertEquals(1, sent.size());
        String slip = sent.get(0).get("Data").getAsString();
        assertTrue(slip, slip.contains("eq-emp-1"));
        assertTrue(slip, slip.contains("Bo thi nghiem quang hoc"));
        assertTrue(slip, slip.contains("Vật lý"));
    }

    @Test
    public void registerFromTheWeek_opensANewSlip_whoseLongTermTabReachesService() throws Exception {
        BorrowedDeviceActivity screen = openBorrowScreen();
        ((TabLayout) screen.findViewById(R.id.tabLayoutBorrowed)).getTabAt(1).select();
        BorrowedLongTermFragment longTerm = (BorrowedLongTermFragment) screen.adapter.getItem(1);
        // the presenter's calls, kept so the subjects the service would give reach their callback
        Map<String, Object[]> calls = new HashMap<>();
        longTerm.presenter = recorded(BorrowContract.class, longTerm.presenter, calls);
        RecyclerView slips = longTerm.recyclerView;
        slips.measure(0, 0);
        slips.layout(0, 0, 1080, 8000);
        View slip = slips.findViewHolderForAdapterPosition(0).itemView;

        // borrowed for the whole year (the third choice), with the devices picked for physics
        slip.findViewById(R.id.lnBorrowedTime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView times = null;
        for (Fragment f : longTerm.getChildFragmentManager().getFragments()) {
            times = f instanceof ChooseBorrowedTimeDialog ? f.getView().findViewById(R.id.rcvData) : times;
        }
        times.measure(0, 0);
        times.layout(0, 0, 1080, 1920);
        times.findViewHolderForAdapterPosition(2).itemView.performClick();
        // with no subjects from the service, the subject picker's loading gives way to the message
        slip.findViewById(R.id.lnSubject).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((Function0<?>) calls.get("getSubjects")[1]).invoke();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        slip.findViewById(R.id.tvSelectDevice).performClick();
        ((Function1<List<Subject>, ?>) calls.get("getSubjects")[0]).invoke(new ArrayList<>(Collections.singletonList(physics())));
        pickOpticsKit(shadowOf(screen).getNextStartedActivity());
        longTerm.getView().findViewById(R.id.tvSave).performClick();

        assertTrue(TeacherSession.idleUntil(() -> !TeacherSession.equipmentRequests("listLorroRioDevice").isEmpty()));
        List<JsonObject> sent = TeacherSession.equipmentRequests("listLorroRioDevice");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).get("IsValidate").getAsBoolean());
        String data = sent.get(0).get("Data").getAsString();
        assertTrue(data, data.contains("eq-emp-1"));
        assertTrue(data, data.contains("Bo thi nghiem quang hoc"));
    }

    @Test
    public void deviceTakenOffTheSlip_staysOffOnTheNextPage() throws Exception {
        // the slip holds one optics kit when the device screen opens on it
        Device kit = new Device();
        kit.setEquipmentID("12");
        kit.setCategoryName("Bo thi nghiem quang hoc");
        kit.setNumberOfEquipment(1);
        kit.setCategoryRest(3);
        kit.setV2(true);
        RealmController.getInstance().deleteDevices();
        RealmController.getInstance().saveDevices(new ArrayList<>(Collections.singletonList(kit)));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DeviceEducationContainerActivity.class)
                .putExtra("SubjectNameSelect", "Vật lý").putExtra("KEY_CHECK_DEVICE_NEW", true).putExtra("KEY_DEVICE_V2", true);
        DeviceEducationContainerActivity devices = Robolectric.buildActivity(DeviceEducationContainerActivity.class, open).setup().get();
        DeviceEducationFragment list = opticsKitListed(devices);
        list.dataRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMinus).performClick();
        // the next page the service gives, as when the teacher searches
        list.processData(opticsKitPage());
        list.getView().findViewById(R.id.llSelectDeviceEducation).performClick();

        assertFalse(devices.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_list_device), ShadowToast.getTextOfLatestToast());
    }

    /** A lesson search the service answers with no data shows no lessons. */
    @Test
    public void lessonSearchWithNoData_showsNoLessons() throws Exception {
        SisapApiService service = SisapApiService.getInstance();
        SisapApiService2 backend = service.api;
        JsonObject noData = new JsonObject();
        noData.addProperty("Status", true);
        ServiceResult answer = new Gson().fromJson(noData, ServiceResult.class);
        service.api = (SisapApiService2) Proxy.newProxyInstance(SisapApiService2.class.getClassLoader(), new Class<?>[]{SisapApiService2.class},
                (proxy, method, args) -> "getLessonOfPracticePaging".equals(method.getName()) ? Observable.just(answer) : method.invoke(backend, args));
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            Map<String, Object[]> calls = new HashMap<>();
            new OtherTeacherPresenter(TeacherSession.view(LessonDataView.class, calls)).loadLessonsOfPractice(new GetLessonOfPracticePagingParam());
            assertTrue(TeacherSession.idleUntil(() -> calls.containsKey("showLessons") || !crashes.isEmpty()));
            assertEquals(new ArrayList<Throwable>(), crashes);
            assertEquals(new ArrayList<>(), calls.get("showLessons")[0]);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
            service.api = backend;
        }
    }

    /** Plus on a device kept at 0.18 on the device list adds one. */
    @Test
    public void moreDevices_plusOnAFraction_addsOne() throws Exception {
        Device kit = new Device();
        kit.setEquipmentID("12");
        kit.setCategoryName("Bo thi nghiem quang hoc");
        kit.setNumberOfEquipment(0.18f);
        kit.setCategoryRest(3);
        RealmController.getInstance().deleteDevices();
        RealmController.getInstance().saveDevices(new ArrayList<>(Collections.singletonList(kit)));
        MoreDeviceActivity screen = Robolectric.buildActivity(MoreDeviceActivity.class, new Intent()).setup().get();
        screen.rvData.measure(0, 0);
        screen.rvData.layout(0, 0, 1080, 1920);
        View row = screen.rvData.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.ivPlus).performClick();
        assertEquals("1.18", ((EditText) row.findViewById(R.id.edtNumber)).getText().toString());
    }
}

/*
 * Drives the lend and take-back screen of a teacher's day, and her registrations detail, under
 * Robolectric, then checks what reaches the equipment service or the next screen. Every test first
 * opens a screen through openTeachersDay or openDayDetail, which both wait for the expired-service
 * toast. It then feeds rows straight into the screen's show methods, lays the list out with
 * measure and layout so row view holders exist, and clicks views inside them. Requests are read
 * back by method name through TeacherSession.equipmentRequests once TeacherSession.idleUntil
 * reports the awaited one; started activities are read through the screen's shadow.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.borrow2.BorrowedOfficersFragment;
import app.chooser.ChooseDateOfWeekDialog;
import app.ids.ViewIds;
import paybackofficers.PayBackOfficersFragment;
import vn.com.cyretro.sisap.enties.GetAllWeekResponse;
import vn.com.cyretro.sisap.enties.devicev2.GetAllEquipmentNeedReturnResponse;
import vn.com.cyretro.sisap.enties.devicev2.Employee;
import vn.com.cyretro.sisap.enties.reponse.BorrowedOfficers;
import vn.com.cyretro.sisap.enties.reponse.DetailDevice;
import vn.com.cyretro.sisap.enties.reponse.GetFormRegisterEquipmentDetailRes;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool.AddBillDeviceActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.detailborroweddeviceteacher.DetailBorrowedDeviceTeacherActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.officersdevice.borrowedandpaybackdevice.BorrowedAndPayBackDeviceActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job I7: the equipment officer opens the lend and take-back screen of a teacher's day from the
 * registrations list; its lend tab asks the equipment service for the devices registered, and the
 * stand-in answers that the service has expired, so the officer is told so. Behind that check, a
 * registered device the officer ticks and lends is sent to the service, and so are the lent devices
 * he ticks on the take-back tab, with the quantities their boxes show.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceLendExpiryTest {

    /**
     * TeacherSession is started before every test and stopped after it in tearDown; the toast
     * waits and request lookups below all go through it.
     */
    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void openLendScreen_showsServiceExpired_thenLendingReachesService() throws Exception {
        // Opening the screen already waits for the expired toast, so the lend list is filled by
        // hand below rather than by the service.
        BorrowedAndPayBackDeviceActivity screen = openTeachersDay();

        BorrowedOfficersFragment lend = null;
        // Keeps the last BorrowedOfficersFragment among the attached fragments; if none is
        // attached, lend stays null and showEquipmentForOrder below throws NullPointerException.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            lend = f instanceof BorrowedOfficersFragment ? (BorrowedOfficersFragment) f : lend;
        }
        // the registered device as the service would list it
        BorrowedOfficers device = new BorrowedOfficers();
        device.setEmployeeID("eq-emp-2");
        device.setEmployeeName("Hoàng Văn Nam");
        device.setEquipmentCategoryID(12);
        device.setEquipmentCategoryName("Bo thi nghiem quang hoc");
        device.setQuantityRegistration(2);
        device.setQuantityOrder(2);
        device.setNumberAvailableForOrder(5);
        device.setRoomID(7);
        device.setRoomName("Kho thiet bi");
        device.setState(1);
        ArrayList<BorrowedOfficers> registered = new ArrayList<>();
        registered.add(device);
        // Fills the lend tab directly with the one registered row, as a service answer would.
        lend.showEquipmentForOrder(registered);
        RecyclerView list = lend.recyclerView;
        // measure and layout give the list a size so it binds its rows; without them
        // findViewHolderForAdapterPosition returns null and the click below throws.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Ticks row 0 through its ctView; tvBorrowed then lends the ticked rows.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.ctView).performClick();
        lend.getView().findViewById(R.id.tvBorrowed).performClick();

        // The assertion needs idleUntil to report true once a saveEquipmentOrder request has been
        // recorded, and exactly one such request must exist.
        assertTrue(TeacherSession.idleUntil(() -> !TeacherSession.equipmentRequests("saveEquipmentOrder").isEmpty()));
        List<JsonObject> sent = TeacherSession.equipmentRequests("saveEquipmentOrder");
        assertEquals(1, sent.size());
        // Data holds the order as a string, so its content is checked by substring search for the
        // category name and employee ID rather than parsed.
        String order = sent.get(0).get("Data").getAsString();
        assertTrue(order, order.contains("Bo thi nghiem quang hoc"));
        assertTrue(order, order.contains("eq-emp-2"));
    }

    /** The lend and take-back screen of the teacher's day, once the service has answered that it has expired. */
    private static BorrowedAndPayBackDeviceActivity openTeachersDay() throws Exception {
        // The expected toast text comes from the app's own string resource, so it follows the
        // wording and locale of the app.
        String expired = RuntimeEnvironment.getApplication().getString(R.string.service_expire_date);
        Employee teacher = new Employee();
        teacher.setEmployeeID("eq-emp-2");
        teacher.setFullName("Hoàng Văn Nam");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BorrowedAndPayBackDeviceActivity.class);
        // Today's date and time go in the "dd/MM/yyyy hh:mm a" pattern, a 12-hour clock with an
        // AM/PM marker, so the screen opens on the current day.
        intent.putExtra("DATE_SELECT_DEVICE", MISACommon.convertDateToString(new Date(), "dd/MM/yyyy hh:mm a"));
        // The teacher is passed whole under KEY_EMPLOYEE_ID, the key the registrations review also
        // sets when it opens this screen.
        intent.putExtra("KEY_EMPLOYEE_ID", teacher);
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // are attached before the callers search for them.
        BorrowedAndPayBackDeviceActivity screen = Robolectric.buildActivity(BorrowedAndPayBackDeviceActivity.class, intent).setup().get();
        // Fails the calling test unless the expired toast is shown, so every caller starts after
        // the service has answered.
        assertTrue(TeacherSession.idleUntil(() -> ShadowToast.showedToast(expired)));
        return screen;
    }

    /** The take-back tab of the teacher's day, once the service has answered that it has expired. */
    private static PayBackOfficersFragment openTakeBackTab() throws Exception {
        // Returns the attached PayBackOfficersFragment, or null if none is attached, in which case
        // the caller's first call on it throws.
        BorrowedAndPayBackDeviceActivity screen = openTeachersDay();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayBackOfficersFragment) {
                return (PayBackOfficersFragment) f;
            }
        }
        return null;
    }

    /** A device lent to the teacher, 2 of it to take back, as the service would list it. */
    private static GetAllEquipmentNeedReturnResponse lent(int id, String name) {
        GetAllEquipmentNeedReturnResponse device = new GetAllEquipmentNeedReturnResponse();
        device.setEquipmentID(id);
        device.setEquipmentCategoryID(id);
        device.setEquipmentCategoryName(name);
        device.setEmployeeID("eq-emp-2");
        // The quantity to return and the current quantity to return both start at 2, matching
        // QuantityOrder in the order list.
        device.setQuantityReturn(2f);
        device.setCurrentQuantityReturn(2f);
        // ListOrder is JSON text naming one order with the device's id; for id 12 it reads
        // [{"OrderID":12,"QuantityOrder":2}].
        device.setListOrder("[{\"OrderID\":" + id + ",\"QuantityOrder\":2}]");
        return device;
    }

    /**
     * Gives a list the size it needs to bind rows and returns it for chaining; the damage test
     * also passes the nested rcPayBack list found inside a row.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void takeBack_secondTickedDeviceIsSentToo() throws Exception {
        PayBackOfficersFragment takeBack = openTakeBackTab();
        ArrayList<GetAllEquipmentNeedReturnResponse> devices = new ArrayList<>();
        devices.add(lent(12, "Bo thi nghiem quang hoc"));
        devices.add(lent(13, "Kinh hien vi"));
        takeBack.showEquipments(devices);
        RecyclerView list = laidOut(takeBack.recyclerView);
        // Ticks both rows before registering, so the request must carry the second ticked device
        // as well as the first.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.ivChoose).performClick();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.ivChoose).performClick();
        takeBack.getView().findViewById(R.id.tvRegister).performClick();

        assertTrue(TeacherSession.idleUntil(() -> !TeacherSession.equipmentRequests("saveTelneVio").isEmpty()));
        // toString covers the whole request, so each device name may appear anywhere in it, nested
        // JSON text included.
        String sent = TeacherSession.equipmentRequests("saveTelneVio").get(0).toString();
        assertTrue(sent, sent.contains("Bo thi nghiem quang hoc") && sent.contains("Kinh hien vi"));
    }

    @Test
    public void takeBack_damagedAboveReturned_isSentAsTheBoxShows() throws Exception {
        PayBackOfficersFragment takeBack = openTakeBackTab();
        ArrayList<GetAllEquipmentNeedReturnResponse> devices = new ArrayList<>();
        devices.add(lent(12, "Bo thi nghiem quang hoc"));
        takeBack.showEquipments(devices);
        View row = laidOut(takeBack.recyclerView).findViewHolderForAdapterPosition(0).itemView;
        // Expanding the row shows its rcPayBack list, whose first row holds the lost and damaged
        // boxes.
        row.findViewById(ViewIds.ivShowDetail).performClick();
        EditText damaged = laidOut(row.findViewById(ViewIds.rcPayBack)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.edtNumberBroken);
        // Two separate text changes: first 1, within the 2 taken back, then a 9 appended to it.
        damaged.setText("1");
        // 19 damaged of the 2 taken back: the box falls back to 2
        damaged.append("9");
        assertEquals("2", damaged.getText().toString());
        // The row is ticked only after the damaged count is set, so the registered request carries
        // the capped value.
        row.findViewById(ViewIds.ivChoose).performClick();
        takeBack.getView().findViewById(R.id.tvRegister).performClick();

        assertTrue(TeacherSession.idleUntil(() -> !TeacherSession.equipmentRequests("saveTelneVio").isEmpty()));
        String sent = TeacherSession.equipmentRequests("saveTelneVio").get(0).toString();
        // The detail is nested JSON text inside the request, so its quotes appear escaped in
        // toString, and the float count prints as 2.0.
        assertTrue(sent, sent.contains("NumberOfDamage\\\":2.0"));
    }

    /**
     * The teacher's registrations of today, as the detail name of the lend screen opens them: two
     * day rows (lesson "Tiet 1" and "Tiet 2") and a long-term row, listed as the service would.
     */
    private static DetailBorrowedDeviceTeacherActivity openDayDetail() throws Exception {
        // A single week from three days ago to three days ahead is cached under KEY_LIST_WEEK, so
        // today falls inside it; 86400000 ms is one day.
        GetAllWeekResponse week = new GetAllWeekResponse();
        week.setStartDate(new Date(System.currentTimeMillis() - 3 * 86400000L));
        week.setEndDate(new Date(System.currentTimeMillis() + 3 * 86400000L));
        ArrayList<GetAllWeekResponse> weeks = new ArrayList<>();
        weeks.add(week);
        MISACache.getInstance().putStringValue("KEY_LIST_WEEK", GsonHelper.getGson().toJson(weeks));
        Employee teacher = new Employee();
        teacher.setEmployeeID("eq-emp-2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailBorrowedDeviceTeacherActivity.class);
        intent.putExtra("DATE_SELECT_DEVICE", MISACommon.convertDateToString(new Date(), "dd/MM/yyyy hh:mm a"));
        intent.putExtra("KEY_EMPLOYEE_ID", teacher);
        // Like openTeachersDay, the detail screen is built for today, and the helper waits for the
        // expired toast before showing rows.
        DetailBorrowedDeviceTeacherActivity detail = Robolectric.buildActivity(DetailBorrowedDeviceTeacherActivity.class, intent).setup().get();
        String expired = RuntimeEnvironment.getApplication().getString(R.string.service_expire_date);
        assertTrue(TeacherSession.idleUntil(() -> ShadowToast.showedToast(expired)));
        // The parsed answer gives two week rows, registrations 1 and 2 on day 2, and long-term
        // registration 3, all with empty device lists.
        detail.showRegisterEquipmentDetail(GsonHelper.getInstance().fromJson("{\"WeekRegistrationDetail\":["
                + "{\"EquipmentRegistrationID\":1,\"Lesson\":\"Tiet 1\",\"LessonID\":1,\"Day\":\"2\",\"Equipmentdetails\":[]},"
                + "{\"EquipmentRegistrationID\":2,\"Lesson\":\"Tiet 2\",\"LessonID\":2,\"Day\":\"2\",\"Equipmentdetails\":[]}],"
                + "\"LongTermRegistrationDetail\":[{\"EquipmentRegistrationID\":3,\"Equipmentdetails\":[]}]}", GetFormRegisterEquipmentDetailRes.class));
        // Lays the list out before returning, so callers can reach row view holders at once.
        laidOut(detail.recyclerView);
        return detail;
    }

    @Test
    public void dayDetail_editDayRow_sendsOnlyTheOtherDayRowAsOld() throws Exception {
        DetailBorrowedDeviceTeacherActivity detail = openDayDetail();
        // Row 0 is the Tiet 1 row, registration 1; tvEditBorrowed on it opens the edit screen.
        detail.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tvEditBorrowed).performClick();

        // getNextStartedActivity returns the intent the detail screen started, or null if none, in
        // which case getComponent throws.
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddBillDeviceActivity.class.getName(), edit.getComponent().getClassName());
        ArrayList<DetailDevice> old = edit.getParcelableArrayListExtra("KEY_DEVICE_OLD");
        // Registration 2 is the one row passed as old: the edited row 1 and the long-term row 3
        // are both left out.
        assertEquals(1, old.size());
        assertEquals(2, old.get(0).getEquipmentRegistrationID());
    }

    @Test
    public void dayDetail_cloneDayRow_keepsTheShownRowsLesson() throws Exception {
        DetailBorrowedDeviceTeacherActivity detail = openDayDetail();
        detail.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tvClone).performClick();
        // Cloning opens a ChooseDateOfWeekDialog; the test waits until it is attached before
        // looking it up.
        assertTrue(TeacherSession.idleUntil(() -> detail.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ChooseDateOfWeekDialog)));
        ChooseDateOfWeekDialog picker = (ChooseDateOfWeekDialog) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChooseDateOfWeekDialog).findFirst().get();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // Calls the picker's date callback directly with tomorrow, as choosing that date would,
        // which starts the clone screen.
        picker.getOnDateSelected().invoke(tomorrow);

        Intent clone = shadowOf(detail).getNextStartedActivity();
        ArrayList<DetailDevice> cloned = clone.getParcelableArrayListExtra("KEY_LIST_DEVICE");
        // The copy sent to the clone screen has an empty lesson, while the shown row 0 must still
        // read Tiet 1, so clearing it on the copy must leave the shown item untouched.
        assertEquals("", cloned.get(0).getLesson());
        assertEquals("Tiet 1", ((DetailDevice) detail.items.get(0)).getLesson());
    }

    /** With 2.5 taken back, plus steps lost and damaged from 0, but not past the 2.5. */
    @Test
    public void takeBack_halfReturned_plusStepsLostAndDamagedWithinIt() throws Exception {
        PayBackOfficersFragment takeBack = openTakeBackTab();
        ArrayList<GetAllEquipmentNeedReturnResponse> devices = new ArrayList<>();
        devices.add(lent(12, "Bo thi nghiem quang hoc"));
        // Only QuantityReturn becomes 2.5; CurrentQuantityReturn keeps the 2 set by lent.
        devices.get(0).setQuantityReturn(2.5f);
        takeBack.showEquipments(devices);
        View row = laidOut(takeBack.recyclerView).findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(ViewIds.ivShowDetail).performClick();
        View detail = laidOut(row.findViewById(ViewIds.rcPayBack)).findViewHolderForAdapterPosition(0).itemView;
        // A plus click adds 1 from 0: lost 1 and damaged 1, together 2 of the 2.5.
        detail.findViewById(R.id.ivPlusLost).performClick();
        detail.findViewById(R.id.ivPlusBroken).performClick();
        // a third step would make 3 of the 2.5 taken back
        detail.findViewById(R.id.ivPlusLost).performClick();
        // The counts show in float form, and lost stays 1.0 after the refused third click.
        assertEquals("1.0", ((EditText) detail.findViewById(R.id.edtNumberLost)).getText().toString());
        assertEquals("1.0", ((EditText) detail.findViewById(R.id.edtNumberBroken)).getText().toString());
    }
}

/*
 * Tests RealmController against Realm set up the way the app does it at start. startApp sets the
 * default configuration before each test and is run again in the middle of a test to act as a
 * restart. This checks that saved data survives a restart, that saving the same key replaces a
 * stored object, and how the controller's queries filter, count, sort and search.
 */
package db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;
import vn.com.cyretro.sisap.enties.preschool.DayInfoByMonth;
import vn.com.cyretro.sisap.enties.schedulebymonth.Holiday;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;
import vn.com.cyretro.sisap.utils.CommonEnum;

/**
 * RealmController's saves and reads through the local database, as the app sets it up at start
 * (MyApplication: Realm.init, default1.realm, schema version 1).
 */
@RunWith(RobolectricTestRunner.class)
public class RealmControllerTest {

    /**
     * A singleton shared by all tests; it must be used only after startApp has set the default
     * configuration.
     */
    private final RealmController controller = RealmController.getInstance();

    /** What MyApplication.onCreate does; running it again is an app restart. */
    private static void startApp() {
        Context context = RuntimeEnvironment.getApplication();
        // Realm.init must run before the configuration is set; the format builds the file name
        // default1.realm. deleteRealmIfMigrationNeeded drops the file on a schema change instead
        // of failing.
        Realm.init(context);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name(String.format("default%d.realm", 1))
                .schemaVersion(1L)
                .deleteRealmIfMigrationNeeded()
                .build());
    }

    @Before
    public void setUp() {
        startApp();
    }

    @Test
    public void savedHolidaysAreReadBackAfterRestart() {
        controller.saveHolidays(Arrays.asList(new Holiday("02/09/2026", new Date(1788307200000L)),
                new Holiday("01/01/2027", new Date(1798761600000L))));

        List<Holiday> read = controller.getHolidays();
        assertEquals(2, read.size());
        // Copies handed out are detached: changing one changes nothing stored.
        read.get(0).setDateStr("changed");

        // Reads after this restart must still find both holidays, in the order they were saved.
        startApp();
        List<Holiday> afterRestart = controller.getHolidays();
        assertEquals(2, afterRestart.size());
        assertEquals("02/09/2026", afterRestart.get(0).getDateStr());
        // Dates are compared by their millisecond value.
        assertEquals(new Date(1788307200000L), afterRestart.get(0).getDate());
        assertEquals("01/01/2027", afterRestart.get(1).getDateStr());

        controller.deleteHolidays();
        startApp();
        // Once deleted, getHolidays returns null, not an empty list.
        assertNull(controller.getHolidays());
    }

    @Test
    public void savingTheSamePrimaryKeyReplacesTheStoredObject() {
        // The month acts as the key: the second save for month 9 replaces the first, so 22 is read
        // back.
        DayInfoByMonth september = new DayInfoByMonth();
        september.setMonth(9);
        september.setTotalDayStudy(20);
        controller.saveDayInfoByMonth(september);
        DayInfoByMonth again = new DayInfoByMonth();
        again.setMonth(9);
        again.setTotalDayStudy(22);
        controller.saveDayInfoByMonth(again);

        assertEquals(22, controller.getDayInfoByMonth(9).getTotalDayStudy());
        // A month with nothing stored gives null.
        assertNull(controller.getDayInfoByMonth(10));
    }

    @Test
    public void queriesFilterCountSortAndSearch() {
        // TB2, which has 0 units, is left out; TB1 and TB3 stay in the order they were saved.
        controller.saveDevices(Arrays.asList(device("TB1", 3f), device("TB2", 0f), device("TB3", 1f)));
        assertEquals(Arrays.asList("TB1", "TB3"), equipmentIds(controller.getDevices()));
        // A new Device with the same id is enough to delete TB1, so the match is by EquipmentID.
        controller.deleteDevice(device("TB1", 3f));
        assertEquals(Arrays.asList("TB3"), equipmentIds(controller.getDevices()));

        int allow = CommonEnum.EnumStatusCheck.Allow.getValue();
        int unAllow = CommonEnum.EnumStatusCheck.UnAllow.getValue();
        controller.saveStudentChecks(Arrays.asList(check("HS1", "10/09/2026", "L1", allow),
                check("HS2", "10/09/2026", "L1", unAllow), check("HS3", "10/09/2026", "L1", 0),
                check("HS4", "10/09/2026", "L2", allow), check("HS5", "11/09/2026", "L1", allow)));
        // HS4 (class L2) and HS5 (another date) are left out, which leaves HS1 to HS3 for the
        // total of 3. The two 1s come from the Allow row and the UnAllow row, while HS3 with type
        // 0 counts only in the total.
        assertEquals(Arrays.asList(3L, 1L, 1L), controller.countStudentChecks("10/09/2026", "L1"));

        controller.saveDiligenceDetails(Arrays.asList(diligence(1, 1000L), diligence(2, 3000L), diligence(3, 2000L)));
        List<Integer> newestFirst = new ArrayList<>();
        for (DiligenceDetail detail : controller.getDiligenceDetails()) {
            newestFirst.add(detail.getRegisterID());
        }
        // Newest first by StartDate: 3000 (id 2), then 2000 (id 3), then 1000 (id 1).
        assertEquals(Arrays.asList(2, 3, 1), newestFirst);

        // saveMembers also takes the application context.
        controller.saveMembers(RuntimeEnvironment.getApplication(), Arrays.asList(
                member("a", "Nguyen Van An", "Lop 1A", "0901"), member("b", "Tran Thi Binh", "Phu huynh", "0902"),
                member("c", "Le Van Cuong", "Lop 2B", "0988")));
        // "LOP" matches both "Lop" subtitles regardless of case, "0902" matches one phone number,
        // and "Hoa" matches nothing.
        assertEquals(2, controller.searchMembersByKeyword("LOP").size());
        assertEquals(1, controller.searchMembersByKeyword("0902").size());
        assertEquals(0, controller.searchMembersByKeyword("Hoa").size());
    }

    private static Device device(String equipmentId, float number) {
        Device device = new Device();
        device.setEquipmentID(equipmentId);
        device.setNumberOfEquipment(number);
        return device;
    }

    private static List<String> equipmentIds(List<Device> devices) {
        List<String> ids = new ArrayList<>();
        for (Device device : devices) {
            ids.add(device.getEquipmentID());
        }
        return ids;
    }

    private static StudentCheck check(String studentId, String date, String classId, int commentType) {
        StudentCheck check = new StudentCheck();
        check.setStudentID(studentId);
        check.setAbsenceDate(date);
        check.setClassID(classId);
        check.setCommentType(commentType);
        return check;
    }

    private static DiligenceDetail diligence(int registerId, long startDate) {
        DiligenceDetail detail = new DiligenceDetail();
        detail.setRegisterID(registerId);
        detail.setStartDate(new Date(startDate));
        return detail;
    }

    private static Member member(String chatId, String name, String subTitle, String phone) {
        Member member = new Member();
        member.setChatIDMD5(chatId);
        member.setNameRemoveUnicode(name);
        member.setSubTitle(subTitle);
        member.setPhone(phone);
        return member;
    }
}

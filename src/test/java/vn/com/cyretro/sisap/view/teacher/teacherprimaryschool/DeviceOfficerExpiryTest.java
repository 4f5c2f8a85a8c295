/*
 * Drives the officer's registrations review under Robolectric. Each test saves a ShowHelpAll
 * record and builds OfficersDeviceActivity; where the service is involved, it waits for the
 * expired toast and the relevant request before acting. Rows are then fed straight into the
 * attached fragment's show method. The tests check what the list shows, what the next started
 * activity carries, which dialog opens, and how the toolbar search filters the list.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.adapter.OfficerFilterDialog;
import app.ids.ViewIds;
import borrowedofficers.BorrowedOfficersFragment;
import planborrowed.PlanBorrowedOfficersFragment;
import db.RealmController;
import vn.com.cyretro.sisap.customview.calendar.CalendarOfficersDeviceWeekLayout;
import vn.com.cyretro.sisap.enties.GetEmployeeRegistrationEquipmentInDayRes;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.enties.devicev2.Employee;
import vn.com.cyretro.sisap.enties.devicev2.GetEmployeeRegistrationEquipmentInDayResponse;
import vn.com.cyretro.sisap.enties.reponse.PlanBorrowedOfficers;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.officersdevice.OfficersDeviceActivity;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.officersdevice.borrowedandpaybackdevice.BorrowedAndPayBackDeviceActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job I6: the equipment officer opens the registrations review; it asks the equipment service for
 * the day's registrations by teacher, and the stand-in answers that the service has expired, so the
 * officer is told so. Behind that check, a teacher's registration as the service would list it is
 * shown, and picking it opens that teacher's lend and take-back screen for the day.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceOfficerExpiryTest {

    /**
     * TeacherSession is started before each test and stopped after it; the toast waits and request
     * lookups go through it.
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
    public void openRegistrationsReview_showsServiceExpired_thenOpensTeacherLending() throws Exception {
        // the help record the main screen keeps from its start
        RealmController.getInstance().saveShowHelp(new ShowHelpAll());
        String expired = RuntimeEnvironment.getApplication().getString(R.string.service_expire_date);
        OfficersDeviceActivity screen = Robolectric.buildActivity(OfficersDeviceActivity.class).setup().get();
        // Waits for both the expired toast and a recorded getEmployeeEquipmentRegistration
        // request, since the next line reads that request.
        assertTrue(TeacherSession.idleUntil(() -> ShadowToast.showedToast(expired)
                && !TeacherSession.equipmentRequests("getEmployeeEquipmentRegistration").isEmpty()));
        // The request must carry a RegistrationDate that is not JSON null; if the key were absent,
        // get would return null and the check would throw.
        assertFalse(TeacherSession.equipmentRequests("getEmployeeEquipmentRegistration").get(0).get("RegistrationDate").isJsonNull());

        PlanBorrowedOfficersFragment registrations = null;
        // Keeps the last PlanBorrowedOfficersFragment among the attached fragments; if none,
        // registrations stays null and showPlanBorrowedOfficers throws NullPointerException.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            registrations = f instanceof PlanBorrowedOfficersFragment ? (PlanBorrowedOfficersFragment) f : registrations;
        }
        PlanBorrowedOfficers nam = new PlanBorrowedOfficers();
        nam.setEmployeeID("eq-emp-2");
        nam.setFullName("Hoàng Văn Nam");
        ArrayList<PlanBorrowedOfficers> day = new ArrayList<>();
        day.add(nam);
        registrations.showPlanBorrowedOfficers(day);
        RecyclerView list = registrations.recyclerView;
        // measure and layout give the list a size so its row is bound and getChildAt(0) returns
        // it.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("Hoàng Văn Nam", ((TextView) list.getChildAt(0).findViewById(ViewIds.tvNameDevice)).getText().toString());
        // Clicking the whole row, not a child view, is what opens the teacher's lend screen.
        list.getChildAt(0).performClick();

        Intent lend = shadowOf(screen).getNextStartedActivity();
        assertEquals(BorrowedAndPayBackDeviceActivity.class.getName(), lend.getComponent().getClassName());
        // The teacher arrives as a Serializable Employee under KEY_EMPLOYEE_ID, carrying the
        // picked row's employee ID.
        assertEquals("eq-emp-2", ((Employee) lend.getSerializableExtra("KEY_EMPLOYEE_ID")).getEmployeeID());
    }

    /** The search icon of the week bar opens the device filter. */
    @Test
    public void searchIcon_opensTheFilter() throws Exception {
        // Saved before building the screen, as in the first test.
        RealmController.getInstance().saveShowHelp(new ShowHelpAll());
        OfficersDeviceActivity screen = Robolectric.buildActivity(OfficersDeviceActivity.class).setup().get();
        ((CalendarOfficersDeviceWeekLayout) screen.findViewById(R.id.ccvCalendarOfficersDevice)).toolbarWeek.iconCamera.performClick();
        // The filter dialog is found among the attached fragments once idleUntil reports it.
        assertTrue(TeacherSession.idleUntil(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof OfficerFilterDialog)));
    }

    /** A search by name lists the matching registration, and clearing it lists the long-term one again. */
    @Test
    public void clearedSearch_listsLongTermRegistrationsAgain() throws Exception {
        RealmController.getInstance().saveShowHelp(new ShowHelpAll());
        String expired = RuntimeEnvironment.getApplication().getString(R.string.service_expire_date);
        OfficersDeviceActivity screen = Robolectric.buildActivity(OfficersDeviceActivity.class).setup().get();
        // Waits for the in-day request rather than the by-teacher one, because this test fills
        // BorrowedOfficersFragment, not the plan tab.
        assertTrue(TeacherSession.idleUntil(() -> ShadowToast.showedToast(expired)
                && !TeacherSession.equipmentRequests("getEmployeeEquipmentRegistrationInDay").isEmpty()));
        BorrowedOfficersFragment registered = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            registered = f instanceof BorrowedOfficersFragment ? (BorrowedOfficersFragment) f : registered;
        }
        // a week registration and a long-term one, as the service would list them
        registered.showEquipmentInDay(GsonHelper.getInstance().fromJson("{\"WeekEquipmentRegistration\":[{\"LessonName\":\"Tiet 1\","
                + "\"EmployeeInfo\":[{\"EmployeeID\":\"eq-emp-2\",\"EmployeeName\":\"Hoàng Văn Nam\"}]}],\"LongTermEquipmentRegistration\":"
                + "[{\"EmployeeInfo\":[{\"EmployeeID\":\"eq-emp-3\",\"EmployeeName\":\"Trần Thị Lan\"}]}]}", GetEmployeeRegistrationEquipmentInDayRes.class));
        // One week row and one long-term row give two items before any search.
        assertEquals(2, registered.items.size());

        EditText search = ((CalendarOfficersDeviceWeekLayout) screen.findViewById(R.id.ccvCalendarOfficersDevice)).toolbarWeek.searchEditText;
        // The filter is checked right after setText with no idle, so it must run inside the text
        // change; Nam is the Tiet 1 row's teacher, and that row must come first.
        search.setText("Nam");
        assertEquals("Tiet 1", ((GetEmployeeRegistrationEquipmentInDayResponse) registered.items.get(0)).getLessonName());
        // An empty search restores both rows, the long-term one included.
        search.setText("");
        assertEquals(2, registered.items.size());
    }
}

package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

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
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chooser.MoreOptionDialog;
import app.chooser.WeekPickerDialog;
import app.home.DashboardPresenter;
import app.home.HomeView;
import app.ids.ViewIds;
import db.RealmController;
import vn.com.cyretro.sisap.enties.GetAllWeekResponse;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.enties.teacher.GetInfoTeacherLinkAccountParam;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.devicev2.DeviceTeacherActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job I4: the teacher opens the weekly device registrations; the screen asks the equipment service
 * for the school's weeks and the registered days, and the stand-in answers that the service has
 * expired, so the teacher is told so. Behind that check, with the weeks and this week's registered
 * day the service would give, copying this week to the next one is sent to the service under her
 * id there, which her account keeps after the main screen reloads it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceWeekExpiryTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    private static <T extends Fragment> T shown(DeviceTeacherActivity screen, Class<T> kind) {
        shadowOf(Looper.getMainLooper()).idle();
        T found = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            found = kind.isInstance(f) ? kind.cast(f) : found;
        }
        return found;
    }

    @Test
    public void openWeekRegistrations_showsServiceExpired_thenWeekCopyReachesService() throws Exception {
        // the main screen's start reloads the account, as the equipment service knows her too
        Map<String, Object[]> calls = new HashMap<>();
        GetInfoTeacherLinkAccountParam account = new GetInfoTeacherLinkAccountParam();
        account.setEmployeeID(MISACommon.getTeacherLinkAccountObject().getEmployeeID());
        new DashboardPresenter(TeacherSession.view(HomeView.class, calls), RuntimeEnvironment.getApplication()).getTeacherLinkAccountInfo(account);
        assertTrue(TeacherSession.idleUntil(() -> calls.containsKey("showGroupEmpty")));
        String expired = RuntimeEnvironment.getApplication().getString(R.string.service_expire_date);
        // the help record the main screen keeps from its start
        RealmController.getInstance().saveShowHelp(new ShowHelpAll());
        DeviceTeacherActivity screen = Robolectric.buildActivity(DeviceTeacherActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> ShadowToast.showedToast(expired)));

        ArrayList<GetAllWeekResponse> weeks = new ArrayList<>();
        long day = 24L * 3600 * 1000;
        for (int i = 0; i < 3; i++) {
            GetAllWeekResponse week = new GetAllWeekResponse();
            week.setWeekNumber(20 + i);
            week.setWeekNumberDisplay(String.valueOf(20 + i));
            week.setStartDate(new Date(MISACommon.getFirstWeek().getTime() + 7 * i * day));
            week.setEndDate(new Date(MISACommon.getEndWeekend().getTime() + 7 * i * day));
            weeks.add(week);
        }
        screen.showWeeks(weeks);
        screen.showDayList(Collections.singletonList(MISACommon.convertDateToString(new Date(), "dd/MM/yyyy")));
        screen.findViewById(ViewIds.tvCloneBill).performClick();
        shown(screen, MoreOptionDialog.class).getView().findViewById(R.id.tvWeek).performClick();
        shown(screen, WeekPickerDialog.class).getView().findViewById(ViewIds.tvDone).performClick();

        assertTrue(TeacherSession.idleUntil(() -> !TeacherSession.equipmentRequests("cloneEquipmentWeek").isEmpty()));
        List<JsonObject> sent = TeacherSession.equipmentRequests("cloneEquipmentWeek");
        assertEquals(1, sent.size());
        assertEquals("eq-emp-1", sent.get(0).get("EmployeeID").getAsString());
        assertTrue(sent.get(0).get("WeekCopyFrom").getAsString().contains("\"WeekNumber\":20"));
        assertTrue(sent.get(0).get("WeekCopyTo").getAsString().contains("\"WeekNumber\":21"));
    }
}

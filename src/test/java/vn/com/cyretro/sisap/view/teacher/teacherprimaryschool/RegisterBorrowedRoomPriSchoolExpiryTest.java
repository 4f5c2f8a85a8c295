package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool.RegisterBorrowedRoomPriSchoolActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job I8 (primary school): the room registration for the chosen day asks the equipment service
 * for the subjects of the slip, and the stand-in answers that the
 * equipment service has expired, so the teacher is told so.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterBorrowedRoomPriSchoolExpiryTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void openPrimaryRoomRegistration_showsServiceExpired() throws Exception {
        String expired = RuntimeEnvironment.getApplication().getString(R.string.service_expire_date);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterBorrowedRoomPriSchoolActivity.class);
        intent.putExtra("DATE_SELECT_DEVICE", "15/12/2026");
        Robolectric.buildActivity(RegisterBorrowedRoomPriSchoolActivity.class, intent).setup().get();

        assertTrue(TeacherSession.idleUntil(() -> expired.equals(ShadowToast.getTextOfLatestToast())));
    }
}

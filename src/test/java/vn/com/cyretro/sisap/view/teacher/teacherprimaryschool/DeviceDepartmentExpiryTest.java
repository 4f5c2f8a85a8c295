package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.DeviceDepartmentActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job I3: the department-room slip screen opens its setup tab, which asks the equipment service for
 * the slip number, the teacher's subjects and grades; the stand-in answers that the equipment
 * service has expired, so the teacher is told so.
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
    public void openDepartmentRoomScreen_showsServiceExpired() throws Exception {
        String expired = RuntimeEnvironment.getApplication().getString(R.string.service_expire_date);
        Robolectric.buildActivity(DeviceDepartmentActivity.class).setup().get();

        assertTrue(TeacherSession.idleUntil(() -> expired.equals(ShadowToast.getTextOfLatestToast())));
    }
}

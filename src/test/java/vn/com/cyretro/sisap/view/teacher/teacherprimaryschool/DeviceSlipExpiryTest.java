package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vn.com.cyretro.sisap.view.teacher.common.device.DeviceActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Jobs I1/I2: the device screen (V1) opens its setup and manage tabs, which ask the equipment
 * service for the teacher's slips and classes; the stand-in answers that the equipment service has
 * expired, so the teacher is told so.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSlipExpiryTest {

    @Before
    public void setUp() throws Exception {
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void openDeviceScreen_showsServiceExpired() throws Exception {
        String expired = RuntimeEnvironment.getApplication().getString(R.string.service_expire_date);
        DeviceActivity screen = Robolectric.buildActivity(DeviceActivity.class).setup().get();

        assertTrue(TeacherSession.idleUntil(() -> expired.equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, screen.pagerAdapter.getCount());
    }
}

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

import vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool.borrweddevice.VeldeVanActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job I5: the borrow screen opens its day tab, which asks the equipment service for the school's
 * sessions and subjects; the stand-in answers that the equipment service has expired, so the
 * screen tells the teacher so and fills nothing.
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
    public void openBorrowScreen_showsServiceExpired() throws Exception {
        String expired = RuntimeEnvironment.getApplication().getString(R.string.service_expire_date);
        Robolectric.buildActivity(VeldeVanActivity.class).setup().get();

        assertTrue(TeacherSession.idleUntil(() -> expired.equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(expired, ShadowToast.getTextOfLatestToast());
    }
}

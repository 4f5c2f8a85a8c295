/*
 * MISACommon.expiredEquipment is checked on ServiceResult objects parsed with the app's Gson. An
 * "ExpiredEquipment" error code returns true and shows the service_expire_date toast whatever
 * Status is. Other error codes, successful results and null return false.
 */
package vn.com.cyretro.sisap.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import support.ContextInstaller;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

@RunWith(RobolectricTestRunner.class)
public class ExpiredEquipmentTest {

    @Before
    public void setUp() {
        // The application context is installed before each test, before any toast or resource
        // lookup.
        ContextInstaller.install(RuntimeEnvironment.getApplication());
    }

    private static ServiceResult result(String json) {
        // Parsing uses the app's own Gson so that JSON field names map exactly as they do for real
        // responses.
        return GsonHelper.getGson().fromJson(json, ServiceResult.class);
    }

    @Test
    public void expiredServiceStopsTheCallerAndTellsTheUser() {
        ServiceResult expired = result("{\"Status\":true,\"Data\":null,\"ErrorCode\":\"ExpiredEquipment\"}");
        // A true result tells the caller to stop handling the response.
        assertTrue(MISACommon.expiredEquipment(expired));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.service_expire_date),
                ShadowToast.getTextOfLatestToast());

        // hết hạn cả khi Status false
        assertTrue(MISACommon.expiredEquipment(result("{\"Status\":false,\"ErrorCode\":\"ExpiredEquipment\"}")));
    }

    @Test
    public void otherResultsGoOn() {
        assertFalse(MISACommon.expiredEquipment(result("{\"Status\":true,\"Data\":\"[]\"}")));
        assertFalse(MISACommon.expiredEquipment(result("{\"Status\":false,\"ErrorCode\":\"Exception\"}")));
        // A null result returns false rather than throwing.
        assertFalse(MISACommon.expiredEquipment(null));
    }
}

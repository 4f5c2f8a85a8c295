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

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.enties.device.Order;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.view.teacher.common.device.DeviceActivity;
import vn.com.cyretro.sisap.view.teacher.common.device.managerdevice.ManagerDeviceFragment;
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

    /** Orders of the one status the service would list, as many as asked. */
    private static List<Order> orders(int status, int count) {
        List<Order> orders = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Order order = new Order();
            order.setOrderID("order-" + status + "-" + i);
            order.setStatus(status);
            orders.add(order);
        }
        return orders;
    }

    @Test
    public void manageTab_scrolledPastAPageOfPaidOrders_addsTheNextPageToEachStatus() throws Exception {
        String expired = RuntimeEnvironment.getApplication().getString(R.string.service_expire_date);
        DeviceActivity screen = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> expired.equals(ShadowToast.getTextOfLatestToast())));
        ManagerDeviceFragment manage = (ManagerDeviceFragment) screen.pagerAdapter.getItem(1);
        int paid = CommonEnum.TypeDevice.HavePaid.getValue();
        // a full first page of paid orders, none of them "not paid enough"
        manage.showOrders(orders(paid, manage.pageSize));
        manage.recyclerView.measure(0, 0);
        manage.recyclerView.layout(0, 0, 1080, 300);
        manage.recyclerView.scrollBy(0, 100000);
        List<Order> next = orders(paid, 2);
        next.addAll(orders(CommonEnum.TypeDevice.NotPaidEnough.getValue(), 1));
        manage.showOrders(next);

        assertEquals(manage.pageSize + 2, manage.devices.get(3).getItems().size());
        assertEquals(1, manage.devices.get(2).getItemCount());
    }
}

package vn.com.cyretro.sisap.view.newsfeed_v2.group.mygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.SisapApiService;
import app.api2.SocialApi;
import stubserver.StubServer;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job J6: the teacher's "my groups" screen lists the groups the backend stand-in holds, and its
 * search box narrows the loaded groups by name without regard to Vietnamese marks.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGroupActivityTest {

    @Before
    public void login() throws Exception {
        if (MyApplication.getInstance() == null) {
            MyApplication app = new MyApplication();
            app.attachBaseContext(RuntimeEnvironment.getApplication());
            MyApplication.instance = app;
        }
        StubServer.start(0);
        // The social client keeps the address it was built with; a fresh stand-in has a new port.
        SocialApi.instance = null;
        LoginTwoVerifyParam param = new LoginTwoVerifyParam();
        param.setUserName("0912000001");
        param.setPassword("Matkhau@123");
        param.setCompanyCode("thcsdemo");
        LoginData data = GsonHelper.getInstance().fromJson(
                SisapApiService.getInstance().loginTwoVerify(param).blockingFirst().getData(), LoginData.class);
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        MISACache.getInstance().putStringValue("COMPANY_CODE", "thcsdemo");
        MISACache.getInstance().putBooleanValue("IS_LOGIN", true);
        MISACommon.saveTeacherLinkAcount(data.getTeacherLinkAcount());
    }

    @After
    public void stop() {
        StubServer.stop();
        SocialApi.instance = null;
    }

    @Test
    public void listsStoredGroups_andSearchNarrowsThem() throws Exception {
        storeGroup("g-1", "Tổ Toán");
        storeGroup("g-2", "Lớp 6A");

        ActivityController<MyGroupActivity> controller = Robolectric.buildActivity(MyGroupActivity.class).setup();
        MyGroupActivity screen = controller.get();
        assertTrue(idleUntil(() -> groups(screen.items).size() == 2));

        ((EditText) screen.findViewById(R.id.edSearch)).setText("toan");
        shadowOf(Looper.getMainLooper()).idle();
        List<GroupDataDetail> shown = groups(screen.adapter.getItems());
        assertEquals(1, shown.size());
        assertEquals("Tổ Toán", shown.get(0).getName());
        controller.pause().stop().destroy();
    }

    private static void storeGroup(String id, String name) {
        JsonObject group = new JsonObject();
        group.addProperty("Id", id);
        group.addProperty("Name", name);
        group.addProperty("CompanyCode", "thcsdemo");
        StubServer.current().store().insert("Group", group);
    }

    private static List<GroupDataDetail> groups(List<?> items) {
        List<GroupDataDetail> out = new java.util.ArrayList<>();
        for (Object item : items) {
            if (item instanceof GroupDataDetail) {
                out.add((GroupDataDetail) item);
            }
        }
        return out;
    }

    private static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}

package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.GetCommentTemplateParam;
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.GetFormCommentResponse;
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.SaveCommentTemplateParam;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * SisapApiService against the backend stand-in (stubs/server) on 127.0.0.1, seeded from
 * stubs/server/seed.json: login, a write then a read, and the 401 → refresh → retry path of
 * TokenAuthenticator.
 */
@RunWith(RobolectricTestRunner.class)
public class SisapApiServiceTest {

    @Before
    public void setUp() throws Exception {
        if (MyApplication.getInstance() == null) {
            MyApplication app = new MyApplication();
            app.attachBaseContext(RuntimeEnvironment.getApplication());
            MyApplication.instance = app;
        }
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("stub.token.ttl");
    }

    private static ServiceResult login(String password) {
        LoginTwoVerifyParam param = new LoginTwoVerifyParam();
        param.setUserName("0912000001");
        param.setPassword(password);
        param.setCompanyCode("thcsdemo");
        return SisapApiService.getInstance().loginTwoVerify(param).blockingFirst();
    }

    /**
     * Logs the seeded teacher in and keeps the session as the login screen does.
     */
    private static LoginData loginAndKeep() {
        LoginData data = GsonHelper.getInstance().fromJson(login("Matkhau@123").getData(), LoginData.class);
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        MISACommon.saveTeacherLinkAcount(data.getTeacherLinkAcount());
        return data;
    }

    private static List<GetFormCommentResponse> templates(int side) {
        GetCommentTemplateParam param = new GetCommentTemplateParam();
        param.setCommentSide(side);
        param.setTake(20);
        ServiceResult result = SisapApiService.getInstance().getCommentTemplate(param, "thcsdemo").blockingFirst();
        assertTrue(result.isStatus());
        return GsonHelper.getInstance().fromJson(result.getData(), new TypeToken<List<GetFormCommentResponse>>() {
        }.getType());
    }

    @Test
    public void loginReachesTheStandInAndComesBack() {
        ServiceResult wrong = login("sai-mat-khau");
        assertFalse(wrong.isStatus());

        ServiceResult ok = login("Matkhau@123");
        assertTrue(ok.isStatus());
        LoginData data = GsonHelper.getInstance().fromJson(ok.getData(), LoginData.class);
        assertNotNull(data.getToken().getAccessToken());
        assertNotNull(data.getToken().getRefreshToken());
        assertEquals("thcsdemo", data.getTeacherLinkAcount().getCompanyCode());
        assertEquals("emp-1", data.getTeacherLinkAcount().getEmployeeID());
    }

    @Test
    public void readAfterWriteReturnsWhatWasWritten() {
        loginAndKeep();
        SaveCommentTemplateParam save = new SaveCommentTemplateParam();
        save.setCommentSide(1);
        save.setCommentContent("Con ngoan, lễ phép");
        assertEquals("true", SisapApiService.getInstance().saveCommentTemplate(save, "thcsdemo").blockingFirst().getData());

        List<GetFormCommentResponse> side1 = templates(1);
        assertEquals(1, side1.size());
        assertEquals("Con ngoan, lễ phép", side1.get(0).getCommentContent());
        assertTrue(templates(2).isEmpty());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        System.setProperty("stub.token.ttl", "1");
        LoginData data = loginAndKeep();
        Thread.sleep(1200);

        templates(1);

        String access = MISACache.getInstance().getStringValue("ACCESS_TOKEN");
        assertNotEquals(data.getToken().getAccessToken(), access);
        assertNotEquals(data.getToken().getRefreshToken(), MISACache.getInstance().getStringValue("REFRESH_TOKEN"));
        assertTrue(MISACache.getInstance().getBooleanValue("IS_LOGIN"));
    }

    @Test
    public void failedRefreshLogsOut() throws Exception {
        System.setProperty("stub.token.ttl", "1");
        loginAndKeep();
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", "het-han");
        Thread.sleep(1200);
        try {
            templates(1);
            fail("the call should fail once the refresh is refused");
        } catch (RuntimeException expected) {
            // HTTP 401 after the refused refresh
        }
        assertFalse(MISACache.getInstance().getBooleanValue("IS_LOGIN"));
    }
}

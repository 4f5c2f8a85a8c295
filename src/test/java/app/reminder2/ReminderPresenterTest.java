package app.reminder2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.api.SisapApiService;
import stubserver.StubServer;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.enties.teacher.reminder.AcceptReminderParam;
import vn.com.cyretro.sisap.enties.teacher.reminder.DetailReminderParam;
import vn.com.cyretro.sisap.enties.teacher.reminder.DetailReminderResponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Job H1: a teacher opens a parent's reminder and accepts it; the detail comes from the backend
 * stand-in and the acceptance is recorded there under the teacher: on reload it reads as recorded,
 * while the other reminder still waits.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderPresenterTest {

    private final List<String> calls = new ArrayList<>();
    private DetailReminderResponse shown;

    private final ReminderView view = new ReminderView() {
        @Override
        public void showDetail(DetailReminderResponse entity) {
            shown = entity;
            calls.add("detail");
        }

        @Override
        public void showError(String error) {
            calls.add("error " + error);
        }

        @Override
        public void showErrorException() {
            calls.add("exception");
        }

        @Override
        public void showAcceptSuccess() {
            calls.add("accepted");
        }

        @Override
        public void showEmptyDetail() {
            calls.add("empty");
        }

        @Override
        public void showLoadError() {
            calls.add("load error");
        }

        @Override
        public void setLoading(boolean isLoading) {
        }
    };

    @Before
    public void setUp() throws Exception {
        if (MyApplication.getInstance() == null) {
            MyApplication app = new MyApplication();
            app.attachBaseContext(RuntimeEnvironment.getApplication());
            MyApplication.instance = app;
        }
        StubServer.start(0);
        LoginTwoVerifyParam login = new LoginTwoVerifyParam();
        login.setUserName("0912000001");
        login.setPassword("Matkhau@123");
        login.setCompanyCode("thcsdemo");
        LoginData data = GsonHelper.getInstance().fromJson(
                SisapApiService.getInstance().loginTwoVerify(login).blockingFirst().getData(), LoginData.class);
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        MISACache.getInstance().putStringValue("COMPANY_CODE", "thcsdemo");
        StubServer.current().store().insert("Reminder", JsonParser.parseString(
                "{\"MessageID\":\"msg-1\",\"StudentID\":\"st-1\",\"FullName\":\"Nguyễn Văn An\","
                        + "\"Content\":\"Cháu bị ho, nhờ cô cho uống thuốc\",\"Status\":0,\"CompanyCode\":\"thcsdemo\"}")
                .getAsJsonObject());
        StubServer.current().store().insert("Reminder", JsonParser.parseString(
                "{\"MessageID\":\"msg-2\",\"StudentID\":\"st-2\",\"FullName\":\"Lê Thu Hà\","
                        + "\"Content\":\"Cháu nghỉ chiều nay\",\"Status\":0,\"CompanyCode\":\"thcsdemo\"}")
                .getAsJsonObject());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private void waitFor(int count) throws InterruptedException {
        for (int i = 0; i < 200 && calls.size() < count; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void openReminderThenAccept() throws Exception {
        ReminderPresenter presenter = new ReminderPresenter(view);
        DetailReminderParam detail = new DetailReminderParam();
        detail.setMessageID("msg-1");
        presenter.loadReminderDetail(detail);
        waitFor(1);
        assertEquals("detail", calls.get(0));
        assertNotNull(shown);
        assertEquals("Cháu bị ho, nhờ cô cho uống thuốc", shown.getContent());

        AcceptReminderParam accept = new AcceptReminderParam();
        accept.setMessageID("msg-1");
        accept.setStudentID("st-1");
        accept.setTeacherID("emp-1");
        accept.setTeacherName("Cô Lan");
        presenter.acceptReminder(accept);
        waitFor(2);
        assertEquals("accepted", calls.get(1));
        JsonObject stored = StubServer.current().store().all("Reminder").get(0);
        assertEquals("emp-1", stored.get("TeacherID").getAsString());

        presenter.loadReminderDetail(detail);
        waitFor(3);
        assertEquals("detail", calls.get(2));
        assertTrue(shown.getStatus() != CommonEnum.TypeStatusReminder.notRecord.getValue());
        detail.setMessageID("msg-2");
        presenter.loadReminderDetail(detail);
        waitFor(4);
        assertEquals(CommonEnum.TypeStatusReminder.notRecord.getValue(), shown.getStatus());
    }
}

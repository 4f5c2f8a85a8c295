package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.api.SisapApiService;
import stubserver.StubServer;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.obrelor.ObreLorActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.obrelor.updateevaluate.UpdateEvaluateActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job D7: a homeroom teacher opens an evaluation summary notice and confirms it; the class's
 * evaluations are loaded, the semester's subjects pulled for the teacher role (backend stand-in),
 * and the evaluation screen opens with the notice.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationNoticeTest {

    @Before
    public void setUp() throws Exception {
        if (MyApplication.getInstance() == null) {
            MyApplication app = new MyApplication();
            app.attachBaseContext(RuntimeEnvironment.getApplication());
            MyApplication.instance = app;
        }
        StubServer.start(0);
        LoginTwoVerifyParam param = new LoginTwoVerifyParam();
        param.setUserName("0912000001");
        param.setPassword("Matkhau@123");
        param.setCompanyCode("thcsdemo");
        LoginData data = GsonHelper.getInstance().fromJson(
                SisapApiService.getInstance().loginTwoVerify(param).blockingFirst().getData(), LoginData.class);
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        MISACache.getInstance().putStringValue("COMPANY_CODE", "thcsdemo");
        MISACommon.saveTeacherLinkAcount(data.getTeacherLinkAcount());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void confirmNotice_opensEvaluationWithTheNotice() throws Exception {
        FirebaseNotifyRecive notice = new FirebaseNotifyRecive();
        notice.setSemester(1);
        notice.setContent("Tổng kết đánh giá học kỳ I");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateEvaluateActivity.class);
        intent.putExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, notice);
        UpdateEvaluateActivity screen = Robolectric.buildActivity(UpdateEvaluateActivity.class, intent).setup().get();

        screen.findViewById(R.id.tvUpdate).performClick();
        Intent next = nextStarted(screen);

        assertNotNull(next);
        assertEquals(ObreLorActivity.class.getName(), next.getComponent().getClassName());
        FirebaseNotifyRecive passed = (FirebaseNotifyRecive) next.getSerializableExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
        assertEquals(1, passed.getSemester());
        assertTrue(screen.isFinishing());
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(20);
            }
        }
        return next;
    }
}

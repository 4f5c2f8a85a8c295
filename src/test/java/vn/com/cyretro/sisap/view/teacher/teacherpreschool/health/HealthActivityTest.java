/*
 * Logs a preschool teacher in against a newly started stub server, then drives the height/weight
 * screen. The test checks the counts of measured and unmeasured children, measures one child
 * through the bottom sheet, and reads the new values back from the growth chart. logIn runs before
 * each test and stopBackend after it. Every asynchronous load is awaited by polling for a
 * condition while the main looper runs, using either the local idleUntil or
 * TeacherSession.idleUntil.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.SisapApiService;
import app.weight.AddWeightBottomSheet;
import stubserver.StubServer;
import vn.com.cyretro.sisap.base.MyApplication;
import vn.com.cyretro.sisap.enties.param.LoginTwoVerifyParam;
import vn.com.cyretro.sisap.enties.reponse.LoginData;
import vn.com.cyretro.sisap.enties.teacher.GetListMNMeasureDetailResponse;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.health.chartgrowth.ChartGrowthActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job F3: the preschool teacher (seed.json) opens height/weight for her class; the screen asks the
 * backend stand-in for the year's measuring sessions, then for the children of the first one (the
 * seed's session of her class), and counts who is measured; she measures the child not yet measured
 * and the reloaded list counts both, and her growth chart shows the height and weight measured.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthActivityTest {

    @Before
    public void logIn() throws Exception {
        // The app singleton is created and attached to Robolectric's application only when none
        // exists yet; later tests reuse it.
        if (MyApplication.getInstance() == null) {
            MyApplication app = new MyApplication();
            app.attachBaseContext(RuntimeEnvironment.getApplication());
            MyApplication.instance = app;
        }
        // The server must be running before the login request below, which blockingFirst makes
        // synchronously.
        StubServer.start(0);
        LoginTwoVerifyParam param = new LoginTwoVerifyParam();
        param.setUserName("0912000006");
        param.setPassword("Matkhau@123");
        param.setCompanyCode("mndemo");
        LoginData data = GsonHelper.getInstance().fromJson(
                SisapApiService.getInstance().loginTwoVerify(param).blockingFirst().getData(), LoginData.class);
        // Tokens, company code and the teacher link account are stored where the screens read
        // them, so screens opened later act as this teacher.
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", data.getToken().getAccessToken());
        MISACache.getInstance().putStringValue("REFRESH_TOKEN", data.getToken().getRefreshToken());
        MISACache.getInstance().putStringValue("COMPANY_CODE", "mndemo");
        MISACommon.saveTeacherLinkAcount(data.getTeacherLinkAcount());
    }

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    /**
     * Polls for up to 10 seconds. Each round runs 200 ms of main-looper time, checks the
     * condition, then sleeps 20 ms so background threads serving network calls can progress. It
     * returns false on timeout, so callers wrap it in assertTrue instead of hanging.
     */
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

    @Test
    public void teacherSeesWhoIsMeasuredInHerClass() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HealthActivity.class).putExtra("MemberType", 1);
        HealthActivity health = Robolectric.buildActivity(HealthActivity.class, open).setup().get();

        TextView all = health.findViewById(R.id.tvAll);
        // A total of 2 means both chained loads (sessions, then the first session's children) have
        // finished; one measured child plus one unmeasured child make up that total.
        assertTrue(idleUntil(() -> "2".contentEquals(all.getText())));
        assertEquals("1", ((TextView) health.findViewById(R.id.tvWeighed)).getText().toString());
        assertEquals("1", ((TextView) health.findViewById(R.id.tvNotYetWeighed)).getText().toString());

        GetListMNMeasureDetailResponse child = health.getStudentDetailList().get(0);
        // Opens the measuring sheet for the first listed child; idling lets the fragment
        // transaction commit before the sheet is looked up.
        health.showEditDialog(child, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AddWeightBottomSheet sheet = null;
        // The loop keeps the last AddWeightBottomSheet found among the fragments.
        for (Fragment f : health.getSupportFragmentManager().getFragments()) {
            sheet = f instanceof AddWeightBottomSheet ? (AddWeightBottomSheet) f : sheet;
        }
        ((EditText) sheet.getDialog().findViewById(R.id.edHeight)).setText("98.5");
        ((EditText) sheet.getDialog().findViewById(R.id.edWeight)).setText("14.2");
        sheet.getDialog().findViewById(R.id.tvDone).performClick();
        TextView weighed = health.findViewById(R.id.tvWeighed);
        // Saving reloads the list; afterwards the server holds two measure records, one per child.
        assertTrue(idleUntil(() -> "2".contentEquals(weighed.getText())));
        assertEquals("0", ((TextView) health.findViewById(R.id.tvNotYetWeighed)).getText().toString());
        assertEquals(2, StubServer.current().store().all("MNMeasureDetail").size());

        health.openChartGrowth(child);
        // openChartGrowth only starts an intent, so the chart activity is built from the intent
        // captured by the activity's shadow.
        ChartGrowthActivity chart = Robolectric.buildActivity(ChartGrowthActivity.class, shadowOf(health).getNextStartedActivity()).setup().get();
        assertTrue(idleUntil(() -> chart.lineHeightChart.getData() != null && chart.lineWeightChart.getData() != null));
        // The first entry of each chart's first data set must hold the typed value, compared with
        // a 0.01 tolerance for float rounding.
        assertEquals(98.5f, chart.lineHeightChart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
        assertEquals(14.2f, chart.lineWeightChart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
    }

    @Test
    public void searchAfterAllStudentsCoversWholeClass() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HealthActivity.class).putExtra("MemberType", 1);
        HealthActivity health = Robolectric.buildActivity(HealthActivity.class, open).setup().get();
        // Waits for the class of two to load before any filter is applied.
        assertTrue(TeacherSession.idleUntil(() -> "2".contentEquals(((TextView) health.findViewById(R.id.tvAll)).getText())));

        // only the measured child, then the whole class again, then a search for the other child
        health.findViewById(R.id.lnWeighed).performClick();
        // The filter tabs and the search change items immediately, with no reload to wait for.
        assertEquals(1, health.items.size());
        health.findViewById(R.id.lnAllStudent).performClick();
        assertEquals(2, health.items.size());
        ((EditText) health.findViewById(R.id.etSearch)).setText("nguyen");
        // The search text has no diacritics but the expected name does, so the match must ignore
        // them.
        assertEquals(1, health.items.size());
        assertEquals("Nguyễn Bảo An", ((GetListMNMeasureDetailResponse) health.items.get(0)).getFullName());
    }
}

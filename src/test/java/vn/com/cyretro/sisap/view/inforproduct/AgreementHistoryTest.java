/*
 * Drives the product info screen's three entries with Robolectric against the stub server that
 * TeacherSession starts for each test, and checks the screens each entry launches. Each click is
 * followed by StartScreens.nextStarted, which hands back the launched intent. That intent is then
 * given to Robolectric.buildActivity, so the target screen is built from exactly what the click
 * sent. TeacherSession.idleUntil waits for the screen's asynchronous load before its list or web
 * view is read. The second test edits the stored Agreement records before the screen that lists
 * them is built, so the screen loads the edited values.
 */
package vn.com.cyretro.sisap.view.inforproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.start.StartScreens;
import stubserver.StubServer;
import vn.com.cyretro.sisap.enties.param.PrivacyPolicyAgreement;
import vn.com.cyretro.sisap.enties.param.TermsOfServiceHistory;
import vn.com.cyretro.sisap.view.historyprivacypolicy.HistoryPrivacyPolicyActivity;
import vn.com.cyretro.sisap.view.historyserviceagreement.HistoryServiceAgreementActivity;
import vn.com.cyretro.sisap.view.inforproduct.linkintro.LinkIntroActivity;
import vn.com.cyretro.sisap.view.pdfview.PDFViewActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.TeacherSession;
import vn.com.cyretro.sisapteacher.R;

/**
 * Job A12 (no opener: opened directly): from the product info the teacher opens the introduction,
 * shown as the page the backend stand-in holds, and the history of the terms of service and of the
 * privacy policy she accepted; each lists her stored acceptances, a row with who accepted and on
 * which device and of the version accepted, whose link the screen opens. The PDF the app carries
 * opens on its own screen, a sheet for each of its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementHistoryTest {

    @Before
    public void setUp() throws Exception {
        // Every test needs the session running first, because StubServer.current() and the screens
        // are used only after this call.
        TeacherSession.start();
    }

    @After
    public void tearDown() {
        TeacherSession.stop();
    }

    @Test
    public void histories_listAcceptedAgreements() throws Exception {
        InforProductActivity info = Robolectric.buildActivity(InforProductActivity.class).setup().get();

        // Under Robolectric the click only records the intent; the intro screen is built on the
        // following lines from that recorded intent.
        info.lnIntro.performClick();
        Intent intro = StartScreens.nextStarted(info);
        assertEquals(LinkIntroActivity.class.getName(), intro.getComponent().getClassName());
        WebView page = Robolectric.buildActivity(LinkIntroActivity.class, intro).setup().get().findViewById(R.id.webView);
        // The page is loaded asynchronously, so its content is read only once loadDataWithBaseURL
        // has been called. The last call's data must equal the HTML the store holds for the
        // introduction.
        assertTrue(TeacherSession.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null));
        assertEquals("<h3>Giới thiệu</h3><p>Ứng dụng dành cho giáo viên và cán bộ nhà trường.</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);

        info.lnHistoryServiceAgreement.performClick();
        Intent terms = StartScreens.nextStarted(info);
        assertEquals(HistoryServiceAgreementActivity.class.getName(), terms.getComponent().getClassName());
        HistoryServiceAgreementActivity termsScreen = Robolectric.buildActivity(HistoryServiceAgreementActivity.class, terms).setup().get();
        // Waiting for exactly two items means both stored terms acceptances have loaded before the
        // first row's sub-app name is checked.
        assertTrue(TeacherSession.idleUntil(() -> termsScreen.items.size() == 2));
        assertEquals("Thiết bị", ((TermsOfServiceHistory) termsScreen.items.get(0)).getSubAppName());

        info.lnHistoryPrivacyPolicy.performClick();
        Intent privacy = StartScreens.nextStarted(info);
        assertEquals(HistoryPrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        HistoryPrivacyPolicyActivity privacyScreen = Robolectric.buildActivity(HistoryPrivacyPolicyActivity.class, privacy).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> privacyScreen.items.size() == 1));
        PrivacyPolicyAgreement accepted = (PrivacyPolicyAgreement) privacyScreen.items.get(0);
        String link = "https://thcsdemo.example.org/chinh-sach-rieng-tu/pv-1";
        // Id, version and uri are compared as one list, so a failure prints all three expected and
        // actual values at once.
        assertEquals(Arrays.asList("pv-1", 1, link), Arrays.asList(accepted.getId(), accepted.getVersion(), accepted.getUri()));
        privacyScreen.findViewById(R.id.tvSeeAgreement).performClick();
        // Tapping the see-agreement view must fire an ACTION_VIEW intent whose data is the
        // acceptance's uri, so the link opens outside the app.
        Intent opened = shadowOf(privacyScreen).getNextStartedActivity();
        assertEquals(Arrays.asList(Intent.ACTION_VIEW, link), Arrays.asList(opened.getAction(), opened.getDataString()));
        // A RecyclerView creates no rows until it is measured and laid out. Without these two
        // calls, getChildAt(0) would return null; 1080 by 1920 leaves room for the first row.
        privacyScreen.recyclerView.measure(0, 0);
        privacyScreen.recyclerView.layout(0, 0, 1080, 1920);
        View row = privacyScreen.recyclerView.getChildAt(0);
        List<String> shown = new ArrayList<>();
        // The ids are read in the same order as the expected list below, so the two must be kept
        // aligned when fields are added.
        for (int id : new int[]{R.id.tvPeopleConfirm, R.id.tvPosition, R.id.tvPhoneNumber, R.id.tvEmail, R.id.tvNameDevice, R.id.tvOperatingSystem}) {
            shown.add(((TextView) row.findViewById(id)).getText().toString());
        }
        assertEquals(Arrays.asList("Nguyễn Thị Lan", "Giáo viên", "0912000001", "lan@example.org", "Pixel 7", "Android"), shown);

        PDFViewActivity pdf = Robolectric.buildActivity(PDFViewActivity.class).setup().get();
        // The nested child count is the number of page sheets the viewer built for the PDF it
        // carries; 1 means a single page.
        assertEquals(1, ((ViewGroup) ((ViewGroup) pdf.pdfViewer.getChildAt(0)).getChildAt(0)).getChildCount());
    }

    @Test
    public void privacyAcceptedInTheAfternoon_showsItsHour() throws Exception {
        String when = null;
        for (JsonObject a : StubServer.current().store().all("Agreement")) {
            // A value ending in T08:30:00 becomes T14:30:00. The variable keeps the last rewritten
            // value, which is the one expected because only one acceptance is listed.
            when = a.get("CreatedDate").getAsString().replace("08:30", "14:30");
            a.addProperty("CreatedDate", when);
        }
        InforProductActivity info = Robolectric.buildActivity(InforProductActivity.class).setup().get();
        info.lnHistoryPrivacyPolicy.performClick();
        HistoryPrivacyPolicyActivity privacyScreen = Robolectric.buildActivity(HistoryPrivacyPolicyActivity.class,
                StartScreens.nextStarted(info)).setup().get();
        assertTrue(TeacherSession.idleUntil(() -> privacyScreen.items.size() == 1));
        privacyScreen.recyclerView.measure(0, 0);
        privacyScreen.recyclerView.layout(0, 0, 1080, 1920);
        View row = privacyScreen.recyclerView.getChildAt(0);
        // The row shows the stored timestamp with T replaced by a space, and the hour stays 14:30
        // rather than being turned into a 12-hour form.
        assertEquals(when.replace('T', ' '), ((TextView) row.findViewById(R.id.tvDateConfirm)).getText().toString());
    }
}

/*
 * These tests check the HTML that the iSMAC detail activity and dialog pass to their WebView, read
 * from the shadow's last loadDataWithBaseURL call. In the first test the body comes from
 * ISMAC.SetContentDetail and must be consumed once shown. In the second a StubServer serves the
 * notification JSON and the test polls until the fetched body appears. The dialog tests show the
 * body, close the dialog with back and show it again. Every test destroys its activity controller
 * at the end.
 */
package vn.com.cyretro.ismaclibrary.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import app.start.StartScreens;
import stubserver.StubServer;
import vn.com.cyretro.ismaclibrary.ISMAC;
import vn.com.cyretro.ismaclibrary.R;

/**
 * The iSMAC notification detail screen shows the stored notification body under its title, once,
 * or the body fetched from the notification's detail address; the detail dialog shows a body too,
 * and shows again after the user closed it with back.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationDetailTest {

    @Test
    public void storedContentDetail_isShownUnderTitle() {
        Context app = RuntimeEnvironment.getApplication();
        // The iframe's fixed width and height are expected to be rewritten, as the assertion below
        // checks.
        ISMAC.SetContentDetail(app, "<p>Lịch họp phụ huynh</p><iframe width=\"640\" height=\"360\"></iframe>");
        Intent intent = new Intent(app, NotificationDetail.class).putExtra("TITLE", "Thông báo họp");
        ActivityController<NotificationDetail> opened = Robolectric.buildActivity(NotificationDetail.class, intent).setup();
        NotificationDetail screen = opened.get();

        // The shadow records the last loadDataWithBaseURL call, and its data field is the HTML
        // string.
        String html = shadowOf((WebView) screen.findViewById(R.id.wvContentDetail)).getLastLoadDataWithBaseURL().data;
        // Passing html as the message prints the page on failure; the title must be bold and
        // centered above the body, and the iframe must carry width="100%" with no height.
        assertTrue(html, html.contains("<b>Thông báo họp</b></center></br><p>Lịch họp phụ huynh</p><iframe width=\"100%\" ></iframe>"));
        // The stored body is cleared after display, so it is shown only once.
        assertEquals("", ISMAC.GetContentDetail(app));
        // the application counts visible screens across tests
        opened.pause().stop().destroy();
    }

    @Test
    public void detailUri_fetchedBodyIsShownUnderTitle() throws Exception {
        // The server is started with port 0, so the detail address is built from rootUrl() rather
        // than a fixed port.
        StubServer.start(0);
        try {
            // putFile returns the id used in the files/ path; the "?id=7" query matches the
            // NotificationID in the JSON.
            String id = StubServer.current().store().putFile(("{\"NotificationID\":7,\"Title\":\"Thông báo họp\",\"SubContent\":\"Họp\","
                    + "\"025\":\"2026-01-05\",\"ContentDetail\":\"<p>Lịch họp phụ huynh tháng 1</p>\"}").getBytes(StandardCharsets.UTF_8), "application/json");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationDetail.class).putExtra("TITLE", "Thông báo họp")
                    .putExtra("DETAILURI", StubServer.current().rootUrl() + "files/" + id + "?id=7");
            ActivityController<NotificationDetail> opened = Robolectric.buildActivity(NotificationDetail.class, intent).setup();
            WebView page = opened.get().findViewById(R.id.wvContentDetail);

            // The body is fetched asynchronously, so waitFor polls; the null check comes first
            // because no page may have been loaded yet.
            assertTrue(StartScreens.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                    && shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<b>Thông báo họp</b></center></br><p>Lịch họp phụ huynh tháng 1</p>")));
            opened.pause().stop().destroy();
        } finally {
            // Stopping in finally releases the server even when an assertion fails.
            StubServer.stop();
        }
    }

    @Test
    public void detailDialog_showsTheBody() {
        ActivityController<Activity> opened = Robolectric.buildActivity(Activity.class).setup();
        new NotificationDetailDialog(opened.get(), "Thông báo họp", "<p>Lịch họp phụ huynh</p>").show();
        // Idling the main looper runs any posted work, so the dialog and its WebView are in place
        // before they are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown != null && shown.isShowing());
        String html = shadowOf((WebView) shown.findViewById(R.id.wvContentDetail)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>Lịch họp phụ huynh</p>"));
        opened.pause().stop().destroy();
    }

    @Test
    public void detailDialog_closedWithBack_showsAgain() {
        ActivityController<Activity> opened = Robolectric.buildActivity(Activity.class).setup();
        NotificationDetailDialog detail = new NotificationDetailDialog(opened.get(), "Thông báo họp", "<p>Lịch họp phụ huynh</p>");
        detail.show();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog first = ShadowDialog.getLatestDialog();
        // Back dismisses the dialog, as the assertion after the idle confirms.
        first.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());

        detail.show();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        // The second show must produce a different Dialog instance, so the test expects a new
        // dialog rather than reuse of the one that was dismissed.
        assertTrue(again != first && again.isShowing());
        opened.pause().stop().destroy();
    }
}

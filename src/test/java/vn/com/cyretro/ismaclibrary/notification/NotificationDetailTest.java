package vn.com.cyretro.ismaclibrary.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import vn.com.cyretro.ismaclibrary.ISMAC;
import vn.com.cyretro.ismaclibrary.R;

/**
 * The iSMAC notification detail screen shows the stored notification body under its title, once.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationDetailTest {

    @Test
    public void storedContentDetail_isShownUnderTitle() {
        Context app = RuntimeEnvironment.getApplication();
        ISMAC.SetContentDetail(app, "<p>Lịch họp phụ huynh</p><iframe width=\"640\" height=\"360\"></iframe>");
        Intent intent = new Intent(app, NotificationDetail.class).putExtra("TITLE", "Thông báo họp");
        ActivityController<NotificationDetail> opened = Robolectric.buildActivity(NotificationDetail.class, intent).setup();
        NotificationDetail screen = opened.get();

        String html = shadowOf((WebView) screen.findViewById(R.id.wvContentDetail)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<b>Thông báo họp</b></center></br><p>Lịch họp phụ huynh</p><iframe width=\"100%\" ></iframe>"));
        assertEquals("", ISMAC.GetContentDetail(app));
        // the application counts visible screens across tests
        opened.pause().stop().destroy();
    }
}

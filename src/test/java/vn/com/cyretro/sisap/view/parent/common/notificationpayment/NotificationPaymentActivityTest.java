/*
 * Checks the payment notice screen built from a FirebaseNotifyRecive extra: the helper fills in
 * the provider code and content, and then sets up NotificationPaymentActivity with that intent.
 * One case reads the provider title and the message text, and the other clicks the find-out link
 * and checks that a view intent is started.
 */
package vn.com.cyretro.sisap.view.parent.common.notificationpayment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisapteacher.R;

/**
 * N4: a payment push opens the notice screen, which names the provider and shows the message.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPaymentActivityTest {

    /**
     * Builds the activity through setup(), so the views are filled before the caller reads them;
     * the intent needs no component because Robolectric's controller sets it.
     */
    private static NotificationPaymentActivity open(String providerCode, String content) {
        FirebaseNotifyRecive notify = new FirebaseNotifyRecive();
        notify.setProviderCode(providerCode);
        notify.setContent(content);
        Intent intent = new Intent();
        intent.putExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, notify);
        return Robolectric.buildActivity(NotificationPaymentActivity.class, intent).setup().get();
    }

    @Test
    public void paymentNoticeShowsProviderAndMessage() {
        NotificationPaymentActivity screen = open(CommonEnum.PayOnlineType.VNPAY.getValue(), "Đã thanh toán <b>500.000 đ</b>");
        assertEquals(screen.getString(R.string.vn_pay), ((TextView) screen.findViewById(R.id.tvTitlPay)).getText().toString());
        // The content holds <b> tags but the expected text has none, so the screen must render the
        // content as HTML and not as raw text.
        assertEquals("Đã thanh toán 500.000 đ", ((TextView) screen.findViewById(R.id.tvDetail)).getText().toString());
    }

    @Test
    public void findOutOpensTheProvidersHelpPage() {
        NotificationPaymentActivity screen = open(CommonEnum.PayOnlineType.VNPAY.getValue(), "x");
        screen.findViewById(R.id.tvFindOut).performClick();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        // Only the action is checked here; the help page address is left unchecked.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
    }
}

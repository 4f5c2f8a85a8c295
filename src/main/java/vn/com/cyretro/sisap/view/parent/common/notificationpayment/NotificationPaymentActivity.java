/*
 * Shows a payment notification received through Firebase. The notification object is read from the
 * launching intent, its provider code picks a provider title, and its content is rendered as HTML
 * in the detail text. initData binds the views, calls setFullStatusBar, styles the toolbar and
 * wires the find-out link. The link's click reads the same stored notification to open a
 * provider-specific help page in a browser. Both paths read notifyRecive, so if the extras carry
 * no notification, the title and detail stay untouched and the link does nothing.
 */
package vn.com.cyretro.sisap.view.parent.common.notificationpayment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.PermissionActivity;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisapteacher.R;

public class NotificationPaymentActivity extends PermissionActivity {
    @Bind(R.id.heightStatusBar)
    public View heightStatusBar;
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;

    @Bind(R.id.tvFindOut)
    public TextView tvFindOut;

    @Bind(R.id.tvTitlPay)
    public TextView tvTitlPay;

    @Bind(R.id.tvDetail)
    public TextView tvDetail;

    /**
     * Set from the intent extras in initViews and read again by the find-out click handler; it
     * stays null when no notification was passed.
     */
    public FirebaseNotifyRecive notifyRecive;


    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_payment;
    }

    @Override
    public void initViews() {

        try {

            // getExtras returns null when the intent carries no extras, hence the check before
            // reading the serialized notification.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                notifyRecive = (FirebaseNotifyRecive) bundle.getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
            }
            if (notifyRecive != null) {
                String providerCode = notifyRecive.getProviderCode();
                // An empty or missing provider code leaves the title at its layout default, as
                // does a code that matches none of the six PayOnlineType values compared below.
                // The detail text is set either way.
                if (!MISACommon.isNullOrEmpty(providerCode)) {
                    if (providerCode.equals(CommonEnum.PayOnlineType.VNPAY.getValue())){
                        tvTitlPay.setText(getString(R.string.vn_pay));
                    } else if (providerCode.equals(CommonEnum.PayOnlineType.VIETTEL_PAY.getValue())){
                        tvTitlPay.setText(getString(R.string.viettel_pay));
                    } else if (providerCode.equals(CommonEnum.PayOnlineType.MSBPAY.getValue())){
                        tvTitlPay.setText(getString(R.string.msb));
                    }else if (providerCode.equals(CommonEnum.PayOnlineType.VIETCOMBANKPAY.getValue())){
                        tvTitlPay.setText(getString(R.string.vietcombank2));
                    }else if (providerCode.equals(CommonEnum.PayOnlineType.BIDV.getValue())){
                        tvTitlPay.setText(getString(R.string.bidv));
                    }else if (providerCode.equals(CommonEnum.PayOnlineType.MBBANK.getValue())){
                        tvTitlPay.setText(getString(R.string.mbbank));
                    }
                }
                // Html.fromHtml turns the notification's markup into styled text, so tags in the
                // content are rendered rather than shown literally.
                tvDetail.setText(Html.fromHtml(notifyRecive.getContent()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        try {
            // Views are bound here, before the toolbar and link setup that follow, because both of
            // those use bound fields.
            ButterKnife.bind(this);
            MISACommon.setFullStatusBar(this);
            setupToolbar();
            setupFindOutClick();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void setupFindOutClick() {
        tvFindOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (notifyRecive != null) {
                        Intent browserIntent = null;
                        String type = notifyRecive.getProviderCode();
                        // Each known provider maps to a help page, and the last three providers
                        // share one page. A code that matches none leaves browserIntent null, so
                        // the check below starts nothing.
                        if (type.equals(CommonEnum.PayOnlineType.VNPAY.getValue())){
                            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/kb/702/"));
                        } else if (type.equals(CommonEnum.PayOnlineType.VIETTEL_PAY.getValue())){
                            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/kb/708/"));
                        } else if (type.equals(CommonEnum.PayOnlineType.MSBPAY.getValue())){
                            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/kb/704/"));
                        }else if (type.equals(CommonEnum.PayOnlineType.VIETCOMBANKPAY.getValue())){
                            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/ac/thanh-toan-tien-hoc-cho-con/"));
                        }else if (type.equals(CommonEnum.PayOnlineType.BIDV.getValue())){
                            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/ac/thanh-toan-tien-hoc-cho-con/"));
                        }else if (type.equals(CommonEnum.PayOnlineType.MBBANK.getValue())){
                            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/ac/thanh-toan-tien-hoc-cho-con/"));
                        }
                        if (browserIntent != null) {
                            startActivity(browserIntent);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public final void setupToolbar() {
        toolbar.setIconBackResource(R.drawable.ic_back_v3_white);
        toolbar.setColorTitle(Color.WHITE);
        // Passes 0 to the toolbar's background setter, after the white back icon and title colour
        // set above.
        toolbar.setBackground(0);

    }
}

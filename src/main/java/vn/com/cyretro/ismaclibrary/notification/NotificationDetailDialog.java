/*
 * Shows a notification's HTML in a dialog built on demand from the popup_full_screen layout and
 * sized from the display. The caller constructs it with the content and then calls show(). show()
 * runs initDialog to inflate and set up the views, decides on the more-info row, renders the HTML
 * and creates the AlertDialog. The dialog field is the shared state: show() builds nothing while
 * it is non-null, and the close buttons and the cancel listener reset it so a later show() builds
 * a new dialog.
 */
package vn.com.cyretro.ismaclibrary.notification;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vn.com.cyretro.ismaclibrary.MISAISMACCommon;
import vn.com.cyretro.ismaclibrary.R;

public class NotificationDetailDialog {

    private View lnBottom, mContainer;
    private String title;
    private String contentDetail;
    private Dialog dialog;
    private Context context;
    private WebView wvContentDetail;
    private TextView tvShowMoreInfo;
    private String mLinkShowMoreInfo;

    /**
     * Set from whether the inflated layout has a view with id isTab; it chooses the tablet sizing
     * in initDialog.
     */
    private boolean isTab;

    /**
     * Strips the quotes the href regex left around the link, then opens it with ACTION_VIEW.
     * Failures, such as no app handling the link, are only printed.
     */
    public View.OnClickListener onShowMoreInfoClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (!TextUtils.isEmpty(mLinkShowMoreInfo)) {
                    mLinkShowMoreInfo = mLinkShowMoreInfo.replace("\"", "");
                    mLinkShowMoreInfo = mLinkShowMoreInfo.replace("'", "");
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mLinkShowMoreInfo));
                    context.startActivity(browserIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Applies the exactly-one-href rule, so content with two links hides the row. The link is
     * cleared first so each call reflects only the given content. The whole lnBottom row is
     * toggled, not just the button.
     */
    private void checkShowButtonShowMoreInfo(String contentDetail) {
        try {
            int counter = 0;
            mLinkShowMoreInfo = null;
            Matcher m = Pattern
                    .compile(
                            "\\s*(?i)href\\s*=\\s*(\"([^\"]*\")|'[^']*'|([^'\">\\s]+))")
                    .matcher(contentDetail);
            while (m.find()) {
                counter++;
                if (MISAISMACCommon.isNullOrEmpty(mLinkShowMoreInfo))
                    mLinkShowMoreInfo = m.group(1);
            }

            if (!(counter == 0 || counter > 1)) {
                lnBottom.setVisibility(View.VISIBLE);
                tvShowMoreInfo.setOnClickListener(onShowMoreInfoClick);
            } else {
                tvShowMoreInfo.setOnClickListener(null);
                lnBottom.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Only stores the arguments. Views are created later by show(), so setContentDetail before
     * show() changes what is rendered.
     */
    public NotificationDetailDialog(Context context, String title,
                                    String contentDetail) {
        super();
        this.context = context;
        this.title = title;
        this.contentDetail = contentDetail;
    }

    /**
     * Must run before the builder gets mContainer. Sizing example: a 1080x1920 phone gives a
     * 1080x1440 root, and a 1600x2560 tablet gives 800x1920.
     */
    @SuppressLint("InflateParams")
    private void initDialog() {
        mContainer = View.inflate(context, R.layout.popup_full_screen, null);
        isTab = mContainer.findViewById(R.id.isTab) != null;
        lnBottom = mContainer.findViewById(R.id.lnBottom);
        ImageView imgClose = (ImageView) mContainer.findViewById(R.id.ivClose);
        imgClose.setImageResource(R.drawable.selector_button_close_circle);
        View tvClose = mContainer.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(click_close);
        imgClose.setOnClickListener(click_close);
        tvShowMoreInfo = (TextView) mContainer
                .findViewById(R.id.tvShowMoreInfo);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            View vRoot = mContainer.findViewById(R.id.vRoot);
            if (isTab) {
                vRoot.setLayoutParams(new RelativeLayout.LayoutParams(
                        (int) (display.getWidth() * 0.5),
                        (int) (display.getHeight() * 0.75)));
            } else {
                mContainer.setMinimumWidth(display.getWidth());
                vRoot.setLayoutParams(new RelativeLayout.LayoutParams(
                        display.getWidth(), (int) (display.getHeight() * 0.75)));
            }
        }
        wvContentDetail = (WebView) mContainer.findViewById(R.id.wvContentDetail);
        WebSettings settings = wvContentDetail.getSettings();
        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDefaultFontSize(17);
    }

    /**
     * cancel also fires the cancel listener set in show(). The field is nulled here as well, so
     * the next show() rebuilds.
     */
    private void dismissDialog() {
        try {
            if (dialog != null) {
                dialog.cancel();
                dialog = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private View.OnClickListener click_close = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dismissDialog();
        }
    };

    /**
     * Removes fixed heights and forces numeric widths to 100% before wrapping. Failures are only
     * printed, leaving the WebView empty while the dialog stays open.
     */
    private void showContentDetail(String contentDetail) {
        try {
            contentDetail = contentDetail.replaceAll("height=\"\\d+\"", "");
            contentDetail = contentDetail.replaceAll("width=\"\\d+\"", "width=\"100%\"");
            wvContentDetail.loadDataWithBaseURL(
                    null,
                    "<!DOCTYPE html> <html lang=\"en\" xmlns=\"http://www.w3.org/1999/xhtml\"> <head>" +
                            "        <meta charset=\"utf-8\" />" +
                            "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                            "<style>" +
                            "    body {" +
                            "        font-size: 16px;" +
                            "        font-family: '-apple-system','HelveticaNeue';" +
                            "        padding: 0px 5px;" +
                            "    }" +
                            "    img{" +
                            "        width:100%;" +
                            "    }" +
                            "</style>" +
                            "</head>" +
                            "    <body>" + contentDetail +
                            "    </body>" +
                            "</html>",
                    "text/html", "UTF-8",
                    null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while a dialog exists, so repeated calls do not stack dialogs.
     */
    public void show() {
        try {
            AlertDialog.Builder builder = null;
            if (dialog == null) {
                builder = new AlertDialog.Builder(context);
                initDialog();
                builder.setView(mContainer);
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        // The identity check stops a late cancel from an older dialog clearing a
                        // newer one.
                        if (dialog == d) {
                            dialog = null;
                        }
                    }
                });

                // The WebView already exists after initDialog, so content can load before
                // create().
                checkShowButtonShowMoreInfo(contentDetail);
                showContentDetail(contentDetail);
                dialog = builder.create();
                if (dialog.getWindow() != null) {
                    // Requested before show(), because window features cannot be added once the
                    // dialog has installed its content.
                    dialog.getWindow().requestFeature(
                            Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawableResource(
                            R.drawable.bg_transparent);
                }
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reset so that a failed build does not block the next show().
            dialog = null;
        }
    }

    public void setContentDetail(String contentDetail) {
        this.contentDetail = contentDetail;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Shows one notification's HTML body in a full-screen WebView. The HTML comes from content handed
 * over through ISMAC storage or, when that is empty, from the notification's detail URI fetched on
 * a worker thread. onCreate binds the views, sets up the WebView, lowers the stored notification
 * count and then calls initData to pick the source. Both paths end the same way: the title is
 * added as a centered bold header, checkShowButtonShowMoreInfo decides on the more-info button,
 * and showContentDetail renders. The contentDetail field is shared between the worker thread and
 * the UI thread.
 */
package vn.com.cyretro.ismaclibrary.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONObject;

import vn.com.cyretro.ismaclibrary.ISMAC;
import vn.com.cyretro.ismaclibrary.MISAISMACCommon;
import vn.com.cyretro.ismaclibrary.R;

public class NotificationDetail extends Activity {

    /**
     * Link from the first href match, still wrapped in the quotes the regex captured; the click
     * handler strips them.
     */
    private String mLinkShowMoreInfo;

    public String title;

    /**
     * onLoadData posts this to the UI thread after it replaces contentDetail with the fetched
     * HTML. It repeats the header and rendering steps initData uses for stored content.
     */
    private Runnable NotifyDataAfterLoad = new Runnable() {
        @Override
        public void run() {
            try {

                // Uses the title from the intent extras, not the Title field of the fetched JSON.
                if (title != null) {
                    String content = "<br><center><b>" + title
                            + "</b></center></br>";

                    contentDetail = content + contentDetail;
                }

                checkShowButtonShowMoreInfo(contentDetail);

                showContentDetail(contentDetail);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Example: a captured "page.html", including its double quotes, becomes page.html before it is
     * parsed into the VIEW intent.
     */
    public View.OnClickListener onShowMoreInfoClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                mLinkShowMoreInfo = mLinkShowMoreInfo.replace("\"", "");
                mLinkShowMoreInfo = mLinkShowMoreInfo.replace("'", "");

                if (!TextUtils.isEmpty(mLinkShowMoreInfo)) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mLinkShowMoreInfo));
                    // Starting the intent only when an activity resolves it avoids an
                    // ActivityNotFoundException for schemes no installed app handles.
                    if (browserIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(browserIntent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Counts href attributes case-insensitively and shows the button only when there is exactly
     * one; with none or several it is hidden and its listener removed. Values may be
     * double-quoted, single-quoted or bare, and group(1) keeps the quotes, so href='a.html' stores
     * 'a.html'.
     */
    private void checkShowButtonShowMoreInfo(String contentDetail) {
        try {
            int counter = 0;
            Matcher m = Pattern
                    .compile(
                            "\\s*(?i)href\\s*=\\s*(\"([^\"]*\")|'[^']*'|([^'\">\\s]+))")
                    .matcher(contentDetail);
            while (m.find()) {
                counter++;
                // Only the first match is kept, and only while the field is still unset, so a link
                // stored by an earlier call stays.
                if (MISAISMACCommon.isNullOrEmpty(mLinkShowMoreInfo))
                    mLinkShowMoreInfo = m.group(1);
            }

            // Same as counter == 1.
            if (!(counter == 0 || counter > 1)) {
                tvShowMoreInfo.setVisibility(View.VISIBLE);
                tvShowMoreInfo.setOnClickListener(onShowMoreInfoClick);
            } else {
                tvShowMoreInfo.setOnClickListener(null);
                tvShowMoreInfo.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Reads the TITLE, DETAILURI and ISFORCEREAD extras plus the HTML stored through ISMAC. When
     * the intent has no extras, nothing is shown.
     */
    private void initData() {
        try {
            if (getIntent().getExtras() != null) {
                title = getIntent().getExtras().getString("TITLE");
                contentDetail = ISMAC.GetContentDetail(this);
                // The stored content is cleared right after it is read, so this screen uses it
                // only once.
                ISMAC.SetContentDetail(this, "");
                String detailUriContentDetail = getIntent().getExtras().getString("DETAILURI");

                IsForceRead = getIntent().getExtras().getBoolean("ISFORCEREAD");
                if (contentDetail != null && contentDetail.length() > 0) {
                    if (title != null) {
                        String content = "<br><center><b>" + title
                                + "</b></center></br>";
                        contentDetail = content + contentDetail;
                    }

                    checkShowButtonShowMoreInfo(contentDetail);
                    showContentDetail(contentDetail);
                } else {
                    // With no stored content the detail must be downloaded. Without a network the
                    // WebView is hidden and the no-network text is shown instead.
                    if (MISAISMACCommon.checkNetwork(this)) {
                        wvContentDetail.setVisibility(View.VISIBLE);
                        txtNoNetWork.setVisibility(View.GONE);
                        onLoadData(this, detailUriContentDetail);
                    } else {
                        wvContentDetail.setVisibility(View.GONE);
                        txtNoNetWork.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            Log.w("Exception", e.toString());
        }
    }

    /**
     * Fixed sizes are removed first, so <img width="640" height="480"> becomes <img width="100%" >
     * and content fits the screen width. The fragment is then wrapped in a page with a
     * device-width viewport and full-width image CSS. If rendering throws, the screen closes.
     */
    private void showContentDetail(String contentDetail) {
        try {
            contentDetail = contentDetail.replaceAll("height=\"\\d+\"", "");
            contentDetail = contentDetail.replaceAll("width=\"\\d+\"", "width=\"100%\"");
            // A null base URL makes WebView use about:blank as the page base.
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
            onBackPressed();
        }
    }

    public WebView wvContentDetail;
    public TextView txtNoNetWork;
    /**
     * Raw notification HTML. The worker thread in onLoadData writes it, then NotifyDataAfterLoad
     * reads it on the UI thread and prepends the title.
     */
    public String contentDetail;
    /**
     * Copied into the entity that is saved after a fetch.
     */
    public boolean IsForceRead;

    public TextView tvShowMoreInfo;
    public LinearLayout lnBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both branches request portrait, so tablets and phones get the same orientation.
        if (getResources().getBoolean(R.bool.isTab))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.notification_detail);

        try {
            lnBack = (LinearLayout) findViewById(R.id.lnBack);
            txtNoNetWork = (TextView) findViewById(R.id.txtNoNetWork);

            wvContentDetail = (WebView) findViewById(R.id.wvContentDetail);
            tvShowMoreInfo = (TextView) findViewById(R.id.tvShowMoreInfo);

            WebSettings settings = wvContentDetail.getSettings();
            settings.setLoadsImagesAutomatically(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(false);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setBuiltInZoomControls(false);
            settings.setSupportZoom(false);

            lnBack.setOnClickListener(onBackPress);
            // Giảm số lượng thông báo xuống, khi xem xong nội dung
            int totalNotify = ISMAC.GetTotalNotification(this);
            // The zero check keeps the count from going negative. The broadcast then lets
            // listeners refresh the count they show.
            if (totalNotify != 0) {
                ISMAC.SetTotalNotification(this, totalNotify - 1);
                MISAISMACCommon
                        .raiseLocalBroadcast_CountNotifycation(this);
            }
            // Runs last because it uses the views bound above.
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Load data chi tiết thông báo
     *
     * @param context
     * @param DetailUri
     */
    public void onLoadData(final Context context, final String DetailUri) {
        // Network work runs on a plain thread, and results reach the views only through
        // runOnUiThread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // instantiates httpclient to make request
                    HttpParams params = new BasicHttpParams();
                    HttpProtocolParams.setContentCharset(params, "UTF-8");
                    HttpConnectionParams.setConnectionTimeout(params, 600000); //10 phút
                    HttpConnectionParams.setSoTimeout(params, 600000);
                    HttpClient httpclient = new DefaultHttpClient(params);

                    // The suffix starts with '&', so DetailUri is expected to already carry a
                    // query string.
                    HttpGet request = new HttpGet(
                            DetailUri + "&jsontype=true");
                    // execute the request
                    HttpResponse httpresponse = httpclient.execute(request);
                    int status = httpresponse.getStatusLine().getStatusCode();
                    // Any status other than 200 is dropped silently, leaving the WebView empty.
                    if (status == 200) {
                        // Get Response
                        BufferedReader in = new BufferedReader(
                                new InputStreamReader(httpresponse.getEntity()
                                        .getContent(), "UTF-8"));
                        String line = "";
                        StringBuilder content = new StringBuilder();
                        // readLine drops the line breaks, so the body is joined into one string
                        // before JSON parsing.
                        while ((line = in.readLine()) != null) {
                            content.append(line);
                        }
                        String result = content.toString();
                        if (!MISAISMACCommon.isNullOrEmpty(result)) {
                            // getString and getInt throw on a missing key, which skips both saving
                            // and display.
                            JSONObject jObject = new JSONObject(result);

                            NotificationEntity mNotificationEntity = new NotificationEntity();
                            contentDetail = jObject.getString("ContentDetail");
                            mNotificationEntity.setContentDetail(contentDetail);
                            mNotificationEntity
                                    .setCreateDate(jObject.getString("025"));
                            mNotificationEntity.setDetailUri(DetailUri);
                            mNotificationEntity.setForceRead(IsForceRead);
                            mNotificationEntity.setNotificationID(jObject
                                    .getInt("NotificationID"));
                            mNotificationEntity.setRead(true);
                            mNotificationEntity.setSubContent(jObject
                                    .getString("SubContent"));
                            mNotificationEntity.setTitle(jObject
                                    .getString("Title"));
                            // The stored entry is updated when one with this ID already exists and
                            // added otherwise; either way it is recorded as read.
                            XMLHelper ultil = new XMLHelper();
                            if (ultil.checkExistNote(context, Integer
                                    .toString(mNotificationEntity
                                            .getNotificationID())))
                                ultil.updateNoteXMLFileNotification(
                                        context,
                                        Integer.toString(mNotificationEntity
                                                .getNotificationID()), true,
                                        mNotificationEntity.getSubContent(),
                                        mNotificationEntity.getContentDetail());
                            else
                                ultil.addNoteXMLFileNotificaiton(context,
                                        mNotificationEntity);
                            runOnUiThread(NotifyDataAfterLoad);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }



    public View.OnClickListener onBackPress = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}

/*
 * Shows a single notification full-screen: a title in the header, the HTML body in a WebView, and
 * a more-information button when the body holds an href. Title and content come from the launching
 * intent's extras. initData binds the views and configures the WebView, initViews fills them, and
 * findLinks keeps the first link in the link field. linkClickListener then opens that link with an
 * ACTION_VIEW intent, so the link field is state shared between findLinks and the listener.
 */
package vn.com.cyretro.sisap.view.common.expirydate.expirynotifi;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.base.PermissionActivity;
import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class NotifyTheMediaActivity extends PermissionActivity {

    @Bind(R.id.heightStatusBar)
    View heightStatusBar;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.toolbar)
    CustomToolbar toolbar;
    @Bind(R.id.tvLookingForMoreInformation)
    TextView tvLookingForMoreInformation;
    @Bind(R.id.llToolBar)
    LinearLayout llToolBar;
    @Bind(R.id.tvHeader)
    TextView tvHeader;
    /**
     * First href value found in the content, still wrapped in its quotes until the listener strips
     * them; null until findLinks sets it.
     */
    private String link;
    private String content;
    private String title;

    /**
     * Applies the white back icon, white title and primary-colour background to the custom
     * toolbar.
     */
    private void configureToolbar() {
        this.toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
        this.toolbar.setTitleColor(this, R.color.white);
        this.toolbar.setToolbarBackground(this, R.color.colorPrimary);
    }

    private void loadHtmlContent(String html, WebView webView) {
        try {
            // Unlike the pager's wrapper, this viewport fixes the scale at 1.0 and disables user
            // zoom, and the body font is 16px.
            String header = "<!DOCTYPE html> <html lang=\"en\" xmlns=\"http://www.w3.org/1999/xhtml\"> <head>" +
                    "        <meta charset=\"utf-8\" />" +
                    "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">" +
                    "<style>" +
                    "    body {" +
                    "        font-size: 16px;" +
                    "        padding: 0px 5px;" +
                    "        font-family: '-apple-system','HelveticaNeue';" +
                    "    }" +
                    "    img{" +
                    "        width:100%;" +
                    "    }" +
                    "</style></head>" +
                    "    <body>";
            String footer = "    </body></html>";
            // Same attribute rewrite as the pager: numeric heights removed and numeric widths set
            // to 100%.
            html = html.replaceAll("height=\"\\d+\"", "");
            html = html.replaceAll("width=\"\\d+\"", "width=\"100%\"");
            html = header + html + footer;
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero for both animations makes the activity close without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_notify_the_media;
    }

    @Override
    public void initViews() {
        if (getIntent().getExtras() != null) {
            // key_content and key_title must match the keys the launcher puts in the intent; a
            // missing content reaches findLinks and loadHtmlContent as null, and their exceptions
            // are caught and printed.
            content = getIntent().getExtras().getString("key_content");
            title = getIntent().getExtras().getString("key_title");
            tvHeader.setText(title);
            configureToolbar();
            // findLinks and loadHtmlContent use the bound views; in this class ButterKnife.bind is
            // called from initData, so binding must happen before this runs.
            findLinks(content);
            loadHtmlContent(content, webView);
        }
    }

    @Override
    public void initData() {
        // Binding comes first because every later line here touches webView.
        ButterKnife.bind(this);
        final WebSettings webViewSettings = webView.getSettings();
        webViewSettings.setLoadsImagesAutomatically(true);
        webViewSettings.setLoadWithOverviewMode(true);
        webViewSettings.setUseWideViewPort(false);
        webViewSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webViewSettings.setBuiltInZoomControls(false);
        webViewSettings.setSupportZoom(false);
        webView.getSettings().setJavaScriptEnabled(true);
        MISACommon.setFullStatusBar(this);
    }

    private void findLinks(String html) {
        try {
            Pattern p = Pattern.compile("\\s*(?i)href\\s*=\\s*(\"([^\"]*\")|'[^']*'|([^'\">\\s]+))");
            Matcher m = p.matcher(html);
            int indexTmp = 0;
            while (m.find()) {
                indexTmp++;
                // link starts null and is assigned only while MISACommon.isNullOrEmpty(link)
                // holds, so the first non-empty match is kept and later matches only add to the
                // count.
                if (MISACommon.isNullOrEmpty(link)) {
                    link = m.group(1); // get a link
                }
            }
            if (indexTmp > 0) {
                tvLookingForMoreInformation.setVisibility(View.VISIBLE);
                // The shared listener reads the link field, so the button opens whatever findLinks
                // stored.
                tvLookingForMoreInformation.setOnClickListener(linkClickListener);
            } else {
                tvLookingForMoreInformation.setOnClickListener(null);
                tvLookingForMoreInformation.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View.OnClickListener linkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Overwrites the field with its unquoted form, so 'page.html' becomes page.html; a
                // later tap finds no quotes left to remove.
                link = link.replace("\"", "");
                link = link.replace("'", "");
                if (!TextUtils.isEmpty(link)) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    // The viewer starts only when some activity resolves the intent; the
                    // surrounding try also catches a null link.
                    if (i.resolveActivity(getPackageManager()) != null) {
                        startActivity(i);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}

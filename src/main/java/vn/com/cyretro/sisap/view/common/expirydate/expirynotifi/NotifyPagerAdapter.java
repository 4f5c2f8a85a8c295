/*
 * Builds one swipeable page per school notification for a ViewPager. Each page shows a title, the
 * notification's HTML body in a WebView and, when the body contains any href, a "more information"
 * button that opens the first link found. instantiateItem inflates and fills a page,
 * loadHtmlContent wraps and normalises the HTML, and bindLinkButton scans the same HTML for links.
 * The page view itself is the pager's key object, which is why isViewFromObject compares by
 * identity and destroyItem removes that same view. A tap on a page's close control is forwarded to
 * the CloseListener supplied by the hosting screen.
 */
package vn.com.cyretro.sisap.view.common.expirydate.expirynotifi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.viewpager.widget.PagerAdapter;

import vn.com.cyretro.sisap.enties.param.GetSchoolNotificationNewFeatureResponse;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class NotifyPagerAdapter extends PagerAdapter {

    /**
     * Used only to get the layout inflater; links are opened through the container's context
     * instead.
     */
    private Context context;
    private CloseListener listener;
    /**
     * Backing list for the pages: position n in the pager reads element n, and getCount returns
     * its size.
     */
    private List<GetSchoolNotificationNewFeatureResponse> notifications;

    public NotifyPagerAdapter(Context context, CloseListener listener, List<GetSchoolNotificationNewFeatureResponse> notifications) {
        this.context = context;
        this.listener = listener;
        this.notifications = notifications;
    }

    // Removes a page view from the pager.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    // Number of pages.
    @Override
    public int getCount() {
        return notifications.size();
    }

    // Builds the page view for the given position.
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the view is attached to the pager by addView a few
        // lines below.
        View viewLayout = inflater.inflate(R.layout.item_notify_the_media_school, null);
        ImageView ivClose = viewLayout.findViewById(R.id.ivClose);
        TextView tvClose = viewLayout.findViewById(R.id.tvClose);
        TextView tvTitle = viewLayout.findViewById(R.id.tvTitle);
        View view1 = viewLayout.findViewById(R.id.view1);
        TextView tvLookingForMoreInformation = viewLayout.findViewById(R.id.tvLookingForMoreInformation);

        WebView webView = viewLayout.findViewById(R.id.webView);
        tvTitle.setText(notifications.get(position).getTitle());
        // Zoom stays off and content is laid out in a single column so the body fits the page
        // width; images load automatically so inline pictures appear.
        final WebSettings webViewSettings = webView.getSettings();
        webViewSettings.setLoadsImagesAutomatically(true);
        webViewSettings.setLoadWithOverviewMode(true);
        webViewSettings.setUseWideViewPort(false);
        webViewSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webViewSettings.setBuiltInZoomControls(false);
        webViewSettings.setSupportZoom(false);
        webView.getSettings().setJavaScriptEnabled(true);
        loadHtmlContent(notifications.get(position).getContent(), webView);
        ((ViewPager) container).addView(viewLayout, 0);
        // Only the text close control gets a listener; the tap goes through onCloseClick to the
        // host's CloseListener.
        tvClose.setOnClickListener(this::onCloseClick);
        bindLinkButton(notifications.get(position).getContent(), tvLookingForMoreInformation, "", container, view1);
        // Returning the view makes it the key object that isViewFromObject later compares against.
        return viewLayout;
    }

    private void bindLinkButton(String content, TextView tvLookingForMoreInformation, String link, ViewGroup container, View view1) {
        try {
            // Matches href= case-insensitively, with optional spaces, and captures in group 1 a
            // double-quoted value, a single-quoted value, or an unquoted run ending before a
            // quote, '>' or whitespace; the quotes stay in the capture, so href='page.html' gives
            // 'page.html'.
            Pattern p = Pattern.compile("\\s*(?i)href\\s*=\\s*(\"([^\"]*\")|'[^']*'|([^'\">\\s]+))");
            Matcher m = p.matcher(content);
            int indexTmp = 0;
            // Every match is counted, but link is replaced only while
            // MISACommon.isNullOrEmpty(link) is true, so once a non-empty value is taken the
            // remaining matches only raise the count.
            while (m.find()) {
                indexTmp++;
                if (MISACommon.isNullOrEmpty(link)) {
                    link = m.group(1); // get a link
                }
            }
            if (indexTmp > 0) {
                view1.setVisibility(View.VISIBLE);
                // A one-element array lets the anonymous listener read and update the link, since
                // the parameter link is reassigned and so cannot be captured directly.
                String[] data = {link};
                tvLookingForMoreInformation.setVisibility(View.VISIBLE);

                tvLookingForMoreInformation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Strips the quotes the regex kept, so 'page.html' becomes page.html
                        // before it is parsed.
                        data[0] = data[0].replace("\"", "");
                        data[0] = data[0].replace("'", "");
                        if (!TextUtils.isEmpty(data[0])) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(data[0]));
                            // Checking for a handling activity first means startActivity runs only
                            // when some app can open the URI.
                            if (i.resolveActivity(container.getContext().getPackageManager()) != null) {
                                container.getContext().startActivity(i);
                            }
                        }

                    }
                });
            } else {
                // With no match, the button and its divider view1 are hidden and the click
                // listener is cleared.
                tvLookingForMoreInformation.setOnClickListener(null);
                tvLookingForMoreInformation.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Whether the page view belongs to the given key object.
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private void loadHtmlContent(String html, WebView webView) {
        try {
            // The wrapper adds a UTF-8 charset, a device-width viewport, and CSS that sets the
            // body font and padding and stretches every img to full width.
            String header = "<!DOCTYPE html> <html lang=\"en\" xmlns=\"http://www.w3.org/1999/xhtml\"> <head>" +
                    "        <meta charset=\"utf-8\" />" +
                    "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                    "<style>" +
                    "    body {" +
                    "        font-size: 17px;" +
                    "        font-family: '-apple-system','HelveticaNeue';" +
                    "        padding: 0px 5px;" +
                    "    }" +
                    "    img{" +
                    "        width:100%;" +
                    "    }" +
                    "</style></head>" +
                    "    <body>";
            String footer = "    </body></html>";
            // Numeric heights are dropped and numeric widths forced to 100%, so <img width="640"
            // height="480"> becomes <img width="100%" > and scales with the page instead of
            // keeping fixed pixels.
            html = html.replaceAll("height=\"\\d+\"", "");
            html = html.replaceAll("width=\"\\d+\"", "width=\"100%\"");
            html = header + html + footer;
            // With a null base URL the page is loaded from the string alone; the UTF-8 argument
            // matches the charset meta tag in the header.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disables the tapped view through MISACommon before notifying the listener; the school
     * activity's listener responds by finishing.
     */
    private void onCloseClick(View view) {
        MISACommon.disableView(view);
        listener.onClose();
    }

    /**
     * Implemented by the hosting screen to react to a page's close control.
     */
    public interface CloseListener {
        void onClose();
    }
}

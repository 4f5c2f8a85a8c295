// Stand-in for link-preview (com.leocardz:link-preview, not on Maven Central): finds the first
// web address in a text, reads that page off the main thread and takes its title, description,
// images and canonical address from the page's title and Open Graph tags.
package com.leocardz.link.preview.library;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextCrawler {
    private static final Pattern URL = Pattern.compile("(https?://|www\\.)[^\\s]+", Pattern.CASE_INSENSITIVE);
    private static final int MAX_BYTES = 512 * 1024;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public void makePreview(LinkPreviewCallback callback, String text) {
        if (callback != null) callback.onPre();
        mExecutor.execute(() -> {
            SourceContent content = new SourceContent();
            boolean isNull = true;
            Matcher m = URL.matcher(text != null ? text : "");
            if (m.find()) {
                String url = m.group();
                if (url.toLowerCase().startsWith("www.")) url = "http://" + url;
                content.url = url;
                try {
                    isNull = !read(url, content);
                } catch (Exception e) {
                    isNull = true;
                }
            }
            boolean result = isNull;
            if (callback != null) mMain.post(() -> callback.onPos(content, result));
        });
    }

    private static boolean read(String address, SourceContent content) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setInstanceFollowRedirects(true);
        try (InputStream in = connection.getInputStream()) {
            content.finalUrl = connection.getURL().toString();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0 && out.size() < MAX_BYTES) out.write(buffer, 0, n);
            String html = new String(out.toByteArray(), StandardCharsets.UTF_8);
            content.title = firstNonEmpty(meta(html, "og:title"), tag(html, "title"));
            content.description = firstNonEmpty(meta(html, "og:description"), meta(html, "description"));
            String image = meta(html, "og:image");
            if (!image.isEmpty()) content.images.add(image);
            content.cannonicalUrl = firstNonEmpty(link(html, "canonical"), hostOf(content.finalUrl));
            return true;
        } finally {
            connection.disconnect();
        }
    }

    private static String firstNonEmpty(String a, String b) {
        return a != null && !a.isEmpty() ? a : (b != null ? b : "");
    }

    private static String meta(String html, String name) {
        Matcher m = Pattern.compile("<meta[^>]+(?:property|name)=[\"']" + Pattern.quote(name) + "[\"'][^>]*content=[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE).matcher(html);
        if (m.find()) return m.group(1).trim();
        m = Pattern.compile("<meta[^>]+content=[\"']([^\"']*)[\"'][^>]*(?:property|name)=[\"']" + Pattern.quote(name) + "[\"']", Pattern.CASE_INSENSITIVE).matcher(html);
        return m.find() ? m.group(1).trim() : "";
    }

    private static String tag(String html, String name) {
        Matcher m = Pattern.compile("<" + name + "[^>]*>([^<]*)</" + name + ">", Pattern.CASE_INSENSITIVE).matcher(html);
        return m.find() ? m.group(1).trim() : "";
    }

    private static String link(String html, String rel) {
        Matcher m = Pattern.compile("<link[^>]+rel=[\"']" + Pattern.quote(rel) + "[\"'][^>]*href=[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE).matcher(html);
        return m.find() ? m.group(1).trim() : "";
    }

    private static String hostOf(String url) {
        try {
            return new URL(url).getHost();
        } catch (Exception e) {
            return "";
        }
    }
}

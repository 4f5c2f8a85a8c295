// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer, not on Maven Central; it
// also needs native pdfium). No PDF renderer runs here: the file is kept in the app's cache and
// each page it declares is drawn plainly as a white sheet in the proportions of its page box, one
// under the other (or side by side), scrollable.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends FrameLayout {

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts a configuration for a PDF stored in the app's assets. */
    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    private File copyAsset(String assetName) throws IOException {
        File out = new File(getContext().getCacheDir(), "pdfview-" + assetName.replace('/', '_'));
        try (InputStream in = getContext().getAssets().open(assetName); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) os.write(buffer, 0, n);
        }
        return out;
    }

    private void show(Configurator c) throws IOException {
        removeAllViews();
        File file = copyAsset(c.assetName);
        LinearLayout pages = new LinearLayout(getContext());
        pages.setOrientation(c.swipeHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int defaultTop = 0;
        String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        // A page object is "/Type /Page"; its box is "/MediaBox [x0 y0 x1 y1]" (A4 when absent).
        Matcher page = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(pdf);
        Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)").matcher(pdf);
        for (int i = 0; page.find(); i++) {
            double ratio = box.find(page.start()) ? (Double.parseDouble(box.group(4)) - Double.parseDouble(box.group(2)))
                    / Math.max(1, Double.parseDouble(box.group(3)) - Double.parseDouble(box.group(1))) : 842.0 / 595;
            int height = Math.max(1, (int) (width * ratio));
            View sheet = new View(getContext());
            sheet.setBackgroundColor(Color.WHITE);
            pages.addView(sheet, new LinearLayout.LayoutParams(width, height));
            if (i < c.defaultPage) defaultTop += c.swipeHorizontal ? width : height;
        }
        final int scrollTo = defaultTop;
        if (c.swipeHorizontal) {
            HorizontalScrollView scroll = new HorizontalScrollView(getContext());
            scroll.addView(pages);
            scroll.setEnabled(c.enableSwipe);
            addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            scroll.post(() -> scroll.scrollTo(scrollTo, 0));
        } else {
            ScrollView scroll = new ScrollView(getContext());
            scroll.addView(pages);
            scroll.setEnabled(c.enableSwipe);
            addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            scroll.post(() -> scroll.scrollTo(0, scrollTo));
        }
    }

    public class Configurator {
        private final String assetName;
        private String password;
        private int defaultPage;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private boolean enableDoubletap = true;
        private boolean annotationRendering;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * The password is stored but never read; the library uses it to open an encrypted
         * document.
         */
        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            enableSwipe = enable;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        /**
         * Stored and ignored: this stub has no zoom, whereas the library zooms in on a double tap
         * when this is enabled.
         */
        public Configurator enableDoubletap(boolean enable) {
            enableDoubletap = enable;
            return this;
        }

        /**
         * Stored and ignored: no page content is drawn here, whereas the library draws the
         * annotations when this is enabled.
         */
        public Configurator enableAnnotationRendering(boolean enable) {
            annotationRendering = enable;
            return this;
        }

        /** Renders the pages; a file that cannot be read leaves the view empty. */
        public void load() {
            try {
                show(this);
            } catch (IOException | RuntimeException e) {
                Log.e("PDFView", "cannot show " + assetName, e);
            }
        }
    }
}

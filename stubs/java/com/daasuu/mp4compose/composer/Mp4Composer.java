// Stand-in for Mp4Composer (com.daasuu:Mp4Composer-android, not on Maven Central). There is no
// media codec here to re-encode video, so the settings are kept and the composing writes the
// source video to the destination as it is, on a worker thread, reporting progress, completion or
// failure to the listener.
package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.filter.GlFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Mp4Composer {

    public interface Listener {
        void onProgress(double progress);

        void onCurrentWrittenVideoTime(long timeUs);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    private final String srcPath;
    private final String destPath;
    private FillMode fillMode = FillMode.PRESERVE_ASPECT_FIT;
    private GlFilter filter;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private int width;
    private int height;
    private int bitrate = -1;
    private Listener listener;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer fillMode(FillMode fillMode) {
        this.fillMode = fillMode;
        return this;
    }

    public Mp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public Mp4Composer flipHorizontal(boolean flip) {
        flipHorizontal = flip;
        return this;
    }

    public Mp4Composer flipVertical(boolean flip) {
        flipVertical = flip;
        return this;
    }

    public Mp4Composer size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public Mp4Composer videoBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        Thread worker = new Thread(this::compose, "Mp4Composer");
        worker.start();
        return this;
    }

    /**
     * This stub copies the bytes unchanged and ignores fill mode, filter, flips, size and bitrate,
     * unlike the library, which re-encodes the video with them. Progress counts bytes, and
     * onCurrentWrittenVideoTime and onCanceled are never called.
     */
    private void compose() {
        File src = new File(srcPath);
        long total = Math.max(1L, src.length());
        long written = 0;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                written += n;
                if (listener != null) listener.onProgress((double) written / total);
            }
        } catch (IOException | RuntimeException e) {
            if (listener != null) listener.onFailed(e);
            return;
        }
        if (listener != null) listener.onCompleted();
    }
}

// Stand-in for CameraView (google/cameraview sample library, not on Maven Central). No camera
// device is driven here: start() opens a stand-in camera whose preview is this view itself, and
// takePicture() hands the callbacks a JPEG of what the view shows, in the set aspect ratio.
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;

    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }

    private final List<Callback> mCallbacks = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mOpened;
    private int mFacing = FACING_BACK;
    private AspectRatio mAspectRatio = AspectRatio.of(4, 3);

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void addCallback(Callback callback) {
        if (callback != null) mCallbacks.add(callback);
    }

    public void start() {
        if (mOpened) return;
        mOpened = true;
        for (Callback c : new ArrayList<>(mCallbacks)) c.onCameraOpened(this);
    }

    public void stop() {
        if (!mOpened) return;
        mOpened = false;
        for (Callback c : new ArrayList<>(mCallbacks)) c.onCameraClosed(this);
    }

    public boolean isCameraOpened() {
        return mOpened;
    }

    public int getFacing() {
        return mFacing;
    }

    public void setFacing(int facing) {
        mFacing = facing;
    }

    public void setAspectRatio(AspectRatio ratio) {
        if (ratio != null) mAspectRatio = ratio;
    }

    /** Captures the preview as a JPEG and delivers it to the callbacks on the main thread. */
    public void takePicture() {
        if (!mOpened) return;
        int width = Math.max(1, getWidth() > 0 ? getWidth() : 640);
        int height = Math.max(1, width * mAspectRatio.getY() / Math.max(1, mAspectRatio.getX()));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        draw(canvas);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        byte[] data = out.toByteArray();
        mHandler.post(() -> {
            for (Callback c : new ArrayList<>(mCallbacks)) c.onPictureTaken(this, data);
        });
    }
}

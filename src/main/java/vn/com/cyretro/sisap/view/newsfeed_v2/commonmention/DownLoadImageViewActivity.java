/*
 * Downloads the image at the intent's "url" extra with Glide once the permission helper's
 * onContinueAfterRequest callback runs, then saves it as a JPEG in the public Pictures/ImageSisap
 * folder. On success it tells the media scanner about the file, shows a success toast and closes
 * itself three seconds later. Tapping ctView closes it at once. The view fields are bound in
 * initData and released in onDestroy.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.commonmention;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.io.File;
import java.io.FileOutputStream;

import app.base.PermissionActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import vn.com.cyretro.sisap.utils.ICustomRequestPemission;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

import com.bumptech.glide.Glide;
public class DownLoadImageViewActivity extends PermissionActivity {
    @Bind(R.id.ctView)
    public ConstraintLayout ctView;

    public static void loadImage(DownLoadImageViewActivity activity, String url) {
        activity.downloadImage(url);
    }

    private void closeOnClick(View view) {
        MISACommon.disableView(view);
        finish();
    }

    /**
     * The outer catch only covers errors raised while building the Glide request; failures while
     * saving happen later inside onResourceReady and are caught there.
     */
    public final void downloadImage(String url) {
        try {
            Glide.with(this).asBitmap().load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            try {
                                File myDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                File myDir2 = new File(myDir.getAbsolutePath() + "/ImageSisap");
                                // The result of mkdirs is ignored; if the folder can't be made,
                                // the FileOutputStream below throws and the inner catch handles
                                // it, so no toast or delayed close follows.
                                myDir2.mkdirs();

                                // Names the file by the current millisecond count, for example
                                // 1234567.jpg, so saves made at different instants don't overwrite
                                // each other.
                                String fileName = String.format("%d.jpg", System.currentTimeMillis());
                                File file = new File(myDir2, fileName);
                                // Try-with-resources closes the stream even if compress fails;
                                // quality 100 keeps the most JPEG detail.
                                try (FileOutputStream out = new FileOutputStream(file)) {
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                    out.flush();
                                }
                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri contentUri = Uri.fromFile(file);
                                mediaScanIntent.setData(contentUri);
                                DownLoadImageViewActivity.this.sendBroadcast(mediaScanIntent);
                                MISACommon.showToastSuccessful(DownLoadImageViewActivity.this, DownLoadImageViewActivity.this.getString(R.string.save_qr_success));
                                // The Handler uses the current thread's looper; the 3000 ms delay
                                // lets the toast be seen before the activity closes.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        DownLoadImageViewActivity.this.finish();
                                    }
                                }, 3000);
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Passing 0, 0 turns off the exit animation for every close path, including the ctView tap and
     * the delayed close.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void initViews() {
        // Without an intent, no permission request or download happens, but the close listener
        // below is still set.
        if (getIntent() != null) {
            String url = getIntent().getStringExtra("url");
            requestPermission(new ICustomRequestPemission() {
                @Override
                public String[] getPermission() {
                    String[] listPermission;
                    // From API 33 (TIRAMISU) the granular media permissions replace the broad
                    // external-storage ones, so the requested set depends on the running SDK.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        listPermission = new String[]{
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO
                        };
                    } else {
                        listPermission = new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        };
                    }
                    return listPermission;
                }

                @Override
                public String getPermissionNotifyString() {
                    return getString(R.string.PermissionMessage);
                }

                @Override
                public void onContinueAfterRequest() {
                    try {
                        DownLoadImageViewActivity.loadImage(DownLoadImageViewActivity.this, url);
                    } catch (Exception e) {
                        MISACommon.handleException(e, "checkPermisstionContact");
                    }
                }

                @Override
                public int getRequestCode() {
                    return 129;
                }
            });

        }
        // ctView must already be bound by initData at this point; if it is still null, this call
        // throws NullPointerException.
        ctView.setOnClickListener(v -> closeOnClick(v));
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_down_load_image_view;
    }
}

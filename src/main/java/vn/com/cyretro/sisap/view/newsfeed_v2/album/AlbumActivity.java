/*
 * Album screen that pages through the media of one Image sent as JSON in the launching intent,
 * with close, share and download buttons. initData looks up the views and must run before
 * initViews. initViews builds an AlbumPagerAdapter with this activity as its listener, jumps to
 * the requested index and keeps the counter text current. The adapter hands page image views back
 * through setupImageView, which points the download button at one of them. A tap then asks for
 * storage or media permission and, once it is granted, writes that view's bitmap as a JPEG, while
 * share sends every image link as plain text.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.album;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.io.FileOutputStream;

import app.base.PermissionActivity;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.sisap.enties.news.Image;
import vn.com.cyretro.sisap.utils.ICustomRequestPemission;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.newsfeed.itembinder.OneImageItemBinder;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class AlbumActivity extends PermissionActivity implements AlbumPagerAdapter.OnImageClickListener {
    /**
     * These views are filled by findViewById in initData and stay null until then.
     */
    public ImageView ivCloseAlbum,ivDownloadImage,ivShare;
    public TextView tvCountImage;
    public ViewPager pager;

    @Override
    public void initViews() {
        try {
            if (getIntent() != null) {
                String dataString = getIntent().getStringExtra(OneImageItemBinder.imageNewFeedKey);
                // A missing or unparsable extra leaves imageList null; the resulting exception is
                // reported by the catch below before any listener is set.
                Image imageList = GsonHelper.getInstance().fromJson(dataString, Image.class);
                AlbumPagerAdapter adapterSlide = new AlbumPagerAdapter(this, imageList.getMediaDataList(), this);
                pager.setAdapter(adapterSlide);
                int position = getIntent().getIntExtra(OneImageItemBinder.positionImageKey, 0);
                pager.setCurrentItem(position);
                // The counter is 1-based: for index 0 of 4 images it reads 1/4.
                tvCountImage.setText(pager.getCurrentItem() + 1 + "/" + imageList.getMediaDataList().size());
                pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The anonymous listener reaches the counter through the static
                        // getCountView accessor and keeps the same 1-based format.
                        AlbumActivity.getCountView(AlbumActivity.this).setText((position + 1) + "/" + imageList.getMediaDataList().size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                ivCloseAlbum.setOnClickListener(this::onCloseClick);
                // The share lambda captures the parsed imageList, so it shares the links of the
                // whole album, not only the page on screen.
                ivShare.setOnClickListener(view->this.shareImageLinks(imageList,view));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initData() {
        pager = findViewById(R.id.pager);
        tvCountImage = findViewById(R.id.tvCountImage);
        ivCloseAlbum = findViewById(R.id.ivCloseAlbum);
        ivDownloadImage = findViewById(R.id.ivDownloadImage);
        ivShare = findViewById(R.id.ivShare);
        MISACommon.setFullStatusBar(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }

    public static TextView getCountView(AlbumActivity activity) {
        return activity.tvCountImage;
    }

    private void onDownloadClick(ImageView imageView,View view) {
        // The tapped button is passed to disableView before the permission flow starts.
        MISACommon.disableView(view);
        checkPermissionAndSave(imageView);
    }

    public final void checkPermissionAndSave(ImageView qrView) {
        try {
            requestPermission(new ICustomRequestPemission() {
                @Override
                public int getRequestCode() {
                    return 129;
                }

                @Override
                public String getPermissionNotifyString() {
                    return getString(R.string.PermissionMessage);
                }

                @Override
                public void onContinueAfterRequest() {
                    try {
                        AlbumActivity.saveImageFor(AlbumActivity.this, qrView);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, "checkPermisstionContact");
                    }

                }

                @Override
                public String[] getPermission() {
                    // From API 33 the two media read permissions are requested; older releases ask
                    // for the external storage pair, whose write grant the pre-29 file path below
                    // relies on.
                    if (Build.VERSION.SDK_INT >= 33) {
                        return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
                    } else {
                        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    }

                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, "checkPermisstionContact");
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void shareImageLinks(Image imageList, View view){
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            // Sets the title of the content
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "\u1ee8ng d\u1ee5ng SISAP");

            // Each link is followed by a blank line, so links a and b give a, blank line, b, blank
            // line; an empty list shares an empty text.
            String listImage = "";
            for (MediaData item : imageList.getMediaDataList()){
                listImage += item.getLink() + "\n\n";
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, listImage);
            startActivity(Intent.createChooser(shareIntent, "Ch\u1ecdn m\u1ed9t \u1ee9ng d\u1ee5ng"));
        }
        catch (Exception ex){
            MISACommon.handleException(ex);
        }
    }

    /**
     * Writes the image currently shown in the view as a JPEG to an ImageSisap folder at the
     * external storage root, or under the shared Pictures collection from API 29.
     */
    public final void saveImageToStorage(ImageView ivQRCode) {
        try {
            // The drawable must be a BitmapDrawable. Any other drawable makes this cast throw, the
            // catch reports it, and nothing is written.
            Bitmap bitmap = ((BitmapDrawable) ivQRCode.getDrawable()).getBitmap();
            // The name comes from the current time in milliseconds, so 1234567 gives 1234567.jpg;
            // two saves within the same millisecond would get the same name.
            String name = String.format("%d.jpg", System.currentTimeMillis());
            java.io.File outFile = null;
            java.io.OutputStream outStream = null;

            // On API 29 and later the image goes through a MediaStore insert and the URI it
            // returns, so outFile stays null. Earlier releases create the folder and write a plain
            // file.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/ImageSisap");
                Uri outUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                outStream = getContentResolver().openOutputStream(outUri);
            } else {
                java.io.File dirfile = Environment.getExternalStorageDirectory();
                java.io.File outDir = new java.io.File(dirfile.getAbsolutePath() + "/ImageSisap");
                // The result of mkdirs is ignored; it returns false when the folder already
                // exists, and writing still proceeds.
                outDir.mkdirs();
                outFile = new java.io.File(outDir, name);
                outStream = new FileOutputStream(outFile);
            }

            // The finally block closes the stream even when compress or flush throws; quality 100
            // is the highest JPEG setting.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                outStream.flush();
            } finally {
                outStream.close();
            }

            // Only a directly written file needs the media scanner broadcast to be indexed,
            // because MediaStore inserts are already recorded in the media store.
            if (outFile != null) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(outFile));
                sendBroadcast(intent);
            }
            MISACommon.showToastSuccessful(this, getString(R.string.save_qr_success));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public static void saveImageFor(AlbumActivity activity, ImageView qrView){
        // Static bridge that lets the anonymous permission callback call the save method on this
        // activity.
        activity.saveImageToStorage(qrView);
    }
    @Override
    public void setupImageView(ImageView imageView) {
        // Each instantiated page rebinds the single download button, and the page on screen
        // rebinds it last (setPrimaryItem), so it saves the visible image.
        ivDownloadImage.setOnClickListener(view -> onDownloadClick(imageView,view));
    }
}

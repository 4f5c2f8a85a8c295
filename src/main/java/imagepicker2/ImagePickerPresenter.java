/*
 * Reads image file paths from the device's shared external image store, newest by date taken
 * first, and hands them to the attached ImagePickerView. The query runs synchronously on the
 * calling thread, and the cursor is closed on every path.
 */
package imagepicker2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;

import androidx.appcompat.app.AppCompatActivity;

import vn.com.cyretro.sisap.utils.MISACommon;

public class ImagePickerPresenter extends BasePresenter<ImagePickerView> {
    public Context context;

    public ImagePickerPresenter(ImagePickerView view) {
        super(view);
        // The view must itself be a Context, such as an activity, or this cast throws
        // ClassCastException.
        this.context = (Context) view;
    }

    public void loadImages(AppCompatActivity baseActivity) {
        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            // DATE_TAKEN DESC gives the newest photo first, and the list below keeps that order.
            cursor = baseActivity.getContentResolver().query(uri, projection, null, null, MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC");
            List<String> images = new ArrayList<>();
            if (cursor != null) {
                final int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                while (cursor.moveToNext()) {

                    String locationImage = cursor.getString(columnIndex);

                    // Null or empty paths are skipped, so the list holds only usable paths.
                    if (!TextUtils.isEmpty(locationImage)) {
                        images.add(locationImage);
                    }
                }

            }
            // A null cursor still reaches here and shows an empty list.
            if (isViewAttached() && getView() != null) {
                getView().showImages(images);
            }

        } catch (Exception ex) {
            // On any exception the view is not called, and the finally block still closes the
            // cursor.
            MISACommon.handleException(ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

}

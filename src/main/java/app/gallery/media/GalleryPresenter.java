/*
 * Collects the file paths of images in the device's external media store for the gallery screen.
 * The constructor casts the view to Context, so the view passed in must be a Context or
 * construction fails. loadImages queries MediaStore through the activity it is given and reads the
 * DATA column of each row. It hands the list to GalleryView.showImages synchronously, on the
 * calling thread.
 */
package app.gallery.media;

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

public class GalleryPresenter extends BasePresenter<GalleryView> {

    /**
     * Set from the view in the constructor; loadImages works through its own activity parameter
     * instead.
     */
    public Context context;

    public GalleryPresenter(GalleryView view) {
        super(view);
        this.context = (Context) view;
    }

    /**
     * Paths come newest first by date taken; rows with an empty path are skipped. The cursor is
     * closed when loading ends, and a null cursor throws and is caught, so the view gets nothing.
     */
    public void loadImages(AppCompatActivity context) {
        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Both the file path and the bucket name are requested, but only the path is read
            // below.
            String[] projection = {MediaStore.MediaColumns.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

            cursor = context.getContentResolver().query(uri, projection, null,
                    null, MediaStore.Images.Media.DATE_TAKEN
                            + " DESC");

            // getColumnIndexOrThrow throws if the DATA column is absent, and the catch below logs
            // it.
            int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            String absolutePathOfImage;
            List<String> urlImages = new ArrayList<>();
            while (cursor.moveToNext()) {
                absolutePathOfImage = cursor.getString(column_index_data);
                if (!TextUtils.isEmpty(absolutePathOfImage)) {
                    urlImages.add(absolutePathOfImage);
                }
            }
            // Images are delivered only while the view is attached. An empty list is still
            // delivered when no row has a path.
            if (isViewAttached() && getView() != null) {
                getView().showImages(urlImages);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

}

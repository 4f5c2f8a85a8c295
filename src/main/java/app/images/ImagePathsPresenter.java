/*
 * Lists the file paths of images in the device's external media store, newest first, and hands
 * them to an ImagePathsView. loadImages runs the query synchronously on the caller's thread and
 * keeps only non-empty paths. It delivers the list only while a view is attached. Any exception,
 * including a null cursor from the query, goes to MISACommon.handleException, and the view gets no
 * callback.
 */
package app.images;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;

import vn.com.cyretro.sisap.utils.MISACommon;

public class ImagePathsPresenter extends BasePresenter<ImagePathsView> {
    public Context context;
    /**
     * The view must itself be a Context, such as an activity, or the cast throws
     * ClassCastException.
     */
    public ImagePathsPresenter(ImagePathsView view) {
        super(view);
        context = (Context) view;
    }

    public void loadImages(BaseActivity activity) {
        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = { "_data","bucket_display_name" };
            final String orderBy = MediaStore.Images.Media.DATE_ADDED + " DESC";
            cursor = activity.getContentResolver().query(uri, projection,
                    null, null, orderBy);

            int column_index_data = cursor.getColumnIndexOrThrow("_data");
            List<String> listOfAllImages = new ArrayList<>();
            // The cursor is closed in the finally block.
            while (cursor.moveToNext()) {
                String absolutePathOfImage = cursor.getString(column_index_data);
                if (!TextUtils.isEmpty(absolutePathOfImage)) {
                    listOfAllImages.add(absolutePathOfImage);
                }
            }
            if (isViewAttached() && getView() != null) {
                getView().onImagesLoaded(listOfAllImages);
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

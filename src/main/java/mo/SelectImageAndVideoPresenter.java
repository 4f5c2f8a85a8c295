/*
 * Queries the device's shared media store for images and videos, newest first, and hands their
 * file paths to the view in a single call. The query runs on the calling thread, and the view
 * hears nothing when it fails.
 */
package mo;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.base.BasePresenter;

import vn.com.cyretro.sisap.utils.MISACommon;

/**
 * Lấy đường dẫn ảnh và video trong máy (mới nhất trước) cho màn chọn ảnh và video.
 */
public class SelectImageAndVideoPresenter extends BasePresenter<SelectImageAndVideoView> {

    public SelectImageAndVideoPresenter(SelectImageAndVideoView view) {
        super(view);
    }

    /**
     * Runs synchronously on the caller's thread, and the finally block closes the cursor whether
     * reading succeeds or throws.
     */
    public void loadPictures(BaseActivity activity) {
        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Files.getContentUri("external");
            String[] projection = {MediaStore.Files.FileColumns.DATA};
            // The two placeholders are filled from args in order, so a row matches when its media
            // type is image or video, and every other media type is left out.
            String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                    + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
            String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                    String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
            cursor = activity.getContentResolver().query(uri, projection, selection, args,
                    MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
            List<String> paths = new ArrayList<>();
            // A null cursor leaves paths empty, so the view still receives an empty list.
            if (cursor != null) {
                int column = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(column);
                    if (!TextUtils.isEmpty(path)) {
                        paths.add(path);
                    }
                }
            }
            if (isViewAttached()) {
                getView().onPicturesLoaded(paths);
            }
        } catch (Exception e) {
            // On an exception the view is not called at all, so a screen waiting for the list gets
            // nothing.
            MISACommon.handleException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}

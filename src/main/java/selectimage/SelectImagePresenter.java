/*
 * Reads the file paths of all images in the device's media store, newest first by date added, and
 * passes them to the view. The query runs synchronously on the calling thread.
 */
package selectimage;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;
import vn.com.cyretro.sisap.utils.MISACommon;

/**
 * Liệt kê ảnh trong máy, mới thêm trước
 */
public class SelectImagePresenter extends BasePresenter<SelectImageView> {

    public SelectImagePresenter(SelectImageView view) {
        super(view);
    }

    /**
     * Đường dẫn các ảnh trong máy (bỏ dòng không có đường dẫn), trả cho view; không đọc được thì danh sách rỗng
     */
    public void loadPictures(Context context) {
        List<String> pictures = new ArrayList<>();
        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, projection, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                // If the column is missing, this throws and the catch below runs, leaving the list
                // empty.
                int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(column);
                    if (!TextUtils.isEmpty(path)) {
                        pictures.add(path);
                    }
                }
            }
        } catch (Exception e) {
            // If reading fails part way, the paths already collected stay in the list.
            MISACommon.handleException(e);
        } finally {
            // The cursor is closed both on success and on failure.
            if (cursor != null) {
                cursor.close();
            }
        }
        // An empty list is still delivered, so the view always gets a result.
        if (getView() != null) {
            getView().onPicturesLoaded(pictures);
        }
    }
}

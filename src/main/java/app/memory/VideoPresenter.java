/*
 * Gathers every video in the external media store, longest first by DURATION, for a VideoView.
 * loadVideos queries synchronously, skips empty paths and builds two lists in step. One holds the
 * raw paths; the other holds ItemPicture entries that carry the same path, a video flag and the
 * file's last-modified date. The inner finally closes the cursor. Any exception, including a null
 * cursor, goes to MISACommon.handleException, and the view gets no call.
 */
package app.memory;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.base.BasePresenter;

import vn.com.cyretro.sisap.enties.ItemPicture;
import vn.com.cyretro.sisap.utils.MISACommon;

public class VideoPresenter extends BasePresenter<VideoView> {
    public Context context;
    public VideoPresenter(VideoView view) {
        super(view);
        // Requires the view to be a Context, or the cast fails.
        context = (Context) view;
    }

    public void loadVideos(BaseActivity activity) {
        try {
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] projection = { "_data","bucket_display_name" };
            final String orderBy = MediaStore.Video.Media.DURATION + " DESC";
            Cursor cursor = activity.getContentResolver().query(uri, projection,
                    null, null, orderBy);
            try {

            int column_index_data = cursor.getColumnIndexOrThrow("_data");
            List<String> listOfAllVideos = new ArrayList<>();
            List<ItemPicture> listItem = new ArrayList<>();
            // Both lists are appended in the same branch, so index i in one matches index i in the
            // other.
            while (cursor.moveToNext()) {
                String absolutePathOfImage = cursor.getString(column_index_data);
                if (!TextUtils.isEmpty(absolutePathOfImage)) {
                    listOfAllVideos.add(absolutePathOfImage);
                    ItemPicture itemPicture = new ItemPicture();
                    itemPicture.setPath(absolutePathOfImage);
                    itemPicture.setVideo(true);
                    File file = new File(absolutePathOfImage);
                    // File.lastModified returns 0 when the file does not exist or an I/O error
                    // occurs, which yields a Date at the epoch.
                    Date lastModified = new Date(file.lastModified());
                    itemPicture.setDate(lastModified);
                    listItem.add(itemPicture);
                }
            }
            if (isViewAttached() && getView() != null) {
                getView().showVideos(listOfAllVideos,listItem);
            }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}

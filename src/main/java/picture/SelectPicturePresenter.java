/*
 * Reads photo paths from the device's media store on the calling thread and runs an avatar upload
 * on a background thread, sending results back through a handler bound to the main looper. The
 * view field is the only shared state. Detach sets it to null, and every callback checks it before
 * use, including those posted after the upload thread finishes, so results that arrive after
 * detach are dropped. An upload first shows the progress dialog, then reports through
 * onUploadSuccess or onUploadFail.
 */
package picture;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import api.UploadListener;
import app.api.ImageUploadClient;
import app.base.Presenter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.FileUtils;
import vn.com.cyretro.sisap.utils.MISACommon;

/**
 * Lists the device photos (newest first) and uploads the chosen one as the avatar of a target: the
 * company code, the target's id and the avatar type go with the resized file. The upload succeeds
 * when the answer's status is true.
 */
public class SelectPicturePresenter implements Presenter {

    private SelectPictureView view;
    /**
     * Created once with the main looper, so results from the upload thread and from the network
     * callbacks are applied on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SelectPicturePresenter(SelectPictureView view) {
        this.view = view;
    }

    @Override
    public void detach() {
        // Callbacks posted before or after this may still run; they find view null and do nothing.
        view = null;
    }

    public void loadPictures(AppCompatActivity activity) {
        try {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.MediaColumns.DATA};
            List<String> paths = new ArrayList<>();
            // The try-with-resources closes the cursor even when reading throws, and a null cursor
            // yields an empty list.
            try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null,
                    MediaStore.Images.Media.DATE_TAKEN + " DESC")) {
                if (cursor != null) {
                    int column = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(column);
                        if (!TextUtils.isEmpty(path)) {
                            paths.add(path);
                        }
                    }
                }
            }
            if (view != null) {
                view.onPicturesLoaded(paths);
            }
        } catch (Exception e) {
            // On failure the view is not called, so the screen receives no list.
            MISACommon.handleException(e);
        }
    }

    public void uploadPicture(String companyCode, String targetId, String path, int pictureType) {
        if (view == null) {
            return;
        }
        view.initProgressDialog();
        // An empty path is treated like a missing file, and both fail right away on the caller's
        // thread.
        File file = TextUtils.isEmpty(path) ? null : new File(path);
        if (file == null || !file.exists()) {
            view.onUploadFail();
            return;
        }
        // The view must itself be a Context, such as an Activity. Otherwise this cast throws on
        // the caller's thread after the progress dialog is shown, and no upload result is
        // reported.
        final Context context = (Context) view;
        new Thread(() -> {
            try {
                // Resizing runs on this background thread before the request is built, and the
                // resized file, not the original, is the one sent.
                File resized = FileUtils.resizeImage(context, file, targetId);
                ImageUploadClient.getInstance().uploadImage(companyCode, targetId, pictureType, resized, new UploadListener() {
                }).enqueue(new Callback<ServiceResult>() {
                    @Override
                    public void onResponse(Call<ServiceResult> call, Response<ServiceResult> response) {
                        // A response with no body, as Retrofit gives for an HTTP error status,
                        // counts as failure, and so does a body whose status is false.
                        boolean ok = response.body() != null && response.body().isStatus();
                        mainHandler.post(() -> {
                            if (view != null) {
                                if (ok) {
                                    view.onUploadSuccess();
                                } else {
                                    view.onUploadFail();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ServiceResult> call, Throwable t) {
                        mainHandler.post(() -> {
                            if (view != null) {
                                view.onUploadFail();
                            }
                        });
                    }
                });
            } catch (Exception e) {
                // Exceptions from resizing or from building the request are logged and reported as
                // a failed upload on the main thread.
                MISACommon.handleException(e);
                mainHandler.post(() -> {
                    if (view != null) {
                        view.onUploadFail();
                    }
                });
            }
        }).start();
    }
}

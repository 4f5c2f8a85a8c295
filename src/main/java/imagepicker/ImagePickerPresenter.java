/*
 * Reads image file paths from the device media store for display, and uploads one chosen image
 * after resizing it. loadImages queries on the calling thread, collects non-empty paths newest
 * first by date taken, and hands them to the view only while it is attached. uploadImage shows the
 * loading state, checks that the path names an existing file, then resizes and enqueues the upload
 * on a new background thread. The outcome reaches the view as onUploadSuccess or onUploadFailed.
 * The view given to the constructor is also used as the Context, so it has to be one.
 */
package imagepicker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.api.ImageUploadClient;
import api.UploadListener;

import app.base.BasePresenter;

import app.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.FileUtils;
import vn.com.cyretro.sisap.utils.MISACommon;

public class ImagePickerPresenter extends BasePresenter<ImagePickerView> {
    /**
     * The same object as the view, cast to Context; the worker thread reads it through getContext
     * to resize the image.
     */
    public Context context;

    public ImagePickerPresenter(ImagePickerView view) {
        super(view);
        // A view that is not a Context makes this cast throw ClassCastException.
        this.context = (Context) view;
    }

    public void loadImages(BaseActivity baseActivity) {
        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            // The sort order DATE_TAKEN DESC puts the most recently taken images first.
            cursor = baseActivity.getContentResolver().query(uri, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            // A null cursor makes this line throw; the catch passes the error to handleException,
            // and the view gets no list.
            int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
            List<String> listOfAllImages = new ArrayList<>();
            while (cursor.moveToNext()) {
                String absolutePathOfImage = cursor.getString(column_index_data);
                // Rows with a null or empty path are left out.
                if (!TextUtils.isEmpty(absolutePathOfImage))
                    listOfAllImages.add(absolutePathOfImage);
            }
            if (isViewAttached() && getView() != null) {
                getView().showImagePaths(listOfAllImages);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        } finally {
            // The cursor is closed whether the scan finished or threw.
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * The name and lengthTracking go unchanged to the resize step and the upload client.
     */
    public void uploadImage(String groupId, String name, String linkImage, int lengthTracking) {
        try {
            if (getView() != null)
                getView().showLoading();
            //kiểm tra xem có tồn tại link ảnh hay ko
            if (!TextUtils.isEmpty(linkImage)) {
                File fileImage = new File(linkImage);
                // A missing file is reported as a failure at once, on the calling thread, and no
                // worker thread is started.
                if (fileImage.exists()) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Resizing runs on this worker thread, not on the calling thread.
                                File resizedFile = FileUtils.resizeImage(getContext(ImagePickerPresenter.this), fileImage, name);
                                // enqueue hands the request to Retrofit, which runs it
                                // asynchronously and on Android delivers onResponse or onFailure
                                // on the main thread by default.
                                ImageUploadClient.getInstance().uploadImage("", name, lengthTracking, resizedFile, new UploadListener() {
                                }).enqueue(new Callback<ServiceResult>() {
                                    @Override
                                    public void onResponse(Call<ServiceResult> call, Response<ServiceResult> response) {
                                        try {
                                            // Success needs a parsed body whose status flag is
                                            // true; an HTTP error response with a null body, or a
                                            // false status, counts as a failure.
                                            if (response.body() != null && response.body().isStatus()) {
                                                if (getView() != null)
                                                    getView().onUploadSuccess();
                                            } else {
                                                if (getView() != null)
                                                    getView().onUploadFailed();
                                            }
                                        } catch (Exception e) {
                                            MISACommon.handleException(e);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ServiceResult> call, Throwable th) {
                                        if (getView() != null)
                                            getView().onUploadFailed();
                                    }
                                });
                            } catch (Exception e) {
                                // Errors while resizing or starting the request reach
                                // handleException, and the view is told on the main thread.
                                MISACommon.handleException(e);
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getView() != null)
                                            getView().onUploadFailed();
                                    }
                                });
                            }
                        }
                    }).start();
                } else {
                    //file ảnh không tồn tại
                    if (getView() != null)
                        getView().onUploadFailed();
                }
            } else {
                // A null or empty path also ends in onUploadFailed, after the loading state has
                // been shown.
                if (getView() != null)
                    getView().onUploadFailed();
            }
        } catch (Exception e) {
            // Errors thrown before the worker starts, such as by the view calls, are passed to
            // handleException.
            MISACommon.handleException(e);
        }
    }

    /**
     * Returns the context captured at construction, for use inside the anonymous Runnable.
     */
    public static Context getContext(ImagePickerPresenter imagePickerPresenter) {
        return imagePickerPresenter.context;
    }


}

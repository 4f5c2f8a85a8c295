/*
 * The picture listing runs synchronously on the caller's thread, while the upload runs on the IO
 * scheduler and reports on the main thread. The view field is the only state: detach sets it to
 * null, and each path checks it before calling the view, so late answers are dropped. The success
 * payload is parsed inside the observer, so a malformed answer ends in onUpdateError.
 */
package avatarmenu;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.api.SisapApiService;
import app.base.Presenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import vn.com.cyretro.sisap.enties.group.UpdateAvatarMenuParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Lists the device photos (newest first) for the meal photo picker and uploads the chosen one as
 * the picture of a class's meal on a day. On success the view gets the stored picture's URL and
 * the upload date; a failed status shows the server message when there is one.
 */
public class SelectAvatarMenuPresenter implements Presenter {

    private SelectAvatarMenuView view;

    public SelectAvatarMenuPresenter(SelectAvatarMenuView view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
    }

    /**
     * Runs the same query as the group avatar picker: the DATA column of external images, newest
     * DATE_TAKEN first, with null or empty paths skipped and a null cursor giving an empty list.
     */
    public void loadPictures(AppCompatActivity context) {
        try {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.MediaColumns.DATA};
            List<String> paths = new ArrayList<>();
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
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
            MISACommon.handleException(e);
            // A failed query is logged and also reported through onLoadError, so the view is told
            // even when no list arrives.
            if (view != null) {
                view.onLoadError();
            }
        }
    }

    public void updateAvatar(final UpdateAvatarMenuParam param) {
        // COMPANY_CODE is read from MISACache on every upload and sent alongside the parameter.
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        SisapApiService.getInstance().updateAvatarMenu(param, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult result) {
                        if (view == null) {
                            return;
                        }
                        try {
                            if (result.isStatus()) {
                                // The data string must be a JSON object with a FileUrl member; if
                                // that member is missing, get returns null and getAsString throws,
                                // which the catch below turns into onUpdateError.
                                JsonObject data = GsonHelper.getInstance().fromJson(result.getData(), JsonObject.class);
                                // The upload date passed on comes from the request parameter, not
                                // from the server's answer.
                                view.onUpdateSuccess(data.get("FileUrl").getAsString(), param.getUploadDate());
                            } else if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                // A rejection with a message calls onLoadError and then shows the
                                // text; without a message only onUpdateError is called.
                                view.onLoadError();
                                view.onShowError(result.getMessage());
                            } else {
                                view.onUpdateError();
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                            view.onUpdateError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onUpdateError();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

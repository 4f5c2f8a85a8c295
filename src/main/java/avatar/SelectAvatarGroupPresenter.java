/*
 * Both upload entry points feed one private subscriber that runs the call on the IO scheduler and
 * reports on the main thread, while the picture listing runs on the caller's thread. The view
 * reference is the only state: detach sets it to null and every path checks it before use, so an
 * answer arriving after detach is dropped. Each failing upload calls onUploadFail before its error
 * call.
 */
package avatar;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.api2.SocialApi;
import app.base.Presenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import vn.com.cyretro.sisap.enties.group.UpdateAvatarGroupParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACommon;

/**
 * Lists the device photos (newest first) for the avatar picker and uploads the chosen one as the
 * avatar of a group or of a page. An upload succeeds when the status is true; a failed status shows
 * the server message when there is one.
 */
public class SelectAvatarGroupPresenter implements Presenter {

    private SelectAvatarGroupView view;

    public SelectAvatarGroupPresenter(SelectAvatarGroupView view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
    }

    /**
     * Reads only the DATA column of external images, ordered by DATE_TAKEN descending; a null
     * cursor counts as no images, so the view still gets an empty list.
     */
    public void loadImages(AppCompatActivity context) {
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
                        // Rows with a null or empty path are skipped, so the list can be shorter
                        // than the cursor.
                        if (!TextUtils.isEmpty(path)) {
                            paths.add(path);
                        }
                    }
                }
            }
            if (view != null) {
                view.showPictures(paths);
            }
        } catch (Exception e) {
            // A failure, such as the DATA column being absent, is only logged, and the view gets
            // no list at all.
            MISACommon.handleException(e);
        }
    }

    /**
     * Group avatars go through uploadGroupAvatar and page avatars through uploadGroupAvatarV2,
     * both with the same parameter type.
     */
    public void updateAvatarGroup(UpdateAvatarGroupParam param) {
        upload(SocialApi.getInstance().uploadGroupAvatar(param));
    }

    public void updateAvatarPage(UpdateAvatarGroupParam param) {
        upload(SocialApi.getInstance().uploadGroupAvatarV2(param));
    }

    /**
     * The subscription is not kept, so detach does not stop a running upload; the view checks in
     * the callbacks keep its answer from reaching the screen.
     */
    private void upload(Observable<ServiceResult> call) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult result) {
                        if (view == null) {
                            return;
                        }
                        if (result.isStatus()) {
                            view.onUploadSuccess();
                        } else if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                            view.onUploadFail();
                            view.onError(result.getMessage());
                        } else {
                            view.onUploadFail();
                            view.onUpdateError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onUploadFail();
                            view.onUpdateError();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

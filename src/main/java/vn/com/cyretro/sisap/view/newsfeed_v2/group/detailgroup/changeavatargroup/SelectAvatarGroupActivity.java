/*
 * Lets the user pick or capture an image as a group or page avatar, shown as a three-column grid
 * whose first cell opens the camera. loadData goes through a media permission request to the
 * presenter's image loading, and showPictures rebuilds the grid from a list of paths. In
 * single-select mode, a picked or captured image is either returned to the caller as the result
 * intent's action, when creating a group, or handed to the presenter as an update parameter;
 * onUploadSuccess then leads to uploadAvatar, which posts the paths and closes. In multi-select
 * mode, paths build up in selectedPaths, which showPictures, handleSelectedFile and
 * onPictureSelected all read or change.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.changeavatargroup;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.base.BaseListActivity;

import org.greenrobot.eventbus.EventBus;
import widget.LoadingDialog;

import app.picker.PictureItemBinder;
import app.picker.PictureItemBinder.PictureItemListener;
import picture.TakePictureItemBinder;
import picture.TakePictureItemBinder.TakePictureListener;

import avatar.SelectAvatarGroupPresenter;
import avatar.SelectAvatarGroupView;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

import me.drakeet.multitype.MultiTypeAdapter;
import observer.ResultObserver;

import com.bumptech.glide.Glide;

import vn.com.cyretro.sisap.enties.ItemPicture;
import vn.com.cyretro.sisap.enties.ItemTakePicture;
import vn.com.cyretro.sisap.enties.UploadImage;
import vn.com.cyretro.sisap.enties.group.GroupDataDetail;
import vn.com.cyretro.sisap.enties.group.UpdateAvatarGroupParam;
import vn.com.cyretro.sisap.utils.FileUtils;
import vn.com.cyretro.sisap.utils.ICustomRequestPemission;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAToastInfo;
import vn.com.cyretro.sisapteacher.R;

public class SelectAvatarGroupActivity extends BaseListActivity<SelectAvatarGroupPresenter>
        implements SelectAvatarGroupView, TakePictureListener, PictureItemListener {

    /**
     * Found in initViews and given its click listener in setupEvents, so initViews has to run
     * first.
     */
    public ImageView backImage;
    public TextView doneText;
    /**
     * Read from the SELECT_MULTI_PICTURE extra; when false, each selection replaces selectedPaths
     * and starts the return or update at once.
     */
    public boolean isMultiSelect;
    /**
     * When true, a single selection goes back to the caller as the result intent's action instead
     * of to the presenter; it is checked before isAvatarPage.
     */
    public boolean isCreatingGroup = false;
    /**
     * Read from the KEY_DATA_GROUP extra; its id goes into the update parameter only when it is
     * non-null.
     */
    public GroupDataDetail groupDetail;
    /**
     * Chosen image paths in the order they were picked; showPictures marks matching grid items as
     * checked, and uploadAvatar posts the list in an UploadImage event.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();

    /**
     * File the camera app writes into; set by openCamera, read by the capture callback, and set to
     * null when a cancelled capture's file is deleted.
     */
    public File tempPhotoFile;
    /**
     * Replaced by each showLoading call and dismissed by hideLoading.
     */
    public LoadingDialog loadingDialog;

    /**
     * Read from the KEY_AVATAR_PAGE extra; when true, a single selection goes to updateAvatarPage
     * rather than updateAvatarGroup.
     */
    public boolean isAvatarPage = false;

    @Override
    public void initViews() {
        backImage = findViewById(R.id.imgBack);
        doneText = findViewById(R.id.tvDone);
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        try {
            // One binder per item type: ItemTakePicture for the camera cell and ItemPicture for
            // each image path.
            adapter.register(ItemTakePicture.class, new TakePictureItemBinder(this));
            adapter.register(ItemPicture.class, new PictureItemBinder(this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initListeners() {

    }

    public void hideLoading() {
        // The null check covers the case where showLoading has never run.
        if (this.loadingDialog != null && loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    public final void requestCameraPermission() {
        // Asks for CAMERA, and openCamera runs from onContinueAfterRequest; the null notify string
        // and request code 2 are passed to requestPermission as they are.
        requestPermission(new ICustomRequestPemission() {
            @Override
            public String[] getPermission() {
                return new String[]{
                        Manifest.permission.CAMERA,
                };
            }

            @Override
            public void onContinueAfterRequest() {
                try {
                    openCameraFromActivity(SelectAvatarGroupActivity.this);
                } catch (Exception e) {
                    MISACommon.handleException(e, "checkPermisstionContact");
                }
            }


            @Override
            public String getPermissionNotifyString() {
                return null;
            }

            @Override
            public int getRequestCode() {
                return 2;
            }
        });
    }

    public final void requestStoragePermission() {
        requestPermission(new ICustomRequestPemission() {
            @Override
            public String[] getPermission() {
                // From Android 13 (TIRAMISU) the media read permissions are used; older versions
                // ask for the external storage read and write pair.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return new String[]{
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                    };
                } else {
                    return new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                }
            }

            @Override
            public void onContinueAfterRequest() {
                try {
                    // Image loading starts only from this callback, so loadData reaches the
                    // presenter only through the permission request.
                    presenter.loadImages(SelectAvatarGroupActivity.this);
                } catch (Exception e) {
                    MISACommon.handleException(e, "checkPermisstionContact");
                }
            }


            @Override
            public String getPermissionNotifyString() {
                return null;
            }

            @Override
            public int getRequestCode() {
                return 202;
            }
        });
    }

    @Override
    public SelectAvatarGroupPresenter createPresenter() {
        return new SelectAvatarGroupPresenter(this);
    }

    @Override
    public void loadData() {
        try {
            requestStoragePermission();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_picture;
    }

    /**
     * Back arrow handler: ends the activity with RESULT_CANCELED through cancelSelect.
     */
    public View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                cancelSelect();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Done handler: posts the selected paths and closes through uploadAvatar.
     */
    public View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                uploadAvatar();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };


    @Override
    public void setupEvents() {
        try {
            // Without extras, all three flags stay false and groupDetail stays null, so a single
            // selection goes to updateAvatarGroup with no group id.
            if (getIntent().getExtras() != null) {
                isMultiSelect = getIntent().getExtras().getBoolean("SELECT_MULTI_PICTURE");
                isCreatingGroup = getIntent().getExtras().getBoolean("KEY_CREATE_GROUP");
                isAvatarPage = getIntent().getExtras().getBoolean("KEY_AVATAR_PAGE");
                // The extra is cast straight to GroupDataDetail; a missing key leaves groupDetail
                // null.
                groupDetail = (GroupDataDetail) getIntent().getExtras().get("KEY_DATA_GROUP");
            }
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    try {
                        // State 0 is idle and state 1 is dragging, so Glide loads pause while the
                        // user drags and resume once the list stops; state 2 (settling) changes
                        // nothing.
                        if (newState == 0) {
                            Glide.with(recyclerView.getContext()).resumeRequests();
                        }
                        if (newState == 1) {
                            Glide.with(recyclerView.getContext()).pauseRequests();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            backImage.setOnClickListener(cancelClickListener);
            doneText.setOnClickListener(doneClickListener);
            // The done label gets its listener here but starts invisible.
            doneText.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }


    }


    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Three columns, with the camera cell at position 0 as the first cell.
        return new GridLayoutManager(this, 3);
    }


    /**
     * These static helpers let the anonymous callbacks reach openCamera and tempPhotoFile through
     * an explicit activity reference.
     */
    public static void openCameraFromActivity(SelectAvatarGroupActivity activity) {
        activity.openCamera();
    }

    public static File getTempPhotoFile(SelectAvatarGroupActivity activity) {
        return activity.tempPhotoFile;
    }

    /**
     * Returns the file it stored, so a call can both set and pass on the value.
     */
    public static File setTempPhotoFile(SelectAvatarGroupActivity activity, File file) {
        activity.tempPhotoFile = file;
        return file;
    }


    public final void openCamera() {
        try {
            final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // When no app can handle ACTION_IMAGE_CAPTURE, only the device_no_take_picture toast
            // is shown.
            if (intent.resolveActivity(getPackageManager()) != null) {
                try {
                    // If the temp file cannot be created, tempPhotoFile is cleared, so the check
                    // below does not go on.
                    tempPhotoFile = FileUtils.createTmpFile(this);
                } catch (IOException ex) {
                    tempPhotoFile = null;
                    ex.printStackTrace();
                }
                // The FileProvider URI is built only for an existing temp file, with the authority
                // made of the package name plus ".provider".
                if (tempPhotoFile != null && tempPhotoFile.exists()) {
                    Uri photoURI = FileProvider.getUriForFile(this,
                            getApplicationContext().getPackageName() + ".provider", tempPhotoFile);
                    List<ResolveInfo> resolvedIntentActivities = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // Each app that can handle the capture intent gets read and write access to
                    // the URI, because the camera app writes the photo there.
                    for (ResolveInfo resolvedIntentInfo : resolvedIntentActivities) {
                        String packageName = resolvedIntentInfo.activityInfo.packageName;
                        grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // EXTRA_OUTPUT makes the camera app save the photo into the temp file's URI.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // RxActivityResult starts the camera and delivers its result to onNext below.
                    RxActivityResult.on(this).startIntent(intent)
                            .subscribe(new ResultObserver<Result<SelectAvatarGroupActivity>>() {
                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onNext(Result<SelectAvatarGroupActivity> result) {
                                    try {
                                        if (result.resultCode() == RESULT_OK) {
                                            if (getTempPhotoFile(SelectAvatarGroupActivity.this) != null) {
                                                // Asks the media scanner to index the captured file.
                                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(getTempPhotoFile(SelectAvatarGroupActivity.this))));
                                                handleSelectedFile(getTempPhotoFile(SelectAvatarGroupActivity.this));
                                            }
                                            // After the capture has been handled, the gallery copy
                                            // with the same content is removed.
                                            deleteLastCapturedImage();
                                        } else {
                                            // Tries the delete once. If it succeeds,
                                            // tempPhotoFile becomes null.
                                            if (getTempPhotoFile(SelectAvatarGroupActivity.this) != null && getTempPhotoFile(SelectAvatarGroupActivity.this).exists()) {
                                                if (getTempPhotoFile(SelectAvatarGroupActivity.this).delete()) {
                                                    setTempPhotoFile(SelectAvatarGroupActivity.this, null);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        MISACommon.handleException(e);
                                    }
                                }
                            });

                }
            } else {
                MISAToastInfo.showToast(this, getString(R.string.device_no_take_picture));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);

        }
    }

    // Removes the gallery entry of the captured photo: a readable file with a different name but the same content as the temp file.
    public void deleteLastCapturedImage() {
        // The cursor is declared outside the try so the finally block can close it.
        Cursor cursor = null;
        try {
            String[] projection = new String[]{MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.SIZE, BaseColumns._ID};
            // Rows are sorted by datetaken, newest first, so recent photos are compared first and
            // the loop ends at the first match.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "datetaken DESC");

            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                File file = new File(path);
                Log.e("FileCount", "" + file.getName());
                if (file.canRead() && file.exists()) {
                    // The temp file itself is skipped by name. A match is any other readable image
                    // with the same byte length and identical content.
                    if (!file.getName().equalsIgnoreCase(tempPhotoFile.getName())
                            && file.length() == tempPhotoFile.length() && FileUtils.sameContent(file, tempPhotoFile)) {
                        // Deletes only the media row with that _ID, then leaves the loop, so one
                        // call removes at most one row.
                        int rows = getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Files.FileColumns._ID + "=" + cursor.getString(cursor.getColumnIndex(BaseColumns._ID)), null);
                        Log.e("FileCount", "Delete: " + file.getName() + ":" + String.valueOf(rows));
                        break;
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        } finally {
            // The cursor is closed here on success, on a match and on an exception alike.
            if (cursor != null) {
                cursor.close();

            }
        }
    }



    /**
     * Example in multi-select mode: items [camera, A, B] become [camera, new, A, B], because the
     * new picture goes in at position 1, right after the camera cell at 0.
     */
    public void handleSelectedFile(File file) {
        try {
            String path = file.getAbsolutePath();
            if (!MISACommon.isNullOrEmpty(path)) {
                if (!isMultiSelect) {
                    // Single-select keeps exactly one path, so selectedPaths.get(0) below is
                    // always this file's path.
                    selectedPaths.clear();
                    selectedPaths.add(path);
                    showLoading();
                    UpdateAvatarGroupParam updateAvatarParam = new UpdateAvatarGroupParam();
                    if (groupDetail != null)
                        updateAvatarParam.setGroupID(groupDetail.getId());
                    updateAvatarParam.setFile(selectedPaths.get(0));
                    if (isCreatingGroup) {
                        Intent intent = new Intent();
                        // The path travels as the intent action for the caller to read from the
                        // result.
                        intent.setAction(selectedPaths.get(0));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (isAvatarPage) {
                        presenter.updateAvatarPage(updateAvatarParam);
                    } else {
                        presenter.updateAvatarGroup(updateAvatarParam);
                    }
                } else {
                    selectedPaths.add(path);
                    // The new picture is added as checked, matching its entry in selectedPaths.
                    items.add(1, new ItemPicture(path, true));
                    adapter.notifyItemInserted(1);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void cancelSelect() {
        try {
            // An empty intent with RESULT_CANCELED tells the caller that nothing was chosen.
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void uploadAvatar() {
        try {
            // The current time in milliseconds, as a string, is stored under CACHE_AVATAR.
            String token = String.valueOf(new Date().getTime());
            MISACache.getInstance().putStringValue("CACHE_AVATAR", token);
            // The event carries the selectedPaths list, and the activity finishes right after.
            EventBus.getDefault().post(new UploadImage(selectedPaths));
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    public void showPictures(List<String> listImage) {
        try {
            swipeRefresh.setRefreshing(false);
            items.clear();
            // The camera cell is always added first, so a null or empty listImage leaves only that
            // cell.
            items.add(new ItemTakePicture());
            if (listImage != null && listImage.size() > 0) {
                for (int i = 0; i < listImage.size(); i++) {
                    boolean isMatched = false;
                    if (selectedPaths != null && selectedPaths.size() > 0) {
                        for (int j = 0; j < selectedPaths.size(); j++) {
                            // TextUtils.equals treats two nulls as equal, and the scan stops at
                            // the first matching path.
                            if (TextUtils.equals(listImage.get(i), selectedPaths.get(j))) {
                                isMatched = true;
                                break;
                            }
                        }
                        items.add(new ItemPicture(listImage.get(i), isMatched));
                    } else {
                        items.add(new ItemPicture(listImage.get(i), false));
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onUploadSuccess() {
        Log.d("Upload", "Success");
        // The dialog is dismissed before uploadAvatar posts the paths and closes the activity.
        hideLoading();
        uploadAvatar();
    }

    @Override
    public void onUploadFail() {
        Log.d("Upload", "fail");
        // On failure only the dialog is dismissed, and the activity stays open for another choice.
        hideLoading();
    }

    @Override
    public void onUpdateError() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void onError(String message) {
        // Shows the message it is given as an error toast.
        MISACommon.showToastError(this, message);
    }

    @Override
    public void onTakePictureClick() {
        try {
            requestCameraPermission();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onPictureSelected(ItemPicture picture) {
        try {
            if (picture != null) {
                // isCheck decides the branch: a checked picture is added or sent on, and an
                // unchecked one is removed.
                if (picture.isCheck()) {
                    if (!isMultiSelect) {
                        selectedPaths.clear();
                        selectedPaths.add(picture.getPath());
                        showLoading();
                        UpdateAvatarGroupParam updateAvatarParam = new UpdateAvatarGroupParam();
                        updateAvatarParam.setFile(selectedPaths.get(0));
                        if (groupDetail != null)
                            updateAvatarParam.setGroupID(groupDetail.getId());
                        if (isCreatingGroup) {
                            Intent intent = new Intent();
                            intent.setAction(selectedPaths.get(0));
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else if (isAvatarPage) {
                            presenter.updateAvatarPage(updateAvatarParam);
                        } else {
                            presenter.updateAvatarGroup(updateAvatarParam);
                        }
                    } else {
                        // Multi-select appends to the list; the paths are posted only when
                        // uploadAvatar runs.
                        selectedPaths.add(picture.getPath());
                    }
                } else {
                    // Unchecking removes the path wherever it is in the list.
                    selectedPaths.remove(picture.getPath());
                }

            }
            // Runs even when picture is null, so the grid redraws after every call.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    public void showLoading() {
        // Each call creates a new dialog and replaces the stored reference, so hideLoading acts
        // only on the dialog created last.
        loadingDialog = new LoadingDialog(this);
    }
}

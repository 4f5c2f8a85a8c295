/*
 * Shows device pictures in a three-column grid, led by a take-picture tile, and collects the paths
 * the user picks. Intent extras set single or multi select and the upload target. Storage
 * permission gates presenter.loadPictures, and onPicturesLoaded rebuilds the grid, restoring
 * checks from selectedPaths. In single select, picking or shooting one photo uploads it at once
 * through the presenter, and onUploadSuccess then runs onDone. In multi select, paths pile up
 * until Done posts them all in an UploadImage event. The camera path runs through a permission
 * request, a FileProvider temp file and RxActivityResult, then removes the duplicate gallery
 * entry.
 */
package vn.com.cyretro.sisap.view.chooseavatar;






import org.greenrobot.eventbus.EventBus;
import io.reactivex.observers.DisposableObserver;
import com.bumptech.glide.Glide;
import rx_activity_result2.RxActivityResult;
import rx_activity_result2.Result;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListActivity;
import widget.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import picture.SelectPicturePresenter;
import picture.SelectPictureView;
import app.picker.PictureItemBinder;
import picture.TakePictureItemBinder;

import vn.com.cyretro.sisap.enties.ItemPicture;
import vn.com.cyretro.sisap.enties.ItemTakePicture;
import vn.com.cyretro.sisap.enties.UploadImage;
import vn.com.cyretro.sisap.utils.FileUtils;
import vn.com.cyretro.sisap.utils.ICustomRequestPemission;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAToastInfo;
import vn.com.cyretro.sisap.view.changeprofile.itembinder.ItemHeaderInforProfile;
import vn.com.cyretro.sisapteacher.R;

public class SelectPictureActivity extends BaseListActivity<SelectPicturePresenter> implements
        SelectPictureView, TakePictureItemBinder.TakePictureListener,
        PictureItemBinder.PictureItemListener {
    public LoadingDialog progressDialog;
    /**
     * In single select it is cleared before each add, so it holds at most one path.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Camera output file: set in takePicture, then read by the result callback and by
     * deleteTempImageFromGallery.
     */
    public File tempFile;
    public ImageView imgBack;
    public TextView tvDone;

    /**
     * These four keep their defaults (false, 0, null, null) when the intent has no extras, which
     * means single select with no Done button.
     */
    public boolean multiSelect;
    public int pictureType;
    public String targetId;
    public String targetType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_picture;
    }

    @Override
    public void initViews() {
        imgBack = findViewById(R.id.imgBack);
        tvDone = findViewById(R.id.tvDone);

    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        try {
            adapter.register(ItemTakePicture.class, new TakePictureItemBinder(this));
            adapter.register(ItemPicture.class, new PictureItemBinder(this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initProgressDialog() {
        progressDialog = new LoadingDialog(this);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Three columns per row.
        return new GridLayoutManager(this, 3);
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupEvents() {

        try {
            if (getIntent().getExtras() != null) {
                multiSelect = getIntent().getExtras().getBoolean("SELECT_MULTI_PICTURE");
                // getInt yields 0 and getString yields null when a key is missing from the extras.
                pictureType = getIntent().getExtras().getInt(ItemHeaderInforProfile.typeAvatarKey);
                targetId = getIntent().getExtras().getString(ItemHeaderInforProfile.userIdKey);
                targetType = getIntent().getExtras().getString(ItemHeaderInforProfile.companyCodeKey);
            }
            // Glide loading is paused while the user drags the grid and resumed once scrolling is
            // idle; the settling state (2) changes nothing.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    try {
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
            imgBack.setOnClickListener(cancelClickListener);
            tvDone.setOnClickListener(doneClickListener);
            // The Done button shows in multi select only; otherwise it is INVISIBLE, so it keeps its layout space while hidden.
            tvDone.setVisibility(multiSelect ? View.VISIBLE : View.INVISIBLE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public View.OnClickListener cancelClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            try {
                onCancel();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    public View.OnClickListener doneClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            try {
                onDone();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    @Override
    public void loadData() {
        try {
            // Pictures are loaded only from the permission continuation in checkStoragePermission,
            // not directly here.
            checkStoragePermission();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public SelectPicturePresenter createPresenter() {
        return new SelectPicturePresenter(this);
    }

    @Override
    public void onTakePictureClick() {
        try {
            checkCameraPermission();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    //permission

    /**
     * hien thi dialog cap quyen truy cap camera
     */
    public final void checkCameraPermission() {
        requestPermission(new ICustomRequestPemission() {
            @Override
            public String[] getPermission() {
                // On API 33 and above the request asks for READ_MEDIA_IMAGES; below that it asks
                // for CAMERA.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
                } else {
                    return new String[]{Manifest.permission.CAMERA};
                }
            }

            @Override
            public void onContinueAfterRequest() {
                try {
                    takePicture();
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "checkPermisstionContact");
                }
            }

            @Override
            public String getPermissionNotifyString() {
                // Returns null as the permission notice text.
                return null;
            }

            @Override
            public int getRequestCode() {
                // Passed as the request code for this permission request; the storage request uses
                // 202.
                return 2;
            }
        });
    }

    /**
     * hien thi dialog cap quyen truy cap bo nho
     */
    public final void checkStoragePermission() {
        requestPermission(new ICustomRequestPemission() {
            @Override
            public String[] getPermission() {
                // Both read and write storage permissions are requested together before pictures
                // load.
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }

            @Override
            public void onContinueAfterRequest() {
                try {
                    presenter.loadPictures(SelectPictureActivity.this);
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "checkPermisstionContact");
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

    /**
     * mo camera de chup anh
     */
    public final void takePicture() {
        try {

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With no app able to handle ACTION_IMAGE_CAPTURE, a toast is shown and no file is
            // created.
            if (takePictureIntent.resolveActivity(this.getPackageManager()) != null) {
                try {
                    // If creating the file throws, tempFile is set to null and the camera is not
                    // started.
                    this.tempFile = FileUtils.createTmpFile(this);
                } catch (IOException ex) {
                    this.tempFile = null;
                    MISACommon.handleException(ex);
                }
                // Continue only if the File was successfully created
                if (this.tempFile != null && this.tempFile.exists()) {
                    Uri uri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".provider",
                            this.tempFile);
                    // Every activity that can handle the capture intent gets read and write access
                    // to the FileProvider URI, so whichever camera app runs can write the photo
                    // into tempFile.
                    List<ResolveInfo> resInfoList = this.getPackageManager()
                            .queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        this.grantUriPermission(packageName, uri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // RxActivityResult launches the camera and delivers its result to onNext.
                    RxActivityResult.on(this).startIntent(takePictureIntent)
                            .subscribe(new DisposableObserver<Result<SelectPictureActivity>>() {
                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onNext(Result<SelectPictureActivity> result) {
                                    try {
                                        // On success the photo is first sent to the media scanner
                                        // and handed to onPictureTaken, and then the gallery copy
                                        // is looked for and removed.
                                        if (result.resultCode() == RESULT_OK) {
                                            if (SelectPictureActivity.this.tempFile != null) {
                                                SelectPictureActivity.this.sendBroadcast(
                                                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                                Uri.fromFile(SelectPictureActivity.this.tempFile)));
                                                SelectPictureActivity.this
                                                        .onPictureTaken(SelectPictureActivity.this.tempFile);
                                            }
                                            SelectPictureActivity.this.deleteTempImageFromGallery();
                                        } else {
                                            // On cancel delete() is tried once; tempFile becomes
                                            // null only when the delete succeeds.
                                            if (SelectPictureActivity.this.tempFile != null
                                                    && SelectPictureActivity.this.tempFile.exists()) {
                                                if (SelectPictureActivity.this.tempFile.delete()) {
                                                    SelectPictureActivity.this.tempFile = null;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        MISACommon.handleException(e);
                                    }
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            } else {
                MISAToastInfo.showToast(this, getString(R.string.device_no_take_picture));
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    public void onPictureTaken(File file) {
        try {

            // In single select the path replaces any earlier selection and is uploaded at once.
            String path = file.getAbsolutePath();
            if (!MISACommon.isNullOrEmpty(path)) {
                if (!multiSelect) {
                    selectedPaths.clear();
                    selectedPaths.add(path);
                    // Arguments go in the order targetType, targetId, path, pictureType;
                    // targetType comes from the companyCodeKey extra.
                    presenter.uploadPicture(targetType, targetId, selectedPaths.get(0), pictureType);
                } else {
                    // In multi select the new photo is added as already checked.
                    selectedPaths.add(path);
                    ItemPicture itemPicture = new ItemPicture(path, true);
                    // Position 1 keeps the take-picture item first, and adapter.notifyItemInserted(1) reports the
                    // insertion at that same index.
                    items.add(1, itemPicture);
                    adapter.notifyItemInserted(1);
                }
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    public void onCancel() {
        try {

            // Returns an empty intent with RESULT_CANCELED to the caller before closing.
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void onDone() {
        try {
            // The current time in milliseconds is cached under CACHE_AVATAR, for example
            // 1700000000000 becomes "1700000000000".
            long millis = new Date().getTime();
            String strAvatarCache = String.valueOf(millis);
            
            MISACache.getInstance().putStringValue("CACHE_AVATAR", strAvatarCache);
            // The event carries the selectedPaths list, which may be empty if Done is pressed
            // without picks.
            EventBus.getDefault().post(new UploadImage(selectedPaths));
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * xoa ban sao cua anh vua chup khoi thu vien anh
     */
    public void deleteTempImageFromGallery() {
        Cursor cursor = null;
        try {
            // Rows come sorted by DATE_TAKEN newest first, so the first content match is the most
            // recent gallery row.
            String[] projection = new String[]{MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media._ID};
            String sort = MediaStore.Images.Media.DATE_TAKEN + " DESC";
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            cursor = getContentResolver().query(uri, projection, null, null, sort);
            while (cursor.moveToNext()) {
                String data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                File file = new File(data);
                Log.e("FileCount", String.valueOf(file.getName()));
                // A match needs the same length and identical content; tempFile must be non-null
                // here or a NullPointerException lands in the catch.
                if (file.canRead() && file.exists() && !file.getName().equalsIgnoreCase(this.tempFile.getName())
                        && file.length() == this.tempFile.length() && FileUtils.sameContent(file, this.tempFile)) {
                    // The row is deleted by its _id, and the break stops the scan after the first
                    // match, so at most one row is removed.
                    int rowsDeleted = getContentResolver().delete(uri,
                            MediaStore.Images.Media._ID + "=" + cursor.getString(cursor.getColumnIndex("_id")), null);
                    Log.e("FileCount", "Delete: " + file.getName() + ":" + String.valueOf(rowsDeleted));
                    break;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        } finally {
            // The cursor is closed on every path, including when the query or comparison throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    @Override
    public void onUploadSuccess() {
        Log.d("Upload", "Success");
        dismissProgress();
        // After a successful upload onDone caches the timestamp, posts the selected paths and
        // finishes the activity.
        onDone();
    }

    @Override
    public void onUploadFail() {
        Log.d("Upload", "fail");
        // On failure only the dialog is dismissed; the activity stays open and selectedPaths keeps
        // its path.
        dismissProgress();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPicturesLoaded(List<String> pictures) {
        try {
            // Stops the pull-to-refresh spinner before the list is rebuilt.
            swipeRefresh.setRefreshing(false);
            items.clear();
            // The take-picture tile always sits at index 0, which is why onPictureTaken inserts
            // new photos at index 1.
            items.add(new ItemTakePicture());
            if (pictures != null && pictures.size() > 0) {
                for (int i = 0; i < pictures.size(); i++) {
                    boolean checked = false;
                    // Each picture is checked when its path equals any selected path. For example,
                    // pictures [a, b, c] with selectedPaths [b] give items [tile, a unchecked, b
                    // checked, c unchecked].
                    if (selectedPaths != null && selectedPaths.size() > 0) {
                        for (int j = 0; j < selectedPaths.size(); j++) {
                            if (TextUtils.equals(pictures.get(i), selectedPaths.get(j))) {
                                checked = true;
                                break;
                            }
                        }
                    }
                    ItemPicture itemPicture = new ItemPicture(pictures.get(i), checked);
                    items.add(itemPicture);
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onPictureSelected(ItemPicture item) {
        try {
            if (item != null) {
                // The item's check flag decides whether its path is added to or removed from the
                // selection.
                if (item.isCheck()) {
                    if (!multiSelect) {
                        selectedPaths.clear();
                        selectedPaths.add(item.getPath());
                        // In single select, checking an item uploads it at once.
                        presenter.uploadPicture(targetType, targetId, selectedPaths.get(0), pictureType);
                    } else {
                        selectedPaths.add(item.getPath());
                    }
                } else {
                    // remove(Object) drops only the first equal entry, so a path added twice in
                    // multi select would leave one copy behind.
                    if (selectedPaths.size() > 0) {
                        // Unchecking removes the item's path wherever it sits in the list.
                        selectedPaths.remove(item.getPath());
                    }
                }
            }
            // The whole grid is redrawn after every selection event, including a null item.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }
}

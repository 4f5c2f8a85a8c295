/*
 * Lets the user pick gallery images or take a new photo, then posts the chosen paths on the
 * EventBus as a ListImageUpload and closes. Loading starts with a storage permission request.
 * After it, the presenter loads images, and showImages fills a three-column grid with a
 * take-picture cell followed by one picture cell per path, pre-checking paths already selected.
 * Tapping the camera cell requests camera permission, then openCamera captures into a temp file
 * shared through a FileProvider. On success the file is scanned and added to the selection, and a
 * same-content copy in the media store is deleted. selectedPaths, isMultiSelect and tmpImageFile
 * are the state these paths share.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.uploadimage;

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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.picker.PictureItemBinder;
import picture.TakePictureItemBinder;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

import me.drakeet.multitype.MultiTypeAdapter;

import observer.ResultObserver;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseListActivity;

import vn.com.cyretro.sisap.enties.ItemPicture;
import vn.com.cyretro.sisap.enties.ItemTakePicture;
import vn.com.cyretro.sisap.enties.group.ListImageUpload;
import vn.com.cyretro.sisap.utils.FileUtils;
import vn.com.cyretro.sisap.utils.ICustomRequestPemission;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAToastInfo;
import vn.com.cyretro.sisapteacher.R;

import com.bumptech.glide.Glide;

import app.gallery.media.GalleryPresenter;
import app.gallery.media.GalleryView;

/**
 * Acts as the view for GalleryPresenter and as the listener for both grid cell binders, so cell
 * taps come back here as onTakePictureClick and onPictureSelected.
 */
public class UploadImageActivity extends BaseListActivity<GalleryPresenter> implements GalleryView, TakePictureItemBinder.TakePictureListener, PictureItemBinder.PictureItemListener {

    public ImageView backButton;
    public TextView doneText;
    /**
     * Paths currently chosen, in the order they were added; this list is what each posted
     * ListImageUpload carries. In single select mode every add first clears it, so it holds at
     * most one path after an add there.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();

    /**
     * Target of the current camera capture, set by openCamera before the camera starts and read
     * again in the result callback; deleteDuplicateCapture needs it to be non-null.
     */
    public File tmpImageFile;
    /**
     * Stays false unless the launching intent's extras carry SELECT_MULTI_PICTURE as true; it
     * decides whether a new pick replaces or extends selectedPaths.
     */
    public boolean isMultiSelect;

    /**
     * backButton and doneText must be found here before setupEvents attaches their click
     * listeners.
     */
    @Override
    public void initViews() {
        backButton = findViewById(R.id.imgBack);
        doneText = findViewById(R.id.tvDone);
    }

    /**
     * Maps each list item class to its cell binder; both binders report back to this activity.
     */
    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        try {
            adapter.register(ItemTakePicture.class, new TakePictureItemBinder(this));
            adapter.register(ItemPicture.class, new PictureItemBinder(this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Asks for camera access under request code 2 and opens the camera once the request flow
     * continues.
     */
    public final void requestCameraPermission() {
        requestPermission(new ICustomRequestPemission() {
            @Override
            public int getRequestCode() {
                return 2;
            }

            @Override
            public String[] getPermission() {
                return new String[]{Manifest.permission.CAMERA};
            }

            @Override
            public void onContinueAfterRequest() {
                try {

                    {
                        openCamera();
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "checkPermisstionContact");
                }
            }

            @Override
            public String getPermissionNotifyString() {
                return null;
            }
        });
    }

    public final void requestStoragePermission() {
        requestPermission(new ICustomRequestPemission() {
            @Override
            public int getRequestCode() {
                return 202;
            }

            @Override
            public String[] getPermission() {
                // From API 33 the granular image and video read permissions are used, because
                // READ_EXTERNAL_STORAGE no longer grants media access there; older versions ask
                // for the external storage pair.
                if (Build.VERSION.SDK_INT >= 33) {
                    return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
                } else {
                    return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                }
            }

            @Override
            public void onContinueAfterRequest() {
                try {
                    // Image loading starts only from here, so the grid stays empty until the
                    // storage permission flow continues.
                    presenter.loadImages(UploadImageActivity.this);
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "checkPermisstionContact");
                }
            }

            @Override
            public String getPermissionNotifyString() {
                return null;
            }

        });
    }

    @Override
    public GalleryPresenter createPresenter() {
        return new GalleryPresenter(this);
    }

    /**
     * Back cancels the picker: the result is RESULT_CANCELED and no ListImageUpload is posted.
     */
    public View.OnClickListener onBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                cancelSelection();
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };

    /**
     * Done posts the current selection as it stands, including an empty one, then closes.
     */
    public View.OnClickListener onDoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                confirmSelection();
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    };

    @Override
    public void initListeners() {
    }

    // Deletes the first media entry that has the captured file's content but another name.
    public void deleteDuplicateCapture() {
        Cursor mediaCursor = null;

        try {
            String[] projection = new String[] {
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media._ID
            };

            String selection = null;
            String[] selectionArgs = null;
            // Newest entries come first, so the most recent matching copy is the one deleted; the
            // loop stops after one delete.
            String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC";

            mediaCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder);

            File file;
            while (mediaCursor.moveToNext()) {
                String filePath = mediaCursor.getString(mediaCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                file = new File(filePath);
                Log.e("FileCount", String.valueOf(file.getName()));
                // The capture itself is skipped by name; any other entry must exist and be
                // readable before its size is compared.
                if (file.canRead() && file.exists() && !file.getName().equalsIgnoreCase(tmpImageFile.getName())) {
                    // Matching is by length and then by identical bytes, so only a true copy of
                    // the capture is deleted.
                    if (file.length() == tmpImageFile.length() && FileUtils.sameContent(file, tmpImageFile)) {
                        String id = mediaCursor.getString(mediaCursor
                                .getColumnIndex(MediaStore.Images.Media._ID));

                        Uri deleteUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        String where = MediaStore.Images.Media._ID + "=" + id;
                        String[] selectionArgs2 = null;

                        // The delete call returns the number of rows removed, not an id; the value
                        // is only logged.
                        int deletedId = getContentResolver().delete(deleteUri, where, selectionArgs2);

                        Log.e("FileCount", "Delete: " + file.getName() + ":" + String.valueOf(deletedId));

                        break;
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        } finally {
            // The cursor is closed in every case, including when the query or a delete throws.
            if (mediaCursor != null) {
                mediaCursor.close();
            }
        }
    }


    /**
     * Adds the captured path to the selection, posts it and then finishes the activity, even when
     * the path is empty. In single select mode the capture replaces any earlier choice. In multi
     * select mode it is also inserted as a checked picture at position 1, just after the
     * take-picture cell at position 0.
     */
    public void handleCapturedFile(File file) {
        try {
            String filePath = file.getAbsolutePath();
            if (!MISACommon.isNullOrEmpty(filePath)) {
                if (!isMultiSelect) {
                    selectedPaths.clear();
                    selectedPaths.add(filePath);
                    EventBus.getDefault().post(new ListImageUpload(selectedPaths));
                } else {
                    selectedPaths.add(filePath);
                    items.add(1, new ItemPicture(filePath, true));
                    adapter.notifyItemInserted(1);
                    EventBus.getDefault().post(new ListImageUpload(selectedPaths));
                }
            }
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void cancelSelection() {
        try {
            // RESULT_CANCELED with an empty intent tells the caller that nothing was chosen.
            setResult(RESULT_CANCELED, new Intent());
            finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void confirmSelection() {
        try {
            // A fresh millisecond timestamp is stored under CACHE_AVATAR, so every confirm writes
            // a new value before the selection is posted.
            String keyAvatar = String.valueOf(new Date().getTime());
            MISACache.getInstance().putStringValue("CACHE_AVATAR", keyAvatar);
            EventBus.getDefault().post(new ListImageUpload(selectedPaths));
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_picture;
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The grid lays out three cells per row.
        return new GridLayoutManager(this, 3);
    }

    @Override
    public void setupEvents() {
        try {
            if (getIntent().getExtras() != null) {
                isMultiSelect = getIntent().getExtras().getBoolean("SELECT_MULTI_PICTURE");
            }
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    try {
                        // Glide is paused when a drag starts and resumed only at idle, so loads
                        // stay paused through both dragging and settling.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            Glide.with(recyclerView.getContext()).resumeRequests();
                        }
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            Glide.with(recyclerView.getContext()).pauseRequests();
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
            backButton.setOnClickListener(onBackClickListener);
            doneText.setOnClickListener(onDoneClickListener);
            // The Done text starts invisible.
            doneText.setVisibility(View.INVISIBLE);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showImages(List<String> items) {
        try {
            // Stops the pull-to-refresh spinner before the list is rebuilt.
            swipeRefresh.setRefreshing(false);
            this.items.clear();
            this.items.add(new ItemTakePicture());
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    boolean isCheck = false;
                    if (selectedPaths != null && selectedPaths.size() > 0) {
                        for (int j = 0; j < selectedPaths.size(); j++) {
                            if (TextUtils.equals(items.get(i), selectedPaths.get(j))) {
                                isCheck = true;
                                break;
                            }
                        }
                    }
                    this.items.add(new ItemPicture(items.get(i), isCheck));
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public void loadData() {
        try {
            requestStoragePermission();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onTakePictureClick() {
        try {
            requestCameraPermission();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Goes on only if some app can handle ACTION_IMAGE_CAPTURE; otherwise a toast tells the user
     * the device cannot take pictures.
     */
    public final void openCamera() {
        try {
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (captureIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    tmpImageFile = FileUtils.createTmpFile(UploadImageActivity.this);
                } catch (IOException ioe) {
                    tmpImageFile = null;
                    ioe.printStackTrace();
                }
                // Continues only if the temp file was created; an IOException leaves tmpImageFile
                // null.
                if (tmpImageFile != null && tmpImageFile.exists()) {
                    // The authority is the package name plus ".provider"; it has to match the
                    // app's FileProvider declaration, or getUriForFile throws.
                    String authority = getApplicationContext().getPackageName() + ".provider";
                    Uri tmpImageUri = FileProvider.getUriForFile(UploadImageActivity.this, authority, tmpImageFile);
                    // Every camera app that can take the intent gets read and write access to the
                    // content URI, because EXTRA_OUTPUT asks it to write the photo there.
                    for (ResolveInfo resolveInfo : getPackageManager().queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        grantUriPermission(packageName, tmpImageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, tmpImageUri);
                    // The camera result comes back through onNext of this observer.
                    RxActivityResult.on(UploadImageActivity.this)
                            .startIntent(captureIntent)
                            .subscribe(new ResultObserver<Result<UploadImageActivity>>() {

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onNext(Result<UploadImageActivity> t) {
                                    try {
                                        // On RESULT_OK the order is: send the file to the media
                                        // scanner, add it to the selection (which finishes the
                                        // activity), then remove a same-content copy from the
                                        // media store.
                                        if (t.resultCode() == Activity.RESULT_OK) {
                                            if (tmpImageFile != null) {
                                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(tmpImageFile)));
                                                handleCapturedFile(tmpImageFile);
                                            }
                                            deleteDuplicateCapture();
                                        } else {
                                            // On cancel or failure, the delete of the empty temp
                                            // file is tried once; the field is set to null only
                                            // when it succeeds.
                                            if (tmpImageFile != null && tmpImageFile.exists()) {
                                                boolean deleted = tmpImageFile.delete();
                                                if (deleted) {
                                                    tmpImageFile = null;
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
                MISAToastInfo.showToast(UploadImageActivity.this, getString(R.string.device_no_take_picture));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onPictureSelected(ItemPicture item) {
        try {
            if (item != null) {
                if (item.isCheck()) {
                    if (!isMultiSelect) {
                        selectedPaths.clear();
                        selectedPaths.add(item.getPath());
                    } else {
                        selectedPaths.add(item.getPath());
                    }
                } else {
                    // Unchecking removes the matching path wherever it sits in the list.
                    selectedPaths.remove(item.getPath());
                }
            }
            // Every tap posts the updated selection and finishes, so a single tap ends the picker
            // in both modes.
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new ListImageUpload(selectedPaths));
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

}

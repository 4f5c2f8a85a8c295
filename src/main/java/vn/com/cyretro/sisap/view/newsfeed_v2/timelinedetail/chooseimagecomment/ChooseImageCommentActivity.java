/*
 * Shows the device's images in a three-column grid with a camera tile at the front, and reports
 * the chosen image paths by posting a ListImageChooseComment on the default EventBus. Loading
 * starts with a media-read permission request whose continuation asks the presenter to load
 * images, and showImages rebuilds the grid from a list of paths. Tapping the camera tile asks for
 * camera permission, then launches a capture into a temporary file shared through a FileProvider
 * URI. selectedPaths and captureFile are shared across these callbacks. Picking a picture,
 * finishing a capture, pressing done or pressing back each close the screen.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.chooseimagecomment;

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

import app.gallery.media.GalleryPresenter;
import app.gallery.media.GalleryView;

import app.picker.PictureItemBinder;
import picture.TakePictureItemBinder;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

import me.drakeet.multitype.MultiTypeAdapter;

import observer.ResultObserver;

import com.bumptech.glide.Glide;

import vn.com.cyretro.sisap.enties.ItemPicture;
import vn.com.cyretro.sisap.enties.ItemTakePicture;
import vn.com.cyretro.sisap.enties.group.ListImageChooseComment;
import vn.com.cyretro.sisap.utils.FileUtils;
import vn.com.cyretro.sisap.utils.ICustomRequestPemission;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAToastInfo;

/**
 * Screen that acts as the GalleryView for its presenter and as the listener for both grid item
 * binders, so picture taps and camera-tile taps call back into it.
 */
public class ChooseImageCommentActivity extends BaseListActivity<GalleryPresenter> implements GalleryView,
        TakePictureItemBinder.TakePictureListener,
        PictureItemBinder.PictureItemListener {
    /**
     * Temporary file the camera writes into; set in takePicture, then read by the result callback
     * and by removeCapturedFromGallery. It is null after a failed creation or after a cancelled
     * capture whose file was deleted.
     */
    public File captureFile;

    /**
     * Paths posted with every ListImageChooseComment event; in single-selection mode it is cleared
     * before each add, so it then holds one path.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();

    /**
     * Filled from the "SELECT_MULTI_PICTURE" extra in setupEvents; stays false when the intent
     * carries no extras.
     */
    public boolean selectMultiple;


    public ImageView imgBack;
    public TextView tvDone;


    @Override
    public GalleryPresenter createPresenter() {
        return new GalleryPresenter(this);
    }


    @Override
    public void initViews() {
        // setupEvents dereferences both views, so it must run after these lookups.
        imgBack = findViewById(vn.com.cyretro.sisapteacher.R.id.imgBack);
        tvDone = findViewById(vn.com.cyretro.sisapteacher.R.id.tvDone);
    }

    @Override
    public void loadData() {
        try {
            // Images are only loaded from the permission continuation, not directly here.
            requestStoragePermission();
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
        // Three columns per row; the camera tile takes the first cell.
        return new GridLayoutManager(this, 3);
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        try {
            // The items list mixes both types, and each type needs its binder registered before
            // the adapter binds a row.
            adapter.register(ItemTakePicture.class, new TakePictureItemBinder(this));
            adapter.register(ItemPicture.class, new PictureItemBinder(this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Request code 2 keeps this camera request apart from the storage request (202); the
     * continuation opens the camera.
     */
    public final void requestCameraPermission() {
        requestPermission(new ICustomRequestPemission() {
            @Override
            public String[] getPermission() {
                return new String[]{Manifest.permission.CAMERA};
            }

            @Override
            public void onContinueAfterRequest() {
                try {
                    takePicture();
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
                // Android 13 and later use the per-media read permissions; older versions fall
                // back to the external storage pair.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
                } else {
                    return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                }
            }

            @Override
            public void onContinueAfterRequest() {
                try {
                    // The activity is passed in as the context for the image query.
                    presenter.loadImages(ChooseImageCommentActivity.this);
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
    public void setupEvents() {
        try {
            if (getIntent().getExtras() != null) {
                selectMultiple = getIntent().getExtras().getBoolean("SELECT_MULTI_PICTURE");
            }
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView p_Recyclerview, int p_IScrollState) {
                    try {
                        // Glide is paused while the user drags and resumed when scrolling stops;
                        // during settling neither call runs, so loads stay paused until idle,
                        // which avoids decoding thumbnails that fly past.
                        if (p_IScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            Glide.with(p_Recyclerview.getContext()).resumeRequests();
                        }
                        if (p_IScrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            Glide.with(p_Recyclerview.getContext()).pauseRequests();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            imgBack.setOnClickListener(backClickListener);
            tvDone.setOnClickListener(doneClickListener);
            // The done button stays hidden because a single tap on a picture already posts the
            // selection and closes the screen.
            tvDone.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return vn.com.cyretro.sisapteacher.R.layout.activity_select_picture;
    }


    @Override
    public void showImages(List<String> pictures) {
        try {
            // Stops the pull-to-refresh spinner once results arrive.
            swipeRefresh.setRefreshing(false);
            items.clear();
            // The camera tile is always at index 0, so pictures start at index 1; onImageCaptured
            // relies on this when it inserts at position 1.
            items.add(new ItemTakePicture());
            if (pictures != null && pictures.size() > 0) {
                for (int i = 0; i < pictures.size(); i++) {
                    boolean isCheck = false;
                    // Linear check against the current selection, so earlier picks show as
                    // checked; for example, 100 pictures and 3 selected paths take up to 300
                    // comparisons. TextUtils.equals also counts two nulls as equal.
                    if (selectedPaths != null && selectedPaths.size() > 0) {
                        for (int j = 0; j < selectedPaths.size(); j++) {
                            if (TextUtils.equals(pictures.get(i), selectedPaths.get(j))) {
                                isCheck = true;
                                break;
                            }
                        }
                    }
                    ItemPicture item = new ItemPicture(pictures.get(i), isCheck);
                    items.add(item);
                }
            }
            // A full refresh is used because the whole list was rebuilt.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Back goes through the same cancel path as any other close, so no selection event
                // is posted.
                onCancelClick();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    public View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Posts the current selection and closes.
                onDoneClick();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    @Override
    public void onTakePictureClick() {
        try {
            // The capture itself starts only from the permission continuation.
            requestCameraPermission();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    // Deletes the first gallery entry with the captured file's size and content but another name
    public void removeCapturedFromGallery() {
        Cursor cursor = null;
        try {
            // Only DATA and _ID are read from the cursor.
            final String[] projection = new String[]{
                    MediaStore.Images.ImageColumns.SIZE,
                    MediaStore.Images.ImageColumns.DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns.SIZE,
                    BaseColumns._ID};
            // Rows are ordered newest first, so a copy made by the camera app is likely to be met
            // early.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "datetaken DESC");
            while (cursor.moveToNext()) {
                String absolutePathOfImage = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                File file = new File(absolutePathOfImage);
                Log.e("FileCount", String.valueOf(file.getName()));
                if (file.canRead() && file.exists()) {
                    // The captured file itself is skipped by name, ignoring case, so it is never
                    // deleted.
                    if (file.getName().equalsIgnoreCase(this.captureFile.getName())) {
                        continue;
                    }
                    // Comparing lengths first avoids a full content comparison for most files;
                    // both checks must pass before a row is treated as a duplicate.
                    if (file.length() == this.captureFile.length() && FileUtils.sameContent(file, this.captureFile)) {
                        // Deletes by row _ID, then returns, so one duplicate entry at most is
                        // removed per capture.
                        int deletedRow = getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns._ID + "=" + cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID)), null);
                        Log.e("FileCount", "Delete: " + file.getName() + ":" + String.valueOf(deletedRow));
                        return;
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        } finally {
            // Closed in finally so the cursor is released on success, early return or exception.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Single mode replaces the selection with the new photo; multi mode appends it and shows it
     * checked at position 1, just after the camera tile. Both modes post the event, and the screen
     * finishes even when the path is empty.
     */
    public void onImageCaptured(File captureFile) {
        try {
            String path = captureFile.getAbsolutePath();
            if (!MISACommon.isNullOrEmpty(path)) {
                if (selectMultiple == false) {
                    selectedPaths.clear();
                    selectedPaths.add(path);
                    EventBus.getDefault().post(new ListImageChooseComment(selectedPaths));
                } else {
                    selectedPaths.add(path);
                    items.add(1, new ItemPicture(path, true));
                    adapter.notifyItemInserted(1);
                    EventBus.getDefault().post(new ListImageChooseComment(selectedPaths));
                }
            }
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void onCancelClick() {
        try {
            Intent intent = new Intent();
            // An empty result intent marks cancellation for a caller that used
            // startActivityForResult.
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void onDoneClick() {
        try {
            // Stores the current time in milliseconds, as a decimal string, under "CACHE_AVATAR"
            // before posting the selection.
            String timeCallApi = String.valueOf(new Date().getTime());
            MISACache.getInstance().putStringValue("CACHE_AVATAR", timeCallApi);
            EventBus.getDefault().post(new ListImageChooseComment(selectedPaths));
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void takePicture() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no app can handle the capture intent, a toast is shown and nothing is launched.
            if (intent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                try {
                    // The file must exist before launch because its content URI is handed to the
                    // camera as the output target.
                    captureFile = FileUtils.createTmpFile(this);
                } catch (IOException e) {
                    captureFile = null;
                    e.printStackTrace();
                }
                if (captureFile != null && captureFile.exists()) {
                    // The authority is the package name plus ".provider", and FileProvider
                    // requires it to match a provider declared for this app.
                    Uri uri = FileProvider.getUriForFile(this,
                            getApplicationContext().getPackageName() + ".provider",
                            captureFile);

                    // Every activity that can handle the intent is granted read and write access
                    // to the URI, because the app that actually opens is not known in advance.
                    List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

                    // RxActivityResult starts the camera and delivers its result to the observer
                    // below, so no onActivityResult override is needed.
                    RxActivityResult.on(this)
                            .startIntent(intent)
                            .subscribe(new ResultObserver<Result<ChooseImageCommentActivity>>() {
                                @Override
                                public void onResult(Result<ChooseImageCommentActivity> result) {
                                    try {
                                        if (result.resultCode() == Activity.RESULT_OK) {
                                            if (captureFile != null) {
                                                // The media scanner broadcast makes the new photo
                                                // show up in the media store.
                                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(captureFile)));
                                                onImageCaptured(captureFile);
                                            }
                                            // This still runs after onImageCaptured has called
                                            // finish(), because finish() does not stop the current
                                            // method.
                                            removeCapturedFromGallery();
                                        } else {
                                            // On cancel or failure the delete of the empty temp
                                            // file is tried once, and the field is reset only when
                                            // it reports success.
                                            if (captureFile != null && captureFile.exists()) {
                                                boolean isDeleted = captureFile.delete();
                                                if (isDeleted) {
                                                    captureFile = null;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        MISACommon.handleException(e);
                                    }
                                }

                                @Override
                                public void onError(Throwable error) {
                                    // Launch errors are only printed; captureFile is left as it
                                    // is.
                                    error.printStackTrace();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            } else {
                MISAToastInfo.showToast(this, getString(vn.com.cyretro.sisapteacher.R.string.device_no_take_picture));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Checked items are added and unchecked items are removed; either way the grid is refreshed,
     * the selection is posted, and the screen closes, so each tap ends the picker.
     */
    @Override
    public void onPictureSelected(ItemPicture itemPicture) {
        try {
            if (itemPicture != null) {
                if (itemPicture.isCheck()) {
                    if (selectMultiple == false) {
                        selectedPaths.clear();
                        selectedPaths.add(itemPicture.getPath());
                    } else {
                        selectedPaths.add(itemPicture.getPath());
                    }
                } else {
                    // Unchecking removes the matching path wherever it sits in the list.
                    selectedPaths.remove(itemPicture.getPath());
                }
            }
            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new ListImageChooseComment(selectedPaths));
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}

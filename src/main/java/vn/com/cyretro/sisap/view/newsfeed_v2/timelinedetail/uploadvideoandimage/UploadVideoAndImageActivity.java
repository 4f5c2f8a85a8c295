/*
 * Lets the user pick a video from a three-column gallery grid or record one with a camera app,
 * re-encodes the chosen clip to an MP4 in the public Movies directory, and posts the result on the
 * EventBus before closing. loadData first asks for storage permissions, and only then starts
 * presenter.loadVideos; showVideos is the VideoView callback that rebuilds the grid with a camera
 * tile at index 0 followed by one tile per video. Checking a tile, or getting a camera result,
 * starts compressVideo on API 26 and up or resizeVideo below it. Their completion listeners
 * replace selectedPaths with the encoded file's path, then either post a ListVideoUpload and
 * finish or show a storage dialog when the file is larger than maxDataSize. selectedPaths,
 * tmpCameraFile, loadingDialog and compressTask are shared state across these callbacks.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.uploadvideoandimage;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.base.BaseListActivity;
import notificationdialog.MessageDialog;
import me.drakeet.multitype.MultiTypeAdapter;
import app.picture.PictureAdapter;
import picture.TakePictureItemBinder;
import app.memory.VideoPresenter;
import app.memory.VideoView;
import widget.LoadingDialog;

import vn.com.cyretro.sisap.enties.ItemPicture;
import vn.com.cyretro.sisap.enties.ItemTakePicture;
import vn.com.cyretro.sisap.enties.group.ListImageUpload;
import vn.com.cyretro.sisap.enties.group.ListVideoUpload;
import vn.com.cyretro.sisap.utils.FileUtils;
import vn.com.cyretro.sisap.utils.ICustomRequestPemission;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAToastInfo;
import vn.com.cyretro.sisapteacher.R;

import com.bumptech.glide.Glide;
import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.daasuu.mp4compose.filter.GlFilter;
import io.reactivex.observers.DisposableObserver;
import org.greenrobot.eventbus.EventBus;
import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;
/**
 * Screen class that ties the presenter-backed list base to the camera tile listener
 * (onTakePictureClick) and the picture tile listener (onPictureChecked).
 */
public class UploadVideoAndImageActivity extends BaseListActivity<VideoPresenter> implements VideoView,
        TakePictureItemBinder.TakePictureListener, PictureAdapter.OnPictureCheckListener {

    /**
     * Read from the "SELECT_MULTI_PICTURE" extra; when false, onPictureChecked and
     * handleCapturedImage clear selectedPaths before adding, so at most one path is kept.
     */
    public boolean isMultiSelect;
    /**
     * Paths of checked tiles; showVideos uses it to restore check marks, and both encode listeners
     * overwrite it with the single output path before posting it.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public ImageView backButton;
    public TextView doneButton;
    public TextView titleView;

    /**
     * Created non-cancelable and hidden in initViews; each encode shows it, and the encode
     * listener hides it again on the UI thread.
     */
    public LoadingDialog loadingDialog;

    /**
     * Holds the most recently started Mp4Composer; each encode replaces it, so only the latest
     * task stays referenced.
     */
    public Mp4Composer compressTask;
    /**
     * One default-constructed filter instance shared by both compressVideo and resizeVideo.
     */
    public GlFilter compressionConfig = new GlFilter();
    /**
     * Output file handed to the camera app through EXTRA_OUTPUT; set in takeVideoWithCamera, read
     * by the result handler and deleteDuplicateImage, and set to null once a cancelled capture's
     * file is deleted.
     */
    public File tmpCameraFile;
    /**
     * Byte limit from the "MAX_DATA" extra, compared against File.length() of the encoded output;
     * when the extra or all extras are absent it stays 0, so any non-empty output fails the check.
     */
    public long maxDataSize;
    /**
     * Forwarded unchanged as the third argument of every ListVideoUpload this screen posts.
     */
    public boolean commentMode;

    /**
     * Back tap cancels through cancelSelection; exceptions go to handleException instead of
     * escaping the click handler.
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
     * Done tap posts the current selection through confirmSelection; setupEvents hides this button
     * and nothing in this class shows it again.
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
    public int getLayoutId() {
        return R.layout.activity_select_picture;
    }

    @Override
    public void initViews() {
        backButton = findViewById(R.id.imgBack);
        doneButton = findViewById(R.id.tvDone);
        titleView = findViewById(R.id.tvTitle);
        titleView.setText("Cho\u0323n video");
        // Non-cancelable so the back key does not close the dialog while an encode runs; dismiss
        // keeps it hidden until the first encode.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.dismiss();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public VideoPresenter createPresenter() {
        return new VideoPresenter(this);
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        try {
            // Camera rows (ItemTakePicture) route taps to onTakePictureClick, and video rows
            // (ItemPicture) route check changes to onPictureChecked, because both binders get this
            // activity as listener.
            adapter.register(ItemTakePicture.class, new TakePictureItemBinder(this));
            adapter.register(ItemPicture.class, new PictureAdapter(this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Runs before the camera app is opened: on API 33 and up it asks for READ_MEDIA_IMAGES,
     * otherwise for CAMERA, and continues into takeVideoWithCamera; request code 2 keeps it apart
     * from the storage request's 202.
     */
    public final void requestCameraPermission() {
        requestPermission(new ICustomRequestPemission() {
            @Override
            public String[] getPermission() {
                String[] permission = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    permission = new String[]{
                            Manifest.permission.READ_MEDIA_IMAGES
                    };
                else {
                    permission = new String[]{
                            Manifest.permission.CAMERA

                    };
                }
                return permission;
            }

            @Override
            public void onContinueAfterRequest() {
                try {
                    takeVideoWithCamera();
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
                return 2;
            }
        });
    }

    /**
     * Asks for read and write external storage and, once the request flow continues, starts
     * presenter.loadVideos with this activity; the grid itself is filled later in showVideos.
     */
    public final void requestStoragePermission() {
        requestPermission(new ICustomRequestPemission() {
            @Override
            public String[] getPermission() {
                return new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
            }

            @Override
            public void onContinueAfterRequest() {
                try {
                    presenter.loadVideos(UploadVideoAndImageActivity.this);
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

    @Override
    public void loadData() {
        try {
            // Loading the grid always goes through the permission request instead of querying
            // videos directly.
            requestStoragePermission();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Three tiles per row; index 0 of items is always the camera tile.
        return new GridLayoutManager(this, 3);
    }

    @Override
    public void setupEvents() {
        try {
            // Without extras, isMultiSelect and commentMode stay false and maxDataSize stays 0.
            if (getIntent().getExtras() != null) {
                isMultiSelect = getIntent().getExtras().getBoolean("SELECT_MULTI_PICTURE");
                maxDataSize = getIntent().getExtras().getLong("MAX_DATA");
                commentMode = getIntent().getExtras().getBoolean("EXTRA_IS_COMMENT");

            }
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    try {
                        // State 0 is idle and 1 is dragging: image loads pause while the finger
                        // drags and resume once scrolling stops; state 2 (settling) changes
                        // nothing, so requests stay paused through a fling until idle.
                        if (newState == 0)
                            Glide.with(recyclerView.getContext()).resumeRequests();
                        if (newState == 1)
                            Glide.with(recyclerView.getContext()).pauseRequests();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            backButton.setOnClickListener(onBackClickListener);
            doneButton.setOnClickListener(onDoneClickListener);
            // Hidden but still laid out, so the header keeps its spacing.
            doneButton.setVisibility(View.INVISIBLE);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onPictureChecked(ItemPicture data, long size) {
        try {
            if (data!= null) {
                // A size of 15 is accepted and 16 is rejected; the dialog below speaks of a
                // 15-minute limit, and selectedPaths is left unchanged in that case.
                if (size <= 15) {
                    if (data.isCheck()) {
                        if (!isMultiSelect) {
                            selectedPaths.clear();
                        }
                        selectedPaths.add(data.getPath());
                    } else {
                        selectedPaths.remove(data.getPath());


                    }
                    // Redraws every tile, so in single-select mode the earlier tile is re-bound
                    // after the list was cleared.
                    adapter.notifyDataSetChanged();
                    // On API 26 and up the video is re-encoded through compressVideo; older
                    // devices use resizeVideo, which caps the frame at 720x720. Both re-encode
                    // the path that was just checked; unchecking re-encodes nothing.
                    if (data.isCheck() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        compressVideo(data.getPath());
                    } else if (data.isCheck()) {
                        resizeVideo(data.getPath());
                    }
                } else {
                    MessageDialog messageDialog = new MessageDialog();
                    messageDialog.setTitle("Dịch vụ nhà trường cung cấp giới hạn thời gian video không quá 15 phút");
                    messageDialog.show(getSupportFragmentManager(), "");
                }
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * Scans the video MediaStore newest first by DATE_TAKEN and deletes the first entry whose file
     * has a different name but the same byte length as tmpCameraFile, then stops, so one call
     * removes at most one row.
     */
    public void deleteDuplicateImage() {
        Cursor cur = null;
        try {
            String[] cols =
                    {MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media._ID};

            cur = getContentResolver().query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    , cols, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            while (cur.moveToNext()) {
                String path = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATA));
                File f = new File(path);
                Log.e("FileCount", String.valueOf(f.getName()));
                // Example: tmpCameraFile is 10485760 bytes; a readable entry of exactly 10485760
                // bytes with another name is deleted by its _ID, while the capture itself is
                // skipped by the name check, which ignores case.
                if (f.canRead() && f.exists() && !f.getName().equalsIgnoreCase(tmpCameraFile.getName()) && f.length() == tmpCameraFile.length()) {
                    int j = getContentResolver().delete(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media._ID + "=" + cur.getString(cur.getColumnIndex(MediaStore.Images.Media._ID)), null);
                    Log.e("FileCount", "Delete: " + f.getName() + ":" + String.valueOf(j));
                    break;
                }
            }
        } catch (Exception ex) {
            // A null tmpCameraFile or a failing query ends up here, and nothing is deleted.
            MISACommon.handleException(ex);
        } finally {
            // Runs on every path, including a break out of the loop or an exception.
            if (cur != null)
                cur.close();
        }
    }

    /**
     * Selects a just-recorded file and starts its encode; the caller passes tmpCameraFile, so file
     * is expected to be non-null.
     */
    public void handleCapturedImage(File file) {
        try {
            //Auto select image capture
            String imageFilePath = file.getAbsolutePath();
            if (!MISACommon.isNullOrEmpty(imageFilePath)) {
                if (!isMultiSelect) {
                    selectedPaths.clear();
                    selectedPaths.add(imageFilePath);

                    // The capture is re-encoded below like a picked video. finish() here only
                    // runs when the path is empty.
                } else {
                    //Multi select .
                    selectedPaths.add(imageFilePath);
                    // Index 1 puts the new checked tile right after the camera tile at index 0;
                    // notifyItemInserted animates only that row.
                    items.add(1, new ItemPicture(imageFilePath, true));
                    adapter.notifyItemInserted(1);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    compressVideo(imageFilePath);
                } else {
                    resizeVideo(imageFilePath);
                }
            } else {
                finish();
            }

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

    @Override
    public void showVideos(List<String> videosSelected, List<ItemPicture> videos) {
        try {

            swipeRefresh.setRefreshing(false);
            items.clear();
            items.add(new ItemTakePicture());
            if (videos != null && videos.size() > 0) {
                for (int i = 0; i < videos.size(); i++) {
                    boolean isChecked = false;
                    if (selectedPaths != null && selectedPaths.size() > 0)
                        for (int j = 0; j < selectedPaths.size(); j++) {
                            if (TextUtils.equals(videos.get(i).getPath(), selectedPaths.get(j))) {
                                isChecked = true;
                                break;
                            }
                        }
                    // Builds a fresh ItemPicture but keeps the source's isVideo flag.
                    items.add(new ItemPicture(videos.get(i).getPath(), isChecked, videos.get(i).isVideo()));
                }


            }
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public File getMoviesDirectory() {
        // Shared public Movies directory, so encoded files sit outside app-private storage.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
    }

    public String createOutputVideoPath() {
        // Name is a timestamp in pattern yyyyMM_dd-HHmmss followed directly by "filter_apply.mp4",
        // with no separator between them; two encodes started within the same second get the same
        // path.
        return getMoviesDirectory().getAbsolutePath() + "/" + new SimpleDateFormat("yyyyMM" +
                "_dd-HHmmss").format(new Date()) + "filter_apply.mp4";
    }


    public void cancelSelection() {
        try {
            // An empty Intent with RESULT_CANCELED gives a caller that used startActivityForResult
            // a defined outcome.
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void confirmSelection() {
        try {
            // Stores the current epoch milliseconds under "CACHE_AVATAR", then posts the current
            // selectedPaths as a ListImageUpload; unlike the encode paths, it sets no activity
            // result.
            String cacheKey = String.valueOf(new Date().getTime());
            MISACache.getInstance().putStringValue("CACHE_AVATAR", cacheKey);
            EventBus.getDefault().post(new ListImageUpload(selectedPaths));
            finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public static void registerVideoInMediaStore(Context context, String videoPath) {
        ContentValues values = new ContentValues(2);
        values.put("mime_type", "video/mp4");
        values.put("_data", videoPath);
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

        // Ask the media scanner to scan the new file
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + videoPath)));
    }

    public final void takeVideoWithCamera() {
        try {
            // Uses the video camera action, and tmpCameraFile receives the recording via
            // EXTRA_OUTPUT.
            Intent takeVideoIntent = new Intent(MediaStore.INTENT_ACTION_VIDEO_CAMERA);
            // Ensure that there's a camera activity to handle the intent
            if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the video should go
                try {
                    tmpCameraFile = FileUtils.createTmpFile(this);
                } catch (IOException e) {
                    tmpCameraFile = null;
                    e.printStackTrace();
                }
                // Continue only if the File was successfully created
                if (tmpCameraFile != null && tmpCameraFile.exists()) {
                    // The authority is the package name plus ".provider", which must match a
                    // FileProvider declared for this app, or getUriForFile throws and the catch
                    // below handles it.
                    Uri photoURI = FileProvider.getUriForFile(this,
                            getApplicationContext().getPackageName() + ".provider", tmpCameraFile);
                    List<ResolveInfo> resInfoList = getPackageManager()
                            .queryIntentActivities(takeVideoIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    // Grants read and write on the URI to every activity that can handle the
                    // intent, because which camera app the user picks is not known in advance.
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        grantUriPermission(packageName, photoURI,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // RxActivityResult delivers the camera result to this observer instead of
                    // onActivityResult; onError only prints the trace.
                    RxActivityResult.on(this).startIntent(takeVideoIntent).subscribe(
                            new DisposableObserver<Result<UploadVideoAndImageActivity>>() {
                                @Override
                                public void onError(Throwable throwable) {
                                    throwable.printStackTrace();
                                }

                                @Override
                                public void onNext(Result<UploadVideoAndImageActivity> activityResult) {
                                    try {
                                        // On success the file is scanned, handleCapturedImage
                                        // starts its encode, and deleteDuplicateImage runs right
                                        // after, while that encode is still in progress.
                                        if (activityResult.resultCode() == Activity.RESULT_OK) {
                                            if (tmpCameraFile != null) {
                                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(tmpCameraFile)));
                                                handleCapturedImage(tmpCameraFile);
                                            }
                                            //delete picture duplicate
                                            deleteDuplicateImage();
                                        } else {
                                            //delete picture with no resuilt
                                            if (tmpCameraFile != null && tmpCameraFile.exists()) {
                                                // The field is cleared only when the delete
                                                // succeeds; otherwise it keeps pointing at the
                                                // leftover file.
                                                boolean isDeleted = tmpCameraFile.delete();
                                                if (isDeleted) {
                                                    tmpCameraFile = null;
                                                }
                                            }
                                        }

                                    } catch (Exception ex) {
                                        MISACommon.handleException(ex);
                                    }
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }
            } else {
                // Shown when no installed app handles the video camera action; no file is created.
                MISAToastInfo.showToast(this, getString(R.string.device_no_take_picture));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Re-encodes inPath into a new Movies file, keeping the aspect ratio, at a video bitrate of
     * 3500000 bits per second (3.5 Mbit/s), with no flips. start() returns at once; all follow-up
     * happens in the listener.
     */
    public final void compressVideo(String inPath) {
        String outputPath = createOutputVideoPath();
        loadingDialog.show();
        compressTask = null;

        compressTask = new Mp4Composer(inPath, outputPath)
                .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                .filter(compressionConfig)
                .videoBitrate(3500000)
                .flipHorizontal(false)
                .flipVertical(false)
                .listener(new Mp4Composer.Listener() {

                    @Override
                    public void onProgress(double progress) {

                    }

                    @Override
                    public void onCurrentWrittenVideoTime(long duration) {

                    }

                    @Override
                    public void onFailed(Exception error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                MISACommon.showToastError(UploadVideoAndImageActivity.this, getString(R.string.error_exception));
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                            }
                        });

                        registerVideoInMediaStore(getApplicationContext(), outputPath);
                        selectedPaths.clear();
                        selectedPaths.add(outputPath);
                        // Example with maxDataSize 52428800: a 40000000-byte output is posted and
                        // the screen finishes; a 60000000-byte output shows the storage dialog and
                        // the screen stays open. A file exactly at the limit passes.
                        if(new File(outputPath).length()<=maxDataSize) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    EventBus.getDefault().post(new ListVideoUpload(selectedPaths, true,commentMode));
                                }
                            });
                            // Called right after the post is queued, so the screen closes while
                            // the ListVideoUpload is delivered.
                            finish();
                        }
                        else{
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MessageDialog messageDialog = new MessageDialog();
                                    messageDialog.setTitle("Ba\u0323n kh\u00f4ng th\u00ea\u0309 \u0111\u0103ng video do dung l\u01b0\u01a1\u0323ng l\u01b0u tr\u01b0\u0303 cu\u0309a nha\u0300 tr\u01b0\u01a1\u0300ng \u0111a\u0303 h\u00ea\u0301t. Vui lo\u0300ng li\u00ean h\u00ea\u0323 v\u01a1\u0301i gia\u0301o vi\u00ean chu\u0309 nhi\u00ea\u0323m");
                                    messageDialog.show(getSupportFragmentManager(), "");
                                }
                            });
                        }
                    }

                    @Override
                    public void onCanceled() {

                    }
                }).start();
    }

    /**
     * Same flow as compressVideo, but it sets no bitrate, so the encoder's default applies, and it
     * caps the output frame at 720x720.
     */
    public final void resizeVideo(String inPath) {
        String outputPath = createOutputVideoPath();
        loadingDialog.show();
        compressTask = null;

        compressTask = new Mp4Composer(inPath, outputPath)
                .size(720,720)
                .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                .filter(compressionConfig)
                .flipHorizontal(false)
                .flipVertical(false)
                .listener(new Mp4Composer.Listener() {

                    @Override
                    public void onProgress(double progress) {

                    }

                    @Override
                    public void onCurrentWrittenVideoTime(long duration) {

                    }

                    @Override
                    public void onFailed(Exception error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                MISACommon.showToastError(UploadVideoAndImageActivity.this, getString(R.string.error_exception));
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                            }
                        });

                        registerVideoInMediaStore(getApplicationContext(), outputPath);
                        selectedPaths.clear();
                        selectedPaths.add(outputPath);
                        // Same byte check against maxDataSize as compressVideo; when maxDataSize
                        // is 0, any non-empty output shows the dialog.
                        if(new File(outputPath).length()<=maxDataSize) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    EventBus.getDefault().post(new ListVideoUpload(selectedPaths, true,commentMode));
                                }
                            });
                            finish();
                        }
                        else{
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MessageDialog messageDialog = new MessageDialog();
                                    messageDialog.setTitle("Ba\u0323n kh\u00f4ng th\u00ea\u0309 \u0111\u0103ng video do dung l\u01b0\u01a1\u0323ng l\u01b0u tr\u01b0\u0303 cu\u0309a nha\u0300 tr\u01b0\u01a1\u0300ng \u0111a\u0303 h\u00ea\u0301t. Vui lo\u0300ng li\u00ean h\u00ea\u0323 v\u01a1\u0301i gia\u0301o vi\u00ean chu\u0309 nhi\u00ea\u0323m");
                                    messageDialog.show(getSupportFragmentManager(), "");
                                }
                            });
                        }
                    }

                    @Override
                    public void onCanceled() {

                    }
                }).start();
    }
}

/*
 * Shows the device's pictures in a three-column grid headed by a take-picture tile, and uploads a
 * chosen or captured image for the meal passed in the launching intent. Picture loading waits for
 * storage permission and then calls presenter.loadPictures, and onPicturesLoaded rebuilds the
 * list, marking paths already in selectedPaths as checked. In single-select mode, tapping a
 * checked picture or finishing a capture builds an UpdateAvatarMenuParam from the class id, meal
 * id and meal date and calls presenter.updateAvatar behind a loading dialog; success finishes the
 * screen and posts EventUpdateImageMenu. In multi-select mode, paths collect in selectedPaths
 * until Done posts them as an UploadImage event. The cameraFile field is shared by startCamera,
 * its result callback and removeCapturedFromGallery.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool;

import android.Manifest;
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

import me.drakeet.multitype.MultiTypeAdapter;

import app.base.BaseListActivity;
import widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import app.picker.PictureItemBinder;
import app.picker.PictureItemBinder.PictureItemListener;
import picture.TakePictureItemBinder;
import picture.TakePictureItemBinder.TakePictureListener;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;
import observer.ResultObserver;

import vn.com.cyretro.sisap.enties.ItemPicture;
import vn.com.cyretro.sisap.enties.ItemTakePicture;
import vn.com.cyretro.sisap.enties.UploadImage;
import vn.com.cyretro.sisap.enties.group.UpdateAvatarMenuParam;
import vn.com.cyretro.sisap.enties.param.EventUpdateImageMenu;
import vn.com.cyretro.sisap.enties.preschool.Meal;
import vn.com.cyretro.sisap.utils.FileUtils;
import vn.com.cyretro.sisap.utils.ICustomRequestPemission;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAToastInfo;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

import vn.com.cyretro.sisapteacher.R;

import avatarmenu.SelectAvatarMenuPresenter;
import avatarmenu.SelectAvatarMenuView;

import com.bumptech.glide.Glide;

public class SelectAvatarMenuActivity extends BaseListActivity<SelectAvatarMenuPresenter> implements SelectAvatarMenuView, TakePictureListener, PictureItemListener
{
    /**
     * Ordered picture paths the user has chosen; onPicturesLoaded reads it to re-check items when
     * the list is rebuilt, and single-select mode clears it before adding, so it then holds one
     * path.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Temporary file the camera app writes into; startCamera sets it, the capture callback and
     * removeCapturedFromGallery read it, and it becomes null when creation fails or after a
     * cancelled capture's file is deleted.
     */
    public File cameraFile;
    /**
     * Read from the SELECT_MULTI_PICTURE extra; stays false when the intent carries no extras, so
     * single-select is the default.
     */
    public boolean isMultiSelect;
    public ImageView backButton;
    public TextView doneButton;
    /**
     * Replaced by a new dialog on each showLoading call, so hideLoadingDialog dismisses only the
     * most recent one.
     */
    public LoadingDialog loadingDialog;
    /**
     * Meal and mealDate are filled in setupEvents and are both needed to build the upload
     * parameter in single-select mode.
     */
    public Meal meal;
    public Date mealDate;

    @Override
    public void initViews()
    {
        backButton = findViewById(R.id.imgBack);
        doneButton = findViewById(R.id.tvDone);
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter)
    {
        // The take-picture tile's binder reports taps to onTakePictureClick and the picture binder
        // reports taps to onPictureSelected, both on this activity; a failure here is handed to
        // handleException instead of being thrown.
        try
        {
            adapter.register(ItemTakePicture.class, new TakePictureItemBinder(this));
            adapter.register(ItemPicture.class, new PictureItemBinder(this));
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void hideLoadingDialog()
    {
        // The guard makes the call a no-op when no dialog was ever shown or it is already gone, as
        // when onLoadError arrives before any upload.
        if (loadingDialog != null && loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }
    }

    @Override
    public MultiTypeAdapter createAdapter()
    {
        return new MultiTypeAdapter();
    }

    @Override
    public void initListeners()
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_select_picture;
    }

    @Override
    public void loadData()
    {
        try
        {
            // Pictures are not loaded here directly; presenter.loadPictures runs only from the
            // permission request's onContinueAfterRequest.
            requestStoragePermission();
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void setupEvents()
    {
        try
        {
            // Without extras, isMultiSelect stays false and mealDate stays null.
            if (getIntent().getExtras() != null)
            {
                isMultiSelect = getIntent().getExtras().getBoolean("SELECT_MULTI_PICTURE");
                // The meal date text is parsed with this pattern, and the same pattern formats it
                // back when the upload parameter is built, so both sides must stay in step.
                mealDate = MISACommon.convertStringToDate(getIntent().getExtras().getString("EXTRA_MEAL_DATE"), "yyyy-MM-dd'T'HH:mm:ss.SSS");
            }

            if (getIntent() != null)
            {
                String data = getIntent().getStringExtra("EXTRA_MEAL_DATA");
                // The meal arrives as JSON text in EXTRA_MEAL_DATA and is turned into a Meal with
                // Gson.
                meal = GsonHelper.getInstance().fromJson(data, Meal.class);
            }

            // Glide image loads pause while the user drags the grid and resume once it is idle;
            // the settling state changes nothing, so loads stay paused from the drag until
            // scrolling stops.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState)
                {
                    try
                    {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE)
                        {
                            Glide.with(recyclerView.getContext()).resumeRequests();
                        }

                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                        {
                            Glide.with(recyclerView.getContext()).pauseRequests();
                        }
                    }
                    catch (Exception ex)
                    {
                        MISACommon.handleException(ex);
                    }
                }
            });

            backButton.setOnClickListener(cancelClickListener);
            doneButton.setOnClickListener(doneClickListener);
            // Done is shown only in multi-select mode; in single-select mode selection is finished
            // either by the single-select upload or by closing.
            doneButton.setVisibility(isMultiSelect ? View.VISIBLE : View.INVISIBLE);
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
        }
    }

    public final void requestCameraPermission()
    {
        this.requestPermission(new ICustomRequestPemission()
        {
            @Override
            public int getRequestCode()
            {
                // Request code 2 keeps this camera request apart from the storage request, which
                // uses 202.
                return 2;
            }

            @Override
            public String[] getPermission()
            {
                return new String[]{Manifest.permission.CAMERA};
            }

            @Override
            public String getPermissionNotifyString()
            {
                return null;
            }

            @Override
            public void onContinueAfterRequest()
            {
                try
                {
                    // The camera is started only after the camera permission request continues,
                    // through the static helper that reaches this instance.
                    openCameraFromPermission(SelectAvatarMenuActivity.this);
                }
                catch (Exception ex)
                {
                    MISACommon.handleException(ex, "checkPermisstionContact");
                }
            }
        });
    }

    public final void requestStoragePermission()
    {
        this.requestPermission(new ICustomRequestPemission()
        {
            @Override
            public int getRequestCode()
            {
                return 202;
            }

            @Override
            public String[] getPermission()
            {
                //Checking the android version
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                {
                    return new String[]{Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO};
                }
                else
                {
                    return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                }
            }

            @Override
            public String getPermissionNotifyString()
            {
                return null;
            }

            @Override
            public void onContinueAfterRequest()
            {
                try
                {
                    presenter.loadPictures(SelectAvatarMenuActivity.this);
                }
                catch (Exception ex)
                {
                    MISACommon.handleException(ex, "checkPermisstionContact");
                }
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager()
    {
        // Three columns per row.
        return new GridLayoutManager(this, 3);
    }

    @Override
    public SelectAvatarMenuPresenter createPresenter()
    {
        return new SelectAvatarMenuPresenter(this);
    }

    @Override
    public void onPicturesLoaded(List<String> pictures)
    {
        try
        {
            swipeRefresh.setRefreshing(false);
            // The list is rebuilt from scratch with the take-picture tile always at index 0, so
            // pictures start at index 1, which handleSelectedFile relies on when it inserts a new
            // capture.
            items.clear();

            items.add(new ItemTakePicture());
            if (pictures != null && pictures.size() > 0)
            {
                for (int i = 0; i < pictures.size(); i++)
                {
                    // An item is checked when its path equals any selected path; for pictures [a,
                    // b, c] and selectedPaths [b] the list becomes [tile, a unchecked, b checked,
                    // c unchecked].
                    boolean isCheck = false;
                    if (selectedPaths != null && selectedPaths.size() > 0)
                    {
                        for (int j = 0; j < selectedPaths.size(); j++)
                        {
                            if (TextUtils.equals(pictures.get(i), selectedPaths.get(j)))
                            {
                                isCheck = true;
                                break;
                            }
                        }
                    }
                    items.add(new ItemPicture(pictures.get(i), isCheck));
                }
            }
            // A full refresh is used because every position may have changed.
            adapter.notifyDataSetChanged();
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onTakePictureClick()
    {
        try
        {
            // The camera opens only through the permission request, never directly from the tile
            // tap.
            requestCameraPermission();
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onPictureSelected(ItemPicture itemPicture)
    {
        try
        {
            if (itemPicture != null)
            {
                // isCheck() is read as the item's new state: checked adds its path, unchecked
                // removes it.
                if (itemPicture.isCheck())
                {
                    // Single-select uploads at once: the list is reduced to this one path, a
                    // loading dialog is shown, and the result comes back through onUpdateSuccess
                    // or onUpdateError.
                    if (!isMultiSelect)
                    {
                        selectedPaths.clear();
                        selectedPaths.add(itemPicture.getPath());
                        showLoading();
                        int classId = MISACommon.getClassIDForTeacher();
                        UpdateAvatarMenuParam updateAvatarParam = new UpdateAvatarMenuParam(classId, meal.getMealId(), MISACommon.convertDateToString(mealDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
                        updateAvatarParam.setFile(selectedPaths.get(0));
                        presenter.updateAvatar(updateAvatarParam);
                    }
                    else
                    {
                        selectedPaths.add(itemPicture.getPath());
                    }
                }
                else
                {
                    // Unchecking removes the matching path wherever it sits in the list.
                    selectedPaths.remove(itemPicture.getPath());
                }
            }
            // The whole list is refreshed even when no item was passed.
            adapter.notifyDataSetChanged();
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Both button listeners wrap their handler so a thrown exception goes to handleException
     * instead of reaching the click dispatcher.
     */
    public View.OnClickListener cancelClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            try
            {
                onCancelClick();
            }
            catch (Exception ex)
            {
                MISACommon.handleException(ex);
            }
        }
    };

    public View.OnClickListener doneClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            try
            {
                onDoneClick();
            }
            catch (Exception ex)
            {
                MISACommon.handleException(ex);
            }
        }
    };

    /**
     * These static helpers let the anonymous permission and result callbacks reach the instance's
     * camera state by an explicit activity reference.
     */
    public static void openCameraFromPermission(SelectAvatarMenuActivity activity)
    {
        activity.startCamera();
    }

    public static File getCameraFile(SelectAvatarMenuActivity activity)
    {
        return activity.cameraFile;
    }

    /**
     * Returns the value just stored, so callers can set and read in one call.
     */
    public static File setCameraFile(SelectAvatarMenuActivity activity, File cameraFile)
    {
        activity.cameraFile = cameraFile;
        return activity.cameraFile;
    }


    // Deletes the first gallery image that has the captured file's size and content but another
    // name
    public void removeCapturedFromGallery()
    {
        Cursor cursor = null;
        try
        {
            // DATA supplies each image's file path for the comparison and _ID identifies the row
            // to delete.
            String[] projection = {MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media._ID};

            // Rows come newest first by DATE_TAKEN, so a copy the camera just saved is likely to
            // be checked early.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            while (cursor.moveToNext())
            {
                String absolutePathOfImage = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                File file = new File(absolutePathOfImage);
                Log.e("FileCount", String.valueOf(file.getName()));
                // The name check keeps the captured temp file itself from being deleted; only a
                // different file with the same bytes counts as the camera's duplicate copy.
                if (file.canRead() && file.exists() && !file.getName().equalsIgnoreCase(cameraFile.getName()))
                {
                    // Matching is by byte length and then by identical bytes, so only a true copy
                    // matches; the loop stops after the first deletion, so at most one row is
                    // removed.
                    if (file.length() == cameraFile.length() && FileUtils.sameContent(file, cameraFile))
                    {
                        String imageId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                        // The row is deleted through the content resolver by its _ID, and the
                        // number of deleted rows is logged.
                        int deletedRows = getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + "=" + imageId, null);
                        Log.e("FileCount", "Delete: " + file.getName() + ":" + String.valueOf(deletedRows));
                        break;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
        }
        finally
        {
            // The cursor is closed whether a match was found, none was, or an exception ended the
            // scan.
            if (cursor != null)
            {
                cursor.close();
            }
        }
    }

    /**
     * Called with the captured file; single-select uploads it at once exactly as a tapped picture
     * would, while multi-select adds its path and inserts a checked item at index 1, just after
     * the take-picture tile, notifying only that position.
     */
    public void handleSelectedFile(File file)
    {
        try
        {
            String path = file.getAbsolutePath();
            if (!MISACommon.isNullOrEmpty(path))
            {
                if (!isMultiSelect)
                {
                    selectedPaths.clear();
                    selectedPaths.add(path);
                    showLoading();
                    int classId = MISACommon.getClassIDForTeacher();
                    UpdateAvatarMenuParam updateAvatarParam = new UpdateAvatarMenuParam(classId, meal.getMealId(), MISACommon.convertDateToString(mealDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
                    updateAvatarParam.setFile(selectedPaths.get(0));
                    presenter.updateAvatar(updateAvatarParam);
                }
                else
                {
                    selectedPaths.add(path);
                    items.add(1, new ItemPicture(path, true));
                    adapter.notifyItemInserted(1);
                }
            }
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
        }
    }

    public void onCancelClick()
    {
        try
        {
            // Cancelling returns RESULT_CANCELED with an empty intent and posts no event.
            setResult(RESULT_CANCELED, new Intent());
            this.finish();
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
        }
    }

    public void onDoneClick()
    {
        try
        {
            // The current time in milliseconds is stored under CACHE_AVATAR, then the selected
            // paths are posted as an UploadImage event; with nothing selected the event carries an
            // empty list.
            String id = String.valueOf(new Date().getTime());
            MISACache.getInstance().putStringValue("CACHE_AVATAR", id);
            EventBus.getDefault().post(new UploadImage(selectedPaths));
            this.finish();
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
        }
    }

    public final void startCamera()
    {
        try
        {
            // When no app can handle the capture intent, only a toast is shown and no temp file is
            // created.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null)
            {
                // Create the File where the photo should go
                try
                {
                    // An IOException clears cameraFile, so no file from an earlier capture is
                    // reused; existence is checked before building the Uri.
                    cameraFile = FileUtils.createTmpFile(this);
                }
                catch (IOException e)
                {
                    cameraFile = null;
                    e.printStackTrace();
                }
                if (cameraFile != null && cameraFile.exists())
                {
                    // FileProvider builds a content Uri under the authority made from the package
                    // name plus ".provider", which must match the provider declared by the app.
                    Uri imgUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", cameraFile);
                    // Every activity that can handle the capture intent gets read and write access
                    // to the Uri, so whichever camera app runs can write the photo into
                    // cameraFile.
                    List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList)
                    {
                        // Grant the permission to the Uri imgUri for every performing Activity
                        grantUriPermission(resolveInfo.activityInfo.packageName, imgUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                    // RxActivityResult launches the camera and delivers its result to this
                    // observer instead of onActivityResult.
                    RxActivityResult.on(this).startIntent(intent).subscribe(new ResultObserver<Result<SelectAvatarMenuActivity>>()
                    {
                        @Override
                        public void onResult(Result<SelectAvatarMenuActivity> result)
                        {
                            try
                            {
                                // On success the media scanner is told about the file first, the
                                // file is then handed to handleSelectedFile, and only afterwards
                                // is the gallery searched for a duplicate copy to delete.
                                if (result.resultCode() == RESULT_OK)
                                {
                                    if (getCameraFile(SelectAvatarMenuActivity.this) != null)
                                    {
                                        // Trigger the media scanner to refresh MediaStore database
                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(getCameraFile(SelectAvatarMenuActivity.this))));
                                        handleSelectedFile(getCameraFile(SelectAvatarMenuActivity.this));
                                    }
                                    removeCapturedFromGallery();
                                }
                                else
                                {
                                    // The delete is tried once; the field is set to null only
                                    // when it succeeds.
                                    if (getCameraFile(SelectAvatarMenuActivity.this) != null && getCameraFile(SelectAvatarMenuActivity.this).exists())
                                    {
                                        if (getCameraFile(SelectAvatarMenuActivity.this).delete())
                                        {
                                            setCameraFile(SelectAvatarMenuActivity.this, null);
                                        }
                                    }
                                }
                            }
                            catch (Exception ex)
                            {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onError(Throwable ex)
                        {
                            // Launch errors are only printed; no message reaches the user.
                            ex.printStackTrace();
                        }

                        @Override
                        public void onComplete()
                        {
                        }
                    });
                }
            }
            else
            {
                MISAToastInfo.showToast(this, getString(R.string.device_no_take_picture));
            }
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
        }
    }

    public void showLoading()
    {
        // A fresh dialog is made on each call and kept in the field for hideLoadingDialog.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    public void finishWithUpdate(String meal, String mealId)
    {
        try
        {
            // The parameter meal shadows the field, so this.meal is the Meal from the intent while
            // meal is the text returned by the update; both go into the posted event along with
            // mealId.
            finish();
            EventBus.getDefault().post(new EventUpdateImageMenu(this.meal, meal, mealId));
        }
        catch (Exception ex)
        {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onUpdateSuccess(String meal, String mealId)
    {
        // Success dismisses the dialog before the screen finishes and posts its update event.
        hideLoadingDialog();
        finishWithUpdate(meal, mealId);
    }

    @Override
    public void onUpdateError()
    {
        hideLoadingDialog();
        // On failure the dialog closes and an error toast shows, but the screen stays open and
        // selectedPaths keeps the path that failed.
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void onShowError(String message)
    {
        // Only the message is shown; any open loading dialog is left as it is.
        MISACommon.showToastError(this, message);
    }

    @Override
    public void onLoadError()
    {
        // A load failure only dismisses the dialog; the picture list is left unchanged.
        hideLoadingDialog();
    }
}

/*
 * Runs a full-screen camera that either keeps each photo as part of a series or passes it straight
 * to SentImageParentActivity. onCreate binds the views, registers on EventBus, registers the
 * CameraView callback, reads the date extra and the cached thumbnail path, and wires up the
 * buttons. onResume starts the camera only when the camera permission is held and otherwise asks
 * for it; onPause stops the camera. Each shot arrives in mCallback.onPictureTaken, which writes a
 * timestamped JPEG file and then branches on captureMode. EventBackCamera closes the screen,
 * ImageSentEvent shows a success toast, and PermissionRationaleDialog explains the permission
 * before requesting it.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.camera2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.ActionBar;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.cameraview.AspectRatio;
import com.google.android.cameraview.CameraView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui.EventBackCamera;
import event.ImageSentEvent;
import androidx.core.app.ActivityCompat;

import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.libraryphoto.PhotoLibraryActivity;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.sentimageparent.SentImageParentActivity;
import vn.com.cyretro.sisapteacher.R;

public class CameraV2Activity extends app.base.BaseActivity {

    /**
     * Started in onResume and stopped in onPause. Both calls assume the binder has already set
     * this field.
     */
    @Bind(R.id.camera)
    public CameraView camera;
    @Bind(R.id.toolbar)
    public Toolbar toolbar;
    @Bind(R.id.tvTakePicturesInSeries)
    public TextView tvTakePicturesInSeries;
    @Bind(R.id.tvCaptureAndSend)
    public TextView tvCaptureAndSend;
    @Bind(R.id.ivSwitchOrientationCamera)
    public ImageView ivSwitchOrientationCamera;
    @Bind(R.id.rlSwitchOrientationContainer)
    public RelativeLayout rlSwitchOrientationContainer;
    @Bind(R.id.ivLibraryPhoto)
    public ImageView ivLibraryPhoto;
    @Bind(R.id.ivTakeShot)
    public ImageView ivTakeShot;
    @Bind(R.id.rlCaptureButtonContainer)
    public RelativeLayout rlCaptureButtonContainer;
    @Bind(R.id.tvPhotoLibrary)
    public TextView tvPhotoLibrary;
    @Bind(R.id.root)
    public RelativeLayout root;
    @Bind(R.id.rlBack)
    public RelativeLayout rlBack;
    /**
     * Overlay that is shown and animated after each series-mode shot, as feedback that the photo
     * was saved.
     */
    @Bind(R.id.view)
    public View view;

    // 1 = capture and send, 2 = take pictures in series
    public int captureMode = 2;

    public Handler handler;

    /**
     * Filled from the KEY_DATE extra in loadSavedImage and forwarded unchanged to the photo
     * library and the send screen. It stays null when the intent has no extras.
     */
    public String date;

    /*----------------------------------Override-------------------------*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_v2);
        // Must follow setContentView so the binder can find the views. It must also come before
        // setupViews and setupClickListeners, which use the bound fields.
        ButterKnife.bind(this);
        // Enables the two @Subscribe handlers below. onDestroy unregisters to match, so no events
        // reach a destroyed activity.
        EventBus.getDefault().register(this);
        setupViews();
        loadSavedImage();
        setupClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the generated binder's unbind.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            // quitSafely exists only from API 18 and lets messages that are already due finish.
            // Older versions fall back to quit, which drops pending messages.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                handler.getLooper().quitSafely();
            } else {
                handler.getLooper().quit();
            }
            handler = null;
        }
    }

    @Override
    public void onPause() {
        // Releases the camera whenever the screen leaves the foreground; onResume opens it again.
        camera.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a permission granted in system settings takes effect when
        // the user returns.
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            camera.start();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            PermissionRationaleDialog.newInstance(R.string.camera_permission_confirmation,
                    new String[]{Manifest.permission.CAMERA}, 1,
                    R.string.camera_permission_not_granted).show(getSupportFragmentManager(), "dialog");
        } else {
            // Request code 1 is the code onRequestPermissionsResult checks for.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // The camera request always asks for exactly one permission, so any other result
            // length, such as an interrupted request, is treated as not granted.
            if (permissions.length != 1 || grantResults.length != 1) {
                return;
            }
            // Only a denial is handled here, with a toast. A grant adds no action in this method.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, R.string.camera_permission_not_granted, Toast.LENGTH_SHORT).show();
            }
        }
    }


    /*------------------------EventBus-----------------------------*/

    @Subscribe
    public void onEvent(ImageSentEvent event) {
        if (event != null) {
            // Any non-null ImageSentEvent shows the success toast; the event's contents are not
            // read.
            MISACommon.showToastSuccessful(this, "Đã gửi hình ảnh của bé tới phụ huynh thành công.");
        }
    }

    @Subscribe
    public void onEvent(EventBackCamera event) {
        // Another screen can post EventBackCamera to close this one.
        if (event != null) {
            finish();
        }

    }

    /**
     * The two mode buttons act as a pair: exactly one carries button_press_bg, matching
     * captureMode. The View parameter is unused but is needed for the method reference to fit
     * View.OnClickListener.
     */
    private void selectTakeSeries(View v) {
        captureMode = 2;
        tvTakePicturesInSeries.setBackground(ContextCompat.getDrawable(this, R.drawable.button_press_bg));
        tvCaptureAndSend.setBackground(null);
    }

    /**
     * Mirror of selectTakeSeries for mode 1: highlights tvCaptureAndSend and clears the series
     * button.
     */
    private void selectCaptureAndSend(View v) {
        captureMode = 1;
        tvCaptureAndSend.setBackground(ContextCompat.getDrawable(this, R.drawable.button_press_bg));
        tvTakePicturesInSeries.setBackground(null);
    }


    /**
     * Each handler is a method reference that takes the clicked View. This runs after binding, so
     * none of the views is null.
     */
    public final void setupClickListeners() {
        ivTakeShot.setOnClickListener(this::takePicture);
        rlBack.setOnClickListener(this::closeScreen);
        rlSwitchOrientationContainer.setOnClickListener(this::toggleCameraFacing);
        tvCaptureAndSend.setOnClickListener(this::selectCaptureAndSend);
        tvTakePicturesInSeries.setOnClickListener(this::selectTakeSeries);
        ivLibraryPhoto.setOnClickListener(this::openPhotoLibrary);
    }


    private void openPhotoLibrary(View v) {
        // date may be null here if the activity was started without extras.
        Intent intent = new Intent(this, PhotoLibraryActivity.class);
        intent.putExtra("KEY_DATE", date);
        startActivity(intent);
    }

    public final void setupViews() {
        if (camera != null) {
            // Registered before onResume starts the camera, so the open and picture events reach
            // mCallback.
            camera.addCallback(mCallback);
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // No up arrow is shown; closeScreen on rlBack handles leaving instead.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        // The initial highlight follows captureMode. With its default of 2, the series button is
        // highlighted.
        if (captureMode == 1) {
            tvCaptureAndSend.setBackground(ContextCompat.getDrawable(this, R.drawable.button_press_bg));
            tvTakePicturesInSeries.setBackground(null);
        } else {
            tvTakePicturesInSeries.setBackground(ContextCompat.getDrawable(this, R.drawable.button_press_bg));
            tvCaptureAndSend.setBackground(null);
        }
    }

    public final void loadSavedImage() {
        if (getIntent().getExtras() != null) {
            date = getIntent().getExtras().getString("KEY_DATE");
        }
        // KEY_SHOW_IMAGE holds the path cached by the series branch of onPictureTaken, so the
        // library button shows the latest series shot. When isNullOrEmpty is true for it, the
        // button keeps the image from the layout.
        String pathImage = MISACache.getInstance().getStringValue("KEY_SHOW_IMAGE");
        if (!MISACommon.isNullOrEmpty(pathImage)) {
            ViewUtils.setImageUrlConner(ivLibraryPhoto, pathImage, 6);
        }
    }

    /*----------------------------------Funtion--------------------------------------*/

    private void takePicture(View v) {
        // Taps made while the camera is not yet open are ignored. The photo arrives later through
        // mCallback.onPictureTaken.
        if (camera.isCameraOpened()) {
            camera.takePicture();
        }
    }

    private void closeScreen(View v) {
        MISACommon.disableView(v);
        // Posts EventBackCamera after finishing so other screens listening for it close too.
        finish();
        EventBus.getDefault().post(new EventBackCamera());
    }

    private void toggleCameraFacing(View v) {
        if (camera != null) {
            int facing = camera.getFacing();
            // Flips between the values 1 and 0: facing 1 becomes 0, and 0 or any value other than
            // 1 becomes 1.
            camera.setFacing(facing == 1 ? 0 : 1);
        }
    }

    /*--------------------------------------CallBack---------------------------*/

    public CameraView.Callback mCallback
            = new CameraView.Callback() {

        @Override
        public void onCameraOpened(CameraView cameraView) {
            // Runs on every open, including each reopen after onResume, so the 16:9 ratio is
            // reapplied each time.
            cameraView.setAspectRatio(AspectRatio.of(16, 9));
        }

        @Override
        public void onCameraClosed(CameraView cameraView) {
            Log.d("MainActivity", "onCameraClosed");
        }

        @Override
        public void onPictureTaken(CameraView cameraView, final byte[] data) {
            // Logs the size in bytes of the captured image data.
            Log.d("MainActivity", "onPictureTaken " + data.length);
                // The file write and all the view and activity updates after it run on the main
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The pattern yields 17 digits down to milliseconds. The file is therefore
                        // named picture plus 17 digits plus .jpg, and shots taken in different
                        // milliseconds get distinct names.
                        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmssSSS");
                        Date date = new Date();
                        String strDate = sdf.format(date);
                        // getExternalFilesDir points to this app's own Pictures folder on external
                        // storage.
                        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                "picture" + strDate + ".jpg");
                        FileOutputStream os = null;
                        try {
                            os = new FileOutputStream(file);
                            os.write(data);
                            os.flush();
                            os.close();
                            // The mode is read when the callback runs, not when the shutter was
                            // tapped. Mode 2 flashes the overlay, shows the file as the library
                            // thumbnail and caches its path under KEY_SHOW_IMAGE. Any other value
                            // opens SentImageParentActivity with the path, the file name, a true
                            // KEY_MODE flag and the date.
                            if (getCaptureMode(CameraV2Activity.this) == 2) {
                                view.setVisibility(View.VISIBLE);
                                Animation anim = AnimationUtils.loadAnimation(CameraV2Activity.this,
                                        R.anim.animition_camera);
                                view.startAnimation(anim);
                                ViewUtils.setImageUrlConner(ivLibraryPhoto, file.getAbsolutePath(),
                                        6);
                                MISACache.getInstance().putStringValue("KEY_SHOW_IMAGE", file.getAbsolutePath());
                            } else {
                                Intent intent = new Intent(CameraV2Activity.this, SentImageParentActivity.class);
                                intent.putExtra("KEY_LINK_FILE", file.getAbsolutePath());
                                intent.putExtra("KEY_MODE", true);
                                intent.putExtra("KEY_NAME_IMAGE", file.getName());
                                intent.putExtra("KEY_DATE", getDateKey(CameraV2Activity.this));
                                startActivity(intent);
                            }
                        } catch (IOException e) {
                            // A failed write is only logged, with no change to the thumbnail,
                            // cache or screen. The finally block still closes the stream if it was
                            // opened.
                            Log.w("MainActivity", "Cannot write to " + file, e);
                        } finally {
                            if (os != null) {
                                try {
                                    os.close();
                                } catch (IOException e) {
                                    // Ignore
                                }
                            }
                        }
                    }
                });

        }

    };

    /**
     * These static accessors read the given activity's current date and captureMode; the picture
     * callback calls them with CameraV2Activity.this.
     */
    public static String getDateKey(CameraV2Activity activity) {
        return activity.date;
    }

    public static int getCaptureMode(CameraV2Activity activity) {
        return activity.captureMode;
    }

    /**
     * Values go into the arguments bundle rather than fields, so the framework restores them if
     * the dialog fragment is recreated.
     */
    public static class PermissionRationaleDialog extends DialogFragment {

        public static PermissionRationaleDialog newInstance(int message, String[] permissions, int requestCode, int notGrantedMessage) {
            PermissionRationaleDialog dialogFragment = new PermissionRationaleDialog();
            Bundle args = new Bundle();
            args.putInt("message", message);
            args.putStringArray("permissions", permissions);
            args.putInt("request_code", requestCode);
            args.putInt("not_granted_message", notGrantedMessage);
            dialogFragment.setArguments(args);
            return dialogFragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Bundle args = getArguments();
            return new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                    .setMessage(args.getInt("message"))
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Uses the permissions and request code stored by newInstance, so the
                            // result reaches the host activity's onRequestPermissionsResult with
                            // that same code. A missing permissions array throws
                            // IllegalArgumentException.
                            String[] permissions = args.getStringArray("permissions");
                            if (permissions == null) {
                                throw new IllegalArgumentException();
                            }
                            ActivityCompat.requestPermissions(getActivity(), permissions,
                                    args.getInt("request_code"));
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining makes no request and only shows the not-granted message;
                            // the next onResume checks the permission again.
                            Toast.makeText(getActivity(), args.getInt("not_granted_message"),
                                    Toast.LENGTH_SHORT).show();
                        }
                    })
                    .create();
        }
    }
}

/*
 * Connects CameraV2Activity's thirteen view fields to the views of its content layout and releases
 * them. bind finds each id and casts it to the field's type, failing with the quoted field name
 * when a view is missing or its type does not match. unbind sets every one of those fields back to
 * null. The activity triggers it from onDestroy, so the destroyed activity stops holding its
 * views.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.camera2;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class CameraV2Activity$$ViewBinder<T extends CameraV2Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // camera must resolve to a CameraView, because the activity calls it in onResume and
        // onPause without null checks.
        target.camera = finder.castView(finder.findRequiredView(source, R.id.camera, "field 'camera'"), R.id.camera, "field 'camera'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tvTakePicturesInSeries = finder.castView(finder.findRequiredView(source, R.id.tvTakePicturesInSeries, "field 'tvTakePicturesInSeries'"), R.id.tvTakePicturesInSeries, "field 'tvTakePicturesInSeries'");
        target.tvCaptureAndSend = finder.castView(finder.findRequiredView(source, R.id.tvCaptureAndSend, "field 'tvCaptureAndSend'"), R.id.tvCaptureAndSend, "field 'tvCaptureAndSend'");
        target.ivSwitchOrientationCamera = finder.castView(finder.findRequiredView(source, R.id.ivSwitchOrientationCamera, "field 'ivSwitchOrientationCamera'"), R.id.ivSwitchOrientationCamera, "field 'ivSwitchOrientationCamera'");
        target.rlSwitchOrientationContainer = finder.castView(finder.findRequiredView(source, R.id.rlSwitchOrientationContainer, "field 'rlSwitchOrientationContainer'"), R.id.rlSwitchOrientationContainer, "field 'rlSwitchOrientationContainer'");
        target.ivLibraryPhoto = finder.castView(finder.findRequiredView(source, R.id.ivLibraryPhoto, "field 'ivLibraryPhoto'"), R.id.ivLibraryPhoto, "field 'ivLibraryPhoto'");
        target.ivTakeShot = finder.castView(finder.findRequiredView(source, R.id.ivTakeShot, "field 'ivTakeShot'"), R.id.ivTakeShot, "field 'ivTakeShot'");
        target.rlCaptureButtonContainer = finder.castView(finder.findRequiredView(source, R.id.rlCaptureButtonContainer, "field 'rlCaptureButtonContainer'"), R.id.rlCaptureButtonContainer, "field 'rlCaptureButtonContainer'");
        target.tvPhotoLibrary = finder.castView(finder.findRequiredView(source, R.id.tvPhotoLibrary, "field 'tvPhotoLibrary'"), R.id.tvPhotoLibrary, "field 'tvPhotoLibrary'");
        target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
        target.rlBack = finder.castView(finder.findRequiredView(source, R.id.rlBack, "field 'rlBack'"), R.id.rlBack, "field 'rlBack'");
        // The field is typed as a plain View, so the found view is assigned without a cast.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    public void unbind(T target) {
        target.camera = null;
        target.toolbar = null;
        target.tvTakePicturesInSeries = null;
        target.tvCaptureAndSend = null;
        target.ivSwitchOrientationCamera = null;
        target.rlSwitchOrientationContainer = null;
        target.ivLibraryPhoto = null;
        target.ivTakeShot = null;
        target.rlCaptureButtonContainer = null;
        target.tvPhotoLibrary = null;
        target.root = null;
        target.rlBack = null;
        target.view = null;
    }

}

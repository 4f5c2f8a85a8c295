/*
 * Drives the camera screen through both shot modes with the camera permission granted. A first
 * shot must leave a non-empty image file whose path is cached under KEY_SHOW_IMAGE. After
 * switching to capture-and-send, a second shot must start the send screen with a non-empty file
 * and the same KEY_DATE the camera was opened with.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.camera2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import app.start.StartScreens;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.sentimageparent.SentImageParentActivity;

/**
 * Job C2: the photo check-in camera opens; a shot in series mode is kept as the library thumbnail,
 * and in capture-and-send mode it goes to the send-to-parents screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraV2ActivityTest {

    @Test
    public void cameraOpens_takesPictureInBothModes() throws Exception {
        // The permission is granted before setup, so it is already held when the activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<CameraV2Activity> camera = Robolectric.buildActivity(CameraV2Activity.class,
                new Intent().putExtra("KEY_DATE", "2025-01-06")).setup();
        CameraV2Activity screen = camera.get();

        screen.ivTakeShot.performClick();
        // The cached path may appear only after the click returns, so the test polls until it is
        // non-empty before checking the file's size.
        assertTrue(StartScreens.waitFor(() -> !MISACache.getInstance().getStringValue("KEY_SHOW_IMAGE").isEmpty()));
        assertTrue(new File(MISACache.getInstance().getStringValue("KEY_SHOW_IMAGE")).length() > 0);

        screen.tvCaptureAndSend.performClick();
        screen.ivTakeShot.performClick();
        // In capture-and-send mode the shot starts SentImageParentActivity instead of only caching
        // the path.
        Intent send = StartScreens.nextStarted(screen);
        assertEquals(SentImageParentActivity.class.getName(), send.getComponent().getClassName());
        assertTrue(new File(send.getStringExtra("KEY_LINK_FILE")).length() > 0);
        // KEY_DATE must pass from the camera's intent to the send screen unchanged.
        assertEquals("2025-01-06", send.getStringExtra("KEY_DATE"));
        camera.destroy();
    }
}

/*
 * Base activity that sets up its screen in a fixed order and routes runtime permission requests
 * through EasyPermissions. A request's continuation runs right away when all of its permissions
 * are already granted; otherwise it runs from the grant callback after the system dialog, if the
 * request code matches and every permission is now held. Denial runs nothing.
 */
package app.base;

import android.os.Bundle;

import java.util.List;

import vn.com.cyretro.sisap.utils.ICustomRequestPemission;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Hỗ trợ cấp quyền cho Activity
 */
public abstract class PermissionActivity extends BaseActivity {
    /**
     * Holds the latest request; a new requestPermission call replaces any pending one.
     */
    public ICustomRequestPemission permissionRequest;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The layout must be set before adjustStatusBarHeight so the spacer view can be found,
            // and data is prepared before views are set up.
            setContentView(getLayoutId());
            adjustStatusBarHeight();
            initData();
            initViews();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public abstract int getLayoutId();

    public abstract void initData();


    public abstract void initViews();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is passed to EasyPermissions with inline callbacks; only the grant case does
        // anything.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new EasyPermissions.PermissionCallbacks() {

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

            }

            @Override
            public void onPermissionsGranted(int requestCode, List<String> perms) {
                try {
                    if (permissionRequest != null) {
                        // The request code must match the stored request, and every permission it
                        // lists must now be granted, so a partial grant does not continue.
                        if (requestCode == permissionRequest.getRequestCode()
                                && EasyPermissions.hasPermissions(PermissionActivity.this, permissionRequest.getPermission())) {
                            permissionRequest.onContinueAfterRequest();
                        }
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e, "MaintabActivity onPermissionsGranted");
                }
            }

            @Override
            public void onPermissionsDenied(int requestCode, List<String> perms) {

            }
        });
    }


    /**
     * yêu cầu cấp quyền
     * @param iRequestPemission
     */
    public void requestPermission(ICustomRequestPemission iRequestPemission) {
        try {
            // Stored before asking so the grant callback can find the request later.
            this.permissionRequest = iRequestPemission;
            String notiMessage = iRequestPemission.getPermissionNotifyString();
            // An empty request message falls back to the generic permission message resource.
            if (MISACommon.isNullOrEmpty(notiMessage)) {
                notiMessage = getResources().getString(R.string.PermissionMessage);
            }
            String[] permissionRequest = iRequestPemission.getPermission();
            // When every permission is already held, the request continues immediately and no
            // dialog is shown.
            if (EasyPermissions.hasPermissions(this, permissionRequest)) {
                this.permissionRequest.onContinueAfterRequest();
            } else {
                EasyPermissions.requestPermissions(this, notiMessage, iRequestPemission.getRequestCode(), permissionRequest);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MaintabActivity requestPermissions");
        }
    }
}

package app.base;

import android.os.Bundle;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import vn.com.cyretro.sisap.utils.ICustomRequestPemission;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * BaseActivity có Presenter và tích hợp xin quyền lúc chạy.
 *
 * @param <P> Kiểu Presenter
 */
public abstract class PermissionActivity2<P extends Presenter> extends BaseActivity {

    public P presenter;
    /**
     * Only the most recent request is kept. A newer requestPermission call replaces it, and the
     * earlier action never runs.
     */
    public ICustomRequestPemission pendingPermission;
    public boolean requestingPermission;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(getLayoutResId());
            adjustStatusBarHeight();
            // The presenter is created before initData and initViews so both can use it.
            presenter = createPresenter();
            initData();
            initViews();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (presenter != null) {
                presenter.detach();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    // ==================== Permission ====================

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only onPermissionsGranted acts on the result; onPermissionsDenied and the inner onRequestPermissionsResult do nothing.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new EasyPermissions.PermissionCallbacks() {
            @Override
            public void onPermissionsDenied(int requestCode1, List<String> perms) {
            }

            @Override
            public void onPermissionsGranted(int requestCode1, List<String> perms) {
                try {
                    // The action runs only when the reported code matches the pending request and
                    // all its permissions are held, so results for other requests are ignored.
                    if (pendingPermission != null && requestCode1 == pendingPermission.getRequestCode()
                            && EasyPermissions.hasPermissions(PermissionActivity2.this, pendingPermission.getPermission())) {
                        pendingPermission.onContinueAfterRequest();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e, "MaintabActivity onPermissionsGranted");
                }
            }

            @Override
            public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {

            }
        });
    }

    /**
     * Request permission trước khi thực hiện hành động.
     * Nếu đã có → chạy ngay; nếu chưa → xin quyền, chạy sau khi response.
     */
    public void requestPermission(ICustomRequestPemission customRequestPemission) {
        try {
            // The request is stored before the check so the result callback can find it.
            pendingPermission = customRequestPemission;
            String message = customRequestPemission.getPermissionNotifyString();
            // A null or empty notify text falls back to the generic permission message.
            if (MISACommon.isNullOrEmpty(message)) {
                message = getResources().getString(R.string.PermissionMessage);
            }
            String[] permissions = customRequestPemission.getPermission();
            // Both branches can lead to onContinueAfterRequest: here at once, or later only
            // through onPermissionsGranted with a matching request code.
            if (EasyPermissions.hasPermissions(this, permissions)) {
                pendingPermission.onContinueAfterRequest();
            } else {
                EasyPermissions.requestPermissions(
                        this,
                        message,
                        customRequestPemission.getRequestCode(),
                        permissions
                );
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MaintabActivity requestPermissions");
        }
    }

    /**
     * This is a no-op by default; subclasses override it to show loading state.
     */
    public void setLoading(boolean isLoading) {
        // Subclass may override
    }

    // ==================== Abstract ====================

    public abstract int getLayoutResId();

    public abstract void initData();

    public abstract void initViews();

    public abstract P createPresenter();
}

/*
 * Callback for a failed device-setting request; successful results go only to the cache.
 */
package setting;

import app.base.LoadingView;

public interface SettingDeviceView extends LoadingView {
    void onGetSettingDeviceFailed();
}

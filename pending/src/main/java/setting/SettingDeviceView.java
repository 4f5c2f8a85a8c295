package setting;

import base.BaseView;

public interface SettingDeviceView extends BaseView {
    void onGetSettingDeviceFailed();
}

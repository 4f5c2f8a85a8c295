/*
 * Marker view for the device screen; adds nothing beyond loading callbacks.
 */
package app.device2;

import app.base.LoadingView;

public interface DeviceView extends LoadingView {
}

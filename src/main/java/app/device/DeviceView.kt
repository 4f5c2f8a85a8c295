/*
 * View contract for the device screen that adds nothing beyond LoadingView.
 */
package app.device

import app.base.LoadingView

interface DeviceView: LoadingView

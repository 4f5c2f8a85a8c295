/*
 * View contract for device status that extends LoadingView and declares nothing more.
 */
package app.borrow

import app.base.LoadingView

interface DeviceStatusView : LoadingView

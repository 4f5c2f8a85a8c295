/*
 * Marker presenter contract for the device screen, adding nothing to Presenter.
 */
package app.device

import app.base.Presenter

interface DeviceContract: Presenter

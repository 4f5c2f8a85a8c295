/*
 * Callbacks for the save and load results of the switch option; a successful load carries the
 * stored string value.
 */
package pushnotification

import app.base.LoadingView

interface SwitchView : LoadingView {
    fun onSaveSuccess()
    fun onLoadSuccess(data: String)
    fun onLoadFailed()
    fun onSaveFailed()
}

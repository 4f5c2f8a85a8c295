/*
 * Logs under tag "Like" whether a like request succeeded and does nothing else;
 * GroupFeedPresenter.likePost subscribes it.
 */
package app.ui.group

import android.util.Log
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACommon

class LikeCallback : io.reactivex.observers.DisposableObserver<ServiceResult?>() {
    override fun onError(e: Throwable) {  Log.d("Like", "Fail") }

    /**
     * A false status and a stream error write the same "Fail" entry, so the log cannot tell them
     * apart.
     */
    override fun onNext(result: ServiceResult) {
        try {
            if (result.isStatus) {
                Log.d("Like", "Success")
            } else {
                Log.d("Like", "Fail")
            }
        } catch (ex: java.lang.Exception) {
            // The tag names SelsaNixPresenter even though this is the like callback.
            MISACommon.handleException(ex, " SelsaNixPresenter onNext")
        }
    }

    override fun onComplete() {}
}

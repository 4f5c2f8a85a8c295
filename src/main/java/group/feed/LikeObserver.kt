/*
 * Observer for like requests that only logs the outcome and never updates the UI.
 */
package group.feed

import android.util.Log
import observer.ResultObserver
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACommon

class LikeObserver : ResultObserver<ServiceResult>() {
    override fun onNext(result: ServiceResult) {
        try {
            // A false status logs "Fail" just like a stream error, so the log does not show which
            // of the two happened.
            if (result.isStatus) {
                Log.d("Like", "Success")
            } else {
                Log.d("Like", "Fail")
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, "PageNewFeedPresenter updateLike")
        }
    }

    override fun onError(e: Throwable) {
        Log.d("Like", "Fail")
    }

    override fun onComplete() {

    }
}

/*
 * Receives the cancel-count result from SurveyActivity and ignores it: every callback, onError
 * included, does nothing.
 */
package vn.com.cyretro.sisap.view.main

import io.reactivex.observers.DisposableObserver
import vn.com.cyretro.sisap.enties.param.ServiceResult

class UpdateCancelCountObserver : DisposableObserver<ServiceResult>() {
    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
    }

    override fun onNext(result: ServiceResult) {
    }
}

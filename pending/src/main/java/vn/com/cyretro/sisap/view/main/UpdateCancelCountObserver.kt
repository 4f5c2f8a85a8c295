package vn.com.cyretro.sisap.view.main

import nd.a_2
import vn.com.cyretro.sisap.enties.param.ServiceResult

/**
 * Every callback is empty, so the call's result and any error are silently discarded.
 */
class UpdateCancelCountObserver : a_2<ServiceResult>() {
    override fun onComplete() {
    }

    override fun b(e: Throwable) {
    }

    override fun d(result: ServiceResult) {
    }
}

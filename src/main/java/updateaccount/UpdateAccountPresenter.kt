/*
 * Sends an account info update to the API with the cached company code and turns the result into
 * view calls on the main thread. The request runs on the IO scheduler; a successful status calls
 * onUpdateSucceeded, and a failed status picks one of three error displays.
 */
package updateaccount

import app.base.BasePresenter
import app.network.ApiClient
import observer.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reviewonline.UpdateInfoAccountHomeWorkParam
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon

class UpdateAccountPresenter(view: UpdateAccountView) : BasePresenter<UpdateAccountView>(view) {
    fun updateInfoAccount(param: UpdateInfoAccountHomeWorkParam) {
        try {
            // Lấy COMPANY_CODE từ MISACache
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")

            val api = ApiClient.getInstance()

            api.updateStudentInfo(param, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onFailure(e: Throwable) {
                        // A transport failure only hides loading; no error message is shown.
                        view?.hideLoading()
                    }

                    override fun onComplete() {

                    }

                    override fun onSuccess(result: ServiceResult) {
                        if (result.isStatus) {
                            view?.onUpdateSucceeded()
                        } else {
                            // Error choice order: a non-empty server message wins, then the
                            // exception error code, else the default error; for example, an empty
                            // message with the exception code calls showErrorException.
                            if (!MISACommon.isNullOrEmpty(result.message)) {
                                view.showErrorMessage(result.message)
                            } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                view.showErrorException()
                            } else {
                                view?.showDefaultError()
                            }
                        }
                    }
                })
        } catch (exception: Exception) {
            // Catches exceptions thrown while building or subscribing the request, not errors
            // delivered to onFailure.
            MISACommon.handleException(exception)
        }
    }


}

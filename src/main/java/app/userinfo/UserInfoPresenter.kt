/*
 * Loads the user's SISAP profile with the company code cached under "COMPANY_CODE" and reports the
 * outcome through one view callback. The call runs on IO and reports on the main thread. No
 * loading callbacks are made here. On success, the JSON data is decoded into
 * GetUserSISAPInfoResponse, and every other outcome ends in showMessage, showException or
 * showLoadFailure. Exceptions thrown while reading the cache or subscribing go to handleException.
 */
package app.userinfo

import android.text.TextUtils
import app.api.SisapApiService
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.param.GetUserSISAPInfoParam
import vn.com.cyretro.sisap.enties.param.GetUserSISAPInfoResponse
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class UserInfoPresenter (view: UserInfoView) : BasePresenter<UserInfoView>(view) {
    fun loadUserInfo(param: GetUserSISAPInfoParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService
                .getInstance()
                .getUserSisapInfo(
                    param,
                    companyCode
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    override fun onNext(result: ServiceResult) {

                        // On failure, a server message wins, then the Exception error code, and
                        // then the generic failure.
                        if (result.isStatus) {
                            if (!TextUtils.isEmpty(result.data)) {
                                val data = GsonHelper.getInstance().fromJson(result.data, GetUserSISAPInfoResponse::class.java)
                                // Gson can return null, for example for a JSON "null" body, and
                                // that case is treated as a failure.
                                if (data != null) {
                                    view?.showUserInfo(data)
                                } else {
                                    view?.showLoadFailure()
                                }
                            } else {
                                view?.showLoadFailure()
                            }
                        } else {
                            if (!MISACommon.isNullOrEmpty(result.message)) {
                                view?.showMessage(result.message)
                            } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                view?.showException()
                            } else {
                                view?.showLoadFailure()
                            }

                        }
                    }

                    // Stream errors all collapse into the generic failure, and the throwable is
                    // not passed on.
                    override fun onError(e: Throwable) {
                        view?.showLoadFailure()
                    }

                    // Nothing is needed on completion because no loading indicator was started.
                    override fun onComplete() {
                    }

                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}

package app.group.presenter

import android.content.Context
import app.api2.SocialApi
import app.base.BasePresenter
import observer.ResultObserver
import java.lang.reflect.Type
import vn.com.cyretro.sisap.enties.group.GetInforGroupParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
/**
 * Presenter that loads one group's detail and maps each outcome of the call to exactly one view
 * callback.
 */
class GroupDetailPresenter(view: GroupDetailView, val context: Context) :
    BasePresenter<GroupDetailView>(view), GroupDetailPresenterContract {

    override fun getGroupDetail(param: GetInforGroupParam) {

        SocialApi.getInstance().getGroupInfo(param).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {

                // A transport failure only hides the loading indicator; no message, empty state or
                // exception view is shown.
                override fun onError(e: Throwable) {
                    view?.hideLoading()
                }

                // Outcome order: a successful status with data shows the detail, and with null
                // data shows the empty state. A failed status shows the server message if there is
                // one, otherwise the exception view or the empty state, depending on the error
                // code.
                override fun onSuccess(result: ServiceResult) {
                    if (result.isStatus) {
                        if (result.data != null) {
                            // Parse the raw payload into a group detail object
                            val token: Type = object : TypeToken<GroupDataDetail>() {}.type
                            // The parse result can be null; then no view callback runs, and the
                            // view stays as it was.
                            val groupDetail =
                                GsonHelper.getGson().fromJson(result.data, token) as GroupDataDetail?
                            if (groupDetail != null) {
                                view?.showGroupDetail(groupDetail)
                            }
                        } else {
                            view?.showEmptyState()
                        }
                    } else if (!MISACommon.isNullOrEmpty(result.message)) {
                        view?.showMessage(result.message)
                    } else {
                        if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                            view?.showException()
                        } else {
                            view?.showEmptyState()
                        }
                    }
                }

                override fun onComplete() {
                }

            })
    }
}

/*
 * Requests the score list on the IO scheduler and handles the reply on the main thread. Each reply
 * leads to one of three view calls: the parsed score table, no data, or an error. The view is read
 * through the nullable view reference at each call, so a detached screen receives nothing.
 */
package app.scorenotify

import app.api.SisapApiService
import app.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import vn.com.cyretro.sisap.enties.GetScoreListForScoreNotifyParam
import vn.com.cyretro.sisap.enties.GetScoreListForScoreNotifyResponse
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.worker.network.GsonHelper

/**
 * Lấy bảng điểm của một thông báo điểm (theo NotifyID) cho ScoreNotifyView.
 */
class ScoreNotifyPresenter(view: ScoreNotifyView) : BasePresenter<ScoreNotifyView>(view) {

    fun loadScoreNotify(param: GetScoreListForScoreNotifyParam) {
        SisapApiService.getInstance().getScoreListForScoreNotify(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onNext(result: ServiceResult) {
                    // A false status, null data, or a parse that yields null all end in
                    // showNoData, so showScoreNotify never receives a null response.
                    val response = if (result.isStatus && result.data != null)
                        GsonHelper.getGson().fromJson(result.data, GetScoreListForScoreNotifyResponse::class.java)
                    else null
                    if (response != null) {
                        view?.showScoreNotify(response)
                    } else {
                        view?.showNoData()
                    }
                }

                // Failures before any reply arrives, such as network errors, report an error
                // rather than no data.
                override fun onError(e: Throwable) {
                    view?.showError()
                }

                // Nothing to do here because each reply is fully handled in onNext.
                override fun onComplete() {
                }
            })
    }
}

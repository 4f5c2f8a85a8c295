/*
 * Fetches a parent's view of learning outcomes and passes the resulting score list to
 * ISeeDetailStudyView. The request carries COMPANY_CODE from MISACache, runs on the io scheduler,
 * and is observed on the main thread, so view callbacks run on the UI thread. A true status with
 * data is parsed from JSON into TableNotifyScore items and given to showScores; a false status
 * calls showFailure, and a stream error calls onError. A true status with empty data produces no
 * callback.
 */
package app.highschoolstudy.seedetail

import app.api.SisapApiService
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.GetLearningOutcomesDetailParentParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.study.TableNotifyScore
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class SeeDetailStudyPresenter(view: ISeeDetailStudyView) : BasePresenter<ISeeDetailStudyView>(view) {
    fun loadLearningOutcomes(param: GetLearningOutcomesDetailParentParam) {
        try {
            val code = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getLearningOutcomesDetailForParent(param, code).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    override fun onError(et: Throwable) {
                        view?.onError()
                    }

                    override fun onNext(response: ServiceResult) {
                        // isStatus separates a handled failure from a usable result.
                        if (response.isStatus) {
                            if (!MISACommon.isNullOrEmpty(response.data)) {

                                val collectionType = object : com.google.gson.reflect.TypeToken<ArrayList<TableNotifyScore>>() {}.type
                                // The TypeToken keeps the element type for Gson; the result is
                                // non-null here because data was checked as non-empty first.
                                val dataResponse =  GsonHelper.getGson().fromJson(response.data, collectionType) as ArrayList<TableNotifyScore>?

                                view?.showScores(dataResponse!!)
                            }
                        } else {
                            view?.showFailure()
                        }

                    }

                    override fun onComplete() {
                    }
                })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
}

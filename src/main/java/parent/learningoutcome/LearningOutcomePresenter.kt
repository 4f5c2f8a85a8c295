/*
 * Loads a parent's view of learning outcome details from the API and reports the result to a
 * LearningOutcomeView. The request runs on the IO scheduler and is observed on the main scheduler,
 * so view callbacks run on the UI thread. A successful response's data string is parsed as a JSON
 * list of TableNotifyScore for showScores. A failed status or empty data becomes showEmpty, and a
 * stream error becomes showError.
 */
package parent.learningoutcome

import app.api.SisapApiService
import app.base.BasePresenter
import observer.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.GetLearningOutcomesDetailParentParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.study.TableNotifyScore
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class LearningOutcomePresenter(view: LearningOutcomeView) :
    BasePresenter<LearningOutcomeView>(view) {

    fun loadLearningOutcomes(param: GetLearningOutcomesDetailParentParam) {
        try {
            // The cached company code is sent with every request together with the caller's
            // parameters.
            val company_code = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getLearningOutcomesDetailForParent(param, company_code)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    // The view can be null, so each callback goes through a safe call.
                    override fun onError(e: Throwable) {
                        view?.showError()
                    }

                    override fun onNext(result: ServiceResult) {
                        // A false status is reported as empty, not as an error; only a thrown
                        // error reaches showError.
                        if (result.isStatus) {
                            // A successful status with null or empty data is shown as empty.
                            if (!MISACommon.isNullOrEmpty(result.data)) {
                                // The anonymous TypeToken subclass keeps the element type, so Gson
                                // builds TableNotifyScore objects rather than generic maps.
                                val listType = object :
                                    TypeToken<ArrayList<TableNotifyScore>>() {}.type
                                val data = GsonHelper.getGson()
                                    .fromJson<ArrayList<TableNotifyScore>>(result.data, listType)
                                view?.showScores(data)
                            } else {
                                view?.showEmpty()
                            }
                        } else {
                            view?.showEmpty()
                        }
                    }

                    override fun onComplete() {
                    }

                })
        } catch (ex: Exception) {
            // Only exceptions thrown while building and subscribing the request land here; errors
            // in the stream go to onError.
            MISACommon.handleException(ex)
        }
    }
}

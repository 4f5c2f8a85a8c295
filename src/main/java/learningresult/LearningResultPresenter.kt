/*
 * Fetches a student's class results for a date range and company code. The request runs on the IO
 * scheduler and its result is observed on the main scheduler. The JSON string in
 * ServiceResult.data is parsed into a list of LearningResult and handed to the view. The view
 * shows loading before the call and hides it on error or on completion.
 */
package learningresult

import app.network.ApiClient
import app.base.BasePresenter
import com.google.gson.reflect.TypeToken
import json.GsonProvider
import mainthread.MainScheduler
import observer.ResultObserver
import schedulers.IoScheduler
import vn.com.cyretro.sisap.enties.LearningResult
import vn.com.cyretro.sisap.enties.param.ServiceResult

class LearningResultPresenter(
    view: LearningResultView
) : BasePresenter<LearningResultView>(view) {
    fun loadLearningResults(
        studentID: String,
        fromDate: String,
        toDate: String,
        companyCode: String
    ) {
        // Shown before subscribing. onError and onComplete each hide it, so a failing or finishing
        // stream both end the loading state.
        view.showLoading()
        ApiClient.getInstance()
            .getClassResults(studentID, fromDate, toDate, companyCode)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.main())
            .subscribe(object :
                ResultObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    view.hideLoading()
                }

                override fun onNext(t: ServiceResult) {
                    // When the status is false or data is null, showLearningResults is never
                    // called. The view only gets hideLoading when the stream completes.
                    if (t.isStatus && t.data != null) {
                        val dataStr = t.data
                        val empty = dataStr == null || dataStr.isEmpty()
                        // An empty string or a JSON parse failure both give null, so
                        // showLearningResults must accept a null list.
                        val results = if (empty) null else try {
                            // The anonymous TypeToken keeps the generic element type, so Gson
                            // builds LearningResult objects and not plain maps.
                            GsonProvider().builder().create().fromJson<ArrayList<LearningResult>?>(
                                dataStr,
                                object :
                                    TypeToken<ArrayList<LearningResult>>() {}.type
                            )
                        } catch (ignored: Exception) {
                            null
                        }
                        view.showLearningResults(results)
                    }
                }

                override fun onComplete() {
                    view.hideLoading()
                }
            })
    }
}

/*
 * Fetches a student's ranking averages for a date range and gives the parsed list to the view. The
 * request runs on the IO scheduler and reports on the main thread. showLoading is called first,
 * and hideLoading runs on either completion or error. The server returns the list as a JSON
 * string, which is decoded with lenient Gson through StudentRankingListType.
 */
package app.ranking

import app.base.BasePresenter
import app.network.ApiClient
import java.util.ArrayList
import com.google.gson.GsonBuilder
import vn.com.cyretro.sisap.enties.StudentRankingAverage
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACommon

class StudentRankingPresenter(view: StudentRankingView) : BasePresenter<StudentRankingView>(view) {

    /**
     * Loads the student's ranking averages from the server.
     */
    fun loadRanking(
        studentID: String,
        fromDate: String,
        toDate: String,
        sort: String,
        companyCode: String
    ) {
        view.showLoading()
        ApiClient.getInstance()
            .getExerciseResults(studentID, fromDate, toDate, sort, companyCode)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.observers.DisposableObserver<ServiceResult>() {
                override fun onNext(result: ServiceResult) {
                    // A successful result with data goes to showRanking. Otherwise the list is
                    // hidden, and an error is shown only when the status is false, so a successful
                    // but empty result just hides the list.
                    if (result.isStatus && !MISACommon.isNullOrEmpty(result.data)) {
                        val data = result.data
                        // A parse failure gives null instead of an error, so the view must accept
                        // a null list.
                        val schedules: ArrayList<StudentRankingAverage>? = if (data.isNullOrEmpty()) null else {
                            try {
                                GsonBuilder().setLenient().create().fromJson<ArrayList<StudentRankingAverage>>(data, StudentRankingListType().type)
                            }catch (e:Exception){
                                null
                            }
                        }

                        view.showRanking(schedules)
                    } else {
                        view.hideList()
                        if (!result.isStatus) {
                            view.showError(result.message)
                        }
                    }
                }

                // Transport errors pass an empty message, which leaves the text to the view.
                override fun onError(e: Throwable) {
                    view.hideList()
                    view.showError("")
                    view.hideLoading()
                }

                override fun onComplete() {
                    view.hideLoading()
                }

            })
    }
}

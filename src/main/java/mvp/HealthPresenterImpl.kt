/*
 * Runs the preschool measuring screen's three requests: the list of measuring rounds, the children
 * measured in one round, and a notify-all push. Each request carries the cached company code, runs
 * on the IO scheduler and delivers its callbacks on the main thread. The view is reached only
 * through getView()?, so a result that arrives after the view is gone is dropped. The two list
 * requests fold every kind of failure into their empty state, while the push reports either
 * success or an error message.
 */
package mvp

import app.api.SisapApiService
import app.base.BasePresenter
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import vn.com.cyretro.sisap.enties.param.GetListMNMeasureDetailParam
import vn.com.cyretro.sisap.enties.param.GetListMNMeasureParam
import vn.com.cyretro.sisap.enties.param.PushNotifyAllParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.teacher.GetListMNMeasureDetailResponse
import vn.com.cyretro.sisap.enties.teacher.GetListMNMeasureResponse
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

/**
 * Đợt cân đo của năm học, trẻ của lớp trong một đợt (chiều cao, cân nặng), gửi kết quả cho phụ huynh
 */
class HealthPresenterImpl(view: HealthView) : BasePresenter<HealthView>(view), HealthPresenter {

    /**
     * Read from the cache on every access rather than once, so each request uses the value cached
     * at the moment it is sent.
     */
    private val companyCode: String
        get() = MISACache.getInstance().getStringValue("COMPANY_CODE")

    /**
     * Không có đợt nào (hoặc lỗi) thì báo chưa có lịch cân đo
     */
    override fun getListMNMeasure(param: GetListMNMeasureParam) {
        // A false status, empty data, a parse failure and a stream error all end in
        // showNoSchedule, and the server's message is never shown.
        SisapApiService.getInstance().getListMNMeasure(param, companyCode)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onNext(result: ServiceResult) {
                    try {
                        // Gson is asked to parse only when the status is true and the data string
                        // is non-empty; otherwise list is null. A JSON array with no elements
                        // parses to an empty list, which the next line treats like null.
                        val list: List<GetListMNMeasureResponse>? = if (result.isStatus && !MISACommon.isNullOrEmpty(result.data))
                            GsonHelper.getGson().fromJson(result.data, object : TypeToken<List<GetListMNMeasureResponse>>() {}.type)
                        else null
                        // Because isNullOrEmpty also smart-casts list to non-null,
                        // onMeasureListLoaded receives at least one round.
                        if (list.isNullOrEmpty()) getView()?.showNoSchedule() else getView()?.onMeasureListLoaded(list)
                    } catch (e: Exception) {
                        // A malformed payload throws out of fromJson; it is logged and the screen
                        // falls back to the no-schedule state.
                        MISACommon.handleException(e)
                        getView()?.showNoSchedule()
                    }
                }

                override fun onError(e: Throwable) {
                    getView()?.showNoSchedule()
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Không có trẻ nào (hoặc lỗi) thì báo danh sách trống
     */
    override fun getListMNMeasureDetail(param: GetListMNMeasureDetailParam) {
        // Same shape as getListMNMeasure, but with an ArrayList type token and showEmptyStudents
        // as the fallback for every failure.
        SisapApiService.getInstance().getListMNMeasureDetail(param, companyCode)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onNext(result: ServiceResult) {
                    try {
                        val list: ArrayList<GetListMNMeasureDetailResponse>? = if (result.isStatus && !MISACommon.isNullOrEmpty(result.data))
                            GsonHelper.getGson().fromJson(result.data, object : TypeToken<ArrayList<GetListMNMeasureDetailResponse>>() {}.type)
                        else null
                        if (list.isNullOrEmpty()) getView()?.showEmptyStudents() else getView()?.onStudentsLoaded(list)
                    } catch (e: Exception) {
                        MISACommon.handleException(e)
                        getView()?.showEmptyStudents()
                    }
                }

                override fun onError(e: Throwable) {
                    getView()?.showEmptyStudents()
                }

                override fun onComplete() {
                }
            })
    }

    override fun pushNotifyAll(param: PushNotifyAllParam) {
        SisapApiService.getInstance().pushNotifyAll(param, companyCode)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onNext(result: ServiceResult) {
                    // A false status passes the server message to onNotifyError, or an empty
                    // string when that message is null, so the view never receives null.
                    if (result.isStatus) getView()?.onNotifySuccess() else getView()?.onNotifyError(result.message ?: "")
                }

                override fun onError(e: Throwable) {
                    // Stream errors pass the throwable's message, which may be null and then
                    // becomes an empty string.
                    getView()?.onNotifyError(e.message ?: "")
                }

                override fun onComplete() {
                }
            })
    }
}

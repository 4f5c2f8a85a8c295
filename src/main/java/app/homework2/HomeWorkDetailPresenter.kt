/*
 * Fetches the file list of one homework and tells the view to show either the files or the empty
 * state. The request is sent on the IO scheduler and its result is handled on the Android main
 * thread. Loading is shown before the call and hidden on both success and error.
 */
package app.homework2



import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import app.api.SisapApiService
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.GetListFileHomeWorkDetailParam
import vn.com.cyretro.sisap.enties.HomeWork
import vn.com.cyretro.sisap.enties.ListFileHomeWorkDetail
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

/**
 * Loads the file list of one homework for the homework's student (else the one returned by
 * MISACommon.getStudentInfor()), and shows either the files or the empty state.
 */
class HomeWorkDetailPresenter(view: HomeWorkDetailView) :
    BasePresenter<HomeWorkDetailView?>(view), HomeWorkDetailContract {

    /**
     * The Disposable returned by subscribe is not stored, so the lint check about an unused result
     * is suppressed.
     */
    @SuppressLint("CheckResult")
    override fun loadHomeWorkFiles(work: HomeWork?) {
        view?.showLoading()
        val student = MISACommon.getStudentInfor()
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")

        val param = GetListFileHomeWorkDetailParam()
        param.homeWorkID = work?.homeWorkID
        // The homework's own studentID wins, and the current student's ID is used only when it is
        // null. A null work also leaves homeWorkID null.
        param.studentID = work?.studentID ?: student.studentID

        SisapApiService.getInstance().getListFileHomeWorkDetail(param, companyCode)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    view?.hideLoading()
                    // A response with a false status is treated like an empty list, not as an
                    // error.
                    if (result.isStatus) {
                        // result.data holds JSON that Gson parses into ListFileHomeWorkDetail. A
                        // null parse result falls through to the empty state.
                        val detail: ListFileHomeWorkDetail? =
                            GsonHelper.a().fromJson(result.data, ListFileHomeWorkDetail::class.java)
                        if (detail != null) view?.showHomeWorkFiles(detail)
                        else view?.showEmptyState()
                    }else{
                        view?.showEmptyState()
                    }
                },
                {
                    // On a network or stream error, the empty state is shown before the loading
                    // indicator is hidden.
                    view?.showEmptyState()
                    view?.hideLoading()
                }
            )

    }
}

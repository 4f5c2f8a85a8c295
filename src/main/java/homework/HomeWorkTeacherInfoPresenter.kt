/*
 * Fetches one homework's detail and hands it to a HomeWorkTeacherInfoView. The request parameters
 * come from the given homework, and each missing field falls back to the cached student info or
 * company code. The progress dialog is shown before the request and hidden on success and on
 * error. Only a successful status that parses to a non-null HomeWorkDetail reaches showDetail.
 */
package homework

import android.annotation.SuppressLint
import app.api.SisapApiService
import app.base.BasePresenter
import schedulers.IoScheduler
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.GetHomeWorkDetailParam
import vn.com.cyretro.sisap.enties.HomeWork
import vn.com.cyretro.sisap.enties.HomeWorkDetail
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class HomeWorkTeacherInfoPresenter(view: HomeWorkTeacherInfoView) : BasePresenter<HomeWorkTeacherInfoView>(view),
    HomeWorkDetailContract {
    /**
     * The Disposable returned by subscribe is not kept, which the CheckResult lint would otherwise
     * flag.
     */
    @SuppressLint("CheckResult")
    override fun loadDetail(homeWork: HomeWork?) {
        view?.showProgress()
        val studentInfo = MISACommon.getStudentInfor()
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val param = GetHomeWorkDetailParam()

        param.employeeID = homeWork?.userID
        param.homeWorkID = homeWork?.homeWorkID
        // A schoolYear that is null or not numeric text falls back to the student's cached school
        // year.
        param.schoolYear = homeWork?.schoolYear?.toIntOrNull() ?: studentInfo.schoolYear
        param.studentID = homeWork?.studentID ?: studentInfo.studentID
        // The homework's own companyCode takes priority; the cached COMPANY_CODE is used only when
        // it is null.
        SisapApiService.getInstance().getHomeWorkDetail(
            param,
            homeWork?.companyCode ?: companyCode
        ).subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe({ serviceResult ->
                view?.hideProgress()
                // A failed status or a null parse only hides progress; nothing is shown to the
                // user.
                if (serviceResult.isStatus) {
                   val detail = GsonHelper.getInstance().fromJson<HomeWorkDetail>(
                        serviceResult.data,
                        HomeWorkDetail::class.java
                    )
                    if (detail != null) {
                        view?.showDetail(detail)
                    }
                }
            }) { _ ->
                view?.hideProgress()
            }

    }
}

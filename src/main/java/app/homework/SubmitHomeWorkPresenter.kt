/*
 * Sends homework submissions and student homework status changes to SisapApiService, with the
 * company code read from MISACache. Each request runs on the IO scheduler and delivers its result
 * on the main thread. A submit result maps to exactly one HomeWorkView callback: success, file too
 * large, other failure, or error. A status change reports nothing to the view. When it gets a
 * result, it posts EventUpload and UpdateNotificationStudent on the default EventBus.
 */
package app.homework

import app.api.SisapApiService
import app.base.BasePresenter
import org.greenrobot.eventbus.EventBus
import observer.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.ChangeStatusHomeWorkStudentParam
import vn.com.cyretro.sisap.enties.EventUpload
import vn.com.cyretro.sisap.enties.SubmitedHomeWorkParam
import vn.com.cyretro.sisap.enties.inforstudentv2.UpdateNotificationStudent
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISAConstant

class SubmitHomeWorkPresenter(view: HomeWorkView) : BasePresenter<HomeWorkView>(view) {
    /**
     * When studentID is null, the notification event falls back to the current student from
     * MISACommon.getStudentInfor().
     */
    class ChangeStatusObserver(val studentID: String? = null) : ResultObserver<ServiceResult>() {
        /**
         * Errors are dropped, so a failed status change posts no events.
         */
        override fun onError(t: Throwable) {

        }

        /**
         * Both events are posted for any result, whether its status is true or false.
         */
        override fun onNext(serviceResult: ServiceResult) {
            try {
                EventBus.getDefault().post(EventUpload())
                EventBus.getDefault().post(UpdateNotificationStudent(studentID ?: MISACommon.getStudentInfor().studentID))
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }

        override fun onComplete() {}
    }

    /**
     * The request's student ID is passed along so the notification event targets that student.
     */
    fun changeStatus(param: ChangeStatusHomeWorkStudentParam) {
        val companyCode = MISACache.getInstance().getStringValue(MISAConstant.COMPANY_CODE)
        SisapApiService.getInstance().changeHomeWorkStudentStatus(param, companyCode)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(ChangeStatusObserver(param.studentID))
    }

    fun submitHomeWork(param: SubmitedHomeWorkParam) {
        val companyCode = MISACache.getInstance().getStringValue(MISAConstant.COMPANY_CODE)
        SisapApiService.getInstance().submitHomeWork(param, companyCode)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    view?.onSubmitError()
                }

                override fun onNext(serviceResult: ServiceResult) {
                    // Loading is cleared before the outcome is chosen, so every result path hides
                    // it, even if a later callback throws.
                    view?.setLoading(false)
                    try {
                        if (serviceResult.isStatus) {
                            view?.onSubmitSuccess()
                        } else if (serviceResult.data.equals(
                            "Maximum request length exceeded."
                        )) {
                            view?.onFileTooLarge()
                        } else {
                            view?.onSubmitFailed()
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown by the view callbacks are caught here so they do not
                        // reach the observer.
                        MISACommon.handleException(e)
                    }
                }

                override fun onComplete() {}
            })
    }
}

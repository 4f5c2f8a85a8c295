/*
 * Loads the subject list for the current student's class and passes it to a SubjectView,
 * implementing SubjectPresenterContract. loadSubjects shows the loading indicator, builds the
 * request from the stored student info and the cached company code, and subscribes on IO with
 * delivery on the main thread. onSubjectsLoaded or onSubjectsLoadError then hides the indicator
 * and picks one of three outcomes: a list, an empty state or a load error.
 */
package subject




import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.gson.reflect.TypeToken
import android.annotation.SuppressLint

import app.base.BasePresenter

import app.api.SisapApiService

import vn.com.cyretro.sisap.enties.GetSubjectByClassStudentPortalParam
import vn.com.cyretro.sisap.enties.SubjectOnline
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class SubjectPresenter(view: SubjectView) : BasePresenter<SubjectView>(view), SubjectPresenterContract {
    @SuppressLint("CheckResult")
    override fun loadSubjects() {
        view?.showLoading()
        val studentInfo = MISACommon.getStudentInfor()
        val company = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val param = GetSubjectByClassStudentPortalParam()
        param.classID = studentInfo.classID.toInt()
        param.studentID = studentInfo.studentID
        SisapApiService.getInstance().getSubjectByClassForStudentPortal(param, company)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSubjectsLoaded(it)
                }, {
                    onSubjectsLoadError(it)
                })
    }

    /**
     * Hides the loading indicator first, so every server response clears it, whether it succeeded
     * or not.
     */
    private fun onSubjectsLoaded(result: ServiceResult) {
        view?.hideLoading()
        if (result.isStatus) {
            val type = object : TypeToken<List<SubjectOnline>>() {}.type
            val subjects: List<SubjectOnline> = GsonHelper.getInstance().fromJson(result.data, type)
            // Example: data "[]" parses to an empty list and shows the empty state instead of the
            // list.
            if(subjects.isNullOrEmpty().not()) {
                view?.showSubjects(subjects)
            } else {
                view?.showEmptySubjects()
            }

        } else {
            // A response whose status is false is shown the same way as a transport error, without
            // its message.
            view?.showLoadError()
        }
    }

    private fun onSubjectsLoadError(throwable: Throwable) {
        // A transport error hides the loading indicator and shows the load error.
        view?.hideLoading()
        view?.showLoadError()
    }
}

/*
 * Sends the survey-deployment request for the fragment and turns its outcome into calls on
 * SubjectTeacherView. The request runs on the IO scheduler and its result is observed on the
 * Android main thread, so the view callbacks can update the UI. onError and onNext both check that
 * a view is attached before calling it.
 */
package teacher.subject

import io.reactivex.observers.DisposableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.SisapApiService
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.teacher.ActionSurveyDeploymentSISAPParam
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon

class SubjectTeacherPresenter(t: SubjectTeacherView) : BasePresenter<SubjectTeacherView>(t) {
    fun submitSurveyDeployment(actionSurveyDeploymentSISAPParam: ActionSurveyDeploymentSISAPParam) {
        try {
            // The second argument is the COMPANY_CODE string from MISACache, separate from the
            // CompanyCode set on the param; exceptions thrown while building or subscribing are
            // caught by the outer try and only reported.
            SisapApiService.getInstance().actionSurveyDeployment(
                actionSurveyDeploymentSISAPParam,
                MISACache.getInstance().getStringValue("COMPANY_CODE")
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onComplete() {
                    }

                    // Any error signalled by the request stream ends here and shows
                    // showExceptionMessage.
                    public override fun onError(th: Throwable) {
                        if (view != null) {
                            ((view as SubjectTeacherView).showExceptionMessage())
                        }
                    }

                    override fun onNext(serviceResult: ServiceResult) {
                        try {
                            if (view == null) {
                            } else if (serviceResult.isStatus()) {
                                // Success needs both status true and data equal to the string
                                // "true"; any other data, such as "false" or null, gives
                                // showExceptionToast.
                                if (serviceResult.getData() == "true") {
                                    ((view as SubjectTeacherView).hideBanner())
                                } else {
                                    ((view as SubjectTeacherView).showExceptionToast())
                                }
                            } else if (view != null) {
                                // Failure order: a non-empty server message is shown as it is,
                                // otherwise the Exception error code maps to
                                // showServerUpdateError, and anything else gets the generic toast.
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    ((view as SubjectTeacherView).showErrorMessage(serviceResult.getMessage()))
                                } else if (serviceResult.getErrorCode() == CommonEnum.ErrorCode.Exception.getError()) {
                                    ((view as SubjectTeacherView).showServerUpdateError())
                                } else {
                                    ((view as SubjectTeacherView).showExceptionToast())
                                }
                            }
                        } catch (th: Exception) {
                            MISACommon.handleException(th)
                        }
                    }
                })
        } catch (th: Exception) {
            MISACommon.handleException(th)
        }
    }
}

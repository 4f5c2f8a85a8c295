/*
 * Loads the picture-based attendance list for a teacher and saves attendance by picture. Both
 * requests go through the API service, run on an IO thread and deliver results on the main thread.
 * Each request reads the company code from the cache under COMPANY_CODE. Results go to
 * StudentAttendanceView. When the status is false, the server message is shown if there is one;
 * otherwise showException is called for the exception error code, and any other result goes to a
 * fallback that depends on the method. Both observers call setLoading(false) after handling a
 * result or an error.
 */
package studentattendance

import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import app.api.SisapApiService

import app.base.BasePresenter

import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherParam
import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherResponse
import vn.com.cyretro.sisap.enties.studentcheck.StudentAttendanceByPictureParam
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class StudentAttendancePresenter(view: StudentAttendanceView) : BasePresenter<StudentAttendanceView>(view) {
    fun getListStudentAttendanceByPicture(param: GetListStudentAttendanceByPictureByTeacherParam?) {
        // The outer try only covers building and subscribing the chain; exceptions thrown in the
        // callbacks are caught inside onNext.
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            // subscribeOn runs the request on the IO scheduler, and observeOn moves onNext and
            // onError to the main thread, where the view calls happen.
            SisapApiService.getInstance().getStudentAttendanceByPictureByTeacher(param, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : DisposableObserver<ServiceResult>() {
                        override fun onNext(result: ServiceResult) {
                            try {
                                if (result.isStatus) {
                                    val type = StudentCheckListToken().type
                                    // Null or empty data and a parsed empty list both lead to
                                    // showEmptyList; for example, data "[]" parses to an empty
                                    // list.
                                    if (!MISACommon.isNullOrEmpty(result.data)) {
                                        // StudentCheckListToken supplies the generic list type, so
                                        // Gson builds a response object for each element.
                                        val studentList: List<GetListStudentAttendanceByPictureByTeacherResponse> = GsonHelper.getGson().fromJson(result.data, type)
                                        if (!studentList.isEmpty()) {
                                            view?.showStudentCheckList(studentList)
                                        } else {
                                            view?.showEmptyList()
                                        }
                                    } else {
                                        view?.showEmptyList()
                                    }
                                } else {
                                    if (!MISACommon.isNullOrEmpty(result.message)) {
                                        view?.showMessage(result.message)
                                    } else {
                                        if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                            view?.showException()
                                        } else {
                                            // The fallback here is showUnknownError, whereas the
                                            // save call falls back to showSaveFailed.
                                            view?.showUnknownError()
                                        }
                                    }
                                }
                                // Reached after every branch above, so setLoading(false) runs
                                // whether the list, an empty state, a message or an error was
                                // shown.
                                setLoading(false)
                            } catch (e: Exception) {
                                MISACommon.handleException(e)
                            }
                        }

                        // An error in the stream only calls setLoading(false), and the view is not
                        // told what failed.
                        override fun onError(e: Throwable) {
                            setLoading(false)
                        }

                        override fun onComplete() {
                        }
                    })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    fun saveAttendanceByPicture(param: StudentAttendanceByPictureParam?) {
        try {
            // Uses the same cache key as the list request, and a null param is still passed to the
            // service.
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().submitAttendanceByPicture(param, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : DisposableObserver<ServiceResult>() {
                        override fun onNext(result: ServiceResult) {
                            try {
                                if (result.isStatus) {
                                    // Success needs the data string to equal "true" exactly:
                                    // "true" shows success, while "True", "false" or null all go
                                    // to showSaveFailed.
                                    val saveSuccess = result.data == "true"
                                    if (saveSuccess) {
                                        view?.showSaveSuccess()
                                    } else {
                                        view?.showSaveFailed()
                                    }
                                } else {
                                    if (!MISACommon.isNullOrEmpty(result.message)) {
                                        view?.showMessage(result.message)
                                    } else {
                                        if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                            view?.showException()
                                        } else {
                                            view?.showSaveFailed()
                                        }
                                    }
                                }
                                setLoading(false)
                            } catch (e: Exception) {
                                MISACommon.handleException(e)
                            }
                        }

                        override fun onError(e: Throwable) {
                            setLoading(false)
                        }

                        override fun onComplete() {
                        }
                    })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}

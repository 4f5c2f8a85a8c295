/*
 * Sends the attendance screen's four server requests and turns each ServiceResult into calls on
 * AttendanceView. Every method follows the same path: take a company code, run the SisapApiService
 * call on the RxJava IO scheduler, deliver the result on the Android main thread, then branch in
 * onNext on isStatus(). On success, any payload in getData() is decoded with Gson. On failure, the
 * code tries showErrorMessage first, then showServerError, then a fallback that differs per
 * method. The class keeps no fields of its own, but loadHolidays also writes the learning days
 * into MISACache under STUDY_IN_WEEK.
 */
package app.attendance.presenter

import com.google.gson.reflect.TypeToken
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult
import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherParam
import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherResponse
import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherViewModeResponse
import vn.com.cyretro.sisap.enties.studentcheck.StudentAttendanceByPictureParam
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import app.api.SisapApiService

/**
 * The view given here is passed to BasePresenter, and every callback reads it back as the nullable
 * view and checks it before use. With a null view, the callbacks still run setLoading and cache
 * writes but call nothing on the view.
 */
class AttendancePresenter(view: AttendanceView) : BasePresenter<AttendanceView?>(view) {
    /**
     * tải danh sách ngày nghỉ lễ
     */
    fun loadHolidays(parameter: SchoolYearParameter) {
        try {
            // The company code is read from MISACache at call time, so a code changed in the cache
            // applies to the next request.
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            // subscribeOn runs the network call on the IO scheduler and observeOn brings onNext
            // and onError back to the Android main thread, so the view is only called on that
            // thread.
            SisapApiService.getInstance().getSchoolYear(parameter, companyCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    override fun onComplete() {}
                    // Any error signalled by the stream is shown as showLoadError, the same
                    // fallback used below for a failed status with no message and a code other
                    // than the exception code.
                    override fun onError(e: Throwable) {
                        if (view != null) {
                            view?.showLoadError()
                        }
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus()) {
                                // The anonymous TypeToken subclass keeps the target type available
                                // at runtime for Gson; here the target is a single
                                // HolidayBySchoolYearResult object.
                                val type = object : com.google.gson.reflect.TypeToken<HolidayBySchoolYearResult?>() {}.getType()
                                val holidayBySchoolYearResult =
                                    GsonHelper.getGson().fromJson<HolidayBySchoolYearResult>(result.getData(), type)
                                // Gson returns null for a null or empty data string, and in that
                                // case neither the cache nor the view is touched.
                                if (holidayBySchoolYearResult != null) {
                                    // An empty learningDay leaves any earlier STUDY_IN_WEEK value
                                    // in the cache unchanged rather than clearing it.
                                    if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.learningDay)) {
                                        MISACache.getInstance()
                                            .putStringValue(
                                                "STUDY_IN_WEEK",
                                                holidayBySchoolYearResult.learningDay
                                            )
                                    }
                                    val listHoliday = holidayBySchoolYearResult.holiday
                                    // showHolidays is called even for an empty list; only a
                                    // missing holiday field suppresses it.
                                    if (listHoliday != null) {
                                        if (view != null) {
                                            view?.showHolidays(listHoliday)
                                        }
                                    }
                                }
                            } else {
                                if (view != null) {
                                    // A non-empty server message takes priority. Otherwise, an
                                    // error code equal to CommonEnum.ErrorCode.Exception gives
                                    // showServerError, and anything else gives showLoadError. For
                                    // example, status false, an empty message and the Exception
                                    // code leads to showServerError.
                                    if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                        view?.showErrorMessage(result.getMessage())
                                    } else if (result.getErrorCode() == CommonEnum.ErrorCode.Exception.getError()) {
                                        view?.showServerError()
                                    } else {
                                        view?.showLoadError()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Exceptions from decoding or from the view methods go to
                            // MISACommon.handleException, and the view receives no error call for
                            // them.
                            MISACommon.handleException(e)
                        }
                    }
                })
        } catch (e: Exception) {
            // Catches only exceptions thrown while building and subscribing the request; results
            // that arrive later are handled inside the observer.
            MISACommon.handleException(e)
        }
    }

    /**
     * Load danh sách học sinh điểm danh
     */
    fun loadStudentCheckList(
        getListStudentAttendanceByPictureByTeacherParam: GetListStudentAttendanceByPictureByTeacherParam?,
        companyCode: String?
    ) {
        try {
            // Unlike the other methods, this one takes the company code from the caller instead of
            // reading MISACache.
            SisapApiService.getInstance()
                .getStudentAttendanceByPictureByTeacher(getListStudentAttendanceByPictureByTeacherParam, companyCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    override fun onComplete() {}
                    // A stream error here only clears the loading state; no error method on the
                    // view is called.
                    override fun onError(e: Throwable) {
                        setLoading(false)
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus()) {
                                // The two type tokens target lists of different element classes,
                                // and the same getData() string is decoded once into each. Each
                                // element of the JSON array therefore yields one entry in each
                                // list, so the two lists have the same length.
                                val listStudentCheckOutput = object :
                                    com.google.gson.reflect.TypeToken<List<GetListStudentAttendanceByPictureByTeacherResponse>>() {}.getType()
                                val lstStudentCheckDetailOutput = object :
                                    com.google.gson.reflect.TypeToken<List<GetListStudentAttendanceByPictureByTeacherViewModeResponse>>() {}.getType()
                                // Null or empty data under a successful status counts as no data
                                // rather than as an error.
                                if (!MISACommon.isNullOrEmpty(result.getData())) {
                                    val listStudentCheck = GsonHelper.getGson().fromJson<List<GetListStudentAttendanceByPictureByTeacherResponse>>(
                                            result.getData(), listStudentCheckOutput
                                        )
                                    val listStudentCheckDetail = GsonHelper.getGson().fromJson<List<GetListStudentAttendanceByPictureByTeacherViewModeResponse>>(
                                            result.getData(), lstStudentCheckDetailOutput
                                        )
                                    // Data is shown only when both decoded lists are non-empty;
                                    // for example, a data string of "[]" decodes to two empty
                                    // lists and gives showNoData.
                                    if (listStudentCheck.isNotEmpty() && listStudentCheckDetail.isNotEmpty()) {
                                        if (view != null) {
                                            view?.showStudentCheckData(listStudentCheck, listStudentCheckDetail)
                                        }
                                    } else {
                                        if (view != null) {
                                            view?.showNoData()
                                        }
                                    }
                                } else {
                                    if (view != null) {
                                        view?.showNoData()
                                    }
                                }
                            } else {
                                // The priority order matches loadHolidays, but the last fallback
                                // here is showUnknownError instead of showLoadError.
                                if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    if (view != null) {
                                        view?.showErrorMessage(result.getMessage())
                                    }
                                } else if (result.getErrorCode() == CommonEnum.ErrorCode.Exception.getError()) {
                                    if (view != null) {
                                        view?.showServerError()
                                    }
                                } else {
                                    if (view != null) {
                                        view?.showUnknownError()
                                    }
                                }
                            }
                            // Runs after every branch for a received result, success or failure.
                            // It is skipped when an exception is thrown above it, because the
                            // catch below does not clear the loading state.
                            setLoading(false)
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Lưu điểm danh
     *
     * @param objParam dữ liệu đầu vào
     */
    fun saveAttendanceByPicture(objParam: StudentAttendanceByPictureParam?) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().submitAttendanceByPicture(objParam, companyCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    override fun onComplete() {}
                    override fun onError(e: Throwable) {
                        setLoading(false)
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus()) {
                                // A save counts as successful only when the data string equals
                                // "true". Any other value, including null or "false", leads to
                                // showSaveError.
                                if (result.getData() == "true") {
                                    if (view != null) {
                                        view?.showSaveSuccess()
                                    }
                                } else {
                                    if (view != null) {
                                        view?.showSaveError()
                                    }
                                }
                            } else {
                                if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    if (view != null) {
                                        view?.showErrorMessage(result.getMessage())
                                    }
                                } else if (result.getErrorCode() == CommonEnum.ErrorCode.Exception.getError()) {
                                    if (view != null) {
                                        view?.showServerError()
                                    }
                                } else {
                                    if (view != null) {
                                        view?.showSaveError()
                                    }
                                }
                            }
                            // As in loadStudentCheckList, loading is cleared for every handled
                            // result, but not after an exception in this block.
                            setLoading(false)
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * cập nhật trạng thái điểm danh của học sinh
     */
    fun updateStudentCheck(parameter: StudentCheck) {
        // No path in this method calls setLoading, so the loading state is left as the caller set
        // it.
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().saveStudentCheck(parameter, companyCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    override fun onComplete() {}
                    // A stream error gives showLoadError, while a server-reported failure with no
                    // message and a code other than the exception code gives showUpdateError.
                    override fun onError(e: Throwable) {
                        if (view != null) {
                            view?.showLoadError()
                        }
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            // A true status alone means success; getData() is not read.
                            if (result.isStatus()) {
                                if (view != null) {
                                    view?.showUpdateSuccess()
                                }
                            } else {
                                if (view != null) {
                                    if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                        view?.showErrorMessage(result.getMessage())
                                    } else if (result.getErrorCode() == CommonEnum.ErrorCode.Exception.getError()) {
                                        view?.showServerError()
                                    } else {
                                        view?.showUpdateError()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e, " MedicalHealthPresenter onNext")
                        }
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e, " AttendanceStudentPrimaryPresenter updateStudentCheckToService")
        }
    }
}

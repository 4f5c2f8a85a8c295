/*
 * Loads school-year data for a homeroom teacher screen from the remote API and sends each outcome
 * to a SchoolYearView. Every load reads COMPANY_CODE from the cache and sends it as the request
 * domain. Each request runs on the IO scheduler, and its result is handled on the main thread. The
 * holiday, school-year and circulars loads handle results the same way. A true status leads to
 * parsing or forwarding the data. Otherwise a non-empty message is shown first, then the Exception
 * error code maps to showException, and any other code goes to a per-load fallback. After detach
 * clears the view, the view? calls do nothing.
 */
package app.homeroom.teacher

import app.base.BasePresenter
import observer.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import app.api.SisapApiService
import vn.com.cyretro.sisap.enties.group.GetSettingDeviceParam
import vn.com.cyretro.sisap.enties.param.CurrentDateParameter
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult
import vn.com.cyretro.sisap.enties.reponse.SchoolYearByCurrentDateResult
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetApplyCircularsTypeParam
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class SchoolYearPresenterImpl(view: SchoolYearView) : BasePresenter<SchoolYearView>(view),
    SchoolYearPresenter {
    override fun loadHolidays(parameter: SchoolYearParameter) {
        // The code is looked up on every call, so a changed value applies from the next load on.
        val currentDomain = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().getSchoolYear(parameter, currentDomain).subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onResult(serviceResult: ServiceResult) {
                    if (serviceResult.isStatus) {
                        // The type token supplies the full generic type, so Gson can build a
                        // HolidayBySchoolYearResult from the JSON string in data.
                        val listTypeToken = HolidayTypeToken().type
                        val data =
                            GsonHelper.getGson().fromJson<Any>(serviceResult.data, listTypeToken) as HolidayBySchoolYearResult?
                        if (data != null) {
                            // Holidays are shown only when learningDay is non-empty, and that
                            // value is cached under STUDY_IN_WEEK before showHolidays runs. A
                            // record without learningDay shows no holidays even if its holiday
                            // list is filled.
                            if (!MISACommon.isNullOrEmpty(data.learningDay)) {
                                MISACache.getInstance()
                                    .putStringValue("STUDY_IN_WEEK", data.learningDay)
                                view?.showHolidays(data.holiday)
                            } else view?.showNoHolidays()
                        } else view?.showNoHolidays()
                    } else {
                        // Once the view is detached, a failed result is dropped before any
                        // branching.
                        if (view == null) {
                            return
                        }
                        if (!MISACommon.isNullOrEmpty(serviceResult.message)) {
                            if (view != null) {
                                view?.showMessage(serviceResult.message)
                            }
                        } else {
                            // Example: a failed result with an empty message and the Exception
                            // error code shows the exception state. Any other code falls back to
                            // showNoHolidays.
                            if (serviceResult.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                if (view != null) {
                                    view?.showException()
                                }
                            } else {
                                if (view != null) {
                                    view?.showNoHolidays()
                                }
                            }
                        }
                    }
                }

                // Network failures are not told apart from an empty result; both show no holidays.
                override fun onFailure(e: Throwable) {
                    view?.showNoHolidays()
                }

                override fun onComplete() {}
            })
    }

    override fun loadSchoolYearByDate(parameter: CurrentDateParameter) {
        val currentDomain = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().getCurrentDate(parameter, currentDomain).subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onResult(serviceResult: ServiceResult) {
                    if (serviceResult.isStatus) {
                        val listTypeToken = SchoolYearListTypeToken().type
                        // The response is a list of school years, and only its first element is
                        // shown.
                        val data = GsonHelper.getGson().fromJson<Any>(serviceResult.data, listTypeToken) as List<SchoolYearByCurrentDateResult>?
                        if (data != null && !data.isEmpty()) {
                            view?.showSchoolYear(data[0])
                        } else {
                            view?.showLoadError()
                        }
                    } else {
                        if (view == null) {
                            return
                        }
                        if (!MISACommon.isNullOrEmpty(serviceResult.message)) {
                            view?.showMessage(serviceResult.message)
                        } else {
                            if (serviceResult.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                view?.showException()
                            } else {
                                view?.showLoadError()
                            }
                        }
                    }
                }

                // Network failures show the same load error as an empty list.
                override fun onFailure(e: Throwable) {
                    view?.showLoadError()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Releases the view, so results of subscriptions already started are dropped afterwards.
     */
    override fun detach() {
        view = null
    }

    /**
     * The response data is not parsed here; the raw string goes to showCircularsType for the view
     * to interpret.
     */
    override fun loadApplyCircularsType(parram: GetApplyCircularsTypeParam) {
        try {
            val currentDomain = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance()
                .getApplyCircularsType(parram, currentDomain)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onResult(serviceResult: ServiceResult) {
                        // Exceptions raised while handling the result, including those from view
                        // callbacks, are logged through handleException with a fixed tag instead
                        // of reaching the observer.
                        try {
                            if (serviceResult.isStatus) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.data)) {
                                    if (view != null)
                                        view?.showCircularsType(serviceResult.data)
                                } else {

                                    // A null or empty data string on a successful status is
                                    // reported as no school year.
                                    view?.showNoSchoolYear()
                                }
                            } else {
                                if (view == null) {
                                    return
                                }
                                if (!MISACommon.isNullOrEmpty(serviceResult.message)) {
                                    if (view != null)
                                        view?.showMessage(serviceResult.message)
                                } else {
                                    if (serviceResult.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                        if (view != null)
                                            view?.showException()
                                    } else {
                                        view?.showNoSchoolYear()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e, " RegisterPresenter onNext")
                        }
                    }

                    // Network failures are also reported as no school year.
                    override fun onFailure(e: Throwable) {
                        if (view != null)
                            view?.showNoSchoolYear()
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Fetches a device setting for a fixed config key and subsystem code and stores the returned
     * data in the cache. Nothing is shown on the view.
     */
    override fun loadSettingDevice() {
        val parram = GetSettingDeviceParam()
        parram.configKey = "Grid_RoomRegistration"
        parram.subSystemCode = "RoomRegistration"
        val currentDomain =
            MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance()
            .getDeviceSetting(currentDomain, parram)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onResult(serviceResult: ServiceResult) {
                    // Returning when the view is gone means a response that arrives after detach
                    // is not cached.
                    if (view == null) return
                    if (serviceResult.isStatus) {
                        // A successful response with null data leaves the cache unchanged. Failed
                        // statuses and network failures are ignored.
                        if (serviceResult.data == null) {
                            return
                        }
                        MISACache.getInstance().saveCacheSettingEQWarehouse(
                            serviceResult.data
                        )
                    }
                }

                override fun onFailure(e: Throwable) {}
                override fun onComplete() {}
            })
    }

}

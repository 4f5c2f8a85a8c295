/*
 * Runs three requests through the SisapApiService singleton: a forgot-teacher request, a province
 * search and a school lookup by location. Each request subscribes on the io scheduler and observes
 * on the main thread. The JSON string in ServiceResult.data is decoded with the shared Gson, and
 * the outcome is reported to the LocationView. Exceptions thrown while building a request, or in
 * onNext for the forgot-teacher and school requests, go to MISACommon.handleException.
 * searchProvinces also copies each successful result list into mLocationList.
 */
package location

import io.reactivex.observers.DisposableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.SisapApiService
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.GetLocationProvinceParam
import vn.com.cyretro.sisap.enties.LocationItem
import vn.com.cyretro.sisap.enties.SchoolResult
import vn.com.cyretro.sisap.enties.param.ForgotTeacherParam
import vn.com.cyretro.sisap.enties.param.ForgotTeacherResponse
import vn.com.cyretro.sisap.enties.param.GetCompanyByLocationIDParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

/**
 * mLocationList defaults to a new empty list; a caller can pass its own list and read the search
 * results from it.
 */
class LocationPresenter(
    view: LocationView,
    val mLocationList: MutableList<LocationItem> = mutableListOf()
) : BasePresenter<LocationView>(view), LocationPresenterApi {
    override fun forgotTeacher(forgotTeacherParam: ForgotTeacherParam?) {
        try {
            val service = SisapApiService.getInstance()
            val observable = service.forgotTeacherPassword(forgotTeacherParam)
            // onNext and onError run on the main thread, which is where every view call here
            // happens, while the request itself runs on io.
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onNext(result: ServiceResult) {
                        try {
                            // All result handling is skipped while view is null.
                            if (view != null) {
                                if (result.isStatus) {
                                    // A success status with null or empty data leads to no view
                                    // callback.
                                    if (!result.data.isNullOrEmpty()) {
                                        val forgotTeacherResponse = GsonHelper.getGson().fromJson(
                                            result.data,
                                            ForgotTeacherResponse::class.java
                                        )
                                        // A parsed response without forgotGalnono counts as a
                                        // failure, even though the status was success.
                                        if (forgotTeacherResponse.forgotGalnono != null) {
                                            view.showForgotTeacherSuccess(forgotTeacherResponse)
                                        } else {
                                            view.showForgotTeacherFailure(forgotTeacherResponse)
                                        }
                                    }
                                } else {
                                    // On a failed status, the server message is shown when it has
                                    // one; otherwise showEmptyError is called.
                                    if (!result.message.isNullOrEmpty()) {
                                        view?.showMessage(result.message)
                                    } else {
                                        view.showEmptyError()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Errors from the request itself end up here; a failed status arrives
                        // through onNext instead.
                        view.showLoadError()
                    }

                    override fun onComplete() {

                    }
                })
        } catch (e: Exception) {
            // Covers failures while creating or subscribing to the request; no view callback
            // follows in that case.
            MISACommon.handleException(e)
        }
    }

    override fun searchProvinces(keySearch: String) {
        try {
            val service = SisapApiService.getInstance()
            val observable = service.getLocationProvinces(GetLocationProvinceParam(keySearch))
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onNext(result: ServiceResult) {
                        if (view != null) {
                            if (result.isStatus) {
                                // The TypeToken subclass supplies List<LocationItem> as the target
                                // type, which a plain Class argument could not express.
                                val listType =
                                    LocationListToken().getType()
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    val locationItemList = GsonHelper.getGson().fromJson<List<LocationItem>>(result.data, listType)
                                    view.showProvinces(locationItemList)
                                    // The view is updated first, then the cached list is replaced
                                    // as a whole. A failed status or empty data leaves the
                                    // previous contents unchanged.
                                    mLocationList.clear()
                                    mLocationList.addAll(locationItemList)
                                }
                            }
                        }
                    }

                    // Request errors here lead to no view callback and leave mLocationList as it
                    // was.
                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }

                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun loadSchoolsByLocation(param: GetCompanyByLocationIDParam) {
        try {
            val service = SisapApiService.getInstance()
            val observable = service.getCompanyByLocationId(param)
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ServiceResult>() {
                    override fun onNext(result: ServiceResult) {
                        try {
                            if (view != null) {
                                // A success status with empty data falls through with no callback;
                                // the else below handles a failed status.
                                if (result.isStatus && !MISACommon.isNullOrEmpty(result.data)) {
                                    val schoolResult =
                                        GsonHelper.getGson().fromJson(result.data, SchoolResult::class.java)
                                    // A missing body or a missing list leads to no callback. A
                                    // list of size 0 calls showNoSchools, and a list of size 3
                                    // goes to showSchools.
                                    if (schoolResult != null && schoolResult.data != null) {
                                        if (schoolResult.data.size > 0) {
                                            view?.showSchools(schoolResult.data)
                                        } else {
                                            view?.showNoSchools()
                                        }
                                    }
                                } else if (!result.isStatus) {
                                    // A failed status shows the message when present, otherwise
                                    // showGenericError, whereas forgotTeacher falls back to
                                    // showEmptyError.
                                    if (!result.message.isNullOrEmpty()) {
                                        view?.showMessage(result.message)
                                    } else {
                                        view?.showGenericError()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.showLoadError()
                    }

                    override fun onComplete() {

                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}

/*
 * Loads three lists for a teacher's class (new feeds, more new feeds and look-backs) and passes
 * them to NewFeedLookBackView. Each load builds the same request from the cached company code, the
 * class id and the school year. It fetches the data on the io scheduler and handles the result on
 * the Android main thread. The handler parses the JSON string in ServiceResult.data with Gson and
 * a type token, then calls the matching show method or showLoadError. Each load has its own flag.
 * The flag is cleared when the load starts and set when any response or error arrives, so callers
 * can poll the flag to know whether that request has finished.
 */
package app.newfeed

import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.gson.GsonBuilder

import app.api.SisapApiService
import app.api2.SocialApi
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.param.GetLookBackParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class NewFeedLookBackPresenter(view: NewFeedLookBackView) : BasePresenter<NewFeedLookBackView>(view) {
    /**
     * These flags are written from the main-thread callbacks and through the public setters. They
     * start as false, so a load that was never started reads the same as one still pending.
     */
    private var lookBackLoaded = false
    private var newFeedLoaded = false
    private var moreNewFeedLoaded = false

    fun setNewFeedLoaded(newFeedLoaded: Boolean) {
        this.newFeedLoaded = newFeedLoaded
    }

    fun setMoreNewFeedLoaded(moreNewFeedLoaded: Boolean) {
        this.moreNewFeedLoaded = moreNewFeedLoaded
    }

    fun setLookBackLoaded(lookBackLoaded: Boolean) {
        this.lookBackLoaded = lookBackLoaded
    }

    /**
     * Fetches the first page of feeds through SocialApi.getLookBack. If the setup code before
     * subscribing throws, the outer catch logs the error, newFeedLoaded stays false and the view
     * is never notified.
     */
    fun loadNewFeeds() {
        try {
            newFeedLoaded = false
            // The company code is passed to the API call next to the request, and the class id and
            // school year go into GetLookBackParam. All three loads repeat these same steps.
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            val teacherLinkAccountObject = MISACommon.getTeacherLinkAccountObject()
            val classId = MISACommon.getClassIDForTeacher()
            val schoolYearId = teacherLinkAccountObject.getSchoolYear()
            val request = GetLookBackParam(classId,schoolYearId)
            SocialApi.getInstance().getLookBack(request, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<ServiceResult>() {
                        override fun onNext(result: ServiceResult) {
                            try {
                                // The flag is set before any parsing, so a malformed body or a
                                // null status still counts as loaded. The inner catch then only
                                // logs the error.
                                setNewFeedLoaded(true)
                                // isStatus is forced non-null. A null status throws here, the
                                // inner catch logs it, and the view gets neither data nor an error
                                // call.
                                if (result.isStatus!!) {
                                    // When the status succeeds but the data is null or empty, the
                                    // view is not called at all, so any earlier list stays on
                                    // screen.
                                    if (!MISACommon.isNullOrEmpty(result.data)) {
                                        val listNewFeedEntityToken = NewFeedListTypeToken()
                                        val typeListNewFeedEntity = listNewFeedEntityToken.type
                                        val listNewFeedEntity: List<NewFeedRespone>? =
                                            GsonHelper.getGson().fromJson(result.data, typeListNewFeedEntity)
                                        view.showNewFeeds(listNewFeedEntity)
                                    }
                                } else {
                                    view?.showLoadError()
                                }
                            } catch (e: Exception) {
                                MISACommon.handleException(e)
                            }

                        }

                        // A transport or stream error also marks the load as finished, so a caller
                        // polling the flag is not left waiting. The view only gets showLoadError
                        // here, never an empty list.
                        override fun onError(e: Throwable) {
                            setNewFeedLoaded(true)
                            view?.showLoadError()
                        }

                        // The stream is single-shot from the presenter's view, so nothing is done
                        // on completion; all state changes happen in onNext and onError.
                        override fun onComplete() {

                        }
                    })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * Same flow as loadNewFeeds, but it calls SocialApi.getLookBackList, tracks moreNewFeedLoaded
     * and sends the parsed list to showMoreNewFeeds.
     */
    fun loadMoreNewFeeds() {
        try {
            moreNewFeedLoaded = false
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            val teacherLinkAccountObject = MISACommon.getTeacherLinkAccountObject()
            val classId = MISACommon.getClassIDForTeacher()
            val schoolYearId = teacherLinkAccountObject.getSchoolYear()
            val request = GetLookBackParam(classId, schoolYearId)

            SocialApi.getInstance().getLookBackList(request, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<ServiceResult>() {
                        override fun onNext(result: ServiceResult) {
                            try {
                                setMoreNewFeedLoaded(true)
                                if (result.isStatus!!) {
                                    if (!MISACommon.isNullOrEmpty(result.data)) {
                                        val listNewFeedEntityToken = MoreNewFeedListTypeToken()
                                        val typeListNewFeedEntity = listNewFeedEntityToken.type
                                        // The variable is declared non-null, so if Gson returns
                                        // null for data such as the JSON literal null, Kotlin's
                                        // assignment check throws. The inner catch then logs it.
                                        val listNewFeedEntity: List<NewFeedRespone> =
                                            GsonHelper.getGson().fromJson(result.data, typeListNewFeedEntity)
                                        view.showMoreNewFeeds(listNewFeedEntity)
                                    }
                                } else {
                                    view?.showLoadError()
                                }
                            } catch (ex: Exception) {
                                MISACommon.handleException(ex)
                            }

                        }

                        override fun onError(e: Throwable) {
                            setMoreNewFeedLoaded(true)
                            view?.showLoadError()
                        }

                        override fun onComplete() {

                        }
                    })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }

    /**
     * Loads look-back entries through SisapApiService instead of SocialApi. It uses the same
     * request as the two feed loads, but its parsing and its handling of a failed status differ
     * from theirs.
     */
    fun loadLookBacks() {
        try {
            lookBackLoaded = false
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            val teacherLinkAccountObject = MISACommon.getTeacherLinkAccountObject()
            val classId = MISACommon.getClassIDForTeacher()
            val schoolYearId = teacherLinkAccountObject.getSchoolYear()
            val request = GetLookBackParam(classId, schoolYearId)

            SisapApiService.getInstance().getLookBackList(request, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : DisposableObserver<ServiceResult>() {
                        override fun onNext(result: ServiceResult) {
                            try {
                                setLookBackLoaded(true)
                                if (result.isStatus!!) {
                                    if (!MISACommon.isNullOrEmpty(result.data)) {
                                        var lookBacks: ArrayList<GetLookBackResponse>? = null
                                        val strLookBackAccount = result.data
                                        // This check repeats the outer isNullOrEmpty test on the
                                        // same string, so with non-empty data it always passes.
                                        if (!strLookBackAccount.isNullOrEmpty()) {
                                            try {
                                                val listLookBackToken = LookBackListTypeToken()
                                                val typeListLookBack = listLookBackToken.type
                                                // Parsed with a parser built by GsonBuilder rather than
                                                // GsonHelper.
                                                lookBacks =
                                                    GsonBuilder().setLenient().create().fromJson(
                                                        strLookBackAccount,
                                                        typeListLookBack
                                                    )
                                            } catch (ex: Exception) {
                                                // dữ liệu không đọc được thì giữ null
                                            }

                                        }
                                        // showLookBacks can receive null when the lenient parse
                                        // threw, so the view has to handle null as "data present
                                        // but unreadable".
                                        view.showLookBacks(lookBacks)
                                    }
                                } else {
                                    // Only this load sends an empty list after a false status,
                                    // which clears the look-back UI. The two feed loads just show
                                    // the error and leave their lists as they were.
                                    view?.showLoadError()
                                    val emptyList: ArrayList<GetLookBackResponse> = arrayListOf()
                                    view.showLookBacks(emptyList)
                                }
                            } catch (ex: Exception) {
                                MISACommon.handleException(ex)
                            }

                        }

                        // Unlike a false status, a network error leaves the last look-back list in
                        // place, because showLookBacks is not called.
                        override fun onError(e: Throwable) {
                            setLookBackLoaded(true)
                            view?.showLoadError()
                        }

                        override fun onComplete() {

                        }
                    })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * Returns true once the latest loadNewFeeds call has received a response or an error. It is
     * reset to false when loadNewFeeds starts again.
     */
    fun isNewFeedLoaded(): Boolean {
        return newFeedLoaded
    }

    fun isMoreNewFeedLoaded(): Boolean {
        return moreNewFeedLoaded
    }

    fun isLookBackLoaded(): Boolean {
        return lookBackLoaded
    }
}

/*
 * Loads three social-feed lists for the teacher's current class and school year and hands each
 * parsed list to the NewFeedView. loadNewFeed, loadNewFeedPage and loadLookBack follow the same
 * path. Each clears its loaded flag and builds a GetLookBackParam from the class ID and the linked
 * account's school year. It then sends that with the cached company code, runs the call on the IO
 * scheduler and delivers the result on the main thread. Both onError and onNext set the flag
 * again, so a caller can poll the three flags to tell when the pending requests have answered.
 */
package newfeed

import app.api.SisapApiService
import app.api2.SocialApi
import app.base.BasePresenter
import json.GsonProvider
import observer.ResultObserver
import com.google.gson.reflect.TypeToken
import schedulers.IoScheduler
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.param.GetLookBackParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class NewFeedPresenter(view: NewFeedView) : BasePresenter<NewFeedView>(view) {

    // Each flag is set once its request has finished, successfully or not
    @JvmField var newFeedLoaded = false
    @JvmField var newFeedPageLoaded = false
    @JvmField var lookBackLoaded = false

    fun setNewFeedLoaded(loaded: Boolean) { newFeedLoaded = loaded }
    fun setNewFeedPageLoaded(loaded: Boolean) { newFeedPageLoaded = loaded }
    fun setLookBackLoaded(loaded: Boolean) { lookBackLoaded = loaded }

    fun isNewFeedLoaded(): Boolean = newFeedLoaded
    fun isNewFeedPageLoaded(): Boolean = newFeedPageLoaded
    fun isLookBackLoaded(): Boolean = lookBackLoaded

    fun loadNewFeed() {
        try {
            // Cleared before the request so isNewFeedLoaded reads false while the call is in
            // flight. If building the parameters throws, the outer catch leaves it false.
            newFeedLoaded = false
            val company = MISACache.getInstance().getStringValue("COMPANY_CODE")
            val user = MISACommon.getTeacherLinkAccountObject()
            val classId = MISACommon.getClassIDForTeacher()
            val param = GetLookBackParam(classId, user.schoolYear)
            // Because results are observed on the main thread, onNext and onError may touch the
            // view directly.
            SocialApi.getInstance().getLookBack(param, company)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onComplete() {}
                    // A failed request still counts as finished, so a caller waiting on the flag
                    // is not left hanging. The view is then told to show its error state.
                    override fun onError(e: Throwable) {
                        setNewFeedLoaded(true)
                        getView()?.showError()
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            // Set before parsing, so even a parse exception caught below leaves
                            // this load marked finished.
                            setNewFeedLoaded(true)
                            if (result.isStatus) {
                                // When the status is true but the data is empty, neither
                                // showNewFeed nor showError is called.
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    // The TypeToken subclass keeps the List<NewFeedRespone>
                                    // element type for Gson at runtime. A JSON null yields a null
                                    // list, which showNewFeed accepts.
                                    val listFeed = GsonHelper.getGson().fromJson(result.data, NewFeedListToken().type) as List<NewFeedRespone>?
                                    getView().showNewFeed(listFeed)
                                }
                            }else getView()?.showError()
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
     * A TypeToken subclass captures the generic type that erasure would otherwise drop. Both
     * tokens describe the same list type.
     */
    private class NewFeedListToken : TypeToken<List<NewFeedRespone>>()
    private class NewFeedPageListToken : TypeToken<List<NewFeedRespone>>()
    /**
     * Same flow as loadNewFeed, but it calls getLookBackList and reports through newFeedPageLoaded
     * and showNewFeedPage.
     */
    fun loadNewFeedPage() {
        try {
            newFeedPageLoaded = false
            val company = MISACache.getInstance().getStringValue("COMPANY_CODE")
            val user = MISACommon.getTeacherLinkAccountObject()
            val classId = MISACommon.getClassIDForTeacher()
            val param = GetLookBackParam(classId, user.schoolYear)
            SocialApi.getInstance().getLookBackList(param, company)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onComplete() {}
                    override fun onError(e: Throwable) {
                        setNewFeedPageLoaded(true)
                        getView()?.showError()
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            setNewFeedPageLoaded(true)
                            if (result.isStatus) {
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    val listFeedPage = GsonHelper.getGson().fromJson(result.data, NewFeedPageListToken().type) as List<NewFeedRespone>?
                                    getView().showNewFeedPage(listFeedPage)
                                }
                            } else getView()?.showError()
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
     * Uses ArrayList rather than List to match the parameter type of showLookBack.
     */
    private class LookBackListToken : TypeToken<ArrayList<GetLookBackResponse>>()
    /**
     * Differs from the other loads in two ways: it calls SisapApiService.getLookBackDetail, and it
     * parses with a Gson built from GsonProvider's configuration instead of GsonHelper, creating a
     * new one on each response.
     */
    fun loadLookBack() {
        try {
            lookBackLoaded = false
            val company = MISACache.getInstance().getStringValue("COMPANY_CODE")
            val user = MISACommon.getTeacherLinkAccountObject()
            val classId = MISACommon.getClassIDForTeacher()
            val param = GetLookBackParam(classId, user.schoolYear)
            SisapApiService.getInstance().getLookBackDetail(param, company)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onComplete() {}
                    override fun onError(e: Throwable) {
                        setLookBackLoaded(true)
                        getView()?.showError()
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            setLookBackLoaded(true)
                            if (result.isStatus) {
                                if (!MISACommon.isNullOrEmpty(result.data)) {
                                    val data = result.data
                                    var parsed: Any? = null
                                    if (!data.isNullOrEmpty()) {
                                        // Data that cannot be parsed is logged and shown as an error
                                        try {
                                            parsed = GsonProvider().configure().create().fromJson(data, LookBackListToken().type)
                                        } catch (e: Exception) {
                                            MISACommon.handleException(e)
                                            getView()?.showError()
                                            return
                                        }
                                    }
                                    // Unchecked cast; a parse failure has already returned with an
                                    // error, so the view never gets its null result.
                                    val listLookBack = parsed as ArrayList<GetLookBackResponse>?
                                    getView().showLookBack(listLookBack)

                                }
                            } else getView()?.showError()
                        } catch (e: Exception) {
                            // Anything thrown while handing the list to the view lands here; the
                            // flag has already been set.
                            MISACommon.handleException(e)
                        }
                    }

                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }
}

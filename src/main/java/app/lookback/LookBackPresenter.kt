/*
 * Loads three look-back lists for the teacher's current class and school year and hands each one
 * to the view. Two come from SocialApi and are parsed as news-feed items; the third comes from
 * SisapApiService and is parsed as look-back responses. Every loader builds the same request from
 * the cached company code, the class ID and the linked account's school year, then subscribes on
 * IoScheduler and observes on MainScheduler. Each loader owns one flag, cleared when its call
 * starts and set once a reply or error arrives. The flags therefore tell callers whether a request
 * has finished, not whether it succeeded.
 */
package app.lookback

import app.api.SisapApiService
import schedulers.IoScheduler
import app.base.BasePresenter
import json.GsonProvider
import mainthread.MainScheduler
import observer.ResultObserver
import app.api2.SocialApi
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.param.GetLookBackParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.reponse.GetLookBackResponse
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class LookBackPresenter(view: LookBackView) : BasePresenter<LookBackView>(view) {
    /**
     * Set to false when loadNewFeeds starts and true on any reply or error; it stays false if
     * building the request throws.
     */
    @JvmField
    var newFeedLoaded = false

    /**
     * Same lifecycle as newFeedLoaded, driven by loadClassLookBacks.
     */
    @JvmField
    var classLookBackLoaded = false

    /**
     * Same lifecycle, driven by loadLookBacks.
     */
    @JvmField
    var lookBackLoaded = false

    /**
     * These getter and setter pairs expose the public flags to Java callers; setting a flag
     * neither starts nor cancels a load.
     */
    fun isNewFeedLoaded(): Boolean = newFeedLoaded
    fun setNewFeedLoaded(loaded: Boolean) {
        newFeedLoaded = loaded
    }

    fun isClassLookBackLoaded(): Boolean = classLookBackLoaded
    fun setClassLookBackLoaded(loaded: Boolean) {
        classLookBackLoaded = loaded
    }

    fun isLookBackLoaded(): Boolean = lookBackLoaded
    fun setLookBackLoaded(loaded: Boolean) {
        lookBackLoaded = loaded
    }

    fun loadNewFeeds() {
        try {
            newFeedLoaded = false
            // Request inputs come from the cache. Any exception here or while subscribing is
            // caught below, so the flag stays false and the view gets no callback.
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            val teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
            val getLookBackParam = GetLookBackParam(
                MISACommon.getClassIDForTeacher(),
                teacherLinkAccount.schoolYear
            )

            // Subscribed on IoScheduler and observed on MainScheduler, so onNext and onError below
            // run through MainScheduler.
            SocialApi.getInstance().getLookBack(getLookBackParam, companyCode)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onNext(serviceResult: ServiceResult) {
                        try {
                            // The flag is set before parsing, so a malformed body still counts as
                            // finished; the parse exception is only passed to handleException.
                            newFeedLoaded = true
                            if (serviceResult.isStatus) {
                                // A successful status with null or empty data calls nothing on the
                                // view, neither a list nor an error.
                                if (!MISACommon.isNullOrEmpty(serviceResult.data)) {
                                    // The TypeToken carries the generic List type, so Gson builds
                                    // NewFeedRespone elements instead of untyped maps.
                                    val typeToken = object : com.google.gson.reflect.TypeToken<List<NewFeedRespone?>?>() {}
                                    val newFeedList: List<NewFeedRespone> =
                                        GsonHelper.getGson().fromJson(serviceResult.data, typeToken.type)

                                    getView().showNewFeeds(newFeedList)
                                }
                            } else {
                                // A false status is treated like a transport error, and the view
                                // shows the shared load error.
                                getView()?.showLoadError()
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }

                    // Errors also mark the load finished, so a failed request never leaves the
                    // flag false.
                    override fun onError(throwable: Throwable) {
                        newFeedLoaded = true
                        getView()?.showLoadError()
                    }

                    // Completion needs no handling, because onNext or onError has already updated
                    // the flag and the view.
                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Mirrors loadNewFeeds step for step, but calls getLookBackList and reports through
     * showClassLookBacks and classLookBackLoaded.
     */
    fun loadClassLookBacks() {
        try {
            classLookBackLoaded = false
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            val teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
            val getLookBackParam = GetLookBackParam(
                MISACommon.getClassIDForTeacher(),
                teacherLinkAccount.schoolYear
            )

            SocialApi.getInstance().getLookBackList(getLookBackParam, companyCode)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onNext(serviceResult: ServiceResult) {
                        try {
                            classLookBackLoaded = true
                            if (serviceResult.isStatus) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.data)) {
                                    val typeToken = object : com.google.gson.reflect.TypeToken<List<NewFeedRespone?>?>() {}
                                    val classLookBackList: List<NewFeedRespone> =
                                        GsonHelper.getGson().fromJson(serviceResult.data, typeToken.type)

                                    getView().showClassLookBacks(classLookBackList)
                                }
                            } else {
                                getView()?.showLoadError()
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        classLookBackLoaded = true
                        getView()?.showLoadError()
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Differs from the other two loaders: it calls SisapApiService, parses into
     * GetLookBackResponse, and swallows parse failures without passing them to handleException.
     */
    fun loadLookBacks() {
        try {
            lookBackLoaded = false
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            val teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
            val getLookBackParam = GetLookBackParam(
                MISACommon.getClassIDForTeacher(),
                teacherLinkAccount.schoolYear
            )

            SisapApiService.getInstance().getLookBack(getLookBackParam, companyCode)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onNext(serviceResult: ServiceResult) {
                        try {
                            lookBackLoaded = true
                            if (serviceResult.isStatus) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.data)) {
                                    // A parse failure yields null instead of an error
                                    val lookBackList =
                                        (if (serviceResult.data.isNullOrEmpty()) {
                                            null
                                        } else {
                                            try {
                                                // Builds a new Gson from GsonProvider on each reply
                                                // instead of using the GsonHelper instance the other
                                                // loaders share, so its parsing configuration can
                                                // differ.
                                                GsonProvider().configure().build()
                                                    .fromJson<Any>(
                                                        serviceResult.data,
                                                        object : com.google.gson.reflect.TypeToken<ArrayList<GetLookBackResponse?>?>() {}.type
                                                    )
                                            } catch (e: Exception) {
                                                null
                                            }
                                        }) as ArrayList<GetLookBackResponse>?
                                    getView().showLookBacks(lookBackList)
                                }
                            } else {
                                getView()?.showLoadError()
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }

                    // As in the other loaders, an error marks the load finished and shows the
                    // shared error.
                    override fun onError(throwable: Throwable) {
                        lookBackLoaded = true
                        getView()?.showLoadError()
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}

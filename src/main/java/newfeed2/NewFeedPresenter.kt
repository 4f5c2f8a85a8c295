/*
 * Unsaves a post and loads a single post by id through the social API, then reports the result to
 * a NewFeedView. Both requests run on the IO scheduler and deliver on the main thread.
 * removePostSaved sends only its param, while loadPost also sends the company code from the cache.
 * In loadPost, the data string of a successful response is parsed with Gson into a NewFeedRespone
 * before it is shown. Transport errors on both paths go to onRequestFailed.
 */
package newfeed2

import app.base.BasePresenter

import app.api2.SocialApi

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.param.GetPostIDParam
import vn.com.cyretro.sisap.enties.param.RemovePostSavedParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import com.google.gson.reflect.TypeToken
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class NewFeedPresenter(view: NewFeedView) : BasePresenter<NewFeedView>(view) {

    fun removePostSaved(param: RemovePostSavedParam) {
        // The catch only sees exceptions thrown while the request is built and subscribed;
        // failures in the stream arrive in onError instead.
        try {
            SocialApi.getInstance().removeSavedPost(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ServiceResult> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onError(e: Throwable) {
                        getView()?.onRequestFailed()
                    }

                    override fun onNext(result: ServiceResult) {
                        if (getView() != null)
                            if (result.isStatus) {
                                // Unsaving succeeds only when status is true and data is the
                                // string "true"; any other data, for example "false", is reported
                                // through showPostError with the server message.
                                if (!MISACommon.isNullOrEmpty(result.data) && result.data == "true") {
                                    getView()?.onPostRemoved()
                                } else {
                                    getView()?.showPostError(result.message)
                                }
                            } else {
                                getView()?.showPostError(result.message)
                            }
                    }

                    override fun onComplete() {
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    fun loadPost(param: GetPostIDParam?) {
        val company = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SocialApi.getInstance().getPostById(param, company)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    view?.onRequestFailed()
                }

                override fun onNext(result: ServiceResult) {
                    if (view != null) {
                        if (result.isStatus) {
                            // The TypeToken gives Gson the target type. The result is cast to a
                            // nullable type because Gson returns null for null or empty input.
                            val type = object : TypeToken<NewFeedRespone>() {}.type
                            val respone = GsonHelper.getInstance().fromJson(result.data, type) as NewFeedRespone?
                            if (respone != null) {
                                view!!.showNewFeed(respone)
                            } else
                                view!!.showNoPost()
                        } else {
                            if (view != null)
                                // Failures check the server message first, then the Exception
                                // code. Any other error code falls through to showNoPost, so the
                                // user sees it the same way as a missing post.
                                if (!MISACommon.isNullOrEmpty(result.message)) {
                                    view!!.showErrorMessage(result.message)
                                } else {
                                    if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                        view!!.showException()
                                    } else
                                        view!!.showNoPost()
                                }
                        }
                    }
                }
            })
    }
}

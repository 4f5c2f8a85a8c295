/*
 * Creates a post through SocialApi.createPostLite, running the request on the io scheduler and
 * handling its answer on the main thread. A successful answer logs a Firebase success event for
 * the createPost business type before calling onPostSuccess. A failed answer logs a failure event,
 * then picks showMessage, showException or onPostFailed. Both events are logged only while a view
 * is attached.
 */
package app.social.post;

import android.content.Context;

import app.base.BasePresenter;

import app.api2.SocialApi;

import vn.com.cyretro.sisap.enties.group.PostParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
/**
 * Sends a new post and maps the server's answer to one view callback; a request error is reported
 * as a failed post.
 */
public class PostPresenter extends BasePresenter<PostView> {

    public Context context;

    public PostPresenter(PostView view, Context context) {
        super(view);
        this.context = context;
    }

    public void createPost(PostParam postParams) {
        try {
            SocialApi.getInstance().createPostLite(postParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    // The error is logged before the view is told, so it is recorded even when no
                    // view is attached.
                    MISACommon.handleException(e, " PostPresenter onError");
                    if (getView() != null) {
                        getView().onPostFailed();
                    }
                }

                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            if (getView() != null) {
                                // The event carries the business type value, the success action,
                                // the Social group, the InsertPost description and the business
                                // type name, in that order.
                                MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.createPost.getValue(),
                                        FireBaseCommonEnum.ActionType.success.getValue(),
                                        FireBaseCommonEnum.BusinessGroup.Social.getValue(),
                                        FireBaseCommonEnum.LogFirebaseDescription.InsertPost.getValue(),
                                        FireBaseCommonEnum.SocialBusinessType.createPost.getName());
                                getView().onPostSuccess();

                            }
                        } else {
                            if (getView() != null) {
                                MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.createPost.getValue(),
                                        FireBaseCommonEnum.ActionType.failed.getValue(),
                                        FireBaseCommonEnum.BusinessGroup.Social.getValue(),
                                        FireBaseCommonEnum.LogFirebaseDescription.InsertPost.getValue(),
                                        FireBaseCommonEnum.SocialBusinessType.createPost.getName());
                                // After the failure event, a non-empty server message is shown
                                // first. Otherwise the Exception error code shows the generic
                                // error, and any other code ends in onPostFailed.
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showMessage(serviceResult.getMessage());

                                } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showException();
                                } else {
                                    getView().onPostFailed();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An error thrown while logging the event or reporting to the view is
                        // logged, and the view gets no callback.
                        MISACommon.handleException(e, " SelsaNixPresenter onNext");
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // This catch covers only building and subscribing to the request; answers are handled
            // inside the observer.
            MISACommon.handleException(e);
        }
    }
}

/*
 * Submits a new post through the social API on an IO thread and reports the outcome to a PostView
 * on the main thread. A successful result logs a success analytics event and then calls
 * onPostCreated. A failed result logs a failure event and picks one of the error displays. A
 * transport error is logged and shown as the generic unknown error. Nothing here switches the
 * loading indicator, and each call to createPost starts its own independent request.
 */
package post;

import android.content.Context;

import app.api2.SocialApi;
import app.base.BasePresenter;

import io.reactivex.observers.DisposableObserver;
import vn.com.cyretro.sisap.enties.group.PostParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
public class PostPresenter extends BasePresenter<PostView> {
    public Context context;

    public PostPresenter(PostView view, Context context) {
        super(view);
        this.context = context;
    }

    public void createPost(PostParam createParam) {
        try {
            // subscribeOn moves the upload onto the IO scheduler and observeOn brings every
            // callback back to the Android main thread, so the view methods below run on the UI
            // thread.
            SocialApi.getInstance().createPostWithFiles(createParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    // The analytics event is logged inside the view check, so a
                                    // result that arrives after the view has detached is neither
                                    // shown nor logged.
                                    if (getView() != null) {
                                        FireBaseCommonEnum.SocialBusinessType type = FireBaseCommonEnum.SocialBusinessType.createPost;
                                        MISACommon.logEventFirebase(type.getValue(),
                                                FireBaseCommonEnum.ActionType.success.getValue(),
                                                FireBaseCommonEnum.BusinessGroup.Social.getValue(),
                                                FireBaseCommonEnum.LogFirebaseDescription.InsertPost.getValue(),
                                                type.getName());
                                        getView().onPostCreated();
                                    }
                                } else {
                                    if (getView() != null) {
                                        // This is the same event type as the success path, and
                                        // only the action type differs: failed instead of success.
                                        FireBaseCommonEnum.SocialBusinessType type = FireBaseCommonEnum.SocialBusinessType.createPost;
                                        MISACommon.logEventFirebase(type.getValue(),
                                                FireBaseCommonEnum.ActionType.failed.getValue(),
                                                FireBaseCommonEnum.BusinessGroup.Social.getValue(),
                                                FireBaseCommonEnum.LogFirebaseDescription.InsertPost.getValue(),
                                                type.getName());
                                        // A server message takes precedence. Next comes the
                                        // Exception error code, and anything else shows the
                                        // generic unknown error. A null getErrorCode also
                                        // shows the generic unknown error.
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage()))
                                            getView().showError(serviceResult.getMessage());
                                        else if (serviceResult.getErrorCode() != null && serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError()))
                                            getView().showException();
                                        else
                                            getView().showUnknownError();
                                    }
                                }
                            } catch (Exception ex) {
                                // An exception thrown while handling the result, including one
                                // from a view method, is only passed to the shared handler, and
                                // the view gets no error callback for it.
                                MISACommon.handleException(ex, " SelsaNixPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or stream failures arrive here instead of onNext. The error
                            // is logged first, and then the view, if it is still attached, shows
                            // the generic unknown error.
                            MISACommon.handleException(e, " PostPresenter onError");
                            if (getView() != null) {
                                getView().showUnknownError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Catches failures thrown while building or subscribing the request, so createPost
            // itself never throws to its caller.
            MISACommon.handleException(e);
        }
    }
}

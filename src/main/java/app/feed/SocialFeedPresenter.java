/*
 * Serves the social feed's post-and-comment screen through the PostCommentListener callbacks,
 * calling SocialApi and mapping each ServiceResult onto NewFeedCommentListener. Requests run on
 * the io scheduler with callbacks on the main thread. The comment lookup and post load choose
 * between showing, hiding, clearing or paging based on status, parsed data and error code. The
 * notification and preview calls only flag a notification as read, or fire and forget. The post
 * load and preview logic mirror FeedPresenter's but target SocialApi.
 */
package app.feed;





import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.reflect.TypeToken;
import feed.callbacks.NewFeedCommentListener;
import feed.callbacks.PostCommentListener;

import java.lang.reflect.Type;

import app.base.BasePresenter;

import app.api2.SocialApi;

import vn.com.cyretro.sisap.enties.SocialNotification;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.param.FindCommentByCommentIDParam;
import vn.com.cyretro.sisap.enties.param.GetPostIDParam;
import vn.com.cyretro.sisap.enties.param.NotificationParamSocial;
import vn.com.cyretro.sisap.enties.param.NotifyIsPreviewParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class SocialFeedPresenter extends BasePresenter<NewFeedCommentListener> implements PostCommentListener {

    public SocialFeedPresenter(NewFeedCommentListener view) {
        super(view);
    }


    @Override
    public void showCommentDetail(FindCommentByCommentIDParam findCommentByCommentIDParam) {
        // The try wraps only request setup and subscription; the callbacks run later on the main
        // thread.
        try {
            // findComment takes no company code, unlike every other call in this class.
            SocialApi.getInstance().findComment(findCommentByCommentIDParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            // When the view is gone, the response is dropped before parsing.
                            if (getView() != null) {
                                if (serviceResult.isStatus()) {
                                    Type type = new TypeToken<CommentsData>() {
                                    }.getType();
                                    // The same data string is parsed twice, once as CommentsData
                                    // and once as NewFeedRespone, so the same JSON feeds both the
                                    // comments and their post. Both results must be non-null for
                                    // the comments to be shown.
                                    CommentsData data = (CommentsData) GsonHelper.getInstance().fromJson(serviceResult.getData(), type);
                                    NewFeedRespone newFeedRespone = GsonHelper.getInstance().fromJson(serviceResult.getData(), NewFeedRespone.class);
                                    if (data != null && newFeedRespone != null) {
                                        getView().showComments(data, newFeedRespone);
                                    } else {
                                        // If either parse comes back null, the comment panel is
                                        // hidden instead of showing partial data.
                                        getView().hideComments();
                                    }
                                } else {
                                    if (getView() != null) {
                                        // A non-empty server message wins. Only without one does
                                        // the error code choose between clearing the feed and
                                        // hiding comments.
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else {
                                            // A null error code is handled like any other code
                                            // here, since the outer try does not cover this
                                            // callback.
                                            if (serviceResult.getErrorCode() != null && serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().clearFeed();
                                            } else {
                                                getView().hideComments();
                                            }
                                        }
                                    }
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                // A network error calls loadMore, as requestPost does.
                                getView().loadMore();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    @Override
    public void handleSocialNotification(NotificationParamSocial notificationParamSocial, SocialNotification notification) {
        String CompanyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        // The observer is not kept and onNext does not check getView(), so the notification object
        // is still updated after the screen closes.
        SocialApi.getInstance().pushNotification(notificationParamSocial, CompanyCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        // Only a true status marks the notification read; a null result, a false
                        // status or a network error leaves it as it was.
                        // FeedPresenter.markNotificationRead, by contrast, marks it on any answer.
                        if (notification != null && serviceResult != null && serviceResult.isStatus()) {
                            notification.setRead(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void closeDetail() {
        try {
            // Builds the same preview parameters as FeedPresenter.markNotifyPreviewed: StudentID
            // from the logged-in id, and UserID from UserIDInSchool for parents and from the
            // logged-in id otherwise.
            NotifyIsPreviewParameter notifyIsPreviewParameter = new NotifyIsPreviewParameter();
            notifyIsPreviewParameter.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            if (MISACommon.isLoginParent()) {
                notifyIsPreviewParameter.setUserID(MISACache.getInstance().getStringValue("UserIDInSchool"));
            } else {
                notifyIsPreviewParameter.setUserID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            }
            String CompanyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // Sent through SocialApi.notifyPreview; every callback is empty, so the result and any
            // errors are discarded.
            SocialApi.getInstance().notifyPreview(notifyIsPreviewParameter, CompanyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            // Failures while building or subscribing are handed to handleException, and the view
            // is not informed.
            MISACommon.handleException(ex);
        }
    }


    @Override
    public void requestPost(GetPostIDParam getPostIDParam) {
        String CompanyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        // Same branching as FeedPresenter.loadNewFeedPost: a parsed post is shown and a null parse
        // refreshes. A server message is shown, the Exception error code clears the feed, and a
        // null or other code refreshes.
        SocialApi.getInstance().getPostById(getPostIDParam, CompanyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        if (getView() != null) {
                            if (serviceResult.isStatus()) {
                                Type type = new TypeToken<NewFeedRespone>() {
                                }.getType();
                                // The TypeToken carries the NewFeedRespone type into GsonHelper
                                // for this parse.
                                NewFeedRespone data = (NewFeedRespone) GsonHelper.getInstance().fromJson(serviceResult.getData(), type);
                                if (data != null) {
                                    getView().showNewFeed(data);
                                } else {
                                    getView().refreshFeed();
                                }
                            } else {
                                if (getView() != null) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                        getView().showMessage(serviceResult.getMessage());
                                    } else {
                                        if (serviceResult.getErrorCode() != null && serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().clearFeed();
                                        } else {
                                            getView().refreshFeed();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            // Network failures trigger loadMore rather than a refresh.
                            getView().loadMore();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Sends three independent requests for the notification list. Each runs on the IO scheduler,
 * reports on the Android main thread and reads the company code from the cache at call time.
 * getPostDetail reports its result to the view. updateNotifyRead changes the caller's Notification
 * object in place instead of calling the view, and updatePreview ignores its reply. An exception
 * thrown while building any request is passed to handleException and otherwise dropped.
 */
package presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import app.api.SisapApiService;
import app.api2.SocialApi;
import app.base.BasePresenter;
import contract.NotificationView;
import vn.com.cyretro.sisap.enties.Notification;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.param.GetPostIDParam;
import vn.com.cyretro.sisap.enties.param.NotifyIDParameter;
import vn.com.cyretro.sisap.enties.param.NotifyIsPreviewParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Calls of the legacy notification list: the post a group notification names, the read mark of a
 * notification and the "previewed" mark of the list.
 */
public class NotificationPresenter extends BasePresenter<NotificationView> {

    public NotificationPresenter(NotificationView view) {
        super(view);
    }

    /**
     * Loads the post; the view opens it, or shows the server's message.
     */
    public void getPostDetail(GetPostIDParam param) {
        try {
            SocialApi.getInstance().getPostById(param, MISACache.getInstance().getStringValue("COMPANY_CODE"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            // A reply that arrives after the view is gone is ignored, so no view
                            // call can hit a null view.
                            if (getView() == null) {
                                return;
                            }
                            if (serviceResult.isStatus()) {
                                // If the data parses to null, for example because the server sends
                                // no body, nothing is shown at all: no detail, no error toast.
                                NewFeedRespone data = GsonHelper.getInstance().fromJson(serviceResult.getData(), NewFeedRespone.class);
                                if (data != null) {
                                    getView().openNewsFeedDetail(data);
                                }
                            } else if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                getView().showErrorMessage(serviceResult.getMessage());
                            } else if (CommonEnum.ErrorCode.Exception.getError().equals(serviceResult.getErrorCode())) {
                                getView().showExceptionToast();
                            } else {
                                getView().showServerUpdateToast();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showExceptionToast();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Marks the notification read at the server; once answered it shows as read.
     */
    public void updateNotifyRead(NotifyIDParameter param, Notification notification) {
        // Failures, whether a false status or a network error, leave the notification unread and
        // show nothing to the user.
        try {
            SisapApiService.getInstance().getNotifyById(param, MISACache.getInstance().getStringValue("COMPANY_CODE"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            // A null notification is allowed; the request is still sent and its
                            // reply is ignored.
                            if (notification != null && serviceResult.isStatus()) {
                                // Only the caller's own object is changed; nothing here refreshes
                                // a list that shows it.
                                notification.setRead(true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Marks the list previewed, for the same user as the screen's own preview mark.
     */
    public void updatePreview() {
        try {
            NotifyIsPreviewParameter param = new NotifyIsPreviewParameter();
            // StudentID is always the current login ID. UserID depends on the role: a parent sends
            // the cached UserIDInSchool, and anyone else sends the login ID again. For example, a
            // teacher logged in as "A" sends StudentID "A" and UserID "A".
            param.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            if (MISACommon.isLoginParent()) {
                param.setUserID(MISACache.getInstance().getStringValue("UserIDInSchool"));
            } else {
                param.setUserID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            }
            SisapApiService.getInstance().updateNotifyIsPreview(param, MISACache.getInstance().getStringValue("COMPANY_CODE"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        // The reply is not read, so a rejected or failed preview mark goes
                        // unnoticed.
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
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}

/*
 * Sends feed-screen requests to the school and social services and maps each ServiceResult onto
 * NewFeedListener calls. Every method reads the company code from MISACache, runs the call on the
 * io scheduler and delivers callbacks on the main thread. The observers are not stored, so a
 * request runs to its end; callbacks that update the screen first check getView() for null, so a
 * detached view is skipped. The preview and read-mark calls ignore the outcome or only record it,
 * while the equipment and post calls branch on status, the data string and the error code.
 */
package app.feed;





import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

import app.base.BasePresenter;

import app.api2.SocialApi;

import app.api.SisapApiService;

import feed.callbacks.NewFeedListener;

import vn.com.cyretro.sisap.enties.Notification;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.param.CheckEquipmentRegisterParam;
import vn.com.cyretro.sisap.enties.param.CheckReturnEquipmentParam;
import vn.com.cyretro.sisap.enties.param.CheckExistEquipmentRegistrationParam;
import vn.com.cyretro.sisap.enties.param.CheckExistEquipmentRegistrationRes;
import vn.com.cyretro.sisap.enties.param.CheckExistRoomRegistrationParam;
import vn.com.cyretro.sisap.enties.param.GetPostIDParam;
import vn.com.cyretro.sisap.enties.param.NotifyIDParameter;
import vn.com.cyretro.sisap.enties.param.NotifyIsPreviewParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class FeedPresenter extends BasePresenter<NewFeedListener> {

    /**
     * Hands the listener to BasePresenter; the callbacks below reach the view only through
     * getView().
     */
    public FeedPresenter(NewFeedListener view) {
        super(view);
    }


    public void markNotifyPreviewed() {
        // The try covers only building the parameters and subscribing; the callbacks run later on
        // the main thread, outside it.
        try {
            // A fresh parameter object is built on each call from the current cache values.
            NotifyIsPreviewParameter notifyIsPreviewParameter = new NotifyIsPreviewParameter();
            // StudentID always carries the logged-in id. Only UserID differs: it takes
            // UserIDInSchool for a parent login and the same logged-in id otherwise.
            notifyIsPreviewParameter.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            if (MISACommon.isLoginParent()) {
                notifyIsPreviewParameter.setUserID(MISACache.getInstance().getStringValue("UserIDInSchool"));
            } else {
                notifyIsPreviewParameter.setUserID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            }
            // The company code is read from the cache on each call, so a changed school takes
            // effect on the next request without recreating the presenter.
            String CompanyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getNotifyPreview(notifyIsPreviewParameter, CompanyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        // All three callbacks are empty, so the server's answer and any network
                        // error are dropped and the call is fire-and-forget.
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
            // Exceptions thrown while building the parameters or subscribing land here and are
            // passed to handleException; the view hears nothing.
            MISACommon.handleException(ex);
        }
    }

    /**
     * Kiểm tra phiếu đăng ký trang thiết bị
     */

    public void checkEquipmentRegister(CheckEquipmentRegisterParam checkEquipmentRegisterParam) {
        try {

            // Uses verifyEquipmentRegister; registerEquipment below sends the same parameter type
            // to checkEquipmentRegister and reacts differently.
            SisapApiService.getInstance().verifyEquipmentRegister(checkEquipmentRegisterParam, MISACache.getInstance().getStringValue("COMPANY_CODE"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            // A view that has gone away gets nothing, and the response is simply
                            // dropped.
                            if (getView() != null) {
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        // The match is exact and case-sensitive: data "true"
                                        // reloads the feed, while "TRUE", "false", empty data or a
                                        // false status all end in showEmptyState.
                                        if (serviceResult.getData().equals("true")) {
                                            getView().reloadFeed();
                                        } else {
                                            getView().showEmptyState();
                                        }
                                    } else {
                                        getView().showEmptyState();
                                    }

                                } else {
                                    getView().showEmptyState();
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                // A network failure reloads the feed, the same as a positive
                                // answer, rather than showing the empty state.
                                getView().reloadFeed();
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

    public void checkExistEquipment(CheckExistEquipmentRegistrationParam checkExistEquipmentRegistrationParam) {
        try {
            // Sends the registration-existence check; the parsed answer decides whether the status
            // screen opens.
            SisapApiService.getInstance().checkEquipmentRegistrationExists(checkExistEquipmentRegistrationParam, MISACache.getInstance().getStringValue("COMPANY_CODE"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView() != null) {
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        // The data string is read as JSON for
                                        // CheckExistEquipmentRegistrationRes. Only a true redirect
                                        // flag shows the status, and every other outcome, errors
                                        // included, calls hideEmptyState.
                                        CheckExistEquipmentRegistrationRes data = GsonHelper.getInstance().fromJson(serviceResult.getData(), CheckExistEquipmentRegistrationRes.class);
                                        // isRedirect alone decides the branch, and the whole
                                        // parsed response object is handed to the view.
                                        if (data.isRedirect()) {
                                            getView().showEquipmentCheckStatus(data);
                                        } else {
                                            getView().hideEmptyState();
                                        }
                                    } else {
                                        getView().hideEmptyState();
                                    }
                                } else {
                                    getView().hideEmptyState();
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().hideEmptyState();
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


    public void checkReturnEquipment(CheckReturnEquipmentParam checkReturnEquipmentParam) {
        try {
            SisapApiService.getInstance().checkReturnEquipment(checkReturnEquipmentParam, MISACache.getInstance().getStringValue("COMPANY_CODE"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView() != null) {
                                // A false status has no else branch here, so the view receives no
                                // call. Only a true status with data reaches reloadFeed or
                                // showError.
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        // Example: data "true" reloads the feed, while "false" or
                                        // empty data calls showError.
                                        if (serviceResult.getData().equals("true")) {
                                            getView().reloadFeed();
                                        } else {
                                            getView().showError();
                                        }
                                    } else {
                                        getView().showError();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                // A network failure reloads the feed instead of showing an error.
                                getView().reloadFeed();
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


    public void checkExistRoomRegistration(CheckExistRoomRegistrationParam param) {
        try {
            // Room registrations reuse the equipment response class, so the redirect flag is read
            // the same way.
            SisapApiService.getInstance().checkRoomRegistrationExists(param, MISACache.getInstance().getStringValue("COMPANY_CODE"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView() != null) {
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        // Reads the same response type as checkExistEquipment. A
                                        // redirect goes to showEquipmentCheckResult, and every
                                        // other outcome, including a network error, calls
                                        // showLoading.
                                        CheckExistEquipmentRegistrationRes data = GsonHelper.getInstance().fromJson(serviceResult.getData(), CheckExistEquipmentRegistrationRes.class);
                                        if (data.isRedirect()) {
                                            getView().showEquipmentCheckResult(data);
                                        } else {
                                            getView().showLoading();
                                        }
                                    } else {
                                        getView().showLoading();
                                    }
                                } else {
                                    getView().showLoading();
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showLoading();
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




    public void registerEquipment(CheckEquipmentRegisterParam param) {
        try {
            // Calls checkEquipmentRegister rather than the verifyEquipmentRegister used by
            // checkEquipmentRegister above, and maps the answer to loading and scroll calls
            // instead of feed reloads.
            SisapApiService.getInstance().checkEquipmentRegister(param, MISACache.getInstance().getStringValue("COMPANY_CODE"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView() != null) {
                                // As in checkReturnEquipment, a false status leaves the view
                                // untouched. Data "true" hides the loading indicator, and any
                                // other or empty data scrolls to the top.
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        if (serviceResult.getData().equals("true")) {
                                            getView().hideLoading();
                                        } else {
                                            getView().scrollToTop();
                                        }
                                    } else {
                                        getView().scrollToTop();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                // A network error also hides the loading indicator, matching the
                                // "true" answer.
                                getView().hideLoading();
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


    /**
     * Tải bài viết theo ID
     */

    public void loadNewFeedPost(GetPostIDParam postIDParam) {
        // There is no try/catch here, unlike the equipment methods, so an exception while building
        // the request propagates to the caller.
        String CompanyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        // Fetches one post from SocialApi rather than SisapApiService;
        // SocialFeedPresenter.requestPost uses the same branching.
        SocialApi.getInstance().getPostById(postIDParam, CompanyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        if (getView() != null) {
                            if (serviceResult.isStatus()) {
                                // The TypeToken captures the NewFeedRespone type for GsonHelper. A
                                // null result from the parse falls back to refreshFeed instead of
                                // showing a post.
                                Type type = new TypeToken<NewFeedRespone>() {
                                }.getType();
                                NewFeedRespone data = (NewFeedRespone) GsonHelper.getInstance().fromJson(serviceResult.getData(), type);
                                if (data != null) {
                                    getView().showNewFeed(data);
                                } else {
                                    getView().refreshFeed();
                                }
                            } else {
                                if (getView() != null) {
                                    // A server message takes priority; the error-code check below
                                    // runs only when the message is null or empty.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                        getView().showMessage(serviceResult.getMessage());
                                    } else {
                                        // Only the Exception error code clears the feed; other
                                        // failures without a message refresh it. A null error code
                                        // refreshes it too.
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
                            // A network failure triggers loadMore, not refreshFeed or clearFeed.
                            getView().loadMore();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Marks the passed Notification read once the server answers, whatever the status.
     * SocialFeedPresenter.handleSocialNotification instead requires a true status.
     */
    public void markNotificationRead(NotifyIDParameter param, Notification notify) {
        String CompanyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        SisapApiService.getInstance().getNotifyById(param, CompanyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        // Because of observeOn, this runs on the main thread, so the flag is set
                        // there. A null notify is skipped, and a network error leaves it unread.
                        if (notify != null) {
                            notify.setRead(true);
                        }
                    }

                    // Errors are ignored, so a failed mark leaves no trace on screen.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}

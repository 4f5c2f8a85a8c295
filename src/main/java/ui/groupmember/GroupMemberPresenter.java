/*
 * Sends the two group-administration requests, management change and member removal, to SocialApi
 * and reports their outcomes to a GroupMemberView. Each request reads COMPANY_CODE from MISACache,
 * runs on the io scheduler and delivers its result on the Android main thread, and every callback
 * first checks that a view is still attached. A ServiceResult is read in a fixed order: a true
 * status with data "true" is success, a true status with other data is failure, and a false status
 * prefers the server message, then the Exception error code, then a generic failure.
 */
package ui.groupmember;

import app.base.BasePresenter;
import app.api2.SocialApi;

import vn.com.cyretro.sisap.enties.group.AddOrRemoveManagementParam;
import vn.com.cyretro.sisap.enties.group.DeleteMemberGroupParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class GroupMemberPresenter extends BasePresenter<GroupMemberView> {

    public GroupMemberPresenter(GroupMemberView view) {
        super(view);
    }

    /**
     * The param's status picks which callbacks fire: true means a grant, while false or null count
     * as a revoke. Example: status null with data "true" calls onRevokeManagerSuccess.
     */
    public void addManager(AddOrRemoveManagementParam param) {
        try {
            // Sent with each call; no check is made for a missing value.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SocialApi.getInstance().updateGroupManagement(param, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView() != null) {
                                if (serviceResult.isStatus()) {
                                    // Only the exact string "true" counts as success; a true
                                    // status with any other data is reported as failure.
                                    if (serviceResult.getData().equals("true")) {
                                        if (param.getStatus() != null && param.getStatus()) {
                                            getView().onSetManagerSuccess();
                                        } else {
                                            getView().onRevokeManagerSuccess();
                                        }

                                    } else {
                                        if (param.getStatus() != null && param.getStatus()) {
                                            getView().onSetManagerFail();
                                        } else {
                                            getView().onRevokeManagerFail();
                                        }

                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showErrorMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().onServerUpdateError();
                                        } else {
                                            if (param.getStatus() != null && param.getStatus()) {
                                                getView().onSetManagerFail();
                                            } else {
                                                getView().onRevokeManagerFail();
                                            }
                                        }
                                    }
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (getView() != null) {
                                // Any stream error is reported the same way, whether it was a
                                // grant or a revoke.
                                getView().onException();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception ex) {
            // Catches only exceptions thrown while building and subscribing the request, not
            // results delivered later.
            MISACommon.handleException(ex);
        }
    }

    /**
     * Same request pattern and result decoding as addManager, with a single success and a single
     * failure callback.
     */
    public void deleteMember(DeleteMemberGroupParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SocialApi.getInstance().deleteGroupMember(param, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView() != null) {
                                if (serviceResult.isStatus()) {
                                    // Again only the string "true" counts as success.
                                    if (serviceResult.getData().equals("true")) {
                                        getView().onDeleteMemberSuccess();
                                    } else {
                                        getView().onDeleteMemberFail();
                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            // A non-empty server message is shown as is and takes
                                            // priority over the error code.
                                            getView().showErrorMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().onServerUpdateError();
                                        } else {
                                            getView().onDeleteMemberFail();
                                        }
                                    }
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (getView() != null) {
                                // The view may already be gone after a slow network error, hence
                                // the null check.
                                getView().onException();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception ex) {
            // Same synchronous-failure handling as addManager.
            MISACommon.handleException(ex);
        }
    }


}

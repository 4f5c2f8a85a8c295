/*
 * Sends the timeline's social actions (liking a post, saving and unsaving it) and fetches the
 * class list for a school year. Each runs as an RxJava request subscribed on IoScheduler and
 * observed on MainScheduler. Every subscription goes into one CompositeDisposable, so
 * cancelRequests can stop them all together. Results go different ways: likes are only logged,
 * save and unsave outcomes go to TimeLineView, and the class list is written into MISACache under
 * KEY_LIST_CLASS with no view callback. The like and class-list calls send the cached
 * COMPANY_CODE; the save and unsave calls do not.
 */
package newsfeed;

import android.util.Log;

import app.api.SisapApiService;

import app.api2.SocialApi;

import app.base.BasePresenter;

import observer.ResultObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import vn.com.cyretro.sisap.enties.ClassBySchoolYearParameters;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.enties.newsfeed.param.LikePostParam;
import vn.com.cyretro.sisap.enties.param.InsertSavedPostParam;
import vn.com.cyretro.sisap.enties.param.RemovePostSavedParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;

public class TimeLinePresenter extends BasePresenter<TimeLineView> {

    /**
     * Holds every request this presenter starts. Once disposed, RxJava's CompositeDisposable
     * disposes anything added later right away, so a request started after cancelRequests is
     * cancelled as soon as it is added.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public TimeLinePresenter(TimeLineView view) {
        super(view);
    }


    /**
     * Thích bài viết
     */
    public void likePost(NewFeedRespone newFeedRespone) {
        try {
            LikePostParam likePostParam = new LikePostParam();
            // The like flag is copied from the post unchanged, so the post must already hold the
            // state to be sent; the like type is fixed to like.
            likePostParam.setLike(newFeedRespone.isLike());
            likePostParam.setLikeType("like");
            // User id and name come from the parent of the current student; with no student they
            // stay unset on the parameter.
            Student student = MISACommon.getStudentInfor();
            if (student != null) {
                likePostParam.setUserID(student.getParentID());
                likePostParam.setUserName(student.getParentFullName());
            }
            likePostParam.setPostID(newFeedRespone.getId());
            final String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            Disposable disposable = SocialApi.getInstance().likePost(likePostParam, companyCode).subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get()).subscribeWith(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                // The outcome is only written to the log; no view method is called
                                // for likes.
                                if (result.isStatus()) {
                                    Log.d("Like", "Success");
                                } else {
                                    Log.d("Like", "Fail");
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, "updateLike onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("Like", "Fail");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            disposables.add(disposable);
        } catch (
                Exception e) {
            MISACommon.handleException(e, "updateLike TimeLinePresenter");
        }
    }

    /**
     * Hủy tất cả các request đang thực hiện gọi api
     */
    public void cancelRequests() {
        // After this the composite stays disposed for the rest of the presenter's life, so call it
        // only when no further requests are needed.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Lưu bài viết vào danh sách đã lưu
     */
    public void insertSavedPost(InsertSavedPostParam insertSavedPostParam) {
        try {
            Disposable disposable = SocialApi.getInstance().savePost(insertSavedPostParam).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).subscribeWith(new ResultObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult result) {
                    if (getView() != null) {
                        if (result.isStatus()) {
                            // Success needs both a true status and a data field equal to the
                            // string true. Any other data, empty included, is treated as failure
                            // and passes on whatever server message there is.
                            if (!MISACommon.isNullOrEmpty(result.getData()) && result.getData().equals("true")) {
                                getView().onInsertSavedPostSuccess();
                            } else {
                                getView().onInsertSavedPostFailed(result.getMessage());
                            }
                        } else {
                            getView().onInsertSavedPostFailed(result.getMessage());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        // Transport errors pass the throwable's own message to the same failure
                        // callback.
                        getView().onInsertSavedPostFailed(e.getMessage());
                    }
                }

                @Override
                public void onComplete() {
                }
            });
            disposables.add(disposable);
        } catch (Exception e) {
            MISACommon.handleException(e, "insertSavedPost TimeLinePresenter");
        }
    }

    /**
     * Xóa bài viết vào danh sách đã lưu
     */

    public void removePostSaved(RemovePostSavedParam removePostSavedParamParam) {
        try {
            Disposable disposable = SocialApi.getInstance().removeSavedPost(removePostSavedParamParam).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).subscribeWith(new ResultObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult result) {
                    if (getView() != null) {
                        if (result.isStatus()) {
                            // Same rule as insertSavedPost: a true status and data exactly equal
                            // to the string true.
                            if (!MISACommon.isNullOrEmpty(result.getData()) && result.getData().equals("true")) {
                                getView().onRemovePostSavedSuccess();
                            } else {
                                getView().onRemovePostSavedFailed(result.getMessage());
                            }
                        } else {
                            getView().onRemovePostSavedFailed(result.getMessage());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().onRemovePostSavedFailed(e.getMessage());
                    }
                }

                @Override
                public void onComplete() {
                }
            });
            disposables.add(disposable);
        } catch (Exception e) {
            MISACommon.handleException(e, "removePostSaved TimeLinePresenter");
        }
    }

    /**
     * Lấy ds lớp theo niên khóa đang chọn
     */
    public void getClassBySchoolYear(ClassBySchoolYearParameters param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            Disposable disposable = SisapApiService.getInstance().getClassBySchoolYear(param, companyCode)
                    .subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get()).subscribeWith(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                if (result.isStatus()) {
                                    // The raw data string is cached as is under KEY_LIST_CLASS. An
                                    // unsuccessful response or an error leaves the earlier cached
                                    // value in place and tells no view.
                                    MISACache.getInstance().putStringValue("KEY_LIST_CLASS", result.getData());
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            disposables.add(disposable);
        } catch (Exception e) {
            MISACommon.handleException(e, "getClassBySchoolYear TimeLinePresenter");
        }
    }
}

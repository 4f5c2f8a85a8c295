/*
 * Presenter for a post's comment screen. It likes posts, loads a page of comments, saves or
 * unsaves a post, sends comments, and fetches a drive upload token. Each method builds a request,
 * subscribes on the io scheduler, observes on the Android main thread, decodes the ServiceResult
 * data JSON with Gson, and calls NewFeedView only while getView() is non-null. Subscriptions are
 * not kept, so results that arrive late rely on that null check. The drive step caches an access
 * token and hands the same comment parameter back through onDriveUploadReady, so the view can
 * continue with it.
 */
package app.newsfeed.comment;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import java.lang.reflect.Type;
import java.util.List;

import app.api.SisapApiService;
import app.api2.SocialApi;
import app.base.BasePresenter;

import vn.com.cyretro.sisap.enties.DataUploadDrive;
import vn.com.cyretro.sisap.enties.UploadGoogleDriveParam;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.group.PostCommentMediaParam;
import vn.com.cyretro.sisap.enties.group.PostCommentMediaReponse;
import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.enties.newsfeed.param.LikePostParam;
import vn.com.cyretro.sisap.enties.param.GetCommentByPostIDPagingParam;
import vn.com.cyretro.sisap.enties.param.InsertSavedPostParam;
import vn.com.cyretro.sisap.enties.param.RemovePostSavedParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

import io.reactivex.Observer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
public class NewFeedPresenter extends BasePresenter<NewFeedView> {
    public NewFeedPresenter(NewFeedView view) {
        super(view);
    }
    /**
     * Sends the item's current isLike flag as-is; the result is only logged and the view is never
     * notified.
     */
    public void likePost(NewFeedRespone item) {
        try {
            LikePostParam likePostParam = new LikePostParam();
            likePostParam.setLike(item.isLike());
            likePostParam.setLikeType("like");

            // The user ID and name come from the current student's parent; if no student is found,
            // the request goes out without them.
            Student student = MISACommon.getStudentInfor();
            if (student != null) {
                likePostParam.setUserID(student.getParentID());
                likePostParam.setUserName(student.getParentFullName());
            }
            likePostParam.setPostID(item.getId());
            // The company code is read from the cache under COMPANY_CODE and sent with the
            // request.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // Network work runs on the io scheduler and callbacks on the main thread, so the view
            // can be updated directly in onNext.
            SocialApi.getInstance().likePost(likePostParam,companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus() == true) {
                            Log.d("Like","Success");
                        }else
                        {
                            Log.d("Like","Fail");
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " SelsaNixPresenter onNext");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are only logged; a failed like leaves any UI state unchanged.
                    Log.d("Like","Fail");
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
     * A null parameter sends nothing and produces no callback at all.
     */
    public void sendCommentWithMedia(PostCommentMediaParam paramUpload, String company_code) {
        if (paramUpload != null) {

            SocialApi.getInstance().postCommentMedia(paramUpload, company_code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    if (getView() != null) {
                        // An empty data payload reports failure to the view.
                        if (MISACommon.isNullOrEmpty(serviceResult.getData()) == false) {
                            Type type = new TypeToken<PostCommentMediaReponse>() {
                            }.getType();
                            // Double quotes are stripped from the returned ID, so a quoted JSON
                            // string value reaches the view as the bare ID.
                            PostCommentMediaReponse resultCommentMediaReponse = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                            getView().onCommentMediaUploaded(paramUpload, resultCommentMediaReponse.getId().replace("\"", ""));
                        } else {
                            getView().onCommentMediaFailed();
                        }
                    }

                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().onCommentMediaFailed();
                    }
                }

                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onComplete() {

                }
            });
        }

    }

    /**
     * A non-empty list goes to onCommentsLoaded; an empty list, null data or a false status all go
     * to onCommentsLoadFailed, so an empty page is reported as a failure.
     */
    public void loadComments(GetCommentByPostIDPagingParam commentParamPaging) {
        try {
            SocialApi.getInstance().getPostComments(commentParamPaging).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            Type type = new TypeToken<List<CommentsData>>() {
                            }.getType();
                            // Gson returns null for null or empty data, which the size check below
                            // treats as a failure.
                            List<CommentsData> listComment = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                            if(listComment != null && listComment.size() > 0)
                            {
                                if(getView() != null) {
                                    getView().onCommentsLoaded(listComment);
                                }
                            }else
                            {
                                if(getView() != null)
                                {
                                    getView().onCommentsLoadFailed();
                                }
                            }
                        } else {
                            if (getView() != null) {
                                getView().onCommentsLoadFailed();
                            }

                        }

                    } catch (Exception ex) {
                        // A parse exception is handled here without any view callback, so the view
                        // is not told the load ended.
                        MISACommon.handleException(ex, " SelsaNixPresenter onNext");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(getView() != null)
                    {
                        getView().onCommentsLoadFailed();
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

    public void savePost(InsertSavedPostParam insertSavedPostParam) {
        try {
            SocialApi.getInstance().savePost(insertSavedPostParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (getView() != null) {
                            if (serviceResult.isStatus()) {
                                // Success needs both a true status and data equal to the exact
                                // string "true"; any other data passes the server message to the
                                // failure callback.
                                if (MISACommon.isNullOrEmpty(serviceResult.getData()) == false && serviceResult.getData().equals("true")) {
                                    getView().onInsertPostSucceeded();
                                } else {
                                    getView().onInsertPostFailed(serviceResult.getMessage());
                                }
                            } else {
                                getView().onInsertPostFailed(serviceResult.getMessage());
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " SelsaNixPresenter onNext");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(getView() != null)
                    {
                        // A network error here calls onInsertPostFailed.
                        getView().onInsertPostFailed(null);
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
     * Mirrors savePost with the remove callbacks: success only for a true status with data exactly
     * "true".
     */
    public void unsavePost(RemovePostSavedParam removePostSavedParam) {
        try {
            // A plain Observer whose onSubscribe ignores the Disposable, so the subscription is
            // never held.
            SocialApi.getInstance().removeSavedPost(removePostSavedParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    if(getView() != null) {
                        if (serviceResult.isStatus()) {

                            if (MISACommon.isNullOrEmpty(serviceResult.getData()) == false && serviceResult.getData().equals("true")) {
                                getView().onRemovePostSucceeded();
                            } else {
                                getView().onRemovePostFailed(serviceResult.getMessage());
                            }
                        } else {
                            getView().onRemovePostFailed(serviceResult.getMessage());
                        }
                    }

                }

                // Network errors are reported to the view as a failed removal.
                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().onRemovePostFailed(null);
                    }
                }

                @Override
                public void onSubscribe(Disposable disposable) {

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
     * Posts a reply and decodes the response as one CommentsData; errors share
     * onCommentMediaFailed with the media flow.
     */
    public void sendComment(PostCommentMediaParam paramUpload, String company_code) {
        try {
            SocialApi.getInstance().replyCommentMedia(paramUpload, company_code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {

                    if (getView() != null) {
                        // Empty data produces no callback at all, neither success nor failure.
                        if (MISACommon.isNullOrEmpty(serviceResult.getData()) == false) {
                            Type type = new TypeToken<CommentsData>() {
                            }.getType();
                            CommentsData resultComment = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                            getView().onCommentPosted(paramUpload, resultComment);
                        }
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // Like the other handlers this checks for a detached view first.
                    if (getView() != null) {
                        getView().onCommentMediaFailed();
                    }
                }

                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onComplete() {

                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void uploadMediaToDrive(PostCommentMediaParam paramUpload, String companyCode) {
        try {
            // Builds the upload parameter from the company code and copies the group name from the
            // comment parameter.
            UploadGoogleDriveParam uploadGoogleDriveParam = MISACommon.genParamUploadGoogleDrive(companyCode);
            uploadGoogleDriveParam.setGroupName(paramUpload.getGroupName());
            SisapApiService.getInstance().uploadToGoogleDrive(companyCode, uploadGoogleDriveParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    if (getView() != null) {
                        if (serviceResult.isStatus()) {
                            Gson parser = new Gson();
                            DataUploadDrive currentDataDrive = parser.fromJson(serviceResult.getData(), DataUploadDrive.class);
                            if (currentDataDrive != null) {
                                // A response without an access token reports failure to the view.
                                if (currentDataDrive.getAccessToken() != null) {
                                    // Cached under AccessTokenUploadDrive, overwriting any earlier
                                    // token, before the view is told to continue.
                                    MISACache.getInstance().putStringValue("AccessTokenUploadDrive", currentDataDrive.getAccessToken());
                                    if (getView() != null) {
                                        getView().onDriveUploadReady(currentDataDrive, paramUpload);
                                    }
                                    // Returning skips the failure call below; a false status, null
                                    // data or a null token all fall through to
                                    // onCommentMediaFailed.
                                    return;
                                }
                            }

                        }
                        getView().onCommentMediaFailed();
                    }
                }

                // Failures here are reported so the caller stops waiting.
                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().onCommentMediaFailed();
                    }
                }

                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}

/*
 * Presenter for replies under a post, driving a CommentMediaView. Each public method builds or
 * takes a request and sends it through an API singleton on the IO scheduler. It then handles the
 * single ServiceResult on the Android main thread, parses its data string with Gson and passes the
 * outcome to the view. Every view call is guarded by a getView() null check, because the view can
 * be gone by the time a response arrives. Exceptions thrown while building a request or handling
 * its result go to MISACommon.handleException with a per-method tag. The Drive step caches its
 * access token before it notifies the view.
 */
package app.comment2;

import android.util.Log;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.List;

import app.api2.SocialApi;

import app.base.BasePresenter;

import app.api.SisapApiService;

import com.google.gson.Gson;

import io.reactivex.Observer;

import vn.com.cyretro.sisap.enties.DataUploadDrive;
import vn.com.cyretro.sisap.enties.UploadGoogleDriveParam;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.group.PostCommentMediaParam;
import vn.com.cyretro.sisap.enties.group.PostCommentMediaReponse;
import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.enties.newsfeed.param.LikePostParam;
import vn.com.cyretro.sisap.enties.param.GetChildCommentPagingParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class ReplyCommentPresenter extends BasePresenter<CommentMediaView> {

    public ReplyCommentPresenter(CommentMediaView view) {
        super(view);
    }


    /**
     * Sends the post's like state to the server; the outcome is only logged, so the view is never
     * told whether the like was stored.
     */
    public void updateLike(NewFeedRespone itemNewFeed) {
        try {
            LikePostParam param = new LikePostParam();
            // isLike() is sent exactly as the item holds it; this method does not toggle it.
            param.setLike(itemNewFeed.isLike());
            param.setLikeType("like");
            Student student = MISACommon.getStudentInfor();
            // Without cached student info the user ID and name stay unset, and the request is
            // still sent.
            if (student != null) {
                param.setUserID(student.getParentID());
                param.setUserName(student.getParentFullName());
            }
            param.setPostID(itemNewFeed.getId());
            // The company code is read from the cache under COMPANY_CODE and passed with the
            // parameter to likePost.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SocialApi.getInstance().likePost(param, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {

                        // Network or server errors are only logged; nothing reaches the view.
                        @Override
                        public void onError(Throwable e) {
                            Log.d("Like", "Fail");
                        }

                        @Override
                        public void onNext(ServiceResult objectResule) {
                            try {
                                if (objectResule.isStatus()) {
                                    Log.d("Like", "Success");
                                } else {
                                    Log.d("Like", "Fail");
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, "ReplyCommentlPresenter updateLike");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, "ReplyCommentlPresenter updateLike");
        }
    }

    /**
     * Posts a new comment with media; on success the view receives the original parameter together
     * with the id the server gave the new comment.
     */
    public void addCommentMedia(PostCommentMediaParam paramAdd, String groupName) {
        // A null parameter is ignored silently, so the view gets neither success nor error.
        if (paramAdd != null) {
            try {
                SocialApi.getInstance().postCommentMedia(paramAdd, groupName)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ServiceResult>() {


                            // Any failure of the request, including an HTTP or network error,
                            // shows the add-comment error.
                            @Override
                            public void onError(Throwable e) {
                                if (getView() != null) {
                                    getView().showAddCommentError();
                                }
                            }

                            @Override
                            public void onNext(ServiceResult serviceResult) {
                                if (getView() != null) {
                                    // The status flag is not consulted here; a non-empty data
                                    // string is parsed as the response, and an empty one leaves
                                    // the view unchanged.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        Type type = new com.google.gson.reflect.TypeToken<PostCommentMediaReponse>() {
                                        }.getType();
                                        PostCommentMediaReponse postCommentMediaReponse = GsonHelper.getInstance().fromJson(serviceResult.getData(), type);
                                        // Double quotes are stripped from the returned id, e.g. an
                                        // id that arrives as "42" with its quotes becomes 42.
                                        getView().showCommentAdded(paramAdd, postCommentMediaReponse.getId().replace("\"", ""));
                                    }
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
                MISACommon.handleException(e, "ReplyCommentlPresenter addCommentMedia");
            }
        }
    }



    /**
     * Loads the replies for the parent comment described by the paging parameter. A failed
     * request, a false status, or a parsed list that is null or empty each end in showNoComments.
     */
    public void getChildComments(GetChildCommentPagingParam parentCommentParam) {
        try {
            SocialApi.getInstance().getChildComments(parentCommentParam)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showNoComments();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    // A TypeToken subclass is needed so that Gson knows the list's
                                    // element type, which a plain class literal cannot carry.
                                    Type type = new com.google.gson.reflect.TypeToken<List<CommentsData>>() {
                                    }.getType();
                                    List<CommentsData> comments = GsonHelper.getInstance().fromJson(serviceResult.getData(), type);
                                    if (comments != null && comments.size() > 0) {
                                        if (getView() != null) {
                                            getView().showComments(comments);
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showNoComments();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().showNoComments();
                                    }
                                }
                            } catch (Exception e) {
                                // If parsing throws, the exception is only handled here and the
                                // view receives neither comments nor the empty state.
                                MISACommon.handleException(e, "ReplyCommentlPresenter getChildCommentPaging");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, "ReplyCommentlPresenter getChildCommentPaging");
        }
    }

    /**
     * Sends a reply through replyCommentMedia and hands the server's copy of the comment to the
     * view with the request parameter; failures show the same error as addCommentMedia.
     */
    public void updateCommentMedia(PostCommentMediaParam paramUpdate, String groupName) {
        try {
            SocialApi.getInstance().replyCommentMedia(paramUpdate, groupName)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ServiceResult>() {


                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showAddCommentError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView() != null) {
                                // Only the data string decides the outcome: a non-empty one is
                                // parsed as a single CommentsData, and an empty one leaves the
                                // view unchanged.
                                if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                    Type type = new com.google.gson.reflect.TypeToken<CommentsData>() {
                                    }.getType();
                                    CommentsData commentUpdated = GsonHelper.getInstance().fromJson(serviceResult.getData(), type);
                                    getView().showUpdatedComment(paramUpdate, commentUpdated);
                                }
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
            MISACommon.handleException(e, "ReplyCommentlPresenter updateCommentMedia");
        }
    }

    /**
     * Requests Google Drive upload credentials for the group. A response carrying an access token
     * is cached and passed to the view along with the comment parameter.
     */
    public void uploadToDrive(final PostCommentMediaParam paramUpdate, String groupName) {
        try {
            // The base parameter is built from groupName and then takes the group name carried by
            // paramUpdate. A null paramUpdate throws here and is caught below, before any request
            // is sent.
            UploadGoogleDriveParam param = MISACommon.genParamUploadGoogleDrive(groupName);
            param.setGroupName(paramUpdate.getGroupName());
            SisapApiService.getInstance().uploadToGoogleDrive(groupName, param)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ServiceResult>() {


                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView() != null) {
                                // Only a true status is parsed; a false status leaves the view
                                // unchanged.
                                if (serviceResult.isStatus()) {
                                    Gson gson = new Gson();
                                    DataUploadDrive dataUploadDrive = gson.fromJson(serviceResult.getData(), DataUploadDrive.class);
                                    // Data that parses to null or lacks an access token is dropped
                                    // without notifying the view.
                                    if (dataUploadDrive != null && dataUploadDrive.getAccessToken() != null) {
                                        // The token is stored under AccessTokenUploadDrive before
                                        // showDriveUpload runs, so code that reads that key during
                                        // the callback sees the new token.
                                        MISACache.getInstance().putStringValue("AccessTokenUploadDrive", dataUploadDrive.getAccessToken());
                                        if (getView() != null) {
                                            getView().showDriveUpload(dataUploadDrive, paramUpdate);
                                        }
                                    }
                                }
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
            MISACommon.handleException(e, "ReplyCommentlPresenter uploadGoogleDriveFile");
        }
    }


}

/*
 * Sends comment saves and comment-template lookups to the server and turns the replies into calls
 * on a CommentStudentView or a template callback. Both requests run on the IO scheduler and report
 * on the main thread. saveComment reports every outcome to the view, while loadCommentTemplates
 * reports only successful, parsed results. Each reply handler checks getView() first and does
 * nothing more when it returns null.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.comment;

import java.lang.reflect.Type;
import java.util.List;

import comment.CommentStudentView;

import json.GsonParser;

import com.google.gson.reflect.TypeToken;

import app.api.SisapApiService;
import app.base.BasePresenter;
import mainthread.MainScheduler;
import observer.ResultObserver;
import schedulers.IoScheduler;

import vn.com.cyretro.sisap.enties.evaluatepreschool.CommentDefault;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.studentcommnet.CommentParam;
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.GetCommentTemplateParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;

public class CommentStudentPresenter extends BasePresenter<CommentStudentView> {
    /**
     * Khởi tạo
     *
     * @param view
     */
    public CommentStudentPresenter(CommentStudentView view) {
        super(view);
    }

    /**
     * Lưu nhận xét
     *
     * @param commentParam Nội dung
     */
    public void saveComment(CommentParam commentParam, String companyCode) {
        try {
            SisapApiService.getInstance().sendComment(commentParam, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onComplete() {
                            //Nothing to do
                        }

                        @Override
                        public void onResult(ServiceResult serviceResult) {
                            try {
                                // A true status calls onComplete. Otherwise a non-empty server
                                // message goes to onMessage. With no message, an error code equal
                                // to CommonEnum.ErrorCode.Exception calls onRetry, and any other
                                // code calls onClear.
                                if (serviceResult.isStatus()) {
                                    if (getView() != null)
                                        getView().onComplete();
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().onMessage(serviceResult.getMessage());
                                        } else {
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError()))
                                                getView().onRetry();
                                            else
                                                getView().onClear();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onFailure(Throwable th) {
                            // A transport failure is treated like the Exception error code and
                            // offers a retry.
                            if (getView() != null)
                                getView().onRetry();
                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Gọi load toàn bộ comment template
     */

    public void loadCommentTemplates(GetCommentTemplateParam getCommentTemplate, String companyCode, final TemplateLoadCallback callback) {
        try {
            SisapApiService.getInstance().getCommentTemplate(getCommentTemplate, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onComplete() {
                            //Nothing to do
                        }

                        // Failures and false statuses invoke nothing, so the callback fires only
                        // on success; callers cannot rely on it to learn of an error.
                        @Override
                        public void onFailure(Throwable th) {

                        }

                        @Override
                        public void onResult(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    // The callback runs only when getView() is non-null, even
                                    // though it is passed in separately from the view.
                                    if (getView() != null) {
                                        // The anonymous TypeToken subclass captures the full
                                        // List<CommentDefault> type, which a plain class literal
                                        // cannot express because of erasure. That type is handed
                                        // to the parser together with the reply data.
                                        Type itemsType = new TypeToken<List<CommentDefault>>() {
                                        }.getType();
                                        List<CommentDefault> comments = (List<CommentDefault>) new GsonParser().fromJson(serviceResult.getData(), itemsType);
                                        callback.onTemplatesLoaded(comments);
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Implemented by callers of loadCommentTemplates; onTemplatesLoaded receives the parsed list
     * on the main thread.
     */
    public interface TemplateLoadCallback {
        void onTemplatesLoaded(List<CommentDefault> templates);
    }
}

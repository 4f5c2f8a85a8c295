/*
 * Fetches lecture data from the remote API on an IO thread and delivers the results to a
 * DetailLectureView on the Android main thread. Each public method reads the cached COMPANY_CODE
 * string, sends a request, and in onNext parses the ServiceResult data string with Gson through a
 * TypeToken. Loading the daily recording book and saving a comment report success, server-reported
 * failure and stream errors to separate view callbacks. The class-student request writes its
 * parsed list to Realm and never calls the view, while the filter request reports only successes.
 * Every view call is guarded by getView() != null, so a result that arrives after the view is gone
 * is dropped.
 */
package teachercomment;





import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.reflect.TypeToken;
import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.List;

import app.api.SisapApiService;
import app.base.BasePresenter;

import vn.com.cyretro.sisap.enties.commentteacher.ClassSchool;
import vn.com.cyretro.sisap.enties.commentteacher.CommentParamTeacher;
import vn.com.cyretro.sisap.enties.commentteacher.FilterLearning;
import vn.com.cyretro.sisap.enties.commentteacher.TeacherCommentStudent;
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.enties.param.DataDailyRecordingBookParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.DailyRecordingBook;
import vn.com.cyretro.sisap.enties.reponse.DailyRecordingBookData;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

import db.RealmController;

/**
 * Presenter bound to a DetailLectureView through BasePresenter; getView() may return null, which
 * is why each callback below checks it before touching the UI.
 */
public class DetailLecturePresenter extends BasePresenter<DetailLectureView> {
    /**
     * Constructor for presenter.
     *
     * @param view View
     */
    public DetailLecturePresenter(DetailLectureView view) {
        super(view);

    }

    /**
     * Lấy sổ đầu bài.
     */
    public void loadDailyRecordingBook(Lecture lecture) {

        // The outer try catches exceptions thrown synchronously while the request is built and
        // subscribed, such as a null lecture; failures of the request itself arrive in onError
        // instead.
        try {
            // The request is keyed by the lecture's class, employee, section, teaching date and
            // time, copied field by field from the Lecture.
            DataDailyRecordingBookParameter dataPost = new DataDailyRecordingBookParameter();
            dataPost.setClassID(lecture.getClassID());
            dataPost.setEmployeeID(lecture.getEmployeeID());
            dataPost.setSection(lecture.getSection());
            dataPost.setTeachingDate(lecture.getTeachingDate());
            dataPost.setTime(lecture.getTime());

            // The company code is read from the cache on every call and sent with the request as
            // is.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // subscribeOn(io) runs the network call off the main thread, and observeOn(mainThread)
            // makes onNext and onError run on the UI thread, so the view can be updated directly.
            SisapApiService
                    .getInstance()
                    .getDailyRecordingBookData(dataPost, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed stream (the request never produced a result) is shown as a
                            // generic load failure.
                            if (getView() != null) {
                                getView().onLoadFailed();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                // A true status means the server accepted the request, and data is
                                // then a JSON string holding a DailyRecordingBookData wrapper.
                                if (result.isStatus()) {
                                    Type type = new TypeToken<DailyRecordingBookData>() {
                                    }.getType();
                                    DailyRecordingBookData dailyRecordingBookData = GsonHelper.getGson().fromJson(result.getData(), type);

                                    // Only the first record is used. A null wrapper, a null list
                                    // or an empty list counts as no data rather than as an error.
                                    if (dailyRecordingBookData != null && dailyRecordingBookData.getDailyRecordingBook() != null && dailyRecordingBookData.getDailyRecordingBook().size() > 0) {

                                        DailyRecordingBook dailyRecordingBook = dailyRecordingBookData.getDailyRecordingBook().get(0);

                                        if (getView() != null) {
                                            getView().onDailyRecordingBookLoaded(dailyRecordingBook);
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().onNoDataFound();
                                        }
                                    }

                                } else {
                                    if (getView() != null) {
                                        // Order of server failures: a non-empty server message is
                                        // shown as is; otherwise an error code equal to the
                                        // Exception enum's code is a server error, and any other
                                        // code is a load failure. A null error code throws on
                                        // equals and ends in the catch below.
                                        if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                            getView().onErrorMessage(result.getMessage());
                                        } else {
                                            if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().onServerError();
                                            } else {
                                                getView().onLoadFailed();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Malformed JSON, or any exception in the branches above, is
                                // logged and shown as a load failure, so the view still gets a
                                // final callback.
                                MISACommon.handleException(e, " DetailLecturePresenter onNext");
                                if (getView() != null) {
                                    getView().onLoadFailed();
                                }
                            }
                        }
                    });


        } catch (Exception e) {
            // The log tag names this method, so a failure while building the request can be told
            // apart from one in onNext.
            MISACommon.handleException(e, " DetailLecturePresenter GetDataDailyRecordingBook");
            if (getView() != null) {
                getView().onLoadFailed();
            }

        }


    }

    /**
     * Lấy danh sách học sinh của lớp và lưu lại.
     */
    public void loadClassSchool(final int classId) {
        // Results go only to Realm. MentionWatcher reads the stored list once, on the first text
        // change, so the student list is available for mentions only if this save has happened by
        // then.
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        SisapApiService.getInstance()
                .getItemByIndex(classId, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                    // A failed request is ignored, and whatever Realm already holds for the class
                    // stays in place.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ServiceResult result) {
                        try {
                            if (result != null) {
                                // Nothing is written when the status is false or the data is
                                // empty, so a list saved earlier for the class survives.
                                if (result.isStatus() && !MISACommon.isNullOrEmpty(result.getData())) {
                                    Type type = new TypeToken<RealmList<TeacherCommentStudent>>() {
                                    }.getType();
                                    // The JSON array is parsed directly into a RealmList so it can
                                    // be stored as the ClassSchool's student collection.
                                    RealmList<TeacherCommentStudent> diligenceIndex = GsonHelper.getGson().fromJson(result.getData(), type);

                                    ClassSchool classSchool = new ClassSchool(classId, diligenceIndex);

                                    //xóa  classschool cũ nếu có
                                    RealmController.getInstance().deleteDiligenceByClassId(classId);
                                    // lưu lại dữ liệu
                                    RealmController.getInstance().saveClassSchool(classSchool);
                                }
                            }
                        } catch (Exception e) {
                            // Parse and storage errors are only logged; no view callback is made.
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadFilterLearning() {
        // Takes no input except the company code. Errors, a false status and empty data all
        // produce no view callback, so a loading indicator shown for this request is never ended
        // from here on failure.
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        SisapApiService
                .getInstance()
                .getByAccessKey(companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ServiceResult result) {
                        try {
                            if (result != null) {
                                if (result.isStatus() && !MISACommon.isNullOrEmpty(result.getData())) {
                                    Type type = new TypeToken<List<FilterLearning>>() {
                                    }.getType();
                                    // The TypeToken keeps the element type FilterLearning, which a
                                    // plain List.class would lose to erasure.
                                    List<FilterLearning> listAllFilterLearning = GsonHelper.getGson().fromJson(result.getData(), type);
                                    if (getView() != null) {
                                        getView().onFilterLearningLoaded(listAllFilterLearning);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * gửi nh ận xét của giá o viên đến học sinh.
     *
     * @param param CommentParam.
     */
    public void saveTeacherComment(CommentParamTeacher param) {
        try {
            // Success is judged only by the status flag; any data in the reply is ignored.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService
                    .getInstance()
                    .sendTeacherComment(param, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // A failed stream is shown as a save failure.
                            if (getView() != null) {
                                getView().onSaveFailed();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                if (result != null && result.isStatus()) {
                                    if (getView() != null) {
                                        getView().onSaveSuccess();
                                    }

                                } else {
                                    // Same order as for loading: the server message first, then
                                    // the Exception error code as a server error, otherwise
                                    // onSaveFailed.
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                            getView().onErrorMessage(result.getMessage());
                                        } else {
                                            if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().onServerError();
                                            } else {
                                                getView().onSaveFailed();
                                            }
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                // Exceptions here are only logged, while loadDailyRecordingBook
                                // also calls onLoadFailed in the same situation.
                                MISACommon.handleException(e);
                            }

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Synchronous failures before the request starts are reported as a save failure.
            MISACommon.handleException(e);
            if (getView() != null) {
                getView().onSaveFailed();
            }
        }
    }
}

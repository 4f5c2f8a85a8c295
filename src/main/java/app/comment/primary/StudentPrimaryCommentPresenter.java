/*
 * Requests holidays, student comments and the current school year from the server API and passes
 * each outcome to StudentPrimaryCommentView. Each method subscribes on an io scheduler, receives
 * on the Android main thread, and on a successful reply parses the data string with Gson. Failed
 * replies are routed the same way in all three methods: a server message goes to showMessage, the
 * Exception error code goes to showServerError, and anything else goes to the method's own error
 * callback. The view is null-checked before each callback because it may be detached while a
 * request runs. Only the comment request touches the loading state.
 */
package app.comment.primary;

import com.google.gson.reflect.TypeToken;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;

import app.api.SisapApiService;

import vn.com.cyretro.sisap.enties.commentteacher.primary.GetStudentTHCommentSISAPParameter;
import vn.com.cyretro.sisap.enties.param.CurrentDateParameter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult;
import vn.com.cyretro.sisap.enties.reponse.SchoolYearByCurrentDateResult;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentPrimaryComment;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class StudentPrimaryCommentPresenter extends BasePresenter<StudentPrimaryCommentView> {
    public StudentPrimaryCommentPresenter(StudentPrimaryCommentView view) {
        super(view);
    }

    /**
     * Uses the company code of the linked teacher account, while the other two requests take the
     * code as an argument.
     */
    public void getHolidayBySchoolYear(SchoolYearParameter schoolYearParameter) {
        try {
            String companyCode = MISACommon.getTeacherLinkAccountObject().getCompanyCode();
            // subscribeOn moves the network call off the main thread and observeOn brings the
            // callbacks back to it, so the view is only touched on the UI thread.
            SisapApiService.getInstance().getSchoolYear(schoolYearParameter, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {

                        // A transport error is reported to the view as a holiday error.
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().onHolidayError();
                            }
                        }

                        @Override
                        public void onNext(final ServiceResult result) {
                            try {
                                // isStatus decides between parsing the data and choosing an error
                                // callback; the data string is read only in the first case.
                                if (result.isStatus()) {
                                    Type type = new TypeToken<HolidayBySchoolYearResult>() {
                                    }.getType();
                                    // Gson returns null for a null or empty data string, and that
                                    // case is reported as a holiday error.
                                    HolidayBySchoolYearResult holidayBySchoolYearResult = GsonHelper.getGson().fromJson(result.getData(), type); //check server trả về đúng kiểu dữ liệu hay không
                                    if (holidayBySchoolYearResult != null) {
                                        // Learning days are stored in the cache under
                                        // STUDY_IN_WEEK before holidays are shown, and only when
                                        // that value is non-empty; with an empty value neither
                                        // holidays nor an error reach the view.
                                        if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.getLearningDay())) {
                                            MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.getLearningDay());
                                            if (getView() != null) {
                                                // Holidays are passed on as Gson built them; the
                                                // list is not checked for null or emptiness here.
                                                getView().showHolidays(holidayBySchoolYearResult.getHoliday());
                                            }
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().onHolidayError();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        // Checking the message first means the error code is read
                                        // only when the server sent no text.
                                        if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                            getView().showMessage(result.getMessage());
                                        } else {
                                            if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showServerError();
                                            } else {
                                                getView().onHolidayError();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception ex) {
            // Exceptions thrown while building or subscribing to the request are handed to
            // MISACommon.handleException instead of reaching the caller.
            MISACommon.handleException(ex, " StudentPrimaryCommentPresenter getHolidayBySchoolYear");
        }
    }

    /**
     * Loads the comments for the class named in the request parameter; the caller supplies the
     * company code.
     */
    public void getStudentComments(final GetStudentTHCommentSISAPParameter getStudentTHCommentSISAPParameter, String companyCode) {
        try {

            SisapApiService.getInstance().getStudentThComment(getStudentTHCommentSISAPParameter, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {

                        @Override
                        public void onError(Throwable e) {
                            // A transport error clears the loading state and shows a comment error.
                            setLoading(false);
                            if (getView() != null) {
                                getView().onCommentError();
                            }
                        }

                        @Override
                        public void onNext(final ServiceResult result) {
                            try {
                                if (result.isStatus()) {
                                    Type type = new TypeToken<List<StudentPrimaryComment>>() {
                                    }.getType();
                                    // Starting from an empty list lets a reply with empty data
                                    // fall through to showNoComments without calling Gson.
                                    List<StudentPrimaryComment> commentList = new ArrayList<>();
                                    if (!MISACommon.isNullOrEmpty(result.getData())) {
                                        commentList = GsonHelper.getGson().fromJson(result.getData(), type); //check server trả về đúng kiểu dữ liệu hay không

                                    }
                                    // An empty list is not treated as an error: it goes to
                                    // showNoComments, while onCommentError is kept for failed
                                    // replies and transport errors.
                                    if (commentList.size() > 0) {
                                        for (StudentPrimaryComment comment : commentList) {
                                            // Every comment gets the request's class ID as a
                                            // string before the list reaches showComments; for
                                            // example, a class ID of 12 becomes "12".
                                            comment.setClassID(String.valueOf(getStudentTHCommentSISAPParameter.getClassID()));
                                        }
                                        if (getView() != null) {
                                            getView().showComments(commentList);
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showNoComments();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        // Uses the same priority as the holiday request, with
                                        // onCommentError as the fallback.
                                        if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                            getView().showMessage(result.getMessage());
                                        } else {
                                            if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showServerError();
                                            } else {
                                                getView().onCommentError();
                                            }
                                        }
                                    }
                                }
                                // Loading is cleared after every server reply, also when the
                                // handling throws into the catch below.
                                setLoading(false);
                            } catch (Exception ex) {
                                setLoading(false);
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentPrimaryCommentPresenter getListStudentFromService");
        }
    }

    /**
     * Finds the school year that contains the date in the parameter, using the company code given
     * by the caller.
     */
    public void getSchoolYearByCurrentDate(CurrentDateParameter currentDateParameter, String companyCode) {


        try {

            SisapApiService.getInstance().getCurrentDate(currentDateParameter, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {

                        // A transport error is reported to the view as a school year error.
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().onSchoolYearError();
                            }
                        }

                        @Override
                        public void onNext(final ServiceResult result) {
                            try {
                                if (result.isStatus()) {
                                    Type type = new TypeToken<List<SchoolYearByCurrentDateResult>>() {
                                    }.getType();
                                    List<SchoolYearByCurrentDateResult> schoolYearByCurrentDateResultList = GsonHelper.getGson().fromJson(result.getData(), type);
                                    // Only the first school year in the list is shown, and an
                                    // empty list is reported as a school year error.
                                    if (schoolYearByCurrentDateResultList.size() > 0) {
                                        if (getView() != null) {
                                            getView().showSchoolYear(schoolYearByCurrentDateResultList.get(0));
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().onSchoolYearError();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        // Failed replies follow the same order as the other
                                        // requests and end in onSchoolYearError.
                                        if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                            getView().showMessage(result.getMessage());
                                        } else {
                                            if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showServerError();
                                            } else {
                                                getView().onSchoolYearError();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentPrimaryCommentPresenter getSchoolYearByCurrentDate");
        }
    }


}

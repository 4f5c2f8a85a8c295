/*
 * Loads the school year's holidays and a class's comments for the primary-school comment screen.
 * Each method sends one SisapApiService request on the io scheduler and handles the answer on the
 * main thread. It calls StudentPrimaryCommentView only after a null check on getView(). A false
 * status is reported in a fixed order: a non-empty server message as is, an error code equal to
 * the Exception code from CommonEnum as a system error, otherwise the method's own error. Only
 * loadComments clears the loading state, and it does so on every response, handling exception and
 * transport failure.
 */
package comment.primary;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;

import app.api.SisapApiService;

import vn.com.cyretro.sisap.enties.commentteacher.primary.GetStudentTHCommentSISAPParameter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentPrimaryComment;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import com.google.gson.reflect.TypeToken;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class StudentPrimaryCommentPresenter extends BasePresenter<StudentPrimaryCommentView> {
    public StudentPrimaryCommentPresenter(StudentPrimaryCommentView v) {
        super(v);
    }

    /**
     * lấy danh sách ngày nghỉ
     */
    public void loadHolidaysBySchoolYear(SchoolYearParameter schoolYearParameter) {
        // The company code comes from the linked teacher account. If getTeacherLinkAccountObject
        // returns null, this line throws before any request is sent, and the outer catch only logs
        // the exception.
        try {
            String companyCode = MISACommon.getTeacherLinkAccountObject().getCompanyCode();
            SisapApiService.getInstance().getSchoolYear(schoolYearParameter, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {

                        // A failed holiday request is reported to the view as a holiday error.
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showHolidayError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult t) {
                            try {
                                if (t.isStatus()) {
                                    Type type = new TypeToken<HolidayBySchoolYearResult>() {
                                    }.getType();
                                    // The data string is decoded as one HolidayBySchoolYearResult;
                                    // Gson gives null for an empty or JSON null string, and that
                                    // case shows a holiday error.
                                    HolidayBySchoolYearResult holidayBySchoolYearResult = GsonHelper.getGson().fromJson(t.getData(), type);
                                    if (holidayBySchoolYearResult != null) {
                                        // Holidays reach the view only with a non-empty
                                        // learning-day string, which is cached under STUDY_IN_WEEK
                                        // before the view is called; an empty string leaves both
                                        // the cache and the view untouched.
                                        if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.getLearningDay())) {
                                            MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.getLearningDay());
                                            if (getView() != null) {
                                                getView().showHolidays(holidayBySchoolYearResult.getHoliday());
                                            }
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showHolidayError();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        // The server message comes first, then the Exception error
                                        // code as a system error, otherwise a holiday error.
                                        if (!MISACommon.isNullOrEmpty(t.getMessage())) {
                                            getView().showErrorMessage(t.getMessage());
                                        } else if (t.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showSystemError();
                                        } else {
                                            getView().showHolidayError();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A parse or mapping failure is only logged; unlike in the comment
                                // load, the view gets no error call.
                                MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPrimaryCommentPresenter getHolidayBySchoolYear");
        }
    }

    /**
     * lấy danh sách nhận xét của học sinh
     */
    public void loadComments(GetStudentTHCommentSISAPParameter parameter, String token) {
        try {
            // The token argument is passed to getStudentThComment where the other requests pass a
            // company code; nothing is read from the cache here.
            SisapApiService.getInstance().getStudentThComment(parameter, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {

                        @Override
                        public void onError(Throwable e) {
                            // A Throwable clears the loading state and shows a comment error.
                            setLoading(false);
                            if (getView() != null) {
                                getView().showCommentError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult t) {
                            try {
                                if (t.isStatus()) {
                                    Type type = new TypeToken<List<StudentPrimaryComment>>() {
                                    }.getType();
                                    // Starting from an empty list means an empty data string skips
                                    // parsing and goes straight to the empty-comments state.
                                    List<StudentPrimaryComment> list = new ArrayList<>();
                                    if (!MISACommon.isNullOrEmpty(t.getData())) {
                                        // Gson returns null for a JSON null string; the size()
                                        // call below then throws, and the catch shows the comment
                                        // error.
                                        list = GsonHelper.getGson().fromJson(t.getData(), type);
                                    }
                                    if (list.size() > 0) {
                                        for (StudentPrimaryComment studentPrimaryComment :
                                                list) {
                                            // Every comment gets the request's class ID as text,
                                            // for example 42 becomes "42", replacing whatever the
                                            // response held in that field.
                                            studentPrimaryComment.setClassID(String.valueOf(parameter.getClassID()));
                                        }
                                        if (getView() != null) {
                                            getView().showComments(list);
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showEmptyComments();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        // The server message comes first, then the Exception error
                                        // code as a system error, otherwise the comment error.
                                        if (!MISACommon.isNullOrEmpty(t.getMessage())) {
                                            getView().showErrorMessage(t.getMessage());
                                        } else if (t.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showSystemError();
                                        } else {
                                            getView().showCommentError();
                                        }
                                    }
                                }
                                // Loading is cleared after both the success and the server-error
                                // branch, and in the catch below when an exception is thrown.
                                setLoading(false);
                            } catch (Exception e) {
                                setLoading(false);
                                MISACommon.handleException(e);
                                if (getView() != null) {
                                    // A parse failure therefore looks the same to the view as a
                                    // server failure without a message.
                                    getView().showCommentError();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Reached only when building or subscribing the request throws; the exception is
            // logged and loading stays as it was.
            MISACommon.handleException(e, " StudentPrimaryCommentPresenter getListStudentFromService");
        }
    }


}

/*
 * Loads a school year's holidays and books lectures for a teaching date, passing each result to a
 * LectureScheduleView. Both requests run on the IO scheduler and are handled on the main thread,
 * where the ServiceResult data is parsed with Gson into the expected type. A false status is
 * handled the same way in both. A non-empty server message is shown as is; otherwise an error code
 * equal to the Exception enum's value shows an error, and anything else shows the empty state. The
 * holiday path also caches the learning days under STUDY_IN_WEEK.
 */
package app.lecture.presenter;

import java.lang.reflect.Type;
import java.util.List;

import app.api.SisapApiService;
import app.base.BasePresenter;
import observer.ResultObserver;
import schedulers.IoScheduler;
import mainthread.MainScheduler;
import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.enties.param.BookLectureParameter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class LectureSchedulePresenter extends BasePresenter<LectureScheduleView> {

    /**
     * Khởi tạo
     *
     * @param baseView
     */
    public LectureSchedulePresenter(LectureScheduleView baseView) {
        super(baseView);
    }

    @Override
    public void detach() {
        
    }

    /**
     * Lấy thông tin ngày nghỉ lễ trong năm
     *
     * @param schoolYearParameter
     */
    public void getHolidayBySchoolYear(SchoolYearParameter schoolYearParameter) {
        try {
            // The company code comes from the linked teacher account here, while bookLecture reads
            // it from the cache; an exception at this point is caught below and no request or view
            // call follows.
            String companyCode = MISACommon.getTeacherLinkAccountObject().getCompanyCode();
            SisapApiService.getInstance().getSchoolYear(schoolYearParameter, companyCode).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onError(Throwable throwable) {
                    if (getView() != null) {
                        // A failed holiday request is shown as having no holidays, not as an
                        // error.
                        getView().showNoHoliday();
                    }
                }

                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            Type typeList = new TypeToken<HolidayBySchoolYearResult>(){}.getType();
                            HolidayBySchoolYearResult content =  GsonHelper.getGson().fromJson(serviceResult.getData(), typeList);
                            if (content != null) {
                                // When the learning-day value is empty, nothing is cached and
                                // neither showHolidays nor showNoHoliday is called, so the view
                                // gets no update for this reply.
                                if (!MISACommon.isNullOrEmpty(content.getLearningDay())) {
                                    // Written before showHolidays is called, so the cached value
                                    // is already current when the view handles the holidays.
                                    MISACache.getInstance().putStringValue("STUDY_IN_WEEK", content.getLearningDay());
                                    if (getView() != null) {
                                        getView().showHolidays(content.getHoliday());
                                    }
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showNoHoliday();
                                }
                            }
                        } else {
                            if (getView() != null) {
                                // Example: a false status, an empty message and an error code
                                // equal to the Exception enum's value lead to showError, and any
                                // other code leads to showNoHoliday. A null error code with an
                                // empty message throws inside this block and is only logged by the
                                // catch below, leaving the view unchanged.
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage()))
                                    getView().showMessage(serviceResult.getMessage());
                                else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showError();
                                } else{
                                    getView().showNoHoliday();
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
            MISACommon.handleException(ex, " LectureSchdulePresenter getHolidayBySchoolYear");
        }
    }

    /**
     * Đặt lịch báo giảng
     *
     * @param bookLectureParameter
     */
    public void bookLecture(BookLectureParameter bookLectureParameter) {
        try {
            // Reads the company code from the cache under COMPANY_CODE; an exception before
            // subscribing is caught at the end and nothing is shown.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().bookLecture(bookLectureParameter, companyCode).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onError(Throwable throwable) {
                    if (getView() != null) {
                        // Unlike the holiday request, a failed booking request is shown as an
                        // error.
                        getView().showError();
                    }
                }

                @Override
                public void onNext(ServiceResult serviceResult) {
                    // A parse failure or a null error code is caught here and shown as an error.
                    try {
                    if (serviceResult.isStatus()) {
                        // The anonymous TypeToken subclass keeps the generic List<Lecture> type,
                        // which a plain class literal would lose to erasure.
                        Type typeList = new TypeToken<List<Lecture>>(){}.getType();
                        List<Lecture> lecturesList =  GsonHelper.getGson().fromJson(serviceResult.getData(), typeList);
                        if (getView() != null) {
                            // A null list shows the no-lecture state, while an empty but non-null
                            // list still goes to showLectures, with the request's teaching date
                            // passed as the key.
                            if (lecturesList != null)
                                getView().showLectures(lecturesList, bookLectureParameter.getTeachingDate());
                            else {
                                if (getView() != null) {
                                    getView().showNoLecture();
                                }
                            }
                        }
                    } else {
                        if (getView() != null) {
                            if (!MISACommon.isNullOrEmpty(serviceResult.getMessage()))
                                getView().showMessage(serviceResult.getMessage());
                            else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                getView().showError();
                            }else {
                                getView().showNoLecture();
                            }
                        }
                    }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " LectureSchedulePresenter bookLecture onNext");
                        if (getView() != null) {
                            getView().showError();
                        }
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " LeaveSchoolPresenter registerStudentAttendance");
        }
    }
}

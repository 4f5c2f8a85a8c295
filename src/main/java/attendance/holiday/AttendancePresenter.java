/*
 * Loads the school year's learning days and holidays from the remote service and turns each
 * holiday range into one entry per day. It replaces the holidays stored in the local Realm
 * database with those entries, then reads them back and passes them to the HolidayCalendarView. It
 * also filters a given list of holiday dates down to a selected range, and it submits attendance
 * registrations. Network calls subscribe on the io scheduler and deliver results on the Android
 * main thread. Every view callback first checks that getView() is not null, and each request sends
 * the company code cached under "COMPANY_CODE".
 */
package attendance.holiday;




import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.base.BasePresenter;

import app.api.SisapApiService;

import com.google.gson.reflect.TypeToken;

import db.RealmController;

import vn.com.cyretro.sisap.enties.param.RegisterStudentAttendanceParameter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.schedulebymonth.Holiday;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * muc dich: xem class chua cac ham logic cua attendanceview
 */

public class AttendancePresenter extends BasePresenter<HolidayCalendarView> {
    /**
     * Hands the view to BasePresenter; all callbacks below reach it through getView().
     */
    public AttendancePresenter(HolidayCalendarView baseView) {
        super(baseView);
    }

    /**
     * muc dich: xem class lay du lieu tu bang holiday
     */
    public void loadHolidayBySchoolYear(SchoolYearParameter schoolYearParameter) {
        // Request flow: the server result is parsed, the learning-day string is cached, and
        // holiday ranges are expanded and stored. On success it ends in getHolidaysFromDb, which
        // gives the view the stored dates.
        try {
            setLoading(true);
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");

            // Work runs on the io scheduler and results come back on the main thread, so the view
            // callbacks inside the observer touch the UI from the main thread.
            SisapApiService.getInstance().getSchoolYear(schoolYearParameter, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // Every stream error, including a transport failure, is shown as a
                            // load error here, unlike registerStudentAttendance, which shows a
                            // network error.
                            if (getView() != null) getView().showLoadError();
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // A true status means the data field holds a JSON string, which
                                // Gson parses into HolidayBySchoolYearResult.
                                if (serviceResult.isStatus()) {
                                    // list ngay nghi
                                    Type type = new TypeToken<HolidayBySchoolYearResult>() {
                                    }.getType();
                                    HolidayBySchoolYearResult holidayBySchoolYearResult = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                    if (holidayBySchoolYearResult != null) {
                                        // The learning-day string is cached under "STUDY_IN_WEEK"
                                        // only when it is non-empty, and the view is told right
                                        // after the value is written.
                                        if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.getLearningDay())) {
                                            MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.getLearningDay());
                                            if (getView() != null) getView().onLearningDayLoaded();
                                        }
                                        List<HolidayResult> holidaysResult = holidayBySchoolYearResult.getHoliday();
                                        List<Holiday> holidays = new ArrayList<>();
                                        // A null or empty holiday list shows a load error and
                                        // leaves the stored holidays as they were.
                                        if (holidaysResult != null && holidaysResult.size() > 0) {
                                            for (HolidayResult holidayResult : holidaysResult) {
                                                // lay day tu ngay bat dau
                                                Date dateStart = MISACommon.convertStringToDate(holidayResult.getFromDate(), "yyyy-MM-dd");
                                                // lay ngay ket thuc
                                                Date dateEnd = MISACommon.convertStringToDate(holidayResult.getToDate(), "yyyy-MM-dd");
                                                // The do-while loop adds one entry per day, with
                                                // both ends of the range included. A range from the
                                                // 3rd to the 5th adds the 3rd, 4th and 5th. Because
                                                // the check comes after the first pass, a range
                                                // whose end is before its start still adds its start
                                                // day once.
                                                do {
                                                    String tempDate = MISACommon.convertDateToString(dateStart, "yyyy-MM-dd");
                                                    Holiday holiday = new Holiday(tempDate, dateStart);
                                                    holidays.add(holiday);
                                                    // Calendar adds the day, so a month or year rolls
                                                    // over correctly; for example, the last day of a
                                                    // month steps to the 1st of the next month.
                                                    Calendar c = Calendar.getInstance();
                                                    c.setTime(dateStart);
                                                    c.add(Calendar.DATE, 1);
                                                    dateStart = c.getTime();
                                                } while (dateEnd.getTime() >= dateStart.getTime());

                                            }
                                            // Deleting first makes the save a full replacement
                                            // rather than a merge. Overlapping ranges are not
                                            // deduplicated, so a shared day is stored once for
                                            // each range it falls in.
                                            RealmController.getInstance().deleteHolidays();
                                            RealmController.getInstance().saveHolidays(holidays);
                                            // Reading back from the database means the view gets
                                            // what was actually stored, the same path used when no
                                            // request is made.
                                            getHolidaysFromDb();
                                        } else {
                                            if (getView() != null) getView().showLoadError();
                                        }
                                    } else {
                                        if (getView() != null) getView().showLoadError();
                                    }

                                } else {
                                    if (getView() != null) {
                                        // Failure handling prefers the server's message. If there
                                        // is none, the Exception error code shows an unknown
                                        // error, and any other code shows a load error.
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage()))
                                            getView().showMessage(serviceResult.getMessage());
                                        else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError()))
                                            getView().showUnknownError();
                                        else {
                                            getView().showLoadError();
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                // A parsing, date-conversion or storage failure lands here, so no
                                // error callback reaches the view for it.
                                MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception ex) {
            // Catches failures that happen while building or subscribing to the request.
            MISACommon.handleException(ex, " LeaveSchoolPresenter getHolidayBySchoolYear");
        }
    }

    /**
     * load len cac ngay nghi co trong khoang thoi gian duoc chon
     */
    public void getHolidaysInRange(List<Date> holidays, Date startDate, Date endDate) {
        // Keeps holidays from startDate to endDate inclusive, in input order. With a start on the
        // 10th and an end on the 12th, the 10th, 11th and 12th are kept and the 9th and 13th are
        // dropped. Date comparison includes the time of day, so a holiday later in the day than
        // endDate is dropped. An empty input sends an empty list to the view.
        List<Date> holidaysInRange = new ArrayList<>();
        try {
            if (holidays.size() > 0) {
                for (Date holiday : holidays
                ) {
                    if (!holiday.before(startDate) && !holiday.after(endDate)) {
                        holidaysInRange.add(holiday);
                    }

                }

            }

            if (getView() != null) getView().showHolidaysInRange(holidaysInRange);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " LeaveSchoolPresenter getHolidayBySchoolYearForTimeCalendar");
        }
    }

    // lay du lieu tu db
    public void getHolidaysFromDb() {
        try {
            // Turns each stored Holiday into its Date. With no stored rows, the view receives an
            // empty list.
            ArrayList<Date> dates = new ArrayList<>();
            List<Holiday> holidays = RealmController.getInstance().getHolidays();
            if (holidays != null && holidays.size() > 0) {
                for (Holiday holiday : holidays) {
                    dates.add(holiday.getDate());
                }
            }

            if (getView() != null) getView().showStoredHolidays(dates);

        } catch (Exception ex) {
            MISACommon.handleException(ex, " LeaveSchoolPresenter getHolidayBySchoolYearFromDB");
        }
    }

    /**
     * dang ky diem danh
     */
    public void registerStudentAttendance(RegisterStudentAttendanceParameter parameter) {
        // Registration sends the parameter together with the cached company code, and it uses the
        // same threading as loadHolidayBySchoolYear.
        try {
            setLoading(true);
            String compacode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().registerStudentAttendance(parameter, compacode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // A failure of the request stream is shown as a network error.
                            if (getView() != null) getView().showNetworkError();
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (serviceResult.isStatus()) {
                                if (getView() != null) getView().onAttendanceRegistered();
                            } else {
                                if (getView() != null) {

                                    // A false status is matched on its error code: an existing
                                    // parent attendance or an existing teacher attendance each has
                                    // its own message, and any other code shows a generic
                                    // registration error.
                                    if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.ExistParentAttendance.getError()))
                                        getView().showParentAttendanceExist();
                                    else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.ExistTeacherAttendance.getError()))
                                        getView().showTeacherAttendanceExist();
                                    else
                                        getView().showRegisterError();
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

/*
 * Loads a school year's holidays and a single day's timetable from the service and drives a
 * TimeTableView with the outcome. Both requests run on the IO scheduler and deliver on the main
 * scheduler. A failed status is shown as the server message when there is one, else as an
 * exception for the Exception error code, else as an empty state. A successful day timetable is
 * reshaped into a ScheduleByDay: its day type comes from the last entry's type, and for study days
 * its entries are placed into fixed-size morning and afternoon slot lists by section. That object
 * is saved through RealmController and read back by date key before it reaches the view.
 */
package timetable;

import android.util.Log;

import app.api.SisapApiService;
import app.base.BasePresenter;
import observer.ResultObserver;
import schedulers.IoScheduler;
import mainthread.MainScheduler;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;

import db.RealmController;

import vn.com.cyretro.sisap.enties.news.ScheduleByDay;
import vn.com.cyretro.sisap.enties.news.SessionSubject;
import vn.com.cyretro.sisap.enties.news.TimeTable;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.TimeTableByDateParameter;
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class TimeTablePresenter extends BasePresenter<TimeTableView> {

    public TimeTablePresenter(TimeTableView view) {
        super(view);
    }

    /**
     * Lay danh sach ngay nghi theo nam hoc
     */
    public void getHolidayBySchoolYear(SchoolYearParameter parameter) {
        try {
            // The cached COMPANY_CODE value is passed as the request's token argument; the
            // timetable request below does the same.
            String token = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getSchoolYear(parameter, token).subscribeOn(IoScheduler.get()).observeOn
                    (MainScheduler.get()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult result) {
                    try {
                        if (result.isStatus()) {
                            // The data string is parsed as one HolidayBySchoolYearResult object,
                            // not as a list.
                            Type listType = new TypeToken<HolidayBySchoolYearResult>() {
                            }.getType();
                            HolidayBySchoolYearResult holidayResult = GsonHelper.getInstance().fromJson(result
                                    .getData(), listType);
                            if (holidayResult != null) {
                                // Holidays reach the view only when the learning-day string is
                                // non-empty; with an empty one the view receives no call and
                                // nothing is cached.
                                if (!MISACommon.isNullOrEmpty(holidayResult.getLearningDay())) {
                                    // The learning-day string is kept in MISACache under
                                    // STUDY_IN_WEEK for other readers of the cache.
                                    MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayResult
                                            .getLearningDay());

                                    if (getView() != null) {
                                        getView().showHolidays(holidayResult.getHoliday());
                                    }
                                }
                            } else {
                                if (getView() != null) {
                                    // A null parse result, such as Gson returns for null data,
                                    // leads to the no-holiday state.
                                    getView().showNoHoliday();
                                }
                            }
                        } else {
                            if (getView() != null) {
                                // A non-empty server message wins over the error code; the code is
                                // compared with the Exception error value only when the message is
                                // empty.
                                if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    getView().showError(result.getMessage());
                                } else if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showException();
                                } else {
                                    getView().showNoHoliday();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Exceptions from parsing or view updates are logged here and the view
                        // gets no call.
                        MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                    }
                }

                // A network error is shown like a failed holiday request.
                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().showNoHoliday();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception ex) {
            // Failures while building or subscribing to the request are logged; the view gets no
            // call.
            MISACommon.handleException(ex, " TimeTableByMonthPresenter getHolidayBySchoolYear");
        }
    }

    /**
     * Lay lich hoc theo ngay tren offline
     */
    public void showScheduleFromCache(String dateKey) {
        // Whatever RealmController returns for the key is passed straight to the view, with no
        // null check here.
        ScheduleByDay scheduleStudentTimeTable = RealmController.getInstance().getScheduleByDay(dateKey);
        if (getView() != null) {
            getView().showSchedule(scheduleStudentTimeTable);
        }
    }


    /**
     * Lay lich hoc theo ngay
     */
    public void getTimeTableByDate(TimeTableByDateParameter paramsFilter) {
        try {
            String token = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getTimeTableByDate(paramsFilter, token).subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult result) {
                    try {
                        if (result.isStatus()) {
                            // The data string is parsed as one TimeTable; its timeTableData
                            // entries are sorted below by their type, time and section fields.
                            TimeTable timeTableResponseDto = GsonHelper.getInstance().fromJson(result.getData
                                    (), TimeTable.class);

                            // Built fresh for each response; only the fields set below are saved
                            // and later shown.
                            ScheduleByDay scheduleStudentTimeTable = new ScheduleByDay();
                            // A null parse result ends the callback without any view call or save.
                            if (timeTableResponseDto != null) {
                                //Neu du lieu chua ngay khong ton tai hoac khong co lich hoc
                                if (timeTableResponseDto.getTimeTableData() != null && timeTableResponseDto
                                        .getTimeTableData().size() > 0) {

                                    //Neu ngay khong co lich hoc
                                    if (timeTableResponseDto.getTimeTableData().get(0) == null ||
                                            MISACommon.isNullOrEmpty(timeTableResponseDto.getTimeTableData().get
                                                    (0).getDate())) {
                                        if (getView() != null) {
                                            getView().showNoSchedule();
                                        }
                                        // Returning here skips the save, so a first entry with no
                                        // date leaves whatever is stored for that day unchanged.
                                        return;
                                    }

                                    // ngay cung cap cho lich hoc se la ngay cua du lieu
                                    Date date = MISACommon.convertStringToDate(timeTableResponseDto
                                            .getTimeTableData().get(0).getDate(), "yyyy-MM-dd");
                                    // The first entry's yyyy-MM-dd string sets the day. The date
                                    // key is formatted back from that Date so it matches the key
                                    // later passed to showScheduleFromCache.
                                    scheduleStudentTimeTable.setDay(date);
                                    scheduleStudentTimeTable.setDateKey(MISACommon.convertDateToString(date,
                                            "yyyy-MM-dd"));

                                    // day la ngay co loai hien thi la comment, bo sung them comment vao nhung ngay
                                    // nay
                                    RealmList<String> commentList = new RealmList<>();
                                    // Comment-day entries are gathered from the whole list before
                                    // the day type is chosen, so a holiday, weekend or study day
                                    // can carry comments as well.
                                    for (SessionSubject subject : timeTableResponseDto.getTimeTableData()) {
                                        if (subject.getType() == CommonEnum.TypeTimeTable.CommentDay.getValue()) {
                                            commentList.add(subject.getSubjectName());
                                        }
                                    }
                                    scheduleStudentTimeTable.setCommentList(commentList);

                                    // Only the last entry's type chooses the day type. For
                                    // example, entries [morning Math, Holiday] give a Holiday day
                                    // whose event list is all entries. A last entry of none of the
                                    // four marker types falls through to the study-day branch.
                                    if (timeTableResponseDto.getTimeTableData().get(timeTableResponseDto
                                            .getTimeTableData().size() - 1).getType() == CommonEnum
                                            .TypeTimeTable.Holiday.getValue()) {
                                        //Neu la ngay nghi thi can danh dau cho ngay hien tai
                                        scheduleStudentTimeTable.setType(CommonEnum.TypeSchedule.Holiday.getValue());
                                        scheduleStudentTimeTable.setListEvent(timeTableResponseDto.getTimeTableData());
                                    } else if (timeTableResponseDto.getTimeTableData().get(timeTableResponseDto
                                            .getTimeTableData().size() - 1).getType() == CommonEnum
                                            .TypeTimeTable.Weekend.getValue()) {
                                        // Neu la ngay cuoi tuan thi can danh dau cho ngay hien tai
                                        scheduleStudentTimeTable.setType(CommonEnum.TypeSchedule.Weekend.getValue());
                                        scheduleStudentTimeTable.setListEvent(timeTableResponseDto.getTimeTableData());
                                    } else if (timeTableResponseDto.getTimeTableData().get(timeTableResponseDto
                                            .getTimeTableData().size() - 1).getType() == CommonEnum
                                            .TypeTimeTable.NoStudy.getValue()) {
                                        //Neu la ngay nghi thi can danh dau cho ngay hien tai
                                        scheduleStudentTimeTable.setType(CommonEnum.TypeSchedule.NoStudy.getValue());
                                        scheduleStudentTimeTable.setListEvent(timeTableResponseDto.getTimeTableData());
                                    } else if (timeTableResponseDto.getTimeTableData().get(timeTableResponseDto
                                            .getTimeTableData().size() - 1).getType() == CommonEnum
                                            .TypeTimeTable.CommentDay.getValue()) {
                                        // A comment day gets only its type and comment list; this
                                        // branch sets no session lists and no event list.
                                        scheduleStudentTimeTable.setType(CommonEnum.TypeSchedule.CommentDay.getValue());
                                    } else {
                                        // maxSection decides how many slots each half-day list
                                        // gets.
                                        int maxSection = 0;

                                        // The current week runs from getFirstWeek to getWeekend
                                        // and is compared in milliseconds with both ends included;
                                        // both dates are written to the debug log.
                                        Date firstDayOfWeek = MISACommon.getFirstWeek();
                                        Log.d("first", firstDayOfWeek.toString());
                                        Date lastDayOfWeek = MISACommon.getWeekend();
                                        Log.d("Last", lastDayOfWeek.toString());
                                        Calendar today = Calendar.getInstance();

                                        // Inside the current week the slot count comes from the
                                        // cached MaxSessionTimeTable value, with 0 as the default,
                                        // not from this response.
                                        if (firstDayOfWeek.getTime() <= date.getTime() && date
                                                .getTime() <= lastDayOfWeek.getTime()) {
                                            // Trong tuan hien tai
                                            maxSection = MISACache.getInstance().getIntValue("MaxSessionTimeTable", 0);
                                        } else {
                                            // khong o tuan hien tai lay theo data binh thuong
                                            int section = 0;
                                            int sectionNoon = 0;
                                            // Outside it, the highest section among morning
                                            // entries and among afternoon entries is taken. For
                                            // example, morning sections 1 to 4 and afternoon
                                            // sections 1 to 6 give maxSection 6.
                                            for (SessionSubject subject : timeTableResponseDto.getTimeTableData()) {
                                                if (subject.getTime() == CommonEnum.TypeTimeDay.Morning.getValue()) {
                                                    if (section < subject.getSection())
                                                        section = subject.getSection();
                                                } else if (subject.getTime() == CommonEnum.TypeTimeDay.Afternoon
                                                        .getValue()) {
                                                    if (sectionNoon < subject.getSection())
                                                        sectionNoon = subject.getSection();
                                                }
                                            }
                                            maxSection = Math.max(section, sectionNoon);
                                        }

                                        // Each list gets maxSection empty SessionSubject slots,
                                        // with at least 5: any value up to 5 gives 5 slots, and 6
                                        // to 10 give that many. Above 10 no branch matches and
                                        // both lists stay null.
                                        RealmList<SessionSubject> sessionSubjectListMorning = null;
                                        RealmList<SessionSubject> sessionSubjectListAfternoon = null;
                                        if (maxSection <= 5) {
                                            sessionSubjectListMorning = new RealmList<SessionSubject>(new
                                                    SessionSubject(), new SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject());
                                            sessionSubjectListAfternoon = new RealmList<SessionSubject>(new
                                                    SessionSubject(), new SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject());
                                        } else if (maxSection == 6) {
                                            sessionSubjectListMorning = new RealmList<SessionSubject>(new
                                                    SessionSubject(), new SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject(),
                                                    new SessionSubject());
                                            sessionSubjectListAfternoon = new RealmList<SessionSubject>(new
                                                    SessionSubject(), new SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject(),
                                                    new SessionSubject());
                                        } else if (maxSection == 7) {
                                            sessionSubjectListMorning = new RealmList<SessionSubject>(new
                                                    SessionSubject(), new SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject());
                                            sessionSubjectListAfternoon = new RealmList<SessionSubject>(new
                                                    SessionSubject(), new SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject());
                                        } else if (maxSection == 8) {
                                            sessionSubjectListMorning = new RealmList<SessionSubject>(new
                                                    SessionSubject(), new SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject(),
                                                    new SessionSubject(), new SessionSubject(),
                                                    new SessionSubject());
                                            sessionSubjectListAfternoon = new RealmList<SessionSubject>(new
                                                    SessionSubject(), new SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject(), new
                                                    SessionSubject());
                                        } else if (maxSection == 9) {
                                            sessionSubjectListMorning = new RealmList<SessionSubject>(new
                                                    SessionSubject(), new SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject(),
                                                    new SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject());
                                            sessionSubjectListAfternoon = new RealmList<SessionSubject>(new
                                                    SessionSubject(), new SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject());
                                        } else if (maxSection == 10) {
                                            sessionSubjectListMorning = new RealmList<SessionSubject>(new
                                                    SessionSubject(), new SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject(), new
                                                    SessionSubject());
                                            sessionSubjectListAfternoon = new RealmList<SessionSubject>(new
                                                    SessionSubject(), new SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject(), new
                                                    SessionSubject(), new SessionSubject(), new
                                                    SessionSubject());
                                        }

                                        // Empty SessionSubject objects fill the slots no entry
                                        // occupies, so a free period keeps its position in the
                                        // list.
                                        scheduleStudentTimeTable.setSessionSubjectListMorning
                                                (sessionSubjectListMorning);
                                        scheduleStudentTimeTable.setSessionSubjectListAfternoon
                                                (sessionSubjectListAfternoon);
                                        // Neu la ngay di hoc thi can tach danh sach loai ngay
                                        for (SessionSubject subject : timeTableResponseDto.getTimeTableData()) {
                                            // An entry with section n replaces slot n-1; a morning
                                            // entry with section 3 lands at index 2. Sections must
                                            // lie between 1 and the list length, or set throws,
                                            // the handler below logs it, and nothing is saved or
                                            // shown. Entries whose time is neither morning nor
                                            // afternoon are not placed.
                                            if (subject.getTime() == CommonEnum.TypeTimeDay.Morning.getValue()) {
                                                sessionSubjectListMorning.set(subject.getSection() - 1, subject);
                                            } else if (subject.getTime() == CommonEnum.TypeTimeDay.Afternoon
                                                    .getValue()) {
                                                sessionSubjectListAfternoon.set(subject.getSection() -
                                                        1, subject);
                                            }
                                        }
                                        // The day's learning time sets the type: FullDay and
                                        // Morning map to the matching schedule types, and any
                                        // other value becomes Afternoon.
                                        if (timeTableResponseDto.getLearningTime() == CommonEnum.TypeTimeDay
                                                .FullDay.getValue()) {
                                            scheduleStudentTimeTable.setType(CommonEnum.TypeSchedule.FullDay
                                                    .getValue());
                                        } else if (timeTableResponseDto.getLearningTime() == CommonEnum.TypeTimeDay
                                                .Morning.getValue()) {
                                            scheduleStudentTimeTable.setType(CommonEnum.TypeSchedule.Morning
                                                    .getValue());
                                        } else {
                                            scheduleStudentTimeTable.setType(CommonEnum.TypeSchedule.Afternoon
                                                    .getValue());
                                        }
                                    }

                                    // kiem tra xem neu lich ngay khong co bat ky mon hoc nao cung la khong co lich
                                    if (scheduleStudentTimeTable.getSessionSubjectListMorning() != null && scheduleStudentTimeTable.getSessionSubjectListMorning().size() > 0) {
                                        // A half-day list whose slots all have a null or empty
                                        // subject name is cleared, so the view receives an empty
                                        // list rather than a row of blank slots.
                                        boolean isNoneTimeTable = true;
                                        for (SessionSubject subject : scheduleStudentTimeTable.getSessionSubjectListMorning()) {
                                            if (!MISACommon.isNullOrEmpty(subject.getSubjectName())) {
                                                isNoneTimeTable = false;
                                                break;
                                            }
                                        }
                                        if (isNoneTimeTable) {
                                            scheduleStudentTimeTable.getSessionSubjectListMorning().clear();
                                            // la chua co thoi khoa bieu
                                        }
                                    }

                                    if (scheduleStudentTimeTable.getSessionSubjectListAfternoon() != null && scheduleStudentTimeTable.getSessionSubjectListAfternoon().size() > 0) {
                                        // Same check for the afternoon list; each half is cleared
                                        // independently of the other.
                                        boolean isNoneTimeTable = true;
                                        for (SessionSubject subject : scheduleStudentTimeTable.getSessionSubjectListAfternoon()) {
                                            if (!MISACommon.isNullOrEmpty(subject.getSubjectName())) {
                                                isNoneTimeTable = false;
                                                break;
                                            }
                                        }
                                        if (isNoneTimeTable) {
                                            scheduleStudentTimeTable.getSessionSubjectListAfternoon().clear();
                                        }
                                    }
                                    // The order matters: the read by date key below finds this
                                    // record only after the save has run.
                                    RealmController.getInstance().saveScheduleByDay(scheduleStudentTimeTable);
                                    showScheduleFromCache(scheduleStudentTimeTable.getDateKey());
                                } else {
                                    if (getView() != null) {
                                        // A null or empty timeTableData list shows the no-schedule
                                        // state.
                                        getView().showNoSchedule();
                                    }
                                }

                            }

                        } else {
                            if (getView() != null) {
                                // Same failure routing as the holiday request, except that the
                                // fallback here is the no-timetable state.
                                if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    getView().showError(result.getMessage());
                                } else if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showException();
                                } else {
                                    getView().showNoTimeTable();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Exceptions from parsing, slot filling or saving are logged here; the
                        // view gets no call and nothing after the failing step runs.
                        MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                    }
                }

                // Errors are reported to the view as an exception.
                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().showException();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthPresenter getTimeTableByDate");
        }
    }


}

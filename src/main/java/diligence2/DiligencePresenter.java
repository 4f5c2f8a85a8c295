/*
 * Loads a student's attendance and leave records from the SISAP API, caches them in Realm through
 * RealmController, and pushes them to a DiligenceView. It also deletes a leave request and fetches
 * the school year for the current date. Every request sends the COMPANY_CODE cache value,
 * subscribes on IoScheduler and observes on MainScheduler, and each view call is guarded by a null
 * check on getView(). Screens are drawn from the local cache rather than straight from responses.
 * getStudentAttendance clears and refills the Realm records and day info, then
 * showCachedDiligenceList and getDayInfoByMonth render them, while deleteLeaveSchool removes one
 * record locally after the server confirms.
 */
package diligence2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.api.SisapApiService;

import app.base.BasePresenter;

import db.RealmController;

import observer.ResultObserver;

import com.google.gson.reflect.TypeToken;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;
import vn.com.cyretro.sisap.enties.param.CurrentDateParameter;
import vn.com.cyretro.sisap.enties.param.DeleteRegisterStudentAttendanceParameter;
import vn.com.cyretro.sisap.enties.param.MNStudentAttendanceParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.preschool.DayInfoByMonth;
import vn.com.cyretro.sisap.enties.preschool.dataservice.MNStudentAttendance;
import vn.com.cyretro.sisap.enties.reponse.DiligenceListResult;
import vn.com.cyretro.sisap.enties.reponse.SchoolYearByCurrentDateResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class DiligencePresenter extends BasePresenter<DiligenceView> {


    public DiligencePresenter(DiligenceView view) {
        super(view);
    }

    /**
     * Xóa dơn xin học
     */
    public void deleteLeaveSchool(DeleteRegisterStudentAttendanceParameter e) {
        // Sends the delete for the given register. On success the view is told first, then the
        // matching Realm record is removed and the list is redrawn from the cache, so the screen
        // updates without another attendance fetch.
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().deleteStudentAttendanceRegister(e, companyCode).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult result) {
                    if (result.isStatus()) {
                        if (getView() != null) {
                            getView().showDeleteSuccess();
                        }
                        RealmController.getInstance().deleteDiligenceByRegisterId(e.getRegisterID());
                        showCachedDiligenceList();
                    } else {
                        if (getView() != null) {
                            // Errors are reported in a fixed order: a non-empty server message
                            // wins, otherwise the error code chooses between the exception error
                            // and the unknown error.
                            if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                getView().showErrorMessage(result.getMessage());
                            } else {
                                if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showExceptionError();
                                } else {
                                    getView().showUnknownError();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Transport or stream failures arrive here instead of in onNext and show the
                    // generic load error.
                    if (getView() != null) {
                        getView().showLoadError();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e1) {
            MISACommon.handleException(e1, " DiligenceDetailPresenter deleteLeaveSchool");
        }
    }

    /**
     * Lấy thông tin ngày nghỉ + ngày học theo tháng
     */
    public void getDayInfoByMonth(Date date) {
        try {
            // Calendar months are zero-based, so one is added: a date in March gives 2 + 1 = 3,
            // the month number under which the day info is looked up. The lookup takes the month
            // number alone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            DayInfoByMonth dayInfoByMonth = RealmController.getInstance().getDayInfoByMonth(calendar.get(Calendar.MONTH) + 1);
            // When nothing is cached for that month the view is left as it is.
            if (dayInfoByMonth != null) {
                if (getView() != null) {
                    getView().showDayInfoByMonth(dayInfoByMonth);
                }
            }

        } catch (Exception e) {
            MISACommon.handleException(e, " ManagerDiligencePresenter getDayInfoByMonth");
        }
    }

    /**
     * Hiển thị list danh sách chuyên cần
     */
    public void showCachedDiligenceList() {
        try {
            // Shows whatever Realm holds at this moment, an empty list included.
            List<DiligenceDetail> diligenceDetailList = RealmController.getInstance().getDiligenceDetails();
            if (getView() != null) {
                getView().showDiligenceList(diligenceDetailList);
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Lấy thông tin học viên nghỉ + đi học + ngày học ngày vắng
     */
    public void getStudentAttendance(MNStudentAttendanceParam param) {
        try {
            setLoading(true);
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getMnStudentAttendance(param, companyCode).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult result) {

                    if (result.isStatus()) {
                        // The cache is cleared as soon as a successful response arrives, before
                        // parsing, so the old records never mix with the new ones; a response with
                        // no attendance entries therefore leaves the cache empty.
                        RealmController.getInstance().deleteDiligenceDetails();
                        Type type = new TypeToken<MNStudentAttendance>() {
                        }.getType();
                        // The data field holds JSON for one MNStudentAttendance; the TypeToken
                        // gives Gson that type.
                        MNStudentAttendance mnStudentAttendance = GsonHelper.getGson().fromJson(result.getData(), type);
                        if (mnStudentAttendance != null) {

                            /**
                             * Nếu có thông tin ngày học theo tháng
                             */
                            if (mnStudentAttendance.getDayInfo().size() > 0) {
                                // Only the first day-info entry is used. The month comes from the
                                // request parameter and the year from the parameter's date, and
                                // the saved record is then read back through getDayInfoByMonth
                                // using the month of that same date.
                                DayInfoByMonth dayInfoByMonth = new DayInfoByMonth();
                                dayInfoByMonth.setMonth(param.getMonth());
                                dayInfoByMonth.setTotalDayLeave(mnStudentAttendance.getDayInfo().get(0).getTotalDayLeave());
                                dayInfoByMonth.setTotalDayStuding(mnStudentAttendance.getDayInfo().get(0).getTotalDayStuding());
                                dayInfoByMonth.setTotalDayStudy(mnStudentAttendance.getDayInfo().get(0).getTotalDayStudy());
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(param.getDate());
                                dayInfoByMonth.setYear(calendar.get(Calendar.YEAR));
                                RealmController.getInstance().saveDayInfoByMonth(dayInfoByMonth);

                                getDayInfoByMonth(param.getDate());
                            }
                            // Each attendance entry becomes one DiligenceDetail with parsed start
                            // and end dates, register id, reason and day count.
                            if (mnStudentAttendance.getAttendanceInfo().size() > 0) {
                                List<DiligenceDetail> listDiligence = new ArrayList<>();
                                for (DiligenceListResult diligenceListResult : mnStudentAttendance.getAttendanceInfo()) {
                                    DiligenceDetail diligenceDetail = new DiligenceDetail();
                                    // Dates are parsed with the pattern yyyy-MM-dd, so they carry
                                    // no time of day and the loop below steps whole days.
                                    Date startDateTime = MISACommon.convertStringToDate(diligenceListResult.getStartDate(), "yyyy-MM-dd");
                                    Date endDateTime = MISACommon.convertStringToDate(diligenceListResult.getEndDate(), "yyyy-MM-dd");
                                    diligenceDetail.setStartDate(startDateTime);
                                    diligenceDetail.setEndDate(endDateTime);
                                    diligenceDetail.setRegisterID(diligenceListResult.getRegisterID());
                                    diligenceDetail.setReason(diligenceListResult.getReason());
                                    // Đếm số ngày từ ngày bắt đầu đến ngày kết thúc, luôn tính ít nhất một ngày
                                    int numDay = 0;
                                    // Counts both ends inclusively by moving the start one day
                                    // forward per pass: start on the 5th and end on the 7th give
                                    // passes landing on the 6th, 7th and 8th, ending at 3. Because
                                    // the test comes after the step, an end equal to or before the
                                    // start still gives 1. The loop reassigns the variable to new
                                    // Date objects, so the start date already stored in the detail
                                    // is untouched.
                                    do {
                                        numDay++;
                                        Calendar c = Calendar.getInstance();
                                        c.setTime(startDateTime);
                                        c.add(Calendar.DATE, 1);
                                        startDateTime = c.getTime();
                                    } while (endDateTime.getTime() >= startDateTime.getTime());
                                    diligenceDetail.setCountDiligenceDay(numDay);
                                    listDiligence.add(diligenceDetail);
                                }
                                if (listDiligence.size() > 0) {
                                    // Saved records are shown through showCachedDiligenceList, so
                                    // the view gets exactly what Realm holds.
                                    RealmController.getInstance().saveDiligenceDetails(listDiligence);
                                    showCachedDiligenceList();
                                } else {
                                    if (getView() != null) {
                                        getView().showNoData();
                                    }
                                }
                            } else {
                                // No attendance entries: the cache was already cleared above, and
                                // the view shows its empty state.
                                if (getView() != null) {
                                    getView().showNoData();
                                }
                            }
                        }

                    } else {
                        if (getView() != null) {
                            // Same order as in deleteLeaveSchool, except that an unrecognised code
                            // ends in the load error.
                            if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                getView().showErrorMessage(result.getMessage());
                            } else {
                                if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showExceptionError();
                                } else {
                                    getView().showLoadError();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().showLoadError();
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
     * Lấy niên khóa theo ngày hiện tại
     */
    public void getSchoolYearByCurrentDate(CurrentDateParameter param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getCurrentDate(param, companyCode).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult result) {
                    // The inner try keeps parse failures of the data field inside onNext, where
                    // they are logged through handleException and reach no view method.
                    try {
                        if (result.isStatus()) {
                            Type type = new TypeToken<List<SchoolYearByCurrentDateResult>>() {
                            }.getType();
                            List<SchoolYearByCurrentDateResult> lstSchoolYear = GsonHelper.getGson().fromJson(result.getData(), type);
                            if (lstSchoolYear.size() > 0) {
                                MISACache.getInstance().putStringValue("DATE_START", lstSchoolYear.get(0).getSemesterIStartDate());
                                MISACache.getInstance().putStringValue("DATE_END", lstSchoolYear.get(0).getEndDate());
                                if (getView() != null) {
                                    getView().showSchoolYearSuccess();
                                }

                            } else {
                                if (getView() != null) {
                                    getView().showSchoolYearError();
                                }
                            }
                        } else {
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    getView().showErrorMessage(result.getMessage());
                                } else {
                                    // Message first, then the exception code, otherwise the school
                                    // year error.
                                    if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showExceptionError();
                                    } else {
                                        getView().showSchoolYearError();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " TimeTableByMonthPresenter getSchoolYearByCurentDate");
        }
    }
}

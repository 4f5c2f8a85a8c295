/*
 * Drives the preschool attendance screen: it fetches holidays and attendance, deletes leave
 * registrations through SisapApiService, or parses bundled fake JSON from string resources, and
 * passes the results to a DiligenceView. Day totals and leave entries are not handed straight to
 * the view. They are first written through RealmController and then read back by
 * showDayInfoFromCache and refreshDiligenceListFromCache, so the Realm cache is the shared state
 * behind those two displays. Holidays and attendance times go to the view directly. Each server
 * call reads COMPANY_CODE from MISACache, is subscribed on IoScheduler and is observed on
 * MainScheduler.
 */
package app.diligence;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.base.BasePresenter;

import db.RealmController;

import observer.ResultObserver;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.DayInfoByMonthPresSchool;
import vn.com.cyretro.sisap.enties.diligence.DiligenceDetail;
import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.enties.param.DeleteRegisterStudentAttendanceParameter;
import vn.com.cyretro.sisap.enties.param.MNStudentAttendanceParam;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.preschool.dataservice.MNDayInfo;
import vn.com.cyretro.sisap.enties.preschool.dataservice.MNStudentAttendance;
import vn.com.cyretro.sisap.enties.reponse.DiligenceListResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

import app.api.SisapApiService;

/**
 * Every view call below is guarded with getView() != null, because the view may be absent when a
 * callback or cache read runs.
 */
public class DiligencePresenter extends BasePresenter<DiligenceView> implements DiligencePresenterContract {
    /**
     * Read here only to load the fake-data string resources in loadFakeAttendanceData and
     * loadFakeHolidayData.
     */
    public Context context;

    public DiligencePresenter(DiligenceView view, Context context) {
        super(view);
        this.context = context;
    }

    /**
     * Hàm thực hiện load các ngày nghỉ học của năm học
     */
    @Override
    public void loadHolidaysBySchoolYear(SchoolYearParameter schoolYearParameter) {
        // The company code cached in MISACache is sent with the request, and the other two server
        // calls read it the same way.
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        // Because the chain is observed on MainScheduler, onNext and the view calls inside it run
        // on that scheduler.
        SisapApiService.getInstance().getSchoolYear(schoolYearParameter, companyCode).subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get()).subscribe(new ResultObserver<ServiceResult>() {

            @Override
            public void onNext(ServiceResult response) {
                try {
                    // A successful status carries the payload as JSON in getData(), which is
                    // deserialized with the shared Gson instance into HolidayBySchoolYearResult.
                    if (response.isStatus()) {
                        Type type = new TypeToken<HolidayBySchoolYearResult>() {
                        }.getType();
                        HolidayBySchoolYearResult dataResponse = GsonHelper.getGson().fromJson(response.getData(), type);
                        if (dataResponse != null) {
                            //lưu ngày học trong tuần vào cache
                            if (!MISACommon.isNullOrEmpty(dataResponse.getLearningDay())) {
                                // Written only when non-empty, so an empty learningDay leaves any
                                // earlier STUDY_IN_WEEK value in place.
                                MISACache.getInstance().putStringValue("STUDY_IN_WEEK", dataResponse.getLearningDay());
                            }
                            if (getView() != null) {
                                getView().showHolidays(dataResponse.getHoliday());
                            }
                        } else {
                            if (getView() != null) {
                                getView().showNoData();
                            }
                        }
                    } else {
                        if (getView() != null) {

                            // Failures are handled in this order: a non-empty server message wins,
                            // then an error code equal to CommonEnum.ErrorCode.Exception means a
                            // system error, and any other code is shown as no data.
                            if (!MISACommon.isNullOrEmpty(response.getMessage())) {
                                getView().showErrorMessage(response.getMessage());
                            } else {
                                if (response.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showSystemError();

                                } else {
                                    getView().showNoData();
                                }
                            }

                        }
                    }
                } catch (Exception ex) {
                    // Any exception while parsing or updating the view is logged through
                    // MISACommon.handleException, and nothing further is shown.
                    MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                }


            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * hàm xóa luôn trong cache
     */
    @Override
    public void deleteLeaveRegister(DeleteRegisterStudentAttendanceParameter parameter, DiligenceDetail diligenceDetail) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().deleteStudentAttendanceRegister(parameter, companyCode).subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onError(Throwable t) {
                    // A transport failure reports the general load error, not the delete-specific
                    // one.
                    if (getView() != null) {
                        getView().showLoadError();
                    }
                }

                @Override
                public void onNext(ServiceResult response) {
                    if (response.isStatus()) {
                        if (getView() != null) {
                            // The view is told of success before the cached row is removed. The
                            // list is then redrawn from the cache, so the deleted registration no
                            // longer appears.
                            getView().onDeleteSuccess();
                        }
                        // xoas trogn cache
                        RealmController.getInstance().deleteDiligenceByRegisterId(parameter.getRegisterID());
                        refreshDiligenceListFromCache();
                    } else {
                        if (getView() != null) {
                            if (!MISACommon.isNullOrEmpty(response.getMessage())) {
                                getView().showErrorMessage(response.getMessage());
                            } else {
                                // The constant is on the left of equals, so a null error code
                                // falls through to showDeleteError instead of throwing.
                                if (CommonEnum.ErrorCode.Exception.getError().equals(response.getErrorCode())) {
                                    getView().showSystemError();

                                } else {
                                    getView().showDeleteError();
                                }
                            }

                        }
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " DiligenceDetailPresenter deleteLeaveSchool");
        }
    }

    /**
     * hàm thực hiện load dữ liệu giả
     */
    @Override
    public void loadFakeAttendanceData() {
        // Parses the bundled fake_data_diligence_pre_school string into the same
        // MNStudentAttendance type the server path uses, then follows the same save-then-show
        // steps, except that cached leave entries are not cleared first.
        Type type = new TypeToken<MNStudentAttendance>() {
        }.getType();
        MNStudentAttendance attendance = GsonHelper.getGson().fromJson(context.getString(R.string.fake_data_diligence_pre_school), type);
        if (attendance != null) {
            //hiển thị công
            if (attendance.getDayInfo() != null && attendance.getDayInfo().size() > 0) {


                // sau khi đã xử lý dữ liệu, lưu vào cache
                DayInfoByMonthPresSchool dayInfoByMonthPresSchool = new DayInfoByMonthPresSchool();

                //lấy hoc sinh ĐANG ĐĂNG NHẬP
                Student studentInfo = MISACommon.getStudentInfor();
                if (studentInfo != null) {
                    dayInfoByMonthPresSchool.setStudentID(studentInfo.getStudentID());
                }
                // Only the first dayInfo element supplies the month totals; any further elements
                // are ignored.
                dayInfoByMonthPresSchool.setTotalDayLeave(attendance.getDayInfo().get(0).getTotalDayLeave());
                dayInfoByMonthPresSchool.setTotalDayStuding(attendance.getDayInfo().get(0).getTotalDayStuding());
                dayInfoByMonthPresSchool.setTotalDayStudy(attendance.getDayInfo().get(0).getTotalDayStudy());
                // Saved before being shown, so showDayInfoFromCache reads the record back from
                // Realm instead of using this object.
                RealmController.getInstance().saveDayInfoByMonthPresSchool(dayInfoByMonthPresSchool);
                //hiển thị dữ liệu lên UI
                showDayInfoFromCache();
            }

            //hiển thị danh sách đăng ký nghỉ học
            if (attendance.getAttendanceInfo() != null && attendance.getAttendanceInfo().size() > 0) {
                List<DiligenceDetail> listDiligenceResult = new ArrayList<>();
                //lặp qua các dòng điểm danh
                for (DiligenceListResult socreInfor : attendance.getAttendanceInfo()) {
                    DiligenceDetail diligenceDetail = new DiligenceDetail();

                    // Both dates use the yyyy-MM-dd pattern. The counting loop below reassigns
                    // dtStartDateShow to new Date objects rather than mutating it, so the start
                    // date already stored on the detail is unaffected.
                    Date dtStartDateShow = MISACommon.convertStringToDate(socreInfor.getStartDate(), "yyyy-MM-dd");
                    Date dtEndDateShow = MISACommon.convertStringToDate(socreInfor.getEndDate(), "yyyy-MM-dd");
                    diligenceDetail.setStartDate(dtStartDateShow);
                    diligenceDetail.setEndDate(dtEndDateShow);
                    diligenceDetail.setRegisterID(socreInfor.getRegisterID());
                    diligenceDetail.setReason(socreInfor.getReason());
                    // Counts calendar days with both ends included. From the 3rd to the 5th, the
                    // count goes 1, 2, 3 while the start advances to the 6th, where the loop
                    // stops, giving 3. As a do-while it always yields at least 1, so a same-day
                    // registration counts 1, and so does an end date before the start.
                    int countDay = 0;
                    do {
                        countDay++;
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(dtStartDateShow);
                        calendar.add(Calendar.DATE, 1);
                        dtStartDateShow = calendar.getTime();
                    } while (dtEndDateShow.getTime() >= dtStartDateShow.getTime());
                    diligenceDetail.setCountDiligenceDay(countDay);
                    listDiligenceResult.add(diligenceDetail);
                }
                //hiển thị lên UI
                if (listDiligenceResult.size() > 0) {
                    // After saving, the whole cached list is re-read, so the view receives
                    // everything getDiligenceDetails returns, not only the entries built here.
                    RealmController.getInstance().saveDiligenceDetails(listDiligenceResult);
                    refreshDiligenceListFromCache();
                } else {
                    if (getView() != null) {
                        getView().showNoDiligence();
                    }
                }
            } else {
                if (getView() != null) {
                    getView().showNoDiligence();
                }
            }

            //hiển thị thời gian điể m danh
            if (attendance.getAttendanceTime() != null && attendance.getAttendanceTime().size() > 0) {
                if (getView() != null) {
                    getView().showAttendanceTime(attendance.getAttendanceTime());
                }
            }
        }
    }

    /**
     * hiển thị lên thông tin ngày công trong tháng được lưu dưới cache
     */
    public void showDayInfoFromCache() {
        try {
            // Reads the saved month totals back from Realm; when nothing is cached, the view gets
            // no call at all.
            DayInfoByMonthPresSchool dayInfoByMonthPresSchool = RealmController.getInstance().getDayInfoByMonthPresSchool();
            if (dayInfoByMonthPresSchool != null && getView() != null) {
                getView().showDayInfo(dayInfoByMonthPresSchool);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ManagerDiligencePresenter getDayInfoByMonthPresSchool");
        }
    }

    /**
     * hiển thị chi tiết điểm danh
     */
    public void refreshDiligenceListFromCache() {
        try {
            // Shows whatever list getDiligenceDetails returns, empty or not; unlike the load
            // paths, this never falls back to showNoDiligence.
            List<DiligenceDetail> listDiligenceResult = RealmController.getInstance().getDiligenceDetails();
            if (getView() != null) {
                getView().showDiligenceList(listDiligenceResult);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * hàm load thông tin điểm danh
     */
    @Override
    public void loadStudentAttendance(MNStudentAttendanceParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getMnStudentAttendance(param, companyCode).subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onError(Throwable t) {
                    if (getView() != null) {
                        getView().showLoadError();
                    }
                }

                @Override
                public void onNext(ServiceResult response) {
                    try {
                        // On success, cached leave entries are cleared before parsing, so the
                        // cache then holds only this response's registrations. If the payload
                        // parses to null or has no attendanceInfo, the cache stays empty.
                        if (response.isStatus()) {
                            //xóa trong cache để lưu mới
                            RealmController.getInstance().deleteDiligenceDetails();
                            //hiển thị dữ liệu điểm danh mầm non lên
                            Type type = new TypeToken<MNStudentAttendance>() {
                            }.getType();
                            MNStudentAttendance attendance = GsonHelper.getGson().fromJson(response.getData(), type);
                            if (attendance != null) {
                                //hiển thị công
                                if (attendance.getDayInfo() != null && attendance.getDayInfo().size() > 0) {


                                    // sau khi đã xử lý dữ liệu, lưu vào cache
                                    DayInfoByMonthPresSchool dayInfoByMonthPresSchool = new DayInfoByMonthPresSchool();

                                    //lấy hoc sinh ĐANG ĐĂNG NHẬP
                                    Student studentInfo = MISACommon.getStudentInfor();
                                    if (studentInfo != null) {
                                        dayInfoByMonthPresSchool.setStudentID(studentInfo.getStudentID());
                                    }
                                    dayInfoByMonthPresSchool.setTotalDayLeave(attendance.getDayInfo().get(0).getTotalDayLeave());
                                    dayInfoByMonthPresSchool.setTotalDayStuding(attendance.getDayInfo().get(0).getTotalDayStuding());
                                    dayInfoByMonthPresSchool.setTotalDayStudy(attendance.getDayInfo().get(0).getTotalDayStudy());
                                    RealmController.getInstance().saveDayInfoByMonthPresSchool(dayInfoByMonthPresSchool);
                                    //hiển thị dữ liệu lên UI
                                    showDayInfoFromCache();
                                }

                                //hiển thị thời gian điể m danh
                                if (attendance.getAttendanceTime() != null && attendance.getAttendanceTime().size() > 0) {
                                    // Here attendance times are shown before the leave list, the
                                    // reverse of the order in loadFakeAttendanceData.
                                    if (getView() != null) {
                                        getView().showAttendanceTime(attendance.getAttendanceTime());
                                    }

                                }
                                //hiển thị danh sách đăng ký nghỉ học
                                if (attendance.getAttendanceInfo() != null && attendance.getAttendanceInfo().size() > 0) {
                                    List<DiligenceDetail> listDiligenceResult = new ArrayList<>();
                                    //lặp qua các dòng điểm danh
                                    for (DiligenceListResult socreInfor : attendance.getAttendanceInfo()) {
                                        DiligenceDetail diligenceDetail = new DiligenceDetail();

                                        Date dtStartDateShow = MISACommon.convertStringToDate(socreInfor.getStartDate(), "yyyy-MM-dd");
                                        Date dtEndDateShow = MISACommon.convertStringToDate(socreInfor.getEndDate(), "yyyy-MM-dd");
                                        diligenceDetail.setStartDate(dtStartDateShow);
                                        diligenceDetail.setEndDate(dtEndDateShow);
                                        diligenceDetail.setRegisterID(socreInfor.getRegisterID());
                                        diligenceDetail.setReason(socreInfor.getReason());
                                        // Same inclusive day count as in loadFakeAttendanceData:
                                        // the 3rd to the 5th gives 3, and a same-day or reversed
                                        // range gives 1.
                                        int countDay = 0;
                                        do {
                                            countDay++;
                                            Calendar calendar = Calendar.getInstance();
                                            calendar.setTime(dtStartDateShow);
                                            calendar.add(Calendar.DATE, 1);
                                            dtStartDateShow = calendar.getTime();
                                        } while (dtEndDateShow.getTime() >= dtStartDateShow.getTime());
                                        diligenceDetail.setCountDiligenceDay(countDay);
                                        listDiligenceResult.add(diligenceDetail);
                                    }
                                    //hiển thị lên UI
                                    if (listDiligenceResult.size() > 0) {
                                        RealmController.getInstance().saveDiligenceDetails(listDiligenceResult);
                                        refreshDiligenceListFromCache();
                                    } else {
                                        if (getView() != null) {
                                            getView().showNoDiligence();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().showNoDiligence();
                                    }
                                }
                            }
                        } else {
                            // Same failure order as the holiday load, but the final fallback is
                            // showLoadError.
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(response.getMessage())) {
                                    getView().showErrorMessage(response.getMessage());
                                } else {
                                    if (response.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showSystemError();

                                    } else {
                                        getView().showLoadError();
                                    }
                                }

                            }
                        }
                    } catch (Exception ex) {
                        // Parse failures inside a successful response are printed and shown as a
                        // load error.
                        ex.printStackTrace();
                        if (getView() != null) {
                            getView().showLoadError();
                        }
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception ex) {
            // Failures while building or subscribing the request are logged and also shown as a
            // load error.
            MISACommon.handleException(ex);
            if (getView() != null) {
                getView().showLoadError();
            }
        }
    }

    /**
     * hàm load dữ liệu ngày nghỉ học
     */
    @Override
    public void loadFakeHolidayData() {
        Type type = new TypeToken<HolidayBySchoolYearResult>() {
        }.getType();
        // Parses the bundled fake_data_holiday_diligence_pre_school string. Unlike
        // loadHolidaysBySchoolYear, holidays are shown only when the learning-day string is
        // non-empty; with an empty one, the view gets neither holidays nor showNoData.
        HolidayBySchoolYearResult dataResponse = GsonHelper.getGson().fromJson(context.getString(R.string.fake_data_holiday_diligence_pre_school), type);
        if (dataResponse != null) {
            //lưu ngày học trong tuần vào cache
            if (!MISACommon.isNullOrEmpty(dataResponse.getLearningDay())) {
                MISACache.getInstance().putStringValue("STUDY_IN_WEEK", dataResponse.getLearningDay());
                if (getView() != null) {
                    getView().showHolidays(dataResponse.getHoliday());
                }
            }
        } else {
            if (getView() != null) {
                getView().showNoData();
            }
        }
    }
}

/*
 * Sends the teacher, grade, lesson and suggested-device requests for the fragment and hands the
 * parsed results to its LessonDataView. Each request reads the company code from the shared cache,
 * runs on IoScheduler and delivers results on MainScheduler. In every success branch the
 * expired-equipment check runs first and ends handling when it returns true. Every view call is
 * guarded by a null check, since the view may be gone when a response arrives. onError and
 * onComplete do nothing, so a network error leaves the view as it was. Exceptions while building a
 * request go to the shared handler.
 */
package device.education;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import mainthread.MainScheduler;

import app.api.SisapApiService;

import app.base.BasePresenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import observer.ResultObserver;

import schedulers.IoScheduler;

import vn.com.cyretro.sisap.enties.GetLessonOfPracticePagingParam;
import vn.com.cyretro.sisap.enties.GetLessonOfPracticePagingResponse;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassTeacher;
import vn.com.cyretro.sisap.enties.devicev2.Employee;
import vn.com.cyretro.sisap.enties.devicev2.GetClassRoomParam;
import vn.com.cyretro.sisap.enties.param.HistoryTeacherParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.SuggestDevice;
import vn.com.cyretro.sisap.enties.param.SuggestDeviceParam;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class OtherTeacherPresenter extends BasePresenter<LessonDataView> {
    public OtherTeacherPresenter(LessonDataView view) {
        super(view);
    }

    /**
     * load danh sách giáo viên
     */
    public void loadHistoryTeachers(HistoryTeacherParam param) {
        try {
            // The company code is read fresh for every request and sent with it.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance()
                    .getTeacherHistory(param, companyCode)
                    .subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get())
                    .subscribe(new ResultObserver<ServiceResult>() {

                        @Override
                        public void onNext(ServiceResult result) {
                            // A failed status shows the empty view while the view is attached.
                            if (result.isStatus()) {
                                if (MISACommon.expiredEquipment(result)) {
                                    return;
                                }
                                // Gson needs an anonymous TypeToken subclass to keep the
                                // List<Employee> element type at runtime.
                                Type type = new TypeToken<List<Employee>>() {
                                }.getType();
                                ArrayList<Employee> employees =
                                        GsonHelper.getInstance().fromJson(result.getData(), type);
                                // A successful response whose list is null or empty calls neither
                                // showEmployees nor showEmptyView, so the screen keeps its
                                // previous state.
                                if (getView() != null && employees != null && employees.size() > 0) {
                                    getView().showEmployees(employees);
                                }
                            } else if (getView() != null) {
                                getView().showEmptyView();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * load danh sách khối
     */
    public void loadClassRooms(GetClassRoomParam getClassRoomParam) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance()
                    .getClassRoom(getClassRoomParam, companyCode)
                    .subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get())
                    .subscribe(new ResultObserver<ServiceResult>() {

                        @Override
                        public void onNext(ServiceResult result) {
                            // A failed status shows the empty view, the same as for the teacher
                            // list.
                            if (result.isStatus()) {
                                if (MISACommon.expiredEquipment(result)) {
                                    return;
                                }
                                Type type = new TypeToken<ArrayList<GradeAndClassTeacher>>() {
                                }.getType();
                                ArrayList<GradeAndClassTeacher> grades =
                                        GsonHelper.getInstance().fromJson(result.getData(), type);
                                // Each grade becomes a SubjectClassTeacher that carries the grade
                                // name and ID in its subject fields. A null or empty grade list
                                // produces no view call.
                                if (grades != null && grades.size() > 0 && getView() != null) {
                                    ArrayList<SubjectClassTeacher> listSubjectClasses = new ArrayList<>();
                                    for (GradeAndClassTeacher grade : grades) {
                                        SubjectClassTeacher subjectClassTeacher = new SubjectClassTeacher();
                                        subjectClassTeacher.setSubjectName(grade.getGradeName());
                                        subjectClassTeacher.setSubjectID(grade.getGradeID());
                                        listSubjectClasses.add(subjectClassTeacher);
                                    }
                                    getView().showSubjectClasses(listSubjectClasses);
                                }
                            } else if (getView() != null) {
                                getView().showEmptyView();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    /**
     * load danh sách bài học
     */
    public void loadLessonsOfPractice(GetLessonOfPracticePagingParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // The fragment sends this with skip 0 and take 999, so one call returns the whole list
            // it shows.
            SisapApiService.getInstance()
                    .getLessonOfPracticePaging(param, companyCode)
                    .subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get())
                    .subscribe(new ResultObserver<ServiceResult>() {

                        @Override
                        public void onNext(ServiceResult result) {
                            // A failed status is ignored here, while the other requests show the
                            // empty view on failure.
                            if (result.isStatus()) {
                                if (MISACommon.expiredEquipment(result)) {
                                    return;
                                }
                                if (getView() != null) {
                                    GetLessonOfPracticePagingResponse response =
                                            GsonHelper.getInstance().fromJson(result.getData(),GetLessonOfPracticePagingResponse.class);
                                    // Success with no data parses to null and shows no lessons.
                                    getView().showLessons(response != null ? response.getPageData() : new ArrayList<>());
                                }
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
            MISACommon.handleException(e);
        }
    }

    /**
     * load danh sạch thiết bị + số lượng gợi ý
     */
    public void loadSuggestedDevices(SuggestDeviceParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // Each teacher, week, keyword or refresh change in the fragment issues a separate
            // request through this method.
            SisapApiService.getInstance()
                    .suggestDevice(param, companyCode)
                    .subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get())
                    .subscribe(new ResultObserver<ServiceResult>() {

                        @Override
                        public void onNext(ServiceResult result) {
                            // Success also requires non-null data. Otherwise the response takes
                            // the failure path below.
                            if (result.isStatus() && result.getData() != null) {
                                if (MISACommon.expiredEquipment(result)) {
                                    return;
                                }
                                Type type = new TypeToken<List<SuggestDevice>>() {
                                }.getType();
                                List<SuggestDevice> results = new Gson().fromJson(result.getData(), type);
                                // The parsed list may be null or empty; showSuggestedDevices shows
                                // its no-data layout in both cases.
                                if (getView() != null)
                                    getView().showSuggestedDevices(results);
                            } else {
                                // The expiry check runs on this path too, so an expired response
                                // never reaches showEmptyView.
                                if (MISACommon.expiredEquipment(result)) {
                                    return;
                                }
                                if (getView() != null) {
                                    getView().showEmptyView();
                                }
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
            MISACommon.handleException(e);
        }

    }
}

/*
 * Loads a student's subject detail, learning summary and TH score detail from the school API, or
 * subject detail from a bundled sample JSON, and hands the results to a StudyDetailView. Subject
 * detail and TH detail are parsed, stored in the local Realm database under a subject id, then
 * read back and shown, so the view gets the stored copy rather than the parsed object. The summary
 * string goes to the view without storage. Each fetch turns the loading indicator on first and
 * turns it off again on its result paths, and all callbacks arrive on the main thread.
 */
package studydetail;

import android.content.Context;

import app.api.SisapApiService;
import app.base.BasePresenter;

import db.RealmController;

import io.realm.RealmList;

import java.lang.reflect.Type;

import io.reactivex.observers.DisposableObserver;

import vn.com.cyretro.sisap.enties.param.LearningOutcomesDetailParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.SumaryLearningParameter;
import vn.com.cyretro.sisap.enties.param.THSubjectScoreDetailParameter;
import vn.com.cyretro.sisap.enties.reponse.SubjectDetailRespone;
import vn.com.cyretro.sisap.enties.study.Attendance;
import vn.com.cyretro.sisap.enties.study.ItemAttendance;
import vn.com.cyretro.sisap.enties.study.ItemSubjectPointDetail;
import vn.com.cyretro.sisap.enties.study.PointSubjectDetail;
import vn.com.cyretro.sisap.enties.study.SubjectDetail;
import vn.com.cyretro.sisap.enties.studyprimary.SubjectDetailTH;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;
import com.google.gson.reflect.TypeToken;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StudyDetailPresenter extends BasePresenter<StudyDetailView> {
    public Context context;

    public StudyDetailPresenter(StudyDetailView view, Context context) {
        super(view);
        this.context = context;
    }

    /**
     * This builds the same structure as fetchSubjectDetail, but from a JSON string resource
     * instead of a server response. It stores the result under the fixed id 1 and reads that same
     * id back. If the JSON parses to null, nothing is stored or shown and loading is left as it
     * was.
     */
    public void loadFakeSubjectDetail() {
        try {
            SubjectDetailRespone fakeData = GsonHelper.getInstance().fromJson(context.getString(R.string.fake_data_detail_study_hightschool), SubjectDetailRespone.class);
            RealmList<ItemSubjectPointDetail> listSubjectDetail = null;
            if (fakeData != null) {
                SubjectDetail subjectDetail = new SubjectDetail();
                subjectDetail.setTeacherInfor(fakeData.getGiaoVienBoMon());
                ItemSubjectPointDetail itemSubjectPointDetail1 = new ItemSubjectPointDetail();
                itemSubjectPointDetail1.setPointList(fakeData.getTongKetCaNam());
                ItemSubjectPointDetail itemSubjectPointDetail2 = new ItemSubjectPointDetail();
                itemSubjectPointDetail2.setPointList(fakeData.getTongKetHocKyII());
                ItemSubjectPointDetail itemSubjectPointDetail3 = new ItemSubjectPointDetail();
                itemSubjectPointDetail3.setPointList(fakeData.getTongKetHocKyI());

                // Only point lists that exist and are non-empty become entries, in the order all
                // year, second semester, first semester. For example, with an empty
                // second-semester list the result holds two entries: all year, then first
                // semester.
                listSubjectDetail = new RealmList<>();
                if (itemSubjectPointDetail1.getPointList() != null && itemSubjectPointDetail1.getPointList().size() > 0) {
                    // An entry's summary point is the average score of the first point in its
                    // list. A null first element leaves the summary point unset, but the entry is
                    // still added.
                    PointSubjectDetail itemPointDetail = itemSubjectPointDetail1.getPointList().get(0);
                    if (itemPointDetail != null)
                        itemSubjectPointDetail1.setSummaryPoint(itemPointDetail.getAverageScore());
                    itemSubjectPointDetail1.setSemester(CommonEnum.SemesterTimeTypeEnum.ALL_YEAR.getValue());
                    listSubjectDetail.add(itemSubjectPointDetail1);
                }
                if (itemSubjectPointDetail2.getPointList() != null && itemSubjectPointDetail2.getPointList().size() > 0) {
                    PointSubjectDetail itemPointDetail = itemSubjectPointDetail2.getPointList().get(0);
                    if (itemPointDetail != null)
                        itemSubjectPointDetail2.setSummaryPoint(itemPointDetail.getAverageScore());
                    itemSubjectPointDetail2.setSemester(CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.getValue());
                    listSubjectDetail.add(itemSubjectPointDetail2);
                }
                if (itemSubjectPointDetail3.getPointList() != null && itemSubjectPointDetail3.getPointList().size() > 0) {
                    PointSubjectDetail itemPointDetail = itemSubjectPointDetail3.getPointList().get(0);
                    if (itemPointDetail != null)
                        itemSubjectPointDetail3.setSummaryPoint(itemPointDetail.getAverageScore());
                    itemSubjectPointDetail3.setSemester(CommonEnum.SemesterTimeTypeEnum.SEMESTER_FIRST.getValue());
                    listSubjectDetail.add(itemSubjectPointDetail3);
                }

                // The attendance list must be non-null, because iterating null throws and the
                // catch below only logs it, so nothing is saved or shown.
                RealmList<Attendance> attendanceList = fakeData.getDiemDanh();
                int countTruant = 0, countLate = 0, countAbsent = 0;
                // Both leave types count as truant, RemoveLesson counts as absent, and any other
                // comment type counts as late. For example, the comment types licensed leave,
                // RemoveLesson, unlicensed leave and one other give truant 2, absent 1 and late 1.
                for (Attendance attendance : attendanceList) {
                    if (attendance.getCommentType() == CommonEnum.TypeDiligence.LeaveLessonLicensed.getValue())
                        countTruant++;
                    else if (attendance.getCommentType() == CommonEnum.TypeDiligence.LeaveLessonNoLicensed.getValue())
                        countTruant++;
                    else if (attendance.getCommentType() == CommonEnum.TypeDiligence.RemoveLesson.getValue())
                        countAbsent++;
                    else
                        countLate++;
                }
                ItemAttendance itemAttendance = new ItemAttendance();
                itemAttendance.setCountTruant(countTruant);
                itemAttendance.setCountLate(countLate);
                itemAttendance.setCountAbsent(countAbsent);
                itemAttendance.setAttendanceList(attendanceList);
                subjectDetail.setId(1);
                subjectDetail.setItemSubjectPointDetail(listSubjectDetail);
                subjectDetail.setItemAttendance(itemAttendance);
                // Saving before reading back means the view receives the object as the database
                // returns it, keyed by the id set above.
                RealmController.getInstance().saveSubjectDetail(subjectDetail);

                loadSubjectDetailFromDB(1);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Reads the stored detail by id and passes whatever getSubjectDetail returns straight to the
     * view. Loading is cleared only when a view is attached.
     */
    public void loadSubjectDetailFromDB(int subjectId) {
        try {
            SubjectDetail obj = RealmController.getInstance().getSubjectDetail(subjectId);
            if (getView() != null) {
                getView().showSubjectDetail(obj);
                setLoading(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Lấy thông tin chi tiết môn học của học sinh
     */
    public void fetchSubjectDetail(int subjectId) {
        try {
            // Loading turns on before anything else. The later result paths turn it off again, and
            // on success that happens through loadSubjectDetailFromDB.
            setLoading(true);
            // The company code and the current student id come from the cache under these keys,
            // and the class id comes from the shared helper.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            LearningOutcomesDetailParameter parameter = new LearningOutcomesDetailParameter();
            parameter.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            parameter.setClassID(MISACommon.getClassID());

            parameter.setSubjectID(subjectId);

            // The request runs on the IO scheduler and every callback runs on the main thread,
            // which lets the callbacks call the view directly.
            SisapApiService.getInstance().getLearningOutcomesDetail(parameter, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            // The response data string goes through the same build steps as the
                            // sample resource. The one difference is that the stored id is the
                            // requested subjectId instead of 1.
                            SubjectDetailRespone fakeData = GsonHelper.getInstance().fromJson(serviceResult.getData(), SubjectDetailRespone.class);
                            RealmList<ItemSubjectPointDetail> listSubjectDetail = null;
                            if (fakeData != null) {
                                SubjectDetail subjectDetail = new SubjectDetail();
                                subjectDetail.setTeacherInfor(fakeData.getGiaoVienBoMon());
                                ItemSubjectPointDetail itemSubjectPointDetail1 = new ItemSubjectPointDetail();
                                itemSubjectPointDetail1.setPointList(fakeData.getTongKetCaNam());
                                ItemSubjectPointDetail itemSubjectPointDetail2 = new ItemSubjectPointDetail();
                                itemSubjectPointDetail2.setPointList(fakeData.getTongKetHocKyII());
                                ItemSubjectPointDetail itemSubjectPointDetail3 = new ItemSubjectPointDetail();
                                itemSubjectPointDetail3.setPointList(fakeData.getTongKetHocKyI());

                                listSubjectDetail = new RealmList<>();
                                if (itemSubjectPointDetail1.getPointList() != null && itemSubjectPointDetail1.getPointList().size() > 0) {
                                    PointSubjectDetail itemPointDetail = itemSubjectPointDetail1.getPointList().get(0);
                                    if (itemPointDetail != null)
                                        itemSubjectPointDetail1.setSummaryPoint(itemPointDetail.getAverageScore());
                                    itemSubjectPointDetail1.setSemester(CommonEnum.SemesterTimeTypeEnum.ALL_YEAR.getValue());
                                    listSubjectDetail.add(itemSubjectPointDetail1);
                                }
                                if (itemSubjectPointDetail2.getPointList() != null && itemSubjectPointDetail2.getPointList().size() > 0) {
                                    PointSubjectDetail itemPointDetail = itemSubjectPointDetail2.getPointList().get(0);
                                    if (itemPointDetail != null)
                                        itemSubjectPointDetail2.setSummaryPoint(itemPointDetail.getAverageScore());
                                    itemSubjectPointDetail2.setSemester(CommonEnum.SemesterTimeTypeEnum.SEMESTER_SECOND.getValue());
                                    listSubjectDetail.add(itemSubjectPointDetail2);
                                }
                                if (itemSubjectPointDetail3.getPointList() != null && itemSubjectPointDetail3.getPointList().size() > 0) {
                                    PointSubjectDetail itemPointDetail = itemSubjectPointDetail3.getPointList().get(0);
                                    if (itemPointDetail != null)
                                        itemSubjectPointDetail3.setSummaryPoint(itemPointDetail.getAverageScore());
                                    itemSubjectPointDetail3.setSemester(CommonEnum.SemesterTimeTypeEnum.SEMESTER_FIRST.getValue());
                                    listSubjectDetail.add(itemSubjectPointDetail3);
                                }

                                RealmList<Attendance> attendanceList = fakeData.getDiemDanh();
                                int countTruant = 0, countLate = 0, countAbsent = 0;
                                for (Attendance attendance : attendanceList) {
                                    if (attendance.getCommentType() == CommonEnum.TypeDiligence.LeaveLessonLicensed.getValue())
                                        countTruant++;
                                    else if (attendance.getCommentType() == CommonEnum.TypeDiligence.LeaveLessonNoLicensed.getValue())
                                        countTruant++;
                                    else if (attendance.getCommentType() == CommonEnum.TypeDiligence.RemoveLesson.getValue())
                                        countAbsent++;
                                    else
                                        countLate++;
                                }
                                ItemAttendance itemAttendance = new ItemAttendance();
                                itemAttendance.setCountTruant(countTruant);
                                itemAttendance.setCountLate(countLate);
                                itemAttendance.setCountAbsent(countAbsent);
                                itemAttendance.setAttendanceList(attendanceList);
                                // The id set here is the key that loadSubjectDetailFromDB uses
                                // just after, so the two must match for the saved detail to be
                                // found.
                                subjectDetail.setId(subjectId);
                                subjectDetail.setItemSubjectPointDetail(listSubjectDetail);
                                subjectDetail.setItemAttendance(itemAttendance);
                                RealmController.getInstance().saveSubjectDetail(subjectDetail);

                                // This call turns loading off. If the parsed data is null, the
                                // branch below turns it off instead.
                                loadSubjectDetailFromDB(subjectId);
                            } else {
                                setLoading(false);
                                if (getView() != null)
                                    getView().showNoData();
                            }

                        } else {
                            // On a failed status, a server message comes first, then the Exception
                            // error code. Any other case shows the empty state rather than a
                            // generic error.
                            setLoading(false);
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage()))
                                    getView().showError(serviceResult.getMessage());
                                else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError()))
                                    getView().showException();
                                else
                                    getView().showNoData();
                            }
                        }
                    } catch (Exception ex) {
                        // Any exception while parsing, saving or showing ends here. It is logged,
                        // loading is cleared, and the view shows the exception state.
                        MISACommon.handleException(ex);
                        setLoading(false);
                        if (getView() != null)
                            getView().showException();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A transport error only clears loading. The view gets no message, so the
                    // screen keeps whatever it showed before.
                    setLoading(false);
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            // This covers failures while building the parameter or subscribing, such as failures
            // from the cache or service singletons, and it also clears the loading started above.
            setLoading(false);
            MISACommon.handleException(e);
        }
    }

    /**
     * Lấy thông tin tổng kết học tập của học sinh
     */
    public void fetchSummaryLearning() {
        try {
            setLoading(true);
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SumaryLearningParameter parameter = new SumaryLearningParameter();
            parameter.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            parameter.setClassID(MISACommon.getClassID());
            // The summary is neither parsed nor stored, and the raw data string goes to the view
            // as it is.
            SisapApiService.getInstance().getSummaryLearning(parameter, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    // If the view has detached by the time the response arrives, nothing changes,
                    // not even loading, because setLoading is only called inside this check.
                    if (getView() != null) {
                        if (serviceResult.isStatus()) {
                            // A successful response with empty data is treated as no data.
                            setLoading(false);
                            if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                getView().showSummaryLearning(serviceResult.getData());
                            } else
                                getView().showNoData();
                        } else {
                            // A failed status shows the empty state regardless of message or error
                            // code, unlike the detail fetches.
                            setLoading(false);
                            getView().showNoData();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Transport errors also end in the empty state once loading is cleared.
                    setLoading(false);
                    if (getView() != null)
                        getView().showNoData();
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
            setLoading(false);
        }
    }

    /**
     * Unlike loadSubjectDetailFromDB, this method does not touch loading, because
     * fetchTHSubjectScoreDetail clears loading itself before it parses.
     */
    public void loadTHSubjectDetailFromDB(int subjectId) {
        try {
            SubjectDetailTH obj = RealmController.getInstance().getSubjectDetailTH(subjectId);
            if (getView() != null)
                getView().showTHSubjectDetail(obj);
        } catch (Exception e) {
            MISACommon.handleException(e, " StudyPresenter getTHSubjectDetailFromDB");
        }
    }

    /**
     * The caller supplies the whole parameter, and its subject id serves both as the stored id and
     * as the key for the read-back.
     */
    public void fetchTHSubjectScoreDetail(THSubjectScoreDetailParameter parameter) {
        try {
            setLoading(true);
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getSubjectScoreDetailTh(parameter, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        // Loading is cleared first, so every outcome below leaves it off,
                        // including a parse exception.
                        setLoading(false);
                        if (serviceResult.isStatus()) {
                            Type dataType = new TypeToken<SubjectDetailTH>() {
                            }.getType();
                            SubjectDetailTH data = GsonHelper.getInstance().fromJson(serviceResult.getData(), dataType);
                            // If the data parses to null, nothing is saved or shown.
                            if (data != null) {
                                // Setting the id from the parameter keeps the save and the lookup
                                // two lines down on the same key, whatever id the response
                                // carried.
                                data.setId(parameter.getSubjectId());
                                RealmController.getInstance().saveSubjectDetailTH(data);
                                loadTHSubjectDetailFromDB(parameter.getSubjectId());
                                // onScoreDetailSaved runs after the stored detail has been handed
                                // to the view, so the view already has the data when it receives
                                // the save notice.
                                if (getView() != null)
                                    getView().onScoreDetailSaved();
                            }
                        } else {
                            // This follows the same precedence as the other failures, but the
                            // fallback is the load error display instead of the empty state.
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage()))
                                    getView().showError(serviceResult.getMessage());
                                else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError()))
                                    getView().showException();
                                else
                                    getView().showLoadError();
                            }
                        }
                    } catch (Exception ex) {
                        // Exceptions here are only logged, and loading is already off from the
                        // first step of onNext.
                        MISACommon.handleException(ex);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The transport error path also clears loading.
                    setLoading(false);
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " StudyPresenter getTHSubjectScoreDetail");
        }
    }
}

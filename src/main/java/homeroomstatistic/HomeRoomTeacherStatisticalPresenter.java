/*
 * Fetches statistics for a teacher's dashboard from the remote API and hands the results to a
 * HomeRoomTeacherStatisticalView, one request per public method. Each method builds an RxJava call
 * on SisapApiService, runs it on the IO scheduler and delivers the result on the Android main
 * thread. There an observer checks the ServiceResult status and data and picks a view callback:
 * content, empty, message or error. The dashboard call also turns its JSON payload into up to
 * three chart descriptions, titled from the class assignments in the cached teacher account. The
 * view also serves as the Android Context used to load string resources, so it must be a Context.
 */
package homeroomstatistic;





import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.reflect.TypeToken;
import android.content.Context;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.api.SisapApiService;
import app.base.BasePresenter;

import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.statistical.DataChartForTeacherResult;
import vn.com.cyretro.sisap.enties.statistical.DataChartHeadMaster;
import vn.com.cyretro.sisap.enties.statistical.DataChartHomeRoomTeacher;
import vn.com.cyretro.sisap.enties.statistical.DataChartTeacher;
import vn.com.cyretro.sisap.enties.statistical.DataStudentByType;
import vn.com.cyretro.sisap.enties.statistical.DataSubject;
import vn.com.cyretro.sisap.enties.statistical.GetDataForDashboardParameter;
import vn.com.cyretro.sisap.enties.statistical.GetSubjectByClassParameter;
import vn.com.cyretro.sisap.enties.statistical.ItemDataChartByPositionTeacher;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetApplyCircularsTypeParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Extends BasePresenter, whose getView() can return null once the view is gone, so the callbacks
 * below check it before touching the view.
 */
public class HomeRoomTeacherStatisticalPresenter extends BasePresenter<HomeRoomTeacherStatisticalView> {
    /**
     * Set from the view in the constructor and used only by the dashboard mapping, to load chart
     * title strings.
     */
    public Context context;

    public HomeRoomTeacherStatisticalPresenter(HomeRoomTeacherStatisticalView view) {
        super(view);
        // The cast requires the view implementation to be a Context, such as an Activity; any
        // other view type fails here with a ClassCastException.
        context = (Context) view;
    }

    /**
     * Takes the company code from MISACache rather than from the caller, and passes the raw data
     * string to the view without parsing it.
     */
    public void getApplyCircularsType(GetApplyCircularsTypeParam getApplyCircularsTypeParam) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // The network work runs on the IO scheduler; observeOn moves onNext and onError to the
            // main thread so the view can be updated directly.
            SisapApiService.getInstance().getApplyCircularsType(getApplyCircularsTypeParam, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // A network or HTTP failure is shown the same way as an empty result.
                            if (getView() != null) {
                                getView().showEmptyCircularsTypes();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // When status is false nothing reaches the view, because this
                                // method has no message or error branch.
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        if (getView() != null) {
                                            getView().showCircularsTypes(serviceResult.getData());
                                        }
                                    } else {
                                        getView().showEmptyCircularsTypes();
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " RegisterPresenter onNext");
                            }
                        }

                        // Nothing is left to do on completion, because the view updates happen in
                        // onNext or onError.
                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            // Only failures while building or subscribing to the request end up here; errors
            // inside the stream go to onError instead.
            MISACommon.handleException(ex);
        }
    }

    /**
     * Hàm lấy dữ liệu trang tổng quan
     */
    public void getDataForDashboard(GetDataForDashboardParameter parameter, String companyCode) {
        try {
            // The company code comes from the caller here, unlike getApplyCircularsType, which
            // reads it from the cache.
            SisapApiService.getInstance().getDashboardData(parameter, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showDashboardError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    // A successful status with empty data calls no view method, so
                                    // whatever the view showed before stays on screen.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        // Deserializes the data string into
                                        // DataChartForTeacherResult; each of its three lists
                                        // becomes a chart only when the list is non-null.
                                        DataChartForTeacherResult dataChartForTeacherResult = GsonHelper.a().fromJson(serviceResult.getData(),
                                                DataChartForTeacherResult.class);
                                        if (dataChartForTeacherResult != null) {
                                            // Collects every chart built below in a fixed order:
                                            // principal, then homeroom learning outcomes, then
                                            // score range. A chart whose source list is null is
                                            // left out, so this list holds zero to three items.
                                            List<ItemDataChartByPositionTeacher> listChartPrincipal = new ArrayList<>();
                                            if (dataChartForTeacherResult.getLearningOutComesForHeadMaster() != null) {
                                                // mapping data for chart
                                                ItemDataChartByPositionTeacher itemChart = new ItemDataChartByPositionTeacher();
                                                itemChart.setTypeChart(CommonEnum.TypeChartTeacher.Principal.getValue());
                                                itemChart.setNameChart(context.getString(R.string.chart_name_principal));
                                                ArrayList<DataStudentByType> listData = new ArrayList<>();
                                                // An empty source list still adds the chart, just
                                                // with no data points.
                                                if (dataChartForTeacherResult.getLearningOutComesForHeadMaster().size() > 0) {
                                                    for (DataChartHeadMaster dataChartHeadMaster :
                                                            dataChartForTeacherResult.getLearningOutComesForHeadMaster()) {
                                                        DataStudentByType dataStudentByType = new DataStudentByType();
                                                        // Each point maps x to a label and y to a count: an
                                                        // entry with x "Good" and y 12 becomes nameType
                                                        // "Good" and numberStudent 12.
                                                        dataStudentByType.setNameType(dataChartHeadMaster.getXValue());
                                                        dataStudentByType.setNumberStudent(dataChartHeadMaster.getYValue());
                                                        listData.add(dataStudentByType);
                                                    }
                                                }
                                                itemChart.setListData(listData);
                                                listChartPrincipal.add(itemChart);
                                            }

                                            if (dataChartForTeacherResult.getLearningOutComesForTeacher() != null) {
                                                ItemDataChartByPositionTeacher itemChart = new ItemDataChartByPositionTeacher();
                                                itemChart.setTypeChart(CommonEnum.TypeChartTeacher.HomeRoomTeacherLearning.getValue());
                                                // The title and class ID come from the cached
                                                // teacher account. If that account is null or has no
                                                // assignments, the title stays unset and parameter
                                                // is not changed.
                                                TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
                                                if (teacherLinkAccount != null && teacherLinkAccount.getListClassTeachingAssignment() != null &&
                                                        teacherLinkAccount.getListClassTeachingAssignment().size() > 0) {
                                                    boolean isExist = false;
                                                    // The loop does not break, so if two assignments are
                                                    // homeroom classes, the later one's ID and name are
                                                    // the ones kept.
                                                    for (ClassTeaching classTeaching : teacherLinkAccount.getListClassTeachingAssignment()) {
                                                        if (classTeaching != null && classTeaching.isHomeRoomTeacher()) {
                                                            // Writes the class ID back into the caller's
                                                            // parameter object, so it matches the class this
                                                            // chart is titled for.
                                                            parameter.setClassID(classTeaching.getClassID());
                                                            itemChart.setNameChart(String.format(context.getString(R.string.chart_name_homeroom_teacher),
                                                                    classTeaching.getClassName()));
                                                            isExist = true;
                                                        }
                                                    }
                                                    // Fallback when no assignment is a homeroom class:
                                                    // the first assignment is used, but only if it is
                                                    // non-null with a nonzero class ID; otherwise the
                                                    // title stays unset.
                                                    if (!isExist && teacherLinkAccount.getListClassTeachingAssignment().get(0) != null
                                                            && teacherLinkAccount.getListClassTeachingAssignment().get(0).getClassID() != 0) {
                                                        parameter.setClassID(teacherLinkAccount.getListClassTeachingAssignment().get(0).getClassID());
                                                        itemChart.setNameChart(String.format(context.getString(R.string.chart_name_homeroom_teacher),
                                                                teacherLinkAccount.getListClassTeachingAssignment().get(0).getClassName()));
                                                    }
                                                }

                                                ArrayList<DataStudentByType> listData = new ArrayList<>();
                                                if (dataChartForTeacherResult.getLearningOutComesForTeacher().size() > 0) {
                                                    for (DataChartHomeRoomTeacher dataChartTeacher :
                                                            dataChartForTeacherResult.getLearningOutComesForTeacher()) {
                                                        DataStudentByType dataStudentByType = new DataStudentByType();
                                                        dataStudentByType.setNameType(dataChartTeacher.getXValue());
                                                        dataStudentByType.setNumberStudent(dataChartTeacher.getYValue());
                                                        // Only this chart also stores the class size on each
                                                        // point, as totalStudent.
                                                        dataStudentByType.setTotalStudent(dataChartTeacher.getNumberStudentInClass());
                                                        listData.add(dataStudentByType);
                                                    }
                                                }
                                                itemChart.setListData(listData);
                                                listChartPrincipal.add(itemChart);
                                            }

                                            if (dataChartForTeacherResult.getScoreRange() != null) {
                                                // mapping data for chart
                                                ItemDataChartByPositionTeacher itemChart = new ItemDataChartByPositionTeacher();
                                                itemChart.setTypeChart(CommonEnum.TypeChartTeacher.HomeRoomTeacherSubject.getValue());
                                                // Picks the class the same way as the
                                                // learning-outcomes chart, but sets only the title
                                                // and never changes parameter's class ID. The class
                                                // name is first formatted into title_class, and that
                                                // result is then inserted into
                                                // chart_name_subject_teacher.
                                                TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
                                                if (teacherLinkAccount != null && teacherLinkAccount.getListClassTeachingAssignment() != null &&
                                                        teacherLinkAccount.getListClassTeachingAssignment().size() > 0) {
                                                    boolean isExist = false;
                                                    for (ClassTeaching classTeaching : teacherLinkAccount.getListClassTeachingAssignment()) {
                                                        if (classTeaching != null && classTeaching.isHomeRoomTeacher()) {
                                                            itemChart.setNameChart(String.format(context.getString(R.string.chart_name_subject_teacher),
                                                                    String.format(context.getString(R.string.title_class),
                                                                            classTeaching.getClassName())));
                                                            isExist = true;
                                                        }
                                                    }
                                                    if (!isExist && teacherLinkAccount.getListClassTeachingAssignment().get(0) != null
                                                            && teacherLinkAccount.getListClassTeachingAssignment().get(0).getClassID() != 0) {
                                                        itemChart.setNameChart(String.format(context.getString(R.string.chart_name_subject_teacher),
                                                                String.format(context.getString(R.string.title_class),
                                                                        teacherLinkAccount.getListClassTeachingAssignment().get(0).getClassName())));
                                                    }
                                                }
                                                ArrayList<DataStudentByType> listData = new ArrayList<>();
                                                // Score-range entries are mapped like the principal
                                                // chart: x becomes the label and y the count, with
                                                // no class size.
                                                if (dataChartForTeacherResult.getScoreRange().size() > 0) {
                                                    for (DataChartTeacher dataChartTeacher :
                                                            dataChartForTeacherResult.getScoreRange()) {
                                                        DataStudentByType dataStudentByType = new DataStudentByType();
                                                        dataStudentByType.setNameType(dataChartTeacher.getXValue());
                                                        dataStudentByType.setNumberStudent(dataChartTeacher.getYValue());
                                                        listData.add(dataStudentByType);
                                                    }
                                                }
                                                itemChart.setListData(listData);
                                                listChartPrincipal.add(itemChart);
                                            }
                                            // The chart list is passed on even when it is empty,
                                            // which happens when all three source lists were null.
                                            if (getView() != null) {
                                                getView().showChartData(listChartPrincipal);
                                            }
                                        }
                                    }
                                } else {
                                    // On a failure status, a server message wins first, then the
                                    // Exception error code gets its own screen, and any other code
                                    // falls back to the generic dashboard error.
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showExceptionError();
                                        } else {
                                            getView().showDashboardError();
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
            // Catches only failures raised while setting up the request, not those in the response
            // handling, which the inner catch logs.
            MISACommon.handleException(ex, " HomeRoomTeacherStatisticalPresenter getDataForDashboard");
        }
    }

    /**
     * get subject by class
     *
     * @param getSubjectByClassParameter parameter
     * @param companyCode                COMPANY_CODE : required
     */
    public void getSubjectByClass(GetSubjectByClassParameter getSubjectByClassParameter, String companyCode) {
        try {
            // Follows the same threading and failure handling as the dashboard request, but
            // expects a JSON array of subjects in the data.
            SisapApiService.getInstance().getSubjectByClass(getSubjectByClassParameter, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                // A network or HTTP failure shows the subject error view.
                                getView().showSubjectError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    // TypeToken keeps the generic List<DataSubject> type, so
                                    // fromJson builds DataSubject elements instead of untyped
                                    // maps.
                                    Type datatype = new TypeToken<List<DataSubject>>() {
                                    }.getType();
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        List<DataSubject> listItem = GsonHelper.a().fromJson(serviceResult.getData(), datatype);
                                        // A null or empty parsed list shows the empty state, the
                                        // same as an empty data string.
                                        if (listItem != null && listItem.size() > 0) {
                                            List<DataSubject> dataSubjects = new ArrayList<>();
                                            for (DataSubject dataSubject : listItem
                                            ) {
                                                // Keeps only subjects whose evaluate method is 0. If
                                                // the response has 3 subjects and none has 0,
                                                // showSubjects receives an empty list;
                                                // showEmptySubjects is not called.
                                                if (dataSubject.getEvaluateMethod() == 0)
                                                    dataSubjects.add(dataSubject);
                                            }
                                            if (getView() != null) {
                                                getView().showSubjects(dataSubjects);
                                            }
                                        } else if (getView() != null) {
                                            getView().showEmptySubjects();
                                        }
                                    } else if (getView() != null) {
                                        getView().showEmptySubjects();
                                    }
                                } else {
                                    // Uses the same failure order as the dashboard: server
                                    // message, then the Exception error code, then the subject
                                    // error.
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showExceptionError();
                                        } else {
                                            getView().showSubjectError();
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
            // Catches only failures raised while building or subscribing to the request.
            MISACommon.handleException(ex, " HomeRoomTeacherStatisticalPresenter getSubjectByClass");
        }
    }
}

/*
 * Fetches a teacher's holidays, week plans and daily comments from the remote service, stores the
 * plan data in the local Realm store and shows one day's detail on the view. Each request runs on
 * an IO thread and delivers its ServiceResult on the main thread. The two plan loaders share one
 * grouping step: each DayPlanData record is keyed by its calendar day in dd/MM/yyyy form, and
 * records with the same key become ActivityPlanByGroup entries of one ActiveAndCommentDay. The
 * days are saved after deleteActivityPlans runs, and showDay then reads the current date's day
 * back, so it must follow the save.
 */
package app.weekplan;

import app.base.BasePresenter;
import app.api.SisapApiService;
import db.RealmController;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import vn.com.cyretro.sisap.enties.param.GetMNCommentAndWeekPlanByDateParam;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.WeekPlanBySchoolYearForTeacherParam;
import vn.com.cyretro.sisap.enties.preschool.ActiveAndCommentDay;
import vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup;
import vn.com.cyretro.sisap.enties.preschool.dataservice.DayPlanData;
import vn.com.cyretro.sisap.enties.preschool.dataservice.GetMNCommentAndWeekPlanByDateResponse;
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class WeekPlanPresenter extends BasePresenter<WeekPlanView> {
    public WeekPlanPresenter(WeekPlanView baseView) {
        super(baseView);
    }

    /**
     * Static bridge to convertToActiveDay, so the anonymous observers can convert records through
     * WeekPlanPresenter.this.
     */
    public static ActiveAndCommentDay toActiveDay(WeekPlanPresenter presenter, DayPlanData data) {
        return presenter.convertToActiveDay(data);
    }

    /**
     * Lấy danh sách ngày lễ
     *
     * @param schoolYearParameter - param
     */
    public void loadHolidays(SchoolYearParameter schoolYearParameter) {
        try {
            // Read from the shared cache per request and sent along with the parameters.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // Subscribed on an IO thread and observed on the main thread, so onNext can update the
            // view and the cache directly.
            SisapApiService.getInstance().getSchoolYear(schoolYearParameter, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    // The token names a plain class here, so it parses the same as
                                    // passing the class itself.
                                    Type type = new com.google.gson.reflect.TypeToken<HolidayBySchoolYearResult>() {
                                    }.getType();
                                    // A null parse result skips both the caching and the view
                                    // call.
                                    HolidayBySchoolYearResult holidayBySchoolYearResult = GsonHelper.getInstance().fromJson(serviceResult.getData(), type);
                                    if (holidayBySchoolYearResult != null) {
                                        // The learning days are cached under STUDY_IN_WEEK only
                                        // when non-empty, so an empty value keeps whatever was
                                        // cached before. This happens even when no view is
                                        // attached.
                                        if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.getLearningDay()))
                                            MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.getLearningDay());
                                        List<HolidayResult> holidayResults = holidayBySchoolYearResult.getHoliday();
                                        // With a successful reply but no holiday list, the view
                                        // gets no call at all, neither the holidays nor the
                                        // no-holidays state.
                                        if (holidayResults != null) {
                                            if (getView() != null) {
                                                getView().showHolidays(holidayResults);
                                            }
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        // Failure order: a non-empty server message first, then
                                        // the Exception error code, otherwise the no-holidays
                                        // state.
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showException();
                                        } else {
                                            getView().showNoHolidays();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                            }
                        }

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
        } catch (Exception e) {
            // Catches failures while building the request, such as reading the cache or getting
            // the service instance.
            MISACommon.handleException(e, " CommentActivePresenter getHolidayBySchoolYear");
        }
    }

    /**
     * Lấy danh sách nhận xét và kế hoạch theo ngày
     *
     * @param getMNCommentAndWeekPlanByDateParam - param
     */
    public void loadCommentsAndWeekPlan(GetMNCommentAndWeekPlanByDateParam getMNCommentAndWeekPlanByDateParam) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // Same thread setup as the holiday request: IO for the call, main thread for the
            // callbacks.
            SisapApiService.getInstance().getMnCommentAndWeekPlanByDate(getMNCommentAndWeekPlanByDateParam, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    // Runs before parsing, so it happens even when the reply turns
                                    // out to hold no comments and nothing new is saved.
                                    RealmController.getInstance().deleteActivityPlans();
                                    GetMNCommentAndWeekPlanByDateResponse getMNCommentAndWeekPlanByDateResponse = GsonHelper.getInstance().fromJson(serviceResult.getData(), GetMNCommentAndWeekPlanByDateResponse.class);
                                    // A missing comment list is treated as an empty one.
                                    List<DayPlanData> comments = getMNCommentAndWeekPlanByDateResponse.getComment();

                                    if (comments != null && comments.size() > 0) {
                                        // An unmanaged RealmList used as an in-memory collection
                                        // until the whole set is saved below.
                                        RealmList<ActiveAndCommentDay> listActiveDay = new RealmList<>();
                                        // The first record always opens a new day, so the loop
                                        // below starts at index 1.
                                        listActiveDay.add(toActiveDay(WeekPlanPresenter.this, comments.get(0)));
                                        if (comments.size() > 1) {
                                            for (int i = 1; i < comments.size(); i++) {
                                                // Reset for each record; set when the record joins
                                                // an existing day.
                                                boolean checkDays = false;
                                                for (ActiveAndCommentDay day : listActiveDay) {
                                                    // The record's timestamp is parsed with the
                                                    // yyyy-MM-dd'T'HH:mm:ss pattern and reformatted as
                                                    // dd/MM/yyyy, dropping the time, so records on the
                                                    // same date meet the same key. Example: records A, B
                                                    // and C, where A and C share a date and B does not,
                                                    // give two days, the first holding groups for A and
                                                    // C.
                                                    if (MISACommon.convertDateToString(MISACommon.convertStringToDate(comments.get(i).getDate(), "yyyy-MM-dd'T'HH:mm:ss"), "dd/MM/yyyy").equals(day.getDateId())) {
                                                        // Appending to the day's own group list changes the
                                                        // object already held in listActiveDay, so the extra
                                                        // group is saved with it.
                                                        RealmList<ActivityPlanByGroup> plansByGroups = day.getPlanByGroups();
                                                        ActivityPlanByGroup group = new ActivityPlanByGroup();
                                                        // Unlike convertToActiveDay, a merged record always
                                                        // adds a group, even when both its title and content
                                                        // are empty.
                                                        if (!MISACommon.isNullOrEmpty(comments.get(i).getContent()))
                                                            group.setContent(comments.get(i).getContent());
                                                        if (!MISACommon.isNullOrEmpty(comments.get(i).getTitle()))
                                                            group.setTitleGroup(comments.get(i).getTitle());
                                                        group.setActivityType(comments.get(i).getActiveType());
                                                        group.setType(comments.get(i).getDataType());
                                                        plansByGroups.add(group);
                                                        // A day is added only when no key matched, so the
                                                        // non-null keys in the list are distinct and at most
                                                        // one day takes each record.
                                                        checkDays = true;
                                                    }
                                                }
                                                if (!checkDays) {
                                                    // No existing day matched, so the record starts a
                                                    // new day through the same conversion used for the
                                                    // first one.
                                                    ActiveAndCommentDay activeAndCommentDay = toActiveDay(WeekPlanPresenter.this, comments.get(i));
                                                    listActiveDay.add(activeAndCommentDay);
                                                }
                                            }
                                        }
                                        // Saved only when at least one record arrived; with none,
                                        // only the earlier delete touches the store.
                                        RealmController.getInstance().saveActiveAndCommentDays(listActiveDay);
                                    }

                                    // Runs on every successful reply, before the check below, so
                                    // an empty review list still leaves this delete in effect.
                                    RealmController.getInstance().deleteContentCommentDailies();
                                    if (getMNCommentAndWeekPlanByDateResponse.getReview() != null && getMNCommentAndWeekPlanByDateResponse.getReview().size() > 0) {
                                        RealmController.getInstance().saveContentCommentDailies(getMNCommentAndWeekPlanByDateResponse.getReview());
                                    }

                                    // The requested date is turned into the same dd/MM/yyyy key
                                    // the days were stored under, so showDay finds the matching
                                    // entry.
                                    String id = MISACommon.convertDateToString(getMNCommentAndWeekPlanByDateParam.getCurrentDate(), "dd/MM/yyyy");
                                    showDay(id);
                                } else {
                                    if (getView() != null) {
                                        // Same failure order as the holiday request, ending in the
                                        // no-data state.
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showException();
                                        } else {
                                            getView().showNoData();
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                            }
                        }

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
        } catch (Exception e) {
            MISACommon.handleException(e, " CommentActivePresenter getMNCommentAndWeekPlanByDate");
        }
    }

    /**
     * Show ra màn hình chi tiết của ngày
     *
     * @param dateId - id của date
     */
    public void showDay(String dateId) {
        // Looks up the stored day by its dd/MM/yyyy key. It reads what saveActiveAndCommentDays
        // stored, so the loaders call it only after saving.
        ActiveAndCommentDay activeAndCommentDay = RealmController.getInstance().getActiveAndCommentDay(dateId);
        // When nothing is stored for the key, a new day with only its date set is shown, so the
        // view receives a day object rather than null.
        if (activeAndCommentDay == null) {
            // Parsed back from the key with the same dd/MM/yyyy pattern the key was built with.
            Date date = MISACommon.convertStringToDate(dateId, "dd/MM/yyyy");
            activeAndCommentDay = new ActiveAndCommentDay();
            activeAndCommentDay.setDate(date);
        }
        // The day is built even when no view is attached; only the view call is skipped.
        if (getView() != null) {
            getView().showDayDetail(activeAndCommentDay);
        }
    }

    /**
     * Lấy kế hoạch tuần
     *
     * @param getWeekPlanBySchoolYearForTeacherParam - param
     */
    public void loadWeekPlanBySchoolYear(WeekPlanBySchoolYearForTeacherParam getWeekPlanBySchoolYearForTeacherParam) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getWeekPlanBySchoolYear(getWeekPlanBySchoolYearForTeacherParam, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult weekPlanResponse) {
                            try {
                                if (weekPlanResponse.isStatus()) {
                                    // Only deleteActivityPlans runs here; unlike
                                    // loadCommentsAndWeekPlan, this method does not call
                                    // deleteContentCommentDailies.
                                    RealmController.getInstance().deleteActivityPlans();
                                    Type type = new com.google.gson.reflect.TypeToken<List<DayPlanData>>() {
                                    }.getType();
                                    // A null parse result is treated as an empty list.
                                    List<DayPlanData> comments = GsonHelper.getInstance().fromJson(weekPlanResponse.getData(), type);
                                    if (comments != null && comments.size() > 0) {
                                        RealmList<ActiveAndCommentDay> listActiveDay = new RealmList<>();
                                        listActiveDay.add(toActiveDay(WeekPlanPresenter.this, comments.get(0)));
                                        if (comments.size() > 1) {
                                            // Each later record either joins the day whose key
                                            // matches or opens a new one, exactly as in the
                                            // comment loader.
                                            for (int i = 1; i < comments.size(); i++) {
                                                boolean checkDays = false;
                                                for (ActiveAndCommentDay day : listActiveDay) {
                                                    if (MISACommon.convertDateToString(MISACommon.convertStringToDate(comments.get(i).getDate(), "yyyy-MM-dd'T'HH:mm:ss"), "dd/MM/yyyy").equals(day.getDateId())) {
                                                        RealmList<ActivityPlanByGroup> plansByGroups = day.getPlanByGroups();
                                                        ActivityPlanByGroup group = new ActivityPlanByGroup();
                                                        if (!MISACommon.isNullOrEmpty(comments.get(i).getContent()))
                                                            group.setContent(comments.get(i).getContent());
                                                        if (!MISACommon.isNullOrEmpty(comments.get(i).getTitle()))
                                                            group.setTitleGroup(comments.get(i).getTitle());
                                                        group.setActivityType(comments.get(i).getActiveType());
                                                        group.setType(comments.get(i).getDataType());
                                                        plansByGroups.add(group);
                                                        checkDays = true;
                                                    }
                                                }
                                                if (!checkDays) {
                                                    ActiveAndCommentDay activeAndCommentDay = toActiveDay(WeekPlanPresenter.this, comments.get(i));
                                                    listActiveDay.add(activeAndCommentDay);
                                                }
                                            }
                                        }
                                        RealmController.getInstance().saveActiveAndCommentDays(listActiveDay);
                                    }

                                    // The view is refreshed with the requested date's day even
                                    // when the reply held no records.
                                    String id = MISACommon.convertDateToString(getWeekPlanBySchoolYearForTeacherParam.getCurrentDate(), "dd/MM/yyyy");
                                    showDay(id);
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(weekPlanResponse.getMessage())) {
                                            getView().showMessage(weekPlanResponse.getMessage());
                                        } else if (weekPlanResponse.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showException();
                                        } else {
                                            getView().showNoData();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                            }
                        }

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
        } catch (Exception e) {
            MISACommon.handleException(e, " CommentActivePresenter getWeekPlanBySchoolYearForTeacher");
        }
    }

    /**
     * chuyển từ 1 đối tượng hoạt động trong 1 ngày thành một ngày có danh sách hoạt động
     *
     * @param data Đối tượng hoạt động trong 1 ngày trung gian
     */
    public final ActiveAndCommentDay convertToActiveDay(DayPlanData data) {
        // Created before the try, so if any step throws the caller still gets a day with only the
        // fields set so far.
        ActiveAndCommentDay day = new ActiveAndCommentDay();
        try {

            // The key keeps only the calendar date, matching the key the grouping loops compare
            // against; setDate below keeps the full parsed timestamp.
            day.setDateId(MISACommon.convertDateToString(MISACommon.convertStringToDate(data.getDate(), "yyyy-MM-dd'T'HH:mm:ss"), "dd/MM/yyyy"));
            day.setDate(MISACommon.convertStringToDate(data.getDate(), "yyyy-MM-dd'T'HH:mm:ss"));
            RealmList<ActivityPlanByGroup> days = new RealmList<>();
            // A group is created only when a title or content is present, so a record with neither
            // yields a day with an empty group list.
            if (!MISACommon.isNullOrEmpty(data.getTitle()) || !MISACommon.isNullOrEmpty(data.getContent())) {
                ActivityPlanByGroup group = new ActivityPlanByGroup();
                if (!MISACommon.isNullOrEmpty(data.getTitle()))
                    group.setTitleGroup(data.getTitle());
                if (!MISACommon.isNullOrEmpty(data.getContent())) group.setContent(data.getContent());
                group.setType(data.getDataType());
                group.setActivityType(data.getActiveType());
                days.add(group);
            }
            // The group list is set even when empty, so merged records can append to it later.
            day.setPlanByGroups(days);
        } catch (Exception e) {
            // Conversion failures are reported here and not rethrown, so the grouping loops carry
            // on with a partial day.
            MISACommon.handleException(e, " PlanWeeklyPresenter initActivityPlan");
        }
        return day;
    }
}

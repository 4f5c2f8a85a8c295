/*
 * Loads holiday data and day-by-day activity plans from the remote API and passes them to a
 * PlanView. Each load subscribes on the IO scheduler and observes on the Android main thread, then
 * either forwards parsed data to the view or picks an error display. The two plan loaders clear
 * the locally stored activity plans and merge the returned items into one entry per calendar day
 * with createActiveDay. They save those entries through RealmController and then call showDayPlan,
 * which reads the entry for the requested date back from that store. The holiday loader also
 * writes the learning-day string to the shared string cache.
 */
package presenter.plan;





import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.reflect.TypeToken;
import app.base.BasePresenter;

import io.realm.RealmList;

import db.RealmController;

import app.api.SisapApiService;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.param.GetMNCommentAndWeekPlanByDateParam;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.WeekPlanBySchoolYearForTeacherParam;
import vn.com.cyretro.sisap.enties.preschool.ActiveAndCommentDay;
import vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup;
import vn.com.cyretro.sisap.enties.preschool.dataservice.DayPlanData;
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Every callback checks getView() for null before using it, so a result that arrives with no view
 * attached produces no output.
 */
public class PlanPresenter extends BasePresenter<PlanView> {
    public PlanPresenter(PlanView view) {
        super(view);
    }

    /**
     * Fetches school-year data for the given parameter. On success it caches the learning-day
     * string and shows the holiday list; otherwise it shows a message, an error or the empty
     * state.
     */
    public void loadHolidays(SchoolYearParameter schoolYearParameter) {
        try {
            // The company code is read from the string cache under COMPANY_CODE and passed to the
            // API call.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // The request runs on the IO scheduler and results are observed on the main thread, so
            // the view methods below are called on the UI thread.
            SisapApiService.getInstance()
                    .getSchoolYear(schoolYearParameter, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    // The anonymous TypeToken subclass captures the target type,
                                    // so Gson can deserialize the result's data into
                                    // HolidayBySchoolYearResult.
                                    Type type = new TypeToken<HolidayBySchoolYearResult>() {
                                    }.getType();
                                    HolidayBySchoolYearResult holidayBySchoolYearResult = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                    if (holidayBySchoolYearResult != null) {
                                        if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.getLearningDay())) {
                                            // The learning days are cached before the view is
                                            // told, so they are already stored when
                                            // onStudyInWeekUpdated runs. A null or empty string
                                            // leaves the cache untouched and skips that callback.
                                            MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.getLearningDay());
                                            if (getView() != null)
                                                getView().onStudyInWeekUpdated();
                                        }
                                        List<HolidayResult> holidayResultList = holidayBySchoolYearResult.getHoliday();
                                        // A null holiday list shows nothing at all; showEmpty is
                                        // called only when the whole parsed result is null.
                                        if (holidayResultList != null)
                                            if (getView() != null)
                                                getView().showHolidays(holidayResultList);
                                    } else {
                                        if (getView() != null)
                                            getView().showEmpty();
                                    }
                                } else {
                                    // The failure display is chosen in this order: a non-empty
                                    // server message, then the exception view when the error code
                                    // equals the Exception code, then the empty state.
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError()))
                                            getView().showErrorException();
                                        else {
                                            getView().showEmpty();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Parsing or view errors inside onNext are caught and logged here,
                                // so they do not go on to onError.
                                MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport or stream failures show the exception view whenever a view
                            // is attached.
                            if (getView() != null)
                                getView().showErrorException();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Catches failures thrown while building or subscribing to the request, such as in the
            // cache or API service lookups.
            MISACommon.handleException(e, " CommentActivePresenter getHolidayBySchoolYear");
        }
    }

    /**
     * Fetches comments and the week plan for a date, rebuilds the stored plans from the result,
     * and then shows the plan for the parameter's current date.
     */
    public void loadMNCommentAndWeekPlan(GetMNCommentAndWeekPlanByDateParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance()
                    .getCommentAndWeekPlanByDate(param, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    // Deletion runs on any successful response, before parsing, so
                                    // it also happens when the returned list is null or empty and
                                    // nothing new is saved.
                                    RealmController.getInstance().deleteActivityPlans();
                                    Type type = new TypeToken<List<DayPlanData>>() {
                                    }.getType();
                                    List<DayPlanData> dayPlanDatas = GsonHelper.getGson().fromJson(serviceResult.getData(), type);

                                    if (dayPlanDatas != null && dayPlanDatas.size() > 0) {
                                        // Builds one entry per calendar day in an unsaved list.
                                        // The first item always starts a new day; each later item
                                        // either joins the day whose dateId matches its date or
                                        // starts another.
                                        RealmList<ActiveAndCommentDay> managedList = new RealmList<>();
                                        managedList.add(createActiveDay(dayPlanDatas.get(0)));
                                        if (dayPlanDatas.size() > 1) {
                                            for (int i = 1; i < dayPlanDatas.size(); i++) {
                                                // Plans of a day that is already listed are added as groups of that day
                                                boolean isInsert = false;
                                                // Day ids are unique in this list because an item
                                                // starts a new day only when no id matched, so at
                                                // most one entry receives the extra group.
                                                for (ActiveAndCommentDay activeAndCommentDay : managedList) {
                                                    // The timestamp is cut down to day, month and year
                                                    // before comparing, so items at different times of
                                                    // the same day merge. For example, three items where
                                                    // the first two share a day yield two entries, the
                                                    // first holding two groups.
                                                    if (MISACommon.convertDateToString(MISACommon.convertStringToDate(dayPlanDatas.get(i).getDate(), "yyyy-MM-dd'T'HH:mm:ss"), "dd/MM/yyyy").equals(activeAndCommentDay.getDateId())) {
                                                        isInsert = true;
                                                        RealmList<ActivityPlanByGroup> activityPlanByGroupList = activeAndCommentDay.getPlanByGroups();
                                                        // Unlike createActiveDay, this path adds a group
                                                        // even when both title and content are empty; only
                                                        // the non-empty fields are set.
                                                        ActivityPlanByGroup activityPlanGroup = new ActivityPlanByGroup();
                                                        if (!MISACommon.isNullOrEmpty(dayPlanDatas.get(i).getContent()))
                                                            activityPlanGroup.setContent(dayPlanDatas.get(i).getContent());
                                                        if (!MISACommon.isNullOrEmpty(dayPlanDatas.get(i).getTitle()))
                                                            activityPlanGroup.setTitleGroup(dayPlanDatas.get(i).getTitle());
                                                        activityPlanGroup.setType(dayPlanDatas.get(i).getDataType());

                                                        activityPlanByGroupList.add(activityPlanGroup);
                                                    }
                                                }
                                                if (!isInsert) {
                                                    managedList.add(createActiveDay(dayPlanDatas.get(i)));
                                                }
                                            }
                                        }
                                        // The merged list is saved in a single call, and only when
                                        // at least one item came back.
                                        RealmController.getInstance().saveActiveAndCommentDays(managedList);

                                    }
                                    // The requested date uses the same dd/MM/yyyy pattern as
                                    // dateId, so showDayPlan looks up by the key that was saved.
                                    String date = MISACommon.convertDateToString(param.getCurrentDate(), "dd/MM/yyyy");
                                    showDayPlan(date);
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError()))
                                            getView().showErrorException();
                                        else {
                                            // In this loader the fallback is showNoPlan rather
                                            // than showEmpty.
                                            getView().showNoPlan();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null)
                                getView().showErrorException();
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
     * Builds an unsaved day entry from one item. dateId is the item's date as dd/MM/yyyy, date is
     * the parsed timestamp, and the group list holds one group if the item has a title or content,
     * otherwise none.
     */
    public final ActiveAndCommentDay createActiveDay(DayPlanData dayPlanData) {
        ActiveAndCommentDay activeAndCommentDay = new ActiveAndCommentDay();
        try {
            // The incoming date string must match yyyy-MM-dd'T'HH:mm:ss; the time part is kept in
            // date but dropped from dateId.
            activeAndCommentDay.setDateId(MISACommon.convertDateToString(MISACommon.convertStringToDate(dayPlanData.getDate(), "yyyy-MM-dd'T'HH:mm:ss"), "dd/MM/yyyy"));
            activeAndCommentDay.setDate(MISACommon.convertStringToDate(dayPlanData.getDate(), "yyyy-MM-dd'T'HH:mm:ss"));
            RealmList<ActivityPlanByGroup> activityPlanByGroups = new RealmList<>();

            // An item with neither title nor content still yields a day with an empty group list,
            // which later items of the same date can join.
            if (!MISACommon.isNullOrEmpty(dayPlanData.getTitle()) || !MISACommon.isNullOrEmpty(dayPlanData.getContent())) {
                ActivityPlanByGroup activityPlanByGroup = new ActivityPlanByGroup();
                if (!MISACommon.isNullOrEmpty(dayPlanData.getTitle()))
                    activityPlanByGroup.setTitleGroup(dayPlanData.getTitle());
                if (!MISACommon.isNullOrEmpty(dayPlanData.getContent()))
                    activityPlanByGroup.setContent(dayPlanData.getContent());
                activityPlanByGroup.setType(dayPlanData.getDataType());

                activityPlanByGroups.add(activityPlanByGroup);
            }
            activeAndCommentDay.setPlanByGroups(activityPlanByGroups);
        } catch (Exception e) {
            MISACommon.handleException(e, " PlanWeeklyPresenter initActivityPlan");
        }
        return activeAndCommentDay;
    }

    /**
     * Reads the saved entry whose key matches the dd/MM/yyyy string and hands it to the view as
     * returned, with no null check of its own.
     */
    public void showDayPlan(String date) {
        ActiveAndCommentDay activeAndCommentDay = RealmController.getInstance().getActiveAndCommentDay(date);
        if (getView() != null) {
            getView().showDayPlan(activeAndCommentDay);
        }
    }

    /**
     * Same flow as loadMNCommentAndWeekPlan, but it calls the school-year week plan endpoint and
     * takes the company code from the linked teacher account instead of the string cache.
     */
    public void loadWeekPlanForTeacher(WeekPlanBySchoolYearForTeacherParam weekPlanBySchoolYearForTeacherParam) {
        try {
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            SisapApiService.getInstance()
                    .getWeekPlanBySchoolYear(weekPlanBySchoolYearForTeacherParam, teacherLinkAccount.getCompanyCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    // The deletion, merge and save steps repeat those in
                                    // loadMNCommentAndWeekPlan; a change to one copy must be
                                    // repeated in the other so both loaders build the same day
                                    // entries.
                                    RealmController.getInstance().deleteActivityPlans();
                                    Type type = new TypeToken<List<DayPlanData>>() {
                                    }.getType();
                                    List<DayPlanData> dayPlanDatas = GsonHelper.getGson().fromJson(serviceResult.getData(), type);

                                    if (dayPlanDatas != null && dayPlanDatas.size() > 0) {
                                        RealmList<ActiveAndCommentDay> managedList = new RealmList<>();
                                        managedList.add(createActiveDay(dayPlanDatas.get(0)));
                                        if (dayPlanDatas.size() > 1) {
                                            for (int i = 1; i < dayPlanDatas.size(); i++) {
                                                // Plans of a day that is already listed are added as groups of that day
                                                boolean isInsert = false;
                                                for (ActiveAndCommentDay activeAndCommentDay : managedList) {
                                                    if (MISACommon.convertDateToString(MISACommon.convertStringToDate(dayPlanDatas.get(i).getDate(), "yyyy-MM-dd'T'HH:mm:ss"), "dd/MM/yyyy").equals(activeAndCommentDay.getDateId())) {
                                                        isInsert = true;
                                                        RealmList<ActivityPlanByGroup> activityPlanByGroupList = activeAndCommentDay.getPlanByGroups();
                                                        ActivityPlanByGroup activityPlanGroup = new ActivityPlanByGroup();
                                                        if (!MISACommon.isNullOrEmpty(dayPlanDatas.get(i).getContent()))
                                                            activityPlanGroup.setContent(dayPlanDatas.get(i).getContent());
                                                        if (!MISACommon.isNullOrEmpty(dayPlanDatas.get(i).getTitle()))
                                                            activityPlanGroup.setTitleGroup(dayPlanDatas.get(i).getTitle());
                                                        activityPlanGroup.setType(dayPlanDatas.get(i).getDataType());

                                                        activityPlanByGroupList.add(activityPlanGroup);
                                                    }
                                                }
                                                if (!isInsert) {
                                                    managedList.add(createActiveDay(dayPlanDatas.get(i)));
                                                }
                                            }
                                        }
                                        RealmController.getInstance().saveActiveAndCommentDays(managedList);

                                    }
                                    // The date shown comes from this parameter's current date, not
                                    // from the returned items.
                                    String date = MISACommon.convertDateToString(weekPlanBySchoolYearForTeacherParam.getCurrentDate(), "dd/MM/yyyy");
                                    showDayPlan(date);
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError()))
                                            getView().showErrorException();
                                        else {
                                            getView().showNoPlan();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null)
                                getView().showErrorException();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, " CommentActivePresenter getWeekPlanBySchoolYearForTeacher");
        }
    }
}

/*
 * Turns server data for a preschool teacher into view calls and local storage. Each of the three
 * loaders reads the company code from MISACache, sends a SisapApiService request on the IO
 * scheduler and handles the ServiceResult on the main scheduler. Each checks getView() for null
 * before each view call, so a detached view is skipped. getNewsFeed chooses by the parameter's
 * load-data value between two results. One is a weekly menu, built by convertMenuDays and
 * convertMenuDay and also summarised into the STUDY_IN_WEEK cache key by cacheStudyDaysInWeek. The
 * other is today's activity plan, which saveActivityPlan writes to Realm and which is then read
 * back by a dd/MM/yyyy date key. Exceptions thrown inside the onNext handlers go to
 * MISACommon.handleException instead of propagating.
 */
package app.presenter2;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.api.SisapApiService;
import app.base.BasePresenter;
import db.RealmController;
import mainthread.MainScheduler;
import observer.ResultObserver;
import schedulers.IoScheduler;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.ClassBySchoolYearParameters;
import vn.com.cyretro.sisap.enties.DataInforTeacher;
import vn.com.cyretro.sisap.enties.NewsFeedTeacherResult;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.TeacherNewsFeedParameter;
import vn.com.cyretro.sisap.enties.preschool.ActivityPlan;
import vn.com.cyretro.sisap.enties.preschool.ActivityPlanByGroup;
import vn.com.cyretro.sisap.enties.preschool.Meal;
import vn.com.cyretro.sisap.enties.preschool.MenuDay;
import vn.com.cyretro.sisap.enties.preschool.dataservice.DayPlanData;
import vn.com.cyretro.sisap.enties.preschool.dataservice.MenuDayData;
import vn.com.cyretro.sisap.enties.teacher.supervior.ClassBySchoolYearResponse;
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.ClassPreParam;
import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.ClassPreResponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Loads preschool classes, the weekly menu and the day's activity plan for a teacher.
 */
public class TeacherPreschoolPresenter extends BasePresenter<ClassListView> {

    /**
     * Hands the view to BasePresenter; every callback below reads it back through getView() and
     * checks it for null before use.
     */
    public TeacherPreschoolPresenter(ClassListView view) {
        super(view);
    }

    /**
     * thực hiện lưu vụ dạy vào db
     */
    public final void saveActivityPlan(List<DayPlanData> dayPlanDataList) {
        // A null or empty list writes nothing. In getNewsFeed the stored plans were deleted just
        // before this call, so in that case today's plan is not written.
        if (dayPlanDataList != null && dayPlanDataList.size() > 0) {
            ActivityPlan mPlan = new ActivityPlan();
            // The dateId uses the dd/MM/yyyy pattern, and getNewsFeed looks the plan up with a key
            // built the same way, so both patterns must stay identical or the saved plan is never
            // found.
            mPlan.setDateId(MISACommon.convertDateToString(MISACommon.getCurrentDay(), "dd/MM/yyyy"));
            mPlan.setDate(MISACommon.getCurrentDay());
            RealmList<ActivityPlanByGroup> mPlanByGroupList = new RealmList<>();
            for (int i = 0; i < dayPlanDataList.size(); i++) {
                ActivityPlanByGroup mPlanByGroup = new ActivityPlanByGroup();
                mPlanByGroup.setActivityType(dayPlanDataList.get(i).getActiveType());
                // Rows whose title and content are both null or empty are skipped. For example,
                // three rows where only the second has text give a plan with one group. If every
                // row is skipped, a plan with an empty group list is still saved.
                if (!MISACommon.isNullOrEmpty(dayPlanDataList.get(i).getTitle()) ||
                        !MISACommon.isNullOrEmpty(dayPlanDataList.get(i).getContent())) {
                    if (!MISACommon.isNullOrEmpty(dayPlanDataList.get(i).getTitle())) {
                        mPlanByGroup.setTitleGroup(dayPlanDataList.get(i).getTitle());
                    }
                    if (!MISACommon.isNullOrEmpty(dayPlanDataList.get(i).getContent())) {
                        mPlanByGroup.setContent(dayPlanDataList.get(i).getContent());
                    }
                    // getDataType is stored as the group's type, separate from the activity type
                    // copied from getActiveType above.
                    mPlanByGroup.setType(dayPlanDataList.get(i).getDataType());
                    mPlanByGroupList.add(mPlanByGroup);
                }
            }
            mPlan.setPlanByGroups(mPlanByGroupList);
            RealmController.getInstance().saveActivityPlan(mPlan);
        }
    }

    /**
     * thực hiện lưu vào cache các ngàu học theo tuần
     */
    public final void cacheStudyDaysInWeek(List<MenuDayData> menuDayDataList) {
        try {
            StringBuilder mStringBuilder = new StringBuilder();
            if (menuDayDataList != null && menuDayDataList.size() > 0) {
                for (int i = 0; i < menuDayDataList.size(); i++) {
                    // Only Study rows are recorded, by their position in the list rather than by
                    // their date: position i is stored as i + 2, each followed by a comma. For
                    // example, types [Study, Study, other, Study] give "2,3,5," with a trailing
                    // comma.
                    if (menuDayDataList.get(i).getType() == CommonEnum.TypeSchedulePre.Study.getValue()) {
                        mStringBuilder.append(i + 2).append(",");
                    }
                }
            }
            // The value is written even when the list is null or empty, replacing any earlier
            // STUDY_IN_WEEK entry. An exception in the loop skips the write and leaves the old
            // value.
            MISACache.getInstance().putStringValue("STUDY_IN_WEEK", mStringBuilder.toString());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Thực hiện chuyển dữ liệu thực đơn của tuần ra object
     */
    public final List<MenuDay> convertMenuDays(List<MenuDayData> menuDayDataList) {
        try {
            // Rows are grouped into one MenuDay per distinct raw date string. The first row always
            // starts a new day, and each later row is either merged into the day whose dateId
            // equals its date or, if none matches, converted into a new day. For example, rows
            // (d1, Lunch), (d1, Dinner), (d2, Lunch) on Study days give two days, d1 with two
            // meals and d2 with one.
            if (menuDayDataList != null && menuDayDataList.size() > 0) {
                List<MenuDay> menuDayList = new ArrayList<>();
                menuDayList.add(convertMenuDay(menuDayDataList.get(0)));
                if (menuDayDataList.size() > 1) {
                    for (int i = 1; i < menuDayDataList.size(); i++) {
                        boolean isSetMenu = false;
                        for (MenuDay menuDay : menuDayList) {
                            // A null row or one with an empty date never matches, so it falls
                            // through to convertMenuDay, whose own catch turns a null row into a
                            // blank MenuDay.
                            if (!MISACommon.isNullOrEmpty(menuDay.getDateId()) && menuDayDataList.get(i) != null &&
                                    !MISACommon.isNullOrEmpty(menuDayDataList.get(i).getDate()) &&
                                    menuDay.getDateId().equals(menuDayDataList.get(i).getDate())) {
                                // A matching row with meal id 0 carries no meal. It is marked as
                                // placed so no extra day is created, and continue keeps scanning
                                // the remaining days without adding anything.
                                if (menuDayDataList.get(i).getMNMealID() == 0) {
                                    isSetMenu = true;
                                    continue;
                                }
                                Meal meal = new Meal(menuDayDataList.get(i));
                                meal.setNameFoods(menuDayDataList.get(i).getDailyMenu());
                                // The meal id is copied only when it equals one of the five known
                                // meal values; any other id leaves whatever the Meal constructor
                                // assigned.
                                if (menuDayDataList.get(i).getMNMealID() == CommonEnum.Meal.Breakfast.getValue()) {
                                    meal.setMealId(CommonEnum.Meal.Breakfast.getValue());
                                } else if (menuDayDataList.get(i).getMNMealID() == CommonEnum.Meal.BreakfastMeal.getValue()) {
                                    meal.setMealId(CommonEnum.Meal.BreakfastMeal.getValue());
                                } else if (menuDayDataList.get(i).getMNMealID() == CommonEnum.Meal.Lunch.getValue()) {
                                    meal.setMealId(CommonEnum.Meal.Lunch.getValue());
                                } else if (menuDayDataList.get(i).getMNMealID() == CommonEnum.Meal.AfternoonMeal.getValue()) {
                                    meal.setMealId(CommonEnum.Meal.AfternoonMeal.getValue());
                                } else if (menuDayDataList.get(i).getMNMealID() == CommonEnum.Meal.Dinner.getValue()) {
                                    meal.setMealId(CommonEnum.Meal.Dinner.getValue());
                                }
                                List<Meal> mMealList;
                                mMealList = menuDay.getMealList();
                                // If the day has no list, as happens for a day of another type
                                // that convertMenuDay gave none, the meal is dropped but the row
                                // still counts as placed.
                                if (mMealList != null) {
                                    mMealList.add(meal);
                                    menuDay.setMealList(mMealList);
                                }
                                isSetMenu = true;
                                break;
                            }
                        }
                        // No day had this date, so the row starts its own MenuDay, and later rows
                        // with the same date merge into it.
                        if (!isSetMenu) {
                            menuDayList.add(convertMenuDay(menuDayDataList.get(i)));
                        }
                    }
                }
                return menuDayList;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " TeacherNewsPresenter saveMenuToDB");
        }
        // Null is returned for a null or empty input and after any exception, so callers must
        // check before use.
        return null;
    }

    /**
     * Thc hiện chuyển object ve MenuDay
     */
    public final MenuDay convertMenuDay(MenuDayData menuDayData) {
        MenuDay menuDay = new MenuDay();
        try {
            // The raw string is parsed with the yyyy-MM-dd'T'HH:mm:ss pattern for the date and
            // kept unchanged as dateId, the key convertMenuDays groups by. A null input, or any
            // exception here, ends in the catch and returns the MenuDay with only the fields set
            // before it.
            menuDay.setDate(MISACommon.convertStringToDate(menuDayData.getDate(), "yyyy-MM-dd'T'HH:mm:ss"));
            menuDay.setDateId(menuDayData.getDate());
            menuDay.setType(menuDayData.getType());
            // Only Study days get a meal list; days of other types are returned without one.
            if (menuDayData.getType() == CommonEnum.TypeSchedulePre.Study.getValue()) {
                RealmList<Meal> mealList = new RealmList<>();
                // With meal id 0 no Meal is built, so the Study day gets an empty list that later
                // rows in convertMenuDays can add to.
                if (menuDayData.getMNMealID() != 0) {
                    Meal meal = new Meal(menuDayData);
                    meal.setNameFoods(menuDayData.getDailyMenu());
                    // Same mapping as in convertMenuDays: only the five known ids are copied onto
                    // the meal.
                    if (menuDayData.getMNMealID() == CommonEnum.Meal.Breakfast.getValue()) {
                        meal.setMealId(CommonEnum.Meal.Breakfast.getValue());
                    } else if (menuDayData.getMNMealID() == CommonEnum.Meal.BreakfastMeal.getValue()) {
                        meal.setMealId(CommonEnum.Meal.BreakfastMeal.getValue());
                    } else if (menuDayData.getMNMealID() == CommonEnum.Meal.Lunch.getValue()) {
                        meal.setMealId(CommonEnum.Meal.Lunch.getValue());
                    } else if (menuDayData.getMNMealID() == CommonEnum.Meal.AfternoonMeal.getValue()) {
                        meal.setMealId(CommonEnum.Meal.AfternoonMeal.getValue());
                    } else if (menuDayData.getMNMealID() == CommonEnum.Meal.Dinner.getValue()) {
                        meal.setMealId(CommonEnum.Meal.Dinner.getValue());
                    }
                    mealList.add(meal);
                }
                menuDay.setMealList(mealList);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " DetailPreschoolPresenter " +
                    "initMenuDay");
        }
        return menuDay;
    }

    public void loadClassPreList(ClassPreParam param) {
        // The company code is read from the cache on every call and sent with the request.
        String mCompanyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        // The request runs on the IO scheduler and its callbacks on the main scheduler, so all
        // view calls happen on the main scheduler.
        SisapApiService.getInstance().getPreschoolClass(param, mCompanyCode).subscribeOn(IoScheduler.getScheduler())
                .observeOn(MainScheduler.getScheduler())
                .subscribe(new ResultObserver<ServiceResult>() {

                    @Override
                    public void onError(Throwable e) {
                        // A transport error shows the empty-class state rather than an error
                        // message.
                        if (getView() != null) {
                            getView().showEmptyClasses();
                        }
                    }

                    @Override
                    public void onNext(ServiceResult value) {
                        try {
                            if (getView() != null) {
                                if (value.isStatus()) {
                                    // The anonymous TypeToken subclass keeps the
                                    // List<ClassPreResponse> element type so Gson can build the
                                    // typed list from the data string.
                                    Type typeClass = new TypeToken<List<ClassPreResponse>>() {
                                    }.getType();
                                    List<ClassPreResponse> response = (List<ClassPreResponse>) GsonHelper.getInstance().fromJson(value.getData(), typeClass);
                                    // A null parse result shows the empty state; an empty list is
                                    // still passed to showPreschoolClasses as it is.
                                    if (response != null) {
                                        getView().showPreschoolClasses(response);
                                    } else {
                                        getView().showEmptyClasses();
                                    }
                                } else {
                                    // On a failed status the server message wins. Otherwise the
                                    // Exception error code shows the exception screen, and any
                                    // other code shows the empty state. An exception in this
                                    // handler goes to handleException, and the view gets no call.
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(value.getMessage())) {
                                            getView().showMessage(value.getMessage());
                                        } else if (value.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showException();
                                        } else {
                                            getView().showEmptyClasses();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getClassBySchoolYear(ClassBySchoolYearParameters parameters) {
        try {
            // The outer try covers only building and subscribing to the request; errors inside the
            // callbacks are handled there.
            String mCompanyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getClassBySchoolYear(parameters, mCompanyCode).subscribeOn(IoScheduler.getScheduler())
                    .observeOn(MainScheduler.getScheduler())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                // A network error hides the loading indicator.
                                getView().hideLoading();
                            }

                        }

                        @Override
                        public void onNext(ServiceResult value) {
                            try {
                                if (getView() != null) {
                                    if (value.isStatus()) {
                                        Type type = new TypeToken<List<ClassBySchoolYearResponse>>() {
                                        }.getType();
                                        // Only a successful status with non-empty data and a
                                        // non-empty parsed list reaches the view. Every other
                                        // response, failed status included, makes no view call, so
                                        // loading is not hidden for it.
                                        if (!MISACommon.isNullOrEmpty(value.getData())) {
                                            List<ClassBySchoolYearResponse> mClassList = GsonHelper.getInstance().fromJson(value.getData(), type);
                                            if (mClassList.size() > 0) {
                                                getView().showClassesBySchoolYear(mClassList);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, "getClassBySchoolYear TimeLinePresenter");
        }
    }

    public void getNewsFeed(TeacherNewsFeedParameter parameter) {
        try {
            String mCompanyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getTeacherNewsFeed(parameter, mCompanyCode)
                    .subscribeOn(IoScheduler.getScheduler())
                    .observeOn(MainScheduler.getScheduler()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        // A transport error only hides loading; the view is not told what failed.
                        getView().hideLoading();
                    }
                }

                @Override
                public void onNext(ServiceResult value) {
                    try {
                        // setLoading(false) runs only on a successful status; the failure branch
                        // below shows a message, the exception screen or hides loading instead.
                        if (value.isStatus()) {
                            setLoading(false);
                            DataInforTeacher dataInforTeacher = new DataInforTeacher();
                            NewsFeedTeacherResult data = GsonHelper.getInstance()
                                    .fromJson(value.getData(), NewsFeedTeacherResult.class);
                            // The branch is chosen by comparing the load-data string with the
                            // decimal string of each enum value; any other value parses the data
                            // but shows nothing.
                            if (parameter.getLoadData().equals(String.valueOf(CommonEnum.TypeDataNewsFeed.MenuWeek.getValue()))) {
                                // The same raw weekly rows are both converted into days and
                                // summarised into STUDY_IN_WEEK. The detail view is shown even
                                // when no menu arrived, with a DataInforTeacher that has no menu
                                // set.
                                if (data.getWeeklyMenu() != null && data.getWeeklyMenu().size() > 0) {
                                    List<MenuDay> menuDayList = convertMenuDays(data.getWeeklyMenu());
                                    cacheStudyDaysInWeek(data.getWeeklyMenu());
                                    if (menuDayList != null && menuDayList.size() > 0) {
                                        dataInforTeacher.setMenuDayList(menuDayList);
                                    }
                                }

                                if (getView() != null) {
                                    getView().showTeacherDetail(dataInforTeacher);
                                }
                            } else if (parameter.getLoadData().equals(String.valueOf(CommonEnum.TypeDataNewsFeed.ActiveDay.getValue()))) {
                                // All stored plans are deleted before saving, so only the plan
                                // just received remains, and the lookup below reads back what was
                                // just written.
                                RealmController.getInstance().deleteActivityPlans();
                                if (data.getMNWeekPlan() != null && data.getMNWeekPlan().size() > 0) {
                                    saveActivityPlan(data.getMNWeekPlan());
                                }
                                // The key is rebuilt with the same dd/MM/yyyy pattern
                                // saveActivityPlan used, so the plan shown is the stored one
                                // rather than an object built in memory.
                                String dateId = MISACommon.convertDateToString(MISACommon.getCurrentDay(), "dd/MM/yyyy");
                                ActivityPlan mActivityPlan = RealmController.getInstance().getActivityPlan(dateId);
                                if (mActivityPlan != null) {
                                    dataInforTeacher.setActivityPlan(mActivityPlan);
                                }
                                if (getView() != null) {
                                    getView().showTeacherInfo(dataInforTeacher);
                                }
                            }
                        } else {
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(value.getMessage())) {
                                    getView().showMessage(value.getMessage());
                                } else {
                                    // This follows the same failure order as loadClassPreList,
                                    // except that a plain failure hides loading instead of showing
                                    // an empty state.
                                    if (value.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showException();
                                    } else {
                                        getView().hideLoading();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " DetailPreschoolPresenter getNewsFeed");
        }
    }
}

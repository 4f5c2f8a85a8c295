/*
 * Fetches a school's weekly meal menu through one of three service calls, turns the raw per-meal
 * entries into one MenuDay per date and hands them to a MenuView. Each fetch reads the company
 * code from MISACache, runs the request on the IO scheduler and handles the reply on the main
 * thread. A successful payload is parsed into MenuDayData, grouped by groupMenuDays through the
 * static toMenuDays wrapper, and shown through showMenuDays. groupMenuDays calls convertToMenuDay
 * for each new date, and both choose how a meal is built from the logged-in user's school level.
 * Within this class, the Monday-to-Sunday week helpers are used only to pad an empty news-feed
 * menu with placeholder days.
 */
package app.menu2;

import android.content.Context;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.base.BasePresenter;

import app.api.SisapApiService;

import db.RealmController;

import mainthread.MainScheduler;

import observer.ResultObserver;

import com.google.gson.reflect.TypeToken;

import schedulers.IoScheduler;

import vn.com.cyretro.sisap.enties.NewsFeedTeacherResult;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.enties.param.MNWeeklyMenuInWeek;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.THWeeklyMenuInWeek;
import vn.com.cyretro.sisap.enties.param.TeacherNewsFeedParameter;
import vn.com.cyretro.sisap.enties.preschool.Meal;
import vn.com.cyretro.sisap.enties.preschool.MenuDay;
import vn.com.cyretro.sisap.enties.preschool.dataservice.MenuDayData;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Every view call is guarded by a getView() null check, so a reply that arrives when no view is
 * attached changes nothing on screen.
 */
public class DetailPreschoolPresenter extends BasePresenter<MenuView> {

    public Context context;

    /**
     * Hands the view to BasePresenter, from which getView() returns it inside the callbacks below,
     * and keeps the context in a public field.
     */
    public DetailPreschoolPresenter(MenuView view, Context context) {
        super(view);
        this.context = context;
    }

    /**
     * Loads the teacher news feed and shows its weekly menu.
     *
     * @param weeklyMenuInWeek request parameters
     */
    public void getNewsFeed(TeacherNewsFeedParameter weeklyMenuInWeek) {
        try {
            // The company code is read once, before subscribing, and passed as the second argument
            // of the request.
            final String cpn = MISACache.getInstance().getStringValue("COMPANY_CODE");

            // subscribeOn runs the network call on the IO scheduler and observeOn delivers every
            // callback on the main thread, so the view methods below are called on Android's UI
            // thread.
            SisapApiService.getInstance().getTeacherNewsFeed(weeklyMenuInWeek, cpn)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                // A true status means result.getData() holds the feed to parse; a
                                // false status goes to the message, error or empty branch below.
                                if (result.isStatus()) {
                                    // Stored activity plans are cleared in Realm on every
                                    // successful reply, before parsing, so they are gone even when
                                    // the menu then turns out to be null or the parse fails.
                                    RealmController.getInstance().deleteActivityPlans();
                                    // The data is parsed as a NewsFeedTeacherResult and only its
                                    // weekly menu list is kept; a malformed payload throws here
                                    // and ends in the catch that shows the error state.
                                    List<MenuDayData> menuList = GsonHelper.getGson().fromJson(result.getData(), NewsFeedTeacherResult.class).getWeeklyMenu();
                                    if (menuList != null) {
                                        // A present but empty list is padded with seven
                                        // placeholder days so the view still receives a whole
                                        // week; a null list skips this and shows the empty state
                                        // instead.
                                        if (menuList.size() == 0) {
                                            // Seven placeholder days are read from buildWeekDates,
                                            // which must return at least seven dates. Otherwise
                                            // get(i) throws, and the handler below shows the error
                                            // state.
                                            for (int i = 0; i < 7; i++) {
                                                MenuDayData _menuDayData = new MenuDayData();
                                                // Placeholder dates are written as
                                                // yyyy-MM-dd'T'HH:mm:ss, the form in which server
                                                // entries are parsed. Each day's dateId is the
                                                // raw text.
                                                _menuDayData.setDate(MISACommon.convertDateToString(weekDatesOf(DetailPreschoolPresenter.this).get(i), "yyyy-MM-dd'T'HH:mm:ss"));
                                                // The check looks for the digit i + 2 in the cached
                                                // STUDY_IN_WEEK text, so Monday (i = 0) looks for 2
                                                // and Sunday (i = 6) looks for 8. With the text
                                                // "23456", Monday to Friday become Study, while
                                                // Saturday and Sunday become Weekend because their 7
                                                // and 8 are absent. The match is a plain substring
                                                // test.
                                                if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("STUDY_IN_WEEK"))) {

                                                    if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(String.valueOf(i + 2))) {
                                                        _menuDayData.setType(CommonEnum.TypeSchedulePre.Study.getValue());
                                                    } else {
                                                        _menuDayData.setType(CommonEnum.TypeSchedulePre.Weekend.getValue());
                                                    }
                                                } else {
                                                    _menuDayData.setType(CommonEnum.TypeSchedulePre.Study.getValue());
                                                }
                                                // The placeholder is appended to the list Gson
                                                // produced, so the grouping step below treats it
                                                // exactly like a server entry.
                                                menuList.add(_menuDayData);
                                            }
                                        }
                                        // Each placeholder has its own date text, so it becomes
                                        // its own MenuDay; server entries that share a date are
                                        // merged into a single day.
                                        List<MenuDay> lstMenuDay = toMenuDays(DetailPreschoolPresenter.this, menuList);

                                        // groupMenuDays returns null for empty input or after an
                                        // exception. In that case no view method is called here
                                        // and the screen keeps its previous state.
                                        if (lstMenuDay != null && lstMenuDay.size() > 0) {
                                            showMenuDays(lstMenuDay);
                                        }
                                    } else if (getView() != null) {
                                        // Reached only when the parsed weekly menu is null.
                                        getView().showEmpty();
                                    }

                                } else {
                                    if (getView() != null) {
                                        // A non-empty server message takes priority and is shown
                                        // as it is.
                                        if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                            getView().showMessage(result.getMessage());
                                        } else {
                                            // With no message, the Exception error code shows the
                                            // error state and any other code shows the empty
                                            // state. A null error code throws here and is caught
                                            // below, which shows the error state.
                                            if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showError();
                                            } else
                                                getView().showEmpty();
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                // Any exception from parsing, grouping or the cache lookups is
                                // logged and shown as the error state instead of leaving onNext.
                                MISACommon.handleException(ex);
                                if (getView() != null) {
                                    getView().showError();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // An error signalled by the request observable shows the empty state,
                            // not the error state that parsing failures in onNext produce.
                            if (getView() != null) {
                                getView().showEmpty();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions raised while building or subscribing to the request. These are
            // only logged, and the view is left unchanged.
            MISACommon.handleException(e, " DetailPreschoolPresenter getNewsFeed");
        }
    }

    /**
     * Moves to Sunday of the current calendar week at midnight. The week is taken to start on
     * Monday, so this is the Sunday after getWeekStart.
     */
    public final Date getWeekEnd() {
        Calendar startToday = Calendar.getInstance();
        // The first day of the week must be set before DAY_OF_WEEK, so that the calendar resolves
        // a Monday-to-Sunday week. On a Wednesday under a Sunday-first locale, setting SUNDAY
        // would otherwise land on the Sunday before, not the one after.
        startToday.setFirstDayOfWeek(Calendar.MONDAY);
        startToday.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        // Zeroing every time field makes the result an exact midnight, which buildWeekDates
        // compares to the millisecond.
        startToday.set(Calendar.HOUR_OF_DAY, 0);
        startToday.set(Calendar.MINUTE, 0);
        startToday.set(Calendar.SECOND, 0);
        startToday.set(Calendar.MILLISECOND, 0);
        return startToday.getTime();
    }

    /**
     * Returns Monday 00:00:00.000 of the current week. Because Monday is set as the first day, a
     * call on Sunday the 14th gives Monday the 8th, not the Monday that follows. A call on
     * Wednesday the 10th also gives Monday the 8th.
     */
    public final Date getWeekStart() {
        Calendar startDay = Calendar.getInstance();
        startDay.setFirstDayOfWeek(Calendar.MONDAY);
        startDay.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        startDay.set(Calendar.HOUR_OF_DAY, 0);
        startDay.set(Calendar.MINUTE, 0);
        startDay.set(Calendar.SECOND, 0);
        startDay.set(Calendar.MILLISECOND, 0);
        return startDay.getTime();
    }

    /**
     * Follows the same status, message and error handling as getNewsFeed, but with three
     * differences. The payload is a bare JSON array of MenuDayData, nothing is cleared from Realm,
     * and an empty list is not padded with placeholder days.
     */
    public void getMNWeeklyMenu(MNWeeklyMenuInWeek weeklyMenuInWeek) {
        try {
            final String cpn = MISACache.getInstance().getStringValue("COMPANY_CODE");

            SisapApiService.getInstance().getMnWeeklyMenu(weeklyMenuInWeek, cpn)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                if (result.isStatus()) {
                                    // The anonymous TypeToken subclass captures the generic
                                    // List<MenuDayData> type, which Gson needs to build typed
                                    // elements for the list.
                                    Type type = new TypeToken<List<MenuDayData>>() {
                                    }.getType();
                                    List<MenuDayData> lstActivityPlans = GsonHelper.getGson().fromJson(result.getData(), type);

                                    // A null or empty array makes groupMenuDays return null, so
                                    // such a reply leaves the view untouched.
                                    List<MenuDay> lstMenuDay = toMenuDays(DetailPreschoolPresenter.this, lstActivityPlans);

                                    if (lstMenuDay != null && lstMenuDay.size() > 0) {
                                        showMenuDays(lstMenuDay);
                                    }

                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                            getView().showMessage(result.getMessage());
                                        } else {
                                            if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showError();
                                            } else
                                                getView().showEmpty();
                                        }
                                    }

                                }

                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                                if (getView() != null) {
                                    getView().showError();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {

                            // A request error shows the empty state, as in getNewsFeed.
                            if (getView() != null) {
                                getView().showEmpty();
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

    /**
     * Same flow as getMNWeeklyMenu, differing only in the service call, getWeeklyMenuTh, and its
     * THWeeklyMenuInWeek parameter.
     */
    public void getTHWeeklyMenu(THWeeklyMenuInWeek weeklyMenuInWeek) {
        try {
            final String cpn = MISACache.getInstance().getStringValue("COMPANY_CODE");

            SisapApiService.getInstance().getWeeklyMenuTh(weeklyMenuInWeek, cpn)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                if (result.isStatus()) {
                                    Type type = new TypeToken<List<MenuDayData>>() {
                                    }.getType();

                                    List<MenuDayData> lstActivityPlans = GsonHelper.getGson().fromJson(result.getData(), type);

                                    // Entries for the same date text are merged into one day here,
                                    // just as in the other two fetches.
                                    List<MenuDay> lstMenuDay = toMenuDays(DetailPreschoolPresenter.this, lstActivityPlans);

                                    if (lstMenuDay != null && lstMenuDay.size() > 0) {
                                        showMenuDays(lstMenuDay);
                                    }

                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                            getView().showMessage(result.getMessage());
                                        } else {
                                            if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showError();
                                            } else
                                                getView().showEmpty();
                                        }
                                    }
                                }

                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                                if (getView() != null) {
                                    getView().showError();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {

                            if (getView() != null) {
                                getView().showEmpty();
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

    /**
     * Calendar.add carries into the next month or year and keeps the time of day, so 31 January at
     * 00:00 becomes 1 February at 00:00.
     */
    public final Date addOneDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, 1);
        return c.getTime();
    }

    /**
     * Static bridge to buildWeekDates on the given presenter; the anonymous observer in
     * getNewsFeed calls it with DetailPreschoolPresenter.this.
     */
    public static ArrayList<Date> weekDatesOf(DetailPreschoolPresenter detailPreschoolPresenter) {
        return detailPreschoolPresenter.buildWeekDates();
    }

    /**
     * Builds one MenuDay from a single entry, parsing its date text with the same pattern used to
     * write the placeholders. Only Study entries get a meal list, so days of other types end with
     * none set by this method. Any exception, such as a non-numeric school level, is logged, and
     * the partly filled MenuDay is still returned.
     */
    public final MenuDay convertToMenuDay(MenuDayData menuDayData) {
        MenuDay menuDay = new MenuDay();
        try {
            menuDay.setDate(MISACommon.convertStringToDate(menuDayData.getDate(), "yyyy-MM-dd'T'HH:mm:ss"));
            menuDay.setDateId(menuDayData.getDate());
            menuDay.setType(menuDayData.getType());
            if (menuDayData.getType() == CommonEnum.TypeSchedulePre.Holiday.getValue()) {
                // For a holiday, the daily menu text is stored as the holiday's name rather than
                // as food.
                menuDay.setNameHoliday(menuDayData.getDailyMenu());
            }
            if (menuDayData.getType() == CommonEnum.TypeSchedulePre.Study.getValue()) {

                RealmList<Meal> meals = new RealmList<>();
                // The meal layout depends on who is logged in. For a parent, the school level
                // comes from the child's student info; otherwise it comes from the teacher link
                // account.
                Student student = MISACommon.getStudentInfor();
                if (MISACommon.isLoginParent()) {


                    if (student != null) {
                        // The school level arrives as text and is parsed here. Text that is not a
                        // number throws, which skips setMealList and leaves the day without meals.
                        int schoolLevel = Integer.parseInt(student.getSchoolLevel());

                        // At the three preschool-type levels, a meal is identified by its meal id.
                        // Any other level gets one meal labelled with the server's meal name,
                        // whatever its id.
                        if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                            // A meal id of 0 adds no meal, so the day is still given a list, but
                            // an empty one.
                            if (menuDayData.getMNMealID() != 0) {
                                Meal meal = new Meal(menuDayData);
                                meal.setNameFoods(menuDayData.getDailyMenu());
                                // The chain copies the meal id onto the Meal only when it equals
                                // one of the seven CommonEnum.Meal values. For any other non-zero
                                // id, the meal is still added, but this chain sets no id on it.
                                if (menuDayData.getMNMealID() == CommonEnum.Meal.Breakfast.getValue())
                                    meal.setMealId(CommonEnum.Meal.Breakfast.getValue());
                                else if (menuDayData.getMNMealID() == CommonEnum.Meal.BreakfastMeal.getValue())
                                    meal.setMealId(CommonEnum.Meal.BreakfastMeal.getValue());
                                else if (menuDayData.getMNMealID() == CommonEnum.Meal.Lunch.getValue())
                                    meal.setMealId(CommonEnum.Meal.Lunch.getValue());
                                else if (menuDayData.getMNMealID() == CommonEnum.Meal.AfternoonMeal.getValue())
                                    meal.setMealId(CommonEnum.Meal.AfternoonMeal.getValue());
                                else if (menuDayData.getMNMealID() == CommonEnum.Meal.Dinner.getValue())
                                    meal.setMealId(CommonEnum.Meal.Dinner.getValue());
                                else if (menuDayData.getMNMealID() == CommonEnum.Meal.Toilet.getValue())
                                    meal.setMealId(CommonEnum.Meal.Toilet.getValue());
                                else if (menuDayData.getMNMealID() == CommonEnum.Meal.Sleep.getValue())
                                    meal.setMealId(CommonEnum.Meal.Sleep.getValue());
                                meals.add(meal);
                            }

                        } else {

                            Meal meal = new Meal(menuDayData);
                            meal.setNameFoods(menuDayData.getDailyMenu());
                            meal.setMealName(menuDayData.getMNMealName());
                            meals.add(meal);
                        }


                    } else {
                        // When no student info is found, the parent path falls back to the
                        // preschool rule and identifies the meal by its id.
                        if (menuDayData.getMNMealID() != 0) {
                            Meal meal = new Meal(menuDayData);
                            meal.setNameFoods(menuDayData.getDailyMenu());
                            if (menuDayData.getMNMealID() == CommonEnum.Meal.Breakfast.getValue())
                                meal.setMealId(CommonEnum.Meal.Breakfast.getValue());
                            else if (menuDayData.getMNMealID() == CommonEnum.Meal.BreakfastMeal.getValue())
                                meal.setMealId(CommonEnum.Meal.BreakfastMeal.getValue());
                            else if (menuDayData.getMNMealID() == CommonEnum.Meal.Lunch.getValue())
                                meal.setMealId(CommonEnum.Meal.Lunch.getValue());
                            else if (menuDayData.getMNMealID() == CommonEnum.Meal.AfternoonMeal.getValue())
                                meal.setMealId(CommonEnum.Meal.AfternoonMeal.getValue());
                            else if (menuDayData.getMNMealID() == CommonEnum.Meal.Dinner.getValue())
                                meal.setMealId(CommonEnum.Meal.Dinner.getValue());
                            else if (menuDayData.getMNMealID() == CommonEnum.Meal.Toilet.getValue())
                                meal.setMealId(CommonEnum.Meal.Toilet.getValue());
                            else if (menuDayData.getMNMealID() == CommonEnum.Meal.Sleep.getValue())
                                meal.setMealId(CommonEnum.Meal.Sleep.getValue());
                            meals.add(meal);
                        }
                    }
                } else {

                    // On the teacher path, the account's school level is already numeric and
                    // selects between the same two rules as the parent path.
                    TeacherLinkAccount account = MISACommon.getTeacherLinkAccountObject();

                    if (account.getSchoolLevel() == CommonEnum.SchoolLevel.PreSchool.getValue() || account.getSchoolLevel() == CommonEnum.SchoolLevel.NurserySchool.getValue() || account.getSchoolLevel() == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                        if (menuDayData.getMNMealID() != 0) {
                            Meal meal = new Meal(menuDayData);
                            meal.setNameFoods(menuDayData.getDailyMenu());
                            if (menuDayData.getMNMealID() == CommonEnum.Meal.Breakfast.getValue())
                                meal.setMealId(CommonEnum.Meal.Breakfast.getValue());
                            else if (menuDayData.getMNMealID() == CommonEnum.Meal.BreakfastMeal.getValue())
                                meal.setMealId(CommonEnum.Meal.BreakfastMeal.getValue());
                            else if (menuDayData.getMNMealID() == CommonEnum.Meal.Lunch.getValue())
                                meal.setMealId(CommonEnum.Meal.Lunch.getValue());
                            else if (menuDayData.getMNMealID() == CommonEnum.Meal.AfternoonMeal.getValue())
                                meal.setMealId(CommonEnum.Meal.AfternoonMeal.getValue());
                            else if (menuDayData.getMNMealID() == CommonEnum.Meal.Dinner.getValue())
                                meal.setMealId(CommonEnum.Meal.Dinner.getValue());
                            else if (menuDayData.getMNMealID() == CommonEnum.Meal.Toilet.getValue())
                                meal.setMealId(CommonEnum.Meal.Toilet.getValue());
                            else if (menuDayData.getMNMealID() == CommonEnum.Meal.Sleep.getValue())
                                meal.setMealId(CommonEnum.Meal.Sleep.getValue());
                            meals.add(meal);
                        }

                    } else {
                        Meal meal = new Meal(menuDayData);
                        meal.setNameFoods(menuDayData.getDailyMenu());
                        meal.setMealName(menuDayData.getMNMealName());
                        meals.add(meal);
                    }

                }
                // Only Study days reach this line, so only they get a meal list, which may be
                // empty.
                menuDay.setMealList(meals);
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return menuDay;
    }

    /**
     * convert List MenuDayData to List MenuDay, merging the meals of entries with the same date
     *
     * @param menuDayData raw menu entries
     * @return grouped menu days, or null when the input is empty
     */
    public final List<MenuDay> groupMenuDays(List<MenuDayData> menuDayData) {
        try {
            // Student info is read once and reused for every entry merged below.
            Student student = MISACommon.getStudentInfor();
            if (menuDayData != null && menuDayData.size() > 0) {
                List<MenuDay> menuDays = new ArrayList<>();
                // The first entry always starts a new day. Each later entry either joins an
                // existing day with the same date text or starts a new one, so days stay in the
                // order in which their dates first appear.
                menuDays.add(convertToMenuDay(menuDayData.get(0)));
                if (menuDayData.size() > 1) {
                    for (int i = 1; i < menuDayData.size(); i++) {
                        // isNullMNMealID ends true whenever the entry's date matched an existing
                        // day, with or without a meal id. Only while it stays false is a new day
                        // created.
                        boolean isNullMNMealID = false;
                        for (MenuDay menuDay : menuDays) {
                            // Dates are matched as exact text, so the same day written with a
                            // different time part counts as a separate day.
                            if (menuDay.getDateId().equals(menuDayData.get(i).getDate())) {
                                // An entry with meal id 0 on a date already present adds nothing;
                                // the scan goes on over the remaining days, but the flag keeps the
                                // entry from starting a new day.
                                if (menuDayData.get(i).getMNMealID() == 0) {
                                    isNullMNMealID = true;
                                    continue;
                                }
                                // Each merge applies the same school-level rules as
                                // convertToMenuDay.
                                if (MISACommon.isLoginParent())
                                {
                                    // With no student info nothing is merged, yet the entry still
                                    // counts as matched below and does not start a new day.
                                    if (student != null)
                                    {
                                        int schoolLevel = Integer.parseInt(student.getSchoolLevel());

                                        if (schoolLevel == CommonEnum.SchoolLevel.PreSchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.NurserySchool.getValue() || schoolLevel == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                                            Meal meal = new Meal(menuDayData.get(i));
                                            meal.setNameFoods(menuDayData.get(i).getDailyMenu());
                                            if (menuDayData.get(i).getMNMealID() == CommonEnum.Meal.Breakfast.getValue())
                                                meal.setMealId(CommonEnum.Meal.Breakfast.getValue());
                                            else if (menuDayData.get(i).getMNMealID() == CommonEnum.Meal.BreakfastMeal.getValue())
                                                meal.setMealId(CommonEnum.Meal.BreakfastMeal.getValue());
                                            else if (menuDayData.get(i).getMNMealID() == CommonEnum.Meal.Lunch.getValue())
                                                meal.setMealId(CommonEnum.Meal.Lunch.getValue());
                                            else if (menuDayData.get(i).getMNMealID() == CommonEnum.Meal.AfternoonMeal.getValue())
                                                meal.setMealId(CommonEnum.Meal.AfternoonMeal.getValue());
                                            else if (menuDayData.get(i).getMNMealID() == CommonEnum.Meal.Dinner.getValue())
                                                meal.setMealId(CommonEnum.Meal.Dinner.getValue());
                                            else if (menuDayData.get(i).getMNMealID() == CommonEnum.Meal.Toilet.getValue())
                                                meal.setMealId(CommonEnum.Meal.Toilet.getValue());
                                            else if (menuDayData.get(i).getMNMealID() == CommonEnum.Meal.Sleep.getValue())
                                                meal.setMealId(CommonEnum.Meal.Sleep.getValue());
                                            // The new meal is appended to the list the day already
                                            // holds, and that list is set back on the day.
                                            List<Meal> meals = menuDay.getMealList();
                                            meals.add(meal);
                                            menuDay.setMealList(meals);

                                        } else {
                                            Meal meal = new Meal(menuDayData.get(i));
                                            meal.setNameFoods(menuDayData.get(i).getDailyMenu());
                                            meal.setMealName(menuDayData.get(i).getMNMealName());
                                            List<Meal> meals = menuDay.getMealList();
                                            meals.add(meal);
                                            menuDay.setMealList(meals);
                                        }


                                    }
                                }
                                else
                                {

                                    TeacherLinkAccount account = MISACommon.getTeacherLinkAccountObject();

                                    // The test is the negation of the preschool check, so
                                    // non-preschool teachers get named meals and preschool
                                    // teachers get meals identified by id, as in convertToMenuDay.
                                    if (account.getSchoolLevel() != CommonEnum.SchoolLevel.PreSchool.getValue() && account.getSchoolLevel() != CommonEnum.SchoolLevel.NurserySchool.getValue() && account.getSchoolLevel() != CommonEnum.SchoolLevel.Kindergarten.getValue())
                                    {
                                        Meal meal = new Meal(menuDayData.get(i));
                                        meal.setNameFoods(menuDayData.get(i).getDailyMenu());
                                        meal.setMealName(menuDayData.get(i).getMNMealName());
                                        List<Meal> meals = menuDay.getMealList();
                                        meals.add(meal);
                                        menuDay.setMealList(meals);
                                    }
                                    else
                                    {
                                        Meal meal = new Meal(menuDayData.get(i));
                                        meal.setNameFoods(menuDayData.get(i).getDailyMenu());
                                        if (menuDayData.get(i).getMNMealID() == CommonEnum.Meal.Breakfast.getValue())
                                            meal.setMealId(CommonEnum.Meal.Breakfast.getValue());
                                        else if (menuDayData.get(i).getMNMealID() == CommonEnum.Meal.BreakfastMeal.getValue())
                                            meal.setMealId(CommonEnum.Meal.BreakfastMeal.getValue());
                                        else if (menuDayData.get(i).getMNMealID() == CommonEnum.Meal.Lunch.getValue())
                                            meal.setMealId(CommonEnum.Meal.Lunch.getValue());
                                        else if (menuDayData.get(i).getMNMealID() == CommonEnum.Meal.AfternoonMeal.getValue())
                                            meal.setMealId(CommonEnum.Meal.AfternoonMeal.getValue());
                                        else if (menuDayData.get(i).getMNMealID() == CommonEnum.Meal.Dinner.getValue())
                                            meal.setMealId(CommonEnum.Meal.Dinner.getValue());
                                        else if (menuDayData.get(i).getMNMealID() == CommonEnum.Meal.Toilet.getValue())
                                            meal.setMealId(CommonEnum.Meal.Toilet.getValue());
                                        else if (menuDayData.get(i).getMNMealID() == CommonEnum.Meal.Sleep.getValue())
                                            meal.setMealId(CommonEnum.Meal.Sleep.getValue());
                                        List<Meal> meals = menuDay.getMealList();
                                        meals.add(meal);
                                        menuDay.setMealList(meals);
                                    }
                                }

                                // Each entry joins at most one day; once it is merged, the scan
                                // stops.
                                isNullMNMealID = true;
                                break;
                            }
                        }
                        // Assume Study entries at a preschool level: (A, lunch), (A, dinner), (B,
                        // 0), (A, 0). They yield day A with two meals and day B with none. B is
                        // new, so it is converted even with meal id 0, while the last entry
                        // matches A and is dropped.
                        if (!isNullMNMealID)
                            menuDays.add(convertToMenuDay(menuDayData.get(i)));
                    }
                }
                return menuDays;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        // Null is returned for a null or empty list and after any exception, which discards every
        // day already grouped.
        return null;
    }

    /**
     * Collects each midnight from this week's Monday to Sunday inclusive, normally seven dates,
     * which the placeholder loop in getNewsFeed reads at indexes 0 to 6.
     */
    public final ArrayList<Date> buildWeekDates() {
        ArrayList<Date> dates = new ArrayList<>();
        /**
         * get start week date
         */
        Date startDayOfWeek = getWeekStart();
        /**
         * End week date
         */
        Date endDayOfWeek = getWeekEnd();
        Date date = startDayOfWeek;
        // The comparison is inclusive, so Sunday itself is added. Both bounds are exact midnights
        // and each step keeps midnight, so the loop stops right after Sunday.
        while (date.getTime() <= endDayOfWeek.getTime()) {
            dates.add(date);
            date = addOneDay(date);
        }
        return dates;
    }

    /**
     * Static bridge that the observers use to reach groupMenuDays on this presenter.
     */
    public static List<MenuDay> toMenuDays(DetailPreschoolPresenter detailPreschoolPresenter, List<MenuDayData> menuDayData) {
        return detailPreschoolPresenter.groupMenuDays(menuDayData);
    }

    /**
     * Passes the grouped days to the view if one is attached; an exception thrown while the view
     * handles them is logged and does not reach the observer.
     */
    public void showMenuDays(List<MenuDay> menuDays) {
        try {
            if (getView() != null) {

                getView().showMenus(menuDays);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " DetailPreschoolPresenter getMenuDayFromDataBase");
        }
    }

}

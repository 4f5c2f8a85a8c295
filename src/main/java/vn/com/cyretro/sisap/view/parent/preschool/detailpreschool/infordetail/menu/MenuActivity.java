/*
 * Shows the menu for the current Monday-to-Sunday week, with a row of day cells above a pager that
 * has one page per menu day. initData binds the views, styles the toolbar and wires the day taps.
 * initViews then fills in the day numbers, selects today, reads the IsClassGraft extra and, when
 * the network is available, requests the week through the presenter with either parent or teacher
 * parameters. showMenus fills the pager, jumps to today's page, marks holidays and closes the
 * loading dialog, while showEmpty, showError and showMessage close it with a toast. weekDates,
 * selectedDate, the day cells and the pager pages all share positions 0 for Monday through 6 for
 * Sunday.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.base.PermissionActivity2;

import app.menu2.DetailPreschoolPresenter;
import app.menu2.MenuView;
import app.menu2.MenuWeekPagerAdapter;

import app.transform.DepthPageTransformer;

import widget.LoadingDialog;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.param.MNWeeklyMenuInWeek;
import vn.com.cyretro.sisap.enties.param.THWeeklyMenuInWeek;
import vn.com.cyretro.sisap.enties.param.TeacherNewsFeedParameter;
import vn.com.cyretro.sisap.enties.preschool.EnableSwipeRefresh;
import vn.com.cyretro.sisap.enties.preschool.MenuDay;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

import org.greenrobot.eventbus.EventBus;
/**
 * The type argument fixes the type of the inherited presenter field that the load methods call.
 */
public class MenuActivity extends PermissionActivity2<DetailPreschoolPresenter> implements MenuView {
    @Bind(R.id.heightStatusBar)
    public View heightStatusBar;
    /**
     * Tap targets for each weekday; setDayClickListeners gives them indices 0 to 6.
     */
    @Bind(R.id.vMonday)
    public View vMonday;
    @Bind(R.id.vTuesday)
    public View vTuesday;
    @Bind(R.id.vWednesday)
    public View vWednesday;
    @Bind(R.id.vThursday)
    public View vThursday;
    @Bind(R.id.vFriday)
    public View vFriday;
    @Bind(R.id.vSaturday)
    public View vSaturday;
    @Bind(R.id.vSunday)
    public View vSunday;

    @Bind(R.id.tvMonday)
    public TextView tvMonday;
    /**
     * The tvDate labels hold the day-of-month numbers and carry the today and selected styles.
     */
    @Bind(R.id.tvDateMonday)
    public TextView tvDateMonday;
    @Bind(R.id.tvTuesday)
    public TextView tvTuesday;
    @Bind(R.id.tvDateTuesday)
    public TextView tvDateTuesday;
    @Bind(R.id.tvWednesday)
    public TextView tvWednesday;
    @Bind(R.id.tvDateWednesday)
    public TextView tvDateWednesday;
    @Bind(R.id.tvThursday)
    public TextView tvThursday;
    @Bind(R.id.tvDateThursday)
    public TextView tvDateThursday;
    @Bind(R.id.tvFriday)
    public TextView tvFriday;
    @Bind(R.id.tvDateFriday)
    public TextView tvDateFriday;
    @Bind(R.id.tvSaturday)
    public TextView tvSaturday;
    @Bind(R.id.tvDateSaturday)
    public TextView tvDateSaturday;
    @Bind(R.id.tvSunday)
    public TextView tvSunday;
    @Bind(R.id.tvDateSunday)
    public TextView tvDateSunday;

    /**
     * Its page index lines up with weekDates, so page i shows the menu for weekDates.get(i).
     */
    @Bind(R.id.vpMenuDay)
    public ViewPager vpMenuDay;

    /**
     * Holiday markers that showMenus turns red.
     */
    @Bind(R.id.ivMonday)
    public View ivMonday;
    @Bind(R.id.ivTuesday)
    public View ivTuesday;
    @Bind(R.id.ivWednesday)
    public View ivWednesday;
    @Bind(R.id.ivThursday)
    public View ivThursday;
    @Bind(R.id.ivFriday)
    public View ivFriday;
    @Bind(R.id.ivSaturday)
    public View ivSaturday;
    @Bind(R.id.ivSunday)
    public View ivSunday;

    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;

    @Bind(R.id.llDate)
    public LinearLayout llDate;
    /**
     * Shown instead of the pager and date row when the menu list is empty.
     */
    @Bind(R.id.llNoMenu)
    public LinearLayout llNoMenu;

    /**
     * Seven midnight dates from Monday to Sunday, filled in by initWeekDates.
     */
    public List<Date> weekDates;
    /**
     * Midnight of the chosen day; because every value here is a midnight, comparing by getTime
     * against weekDates gives exact matches.
     */
    public Date selectedDate;
    public List<Object> menuItems = new ArrayList<>();
    /**
     * Created in initData and shown in loadMenuForParent; each result callback dismisses it.
     */
    public LoadingDialog loadingDialog;
    /**
     * Read from the IsClassGraft intent extra in initViews; it decides whether teacher requests
     * carry a cached grade id.
     */
    public boolean isClassGraft = false;

    @Override
    public DetailPreschoolPresenter createPresenter() {
        // The activity is passed in both constructor positions.
        return new DetailPreschoolPresenter(this, this);
    }

    /**
     * set xử lý cho sự kiện click vào từng thứ
     *
     * @param view
     * @param index
     */
    public final void setDayClick(View view, final int index) {
        // Each tap sends the fixed index captured here; onDayClick does not use the view it
        // receives.
        view.setOnClickListener(view1 -> onDayClick(index, view1));
    }

    /**
     * set lắng nghe cho từng thứ
     */
    public final void setDayClickListeners() {
        // This order must match weekDates and the pager pages: 0 for Monday through 6 for Sunday.
        setDayClick(vMonday, 0);
        setDayClick(vTuesday, 1);
        setDayClick(vWednesday, 2);
        setDayClick(vThursday, 3);
        setDayClick(vFriday, 4);
        setDayClick(vSaturday, 5);
        setDayClick(vSunday, 6);
    }

    /**
     * bật/tắt vuốt để làm mới
     *
     * @param isEnable
     */
    public final void postSwipeRefreshEnabled(boolean isEnable) {
        try {
            // Sends the flag as an EnableSwipeRefresh event; a failure to post is only passed to
            // the exception handler.
            EventBus.getDefault().post(new EnableSwipeRefresh(isEnable));
        } catch (Exception e) {
            MISACommon.handleException(e, " PlanWeeklyActivity enableDisableSwipeRefresh");
        }
    }

    /**
     * lấy từ thứ hai đến chủ nhật
     *
     * @return list date
     */
    public final ArrayList<Date> getWeekDates() {
        ArrayList<Date> dates = new ArrayList<>();
        Date startDate = getWeekStart();
        Date endDate = getWeekEnd();
        Date currentDate = startDate;
        // Both ends are midnight and getNextDay keeps the time of day, so the last step lands
        // exactly on endDate and the <= test includes Sunday, giving seven entries from Monday at
        // index 0 to Sunday at index 6.
        while (currentDate.getTime() <= endDate.getTime()) {
            dates.add(currentDate);
            currentDate = getNextDay(currentDate);
        }
        return dates;
    }

    /**
     * load thực đơn cho giáo viên
     */
    public final void loadMenuFromTeacherService() {
        try {
            TeacherNewsFeedParameter teacherNewsFeedParameter = new TeacherNewsFeedParameter();
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            // With no linked account, the employee, class, level and year stay unset, and only the
            // period, date, load type and grade are sent.
            if (teacherLinkAccount != null) {
                teacherNewsFeedParameter.setEmployeeID(teacherLinkAccount.getEmployeeID());
                teacherNewsFeedParameter.setClassID(MISACommon.getClassIDForTeacher());
                teacherNewsFeedParameter.setSchoolLevel(teacherLinkAccount.getSchoolLevel());
                teacherNewsFeedParameter.setSchoolYear(teacherLinkAccount.getSchoolYear());
            }
            teacherNewsFeedParameter.setPeriod(CommonEnum.PeriodType.TODAY.getValue());
            teacherNewsFeedParameter.setCurrentDate(new Date());
            teacherNewsFeedParameter.setLoadData(String.valueOf(CommonEnum.TypeDataNewsFeed.MenuWeek.getValue()));
            // isClassGraft must already hold the intent value; initViews reads it before calling
            // here.
            if (isClassGraft) {
                teacherNewsFeedParameter.setGradeID(MISACache.getInstance().getStringValue("KEY_GRADEID_MENU_PRESCHOOL", ""));
            } else {
                // An empty grade id is sent when the IsClassGraft flag is off.
                teacherNewsFeedParameter.setGradeID("");
            }
            presenter.getNewsFeed(teacherNewsFeedParameter);
        } catch (Exception e) {
            MISACommon.handleException(e, " NewsFragment getNewfeedFromService");
        }
    }

    /**
     * Lấy thứ hai đầu tuần
     *
     * @return date thứ hai
     */
    public final Date getWeekStart() {
        Calendar calendar = Calendar.getInstance();
        // The first day of the week is set before DAY_OF_WEEK so the result is the Monday of a
        // Monday-based week; for example, on a Sunday this gives the Monday six days earlier.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Zeroing the time fields makes these dates equal by getTime to other midnights of the
        // same day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * function load menu
     */
    public final void loadMenuForParent() {
        try {
            // Shown here and dismissed by showMenus, showEmpty, showError or showMessage.
            loadingDialog.show();
            if (MISACommon.getStudentInfor() != null) {
                // parseInt throws on a level that is not a number; the catch below then closes the
                // dialog.
                int levelType = Integer.parseInt(MISACommon.getStudentInfor().getSchoolLevel());
                // Any of the three preschool levels takes the MN request, and every other level
                // takes the TH request.
                if (levelType == CommonEnum.SchoolLevel.PreSchool.getValue() || levelType == CommonEnum.SchoolLevel.NurserySchool.getValue()
                        || levelType == CommonEnum.SchoolLevel.Kindergarten.getValue()) {
                    MNWeeklyMenuInWeek mnWeeklyMenuInWeek = new MNWeeklyMenuInWeek();
                    mnWeeklyMenuInWeek.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
                    mnWeeklyMenuInWeek.setClassID(MISACommon.getClassID());
                    mnWeeklyMenuInWeek.setSchoolYear(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
                    mnWeeklyMenuInWeek.setSchoolLevel(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_LEVEL")));
                    mnWeeklyMenuInWeek.setCurrentDate(new Date());
                    mnWeeklyMenuInWeek.setLoadData(String.valueOf(CommonEnum.TypeDataNewsFeed.MenuWeek.getValue()));
                    presenter.getMNWeeklyMenu(mnWeeklyMenuInWeek);
                } else {
                    THWeeklyMenuInWeek thWeeklyMenuInWeek = new THWeeklyMenuInWeek();
                    // Only the school year and the current date are set for this request.
                    thWeeklyMenuInWeek.setSchoolYear(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
                    thWeeklyMenuInWeek.setCurrentDate(new Date());
                    presenter.getTHWeeklyMenu(thWeeklyMenuInWeek);
                }
            } else {
                // When there is no student info, the MN request is sent with the same fields as
                // above.
                MNWeeklyMenuInWeek mnWeeklyMenuInWeek = new MNWeeklyMenuInWeek();
                mnWeeklyMenuInWeek.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
                mnWeeklyMenuInWeek.setClassID(MISACommon.getClassID());
                mnWeeklyMenuInWeek.setSchoolYear(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
                mnWeeklyMenuInWeek.setSchoolLevel(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_LEVEL")));
                mnWeeklyMenuInWeek.setCurrentDate(new Date());
                mnWeeklyMenuInWeek.setLoadData(String.valueOf(CommonEnum.TypeDataNewsFeed.MenuWeek.getValue()));
                presenter.getMNWeeklyMenu(mnWeeklyMenuInWeek);
            }
        } catch (Exception e) {
            // Closes the dialog opened above when building or sending the request fails.
            loadingDialog.dismiss();
            MISACommon.handleException(e);
        }
    }

    /**
     * Lấy chủ nhật cuối tuần
     *
     * @return date chủ nhật
     */
    public final Date getWeekEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday as the first day, this gives the Sunday that ends the week, or today if
        // today is Sunday.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Lấy ngày kế tiếp
     *
     * @param date
     * @return date nextDate
     */
    public final Date getNextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add keeps the wall-clock time, so a midnight input gives the next day's
        // midnight even across a daylight-saving change.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * function init ngày trong tuần
     */
    public final void initWeekDates() {
        // The fixed indices 0 to 6 below rely on the seven entries that getWeekDates returns.
        weekDates = getWeekDates();

        tvDateMonday.setText(MISACommon.convertDateToString(weekDates.get(0), "d"));
        tvDateTuesday.setText(MISACommon.convertDateToString(weekDates.get(1), "d"));
        tvDateWednesday.setText(MISACommon.convertDateToString(weekDates.get(2), "d"));
        tvDateThursday.setText(MISACommon.convertDateToString(weekDates.get(3), "d"));
        tvDateFriday.setText(MISACommon.convertDateToString(weekDates.get(4), "d"));
        tvDateSaturday.setText(MISACommon.convertDateToString(weekDates.get(5), "d"));
        tvDateSunday.setText(MISACommon.convertDateToString(weekDates.get(6), "d"));

        // Today at midnight, built the same way as getWeekStart, so the equality test below can
        // match.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        selectedDate = c.getTime();
        // Today lies within the week just built, so one index normally matches; only the selected
        // style is applied here, not the today style.
        for (int i = 0; i < weekDates.size(); i++) {
            if (weekDates.get(i).getTime() == selectedDate.getTime()) {
                int finalI = i;
                highlightSelectedDay(finalI);
                break;
            }
        }
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    /**
     * click vào thứ gì
     *
     * @param index vị trí click
     */
    private void onDayClick(int index, View view) {
        try {
            selectDay(index);
            vpMenuDay.setCurrentItem(index, false);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * chọn thứ gì trong tuần
     *
     * @param clickPosition
     */
    public final void selectDay(int clickPosition) {
        try {
            // An index outside weekDates throws here and is only logged, which leaves the day
            // styles unchanged.
            selectedDate = weekDates.get(clickPosition);
            // The order matters: reset, then today's blue text, then the selected circle, so when
            // the selected day is today the selected style is applied last and is the one shown.
            resetDateColors();
            highlightCurrentWeekday();
            highlightSelectedDay(clickPosition);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * highlights userSelect
     *
     * @param tv
     */
    public final void highlightSelectedDate(TextView tv) {
        try {
            // The selected day shows white text on a blue circle.
            tv.setTextColor(getResources().getColor(R.color.colorWhite));
            tv.setBackgroundResource(R.drawable.background_circle_blue);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * đặt lại màu các ngày trong tuần
     */
    public final void resetDateColors() {
        try {
            tvDateMonday.setTextColor(getResources().getColor(R.color.colorBlack));
            tvDateTuesday.setTextColor(getResources().getColor(R.color.colorBlack));
            tvDateWednesday.setTextColor(getResources().getColor(R.color.colorBlack));
            tvDateThursday.setTextColor(getResources().getColor(R.color.colorBlack));
            tvDateFriday.setTextColor(getResources().getColor(R.color.colorBlack));
            tvDateSaturday.setTextColor(getResources().getColor(R.color.colorBlack));
            // Sunday's number returns to gray while the other days return to black.
            tvDateSunday.setTextColor(getResources().getColor(R.color.colorGray));
            // Clearing the backgrounds removes the circle left by the previous selection.
            tvDateMonday.setBackground(null);
            tvDateTuesday.setBackground(null);
            tvDateWednesday.setBackground(null);
            tvDateThursday.setBackground(null);
            tvDateFriday.setBackground(null);
            tvDateSunday.setBackground(null);
            tvDateSaturday.setBackground(null);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hỗ trợ cho việc làm nổi bật ngày hôm nay
     *
     * @param tv
     */
    public final void highlightToday(TextView tv) {
        try {
            // Today gets blue text with no circle, which tells it apart from the selected day.
            tv.setTextColor(getResources().getColor(R.color.holo_blue));
            tv.setBackground(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * hàm setup toolbar
     */
    public final void setupToolbar() {
        // Uses the bound toolbar, so it must run after ButterKnife.bind.
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
        toolbar.setTitleColor(this, R.color.white);
        toolbar.setToolbarBackground(this, R.color.colorPrimary);
        toolbar.setTitle(getResources().getString(R.string.menu));
        MISACommon.setFullStatusBar(this);
    }

    /**
     * làm nổi bật ngày được chọn theo vị trí
     *
     * @param position
     */
    public final void highlightSelectedDay(int position) {
        // Positions outside 0 to 6 match no case and leave every label unchanged.
        switch (position) {
            case 0:
                try {
                    highlightSelectedDate(tvDateMonday);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
                break;
            case 1:
                try {
                    highlightSelectedDate(tvDateTuesday);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
                break;
            case 2:
                try {
                    highlightSelectedDate(tvDateWednesday);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
                break;
            case 3:
                try {
                    highlightSelectedDate(tvDateThursday);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
                break;
            case 4:
                try {
                    highlightSelectedDate(tvDateFriday);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
                break;
            case 5:
                try {
                    highlightSelectedDate(tvDateSaturday);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
                break;
            case 6:
                try {
                    highlightSelectedDate(tvDateSunday);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
                break;
        }
    }

    /**
     * làm nổi bật thứ trong tuần
     */
    public final void highlightCurrentWeekday() {
        try {
            Calendar calendar = Calendar.getInstance();
            // DAY_OF_WEEK values do not depend on the first day of the week, so each constant maps
            // to its own label in any locale.
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            switch (dayOfWeek) {
                case Calendar.MONDAY:
                    highlightToday(tvDateMonday);
                    break;
                case Calendar.TUESDAY:
                    highlightToday(tvDateTuesday);
                    break;
                case Calendar.WEDNESDAY:
                    highlightToday(tvDateWednesday);
                    break;
                case Calendar.THURSDAY:
                    highlightToday(tvDateThursday);
                    break;
                case Calendar.FRIDAY:
                    highlightToday(tvDateFriday);
                    break;
                case Calendar.SATURDAY:
                    highlightToday(tvDateSaturday);
                    break;
                case Calendar.SUNDAY:
                    highlightToday(tvDateSunday);
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showMenus(List<MenuDay> menuList) {
        try {
            int maxRowSize = 0;
            if (menuList.size() > 0) {
                for (MenuDay menuDay : menuList) {
                    if (menuDay.getMealList() != null && menuDay.getMealList().size() > maxRowSize) {
                        maxRowSize = menuDay.getMealList().size();
                    }
                }
            }
            // A non-empty list shows the pager and the date row; an empty list shows the no-menu
            // layout instead.
            if (menuList.size() > 0) {
                vpMenuDay.setVisibility(View.VISIBLE);
                llDate.setVisibility(View.VISIBLE);
                llNoMenu.setVisibility(View.GONE);

                // The adapter builds one page for each MenuDay, in list order.
                MenuWeekPagerAdapter adapter = new MenuWeekPagerAdapter(getSupportFragmentManager(), menuList);
                DepthPageTransformer transformer = new DepthPageTransformer(this);

                vpMenuDay.setPageTransformer(true, transformer);
                // Keeps every page in memory, for example all seven pages for a full week, so
                // swiping back does not rebuild them.
                vpMenuDay.setOffscreenPageLimit(menuList.size());
                vpMenuDay.setAdapter(adapter);
                vpMenuDay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Swiping between pages goes through selectDay, so the day highlight
                        // follows the pager.
                        selectDay(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                if (menuList.size() > 0) {
                    for (int i = 0; i < menuList.size(); i++) {
                        // Finds the page whose weekDates entry equals selectedDate; if today is a
                        // Wednesday, i = 2 matches and the pager opens on the third page.
                        if (selectedDate.getTime() == weekDates.get(i).getTime()) {
                            vpMenuDay.setCurrentItem(i, false);
                            break;
                        }
                    }
                }
                // Holiday markers are set only when at least seven days arrived, with index 0 for
                // Monday through 6 for Sunday; a marker is only turned red here and never set
                // back.
                if (menuList.size() >= 7) {
                    if (menuList.get(0).getType() == CommonEnum.TypeSchedulePre.Holiday.getValue()) {
                        ivMonday.setBackgroundResource(R.drawable.background_circle_red);
                    }
                    if (menuList.get(1).getType() == CommonEnum.TypeSchedulePre.Holiday.getValue()) {
                        ivTuesday.setBackgroundResource(R.drawable.background_circle_red);
                    }
                    if (menuList.get(2).getType() == CommonEnum.TypeSchedulePre.Holiday.getValue()) {
                        ivWednesday.setBackgroundResource(R.drawable.background_circle_red);
                    }
                    if (menuList.get(3).getType() == CommonEnum.TypeSchedulePre.Holiday.getValue()) {
                        ivThursday.setBackgroundResource(R.drawable.background_circle_red);
                    }
                    if (menuList.get(4).getType() == CommonEnum.TypeSchedulePre.Holiday.getValue()) {
                        ivFriday.setBackgroundResource(R.drawable.background_circle_red);
                    }
                    if (menuList.get(5).getType() == CommonEnum.TypeSchedulePre.Holiday.getValue()) {
                        ivSaturday.setBackgroundResource(R.drawable.background_circle_red);
                    }
                    if (menuList.get(6).getType() == CommonEnum.TypeSchedulePre.Holiday.getValue()) {
                        ivSunday.setBackgroundResource(R.drawable.background_circle_red);
                    }
                }
            } else {
                vpMenuDay.setVisibility(View.GONE);
                llDate.setVisibility(View.GONE);
                llNoMenu.setVisibility(View.VISIBLE);
            }
            // Closes the dialog only after the pager and markers are set up.
            loadingDialog.dismiss();

        } catch (Exception e) {
            MISACommon.handleException(e, " DetailPreschoolFragment onGetDataMenuDaySuccess");
        }
    }

    @Override
    public void showError() {
        try {
            // Closes the loading dialog and shows the server_update error
            // text.
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showMessage(String message) {
        try {
            // Closes the dialog and shows the given text as an error toast.
            loadingDialog.dismiss();
            MISACommon.showToastError(this, message);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initViews() {
        try {
            // Runs before loading so that weekDates and selectedDate exist when showMenus looks
            // for today's page.
            initWeekDates();
            if (getIntent() != null) {
                // Read before the load calls because loadMenuFromTeacherService uses it to pick
                // the grade filter.
                isClassGraft = getIntent().getBooleanExtra("IsClassGraft", false);
            }
            if (MISACommon.checkNetwork(MenuActivity.this)) {
                // A parent login takes the parent request path; any other login takes the teacher
                // request.
                if (MISACommon.isLoginParent()) {
                    loadMenuForParent();
                } else {
                    loadMenuFromTeacherService();
                }
            } else {
                // When offline, only a toast is shown; no request is sent and no loading dialog
                // appears.
                MISACommon.showToastError(MenuActivity.this, getString(R.string.ConnectToRun));
            }
            // This listener only tracks scroll state: it posts false while a drag or settle is in
            // progress and true once the pager is idle.
            vpMenuDay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i2) {

                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    postSwipeRefreshEnabled(i == ViewPager.SCROLL_STATE_IDLE);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemMenuDayListBinder onBindViewHolder");
        }
    }

    @Override
    public void initData() {
        // bind must come first, because setupToolbar and setDayClickListeners read the bound
        // fields.
        ButterKnife.bind(this);
        setupToolbar();
        // loadMenuForParent and the result callbacks call methods on this dialog, so it must exist
        // before any load starts.
        loadingDialog = new LoadingDialog(this);
        setDayClickListeners();
    }

    @Override
    public void setLoading(boolean state) {
    }

    @Override
    public int getLayoutResId() {
        // Every id bound by the @Bind fields must be in this layout, because binding uses required
        // lookups that fail when an id is missing.
        return R.layout.activity_menu;
    }
}

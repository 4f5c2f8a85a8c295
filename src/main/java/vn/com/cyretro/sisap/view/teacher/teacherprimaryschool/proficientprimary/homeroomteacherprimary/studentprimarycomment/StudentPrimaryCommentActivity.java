/*
 * A teacher picks a date on a collapsing calendar and sees, and can comment on, the student
 * comment rows for that date. Holidays come first: loadData asks the presenter for them, and
 * showHolidays stores them and calls checkDayToGetStudent. That method shows a holiday name or a
 * non-study-day message, or else asks the presenter for the comments, which return through
 * showComments. studentComments keeps the whole result, while items holds what the adapter shows,
 * either all of it or a search-filtered subset of the same objects. In fast-comment mode the
 * checked visible rows go to CommentPrimaryStudentFragment, and onCommentUpdated then refreshes
 * those rows by position. teacherAccount from setupEvents and commentParameter from getHoliday
 * must both exist before getStudentComment runs.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.base.BaseListActivity;

import app.comment.primary.StudentPrimaryCommentPresenter;
import app.comment.primary.StudentPrimaryCommentView;

import db.RealmController;

import widget.LoadingDialog;

import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.commentteacher.primary.GetStudentTHCommentSISAPParameter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.reponse.SchoolYearByCurrentDateResult;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentPrimaryComment;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.helpall.HelpAllDialog;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment.comment.CommentPrimaryStudentFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment.itembinder.ItemStudentPrimaryCommentBinder;
import vn.com.cyretro.sisapteacher.R;

public class StudentPrimaryCommentActivity extends BaseListActivity<StudentPrimaryCommentPresenter> implements StudentPrimaryCommentView, View.OnClickListener, ItemStudentPrimaryCommentBinder.OnCommentActionListener, CommentPrimaryStudentFragment.OnCommentUpdatedListener {
    /**
     * These fields stay null until ButterKnife.bind in initViews fills them through the generated
     * ViewBinder.
     */
    @Bind(R.id.etSearch)
    public EditText etSearch;
    @Bind(R.id.ivClearText)
    public ImageView ivClearText;
    @Bind(R.id.tvCancelSearch)
    public TextView tvCancelSearch;
    @Bind(R.id.lnSearch)
    public LinearLayout lnSearch;
    @Bind(R.id.tvFastComment)
    public TextView tvFastComment;
    @Bind(R.id.tvSelectAll)
    public TextView tvSelectAll;
    @Bind(R.id.ivSearch)
    public ImageView ivSearch;
    @Bind(R.id.lnTool)
    public RelativeLayout lnTool;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.tvCancels)
    public TextView tvCancels;
    @Bind(R.id.tvFinish)
    public TextView tvFinish;
    @Bind(R.id.rlTool)
    public RelativeLayout rlTool;
    @Bind(R.id.tvNoData)
    public TextView tvNoData;
    @Bind(R.id.lnNoData)
    public LinearLayout lnNoData;
    @Bind(R.id.ccvCalendar)
    public CollapsingCalendarLayout ccvCalendar;
    /**
     * Created in initViews and shown while holiday or comment requests run; the result and error
     * callbacks dismiss it.
     */
    public LoadingDialog loadingDialog;
    /**
     * Provides the school year, school level, class, employee and company code that every request
     * uses. setupEvents sets it.
     */
    public TeacherLinkAccount teacherAccount;
    /**
     * Stays null until showHolidays runs. loadData uses the null check to decide whether holidays
     * still have to be fetched.
     */
    public List<HolidayResult> holidays;
    /**
     * Set true only when the open animation ends and false when the close animation ends. It keeps
     * startAnimationSearch from sliding in an open bar again.
     */
    public boolean isSearching;
    /**
     * Drives the select-all label. selectAllAndUnSelectAll toggles it, and every row check change
     * recomputes it.
     */
    public boolean isAllChecked;
    /**
     * True while in fast-comment mode. The search watcher reads it to decide whether the bottom
     * tool bar stays visible for filtered results.
     */
    public boolean multiComment;
    /**
     * Created fresh in getHoliday and then changed in place by each getStudentComment, so
     * getHoliday has to run at least once before comments are requested.
     */
    public GetStudentTHCommentSISAPParameter commentParameter;
    /**
     * The full list from the last showComments. items may hold a subset of these same objects, so
     * flag changes made through either list show in both.
     */
    public List<StudentPrimaryComment> studentComments;
    /**
     * The date whose comments are shown. The comment dialog receives it, and loadData reuses it on
     * later loads.
     */
    public Date selectedDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_primary_comment;
    }

    @Override
    public StudentPrimaryCommentPresenter createPresenter() {
        return new StudentPrimaryCommentPresenter(this);
    }

    /**
     * Binding must come first because every following line uses a bound view.
     */
    @Override
    public void initViews() {
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        ccvCalendar.setFullStatusBar(this);
        ccvCalendar.configure(1);
        rvData.setNestedScrollingEnabled(false);
        MISACommon.swipeWhenRecyclerInTop(rvData, swipeRefresh);
        setListeners();
        ccvCalendar.setToolbarIconsEnabled(true);
        ShowHelpAll model = RealmController.getInstance().getShowHelp("1");
        // The help dialog opens once. The stored flag is set and saved straight after, so later
        // launches skip it while that record keeps the flag.
        if (!model.isComment() && MISACache.getInstance().getBooleanValue("KEY_FIRST_SHOW_HELP_ALL")) {
           new HelpAllDialog().showDialog(getSupportFragmentManager());
            model.setComment(true);
            RealmController.getInstance().saveShowHelp(model);
        }
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // The activity passes itself so the row binder can report check changes and comment
        // requests back here.
        adapter.register(StudentPrimaryComment.class, new ItemStudentPrimaryCommentBinder(this, this));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Left empty because setListeners, which initViews calls, wires all the listeners.
     */
    @Override
    public void initListeners() {

    }

    /**
     * Records the date first, because the comment dialog and later reloads read selectedDate, and
     * then runs the holiday and study-day check.
     */
    private void onDateSelected(Date date) {
        // Skip the loading dialog while pull-to-refresh already shows progress
        if (!swipeRefresh.isRefreshing())
            loadingDialog.show();
        selectedDate = date;
        checkDayToGetStudent(date);
    }

    /**
     * Every clickable view goes to the single onClick switch. Calendar date picks go to
     * onDateSelected and the calendar's left icon goes to showHelp.
     */
    public final void setListeners() {
        tvFastComment.setOnClickListener(this);
        etSearch.addTextChangedListener(new SearchTextWatcher());
        ivSearch.setOnClickListener(this);
        tvCancelSearch.setOnClickListener(this);
        ivClearText.setOnClickListener(this);
        tvSelectAll.setOnClickListener(this);
        tvFinish.setOnClickListener(this);
        tvCancels.setOnClickListener(this);
        ccvCalendar.setOnDateSelectedListener(this::onDateSelected);
        ccvCalendar.setOnClickIconLeft(this::showHelp);
    }

    /**
     * Any exception is logged and swallowed, which can leave teacherAccount null. showHolidays
     * checks for that before loading students.
     */
    @Override
    public void setupEvents() {
        try {
            teacherAccount = MISACommon.getTeacherLinkAccountObject();
            selectedDate = ccvCalendar.getSelectedDate();
            setCalendarTitle();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentPrimaryCommentActivity initData");
        }
    }

    /**
     * On the first call it only fetches holidays, and the student load waits for showHolidays.
     * Once holidays are known, it rechecks selectedDate directly.
     */
    @Override
    public void loadData() {
        if (holidays == null) {
            loadingDialog.show();
            getHoliday();
        } else
            checkDayToGetStudent(selectedDate);
    }

    public final void setCalendarTitle() {
        ccvCalendar.setTitle(getString(R.string.comment));
    }

    private void showHelp(View view) {
        MISACommon.disableView(view);
        MISACommon.openHelpAll(CommonEnum.NameActivityHelp.Comment.getValue(), this);
    }

    /**
     * Also replaces commentParameter with a new object, so fields set by earlier comment requests
     * are dropped. The result arrives in showHolidays or onHolidayError.
     */
    public final void getHoliday() {
        try {
            if (presenter != null) {
                commentParameter = new GetStudentTHCommentSISAPParameter();
                SchoolYearParameter parameter = new SchoolYearParameter();
                parameter.setSchoolYear(teacherAccount.getSchoolYear());
                presenter.getHolidayBySchoolYear(parameter);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " TimeTableByMonthActivity getHoliday");
        }
    }

    /**
     * Returns the index of the first holiday whose from-to range contains day, inclusive on both
     * ends and compared to the millisecond. Because the time parts count, a toDate at T00:00:00
     * covers only the first instant of its last day, so noon on that day gives -1. The result is
     * also -1 for a null date, for no match, or when parsing or a null holidays list throws, which
     * is logged.
     */
    public final int indexHoliday(Date day) {
        if (day != null) {
            try {
                for (int i = 0; i < holidays.size(); i++) {
                    HolidayResult mHoliday = holidays.get(i);
                    Date dateStart = MISACommon.convertStringToDate(mHoliday.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss");
                    Date dateEnd = MISACommon.convertStringToDate(mHoliday.getToDate(), "yyyy-MM-dd'T'HH:mm:ss");
                    if (day.getTime() >= dateStart.getTime() && day.getTime() <= dateEnd.getTime())
                        return i;
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " StudentCheckActivity indexHoliday");
            }
        }
        return -1;
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. For example, a Wednesday
     * gives 4, which maps to the Wednesday enum string, and the date counts as a study day when
     * the cached STUDY_IN_WEEK string contains that text. The check is a plain substring test, not
     * an exact match against a list of days.
     */
    public final boolean isStudyDate(Date date) {
        if (date != null) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String dayInWeek = "";
                switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                    case 1:
                        dayInWeek = CommonEnum.DayInWeek.Sunday.getString();
                        break;
                    case 2:
                        dayInWeek = CommonEnum.DayInWeek.Monday.getString();
                        break;
                    case 3:
                        dayInWeek = CommonEnum.DayInWeek.Tuesday.getString();
                        break;
                    case 4:
                        dayInWeek = CommonEnum.DayInWeek.Wednesday.getString();
                        break;
                    case 5:
                        dayInWeek = CommonEnum.DayInWeek.Thursday.getString();
                        break;
                    case 6:
                        dayInWeek = CommonEnum.DayInWeek.Friday.getString();
                        break;
                    case 7:
                        dayInWeek = CommonEnum.DayInWeek.Saturday.getString();
                        break;
                    default:
                        break;
                }
                // If the switch somehow matched no day, dayInWeek stays empty and the method falls
                // through to false.
                if (!MISACommon.isNullOrEmpty(dayInWeek)) {
                    String dayInWeeks = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
                    return dayInWeeks.contains(dayInWeek);
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " StudentCheckActivity isStudyDate");
            }
        }
        return false;
    }

    /**
     * A holiday takes precedence over the weekday rule, and both of those paths show a message and
     * end all loading indicators. Only on a study day does it show the list and request data, and
     * the loading dialog then stays up until a comment callback or hideLoading dismisses it.
     */
    public final void checkDayToGetStudent(Date date) {
        try {
            int index = indexHoliday(date);
            if (index > -1) {
                loadingDialog.dismiss();
                swipeRefresh.setRefreshing(false);
                lnTool.setVisibility(View.GONE);
                rvData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(holidays.get(index).getHolidayName());
            } else {
                boolean studyInWeek = isStudyDate(date);
                if (!studyInWeek) {
                    loadingDialog.dismiss();
                    swipeRefresh.setRefreshing(false);
                    lnTool.setVisibility(View.GONE);
                    rvData.setVisibility(View.GONE);
                    lnNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText(getString(R.string.weekendly));
                } else {
                    lnTool.setVisibility(View.VISIBLE);
                    rvData.setVisibility(View.VISIBLE);
                    lnNoData.setVisibility(View.GONE);
                    getStudentComment(date);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPrimaryCommentFragment checkDayToGetStudentFromService");
        }
    }

    /**
     * The shared parameter is changed in place. Class ID is only overwritten when the account has
     * one, so otherwise any earlier value stays. With a null presenter nothing is sent and the
     * loading dialog is not dismissed here.
     */
    public final void getStudentComment(Date date) {
        if (presenter != null) {
            commentParameter.setCommentDate(date);
            commentParameter.setSchoolLevel(teacherAccount.getSchoolLevel());
            if (teacherAccount.getHomeRoomClassID() != null)
                commentParameter.setClassID(teacherAccount.getHomeRoomClassID());
            commentParameter.setEmployeeID(teacherAccount.getEmployeeID());
            if (MISACommon.checkNetwork(this)) {
                presenter.getStudentComments(commentParameter, teacherAccount.getCompanyCode());
            } else {
                MISACommon.showToastError(this, getString(R.string.no_network));
                hideLoading();
            }
        }
    }

    /**
     * Highlights Finish when at least one visible row is checked and greys it otherwise,
     * signalling whether the comment dialog has anything to open.
     */
    public final void updateFinishColor() {
        if (hasCheckedComment()) {
            tvFinish.setTextColor(getResources().getColor(R.color.color_bg_type_point));
        } else {
            tvFinish.setTextColor(getResources().getColor(R.color.colorGray));
        }
    }

    /**
     * Scans items, not studentComments, so rows checked but hidden by the current search filter do
     * not count. An empty list gives false.
     */
    public final boolean hasCheckedComment() {
        if (items.size() > 0) {
            for (Object item : items) {
                if ((item instanceof StudentPrimaryComment) && ((StudentPrimaryComment) item).isCheckComment()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With an empty items list, or one holding no StudentPrimaryComment, the loop finds nothing
     * unchecked and the result is true.
     */
    public final boolean areAllChecked() {
        if (items.size() > 0) {
            for (Object item : items) {
                if ((item instanceof StudentPrimaryComment) && !((StudentPrimaryComment) item).isCheckComment()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Puts every loaded comment, not just the visible ones, into multi-comment mode and resets the
     * select-all state. Finish starts grey because nothing is checked yet.
     */
    public final void startFastComment() {
        try {
            multiComment = true;
            isAllChecked = false;
            tvFastComment.setVisibility(View.GONE);
            tvSelectAll.setVisibility(View.VISIBLE);
            tvSelectAll.setText(getString(R.string.select_all));
            if (studentComments.size() > 0) {
                for (StudentPrimaryComment comment : studentComments) {
                    comment.setMutilComment(true);
                }
            }
            rvData.getAdapter().notifyDataSetChanged();
            rlTool.setVisibility(View.VISIBLE);
            tvCancels.setVisibility(View.VISIBLE);
            tvFinish.setVisibility(View.VISIBLE);
            tvFinish.setTextColor(getResources().getColor(R.color.colorGray));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentPrimaryCommentActivity commentFast");
        }
    }

    /**
     * setText("") also fires SearchTextWatcher, whose empty-text branch restores the full list as
     * well. The lines after it give the same result.
     */
    public final void clearSearch() {
        etSearch.setText("");
        ivClearText.setVisibility(View.GONE);
        items.clear();
        items.addAll(studentComments);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaves fast-comment mode and clears both flags on every loaded comment. showComments calls
     * it so new data always starts unselected.
     */
    public final void refreshData() {
        try {
            multiComment = false;
            tvFastComment.setVisibility(View.VISIBLE);
            tvSelectAll.setVisibility(View.GONE);
            rlTool.setVisibility(View.GONE);
            if (studentComments.size() > 0) {
                for (StudentPrimaryComment comment : studentComments) {
                    comment.setMutilComment(false);
                    comment.setCheckComment(false);
                }
            }
            rvData.getAdapter().notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity refreshData");
        }
    }

    /**
     * Sự kiện check một học sinh
     */
    @Override
    public void onCheckedChanged() {
        // Recomputes the select-all state from the visible rows after a single row changes, then
        // updates the label and the Finish color.
        try {
            isAllChecked = areAllChecked();
            if (isAllChecked) {
                tvSelectAll.setText(getString(R.string.cancel_check_all));
            } else {
                tvSelectAll.setText(getString(R.string.select_all));
            }
            updateFinishColor();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentPrimaryCommentActivity checkAllStudent");
        }
    }

    /**
     * Chọn tất cả học sinh hoặc bỏ check tất cả học sinh
     */
    public final void selectAllAndUnSelectAll() {
        // Select-all only checks visible rows whose commentType is neither Allow nor UnAllow;
        // those two types are forced unchecked. For example, with three visible rows of which one
        // has type Allow, two get checked. The next row change then finds an unchecked row and
        // switches the label back to select-all.
        try {
            isAllChecked = !isAllChecked;
            if (isAllChecked) {
                if (items.size() > 0) {
                    for (Object item : items) {
                        if (item instanceof StudentPrimaryComment) {
                            if ((((StudentPrimaryComment) item).getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue())
                                    || (((StudentPrimaryComment) item).getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue())) {
                                ((StudentPrimaryComment) item).setCheckComment(false);

                            } else {
                                ((StudentPrimaryComment) item).setCheckComment(true);

                            }
                        }
                    }
                }
                tvSelectAll.setText(getString(R.string.cancel_check_all));
            } else {
                if (items.size() > 0) {
                    for (Object item : items) {
                        if (item instanceof StudentPrimaryComment) {
                            ((StudentPrimaryComment) item).setCheckComment(false);
                        }
                    }
                }
                tvSelectAll.setText(getString(R.string.select_all));
            }
            rvData.getAdapter().notifyDataSetChanged();
            updateFinishColor();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity selectAllAndUnSelectAll");
        }
    }

    /**
     * Mở dialog nhận xét học sinh
     */
    public final void showDialogComment() {
        // Positions are indices into items at the time of the call, which may be a filtered list.
        // onCommentUpdated later refreshes those same indices. Nothing opens when no visible row
        // is checked.
        try {
            if (items.size() > 0) {
                List<StudentPrimaryComment> listChecks = new ArrayList<>();
                List<Integer> positionChecks = new ArrayList<>();
                boolean hasChecked = false;
                for (int i = 0; i < items.size(); i++) {
                    if ((items.get(i) instanceof StudentPrimaryComment) && ((StudentPrimaryComment) items.get(i)).isCheckComment()) {
                        listChecks.add((StudentPrimaryComment) items.get(i));
                        positionChecks.add(i);
                        hasChecked = true;
                    }
                }
                if (hasChecked) {
                    CommentPrimaryStudentFragment.newInstance(selectedDate,listChecks,positionChecks, this).showDialog(getSupportFragmentManager());
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity showDialogComment");
        }
    }

    /**
     * Slides lnSearch in from one full width to the left over 500 ms, and setFillAfter keeps it at
     * the final position. Focus and the keyboard go to the field only once the slide has finished.
     */
    public final void startAnimationSearch() {
        try {
            if (!isSearching) {
                TranslateAnimation animation = new TranslateAnimation(
                        0 - lnSearch.getWidth(), 0, 0, 0);
                animation.setDuration(500);
                animation.setFillAfter(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        etSearch.setVisibility(View.VISIBLE);
                        tvCancelSearch.setVisibility(View.VISIBLE);
                        tvFastComment.setVisibility(View.GONE);
                        tvSelectAll.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isSearching = true;
                        etSearch.requestFocus();
                        MISACommon.showKeyBoard(etSearch, getBaseContext());
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                lnSearch.startAnimation(animation);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentActivity startAnimationSearch");
        }
    }

    /**
     * Runs without an isSearching guard. When the slide out ends, clearing the text fires the
     * watcher, which restores the full list. Every comment also leaves multi-comment mode and
     * loses its check, so closing search also ends fast-comment mode.
     */
    public final void endAnimationSearch() {
        try {
            TranslateAnimation animation = new TranslateAnimation(
                    0, 0 - lnSearch.getWidth(), 0, 0);
            animation.setDuration(500);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    MISACommon.hideKeyBoard(etSearch, getBaseContext());
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        isSearching = false;
                        etSearch.getText().clear();
                        etSearch.setVisibility(View.GONE);
                        ivClearText.setVisibility(View.GONE);
                        tvCancelSearch.setVisibility(View.GONE);
                        tvFastComment.setVisibility(View.VISIBLE);
                        tvSelectAll.setVisibility(View.GONE);
                        rlTool.setVisibility(View.GONE);
                        for (StudentPrimaryComment comment : studentComments) {
                            comment.setMutilComment(false);
                            comment.setCheckComment(false);
                        }
                        adapter.notifyDataSetChanged();
                        rvData.setVisibility(View.VISIBLE);
                        lnNoData.setVisibility(View.GONE);
                        MISACommon.hideKeyBoard(etSearch, getBaseContext());
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " StudentPrimaryCommentActivity onAnimationEnd");
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            lnSearch.startAnimation(animation);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentActivity endAnimationSearch");
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.tvFastComment:
                    startFastComment();
                    break;
                case R.id.ivClearText:
                    clearSearch();
                    break;
                case R.id.ivSearch:
                    startAnimationSearch();
                    break;
                case R.id.tvCancelSearch:
                    endAnimationSearch();
                    break;
                // The dialog is built from the checked rows before refreshData clears the check
                // flags, so this order must stay or the dialog would find nothing checked.
                case R.id.tvFinish:
                    showDialogComment();
                    refreshData();
                    break;
                case R.id.tvSelectAll:
                    selectAllAndUnSelectAll();
                    break;
                case R.id.tvCancels:
                    refreshData();
                    break;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentPrimaryCommentActivity onClick");
        }

    }

    /**
     * Gives the calendar the holidays and the study-day string so it can mark them. The student
     * load only goes ahead if setupEvents managed to load the account.
     */
    @Override
    public void showHolidays(List<HolidayResult> data) {
        holidays = data;
        String dayInWeeks = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
        ccvCalendar.setHoliday(holidays);
        ccvCalendar.setLearningDate(dayInWeeks);
        if (teacherAccount != null) {
            checkDayToGetStudent(selectedDate);
        }
    }

    /**
     * Also hides the fast-comment tool bar and ends both loading indicators, since no request
     * remains in flight.
     */
    @Override
    public void showNoComments() {
        try {
            lnTool.setVisibility(View.GONE);
            rlTool.setVisibility(View.GONE);
            rvData.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
            tvNoData.setText(getString(R.string.no_student));
            loadingDialog.dismiss();
            swipeRefresh.setRefreshing(false);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentPrimaryCommentActivity getStudentCommentEmpty");
        }

    }

    @Override
    public void showComments(List<StudentPrimaryComment> data) {
        try {
            studentComments = data;
            items.clear();
            items.addAll(data);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            lnTool.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            lnNoData.setVisibility(View.GONE);
            loadingDialog.dismiss();
            swipeRefresh.setRefreshing(false);
            refreshData();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentPrimaryCommentActivity getStudentCommentSuccess");
        }

    }

    @Override
    public void onCommentError() {
        loadingDialog.dismiss();
        swipeRefresh.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        lnNoData.setVisibility(View.VISIBLE);
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void showMessage(String msg) {
        MISACommon.showToastError(this, msg);
    }

    /**
     * Shared by the error callbacks and the offline path to end both the dialog and the
     * pull-to-refresh indicator.
     */
    public void hideLoading() {
        loadingDialog.dismiss();
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onHolidayError() {
        hideLoading();
    }

    @Override
    public void showSchoolYear(SchoolYearByCurrentDateResult schoolYearByCurrentDateResult) {
        hideLoading();
    }

    @Override
    public void onSchoolYearError() {
        hideLoading();
    }

    @Override
    public void showServerError() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void onAddComments(List<StudentPrimaryComment> dataCheck, List<Integer> positions) {
        try {
            CommentPrimaryStudentFragment.newInstance(selectedDate, dataCheck, positions, this).showDialog(getSupportFragmentManager());
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentPrimaryCommentActivity commentStudent");
        }
    }

    /**
     * Only afterTextChanged acts. Names and the trimmed query go through the same MISACommon
     * helper and are upper-cased, so case does not affect the match, and any name that contains
     * the query matches. When nothing matches, the panel changes but items keeps its previous
     * content while hidden. Empty text restores the full list, or an empty list if nothing has
     * been loaded.
     */
    public class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!MISACommon.isNullOrEmpty(s.toString())) {
                ivClearText.setVisibility(View.VISIBLE);
                if (studentComments != null && studentComments.size() > 0) {
                    List<StudentPrimaryComment> searchStudent = new ArrayList<>();
                    for (StudentPrimaryComment student : studentComments) {
                        String fullName = MISACommon.replaceUnicodeHasCapital(student.getFullName()).toUpperCase();

                        if (fullName.contains(MISACommon.replaceUnicodeHasCapital(s.toString().trim()).toUpperCase())) {
                            searchStudent.add(student);
                        }
                    }
                    if (searchStudent.size() > 0) {
                        items.clear();
                        items.addAll(searchStudent);
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        lnNoData.setVisibility(View.GONE);
                        if (multiComment) {
                            rlTool.setVisibility(View.VISIBLE);
                        } else {
                            rlTool.setVisibility(View.GONE);
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        rlTool.setVisibility(View.GONE);
                        lnNoData.setVisibility(View.VISIBLE);
                        tvNoData.setText(getString(R.string.no_student));
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    rlTool.setVisibility(View.GONE);
                    lnNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText(getString(R.string.no_student));
                }
            } else {
                ivClearText.setVisibility(View.GONE);
                items.clear();
                if (studentComments != null) {
                    items.addAll(studentComments);
                }
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCommentUpdated(List<StudentPrimaryComment> data, List<Integer> itemsPosition) {
        try {
            for (int mitemsPosition : itemsPosition) {
                rvData.getAdapter().notifyItemChanged(mitemsPosition);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentPrimaryCommentActivity updateComment");
        }
    }
}

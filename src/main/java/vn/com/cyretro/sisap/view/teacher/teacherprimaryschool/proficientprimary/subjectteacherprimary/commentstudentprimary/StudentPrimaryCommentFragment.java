/*
 * Shows one day's list of primary students' comments for a subject teacher, with a class filter, a
 * date picker, a name search and a multi-select mode for commenting several students at once.
 * Loading runs as a chain: loadData asks the presenter for holidays, showHolidays stores them and
 * asks for the school year, showSchoolYear clamps the date into that year and calls
 * checkDayAndLoad, which shows a holiday or non-study-day message or requests comments, and
 * showComments fills the list. The full result is kept in comments while items holds what is on
 * screen, a filtered subset during search. The date sits in a static field shared by all
 * instances.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.commentstudentprimary;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.Objects;

import app.base.BaseListFragment2;
import app.comment.primary.StudentPrimaryCommentPresenter;
import app.comment.primary.StudentPrimaryCommentView;
import widget.LoadingDialog;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.commentteacher.primary.GetStudentTHCommentSISAPParameter;
import vn.com.cyretro.sisap.enties.param.CurrentDateParameter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.reponse.SchoolYearByCurrentDateResult;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentPrimaryComment;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment.comment.CommentPrimaryStudentFragment;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.studentprimarycomment.itembinder.ItemStudentPrimaryCommentBinder;
import vn.com.cyretro.sisapteacher.R;

/**
 * Serves as the presenter's view callbacks, the click handler for the toolbar views, the row
 * binder's action listener and the listener told when the comment dialog saves, so most behaviour
 * arrives here as callbacks rather than direct calls.
 */
public class StudentPrimaryCommentFragment extends BaseListFragment2<StudentPrimaryCommentPresenter> implements StudentPrimaryCommentView, View.OnClickListener, ItemStudentPrimaryCommentBinder.OnCommentActionListener, CommentPrimaryStudentFragment.OnCommentUpdatedListener {
    @Bind(R.id.ivSearch)
    ImageView ivSearch;
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.ivClearText)
    ImageView ivClearText;
    @Bind(R.id.tvCancelSearch)
    TextView tvCancelSearch;
    @Bind(R.id.lnSearch)
    LinearLayout lnSearch;
    @Bind(R.id.tvFastComment)
    TextView tvFastComment;
    @Bind(R.id.tvSelectAll)
    TextView tvSelectAll;
    @Bind(R.id.lnTool)
    RelativeLayout lnTool;
    @Bind(R.id.rvData)
    RecyclerView rvData;
    @Bind(R.id.tvCancels)
    TextView tvCancels;
    @Bind(R.id.tvFinish)
    TextView tvFinish;
    @Bind(R.id.rlTool)
    RelativeLayout rlTool;
    @Bind(R.id.tvNoData)
    TextView tvNoData;
    @Bind(R.id.lnNoData)
    LinearLayout lnNoData;
    @Bind(R.id.spinnerFilter1)
    MISASpinner spinnerFilter1;
    @Bind(R.id.tvDateComment)
    TextView tvDateComment;
    @Bind(R.id.lnDateComment)
    LinearLayout lnDateComment;
    /**
     * The class chosen in the spinner; loadComments sends its type as the class id. It stays null
     * when the teacher has no class other than a homeroom class, because initFilterSpinner only
     * sets it from a non-empty filter list.
     */
    private ItemFilter selectedFilter;
    ItemStudentPrimaryCommentBinder commentBinder;
    private TeacherLinkAccount teacherAccount;
    /**
     * Created only in showSchoolYear; until then loadComments returns without a request, so no
     * comment request can go out before the school year has arrived.
     */
    private GetStudentTHCommentSISAPParameter commentParameter;
    /**
     * Tracks whether every visible row is checked; flipped by the select-all button and recomputed
     * from the rows in onCheckedChanged.
     */
    private boolean allSelected = false;
    /**
     * True between enterMultiSelect and exitMultiSelect; the search watcher reads it to decide
     * whether the finish toolbar stays visible over filtered rows.
     */
    private boolean multiSelectMode;
    /**
     * Only dismissed in this class; hideLoading checks it for null and for being shown before
     * dismissing.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set true only when the slide-in animation ends and false when the slide-out ends, so a tap
     * on the search icon while search is open starts no new animation.
     */
    private boolean searchOpen = false;
    /**
     * Filled by showHolidays before the school year is requested; indexOfHoliday scans it for the
     * chosen date.
     */
    private List<HolidayResult> holidays;
    /**
     * The full list from the last showComments. Search filters from it, and clearing or closing
     * the search restores items from it. It is null until the first load completes.
     */
    private List<StudentPrimaryComment> comments;
    /**
     * Static, so every instance and any other screen reading it share one date. It is set in
     * setupListeners and cleared in onDestroy, so it is null before setup and after the last
     * instance is destroyed.
     */
    public static Date currentDate;
    /**
     * Counts instances created and not yet destroyed: onCreate adds one and onDestroy subtracts
     * one, so the shared date is cleared only when the last one goes.
     */
    private static int liveInstances = 0;

    public static StudentPrimaryCommentFragment newInstance() {
        // The bundle is empty; the fragment takes its data from the cached teacher account and
        // from presenter callbacks, not from arguments.
        Bundle args = new Bundle();
        StudentPrimaryCommentFragment fragment = new StudentPrimaryCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initViews(View view) {
        ButterKnife.bind(getContext(), view);
    }

    /**
     * update màu của TextView hoàn thành
     */
    private void updateFinishColor() {
        // hasCheckedComment looks at items, so while a search is active only the visible rows
        // count toward the colour.
        if (hasCheckedComment()) {
            tvFinish.setTextColor(getResources().getColor(R.color.color_bg_type_point));
        } else {
            tvFinish.setTextColor(getResources().getColor(R.color.colorGray));
        }
    }

    /**
     * clear text tìm kiếm
     */
    private void clearSearch() {
        // Setting empty text also triggers SearchTextWatcher's empty branch, which restores items
        // itself; the lines below then repeat that restore directly from comments.
        etSearch.setText("");
        ivClearText.setVisibility(View.GONE);
        items.clear();
        items.addAll(comments);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * init sự kiện
     */
    private void setListeners() {
        // All click listeners point at this fragment, and onClick dispatches by view id; the
        // search field instead gets its own watcher that refilters on every edit.
        tvFastComment.setOnClickListener(this);
        etSearch.addTextChangedListener(new SearchTextWatcher());
        ivSearch.setOnClickListener(this);
        tvCancelSearch.setOnClickListener(this);
        ivClearText.setOnClickListener(this);
        tvSelectAll.setOnClickListener(this);
        tvFinish.setOnClickListener(this);
        tvCancels.setOnClickListener(this);
        lnDateComment.setOnClickListener(this);
    }

    /**
     * kiểm tra đã check hết chưa
     *
     * @return true: đã check hết, ngược lại false
     */
    private boolean isAllChecked() {
        // Rows that are not StudentPrimaryComment are skipped, and an empty list counts as all
        // checked: a search with no matches leaves items empty, so this returns true.
        if (items.size() > 0) {
            for (Object item : items) {
                if (item instanceof StudentPrimaryComment) {
                    StudentPrimaryComment student = (StudentPrimaryComment) item;
                    if (!student.isCheckComment()) {
                        return false;
                    }
                }
            }
        }
        // Reached either when the list is empty or when no checked-test failed.
        return true;
    }

    /**
     * kiểm tra nhận xét đã check hay chưa
     *
     * @return true: có ít nhất một học sinh được check, ngược lại false
     */
    private boolean hasCheckedComment() {
        // Stops at the first checked row; an empty list, or one with no checked row, gives false.
        if (items.size() > 0) {
            for (Object item : items) {
                if (item instanceof StudentPrimaryComment) {
                    StudentPrimaryComment student = (StudentPrimaryComment) item;
                    if (student.isCheckComment()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * hide dialog loading
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * init adapter
     */
    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // One binder handles every StudentPrimaryComment row, with this fragment as its action
        // listener, so row actions come back through onCheckedChanged and onAddComments.
        commentBinder = new ItemStudentPrimaryCommentBinder(getContext(), this);
        adapter.register(StudentPrimaryComment.class, commentBinder);
    }

    /**
     * Kiểm tra ngày có phải là ngày học hay ko
     *
     * @param checkDate ngày cần kiêm tra
     * @return true: là ngày học, ngược lại false
     */
    private boolean isStudyDate(Date checkDate) {
        // Turns the date's weekday into its day-name string and checks whether the cached
        // STUDY_IN_WEEK value contains it. A null date, a name not found in the cached value, or
        // any exception all give false, and checkDayAndLoad then shows the non-study-day text.
        try {
            if (checkDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(checkDate);
                int dayInWeek = calendar.get(Calendar.DAY_OF_WEEK);
                String dayName = "";
                switch (dayInWeek) {
                    case Calendar.SUNDAY:
                        dayName = CommonEnum.DayInWeek.Sunday.getString();
                        break;
                    case Calendar.MONDAY:
                        dayName = CommonEnum.DayInWeek.Monday.getString();
                        break;
                    case Calendar.TUESDAY:
                        dayName = CommonEnum.DayInWeek.Tuesday.getString();
                        break;
                    case Calendar.WEDNESDAY:
                        dayName = CommonEnum.DayInWeek.Wednesday.getString();
                        break;
                    case Calendar.THURSDAY:
                        dayName = CommonEnum.DayInWeek.Thursday.getString();
                        break;
                    case Calendar.FRIDAY:
                        dayName = CommonEnum.DayInWeek.Friday.getString();
                        break;
                    case Calendar.SATURDAY:
                        dayName = CommonEnum.DayInWeek.Saturday.getString();
                        break;
                    default:
                        break;
                }
                // dayName stays empty only in the default branch, which the seven values Calendar
                // returns for DAY_OF_WEEK never reach.
                if (!MISACommon.isNullOrEmpty(dayName)) {
                    String studyInWeek = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
                    // A plain substring test on the cached value, not a parse into separate days.
                    return studyInWeek.contains(dayName);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCheckActivity isStudyDate");
        }
        return false;
    }

    /**
     * Thoát chế độ nhận xét nhiều học sinh
     */
    private void exitMultiSelect() {
        // Clears both the multi flag and the check on every loaded comment, not only the visible
        // ones, so no row hidden by a search stays checked after leaving the mode.
        try {
            multiSelectMode = false;
            tvFastComment.setVisibility(View.VISIBLE);
            tvSelectAll.setVisibility(View.GONE);
            rlTool.setVisibility(View.GONE);
            if (comments.size() > 0) {
                for (StudentPrimaryComment comment : comments) {
                    comment.setMutilComment(false);
                    comment.setCheckComment(false);
                }
            }
            // Redraws all rows so their check boxes disappear.
            rvData.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCommentActivity refreshData");
        }
    }

    /**
     * vào chế độ nhẫn xét nhiều học sinh
     */
    private void enterMultiSelect() {
        // Resets allSelected so the first select-all tap checks rows. Only the multi flag is set
        // on each comment; check states are left as they are.
        try {
            multiSelectMode = true;
            allSelected = false;
            tvFastComment.setVisibility(View.GONE);
            tvSelectAll.setVisibility(View.VISIBLE);
            tvSelectAll.setText(getString(R.string.select_all));
            if (comments.size() > 0) {
                for (StudentPrimaryComment comment : comments) {
                    comment.setMutilComment(true);
                }
            }
            rvData.getAdapter().notifyDataSetChanged();
            rlTool.setVisibility(View.VISIBLE);
            tvCancels.setVisibility(View.VISIBLE);
            tvFinish.setVisibility(View.VISIBLE);
            // Starts grey because no row has been checked yet in this round and updateFinishColor
            // has not run.
            tvFinish.setTextColor(getResources().getColor(R.color.colorGray));
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPrimaryCommentActivity commentFast");
        }
    }

    /**
     * chọn toàn bộ học sinh hoặc bỏ chọn
     */
    private void toggleSelectAll() {
        try {
            // Flipped before use, so the new value decides the branch: false becomes true and
            // checks every visible row.
            allSelected = !allSelected;
            if (allSelected) {
                // Only visible rows are changed; during a search, rows hidden by the filter keep
                // their state.
                if (items.size() > 0) {
                    for (Object item : items) {
                        if (item instanceof StudentPrimaryComment) {
                            StudentPrimaryComment student = (StudentPrimaryComment) item;
                            student.setCheckComment(true);
                        }
                    }
                }
                // The label now offers the opposite action, unchecking all.
                tvSelectAll.setText(getString(R.string.cancel_check_all));
            } else {
                if (items.size() > 0) {
                    for (Object item : items) {
                        if (item instanceof StudentPrimaryComment) {
                            StudentPrimaryComment student = (StudentPrimaryComment) item;
                            student.setCheckComment(false);
                        }
                    }
                }
                tvSelectAll.setText(getString(R.string.select_all));
            }
            rvData.getAdapter().notifyDataSetChanged();
            // Brings the finish colour in line with the new checks: grey after unchecking all,
            // highlighted after checking a non-empty list.
            updateFinishColor();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCommentActivity selectAllAndUnSelectAll");
        }
    }

    /**
     * Mở màn hình nhận xé nhanh
     *
     * @param studentPrimaryComments list học sinh cần nhận xét
     * @param comments               list vị trí các học sinh cần nhận xét
     */
    @Override
    public void onAddComments(List<StudentPrimaryComment> studentPrimaryComments
            , List<Integer> comments) {
        try {
            // Opens the comment dialog for the given students at the shared date; positions go
            // along so onCommentUpdated can later redraw just those rows.
            CommentPrimaryStudentFragment commentPrimaryStudentFragment = CommentPrimaryStudentFragment.newInstance(currentDate, studentPrimaryComments
                    , comments, this);
            commentPrimaryStudentFragment.showDialog(getFragmentManager());
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPrimaryCommentActivity commentStudent");
        }
    }

    @Override
    public void showNoComments() {
        try {
            // Hides both toolbars and the list, shows the no-student text, then closes any loading
            // dialog.
            lnTool.setVisibility(View.GONE);
            rlTool.setVisibility(View.GONE);
            rvData.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
            tvNoData.setText(getString(R.string.no_student));
            hideLoading();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPrimaryCommentActivity getStudentCommentEmpty");
        }
    }

    @Override
    public void showSchoolYear(SchoolYearByCurrentDateResult result) {
        try {
            if (result != null) {
                commentParameter = new GetStudentTHCommentSISAPParameter();
                // kiểm tra xem ngày hiện tại có nằm trong kì học không
                Date semeterIStartDate = MISACommon.convertStringToDate(result.getSemesterIStartDate(), "yyyy-MM-dd'T'HH:mm:ss");
                Date semeterIEndDate = MISACommon.convertStringToDate(result.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss");
                // The end check runs first and the start check second, so if a result had its
                // start after its end, the start date would win.
                if (currentDate.getTime() > semeterIEndDate.getTime()) {
                    currentDate = semeterIEndDate;
                }
                if (currentDate.getTime() < semeterIStartDate.getTime()) {
                    currentDate = semeterIStartDate;
                }
                // The label shows the clamped date, which may differ from today's date set in
                // setupListeners.
                showDateLabel(currentDate);
                // kiểm tra ngày có nghỉ học đặc biệt hay không
                checkDayAndLoad(currentDate);
            } else {
                // A null result ends the chain here, with no request for comments.
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPrimaryCommentActivity onGetSchoolYearByCurrentDateSuccess");
        }
    }

    /**
     * màn hình chọn ngày
     */
    private void showDatePicker() {
        try {
            // Opens the bottom calendar at the shared date. A picked day replaces that date,
            // clears the search text and reruns checkDayAndLoad; holidays and the school year are
            // not fetched again, so the picked day is not clamped.
            CalendarBottomFragment fragment = CalendarBottomFragment.newInstance(currentDate);
            fragment.setDateSelectedListener(new CalendarBottomFragment.OnDaySelectedListener() {
                @Override
                public void onDaySelected(CalendarDay calendarDay) {
                    if (calendarDay != null) {
                        try {
                            Date selectedDate = calendarDay.getDate();
                            showDateLabel(selectedDate);
                            currentDate = selectedDate;
                            showDateLabel(currentDate);
                            // Clearing the text fires SearchTextWatcher, which restores items from
                            // the previous day's comments until the new load replaces them.
                            etSearch.getText().clear();
                            checkDayAndLoad(currentDate);
                        } catch (Exception e) {
                            MISACommon.handleException(e, " StudentCommentActivity refreshData");
                        }
                    }
                }
            });
            // Without a fragment manager the calendar is not shown and nothing else happens.
            if (getFragmentManager() != null)
                fragment.show(getFragmentManager(), "");
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPrimaryCommentFragment showDialogChooseDate");
        }
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    /**
     * Tạo presenter
     *
     * @return presenter của màn hình
     */
    @Override
    public StudentPrimaryCommentPresenter createPresenter() {
        // The presenter gets this fragment as its view, so its results come back through the show
        // and error callbacks here.
        return new StudentPrimaryCommentPresenter(this);
    }

    /**
     * Hiển thị ngày
     *
     * @param date ngày muốn hiển thị
     */
    private void showDateLabel(Date date) {
        try {
            // Builds a label of the weekday, a spaced dash and the date as dd/MM/yyyy.
            String dateString = MISACommon.convertDateToString(date, "dd/MM/yyyy");
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            int day = c.get(Calendar.DAY_OF_WEEK);
            String dateComment = "";
            // Calendar numbers Sunday 1 through Saturday 7, so Monday to Saturday put that number
            // into the day_of_week format directly, e.g. a Tuesday gives 3, while Sunday uses its
            // own string.
            if (day >= 2) {
                dateComment = String.format(getString(R.string.day_of_week), String.valueOf(day)) + getString(R.string.space) + "-"
                        + getString(R.string.space) + dateString;
            } else {
                dateComment = getString(R.string.sunday) + getString(R.string.space) + "-"
                        + getString(R.string.space) + dateString;
            }
            tvDateComment.setText(dateComment);
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPrimaryCommentFragment setDateComment");
        }
    }

    /**
     * show lỗi server
     */
    @Override
    public void showServerError() {
        try {
            // Shows the server_update text as an error toast.
            MISACommon.showToastError(getActivity(), getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * kiếm tra đã check hết chưa
     */
    @Override
    public void onCheckedChanged() {
        try {
            // Runs after a row's check changes; recomputes allSelected from the visible rows so
            // the select-all label and finish colour match. Example: checking the last unchecked
            // row makes allSelected true and switches the label to cancel_check_all.
            allSelected = isAllChecked();
            if (allSelected) {
                tvSelectAll.setText(getString(R.string.cancel_check_all));
            } else {
                tvSelectAll.setText(getString(R.string.select_all));
            }
            updateFinishColor();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPrimaryCommentActivity checkAllStudent");
        }
    }

    /**
     * Thoát chế độ tìm kiếm
     */
    private void endSearchAnimation() {
        try {
            // Slides the search bar left by its own width, ending off screen.
            TranslateAnimation animation = new TranslateAnimation(0, 0 - lnSearch.getWidth(), 0, 0);
            animation.setDuration(500);
            // Keeps the bar at its end offset after the animation instead of snapping back into
            // view.
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The keyboard is hidden both when sliding starts and again at the end.
                    MISACommon.hideKeyBoard(etSearch, getContext());
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        searchOpen = false;
                        // Clearing the text also triggers the watcher's empty branch; the restore
                        // from comments below repeats it.
                        etSearch.getText().clear();
                        etSearch.setVisibility(View.GONE);
                        ivClearText.setVisibility(View.GONE);
                        tvCancelSearch.setVisibility(View.GONE);
                        tvFastComment.setVisibility(View.VISIBLE);
                        tvSelectAll.setVisibility(View.GONE);
                        rlTool.setVisibility(View.GONE);
                        // Clears the per-row multi flag on every loaded comment, so the rows
                        // redraw without check boxes.
                        for (StudentPrimaryComment comment : comments) {
                            comment.setMutilComment(false);
                        }
                        items.clear();
                        items.addAll(comments);
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                        // The list and no-data views are reset too, since a search with no matches
                        // had hidden the list.
                        rvData.setVisibility(View.VISIBLE);
                        lnNoData.setVisibility(View.GONE);
                        MISACommon.hideKeyBoard(etSearch, getContext());
                    } catch (Exception e) {
                        MISACommon.handleException(e, " StudentPrimaryCommentActivity onAnimationEnd");
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            lnSearch.startAnimation(animation);
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentActivity endAnimationSearch");
        }
    }

    /**
     * hiển thị message lỗi
     *
     * @param message nội dung lỗi
     */
    @Override
    public void showMessage(String message) {
        try {
            // Shows the given text as an error toast on the activity.
            MISACommon.showToastError(getActivity(), message);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void setLoading(boolean b) {

    }

    /**
     * Lưu danh sách ngày nghỉ học đặc biệt rồi lấy thông tin năm học
     *
     * @param holidayResultList danh sách ngày nghỉ học đặc biệt
     */
    @Override
    public void showHolidays(List<HolidayResult> holidayResultList) {
        // Stores the holidays, then asks for the school year only when the network is up and a
        // teacher account exists; otherwise the chain stops here. requireNonNull makes a detached
        // fragment fail here instead of passing null to the network check.
        this.holidays = holidayResultList;
        if (MISACommon.checkNetwork((Context) Objects.requireNonNull(getActivity())) && teacherAccount != null) {
            presenter.getSchoolYearByCurrentDate(new CurrentDateParameter(currentDate), teacherAccount.getCompanyCode());
        }
    }

    /**
     * mở chế độ tìm kiếm
     */
    private void startSearchAnimation() {
        try {
            if (!searchOpen) {
                // Slides the bar in from its own width to the left of its place.
                TranslateAnimation animation = new TranslateAnimation(0 - lnSearch.getWidth(), 0, 0, 0);
                animation.setDuration(500);
                animation.setFillAfter(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Search controls appear at the start so they are visible while the bar
                        // slides.
                        etSearch.setVisibility(View.VISIBLE);
                        tvCancelSearch.setVisibility(View.VISIBLE);
                        tvFastComment.setVisibility(View.GONE);
                        tvSelectAll.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Focus and keyboard come only after the slide ends, together with marking
                        // search as open.
                        searchOpen = true;
                        etSearch.requestFocus();
                        MISACommon.showKeyBoard(etSearch, getContext());
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                lnSearch.startAnimation(animation);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentActivity startAnimationSearch");
        }

    }

    /**
     * load ngày nghỉ học đặc biệt
     */
    private void loadHolidays() {
        // First step of the load chain, started from loadData; nothing is requested while the
        // presenter does not exist.
        try {
            if (presenter != null) {
                SchoolYearParameter parameter = new SchoolYearParameter();
                // Holidays are requested for the teacher account's school year.
                parameter.setSchoolYear(teacherAccount.getSchoolYear());
                presenter.getHolidayBySchoolYear(parameter);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " TimeTableByMonthActivity getHoliday");
        }
    }

    @Override
    public void onHolidayError() {
        // A holiday failure stops the chain, so no school year or comment request follows.
        hideLoading();
    }

    @Override
    public void onCommentError() {
        hideLoading();
        recyclerView.setVisibility(View.GONE);
        // Shows the empty-state layout together with an error toast.
        lnNoData.setVisibility(View.VISIBLE);
        MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Rows are laid out as a vertical list.
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onCommentUpdated(List<StudentPrimaryComment> studentPrimaryComments,
                                 List<Integer> positions) {
        try {
            // Only the rows at the given positions are redrawn. The positions are indexes into
            // items as they were when the dialog opened.
            for (Integer position : positions) {
                rvData.getAdapter().notifyItemChanged(position);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPrimaryCommentActivity updateComment");
        }
    }

    /**
     * kiểm tra ngày có nghỉ học đặc biệt hay không
     *
     * @param checkDate ngày cần kiểm tra
     * @return vị trí ngày nghỉ chứa ngày cần kiểm tra, không có thì -1
     */
    private int indexOfHoliday(Date checkDate) {
        // Returns the index of the first holiday whose from and to times enclose the date, both
        // ends included. The test is on exact times, so with bounds at midnight, a date on the
        // first holiday day at any later time matches, while one on the last day matches only at
        // that midnight instant.
        if (checkDate != null) {
            try {
                for (int i = 0; i < holidays.size(); i++) {
                    HolidayResult holiday = holidays.get(i);
                    Date fromDate = MISACommon.convertStringToDate(holiday.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss");
                    Date toDate = MISACommon.convertStringToDate(holiday.getToDate(), "yyyy-MM-dd'T'HH:mm:ss");
                    if (checkDate.getTime() >= fromDate.getTime() && checkDate.getTime() <= toDate.getTime()) {
                        return i;
                    }
                }
            } catch (Exception e) {
                // A null holiday list or a date that fails to parse ends up here, and the method
                // returns -1.
                MISACommon.handleException(e, " StudentCheckActivity indexHoliday");
            }
        }
        return -1;
    }

    @Override
    public void onClick(View v) {
        try {
            // Dispatches each toolbar view to its action by id; ids not listed do nothing.
            switch (v.getId()) {
                case R.id.ivSearch:
                    startSearchAnimation();
                    break;
                case R.id.tvCancelSearch:
                    endSearchAnimation();
                    break;
                case R.id.ivClearText:
                    clearSearch();
                    break;
                case R.id.tvFastComment:
                    enterMultiSelect();
                    break;
                case R.id.tvSelectAll:
                    toggleSelectAll();
                    break;
                case R.id.tvCancels:
                    exitMultiSelect();
                    break;
                case R.id.tvFinish:
                    // The dialog is built from the current checks before exitMultiSelect clears
                    // them; the other order would open nothing, since showCommentDialog needs
                    // checked rows.
                    showCommentDialog();
                    exitMultiSelect();
                    break;
                case R.id.lnDateComment:
                    showDatePicker();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPrimaryCommentActivity onClick");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_primary_comment;
    }

    @Override
    public void setupEvents() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Counted so onDestroy knows whether another instance still uses the shared date.
        liveInstances++;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields to the inflated view; onDestroyView unbinds them, so they are null
        // outside that span.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static date only once no other instance is alive.
        liveInstances--;
        if (liveInstances <= 0) {
            // Clamping at zero keeps an extra decrement from making the count negative and
            // delaying a later clear.
            liveInstances = 0;
            currentDate = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references once the view is gone, while the fragment itself may live
        // on.
        ButterKnife.unbind(this);
    }

    @Override
    public void setupListeners() {
        try {
            // The account and today's date are set before the spinner is built, because the
            // spinner's filters come from that account and a pick loads comments for the shared
            // date.
            teacherAccount = MISACommon.getTeacherLinkAccountObject();
            currentDate = MISACommon.getCurrentDay();
            initFilterSpinner();
            setListeners();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPrimaryCommentActivity initData");
        }
    }

    /**
     * hiển thị danh sách nhận xét các học sinh
     *
     * @param studentPrimaryComments danh sách nhận xét
     */
    @Override
    public void showComments(List<StudentPrimaryComment> studentPrimaryComments) {
        try {
            // Keeps the list as the full source for search, then shows all of it; any text still
            // in the search field is not applied to the new list.
            comments = studentPrimaryComments;
            items.clear();
            items.addAll(studentPrimaryComments);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            lnTool.setVisibility(View.VISIBLE);
            // The list and tool row become visible, and the empty state and loading dialog go
            // away.
            recyclerView.setVisibility(View.VISIBLE);
            lnNoData.setVisibility(View.GONE);
            hideLoading();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPrimaryCommentActivity getStudentCommentSuccess");
        }
    }

    /**
     * load học sinh nhận xét trong ngày
     *
     * @param checkDate ngày cân kiểm tra
     */
    private void checkDayAndLoad(Date checkDate) {
        try {
            // A holiday wins over the weekday rule: a date in a holiday range shows that holiday's
            // name even on a study day, a non-study weekday shows the weekend text, and only a
            // plain study day requests comments.
            int index = indexOfHoliday(checkDate);
            if (index > -1) {
                hideLoading();
                lnTool.setVisibility(View.GONE);
                rvData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(holidays.get(index).getHolidayName());
            } else if (!isStudyDate(checkDate)) {
                hideLoading();
                lnTool.setVisibility(View.GONE);
                rvData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(getString(R.string.weekendly));
            } else {
                lnTool.setVisibility(View.VISIBLE);
                rvData.setVisibility(View.VISIBLE);
                lnNoData.setVisibility(View.GONE);
                // The loading dialog is left for showComments or an error callback to close.
                loadComments(checkDate);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPrimaryCommentFragment checkDayToGetStudentFromService");
        }
    }

    /**
     * Hiển thị màn hình comment nhiều học sinh
     */
    private void showCommentDialog() {
        try {
            // Collects each checked visible row with its index in items. Example: checks on rows 0
            // and 3 give two students and positions [0, 3], which the dialog later hands back to
            // onCommentUpdated.
            if (items.size() > 0) {
                // list học sinh muốn nhận xét
                List<StudentPrimaryComment> primaryComments = new ArrayList<>();
                // list vị trí học sinh nhận xét
                List<Integer> positions = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof StudentPrimaryComment) {
                        StudentPrimaryComment studentComment = (StudentPrimaryComment) items.get(i);
                        if (studentComment.isCheckComment()) {
                            primaryComments.add((StudentPrimaryComment) items.get(i));
                            positions.add(i);
                        }
                    }
                }
                // Nothing opens when no row is checked, so tapping the grey finish button only
                // leaves multi-select.
                if (hasCheckedComment()) {
                    CommentPrimaryStudentFragment commentPrimaryFragment = CommentPrimaryStudentFragment.newInstance(currentDate, primaryComments, positions, this);
                    commentPrimaryFragment.showDialog(getFragmentManager());
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentCommentActivity showDialogComment");
        }
    }

    /**
     * load filter spinner
     */
    private void initFilterSpinner() {
        try {
            // Each call to buildFilterList builds a new list. The first class is selected by
            // default, and the loop finds the first filter with the same type, which is index 0.
            if (buildFilterList() != null && buildFilterList().size() > 0) {
                selectedFilter = buildFilterList().get(0);
                spinnerFilter1.setText(selectedFilter.getName());
                for (int i = 0; i < buildFilterList().size(); i++) {
                    if (buildFilterList().get(i).getType() == selectedFilter.getType()) {
                        spinnerFilter1.setPositionSelected(i);
                        break;
                    }
                }
                // The spinner gets its own freshly built copy of the filters.
                spinnerFilter1.bindItems(buildFilterList(), new MISASpinner.SpinnerListener<ItemFilter>() {
                    @Override
                    public String toDisplayText(ItemFilter item) {
                        return item.getName();
                    }

                    @Override
                    public void onItemSelected(ItemFilter item, int position) {
                        try {
                            // Picking a class stores it and reloads comments for the shared date
                            // straight away, without the holiday or study-day checks.
                            selectedFilter = item;
                            spinnerFilter1.setText(item.getName());
                            loadComments(currentDate);
                        } catch (Exception e) {
                            MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                        }
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticBinder initFilter1");
        }
    }

    /**
     * Load data filter
     */
    private List<ItemFilter> buildFilterList() {
        // Lists only classes where the teacher is not the homeroom teacher, each labelled by the
        // title_class format with the class name and typed by class id; with no such class the
        // list is empty.
        List<ItemFilter> filters = new ArrayList<>();
        try {
            if (teacherAccount != null && teacherAccount.getListClassTeachingAssignment() != null
                    && teacherAccount.getListClassTeachingAssignment().size() > 0) {
                for (ClassTeaching classTeaching : teacherAccount.getListClassTeachingAssignment()) {
                    if (!classTeaching.isHomeRoomTeacher())
                        filters.add(new ItemFilter(String.format(getString(R.string.title_class), classTeaching.getClassName()), classTeaching.getClassID()));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPrimaryCommentFragment initFilter");
        }
        return filters;
    }

    @Override
    public void onSchoolYearError() {
        // A school-year failure stops the chain before any comment request.
        hideLoading();
    }

    /**
     * load nhận xét theo ngày
     *
     * @param commentDate ngày nhận xét
     */
    private void loadComments(Date commentDate) {
        // Needs both the presenter and the parameter, so calls before showSchoolYear do nothing.
        // It fills the shared parameter with the date, selected class id and the teacher's school
        // level and employee id, then requests comments only with a network; otherwise a
        // no-network toast shows and the list keeps what it had.
        if (presenter != null && commentParameter != null) {
            commentParameter.setCommentDate(commentDate);
            commentParameter.setClassID(selectedFilter.getType());
            commentParameter.setSchoolLevel(teacherAccount.getSchoolLevel());
            commentParameter.setEmployeeID(teacherAccount.getEmployeeID());
            if (MISACommon.checkNetwork((Context) Objects.requireNonNull(getActivity()))) {
                presenter.getStudentComments(commentParameter, teacherAccount.getCompanyCode());
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.no_network));
            }
        }
    }

    @Override
    public void loadData() {
        // Starts the load chain at its first step.
        loadHolidays();
    }

    /**
     * textchange tìm kiếm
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
            // Matches students whose name, passed through replaceUnicodeHasCapital and
            // upper-cased, contains the trimmed query treated the same way. Example: a query of "
            // an " becomes "AN" and matches any name with "an" anywhere in it.
            if (!MISACommon.isNullOrEmpty(s.toString())) {
                ivClearText.setVisibility(View.VISIBLE);
                // No loaded comments shows the no-student text for any non-empty query.
                if (comments != null && comments.size() > 0) {
                    List<StudentPrimaryComment> studentPrimaryComments = new ArrayList<>();
                    for (StudentPrimaryComment primaryComment : comments) {
                        String fullName = MISACommon.replaceUnicodeHasCapital(primaryComment.getFullName());
                        if (fullName.toUpperCase().contains(MISACommon.replaceUnicodeHasCapital(s.toString().trim()).toUpperCase())) {
                            studentPrimaryComments.add(primaryComment);
                        }
                    }
                    if (studentPrimaryComments.size() > 0) {
                        items.clear();
                        items.addAll(studentPrimaryComments);
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        lnNoData.setVisibility(View.GONE);
                        // The finish toolbar stays shown over the filtered rows only while
                        // multi-select is on.
                        if (multiSelectMode) {
                            rlTool.setVisibility(View.VISIBLE);
                        } else {
                            rlTool.setVisibility(View.GONE);
                        }
                    } else {
                        // No match hides the list and the finish toolbar and shows the no-student
                        // text.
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
                // Empty text restores the full list, or an empty one when nothing has loaded yet.
                ivClearText.setVisibility(View.GONE);
                items.clear();
                // danh sách có thể chưa được tải (ví dụ ngày nghỉ)
                if (comments != null) {
                    items.addAll(comments);
                }
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        }
    }
}

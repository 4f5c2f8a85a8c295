/*
 * Shows a teacher the students for one calendar date and lets them write daily comments or mark
 * good-baby stars. initViews and setupEvents prepare the screen and ask for holidays; the holiday
 * answer reaches showHolidays, which builds the calendar and loads the current date. Picking
 * another date goes through onDateSelected and DateLoadTask back to loadStudentsForDate. The
 * presenter answers through the StudentCommentView callbacks: studentComments holds the full
 * loaded list, and items, the list the adapter shows, holds either all of it or a search-filtered
 * subset. The list has three modes (normal, fast comment with checkable rows, and good baby with
 * starrable rows), and refreshData returns it to normal; EventBus posts handled in the onEvent
 * methods update rows in place.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment;

import android.content.Intent;
import android.os.Handler;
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flipboard.bottomsheet.BottomSheetLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import app.base.BaseListActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.comment.StudentCommentPresenter;
import app.comment.StudentCommentPresenterImpl;
import app.comment.StudentCommentView;
import widget.LoadingDialog;
import comment.CommentStudentFragment;
import db.RealmController;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisap.enties.ClassBySchoolYearParameters;
import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.comment.UpdateCommentStudent;
import vn.com.cyretro.sisap.enties.devicev2.ChooseClassData;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.studentcommnet.CancelComment;
import vn.com.cyretro.sisap.enties.studentcommnet.MealSetting;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentComment;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentCommentParameter;
import vn.com.cyretro.sisap.enties.studentcommnet.UpdatelsGoodBabyParameter;
import vn.com.cyretro.sisap.enties.teacher.supervior.ClassBySchoolYearResponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.helpall.HelpAllDialog;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.comment.CommentStudentActivity;
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.itembinder.ItemStudentCommentBinder;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Acts as the click listener for every toolbar and search control and as the row binder's action
 * listener; onClick dispatches by view ID.
 */
public class StudentCommentActivity extends BaseListActivity<StudentCommentPresenter> implements StudentCommentView, View.OnClickListener, ItemStudentCommentBinder.OnCommentActionListener {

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
    @Bind(R.id.tvGoodBaby)
    public TextView tvGoodBaby;
    @Bind(R.id.tvFinish)
    public TextView tvFinish;
    @Bind(R.id.rlTool)
    public RelativeLayout rlTool;
    @Bind(R.id.vSeparateBottom)
    public View vSeparateBottom;
    @Bind(R.id.tvNoData)
    public TextView tvNoData;
    @Bind(R.id.lnNoData)
    public LinearLayout lnNoData;
    @Bind(R.id.ccvCalendar)
    public CollapsingCalendarLayout ccvCalendar;
    @Bind(R.id.bottomsheet)
    public BottomSheetLayout bottomsheet;
    @Bind(R.id.spinnerSchool)
    public MISASpinner<ItemFilter> spinnerSchool;
    @Bind(R.id.spinnerClass)
    public MISASpinner<ItemFilter> spinnerClass;
    @Bind(R.id.lnFilter)
    public LinearLayout lnFilter;
    @Bind(R.id.cvSchool)
    public CardView cvSchool;
    @Bind(R.id.cvClass)
    public CardView cvClass;
    /**
     * Static so DateLoadTask and the binders see the date being viewed; onDestroy of the last
     * live instance sets it back to null, so code that runs after that must not read it.
     */
    public static Date currentDate;
    /**
     * Incremented in initViews and decremented in onDestroy; this count decides which instance is
     * the last live one for currentDate.
     */
    private static int liveInstances = 0;
    /**
     * Request body for the student list. setupEvents builds it only when teacherAccount is
     * non-null, and getStudentsFromService overwrites its date before every fetch, and its class
     * ID as well when memberType is 0.
     */
    public StudentCommentParameter commentParameter;
    public TeacherLinkAccount teacherAccount;
    /**
     * True while rows show star toggles. refreshData reads it to decide whether each star choice
     * is copied into the student's goodbaby value, and then clears it.
     */
    public boolean isGoodBabyMode;
    /**
     * The full list from the last non-empty load. items may hold a search-filtered subset of these
     * same objects, so a flag set here is seen in the visible rows too.
     */
    public List<StudentComment> studentComments;
    public ItemStudentCommentBinder itemBinder;
    /**
     * Starts as an empty list so the comment editor can open before the presenter's meal settings
     * arrive; showMealSettings replaces it.
     */
    public List<MealSetting> mealSettings = new ArrayList<>();
    public boolean isSearchOpen;
    /**
     * Drawable IDs that showComments picks from at random for students whose avatar is 0;
     * initAvatarList fills both lists.
     */
    public List<Integer> girlAvatars;
    public List<Integer> boyAvatars;
    /**
     * Holiday ranges from the server. indexHoliday scans them and the calendar marks them; the
     * list stays null until showHolidays runs.
     */
    public List<HolidayResult> holidays;
    public LoadingDialog loadingDialog;
    /**
     * This flag and the next one hold the last state of the select-all toggle in fast-comment mode
     * and in good-baby mode; each one decides the select-all label text.
     */
    public boolean isAllCheckedComment;
    public boolean isAllCheckedGood;
    /**
     * Last study day of the week as a Calendar.DAY_OF_WEEK-style number, set by getLastStudyDay.
     * It stays 0 until then, and no weekday matches 0.
     */
    public int lastStudyDay = 0;
    public String learningDays;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read from the intent. 0 turns on the school/class filter and makes selectedClassId the class
     * sent with each fetch. Bundle.getInt returns 0 when extras exist but this key does not.
     */
    public int memberType = 1;
    public ChooseClassData chosenClass;
    /**
     * -1 stands for the all-school filter entry. Any other value is the class chosen in
     * spinnerClass or passed in KEY_CHOOSE_CLASS.
     */
    public int selectedClassId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_comment;
    }

    @Override
    public StudentCommentPresenter createPresenter() {
        return new StudentCommentPresenterImpl(this);
    }

    /**
     * One-time view setup: binds the views and EventBus, reads the intent extras into memberType
     * and selectedClassId, shows the help dialog on first use and, when memberType is 0, builds
     * the school filter spinner. No student data is requested here until the user picks a filter
     * entry.
     */
    @Override
    public void initViews() {
        // Paired with the decrement in onDestroy.
        liveInstances++;
        ButterKnife.bind(this);
        // Must stay paired with the unregister in onDestroy. While registered, the onEvent methods
        // receive StudentComment, CancelComment and UpdateCommentStudent posts.
        EventBus.getDefault().register(this);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipe1);
        // bindListeners below uses swipeRefreshLayout without this check, so the layout needs a
        // view with the mSwipe1 ID.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
        }
        teacherAccount = MISACommon.getTeacherLinkAccountObject();

        // bindListeners reads the fields set by ButterKnife.bind, so it must run after the bind
        // above.
        bindListeners();
        ccvCalendar.setTitle(getString(R.string.comment));
        ccvCalendar.setFullStatusBar(this);
        ccvCalendar.configure(0);
        ccvCalendar.setToolbarIconsEnabled(true);

        if (getIntent().getExtras() != null) {
            memberType = getIntent().getExtras().getInt("MemberType");
            String dataClassID = getIntent().getExtras().getString("KEY_CHOOSE_CLASS");
            // The extra is JSON for a ChooseClassData. A null or -1 class ID leaves
            // selectedClassId at -1, the all-school value.
            if (!MISACommon.isNullOrEmpty(dataClassID)) {
                chosenClass = GsonHelper.getInstance().fromJson(dataClassID, ChooseClassData.class);
                if (chosenClass.getClassID() != null && !chosenClass.getClassID().equals(-1)) {
                    selectedClassId = chosenClass.getClassID();
                }
            }
        }


        // The help record stored under key "1" remembers whether the comment help has been shown.
        // Setting the flag and saving it makes later launches skip the dialog.
        ShowHelpAll showHelpAllObj = RealmController.getInstance().getShowHelp("1");

        // The dialog is shown only when this screen's flag is still unset and the cached
        // KEY_FIRST_SHOW_HELP_ALL flag is true.
        if (!showHelpAllObj.isComment() && MISACache.getInstance().getBooleanValue("KEY_FIRST_SHOW_HELP_ALL"))  {
            HelpAllDialog dialog = new HelpAllDialog();
            dialog.showDialog(getSupportFragmentManager());

            showHelpAllObj.setComment(true);
            RealmController.getInstance().saveShowHelp(showHelpAllObj);
        }


        // Only memberType 0 gets the filter row. The class card is visible only when a class was
        // passed in or when "by class" is chosen.
        if(memberType == 0)
        {
            lnFilter.setVisibility(View.VISIBLE);
            cvClass.setVisibility(View.GONE);
            //bind data spinner
            List<ItemFilter> filters = new ArrayList<>();
            // Type -1 marks the all-school entry and type 1 the by-class entry; onItemSelected
            // branches on this type, not on the position.
            filters.add(new ItemFilter(getString(R.string.all_school), -1));
            filters.add(new ItemFilter(getString(R.string.by_class), 1));

            //Bind default spinnerSchool
            if(this.selectedClassId == -1)
            {
                spinnerSchool.setText(filters.get(0).getName());
                spinnerSchool.setPositionSelected(0);

                //set selectedClassId >> api need this parameter to get data
                this.selectedClassId = -1;
            }
            else {
                spinnerSchool.setText(filters.get(1).getName());
                spinnerSchool.setPositionSelected(1);
                cvClass.setVisibility(View.VISIBLE);
            }


            // Choosing "all school" resets selectedClassId to -1 and reloads right away. Choosing
            // "by class" only asks for the class list; showClasses then picks a class and starts
            // the load.
            spinnerSchool.bindItems(filters, new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter itemFilter) {
                    return itemFilter.getName();
                }

                @Override
                public void onItemSelected(ItemFilter itemFilter, int position) {
                    if (itemFilter.getType() == -1) {
                        cvClass.setVisibility(View.GONE);

                        //when select fillter school => change selectedClassID
                        selectedClassId = -1;
                        reloadStudents();
                    } else {
                        cvClass.setVisibility(View.VISIBLE);
                        ClassBySchoolYearParameters classesParameter = new ClassBySchoolYearParameters();
                        classesParameter.setSchoolYear(getTeacherAccount().getSchoolYear());
                        presenter.getClassesBySchoolYear(classesParameter);
                    }
                    spinnerSchool.setText(itemFilter.getName());
                    spinnerSchool.setPositionSelected(position);
                }
            });
        }
        else lnFilter.setVisibility(View.GONE);


    }

    private TeacherLinkAccount getTeacherAccount() {
        return teacherAccount;
    }

    /**
     * Wires every clickable control to onClick, the search box to SearchTextWatcher, the
     * calendar's left icon to the help screen and pull-to-refresh to onSwipeRefresh.
     */
    public final void bindListeners() {
        ivSearch.setOnClickListener(this);
        ivClearText.setOnClickListener(this);
        tvCancelSearch.setOnClickListener(this);
        etSearch.addTextChangedListener(new SearchTextWatcher());
        tvFastComment.setOnClickListener(this);
        tvCancels.setOnClickListener(this);
        tvSelectAll.setOnClickListener(this);
        tvFinish.setOnClickListener(this);
        tvGoodBaby.setOnClickListener(this);
        ccvCalendar.setOnClickIconLeft(this::openHelpFromCalendar);
        swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
    }

    private void openHelpFromCalendar(View v) {
        MISACommon.disableView(v);

        MISACommon.openHelpAll(CommonEnum.NameActivityHelp.Comment.getValue(), this);
    }

    /**
     * Stops the refresh spinner at once and re-sends the comment settings. This method does not
     * start a student fetch.
     */
    private void onSwipeRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        presenter.saveCommentSetting(commentParameter);
    }

    /**
     * One binder instance serves every StudentComment row. It is kept in itemBinder and calls back
     * into this activity through OnCommentActionListener.
     */
    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        itemBinder = new ItemStudentCommentBinder(this);
        adapter.register(StudentComment.class, itemBinder);
    }

    /**
     * Reads memberType and selectedClassId, which initViews fills from the intent. Builds
     * commentParameter and then asks for holidays; the holiday answer in showHolidays sets up the
     * calendar and loads the first date.
     */
    @Override
    public void setupEvents() {

        try {
            // A class passed in the intent needs the class list, so that showClasses can select it
            // and load its students.
            if (memberType == 0 && this.selectedClassId != -1) {
                //getClassBySchoolYear
                ClassBySchoolYearParameters classesParameter = new ClassBySchoolYearParameters();
                classesParameter.setSchoolYear(getTeacherAccount().getSchoolYear());
                presenter.getClassesBySchoolYear(classesParameter);
            }
            //init list avatar
            girlAvatars = new ArrayList<>();
            boyAvatars = new ArrayList<>();
            loadingDialog = new LoadingDialog(this);
            initAvatarList();
            // Starts at today; setupCalendar later clamps this into the school year's range.
            currentDate = MISACommon.getCurrentDay();
            if (teacherAccount != null) {
                commentParameter = new StudentCommentParameter();
                commentParameter.setEmployeeID(teacherAccount.getEmployeeID());
                commentParameter.setSchoolLevel(teacherAccount.getSchoolLevel());
                commentParameter.setSchoolYear(String.valueOf(teacherAccount.getSchoolYear()));
                // The homeroom class is used whenever any assignment is a homeroom one; otherwise
                // the first assignment's class is used. With no assignments setClassID is never
                // called, and updateGoodBaby then falls back to the account's class list.
                if (teacherAccount.getListClassTeachingAssignment() != null && teacherAccount.getListClassTeachingAssignment().size() > 0) {
                    boolean isHomeRoomTeacher = false;
                    for (ClassTeaching classTeaching : teacherAccount.getListClassTeachingAssignment()) {
                        if (classTeaching.isHomeRoomTeacher()) {
                            isHomeRoomTeacher = true;
                            break;
                        }
                    }
                    if (isHomeRoomTeacher) {
                        commentParameter.setClassID(teacherAccount.getHomeRoomClassID());
                    } else {
                        commentParameter.setClassID(teacherAccount.getListClassTeachingAssignment().get(0).getClassID());
                    }
                }
            }
            // getHoliday shows the loading dialog. The holiday or student callbacks close it
            // later.
            getHoliday();
            presenter.saveCommentSetting(commentParameter);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity ");
        }

    }

    /**
     * Presenter success for updateGoodBaby. isGoodBabyMode is still true at this point, so
     * refreshData copies each star choice into goodbaby before it leaves the mode.
     */
    @Override
    public void onGoodBabyUpdated() {
        refreshData();
        hideLoading();
    }

    @Override
    public void showMealSettings(List<MealSetting> mealSettings) {
        this.mealSettings = mealSettings;
    }

    /**
     * init avatar
     */
    public final void initAvatarList() {
        try {
            // Two boy drawables and three girl drawables; showComments chooses among them with
            // Random.
            boyAvatars.add(R.drawable.ic_avatar_boy_1);
            boyAvatars.add(R.drawable.ic_avatar_boy_2);

            girlAvatars.add(R.drawable.ic_avatar_girl_1);
            girlAvatars.add(R.drawable.ic_avatar_girl_2);
            girlAvatars.add(R.drawable.ic_avatar_girl_3);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity initListAvatar");
        }

    }

    /**
     * API LẤY DANH SÁCH LỚP HỌC
     */
    @Override
    public void showClasses(List<ClassBySchoolYearResponse> classes) {
        try {
            List<ItemFilter> classList = new ArrayList<>();
            ItemFilter itemFilter;
            // Index of the preselected class in the response. It stays 0 when that class is
            // missing, so the first class is chosen instead.
            int positionFilter = 0;
            if (classes != null && classes.size() > 0) {
                for (int i = 0; i < classes.size(); i++) {
                    if (this.selectedClassId != -1 && this.selectedClassId == classes.get(i).getClassID())
                        positionFilter = i;
                    itemFilter = new ItemFilter(classes.get(i).getClassName(), classes.get(i).getClassID());
                    classList.add(itemFilter);
                }
            }


            //SETUP SPINNER
            if (this.selectedClassId == -1) {
                // With no class chosen yet, the first class is selected. Both branches read
                // classList.get, so an empty or null response throws here, and the catch only logs
                // it: no load starts and no listener is bound.
                spinnerClass.setText(String.format(getString(R.string.class_student), classList.get(0).getName()));
                spinnerClass.setPositionSelected(0);
                // Each ItemFilter built above carries the class ID as its type, so that ID becomes
                // selectedClassId.
                this.selectedClassId = classList.get(0).getType();
            } else {
                spinnerClass.setText(String.format(getString(R.string.class_student), classList.get(positionFilter).getName()));
                spinnerClass.setPositionSelected(positionFilter);
                this.selectedClassId = classList.get(positionFilter).getType();
            }
            // The first load for the selected class comes from here, before the spinner listener
            // is bound, and not from onItemSelected.
            getStudentsFromService();


            spinnerClass.bindItems(classList, new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter fillter) {
                    return String.format(getString(R.string.class_student), fillter.getName());
                }

                @Override
                public void onItemSelected(ItemFilter itemFilter, int i) {
                    // Every pick sets selectedClassId and loads again for the chosen class at
                    // currentDate.
                    spinnerClass.setText(String.format(getString(R.string.class_student), itemFilter.getName()));
                    spinnerClass.setPositionSelected(i);
                    selectedClassId = itemFilter.getType();

                    reloadStudents();
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    private void reloadStudents() {
        //Call api to get data
        getStudentsFromService();

    }

    /**
     * Dismisses only a dialog that exists and is showing, so callers do not need to check its
     * state.
     */
    public void hideLoading() {
        if (loadingDialog != null
                && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * hiển thị lịch
     */
    public final void setupCalendar() {
        try {
            // STUDY_IN_WEEK lists the study days as one string, and DATE_START and DATE_END bound
            // the school year. When either bound is missing the method returns before clamping the
            // date or attaching the date listener, so taps on the calendar change nothing here.
            learningDays = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
            if (MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_START")) || MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("DATE_END")))
                return;
            Calendar calendar = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            Date dateStart;
            Date dateEnd;

            dateStart = MISACommon.convertStringToDate(MISACache.getInstance().getStringValue("DATE_START"), "yyyy-MM-dd'T'HH:mm:ss");
            dateEnd = MISACommon.convertStringToDate(MISACache.getInstance().getStringValue("DATE_END"), "yyyy-MM-dd'T'HH:mm:ss");

            // Clamps currentDate into [dateStart, dateEnd]. A today after the year's end becomes
            // dateEnd, and a today before its start becomes dateStart; the end check runs first.
            if (currentDate.getTime() > dateEnd.getTime()) {
                currentDate = dateEnd;
            }
            if (currentDate.getTime() < dateStart.getTime()) {
                currentDate = dateStart;
            }
            // displayView reads currentDate, so it must run after the two clamping checks.
            displayView();
            startDate.setTime(dateStart);
            endDate.setTime(dateEnd);
            calendar.setTime(currentDate);

            // sét lịch với ký hiệu học theo ngày
            ccvCalendar.setLearningDate(learningDays);
            // sét lịch với ngày nghỉ
            ccvCalendar.setHoliday(holidays);

            // The date listener is attached last, after the study days and holidays are set on the
            // calendar.
            ccvCalendar.setOnDateSelectedListener(this::onDateSelected);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity setupCalendar");
        }
    }

    /**
     * Stores the date first, because refreshData and the delayed task both read currentDate. The
     * selection modes are reset at once; the redraw and the fetch run about 500 ms later through
     * DateLoadTask on this thread's Handler. Picking several dates quickly posts one task per
     * pick, and each task loads its own date.
     */
    private void onDateSelected(Date date) {
        currentDate = date;

        if (isSearchOpen) {
            endSearchAnimation();
        }
        refreshData();
        //Present check then get student by date
        new Handler().postDelayed(new DateLoadTask(StudentCommentActivity.this, date), 500);
    }

    /**
     * Presenter success for the student list. The holiday check comes before the study-day check,
     * so a holiday on a study day shows the holiday name. Only non-empty data replaces
     * studentComments; an empty list keeps the old students and shows the no-data panel with
     * whatever text it last had.
     */
    @Override
    public void showComments(List<StudentComment> data) {
        try {
            int indexHoliday = indexHoliday(currentDate);
            if (indexHoliday > -1) {
                recyclerView.setVisibility(View.GONE);
                lnTool.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(holidays.get(indexHoliday).getHolidayName());
            } else {
                //nếu không phải ngày học: Hiển thị thông báo cuối tuần
                if (!isStudyDate(currentDate)) {
                    recyclerView.setVisibility(View.GONE);
                    lnTool.setVisibility(View.GONE);
                    lnNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText(getString(R.string.weekendly));
                } else {
                    if (data != null && data.size() > 0) {
                        lnTool.setVisibility(View.VISIBLE);
                        rvData.setVisibility(View.VISIBLE);
                        lnNoData.setVisibility(View.GONE);

                        this.studentComments = data;
                        // Every student gets the same last-week flag, taken from currentDate.
                        if (isInLastWeek()) {
                            for (StudentComment studentComment : data) {
                                studentComment.setLastWeek(true);
                            }
                        } else {
                            for (StudentComment studentComment : data) {
                                studentComment.setLastWeek(false);
                            }
                        }

                        // Only students whose avatar is 0 get one, and any gender other than Boy
                        // gets a girl avatar. Each load brings new objects and picks again, so a
                        // student's avatar can differ between loads.
                        Random r = new Random();
                        for (StudentComment studentComment : data) {
                            if (studentComment.getAvatar() == 0) {
                                if (studentComment.getGender() == CommonEnum.EnumGender.Boy.getValue()) {
                                    int position = r.nextInt(boyAvatars.size());
                                    studentComment.setAvatar(boyAvatars.get(position));
                                } else {
                                    int position = r.nextInt(girlAvatars.size());
                                    studentComment.setAvatar(girlAvatars.get(position));
                                }
                            }
                        }

                        // thêm dữ liệu vào list hiển thị
                        items.clear();
                        // An open search keeps filtering the new data. The name and the trimmed
                        // query both go through replaceUnicodeHasCapital and are upper-cased, and
                        // a row is kept when the name contains the query.
                        if (MISACommon.isNullOrEmpty(etSearch.getText().toString())) {
                            items.addAll(data);
                        } else {
                            for (StudentComment student : data) {
                                if (MISACommon.replaceUnicodeHasCapital(student.getFullName()).toUpperCase().contains(MISACommon.replaceUnicodeHasCapital(etSearch.getText().toString().trim()).toUpperCase()))
                                    items.add(student);
                            }
                        }
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);

                        // A null goodbaby value counts as good, and so does 1; any other value
                        // does not. This runs over all of studentComments, including rows hidden
                        // by the search.
                        for (StudentComment studentComment : studentComments) {
                            if (studentComment.isGoodbaby() != null && studentComment.isGoodbaby() != 1) {
                                studentComment.setGood(false);
                            } else {
                                studentComment.setGood(true);
                            }
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        lnNoData.setVisibility(View.VISIBLE);
                    }
                }

            }

            // Called directly rather than through hideLoading, so loadingDialog must already
            // exist; setupEvents creates it.
            loadingDialog.dismiss();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity getStudentCommentSuccess");
        }
    }

    /**
     * Compares currentDate's Calendar.DAY_OF_WEEK (Sunday 1 to Saturday 7) with lastStudyDay. The
     * minus-7 case lets a stored 8 match Sunday, since 8 - 7 = 1. With lastStudyDay 6 only Fridays
     * return true, and with 0 no day does.
     */
    public boolean isInLastWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        if (weekDay == lastStudyDay || weekDay == lastStudyDay - 7) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Kiểm tra ngày đó có phải ngày học không
     */
    public final boolean isStudyDate(Date selectedDate) {
        try {
            if (selectedDate != null) {
                String checkDate = "";
                Calendar c = Calendar.getInstance();
                c.setTime(selectedDate);
                // Maps the weekday to its DayInWeek string and tests it as a substring of
                // STUDY_IN_WEEK. A null date, an unmatched weekday or any exception gives false.
                switch (c.get(Calendar.DAY_OF_WEEK)) {
                    case Calendar.SUNDAY:
                        checkDate = CommonEnum.DayInWeek.Sunday.getString();
                        break;
                    case Calendar.MONDAY:
                        checkDate = CommonEnum.DayInWeek.Monday.getString();
                        break;
                    case Calendar.TUESDAY:
                        checkDate = CommonEnum.DayInWeek.Tuesday.getString();
                        break;
                    case Calendar.WEDNESDAY:
                        checkDate = CommonEnum.DayInWeek.Wednesday.getString();
                        break;
                    case Calendar.THURSDAY:
                        checkDate = CommonEnum.DayInWeek.Thursday.getString();
                        break;
                    case Calendar.FRIDAY:
                        checkDate = CommonEnum.DayInWeek.Friday.getString();
                        break;
                    case Calendar.SATURDAY:
                        checkDate = CommonEnum.DayInWeek.Saturday.getString();
                        break;
                }
                if (!MISACommon.isNullOrEmpty(checkDate)) {
                    return (MISACache.getInstance().getStringValue("STUDY_IN_WEEK", "").contains(checkDate));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckActivity isStudyDate");
        }
        return false;
    }

    /**
     * API LẤY DANH SÁCH HỌC SINH
     */
    public final void getStudentsFromService() {

        try {
            // Needs commentParameter, teacherAccount and loadingDialog from setupEvents; if any of
            // them is null, the call throws and the catch only logs it.
            loadingDialog.show();
            // The date is sent with milliseconds, while openCommentEditor formats the same date
            // without them.
            commentParameter.setCurrentDate(MISACommon.convertDateToString(currentDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
            // When memberType is 0, the filter choice overrides the class set in setupEvents, and
            // -1 is sent as-is when "all school" is selected.
            if (memberType == 0) {
                commentParameter.setClassID(this.selectedClassId);
            }
            String companyCode = teacherAccount.getCompanyCode();
            presenter.getStudentComments(commentParameter, companyCode);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity getListStudentFromService");
        }

    }

    /**
     * Does nothing while presenter is null. The answer arrives in showHolidays or onHolidaysEmpty.
     */
    public final void getHoliday() {
        try {
            if (presenter != null) {
                loadingDialog.show();
                SchoolYearParameter schoolYearParameter = new SchoolYearParameter();
                schoolYearParameter.setSchoolYear(teacherAccount.getSchoolYear());
                presenter.getHolidays(schoolYearParameter);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " TimeTableByMonthActivity getHoliday");
        }

    }

    /**
     * tìm index ngày nghỉ trong list
     */
    public final int indexHoliday(Date date) {
        if (date != null) {
            try {
                // Returns the first holiday whose range holds date, with both ends inclusive and
                // compared in milliseconds, so a date exactly equal to toDate still counts. A null
                // date gives -1, and so does a null holidays list, through the caught exception.
                for (int i = 0; i < holidays.size(); i++) {

                    HolidayResult holidayResult = holidays.get(i);
                    Date tempStartDate = MISACommon.convertStringToDate(holidayResult.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss");
                    Date tempEndDate = MISACommon.convertStringToDate(holidayResult.getToDate(), "yyyy-MM-dd'T'HH:mm:ss");
                    if (date.getTime() >= tempStartDate.getTime() && date.getTime() <= tempEndDate.getTime()) {
                        return i;
                    }
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, " StudentCheckActivity indexHoliday");
            }
        }
        return -1;
    }

    /**
     * Binder callback after a row checkbox changes in fast-comment mode. It recomputes the
     * select-all label and the Finish colour from items, the visible rows.
     */
    @Override
    public void onCheckChanged() {
        try {
            isAllCheckedComment = isAllCheckedInList();

            if (isAllCheckedComment) {
                tvSelectAll.setText(getString(R.string.cancel_check_all));
            } else {
                tvSelectAll.setText(getString(R.string.select_all));
            }
            if (hasAnyChecked()) {
                tvFinish.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                tvFinish.setTextColor(getResources().getColor(R.color.colorGray));
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity checkAllStudent");
        }

    }

    /**
     * True when every visible StudentComment is checked; an empty items list counts as all
     * checked.
     */
    public final boolean isAllCheckedInList() {
        boolean isAllCheck = true;
        if (items.size() > 0) {
            for (Object item : items) {
                if (item instanceof StudentComment) {
                    if (!((StudentComment) item).isCheckComment()) {
                        isAllCheck = false;
                        break;
                    }
                }
            }
        }
        return isAllCheck;
    }

    /**
     * Unlike hasAnyChecked, this scans all of studentComments, so starred rows hidden by a search
     * also count.
     */
    public final boolean hasGoodChecked() {
        boolean isCheck = false;
        if (studentComments.size() > 0) {
            for (StudentComment studentComment : studentComments) {
                if (studentComment.isGood()) {
                    isCheck = true;
                    break;
                }
            }
        }
        return isCheck;
    }

    /**
     * Checks only the visible rows in items, and returns false for an empty list.
     */
    public final boolean hasAnyChecked() {
        boolean isCheck = false;
        if (items.size() > 0) {
            for (Object item : items) {
                if (item instanceof StudentComment) {
                    if (((StudentComment) item).isCheckComment()) {
                        isCheck = true;
                        break;
                    }
                }
            }
        }
        return isCheck;
    }

    @Override
    public void onException() {
        hideLoading();
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    /**
     * Only closes the dialog; calendar setup and the first load happen in showHolidays.
     */
    @Override
    public void onHolidaysEmpty() {
        loadingDialog.dismiss();
    }

    @Override
    public void onClassesFailed() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    /**
     * Unlike the empty branch in showComments, this also hides rlTool and sets the no-student
     * text.
     */
    @Override
    public void onEmptyComments() {
        try {
            hideLoading();
            lnTool.setVisibility(View.GONE);
            rvData.setVisibility(View.GONE);
            rlTool.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
            tvNoData.setText(getString(R.string.no_student));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Static entry that DateLoadTask uses to redraw for currentDate before the load.
     */
    public static void redisplayView(final StudentCommentActivity activity) {
        activity.displayView();
    }

    /**
     * Runs the load immediately; the delay comes from the Handler that posted DateLoadTask.
     */
    public static void scheduleLoadForDate(final StudentCommentActivity activity, final Date date) {
        activity.loadStudentsForDate(date);
    }

    /**
     * Uses the same holiday-then-weekend order as showComments, but decides before fetching.
     * Holidays and non-study days never reach the server, and the loading dialog is closed
     * directly.
     */
    public final void loadStudentsForDate(Date date) {
        try {
            int indexHoliday = indexHoliday(date);
            if (indexHoliday > -1) {
                hideLoading();
                lnTool.setVisibility(View.GONE);
                rvData.setVisibility(View.GONE);
                rlTool.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(holidays.get(indexHoliday).getHolidayName());

            } else {
                //nếu không phải ngày học: Hiển thị thông báo cuối tuần
                if (!isStudyDate(date)) {
                    hideLoading();
                    lnTool.setVisibility(View.GONE);
                    rvData.setVisibility(View.GONE);
                    rlTool.setVisibility(View.GONE);
                    lnNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText(getString(R.string.weekendly));
                } else {
                    //Nếu là ngày học: Gọi API lấy dữ liệu
                    getStudentsFromService();
                }
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentPrimaryCommentFragment checkDayToGetStudentFromService");
        }
    }

    /**
     * Returns the list to normal mode. Select-all is hidden, and on the last study day of the week
     * the tool row shows only the good-baby button. When Finish leads here through
     * onGoodBabyUpdated the stars are copied into goodbaby (starred 1, otherwise 0). tvCancels
     * clears isGoodBabyMode first, so its stars are dropped, and the next clickGoodBaby rebuilds
     * them from goodbaby.
     */
    public final void refreshData() {
        try {
            tvSelectAll.setVisibility(View.GONE);
            if (isInLastWeek()) {
                rlTool.setVisibility(View.VISIBLE);
                tvCancels.setVisibility(View.GONE);
                tvGoodBaby.setVisibility(View.VISIBLE);
                tvFinish.setVisibility(View.GONE);
            } else {
                rlTool.setVisibility(View.GONE);
            }
            //update data
            if (studentComments.size() > 0) {
                // Needs studentComments from a non-empty load. Before such a load the size check
                // above throws, the catch only logs it, and the notify below is skipped.
                for (StudentComment studentComment : studentComments) {
                    studentComment.setMutilComment(false);
                    studentComment.setCheckComment(false);
                    studentComment.setCheckGoodBaby(false);
                    if (isGoodBabyMode) {
                        if (studentComment.isGood()) {
                            studentComment.setGoodbaby(1);
                        } else {
                            studentComment.setGoodbaby(0);
                        }
                    }
                }
            }
            isGoodBabyMode = false;
            rvData.getAdapter().notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity refreshData");
        }

    }

    /**
     * Sends one request for the whole class: the IDs of the students without a star, joined with
     * ';'. For example, students 11 (starred), 12 and 13 (not starred) give "12;13;", which is
     * trimmed to "12;13"; if every student is starred, an empty string is sent. The account is
     * read again here instead of from teacherAccount.
     */
    public final void updateGoodBaby() {
        try {
            StringBuilder idNoTick = new StringBuilder();

            if (this.studentComments.size() > 0)
                for (StudentComment studentComment : studentComments) {
                    if (!studentComment.isGood()) {
                        idNoTick.append(studentComment.getStudentID()).append(";");
                    }
                }

            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            UpdatelsGoodBabyParameter updatelsGoodBabyParameter = new UpdatelsGoodBabyParameter();
            updatelsGoodBabyParameter.setEmployeeID(teacherLinkAccount.getEmployeeID());
            updatelsGoodBabyParameter.setSchoolYear(teacherLinkAccount.getSchoolYear());
            // The class sent is the one the list was loaded for; only when none was set is the
            // account's class ID read, and Integer.valueOf throws if it holds more than one number.
            if (commentParameter != null && commentParameter.getClassID() != 0) {
                updatelsGoodBabyParameter.setClassID(commentParameter.getClassID());
            } else {
                updatelsGoodBabyParameter.setClassID(Integer.valueOf(teacherLinkAccount.getListClassID()));
            }
            // Lấy thời gian cho phần chọn bé ngoan
            updatelsGoodBabyParameter.setCommentDate(currentDate);
            if (MISACommon.isNullOrEmpty(idNoTick.toString())) {
                updatelsGoodBabyParameter.setBadBabyID("");
            } else {
                // Every appended ID ends with ';', so this drops the final separator.
                if (idNoTick.toString().substring(idNoTick.length() - 1).equals(";")) {
                    idNoTick.deleteCharAt(idNoTick.length() - 1);
                }
                updatelsGoodBabyParameter.setBadBabyID(idNoTick.toString());
            }
            // Success calls onGoodBabyUpdated and failure calls onGoodBabyUpdateFailed; both close
            // the dialog.
            showProgress();
            presenter.updateGoodBaby(updatelsGoodBabyParameter, teacherLinkAccount.getCompanyCode());

        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity callUpdateGoodBaby");
        }
    }

    @Override
    public void onGoodBabyUpdateFailed() {
        hideLoading();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    /**
     * True when every student has a star; an empty list counts as all starred.
     */
    public final boolean isAllGood() {
        boolean isAllChecked = true;
        if (studentComments.size() > 0) {
            for (StudentComment studentComment : studentComments) {
                if (!studentComment.isGood()) {
                    isAllChecked = false;
                    break;
                }
            }
        }
        return isAllChecked;
    }

    /**
     * Redraws the controls for currentDate without loading data. The weekday number is looked for
     * as a digit inside STUDY_IN_WEEK, with Sunday moved from 1 to 8, so Monday tests "2" and
     * Sunday tests "8". A study day also leaves good-baby mode.
     */
    public final void displayView() {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            if (dayOfWeek == Calendar.SUNDAY) {
                // After this remap "1" is never looked for.
                dayOfWeek = 8;
            }
            String listDateInWeek = MISACache.getInstance().getStringValue("STUDY_IN_WEEK");
            if (listDateInWeek.contains(String.valueOf(dayOfWeek))) {
                tvFastComment.setVisibility(View.VISIBLE);
                tvSelectAll.setVisibility(View.GONE);
                lnTool.setVisibility(View.VISIBLE);
                rvData.setVisibility(View.VISIBLE);
                isGoodBabyMode = false;
                if (isInLastWeek()) {
                    rlTool.setVisibility(View.VISIBLE);
                    tvGoodBaby.setVisibility(View.VISIBLE);
                    tvCancels.setVisibility(View.GONE);
                    tvFinish.setVisibility(View.GONE);
                } else {
                    rlTool.setVisibility(View.GONE);
                }
            } else {
                tvFastComment.setVisibility(View.GONE);
                lnTool.setVisibility(View.GONE);
                rvData.setVisibility(View.GONE);
                lnNoData.setVisibility(View.VISIBLE);
                tvNoData.setText(getString(R.string.weekendly));
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity displayView");
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Binder callback for one row's comment action; the rows and positions are passed on to the
     * editor exactly as the binder gives them.
     */
    @Override
    public void onAddComment(List<StudentComment> data, List<Integer> position) {
        try {
            openCommentEditor(data, position);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity commentStudent");
        }

    }

    /**
     * Star-mode counterpart of onCheckChanged: the label and the Finish colour come from all of
     * studentComments.
     */
    @Override
    public void onStarChanged() {
        isAllCheckedGood = isAllGood();
        if (isAllCheckedGood) {
            tvSelectAll.setText(getString(R.string.cancel_check_all));
        } else {
            tvSelectAll.setText(getString(R.string.select_all));
        }
        if (hasGoodChecked()) {
            tvFinish.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            tvFinish.setTextColor(getResources().getColor(R.color.colorGray));
        }

    }

    @Override
    public void showMessage(String messageError) {
        hideLoading();
        MISACommon.showToastError(this, messageError);
    }

    /**
     * lastStudyDay is computed first because displayView inside setupCalendar reads it. holidays
     * must be stored before setupCalendar, which passes them to the calendar. Without a network
     * the first load is skipped.
     */
    @Override
    public void showHolidays(List<HolidayResult> data) {
        getLastStudyDay();
        this.holidays = data;
        // khởi tạo lịch
        setupCalendar();

        if (MISACommon.checkNetwork(this)) {
            loadStudentsForDate(currentDate);
        }
    }

    /**
     * Checks Monday through Sunday in that order and keeps the last day found, so Sunday wins
     * whenever it is listed; a week listing Monday to Friday ends with Friday's value. Each day's
     * string is parsed with Integer.valueOf, and if one is not a number the exception stops the
     * scan and keeps the last value set before it.
     */
    public final void getLastStudyDay() {
        try {
            if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("STUDY_IN_WEEK"))) {
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Monday.getString())) {
                    lastStudyDay = Integer.valueOf(CommonEnum.DayInWeek.Monday.getString());
                }
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Tuesday.getString())) {
                    lastStudyDay = Integer.valueOf(CommonEnum.DayInWeek.Tuesday.getString());
                }
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Wednesday.getString())) {
                    lastStudyDay = Integer.valueOf(CommonEnum.DayInWeek.Wednesday.getString());
                }
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Thursday.getString())) {
                    lastStudyDay = Integer.valueOf(CommonEnum.DayInWeek.Thursday.getString());
                }
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Friday.getString())) {
                    lastStudyDay = Integer.valueOf(CommonEnum.DayInWeek.Friday.getString());
                }
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Saturday.getString())) {
                    lastStudyDay = Integer.valueOf(CommonEnum.DayInWeek.Saturday.getString());
                }
                if (MISACache.getInstance().getStringValue("STUDY_IN_WEEK").contains(CommonEnum.DayInWeek.Sunday.getString())) {
                    lastStudyDay = Integer.valueOf(CommonEnum.DayInWeek.Sunday.getString());
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity getDayLastWeek");
        }
    }

    /**
     * Unlike getStudentsFromService, this checks loadingDialog for null first.
     */
    public void showProgress() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * Hides the list and shows the no-data panel; the panel's text is left as it was.
     */
    @Override
    public void onUnknownError() {
        loadingDialog.dismiss();
        recyclerView.setVisibility(View.GONE);
        lnNoData.setVisibility(View.VISIBLE);
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.ivSearch:
                    startSearchAnimation();
                    break;
                case R.id.ivClearText:
                    clearSearch();
                    break;
                // Cancelling the search also leaves any fast-comment or good-baby mode.
                case R.id.tvCancelSearch:
                    endSearchAnimation();
                    refreshData();
                    break;
                case R.id.tvFastComment:
                    startFastComment();
                    break;
                case R.id.tvSelectAll:
                    selectAllAndUnSelectAll();
                    break;
                case R.id.tvGoodBaby:
                    clickGoodBaby();
                    break;
                // Clears the mode before refreshData, so unsaved stars are not copied into
                // goodbaby.
                case R.id.tvCancels:
                    isGoodBabyMode = false;
                    refreshData();
                    break;
                // Finish sends the stars in good-baby mode; in any other mode it opens the editor
                // for the checked rows.
                case R.id.tvFinish:
                    if (isGoodBabyMode) {
                        updateGoodBaby();
                    } else {
                        showDialogComment();
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity onClick");
        }

    }

    /**
     * Enters good-baby mode. Each row shows a star toggle preset from goodbaby (null or 1 means
     * starred), fast-comment checkboxes are turned off, and the tool row shows Cancel and Finish.
     * Finish is greyed first and then recoloured once hasGoodChecked is known.
     */
    public final void clickGoodBaby() {
        try {
            if (isSearchOpen) {
                endSearchAnimation();
            }
            isGoodBabyMode = true;
            if (studentComments.size() > 0) {
                for (StudentComment studentComment : studentComments) {
                    studentComment.setCheckGoodBaby(true);
                    studentComment.setMutilComment(false);
                    if (studentComment.isGoodbaby() != null && studentComment.isGoodbaby() != 1) {
                        studentComment.setGood(false);
                    } else {
                        studentComment.setGood(true);
                    }
                }
            }
            rvData.getAdapter().notifyDataSetChanged();
            rlTool.setVisibility(View.VISIBLE);
            tvCancels.setVisibility(View.VISIBLE);
            tvGoodBaby.setVisibility(View.GONE);
            tvFinish.setVisibility(View.VISIBLE);
            tvFinish.setTextColor(getResources().getColor(R.color.colorGray));
            tvFastComment.setVisibility(View.GONE);
            tvSelectAll.setVisibility(View.VISIBLE);
            if (isAllGood()) {
                tvSelectAll.setText(getString(R.string.cancel_check_all));
            } else {
                tvSelectAll.setText(getString(R.string.select_all));
            }
            if (hasGoodChecked()) {
                tvFinish.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                tvFinish.setTextColor(getResources().getColor(R.color.colorGray));
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity clickGoodBaby");
        }

    }

    /**
     * Clears the query and shows all of studentComments again, so studentComments must not be
     * null.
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
     * Toggles all rows in the current mode. In good-baby mode the new state is the opposite of
     * isAllGood over all students. In fast-comment mode it flips isAllCheckedComment and touches
     * only visible rows; when checking, rows whose commentType is Allow or UnAllow are set
     * unchecked instead.
     */
    public final void selectAllAndUnSelectAll() {
        try {
            if (isGoodBabyMode) {
                isAllCheckedGood = !isAllGood();
                if (isAllCheckedGood) {
                    if (studentComments.size() > 0) {
                        for (StudentComment studentComment : studentComments) {
                            studentComment.setGood(true);
                        }
                    }
                    tvSelectAll.setText(getString(R.string.cancel_check_all));
                } else {
                    if (studentComments.size() > 0) {
                        for (StudentComment studentComment : studentComments) {
                            studentComment.setGood(false);
                        }
                    }
                    tvSelectAll.setText(getString(R.string.select_all));

                }
                rvData.getAdapter().notifyDataSetChanged();
                if (hasGoodChecked()) {
                    tvFinish.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    tvFinish.setTextColor(getResources().getColor(R.color.colorGray));
                }
            } else {
                isAllCheckedComment = !isAllCheckedComment;
                if (isAllCheckedComment) {
                    if (items.size() > 0) {
                        for (Object item : items) {
                            if (item instanceof StudentComment) {
                                if (((StudentComment) item).getCommentType() != CommonEnum.EnumStatusCheck.Allow.getValue() && ((StudentComment) item).getCommentType() != CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                                    ((StudentComment) item).setCheckComment(true);
                                } else {
                                    ((StudentComment) item).setCheckComment(false);
                                }
                            }
                        }

                    }
                    tvSelectAll.setText(getString(R.string.cancel_check_all));
                } else {
                    if (items.size() > 0) {
                        for (Object item : items) {
                            if (item instanceof StudentComment) {
                                ((StudentComment) item).setCheckComment(false);
                            }
                        }

                    }
                    tvSelectAll.setText(getString(R.string.select_all));

                }
                rvData.getAdapter().notifyDataSetChanged();
                if (hasAnyChecked()) {
                    tvFinish.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    tvFinish.setTextColor(getResources().getColor(R.color.colorGray));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity selectAllAndUnSelectAll");
        }

    }

    /**
     * Enters fast-comment mode. Each row shows an unchecked box and no star, select-all is shown
     * with its unselected text, and Finish stays grey until onCheckChanged finds a checked row.
     */
    public final void startFastComment() {
        try {
            isAllCheckedComment = false;
            tvFastComment.setVisibility(View.GONE);
            tvSelectAll.setVisibility(View.VISIBLE);
            tvSelectAll.setText(getString(R.string.select_all));

            if (studentComments.size() > 0) {
                for (StudentComment studentComment : studentComments) {
                    studentComment.setMutilComment(true);
                    studentComment.setCheckComment(false);
                    studentComment.setCheckGoodBaby(false);
                }
            }
            rvData.getAdapter().notifyDataSetChanged();

            rlTool.setVisibility(View.VISIBLE);
            tvCancels.setVisibility(View.VISIBLE);
            tvGoodBaby.setVisibility(View.GONE);
            tvFinish.setVisibility(View.VISIBLE);
            tvFinish.setTextColor(getResources().getColor(R.color.colorGray));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity commentFast");
        }

    }

    /**
     * Collects the checked visible rows together with their indexes in items and opens the editor
     * for them; nothing happens when no row is checked.
     */
    public final void showDialogComment() {
        try {
            if (items.size() > 0) {
                List<StudentComment> studentCheckedComments = new ArrayList<>();
                List<Integer> positionStudent = new ArrayList<>();
                boolean isCheckedComment = false;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof StudentComment) {
                        if (((StudentComment) items.get(i)).isCheckComment()) {
                            studentCheckedComments.add((StudentComment) items.get(i));
                            positionStudent.add(i);
                            isCheckedComment = true;
                        }
                    }
                }
                if (isCheckedComment) {
                    openCommentEditor(studentCheckedComments, positionStudent);
                }

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity showDialogComment");
        }

    }

    /**
     * Slides lnSearch in from one width to its left over 500 ms, and fillAfter keeps it in its end
     * position. isSearchOpen becomes true only when the slide ends, which is also when the
     * keyboard is shown.
     */
    public final void startSearchAnimation() {
        try {
            if (!isSearchOpen) {
                int width = lnSearch.getWidth();
                TranslateAnimation translate = new TranslateAnimation(0 - width, 0, 0, 0);
                translate.setDuration(500);
                translate.setFillAfter(true);
                translate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        etSearch.setVisibility(View.VISIBLE);
                        tvCancelSearch.setVisibility(View.VISIBLE);
                        tvFastComment.setVisibility(View.GONE);
                        tvSelectAll.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isSearchOpen = true;
                        etSearch.requestFocus();
                        MISACommon.showKeyBoard(etSearch, getBaseContext());
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                lnSearch.startAnimation(translate);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentActivity startAnimationSearch");
        }

    }

    /**
     * Slides the search bar back out one width to the left. This method has no isSearchOpen guard;
     * onDateSelected and clickGoodBaby check the flag before calling it.
     */
    public final void endSearchAnimation() {
        try {
            int width = lnSearch.getWidth();
            TranslateAnimation translate = new TranslateAnimation(0, 0 - width, 0, 0);
            translate.setDuration(500);
            translate.setFillAfter(true);
            translate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    MISACommon.hideKeyBoard(etSearch, getBaseContext());
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        isSearchOpen = false;
                        // Clearing the text fires SearchTextWatcher with an empty query, which
                        // puts every loaded student back in items.
                        etSearch.getText().clear();
                        etSearch.setVisibility(View.GONE);
                        ivClearText.setVisibility(View.GONE);
                        tvCancelSearch.setVisibility(View.GONE);
                        tvFastComment.setVisibility(View.VISIBLE);
                        tvSelectAll.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " StudentPrimaryCommentActivity onAnimationEnd");
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            lnSearch.startAnimation(translate);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentActivity endAnimationSearch");
        }

    }

    /**
     * Handles a posted StudentComment by unchecking the loaded student with the same studentID and
     * redrawing its row when it is visible. The select-all label goes back to its unselected text
     * in either mode.
     */
    @Subscribe
    public void onEvent(StudentComment studentComment) {
        if (studentComment != null) {
            // i indexes studentComments; the adapter position is looked up in items, which may be
            // filtered.
            for (int i = 0; i < studentComments.size(); i++) {
                if (studentComments.get(i).getStudentID().equals(studentComment.getStudentID())) {
                    studentComments.get(i).setCheckComment(false);
                    int adapterPosition = items.indexOf(studentComments.get(i));
                    if (adapterPosition > -1) {
                        adapter.notifyItemChanged(adapterPosition);
                    }
                    break;
                }
            }
        }

        if (isGoodBabyMode) {
            isAllCheckedGood = true;
        } else {
            isAllCheckedComment = false;
        }
        tvSelectAll.setText(getString(R.string.select_all));

    }

    @Subscribe
    public void onEvent(CancelComment cancelComment) {

    }

    /**
     * Copies the comment, meal, toilet and sleep fields from each posted student onto the loaded
     * student with the same ID, and keeps every other field. Each posted student updates only its
     * first match. The list is redrawn, and refreshData leaves any mode even when nothing was
     * copied.
     */
    @Subscribe
    public void onEvent(UpdateCommentStudent updateCommentStudent) {
        if (updateCommentStudent != null) {
            if (studentComments.size() > 0 && updateCommentStudent.getStudentCommentList().size() > 0) {
                for (StudentComment studentCommentSubcribe : updateCommentStudent.getStudentCommentList()) {
                    for (StudentComment studentComment : studentComments) {
                        if (studentCommentSubcribe.getStudentID().equals(studentComment.getStudentID())) {

                            studentComment.setComment(studentCommentSubcribe.getComment());
                            studentComment.setBreakfast(studentCommentSubcribe.getBreakfast());
                            studentComment.setSnacksBreakfast(studentCommentSubcribe.getSnacksBreakfast());
                            studentComment.setLunch(studentCommentSubcribe.getLunch());
                            studentComment.setSnacksDinner(studentCommentSubcribe.getSnacksDinner());
                            studentComment.setDinner(studentCommentSubcribe.getDinner());
                            studentComment.setToiletComment(studentCommentSubcribe.getToiletComment());
                            studentComment.setSleepComment(studentCommentSubcribe.getSleepComment());
                            break;
                        }
                    }
                }
            }

            rvData.getAdapter().notifyDataSetChanged();
            refreshData();
        }

    }

    /**
     * Unregisters after super.onDestroy. The count is clamped at zero, so an extra destroy cannot
     * leave it negative.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        liveInstances--;
        if (liveInstances <= 0) {
            liveInstances = 0;
            currentDate = null;
        }
    }

    /**
     * Formats currentDate without milliseconds and serializes the chosen students to JSON for the
     * comment sheet. mealSettings is copied into a new ArrayList, so the sheet gets a snapshot of
     * the list. The sheet is shown with an empty tag.
     */
    public final void openCommentEditor(List<StudentComment> data, List<Integer> positionStudent) {

        try {
            String selectedDate = MISACommon.convertDateToString(currentDate, "yyyy-MM-dd'T'HH:mm:ss");
            String studentCommentsJSON = GsonHelper.getInstance().toJson(data);

            Intent commentStudent = new Intent(StudentCommentActivity.this, CommentStudentActivity.class);
            commentStudent.putExtra("SELECT_DATE", selectedDate);
            commentStudent.putExtra("STUDENT_COMMENT_LIST", studentCommentsJSON);
            commentStudent.putExtra("LIST_SETTING_MEAL", (Serializable) mealSettings);

            new CommentStudentFragment().newInstance(selectedDate, studentCommentsJSON, new ArrayList<MealSetting>(mealSettings)).show(getSupportFragmentManager(), "");


        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCommentActivity showCommentStudent");
        }


    }

    public class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Non-empty text filters studentComments by name in the same way showComments does, and
         * empty text restores every student. Exceptions are only printed; they do not go through
         * the shared handler.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            try {
                if (!MISACommon.isNullOrEmpty(editable.toString())) {
                    ivClearText.setVisibility(View.VISIBLE);
                    //Filter and display
                    if (studentComments != null && studentComments.size() > 0) {
                        List<StudentComment> result = new ArrayList<>();
                        for (StudentComment student : studentComments) {
                            if (MISACommon.replaceUnicodeHasCapital(student.getFullName()).toUpperCase().contains(MISACommon.replaceUnicodeHasCapital(editable.toString().trim()).toUpperCase()))
                                result.add(student);
                        }

                        // When nothing matches, items is left as it was, and the list is only
                        // hidden behind the no-student panel.
                        if (result.size() > 0) {
                            items.clear();
                            items.addAll(result);
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                            recyclerView.setVisibility(View.VISIBLE);
                            lnNoData.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            lnNoData.setVisibility(View.VISIBLE);
                            tvNoData.setText(getString(R.string.no_student));
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        lnNoData.setVisibility(View.VISIBLE);
                        tvNoData.setText(getString(R.string.no_student));
                    }

                } else {
                    ivClearText.setVisibility(View.GONE);
                    items.clear();
                    if (studentComments != null && studentComments.size() > 0) {
                        items.addAll(studentComments);
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}

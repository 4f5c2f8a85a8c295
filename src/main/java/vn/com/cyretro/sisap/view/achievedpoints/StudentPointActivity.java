/*
 * Screen where a teacher views and enters student scores for one subject and semester. initViews
 * reads a teaching assignment key and an optional lecture from the intent. A lecture puts the
 * screen in input mode with one fixed semester; without one it uses edit mode and a two-entry
 * semester spinner. Presenter callbacks chain one load into the next: subject lists set
 * selectedSubject, lock info is fetched, score records arrive, and buildPages fills the ViewPager
 * with one fragment per score type. Shared fields and cache keys such as TYPE_POINT tie these
 * steps together, and tvDone sends typed marks through submitScoreUpdates.
 */
package vn.com.cyretro.sisap.view.achievedpoints;



import org.greenrobot.eventbus.EventBus;
import com.google.gson.reflect.TypeToken;
import android.annotation.SuppressLint;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.PermissionActivity2;
import app.scoreinput.FragmentTabAdapter;
import app.scoreinput.ScoreInputPresenter;
import app.scoreinput.ScoreInputView;
import widget.LoadingDialog;

import choosesubject.ChooseSubjectDialog;

import db.RealmController;

import kotlin.Unit;

import typepoint.TypePointBinder;

import me.drakeet.multitype.MultiTypeAdapter;

import pointdialog.CalculatorListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.ShowHelpAll;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.achievedpoints.InputScoreParam;
import vn.com.cyretro.sisap.enties.achievedpoints.ItemCalculator;
import vn.com.cyretro.sisap.enties.achievedpoints.ItemTypeScoreEvent;
import vn.com.cyretro.sisap.enties.achievedpoints.ScoreTypeSetting;
import vn.com.cyretro.sisap.enties.achievedpoints.StudentInputScoreParams;
import vn.com.cyretro.sisap.enties.achievedpoints.StudentPointArgument;
import vn.com.cyretro.sisap.enties.achievedpoints.StudentPointRecord;
import vn.com.cyretro.sisap.enties.achievedpoints.StudentPointRecordResult;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.achievedpoints.TypePoint;
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.enties.param.TypeScoreParam;
import vn.com.cyretro.sisap.enties.param.UpdateScoreInputDailyRecordingBookParam;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetScoreManagementInfoParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.GetScoreManagementInfoResponseSecondHightSchool;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.ListRegularly;
import vn.com.cyretro.sisap.enties.teacher.GetInfoDBOptionByMultiOptionIDParam;
import vn.com.cyretro.sisap.enties.teacher.GetInfoDBOptionByMultiOptionIDResponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.achievedpoints.calculatordialog.ItemCalculatorStudentPointBinder;
import vn.com.cyretro.sisap.view.achievedpoints.studentpoint.StudentPointAdapter;
import vn.com.cyretro.sisap.view.achievedpoints.studentpoint.StudentPointRecordFragment;
import vn.com.cyretro.sisap.view.teacher.common.helpall.HelpAllDialog;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Acts as the presenter's ScoreInputView and as the click, type-point and calculator listener.
 * Presenter callbacks and UI events therefore all land on this one object and share its fields.
 */
public class StudentPointActivity extends PermissionActivity2<ScoreInputPresenter> implements ScoreInputView, View.OnClickListener, TypePointBinder.TypePointListener, ItemCalculatorStudentPointBinder.CalculatorClickListener {
    @Bind({R.id.ivSearch})
    public ImageView ivSearch;
    @Bind({R.id.lnOutsideSearch})
    public LinearLayout lnOutsideSearch;
    @Bind({R.id.lnSearch})
    public LinearLayout lnSearch;
    @Bind({R.id.tvCancelSearch})
    public TextView tvCancelSearch;
    @Bind({R.id.tvContent})
    public TextView tvContent;//môn học
    @Bind({R.id.tvDone})
    public TextView tvDone;//làm xong
    @Bind({R.id.toolbar})
    public LinearLayout toolbar;//toolbar
    @Bind({R.id.line})
    public View line;

    @Bind({R.id.viewSearch})
    public RelativeLayout viewSearch;
    @Bind({R.id.llSpinner})
    public LinearLayout llSpinner;
    @Bind({R.id.ivBack})
    public ImageView ivBack;//quay lại
    @Bind({R.id.tv})
    public TextView tv;
    @Bind({R.id.ivHelp})
    public ImageView ivHelp;//icon trợ giúp
    /**
     * Holds ItemFilter entries from semesterFilters. Its selected position is an index into that
     * list, which getSelectedSemester relies on.
     */
    @Bind({R.id.spinnerSemester})
    public MISASpinner<ItemFilter> spinnerSemester;//spinner học kỳ
    /**
     * Horizontal list of score-type entries, refilled by initTypePointList each time records
     * arrive.
     */
    @Bind({R.id.rvTypePointItem})
    public RecyclerView rvTypePointItem;//type Point item

    @Bind({R.id.etSearch})
    public EditText etSearch;
    @Bind({R.id.ivClearText})
    public ImageView ivClearText;
    @Bind({R.id.tvInputPoint})
    public TextView tvInputPoint;//nhập điểm
    @Bind({R.id.tvEditPoint})
    public TextView tvEditPoint;//sửa điểm
    /**
     * Shows one StudentPointRecordFragment per page. Its adapter is replaced, not updated, on
     * every page build.
     */
    @Bind({R.id.viewPager})
    public StudentPointViewPager viewPager;//viewpaper chứa tất cả fragment
    @Bind({R.id.ctInputPoint})
    public ConstraintLayout ctInputPoint;
    /**
     * Holds data.getScore() from the last showPointRecords. This is the same list handed to each
     * page's StudentPointArgument, and submitScoreUpdates reads the typed new marks from these
     * records.
     */
    public List<StudentPointRecord> records;
    /**
     * Page fragments created by buildPages. onTypePointSelected and SearchTextWatcher reach them
     * by pager position, and submitScoreUpdates reads their arguments.
     */
    public StudentPointRecordFragment mouthFragment;
    public StudentPointRecordFragment fifteenMinFragment;
    public StudentPointRecordFragment lessonFragment;
    public StudentPointRecordFragment semesterFragment;
    public StudentPointRecordFragment practiceFragment;
    /**
     * Created in initData. showProgress and hideProgress2 check it for null before use.
     */
    public LoadingDialog progressDialog2;
    /**
     * Null until the first page build and replaced on each rebuild. getCurrentFragment and
     * ModeClickListener.applyMode check it before use.
     */
    public FragmentTabAdapter pagerAdapter;
    /**
     * The page to show after the next rebuild. It is set by a type-point selection, a semester
     * change or a successful save, and buildPages and showEmptyPointRecords pass it to
     * setCurrentItem.
     */
    public int pageIndex = 0;
    /**
     * SearchTextWatcher filters only while this is non-null; it is assigned through
     * setSearchListener.
     */
    public CalculatorListener searchListener;
    /**
     * Parsed from the KEY_DETAIL_LECTURE extra. A non-null lecture switches the screen to input
     * mode and fixes the semester list to one entry. It also stamps saved scores with the
     * lecture's date and section, and makes showScoreInputResult skip the subject list requests.
     */
    public Lecture lecture;
    /**
     * True only between the end of the open slide and the end of the close slide.
     * startSearchAnimation does nothing while it is true.
     */
    public boolean isSearching;
    /**
     * When true, showPointRecords empties both the held records and the incoming score list before
     * building pages.
     */
    public boolean resetRecords = false;
    /**
     * Lock state from showScoreManagementInfo, passed into every page argument. ModeClickListener
     * reads only its first element. It starts as an empty list in initViews.
     */
    public List<GetScoreManagementInfoResponseSecondHightSchool> scoreManagementInfos;
    /**
     * Filled once by initSemesterSpinner: one entry when a lecture is present, two otherwise.
     */
    public List<ItemFilter> semesterFilters = new ArrayList<>();
    /**
     * The subject whose scores are shown. It is set by bindSubject, the subject list callbacks or
     * showScoreInputResult, and read by every load and save request.
     */
    public SubjectClassTeacher selectedSubject;
    /**
     * Subjects from the teaching assignment, each flagged with IsTeachingAssignment 1 in
     * showAssignmentSubjectClasses. With a lecture it holds the one subject built from that
     * lecture.
     */
    public List<SubjectClassTeacher> assignedSubjects;
    /**
     * Subjects of the homeroom class, as delivered to showSubjectClasses.
     */
    public List<SubjectClassTeacher> homeroomSubjects;
    /**
     * Read from the KEY_TEACHING_ASSIGNMENT extra and passed to the subject dialog as its keyword.
     * It stays empty when the intent has no extras.
     */
    public String teachingAssignmentKey = "";
    public TeacherLinkAccount teacherAccount;
    /**
     * Set to true by showDbOptions when the homeroom edit option has value "1", and never reset
     * here. It lets subjects without a teaching assignment show the input block and have editable
     * records.
     */
    public boolean canEditHomeroom = false;
    /**
     * Type option of the subject last picked in the dialog. It is compared with the
     * TypeSubjectTeacher values to decide which subject list may replace selectedSubject on a
     * reload.
     */
    public int subjectTypeOption = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_student_point;
    }

    @Override
    public ScoreInputPresenter createPresenter() {
        return new ScoreInputPresenter(this);
    }

    /**
     * Sets up listeners, reads the intent data and starts the two option requests whose callbacks
     * drive the rest of the loading. teacherAccount is read before those requests because both of
     * them use it. The lecture is parsed before the mode UI and the semester spinner because both
     * branch on it.
     */
    @Override
    public void initViews() {
        try {
            bindListeners();
            if (getIntent().getExtras() != null) {
                teachingAssignmentKey = getIntent().getExtras().getString("KEY_TEACHING_ASSIGNMENT");
            }
            scoreManagementInfos = new ArrayList<>();
            this.isSearching = false;
            this.teacherAccount = MISACommon.getTeacherLinkAccountObject();
            //lấy bài học
            String lectureString = getIntent().getStringExtra("KEY_DETAIL_LECTURE");
            // A null lecture here selects the edit-mode branch below and the two-semester spinner.
            this.lecture = GsonHelper.getInstance().fromJson(lectureString, Lecture.class);
            // The loading dialog stays up until a later callback closes it through hideProgress2
            // or an error handler.
            showProgress();
            loadStopInputScoreOption();
            loadHomeroomAccessOption();
            //load UI
            if (lecture != null) {
                showInputModeUi();//UI nhập
            } else {
                showEditModeUi();//UI sửa
            }
            initSemesterSpinner();
            // This listener restyles the mode buttons whenever the user moves to another page.
            viewPager.addOnPageChangeListener(pageChangeListener);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Cấu hình option cho phép nhập điểm
     */
    public final void loadStopInputScoreOption() {
        try {
            // The answer comes back in showScoreInputResult, which caches it under KEY_INPUT_SCORE
            // and starts the subject loading. Any exception here, such as one from a null
            // teacherAccount, is only printed.
            InputScoreParam inputScoreParam = new InputScoreParam();
            inputScoreParam.setDBOptionID(CommonEnum.DBOptionID.StopInputScore.getValue());
            inputScoreParam.setUserID(teacherAccount.getEmployeeID());
            inputScoreParam.setSchoolYear(teacherAccount.getSchoolYear());
            presenter.submitInputScore(inputScoreParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadHomeroomAccessOption() {
        try {
            // Asks for the homeroom edit option by its option id. The answer arrives in
            // showDbOptions, which sets canEditHomeroom.
            GetInfoDBOptionByMultiOptionIDParam param = new GetInfoDBOptionByMultiOptionIDParam();
            param.setOptionIDParam(CommonEnum.InfoDBOptionByMultiOptionID.IsAccessEditForHomeroomClass.getValue());
            param.setUserID(teacherAccount.getEmployeeID());
            presenter.loadDbOptions(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * khởi tạo spinner học kì
     */
    public final void initSemesterSpinner() {
        try {
            // With a lecture, the list holds only the lecture's semester, and any other value
            // falls back to the all-year entry. bindItems is not called on this path, so the
            // spinner offers no other choice.
            if (lecture != null) {
                if (lecture.getSemester() == CommonEnum.SemesterHightSchool.SemesterI.getValue()) {
                    semesterFilters.add(new ItemFilter(getString(R.string.label_first), CommonEnum.SemesterHightSchool.SemesterI.getValue()));
                } else if (lecture.getSemester() == CommonEnum.SemesterHightSchool.SemesterII.getValue()) {
                    semesterFilters.add(new ItemFilter(getString(R.string.label_second), CommonEnum.SemesterHightSchool.SemesterII.getValue()));
                } else {
                    semesterFilters.add(new ItemFilter(getString(R.string.label_all_year), CommonEnum.SemesterHightSchool.AllYear.getValue()));
                }

                spinnerSemester.setText(semesterFilters.get(0).getName());
                spinnerSemester.setPositionSelected(0);
            } else {
                semesterFilters.add(new ItemFilter(getString(R.string.label_first), CommonEnum.SemesterHightSchool.SemesterI.getValue()));
                semesterFilters.add(new ItemFilter(getString(R.string.label_second), CommonEnum.SemesterHightSchool.SemesterII.getValue()));
                // Without a lecture, the preselected semester follows the current date.
                // SEMESTER_FIRST selects position 0, and any other value selects position 1.
                int type = MISACommon.getSemesterFromCurrentDate();
                if (type == CommonEnum.SemesterTimeTypeEnum.SEMESTER_FIRST.getValue()) {
                    spinnerSemester.setText(semesterFilters.get(0).getName());
                    spinnerSemester.setPositionSelected(0);
                } else {
                    spinnerSemester.setText(semesterFilters.get(1).getName());
                    spinnerSemester.setPositionSelected(1);
                }
                // Picking a semester saves the current page and shows progress. It then reloads
                // assignment subjects for the new semester type, which chains into
                // showAssignmentSubjectClasses and from there into the score load.
                spinnerSemester.bindItems(semesterFilters, new MISASpinner.SpinnerListener<ItemFilter>() {
                    @Override
                    public String toDisplayText(ItemFilter item) {
                        return item.getName();
                    }

                    @Override
                    public void onItemSelected(ItemFilter element, int index) {
                        spinnerSemester.setText(element.getName());
                        spinnerSemester.setPositionSelected(index);
                        pageIndex = viewPager.getCurrentItem();
                        showProgress();
                        presenter.loadSubjectsByAssignment(element.getType());
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointActivity initViewSpinnerSemester");
        }
    }

    /**
     * khởi tạo listener
     */
    @SuppressLint("SetTextI18n")
    public final void bindListeners() {
        // Two watchers sit on etSearch: this one shows the clear icon, and SearchTextWatcher below
        // filters the current page.
        etSearch.addTextChangedListener(new ClearTextWatcher());
        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvCancelSearch.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        ivHelp.setOnClickListener(this);
        ivClearText.setOnClickListener(this);
        etSearch.addTextChangedListener(new StudentPointActivity.SearchTextWatcher());
        // Each mode button gets its own ModeClickListener, which carries the mode that button
        // switches to.
        tvEditPoint.setOnClickListener(new StudentPointActivity.ModeClickListener(CommonEnum.EnumTypePoint.EDIT_MODE));
        tvInputPoint.setOnClickListener(new StudentPointActivity.ModeClickListener(CommonEnum.EnumTypePoint.INPUT_MODE));
        // Tapping the subject area opens the subject dialog rather than the semester spinner.
        llSpinner.setOnClickListener(view -> showSubjectPicker(view));
    }

    private void showSubjectPicker(View view) {
        MISACommon.disableView(view);
        // The dialog is given the current semester type, the subject type option, the keyword, the
        // current subject, and whichever subject lists are non-empty. Both lists are passed as
        // ArrayList casts, and the user's pick comes back through bindSubject.
        ChooseSubjectDialog chooseSubjectDialog = new ChooseSubjectDialog();
        chooseSubjectDialog.setSelectedId(getSelectedSemester());
        chooseSubjectDialog.setSubjectType(subjectTypeOption);
        chooseSubjectDialog.setKeyword(teachingAssignmentKey);
        if (selectedSubject != null) {
            chooseSubjectDialog.setSelectedSubject(selectedSubject);
        }
        if (assignedSubjects != null && assignedSubjects.size() > 0) {
            chooseSubjectDialog.setAllSubjects((ArrayList<SubjectClassTeacher>) assignedSubjects);
        }

        if (homeroomSubjects != null && homeroomSubjects.size() > 0) {
            chooseSubjectDialog.setHomeroomSubjects((ArrayList<SubjectClassTeacher>) homeroomSubjects);
        }
        chooseSubjectDialog.setOnSubjectSelected(this::bindSubject);
        chooseSubjectDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Applies a subject picked in the dialog and returns kotlin.Unit, here null, to fit the
     * dialog's callback. The title prefers the display name. Otherwise, when isShowClassName is
     * set, subject "Math" in class "10A" shows as "Math (10A)"; else it shows just the subject
     * name.
     */
    private Unit bindSubject(SubjectClassTeacher item) {
        subjectTypeOption = item.getTypeOption();
        selectedSubject = item;

        if (!MISACommon.isNullOrEmpty(item.getDisplayName())) {
            tvContent.setText(item.getDisplayName());
        } else if (item.isShowClassName()) {
            tvContent.setText(item.getSubjectName() + " (" + MISACommon.getClassNameForTeacher() + ")");
        } else {
            tvContent.setText(item.getSubjectName());
        }

        // Same visibility rule as in showDbOptions: the input block shows for teaching-assignment
        // subjects, and for other subjects only when canEditHomeroom is true.
        if (selectedSubject.getIsTeachingAssignment() == 1) {
            ctInputPoint.setVisibility(View.VISIBLE);
        } else {
            if (canEditHomeroom) {
                ctInputPoint.setVisibility(View.VISIBLE);
            } else {
                ctInputPoint.setVisibility(View.GONE);
            }
        }

        showProgress();

        // Scores are not loaded directly. The lock info request answers in
        // showScoreManagementInfo, which then calls loadStudentInputScores for the new subject.
        loadScoreManagementInfo();

        // Caches the subject and class ids under SUBJECT_ID_POINT and CLASS_ID_POINT, the same
        // keys every subject-selection path writes.
        MISACache.getInstance().putIntValue("SUBJECT_ID_POINT", item.getSubjectID());
        MISACache.getInstance().putIntValue("CLASS_ID_POINT", item.getClassID());
        return null;
    }

    /**
     * lấy pageIndex trong viewpaper
     */
    public int getCurrentPageIndex() {
        return viewPager.getCurrentItem();
    }

    /**
     * Returns the adapter's fragment at the pager's current position. It returns null when no
     * pages have been built yet or that item is not a StudentPointRecordFragment; errors are
     * logged and also give null.
     */
    public StudentPointRecordFragment getCurrentFragment() {
        try {
            int viewPagerIndex = viewPager.getCurrentItem();
            if (pagerAdapter != null) {
                if (pagerAdapter.getItem(viewPagerIndex) instanceof StudentPointRecordFragment) {

                    return (StudentPointRecordFragment) pagerAdapter.getItem(viewPagerIndex);
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return null;
    }

    /**
     * Maps the spinner's position to the semester type of that entry. With a lecture, only
     * position 0 exists.
     */
    public int getSelectedSemester() {
        return semesterFilters.get(spinnerSemester.getPositionSelected()).getType();
    }

    /**
     * Only page selection matters here. The selected page's own point type restyles the mode
     * buttons, so each page keeps the mode it was last switched to.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageSelected(int position) {
            try {
                CommonEnum.EnumTypePoint typePoint = ((StudentPointRecordFragment) pagerAdapter.getItem(position)).getPointType();
                applyPointMode(typePoint);
            } catch (Exception e) {
                MISACommon.handleException(e, " StudentPointActivity onPageSelected");
            }
        }

    };

    @Override
    public void showErrorMessage(String message) {
        try {
            progressDialog2.dismiss();
            MISACommon.showToastError(this, message);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }



    @Override
    public void showAssignmentSubjectClasses(List<SubjectClassTeacher> data) {
        try {
            presenter.loadSubjectsByClass(getSelectedSemester());
            resetRecords = false;
            for (SubjectClassTeacher item : data) {
                item.setIsTeachingAssignment(1);
            }
            assignedSubjects = data;

            MISACache.getInstance().putIntValue("SUBJECT_ID_POINT", assignedSubjects.get(0).getSubjectID());
            MISACache.getInstance().putIntValue("CLASS_ID_POINT", assignedSubjects.get(0).getClassID());


            // The selection is kept across reloads only when the last pick came from the
            // assignment list. An item with an equal display name replaces selectedSubject;
            // otherwise the first item is used. Example: with "Math 10A" selected and a new list
            // ["Physics 10A", "Math 10A"], the second item becomes selectedSubject.
            if (subjectTypeOption == CommonEnum.TypeSubjectTeacher.SubjectTeacherAssignment.getValue()) {
                if (selectedSubject != null) {
                    SubjectClassTeacher subjectTemp = new SubjectClassTeacher();
                    boolean isMatchDisplayName = false;
                    for (SubjectClassTeacher item : data) {
                        if (item.getDisplayName().equals(selectedSubject.getDisplayName())) {
                            subjectTemp = item;
                            isMatchDisplayName = true;
                            break;
                        }
                    }
                    if (isMatchDisplayName) {
                        selectedSubject = subjectTemp;
                        tvContent.setText(selectedSubject.getDisplayName());
                    } else {
                        tvContent.setText(data.get(0).getDisplayName());
                        selectedSubject = data.get(0);
                    }
                } else {

                    tvContent.setText(data.get(0).getDisplayName());
                    selectedSubject = data.get(0);
                }
            }

            // Requests input mode when a lecture is present and edit mode otherwise.
            if (presenter != null) {
                if (lecture != null) {
                    loadStudentInputScores(true, CommonEnum.EnumTypePoint.INPUT_MODE.getValue());
                } else {
                    loadStudentInputScores(true, CommonEnum.EnumTypePoint.EDIT_MODE.getValue());
                }
            }

            // The lock info request also ends in showScoreManagementInfo, whose handler calls
            // loadStudentInputScores as well.
            loadScoreManagementInfo();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showSubjectClasses(List<SubjectClassTeacher> data) {
        try {
            homeroomSubjects = data;

            boolean isMatch = false;
            if (subjectTypeOption == CommonEnum.TypeSubjectTeacher.SubjectHomeroomClass.getValue()) {
                SubjectClassTeacher subjectTemp = new SubjectClassTeacher();
                if (selectedSubject != null) {
                    for (SubjectClassTeacher item : data) {
                        if (item.getSubjectName().equals(selectedSubject.getSubjectName())) {
                            subjectTemp = item;
                            isMatch = true;
                            break;
                        }
                    }
                    if (isMatch) {
                        selectedSubject = subjectTemp;
                        tvContent.setText(selectedSubject.getSubjectName());
                    }
                }
            }

            // With no assignment list stored, this list alone decides the subject. The name match
            // is tried again, or the first item is taken when nothing is selected. Caching and the
            // score and lock-info loads then happen here instead of in
            // showAssignmentSubjectClasses.
            if (assignedSubjects == null) {
                SubjectClassTeacher subjectTemp = new SubjectClassTeacher();
                if (selectedSubject != null) {
                    for (SubjectClassTeacher item : data) {
                        if (item.getSubjectName().equals(selectedSubject.getSubjectName())) {
                            subjectTemp = item;
                            isMatch = true;
                            break;
                        }
                    }
                    if (isMatch) {
                        selectedSubject = subjectTemp;
                        tvContent.setText(selectedSubject.getSubjectName());
                    }
                } else {
                    // An empty list makes get(0) throw, and the catch then skips caching and
                    // loading.
                    selectedSubject = data.get(0);
                    tvContent.setText(data.get(0).getSubjectName());
                }

                // Caches the subject that is selected and shown.
                MISACache.getInstance().putIntValue("SUBJECT_ID_POINT", selectedSubject.getSubjectID());
                MISACache.getInstance().putIntValue("CLASS_ID_POINT", selectedSubject.getClassID());
                if (presenter != null) {
                    if (lecture != null) {
                        loadStudentInputScores(true, CommonEnum.EnumTypePoint.INPUT_MODE.getValue());
                    } else {
                        loadStudentInputScores(true, CommonEnum.EnumTypePoint.EDIT_MODE.getValue());
                    }

                    loadScoreManagementInfo();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);

        }
    }

    @Override
    public void showScoreInputResult(boolean data) {
        MISACache.getInstance().putBooleanValue("KEY_INPUT_SCORE", data);
        if (lecture != null) {
            assignedSubjects = new ArrayList<>();
            SubjectClassTeacher subjectClassTeacher = new SubjectClassTeacher();
            subjectClassTeacher.setClassID(lecture.getClassID());
            // The display name is the subject and class name joined by a space. This subject
            // becomes selectedSubject, so loadStudentInputScores sends it.
            subjectClassTeacher.setDisplayName(lecture.getSubjectName() + getString(R.string.space) + lecture.getClassName());
            subjectClassTeacher.setSubjectID(lecture.getSubjectID());
            subjectClassTeacher.setEvaluateMethod(lecture.getEvaluateMethod());
            assignedSubjects.add(subjectClassTeacher);
            selectedSubject = subjectClassTeacher;

            MISACache.getInstance().putIntValue("SUBJECT_ID_POINT", assignedSubjects.get(0).getSubjectID());
            MISACache.getInstance().putIntValue("CLASS_ID_POINT", assignedSubjects.get(0).getClassID());
            if (presenter != null) {
                // Before any pages exist, the load uses input mode; afterwards it keeps the
                // current page's mode.
                if (getCurrentFragment() == null) {
                    loadStudentInputScores(true, CommonEnum.EnumTypePoint.INPUT_MODE.getValue());

                } else {
                    loadStudentInputScores(true, getCurrentFragment().getPointType().getValue());

                }
            }
        } else {
            showProgress();
            if (presenter != null) {
                presenter.loadSubjectsByAssignment(getSelectedSemester());
                presenter.loadSubjectsByClass(getSelectedSemester());
            }
        }
    }

    /**
     * Returns selectedSubject, which is null until a subject list, the lecture or a dialog pick
     * has set it.
     */
    public SubjectClassTeacher getSelectedSubject() {
        SubjectClassTeacher subject = null;
        try {
            subject = selectedSubject;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return subject;
    }

    /**
     * load điểm học sinh
     */
    public void loadStudentInputScores(boolean isFade, int typePoint) {
        try {
            // The company code comes from the COMPANY_CODE cache key here, while
            // submitScoreUpdates takes it from teacherAccount.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            StudentInputScoreParams param = new StudentInputScoreParams();
            // The semester is left unset on the request when the semester list is empty.
            if (semesterFilters != null && semesterFilters.size() > 0) {
                param.setSemester(semesterFilters.get(spinnerSemester.getPositionSelected()).getType());
            }
            boolean hashPratice = false;
            if (selectedSubject != null) {
                param.setClassID(selectedSubject.getClassID());
                param.setSubjectID(selectedSubject.getSubjectID());

                hashPratice = selectedSubject.isHasPractice();

                if (lecture != null) {
                    param.setRecordedDate(MISACommon.convertStringToDate(lecture.getDate(), "yyyy-MM-dd'T'HH:mm:ss"));
                }

                presenter.loadStudentPointRecords(param, companyCode, isFade, typePoint, hashPratice);
            }
        } catch (
                Exception e) {
            MISACommon.handleException(e, " StudentPointActivity getListStudentInputScoreDailyRecordingBook");
        }
    }

    public void hideProgress2() {
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }
    }

    @Override
    public void showDbOptions(List<GetInfoDBOptionByMultiOptionIDResponse> rs) {
        try {
            if (rs != null && rs.size() > 0) {
                for (GetInfoDBOptionByMultiOptionIDResponse vl : rs) {
                    if (!MISACommon.isNullOrEmpty(vl.getOptionID())) {
                        if (vl.getOptionID().equals("IsAccessEditForHomeroomClass")) {
                            if (vl.getOptionValue().equals("1")) {
                                canEditHomeroom = true;
                            }
                            break;
                        }
                    }
                }
            }

            if (selectedSubject != null && selectedSubject.getIsTeachingAssignment() == 1) {
                ctInputPoint.setVisibility(View.VISIBLE);
            } else {
                if (canEditHomeroom) {
                    ctInputPoint.setVisibility(View.VISIBLE);
                } else {
                    ctInputPoint.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Requests the score lock state for the selected semester, class and subject; lock object type
     * 0 and grade -1 are sent as fixed values. School level and year are left out when
     * teacherAccount is null. The answer lands in showScoreManagementInfo.
     */
    public final void loadScoreManagementInfo() {
        GetScoreManagementInfoParam param = new GetScoreManagementInfoParam();
        if (teacherAccount != null) {
            param.setSchoolLevel(teacherAccount.getSchoolLevel());
            param.setSchoolYear(teacherAccount.getSchoolYear());
        }
        param.setSemester(getSelectedSemester());
        param.setLockObjectType(0);
        if (selectedSubject != null) {
            param.setLockObjectID(selectedSubject.getSubjectID());
            param.setClassID(selectedSubject.getClassID());
        }

        param.setGradeID(-1);
        presenter.loadScoreManagementInfo(param);
    }

    /**
     * Returns the allowed input length for a score type from the cached settings; null settings
     * give 2. Otherwise the first setting with this type decides: no or zero decimals gives 2, one
     * gives 3, two or four gives 4, and anything else 2. A non-matching item seen first sets 2, so
     * only an empty list keeps the start value of 3, or 2 for oral. Example: for 15-minute with
     * settings [oral, 15-minute with 1 decimal], the oral item sets 2, then the match sets 3.
     */
    public final int getMaxScoreLength(int scoreType, List<ScoreTypeSetting> scoreTypeSettings) {
        int numberScore = 3;
        if (scoreType == CommonEnum.ScoreType.ScoreTypeMouth.getValue()) {
            numberScore = 2;
        }
        if (scoreTypeSettings == null) {
            return 2;
        }
        try {
            //độ dài theo số chữ số thập phân của cấu hình đầu tiên trùng loại điểm
            for (ScoreTypeSetting item : scoreTypeSettings) {
                if (item.getScoreTypeID() == scoreType) {
                    if (item.getNumberDecimalDigits() == null || item.getNumberDecimalDigits() == 0) {
                        numberScore = 2;
                    } else if (item.getNumberDecimalDigits() == 1) {
                        numberScore = 3;
                    } else if (item.getNumberDecimalDigits() == 2 || item.getNumberDecimalDigits() == 4) {
                        numberScore = 4;
                    } else {
                        numberScore = 2;
                    }
                    break;
                }
                numberScore = 2;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return numberScore;
    }

    @Override
    public void showEmptyPointRecords(boolean isFade, int typePoint, boolean isPractice) {
        try {
            hideProgress2();
            pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), this);

            mouthFragment = StudentPointRecordFragment.newInstance();
            lessonFragment = StudentPointRecordFragment.newInstance();
            semesterFragment = StudentPointRecordFragment.newInstance();

            pagerAdapter.addFragment(mouthFragment);
            pagerAdapter.addFragment(lessonFragment);
            pagerAdapter.addFragment(semesterFragment);

            viewPager.setAdapter(pagerAdapter);
            // The offscreen limit equals the page count, so every page stays alive while the user
            // moves between them.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

            viewPager.setCurrentItem(pageIndex);
            pagerAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showPointRecords(StudentPointRecordResult data, boolean isFadeMenu, int typePoint, boolean isPractice) {
        try {
            hideProgress2();
            initTypePointList(isPractice, isFadeMenu);

            if (lecture == null) {
                if (typePoint == CommonEnum.EnumTypePoint.EDIT_MODE.getValue()) {
                    showEditModeUi();
                } else {
                    showInputModeUi();
                }
            }

            // With resetRecords set, both the held list and the incoming score list are cleared,
            // so the pages are built empty. This path needs records to be non-null already.
            if (resetRecords) {
                records.clear();
                data.getScore().clear();
            } else {
                records = data.getScore();
            }


            buildPagesSafely(data, isFadeMenu, typePoint, isPractice);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Adds a second catch around buildPages; both catches end in MISACommon.handleException.
     */
    public final void buildPagesSafely(final StudentPointRecordResult data, final boolean isFadeMenu, final int typePoint, final boolean isPractice) {
        try {
            buildPages(data, isFadeMenu, typePoint, isPractice);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Builds up to five pages: oral, 15-minute, lesson, practice (only when isPractice) and
     * semester. Every page shares the same score list and lock info. When the setting is null,
     * nothing is rebuilt, so the old pages stay on screen.
     */
    public final void buildPages(final StudentPointRecordResult data, final boolean isFadeMenu, final int typePoint, final boolean isPractice) {
        try {

            if (data.getSetting() == null) {
                return;
            }

            // A fresh adapter is made on each call, and the pager switches to it only at
            // setAdapter below.
            pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), this);

            if (data.getScore() != null) {
                if (data.getScore().size() > 0) {
                    // Each record's edit flag follows the same rule as the input block: editable
                    // for teaching-assignment subjects, otherwise only with canEditHomeroom. The
                    // flags are left alone when selectedSubject is null.
                    for (StudentPointRecord item : data.getScore()) {
                        if (selectedSubject != null) {
                            if (selectedSubject.getIsTeachingAssignment() == 1) {
                                item.setEditInputPoint(true);
                            } else {
                                if (canEditHomeroom) {
                                    item.setEditInputPoint(true);
                                } else {
                                    item.setEditInputPoint(false);
                                }
                            }
                        }
                    }
                }
            }

            mouthFragment = StudentPointRecordFragment.newInstance();
            // Each page gets the shared score list, the requested mode, its own score type and its
            // column count from the matching setting field. It also gets the subject's evaluate
            // method, the fade flag and the lock info. These calls read selectedSubject, so
            // building pages needs a selected subject.
            mouthFragment.setArgument(new StudentPointArgument(data.getScore(), typePoint, CommonEnum.ScoreType.ScoreTypeMouth.getValue(), data.getSetting().getNumberOfScoreM(), selectedSubject.getEvaluateMethod(), isFadeMenu, this.scoreManagementInfos));
            mouthFragment.setLecture(lecture);

            fifteenMinFragment = StudentPointRecordFragment.newInstance();
            fifteenMinFragment.setArgument(new StudentPointArgument(data.getScore(), typePoint, CommonEnum.ScoreType.ScoreType15M.getValue(), data.getSetting().getNumberOfScore15Min(), selectedSubject.getEvaluateMethod(), isFadeMenu, this.scoreManagementInfos));
            fifteenMinFragment.setLecture(lecture);


            lessonFragment = StudentPointRecordFragment.newInstance();
            lessonFragment.setArgument(new StudentPointArgument(data.getScore(), typePoint, CommonEnum.ScoreType.ScoreTypeLession.getValue(), data.getSetting().getNumberOfScore45Min(), selectedSubject.getEvaluateMethod(), isFadeMenu, this.scoreManagementInfos));
            lessonFragment.setLecture(lecture);

            // The practice page is always created with an argument but is added to the pager only
            // when isPractice is true. Without it, the semester page takes position 3.
            practiceFragment = StudentPointRecordFragment.newInstance();
            practiceFragment.setArgument(new StudentPointArgument(data.getScore(), typePoint, CommonEnum.ScoreType.ScoreTypePractice.getValue(), data.getSetting().getNumberOfScoreAction(), selectedSubject.getEvaluateMethod(), isFadeMenu, this.scoreManagementInfos));
            practiceFragment.setLecture(lecture);

            semesterFragment = StudentPointRecordFragment.newInstance();
            semesterFragment.setArgument(new StudentPointArgument(data.getScore(), typePoint, CommonEnum.ScoreType.ScoreTypeSemester.getValue(), data.getSetting().getNumberOfScoreHK(), selectedSubject.getEvaluateMethod(), isFadeMenu, this.scoreManagementInfos));
            semesterFragment.setLecture(lecture);

            pagerAdapter.addFragment(mouthFragment);
            pagerAdapter.addFragment(fifteenMinFragment);
            pagerAdapter.addFragment(lessonFragment);

            if (isPractice) {
                pagerAdapter.addFragment(practiceFragment);
            }
            pagerAdapter.addFragment(semesterFragment);

            viewPager.setAdapter(pagerAdapter);
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

            // Returns to the page saved in pageIndex, which starts at 0.
            viewPager.setCurrentItem(pageIndex);
            pagerAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @SuppressLint("WrongConstant")
    public final void initTypePointList(boolean isPractice, boolean isFadeMenu) {
        try {
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            rvTypePointItem.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            List<TypePoint> typePoints = new ArrayList<>();

            // A TypeToken keeps the generic List<ScoreTypeSetting> type at runtime, which Gson
            // needs to build typed list elements.
            Type listType = new TypeToken<List<ScoreTypeSetting>>() {
            }.getType();
            List<ScoreTypeSetting> scoreTypeSettings = GsonHelper.getInstance().fromJson(MISACache.getInstance().getStringValue("SETTING_TYPE_SCORE"), listType);

            int maxLengthScoreMonth = getMaxScoreLength(CommonEnum.ScoreType.ScoreTypeMouth.getValue(), scoreTypeSettings);
            int maxLengthScore15M = getMaxScoreLength(CommonEnum.ScoreType.ScoreType15M.getValue(), scoreTypeSettings);
            int maxLengthScore45M = getMaxScoreLength(CommonEnum.ScoreType.ScoreTypeLession.getValue(), scoreTypeSettings);
            int maxLengthScoreAction = getMaxScoreLength(CommonEnum.ScoreType.ScoreTypePractice.getValue(), scoreTypeSettings);
            int maxLengthScoreHK = getMaxScoreLength(CommonEnum.ScoreType.ScoreTypeSemester.getValue(), scoreTypeSettings);

            MISACache.getInstance().putIntValue("MAX_LENGTH_SCORE_DEFAULT", maxLengthScoreMonth);
            int typePoint = MISACache.getInstance().getIntValue("TYPE_POINT", -1);
            // With a lecture, the mid-term and end entries get false as their fourth TypePoint
            // argument; without one, all three get true.
            if (lecture != null) {

                typePoints.add(new TypePoint(CommonEnum.ScoreType.ScoreTypeMouth.getValue(), getString(R.string.Score_Often), true, true, maxLengthScoreMonth));
                typePoints.add(new TypePoint(CommonEnum.ScoreType.ScoreTypeLession.getValue(), getString(R.string.Score_Mid_Term), false, false, maxLengthScore45M));
                typePoints.add(new TypePoint(CommonEnum.ScoreType.ScoreTypeSemester.getValue(), getString(R.string.Score_End), false, false, maxLengthScoreHK));
            } else {

                typePoints.add(new TypePoint(CommonEnum.ScoreType.ScoreTypeMouth.getValue(), getString(R.string.Score_Often), true, true, maxLengthScoreMonth));
                typePoints.add(new TypePoint(CommonEnum.ScoreType.ScoreTypeLession.getValue(), getString(R.string.Score_Mid_Term), false, true, maxLengthScore45M));
                typePoints.add(new TypePoint(CommonEnum.ScoreType.ScoreTypeSemester.getValue(), getString(R.string.Score_End), false, true, maxLengthScoreHK));
            }
            adapter.register(TypePoint.class, new TypePointBinder(this, this));

            adapter.setItems(typePoints);
            rvTypePointItem.setAdapter(adapter);

            // The double cast reads the adapter's items as TypePoint; the list holds only the
            // TypePoints set above. Only an item whose type equals the cached TYPE_POINT is marked
            // selected, re-cached and mapped to pageIndex. A missing key reads as -1.
            for (TypePoint item : (List<TypePoint>) (List) adapter.getItems()) {

                if (item.getType() == typePoint) {
                    item.setSelected(true);
                    MISACache.getInstance().putIntValue("TYPE_POINT", item.getType());
                    selectPageForType(item.getType());
                } else {
                    item.setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onTypePointSelected(TypePoint typePoint) {
        try {
            MISACache.getInstance().putIntValue("TYPE_POINT", typePoint.getType());
            MISACache.getInstance().putIntValue("MAX_LENGTH_SCORE_DEFAULT", typePoint.getMaxLengthScore());
            EventBus.getDefault().post(new ItemTypeScoreEvent(typePoint.getMaxLengthScore()));
            switch (CommonEnum.ScoreType.getType(typePoint.getType())) {
                case ScoreTypeMouth: {
                    viewPager.setCurrentItem(0, false);
                    mouthFragment.hideCalculator();
                    mouthFragment.clearRecordChoices();
                    break;
                }
                case ScoreType15M: {
                    viewPager.setCurrentItem(1, false);
                    fifteenMinFragment.hideCalculator();
                    fifteenMinFragment.clearRecordChoices();
                    break;
                }
                case ScoreTypeLession: {
                    viewPager.setCurrentItem(2, false);
                    lessonFragment.hideCalculator();
                    lessonFragment.clearRecordChoices();
                    break;
                }
                case ScoreTypePractice: {
                    viewPager.setCurrentItem(3, false);
                    practiceFragment.hideCalculator();
                    practiceFragment.clearRecordChoices();
                    break;
                }
                case ScoreTypeSemester: {
                    viewPager.setCurrentItem(4, false);
                    semesterFragment.hideCalculator();
                    semesterFragment.clearRecordChoices();
                    break;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showSubjectsUnavailable() {
        try {
            hideProgress2();
            presenter.loadSubjectsByClass(getSelectedSemester());
            loadScoreManagementInfo();
            tvContent.setText("");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showNoClassSubjects() {
        try {
            hideProgress2();
            loadScoreManagementInfo();
            tvContent.setText("");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showNoData() {
        try {
            if (getCurrentFragment() != null && getCurrentFragment().getPointType() != null) {
                loadStudentInputScores(true, getCurrentFragment().getPointType().getValue());
            } else {
                loadStudentInputScores(true, CommonEnum.EnumTypePoint.EDIT_MODE.getValue());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onLoadFailed() {
        try {
            if (getCurrentFragment() != null && getCurrentFragment().getPointType() != null) {
                loadStudentInputScores(true, getCurrentFragment().getPointType().getValue());
            } else {
                loadStudentInputScores(true, CommonEnum.EnumTypePoint.EDIT_MODE.getValue());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Stores the page position for a score type, 0 for oral through 4 for semester, for the next
     * page build. Other types leave pageIndex unchanged.
     */
    public void selectPageForType(int type) {
        try {
            switch (CommonEnum.ScoreType.getType(type)) {
                case ScoreTypeMouth: {

                    pageIndex = 0;
                    break;
                }
                case ScoreType15M: {

                    pageIndex = 1;
                    break;
                }
                case ScoreTypeLession: {
                    pageIndex = 2;
                    break;
                }
                case ScoreTypePractice: {
                    pageIndex = 3;
                    break;
                }
                case ScoreTypeSemester: {
                    pageIndex = 4;
                    break;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
        progressDialog2 = new LoadingDialog(this);
        progressDialog2.dismiss();
        MISACache.getInstance().putIntValue("TYPE_POINT", CommonEnum.ScoreType.ScoreTypeMouth.getValue());

        ShowHelpAll showHelp = RealmController.getInstance().getShowHelp("1");
        if (!showHelp.isInputPoint() && MISACache.getInstance().getBooleanValue("KEY_FIRST_SHOW_HELP_ALL")) {
            new HelpAllDialog().showDialog(getSupportFragmentManager());
            showHelp.setInputPoint(true);
            RealmController.getInstance().saveShowHelp(showHelp);
        }
    }

    @Override
    public void onUpdateSuccess() {
        try {
            pageIndex = viewPager.getCurrentItem();
            loadStudentInputScores(false, CommonEnum.EnumTypePoint.EDIT_MODE.getValue());
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointActivity onUpdateScoreInputDailyRecordingBookSuccess");
        }
    }

    @Override
    public void onUpdateFailed() {
        hideProgress2();
    }

    @Override
    public void onSystemError() {
        try {
            progressDialog2.dismiss();
            MISACommon.showToastError(StudentPointActivity.this, getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final TypeScoreParam buildTypeScoreParam(SubjectClassTeacher subjectClassTeacher, int semester, StudentPointRecord item, String mark, int typePoint, List<Double> listScore, StudentPointArgument argument) {
        // Builds one new-score entry for a student, or returns null when anything throws. Class,
        // subject id and name are copied when a subject is given. With a lecture, the entry is
        // tied to the daily recording book with the lecture's time, section, sub-subject and
        // teaching date; otherwise it is stamped with the current date.
        TypeScoreParam typeScoreParam = new TypeScoreParam();
        try {
            typeScoreParam.setEmployeeID(teacherAccount.getEmployeeID());
            typeScoreParam.setStudentID(item.getStudentID());
            typeScoreParam.setFullName(item.getFullName());
            if (subjectClassTeacher != null) {
                typeScoreParam.setClassID(subjectClassTeacher.getClassID());
            }
            typeScoreParam.setSemester(semester);
            if (subjectClassTeacher != null) {
                typeScoreParam.setSubjectID(subjectClassTeacher.getSubjectID());
            }
            if (subjectClassTeacher != null) {
                typeScoreParam.setSubjectName(subjectClassTeacher.getSubjectName());
            }
            typeScoreParam.setSchoolYear(teacherAccount.getSchoolYear());
            typeScoreParam.setState(CommonEnum.ScoreState.NewScore.getValue());
            // Throws NumberFormatException on text that is not a number. The catch then returns
            // null.
            typeScoreParam.setScore(Double.parseDouble(mark));
            typeScoreParam.setScoreType(typePoint);
            if (lecture != null) {
                typeScoreParam.setTime(lecture.getTime());
                typeScoreParam.setSection(lecture.getSection());
                typeScoreParam.setSubSubjectID(lecture.getSubSubjectID());
                typeScoreParam.setDailyRecordingBook(true);
                typeScoreParam.setSubjectName(lecture.getSubjectName());
                typeScoreParam.setRecordedDate(MISACommon.convertStringToDate(lecture.getTeachingDate(), "yyyy-MM-dd'T'HH:mm:ss"));
            } else {
                typeScoreParam.setDailyRecordingBook(false);
                typeScoreParam.setRecordedDate(new Date());
            }

            // The slot index is the first open, empty slot. listScore is first padded in place
            // with null up to getMaxCount. Slot i then counts only when the lock at i in the first
            // management info's regular list is Open. Example: max 4, scores [7.0, 8.5], all open:
            // the list pads to [7.0, 8.5, null, null] and the index is 3.
            if (listScore != null && listScore.size() > 0) {
                for (int i = 0; i < argument.getMaxCount(); i++) {
                    if (listScore.size() - 1 < i) {
                        listScore.add(i, null);
                    }
                }
                for (int i = 0; i < argument.getMaxCount(); i++) {
                    if (argument.getResponseSecondHightSchoolList().get(0).getRegularly().get(i).getValue() == CommonEnum.TypeLockScore.Open.getValue()) {
                        if (listScore.get(i) == null) {
                            typeScoreParam.setScoreIndex(i + 1);
                            break;
                        }
                    }
                }
            } else {
                // With no existing scores, oral entries take the index of the first Open regular
                // lock, and every other type gets index 1.
                if (typePoint == CommonEnum.ScoreType.ScoreTypeMouth.getValue()) {
                    if (argument.getResponseSecondHightSchoolList().get(0) != null) {

                        for (ListRegularly i : argument.getResponseSecondHightSchoolList().get(0).getRegularly()) {
                            if (i.getValue() == CommonEnum.TypeLockScore.Open.getValue()) {
                                typeScoreParam.setScoreIndex(i.getIndex());
                                break;
                            }
                        }
                    }

                } else {
                    typeScoreParam.setScoreIndex(1);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointActivity getTypeScoreParam");
            return null;
        }
        return typeScoreParam;
    }

    /**
     * Sends every new score typed for each student, in the order oral, 15-minute, lesson, practice,
     * semester. It requires a subject list and the semester list to be non-empty. The whole
     * list is sent as one JSON payload.
     */
    public final void submitScoreUpdates() {
        try {
            // Nothing happens, not even the progress dialog, when both subject lists are empty or
            // the semester list is empty.
            if ((assignedSubjects != null && assignedSubjects.size() > 0) || (homeroomSubjects != null && homeroomSubjects.size() > 0)) {
                if (semesterFilters != null && semesterFilters.size() > 0) {
                    showProgress();
                    // The subject and semester are read once, so every entry in this submission
                    // uses the same values.
                    SubjectClassTeacher subject = selectedSubject;
                    int semester = getSelectedSemester();
                    if (records != null && records.size() > 0) {
                        List<TypeScoreParam> typeScoreParams = new ArrayList<>();
                        for (StudentPointRecord item : records) {
                            // Only score types with a non-empty newPoint are sent. Each type
                            // passes its own page's argument, which buildTypeScoreParam needs for
                            // the max count and lock rows.
                            if (item.getScoreMouth() != null && !MISACommon.isNullOrEmpty(item.getScoreMouth().getNewPoint())) {
                                typeScoreParams.add(buildTypeScoreParam(subject, semester, item, item.getScoreMouth().getNewPoint(), CommonEnum.ScoreType.ScoreTypeMouth.getValue(), item.getScoreMouth().getListScore(), mouthFragment.getArgument()));
                            }
                            if (item.getScore15M() != null && !MISACommon.isNullOrEmpty(item.getScore15M().getNewPoint())) {
                                typeScoreParams.add(buildTypeScoreParam(subject, semester, item, item.getScore15M().getNewPoint(), CommonEnum.ScoreType.ScoreType15M.getValue(), item.getScore15M().getListScore(), fifteenMinFragment.getArgument()));
                            }
                            if (item.getScoreLession() != null && !MISACommon.isNullOrEmpty(item.getScoreLession().getNewPoint())) {
                                typeScoreParams.add(buildTypeScoreParam(subject, semester, item, item.getScoreLession().getNewPoint(), CommonEnum.ScoreType.ScoreTypeLession.getValue(), item.getScoreLession().getListScore(), lessonFragment.getArgument()));
                            }
                            if (item.getScorePractice() != null && !MISACommon.isNullOrEmpty(item.getScorePractice().getNewPoint())) {
                                typeScoreParams.add(buildTypeScoreParam(subject, semester, item, item.getScorePractice().getNewPoint(), CommonEnum.ScoreType.ScoreTypePractice.getValue(), item.getScorePractice().getListScore(), practiceFragment.getArgument()));
                            }
                            if (item.getScoreSemester() != null && !MISACommon.isNullOrEmpty(item.getScoreSemester().getNewPoint())) {
                                typeScoreParams.add(buildTypeScoreParam(subject, semester, item, item.getScoreSemester().getNewPoint(), CommonEnum.ScoreType.ScoreTypeSemester.getValue(), item.getScoreSemester().getListScore(), semesterFragment.getArgument()));
                            }
                        }

                        // Entries whose build threw come back as null and are dropped here before
                        // serializing.
                        typeScoreParams.removeAll(Collections.singleton(null));
                        String param = GsonHelper.getInstance().toJson(typeScoreParams);
                        UpdateScoreInputDailyRecordingBookParam updateScoreInputParam = new UpdateScoreInputDailyRecordingBookParam();
                        updateScoreInputParam.setData(param);
                        // The JSON text travels as the data field of the update param, together
                        // with the account's company code.
                        presenter.updateDailyRecordingBookScore(updateScoreInputParam, teacherAccount.getCompanyCode());
                    } else {
                        // With no records there is nothing to send, so the dialog shown above is
                        // closed.
                        hideProgress2();
                    }
                }
            }

        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointActivity updateScoreType");
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ivBack:
                    finish();
                    break;
                case R.id.ivSearch:
                    startSearchAnimation();
                    break;
                case R.id.tvCancelSearch:
                    endSearchAnimation();
                    break;
                case R.id.ivClearText:
                    // Clearing the text also fires both text watchers with an empty string.
                    etSearch.getText().clear();
                    ivClearText.setVisibility(View.GONE);
                    break;
                case R.id.tvDone:
                    submitScoreUpdates();
                    break;
                case R.id.ivHelp:
                    MISACommon.disableView(v);
                    MISACommon.openHelpAll(CommonEnum.NameActivityHelp.InputPoint.getValue(), this);
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Slides the search bar in from one bar-width to the left over 500 ms and keeps its end
     * position. The mode buttons and the line view hide as the slide starts. isSearching becomes
     * true, and focus and the keyboard go to the field, only when the slide ends.
     */
    public final void startSearchAnimation() {
        try {
            if (!isSearching) {
                TranslateAnimation animate = new TranslateAnimation(-lnSearch.getWidth(), 0, 0, 0);
                animate.setDuration(500);
                animate.setFillAfter(true);
                animate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        etSearch.setVisibility(View.VISIBLE);
                        tvCancelSearch.setVisibility(View.VISIBLE);
                        tvInputPoint.setVisibility(View.GONE);
                        tvEditPoint.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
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
                lnSearch.startAnimation(animate);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointActivity startAnimationSearch");
        }
    }

    /**
     * Runs the reverse slide, with no isSearching check. The keyboard hides as it starts; when it
     * ends, the text is cleared and the mode buttons and the line view come back.
     */
    public final void endSearchAnimation() {
        try {
            TranslateAnimation animate = new TranslateAnimation(0, -lnSearch.getWidth(), 0, 0);
            animate.setDuration(500);
            animate.setFillAfter(true);
            animate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    MISACommon.hideKeyBoard(etSearch, getBaseContext());
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isSearching = false;
                    etSearch.getText().clear();
                    etSearch.setVisibility(View.GONE);
                    ivClearText.setVisibility(View.GONE);
                    tvCancelSearch.setVisibility(View.GONE);
                    tvInputPoint.setVisibility(View.VISIBLE);
                    tvEditPoint.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            lnSearch.startAnimation(animate);
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointActivity endAnimationSearch");
        }
    }

    /**
     * Shows the loading dialog once initData has created it.
     */
    public void showProgress() {
        if (progressDialog2 != null) {
            progressDialog2.show();
        }
    }


    @Override
    public void showScoreManagementInfo(List<GetScoreManagementInfoResponseSecondHightSchool> data) {
        try {
            if (data != null && data.size() > 0) {
                this.scoreManagementInfos = data;
            }

            if (getCurrentFragment() != null && getCurrentFragment().getPointType() != null) {
                loadStudentInputScores(true, getCurrentFragment().getPointType().getValue());
            } else {
                loadStudentInputScores(true, CommonEnum.EnumTypePoint.EDIT_MODE.getValue());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    public void onInputScoreFailed() {
        hideProgress2();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    public void setPageIndex(int index) {
        this.pageIndex = index;
    }

    /**
     * SearchTextWatcher filters only after this has been given a non-null listener.
     */
    public void setSearchListener(CalculatorListener searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    public void onCalculatorClick(ItemCalculator data) {

    }

    /**
     * Edit-mode look: the edit label is highlighted, the done button hidden and the help icon
     * shown.
     */
    public final void showEditModeUi() {
        tvEditPoint.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        tvInputPoint.setTextColor(getResources().getColor(R.color.black));
        tvDone.setVisibility(View.GONE);
        ivHelp.setVisibility(View.VISIBLE);
    }

    /**
     * Input-mode look, the reverse of showEditModeUi: the input label is highlighted and done
     * shown instead of help.
     */
    public final void showInputModeUi() {
        try {
            tvInputPoint.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            tvEditPoint.setTextColor(getResources().getColor(R.color.black));
            tvDone.setVisibility(View.VISIBLE);

            ivHelp.setVisibility(View.GONE);
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointActivity initStatusTypeScore");
        }
    }

    /**
     * Chooses between the two looks by mode; any mode other than INPUT_MODE gets the edit look.
     */
    public final void applyPointMode(CommonEnum.EnumTypePoint modePoint) {
        try {
            if (modePoint == CommonEnum.EnumTypePoint.INPUT_MODE) {
                tvEditPoint.setTextColor(getResources().getColor(R.color.black));
                tvInputPoint.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                tvDone.setVisibility(View.VISIBLE);

                ivHelp.setVisibility(View.GONE);
            } else {
                tvEditPoint.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                tvInputPoint.setTextColor(getResources().getColor(R.color.black));
                tvDone.setVisibility(View.GONE);

                ivHelp.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Filters the page at the current position by the typed text: 0 maps to oral, 1 to 15-minute,
     * 2 to lesson, 3 to practice, and any other position to semester. It then also filters the
     * fragment returned by getCurrentFragment. Nothing is filtered while searchListener is null.
     */
    public class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (searchListener != null) {

                //tìm kiếm trong từng fragment
                String text = charSequence.toString();
                if (viewPager.getCurrentItem() == 0) {
                    mouthFragment.filterStudents(text);
                } else if (viewPager.getCurrentItem() == 1) {
                    fifteenMinFragment.filterStudents(text);
                } else if (viewPager.getCurrentItem() == 2) {
                    lessonFragment.filterStudents(text);
                } else if (viewPager.getCurrentItem() == 3) {
                    practiceFragment.filterStudents(text);
                } else {
                    semesterFragment.filterStudents(text);
                }
                getCurrentFragment().filterStudents(charSequence.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    /**
     * Shows the clear icon once the text holds any non-blank character. Hiding it is left to the
     * clear tap and to the end of the search slide.
     */
    public class ClearTextWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (!MISACommon.isNullOrEmpty(s.toString().trim())) {
                    ivClearText.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " Search afterTextChanged");
            }
        }
    }

    /**
     * Switches the current page between input and edit mode, after checking the cached stop-input
     * flag and the lock info.
     */
    public class ModeClickListener implements View.OnClickListener {
        public final CommonEnum.EnumTypePoint mode;

        public ModeClickListener(CommonEnum.EnumTypePoint mode) {
            this.mode = mode;
        }

        @Override
        public void onClick(View view) {
            // When the cached KEY_INPUT_SCORE is true, neither mode can be chosen and a warning
            // shows. Edit mode is always allowed. Input mode is allowed on page 0; on other pages
            // it is refused when the first lock info is closed. Page 2 checks the mid-semester
            // lock and every other page the last-semester lock. Missing lock info allows the
            // switch.
            boolean keyInputScore = MISACache.getInstance().getBooleanValue("KEY_INPUT_SCORE");
            if (!keyInputScore) {
                if (mode.getValue() == CommonEnum.EnumTypePoint.EDIT_MODE.getValue()) {
                    applyMode();
                } else {
                    int index = getCurrentPageIndex();
                    if (index == 0) {
                        applyMode();
                    } else {

                        if (index == 2) {
                            if (scoreManagementInfos != null && scoreManagementInfos.size() > 0) {
                                if (scoreManagementInfos.get(0).getScoreMidSemester() == CommonEnum.TypeLockScore.Close.getValue()) {
                                    MISACommon.showToastWarning(StudentPointActivity.this, scoreManagementInfos.get(0).getMessage());
                                } else {
                                    applyMode();
                                }
                            } else {
                                applyMode();
                            }
                        } else if (index == 3) {
                            if (scoreManagementInfos != null && scoreManagementInfos.size() > 0) {
                                if (scoreManagementInfos.get(0).getScoreLastSemester() == CommonEnum.TypeLockScore.Close.getValue()) {
                                    MISACommon.showToastWarning(StudentPointActivity.this, scoreManagementInfos.get(0).getMessage());
                                } else {
                                    applyMode();
                                }
                            } else {
                                applyMode();
                            }
                        } else {
                            if (scoreManagementInfos != null && scoreManagementInfos.size() > 0) {
                                if (scoreManagementInfos.get(0).getScoreLastSemester() == CommonEnum.TypeLockScore.Close.getValue()) {
                                    MISACommon.showToastWarning(StudentPointActivity.this, scoreManagementInfos.get(0).getMessage());
                                } else {
                                    applyMode();
                                }
                            } else {
                                applyMode();
                            }
                        }
                    }
                }
            } else {
                MISACommon.showToastWarning(StudentPointActivity.this, getString(R.string.no_input_score));
            }
        }

        /**
         * Restyles the buttons, then sets the mode on the current page and its record adapter and
         * redraws. It also hides the calculator and unticks every record. Before any pages exist,
         * only the restyle happens.
         */
        public final void applyMode() {
            applyPointMode(mode);
            if (pagerAdapter != null) {
                StudentPointRecordFragment currentFragment = getCurrentFragment();
                if (currentFragment != null) {
                    currentFragment.setPointType(mode);
                    StudentPointAdapter adapter = currentFragment.getRecordAdapter();
                    adapter.setMode(mode.getValue());
                    adapter.notifyDataSetChanged();
                    if (currentFragment.getPointType() == mode) {
                        currentFragment.hideCalculator();
                        if (currentFragment.getRecords().size() > 0) {
                            for (StudentPointRecord item : currentFragment.getRecords()) {
                                item.setChoose(false);
                            }
                        }
                    }
                }
            }
        }
    }
}

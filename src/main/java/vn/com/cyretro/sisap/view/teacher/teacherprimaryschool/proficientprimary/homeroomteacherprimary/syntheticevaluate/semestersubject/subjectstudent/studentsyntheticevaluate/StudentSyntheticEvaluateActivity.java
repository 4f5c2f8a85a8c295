/*
 * Shows a bottom sheet where a teacher pages through students passed in as JSON and edits each
 * one's rating, comment and, for students who take a score, a score no greater than 10. initViews
 * reads the intent extras, asks the presenter for lock information and fills the fields for the
 * first student shown. The presenter answers through the ScoreManagementView callbacks, which
 * store the lock states and enable or disable inputs. Paging writes the outgoing student's edits
 * back into the shared students list and marks that student changed before the next one is shown.
 * Done saves the current student and sends one update holding every changed student, with locked
 * fields replaced by their passed-in values; on success an event is posted and the screen closes.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.studentsyntheticevaluate;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.reflect.TypeToken;

import db.RealmController;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.base.PermissionActivity2;
import widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import syntheticevaluate.ScoreManagementPagerAdapter;
import syntheticevaluate.ScoreManagementPresenter;
import syntheticevaluate.ScoreManagementView;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;
import vn.com.cyretro.sisap.enties.studyprimary.SemesterData;
import vn.com.cyretro.sisap.enties.syntheticevalua.UpdateEvaluateStudent;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetScoreManagementInfoParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.StudentEvaluateBySubjectParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.UpdateSubjectInforForTeacherParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.GetScoreManagementInfoResponse;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SemesterDataSubject;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluateBySubject;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SummaryEvaluate;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Acts both as the view the presenter calls back and as the owner of all editing state; the
 * presenter field comes from the base class, which builds it through createPresenter.
 */
public class StudentSyntheticEvaluateActivity extends PermissionActivity2<ScoreManagementPresenter> implements ScoreManagementView {


    @Bind(R.id.tvSubjectName)
    public TextView tvSubjectName;
    @Bind(R.id.ivBack)
    public ImageView ivBack;
    @Bind(R.id.vpData)
    public ViewPager vpData;
    @Bind(R.id.ivNext)
    public ImageView ivNext;
    @Bind(R.id.lnStudent)
    public LinearLayout lnStudent;
    /**
     * Rating picker used in subject mode, together with ivStar1 to ivStar3; a pick writes the
     * rating straight into the current student.
     */
    @Bind(R.id.spinnerFilter1)
    public MISASpinner spinnerFilter1;
    @Bind(R.id.edComment)
    public EditText edComment;
    @Bind(R.id.lnComment)
    public LinearLayout lnComment;
    @Bind(R.id.lnLevelAchieved)
    public LinearLayout lnLevelAchieved;
    @Bind(R.id.scrData)
    public NestedScrollView scrData;
    @Bind(R.id.bottomsheetEvaluateStudent)
    public RelativeLayout bottomsheetEvaluateStudent;
    @Bind(R.id.tvCancel)
    public TextView tvCancel;
    @Bind(R.id.tvDone)
    public TextView tvDone;
    @Bind(R.id.edScore)
    public EditText edScore;
    /**
     * First of the three stars redrawn by refreshLeftStars in subject mode.
     */
    @Bind(R.id.ivStar1)
    public ImageView ivStar1;
    @Bind(R.id.ivStar2)
    public ImageView ivStar2;
    @Bind(R.id.ivStar3)
    public ImageView ivStar3;
    @Bind(R.id.lnSubject)
    public LinearLayout lnSubject;
    /**
     * Item picker for the non-subject modes; its choice replaces selectedId, which
     * updateEvaluation sends as the assessment detail id for the whole update.
     */
    @Bind(R.id.spinnerFilter2)
    public MISASpinner spinnerFilter2;
    /**
     * First of the three stars redrawn by refreshRightStars in the non-subject modes.
     */
    @Bind(R.id.ivStar4)
    public ImageView ivStar4;
    @Bind(R.id.ivStar5)
    public ImageView ivStar5;
    @Bind(R.id.ivStar6)
    public ImageView ivStar6;
    /**
     * Rating picker for the non-subject modes, paired with ivStar4 to ivStar6; it offers the same
     * three rank values as spinnerFilter1 under different labels.
     */
    @Bind(R.id.spinnerFilter3)
    public MISASpinner spinnerFilter3;
    @Bind(R.id.lnCapacity)
    public LinearLayout lnCapacity;
    @Bind(R.id.lnLevelAchieved2)
    public LinearLayout lnLevelAchieved2;
    @Bind(R.id.lnScore)
    public LinearLayout lnScore;
    /**
     * Deserialized from the "ListPrideVel" extra. The ViewPager adapter, the spinners and
     * the submit loop all share this one list, so an edit to an item is what gets sent.
     */
    public List<StudentEvaluateBySubject> students = new ArrayList<>();
    /**
     * Index into students of the student whose values fill the edit fields. onPageSelected moves
     * it only after saving the outgoing student, so until then it still names the old one.
     */
    public int currentIndex;
    /**
     * Created when Done is tapped; hideProgressDialog dismisses it from the success and error
     * callbacks.
     */
    public LoadingDialog progressDialog29;
    /**
     * originalComment, originalScore and originalRating are read only from the student shown
     * first. originalScore is sent in place of edited scores for every changed student while the
     * score is locked. originalComments and originalRatings hold each student's values as passed
     * in, and are sent for that student while the matching field is locked.
     */
    public String originalComment;
    public Float originalScore;
    public int originalRating;
    private List<String> originalComments = new ArrayList<>();
    private List<Integer> originalRatings = new ArrayList<>();
    /**
     * Starts as the SubjectId extra. In subject mode it is sent as SubjectID; in the other modes
     * it preselects an item in spinnerFilter2, is replaced by the user's pick and is sent as
     * THAssessmentTypeDetailID.
     */
    public int selectedId;
    public int semester;
    public int businessType;
    /**
     * Compared with CommonEnum.CapacityType values throughout to choose subject mode
     * (SubjectAndActive) or one of the capacity and quality modes; it picks the layout, the
     * spinners, the title, the lock query and the ids sent on update.
     */
    public int capacityType;
    public int classId;
    /**
     * Compared with "2" in updateEvaluation to decide whether a score of 0 is sent as 0 or as
     * null.
     */
    public String circularsType;
    /**
     * levelLock and scoreLock are written only by applyLockState and read only by the lock
     * warnings, so on a path that skips applyLockState they keep their start value of 0.
     */
    public int levelLock = 0;
    public int scoreLock = 0;
    /**
     * These three flags decide whether a homeroom teacher in subject mode may edit: either
     * isSubjectTeacherAssignment or isEditRoleTeacher must be true; otherwise the inputs are
     * locked by role.
     */
    public boolean isEditRoleTeacher = false;
    public boolean isSubjectTeacherAssignment = false;
    public boolean isHomeroomTeacher = false;
    /**
     * Keeps the last lock reply as received; the handling itself works on the list passed to
     * handleScoreManagementInfo.
     */
    public List<GetScoreManagementInfoResponse> scoreManagementInfos;
    /**
     * Copied from the first reply element's lock info whatever the teacher's role.
     * updateEvaluation reads them to decide which fields fall back to the passed-in values.
     * commentLockState also drives the comment warning. All three stay 0 until a reply with lock
     * info arrives.
     */
    public int completeLevelLockState, scoreLockState, commentLockState;
    /**
     * Text for the lock warnings. A reply with an empty message keeps the earlier text, and it is
     * null until a reply supplies one.
     */
    public String lockMessage;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_student_synthetic_evaluate_homeroom_teacher;
    }

    @Override
    public void showLoadError() {

    }

    @Override
    public void initViews() {
        try {
            // The edit right comes from the cache, not from the intent; it is combined with
            // isSubjectTeacherAssignment here and again in handleScoreManagementInfo.
            isEditRoleTeacher = MISACache.getInstance().getBooleanValue("KEY_ROLE_EDIT_PRIMARY_TEACHER");
            if (getIntent() != null) {
                // The student list arrives as one JSON string and is parsed further down.
                // PositionPrideVel must be a valid index into it, or each get(currentIndex) below
                // throws into the catch.
                String lstStudents = getIntent().getExtras().getString("ListPrideVel");
                currentIndex = getIntent().getExtras().getInt("PositionPrideVel");
                businessType = getIntent().getExtras().getInt("BussinessType");
                circularsType = getIntent().getExtras().getString("KEY_TYPE_CIRCULARS");
                String subjectName = getIntent().getExtras().getString("SubjectName");
                selectedId = getIntent().getExtras().getInt("SubjectId");
                capacityType = getIntent().getExtras().getInt("CapacityType");
                semester = getIntent().getExtras().getInt("Semester");
                classId = getIntent().getExtras().getInt("ClassID");
                isSubjectTeacherAssignment = getIntent().getExtras().getBoolean("IS_CHECK_SUBJECT_TEACHER_ASSIGNMENT");
                TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
                // The lock query takes school level and year from the teacher account; with no
                // account those two stay unset, but semester and the lock object are still filled.
                GetScoreManagementInfoParam getScoreManagementInfoParam = new GetScoreManagementInfoParam();
                if (teacherLinkAccount != null) {
                    getScoreManagementInfoParam.setSchoolLevel(teacherLinkAccount.getSchoolLevel());
                    getScoreManagementInfoParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
                }
                getScoreManagementInfoParam.setSemester(semester);
                // The lock object depends on the mode: subject mode asks about the subject itself
                // (type 0 with selectedId); the capacity, general and specific modes use type 2
                // and the quality and major-quality modes type 1, both with id -1. Any other
                // capacity type leaves the lock object unset.
                if (capacityType == CommonEnum.CapacityType.SubjectAndActive.getValue()) {
                    getScoreManagementInfoParam.setLockObjectType(0);
                    getScoreManagementInfoParam.setLockObjectID(selectedId);
                } else {
                    if (capacityType == CommonEnum.CapacityType.Capacity.getValue() || capacityType == CommonEnum.CapacityType.GeneralCompetencies.getValue() || capacityType == CommonEnum.CapacityType.SpecificAbilities.getValue()) {
                        getScoreManagementInfoParam.setLockObjectType(2);
                        getScoreManagementInfoParam.setLockObjectID(-1);
                    } else if (capacityType == CommonEnum.CapacityType.Quantity.getValue() || capacityType == CommonEnum.CapacityType.MajorQualities.getValue()) {
                        getScoreManagementInfoParam.setLockObjectType(1);
                        getScoreManagementInfoParam.setLockObjectID(-1);
                    }
                }
                // Class id falls back in order: the ClassID extra when non-zero, then the
                // account's homeroom class when non-zero, then getClassIDForTeacher. For example,
                // extra 0 and homeroom class 0 end in getClassIDForTeacher. The classId field is
                // not changed by this fallback, so updateEvaluation still sends the extra's value.
                if (classId != 0) {
                    getScoreManagementInfoParam.setClassID(classId);
                } else {
                    if (teacherLinkAccount != null) {
                        if (teacherLinkAccount.getHomeRoomClassID() != 0) {
                            getScoreManagementInfoParam.setClassID(teacherLinkAccount.getHomeRoomClassID());
                        } else {
                            getScoreManagementInfoParam.setClassID(MISACommon.getClassIDForTeacher());
                        }
                    }
                }
                // The grade is sent as -1 on every lock query built here.
                getScoreManagementInfoParam.setGradeID(-1);
                // The lock request goes out before the student list is parsed. The reply handler
                // reads isHomeroomTeacher and the visibility of lnScore, and both are set further
                // down in this method.
                presenter.loadScoreManagementInfo(getScoreManagementInfoParam);
                // The TypeToken carries the generic element type, which Gson needs in order to
                // build StudentEvaluateBySubject objects rather than plain maps.
                Type listType = new TypeToken<ArrayList<StudentEvaluateBySubject>>() {

                }.getType();
                students = GsonHelper.getInstance().fromJson(lstStudents, listType);
                // The null check guards only the original values. The get(currentIndex)
                // calls that follow run without it, so a null or empty list ends in the catch.
                if (students != null) {
                    originalComment = students.get(currentIndex).getComment();
                    originalRating = students.get(currentIndex).getRating();
                    originalScore = students.get(currentIndex).getScore();
                    // Filled in list order, so index i holds student i as passed in, and
                    // updateEvaluation relies on that alignment. This runs before
                    // setupLevelSpinner or setupRankSpinner replaces a rating of 0 with Good, so a
                    // stored original rating can still be 0.
                    for (StudentEvaluateBySubject student : students) {
                        originalComments.add(student.getComment());
                        originalRatings.add(student.getRating());
                    }
                }

                setCommentText(students.get(currentIndex));
                tvSubjectName.setText(subjectName);
                // Subject mode shows lnSubject, driven by spinnerFilter1 and stars 1 to 3. The
                // other modes show lnCapacity, driven by spinnerFilter3 and stars 4 to 6, with
                // spinnerFilter2 choosing the assessment item.
                if (capacityType == CommonEnum.CapacityType.SubjectAndActive.getValue()) {
                    lnSubject.setVisibility(View.VISIBLE);
                    lnCapacity.setVisibility(View.GONE);
                    setupLevelSpinner(students.get(currentIndex));
                    refreshLeftStars(students.get(currentIndex));
                    //check điều kiện có hiển thị mục nhập
                    updateScoreVisibility(students.get(currentIndex));
                } else {
                    updateScoreVisibility(students.get(currentIndex));
                    lnCapacity.setVisibility(View.VISIBLE);
                    lnSubject.setVisibility(View.GONE);
                    setupRankSpinner(students.get(currentIndex));
                    refreshRightStars(students.get(currentIndex));
                    // In the non-subject modes the title from the SubjectName extra is replaced by
                    // a fixed string for each listed type; a type not listed keeps the extra's
                    // text.
                    if (capacityType == CommonEnum.CapacityType.Capacity.getValue()) {
                        tvSubjectName.setText(getString(R.string.capacity));
                    } else if (capacityType == CommonEnum.CapacityType.MajorQualities.getValue()) {
                        tvSubjectName.setText(getString(R.string.major_qualities));
                    } else if (capacityType == CommonEnum.CapacityType.Quantity.getValue()) {
                        tvSubjectName.setText(getString(R.string.quality));
                    } else if (capacityType == CommonEnum.CapacityType.GeneralCompetencies.getValue()) {
                        tvSubjectName.setText(getString(R.string.general_competencies));
                    } else if (capacityType == CommonEnum.CapacityType.SpecificAbilities.getValue()) {
                        tvSubjectName.setText(getString(R.string.specific_abilities));
                    }
                    // setupCapacitySpinner reads capacityType, semester and selectedId, all set
                    // from the extras above.
                    setupCapacitySpinner();
                }
            }

            // Kiểm tra nếu danh sách học sinh > 1 thì hiển thị icon next and back còn lại thì ẩn
            if (students != null) {
                if (students.size() > 1) {
                    ivNext.setVisibility(View.VISIBLE);
                    ivBack.setVisibility(View.VISIBLE);
                    // With two or more students both arrows are first shown, then
                    // updateNavigationButtons hides the one that has nowhere to go.
                    updateNavigationButtons();
                } else {
                    ivNext.setVisibility(View.GONE);
                    ivBack.setVisibility(View.GONE);
                }
            }
            // Order matters: the pager gets its adapter and jumps to currentIndex before
            // setupListeners adds the page listener. That first jump therefore does not run
            // onPageSelected, which would otherwise mark the first student changed.
            setupBottomSheet();
            setupViewPager();
            setupListeners();
            // The account's role dictionary key is parsed into a list of role values; any value
            // equal to HomeroomTeacher sets isHomeroomTeacher and ends the search.
            List<Integer> listRoleDictionaryKey = MISACommon.getListRoleDictionaryKey(MISACommon.getTeacherLinkAccountObject().getRoleDictionaryKey());
            if (listRoleDictionaryKey != null && listRoleDictionaryKey.size() > 0) {
                for (Integer item : listRoleDictionaryKey) {
                    if (item == CommonEnum.PositionTeacher.HomeroomTeacher.getValue()) {
                        isHomeroomTeacher = true;
                        break;
                    }
                }
            }
            // nếu là giáo viên chủ nhiệm thì mới thay đổi giao diện, không phải thì không
            if (isHomeroomTeacher) {
                // Only a homeroom teacher in subject mode is checked here. Assignment or edit
                // right keeps the inputs open and Done visible; without either, both rating
                // spinners and both text boxes are locked and Done is hidden. Other roles and
                // modes are left to the lock reply.
                if (capacityType == CommonEnum.CapacityType.SubjectAndActive.getValue()) {
                    if (isSubjectTeacherAssignment) {
                        spinnerFilter1.setEnabled(true);
                        spinnerFilter3.setEnabled(true);
                        edScore.setFocusable(true);
                        tvDone.setVisibility(View.VISIBLE);
                    } else {
                        if (isEditRoleTeacher) {
                            spinnerFilter1.setEnabled(true);
                            spinnerFilter3.setEnabled(true);
                            edScore.setFocusable(true);
                            tvDone.setVisibility(View.VISIBLE);
                        } else {
                            // The same lock-down is repeated in handleScoreManagementInfo for the
                            // same case, so it holds whichever of the two runs last.
                            spinnerFilter1.setEnabled(false);
                            spinnerFilter3.setEnabled(false);
                            edComment.setFocusable(false);
                            edComment.clearFocus();
                            edScore.setFocusable(false);
                            edScore.clearFocus();
                            MISACommon.hideKeyBoard(edComment, this);
                            tvDone.setVisibility(View.GONE);
                        }

                    }

                }
            }
        } catch (Exception e) {
            // Any exception ends the rest of this setup. For example, an empty list throws on
            // get(currentIndex) before the bottom sheet, pager and listeners are set up, so Cancel
            // and Done get no handlers.
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showError(String mess) {
        // Each error callback dismisses the loading dialog before its toast. The sheet stays open,
        // and edits saved into students remain, so Done can be tapped again.
        hideProgressDialog();
        MISACommon.showToastError(this, mess);
    }

    @Override
    public void showException() {
        hideProgressDialog();
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void showUpdateSuccess() {
        try {
            // The dialog is dismissed before finish so it does not outlive the activity.
            // UpdateEvaluateStudent is posted on the default EventBus, where subscribers can react
            // to the saved evaluation.
            hideProgressDialog();
            EventBus.getDefault().post(new UpdateEvaluateStudent());
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showUpdateError() {
        hideProgressDialog();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void showEmpty() {
        // Re-enables all three spinners and both text boxes without checking role or lock states;
        // spinnerFilter2 is included although no method here disables it.
        try {
            spinnerFilter1.setEnabled(true);
            spinnerFilter2.setEnabled(true);
            spinnerFilter3.setEnabled(true);
            edComment.requestFocus();
            edComment.setFocusable(true);
            edScore.setFocusable(true);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showScoreManagement(List<GetScoreManagementInfoResponse> list) {
        try {
            // The list is kept first so it stays available even if the handling below fails.
            scoreManagementInfos = list;
            handleScoreManagementInfo(list);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void handleScoreManagementInfo(List<GetScoreManagementInfoResponse> list) {
        try {
            if (list != null && list.size() > 0) {
                // chỉ xét phần tử đầu tiên của danh sách
                for (GetScoreManagementInfoResponse getScoreManagementInfoResponse : list) {
                    // When the first element has no lock info, the three states keep their prior
                    // values (0 at start) and no input is changed.
                    if (getScoreManagementInfoResponse.getLockInfo() != null) {
                        // The states are stored before the role checks, so updateEvaluation
                        // respects the locks even for a teacher whose inputs were already locked
                        // by role.
                        completeLevelLockState = getScoreManagementInfoResponse.getLockInfo().getIsLockCompleteLevel();
                        scoreLockState = getScoreManagementInfoResponse.getLockInfo().getIsLockScore();
                        commentLockState = getScoreManagementInfoResponse.getLockInfo().getIsLockComment();
                        if (!MISACommon.isNullOrEmpty(getScoreManagementInfoResponse.getMessage())) {
                            lockMessage = getScoreManagementInfoResponse.getMessage();
                        }
                        // Mirrors the role check in initViews: only a homeroom teacher in subject
                        // mode with neither assignment nor edit right gets the full lock-down.
                        // Every other case goes through applyLockState. The lock-down path does
                        // not write levelLock or scoreLock.
                        if (isHomeroomTeacher) {
                            if (capacityType == CommonEnum.CapacityType.SubjectAndActive.getValue()) {
                                if (isSubjectTeacherAssignment) {
                                    applyLockState(getScoreManagementInfoResponse);
                                } else {
                                    if (isEditRoleTeacher) {
                                        applyLockState(getScoreManagementInfoResponse);
                                    } else {
                                        spinnerFilter1.setEnabled(false);
                                        spinnerFilter3.setEnabled(false);
                                        edComment.setFocusable(false);
                                        edComment.clearFocus();
                                        edScore.setFocusable(false);
                                        edScore.clearFocus();
                                        MISACommon.hideKeyBoard(edComment, this);
                                        tvDone.setVisibility(View.GONE);
                                    }

                                }

                            } else {
                                applyLockState(getScoreManagementInfoResponse);
                            }
                        } else {
                            applyLockState(getScoreManagementInfoResponse);
                        }
                    }
                    // The break runs whether or not the first element had lock info, so later
                    // elements are never read.
                    break;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public ScoreManagementPresenter createPresenter() {
        // The presenter is handed this activity as its view, which is how the callbacks above are
        // reached.
        return new ScoreManagementPresenter(this);
    }

    @Override
    public void initData() {
        try {
            // Binding here fills every @Bind field; the full status bar setting only affects how
            // the window draws.
            ButterKnife.bind(this);
            MISACommon.setFullStatusBar(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    private void setupBottomSheet() {
        try {
            // The sheet opens expanded. Dragging it to the hidden state finishes the activity just
            // as Cancel does, without sending anything.
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomsheetEvaluateStudent);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        finish();
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {

                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " CommentStudentActivity setupBottomSheet");
        }


    }

    private void setupViewPager() {
        try {
            // The adapter is built on the students list held by this activity; the pages and the
            // edit fields are kept in step through currentIndex.
            ScoreManagementPagerAdapter adapter = new ScoreManagementPagerAdapter(getSupportFragmentManager(), students);
            vpData.setAdapter(adapter);
            // Jumping to the start index makes the visible page match the student whose values
            // initViews put in the edit fields.
            vpData.setCurrentItem(currentIndex);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void setupListeners() {
        try {
            // Cancel finishes without sending; edits held in students go away with the activity.
            tvCancel.setOnClickListener(v -> {
                finish();
            });
            edScore.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Empty text is left alone here. An empty box becomes a null score only
                        // when the page changes or Done is tapped.
                        if (!MISACommon.isNullOrEmpty(s.toString())) {
                            // The watcher is removed before setText and re-added afterwards,
                            // because setText would otherwise fire afterTextChanged again and
                            // recurse.
                            edScore.removeTextChangedListener(this);
                            // Values up to 10 are kept. For example, "9.5" stays and, for a
                            // score-taking student, 9.5 is stored at once; "10.5" is over 10, so
                            // the box reverts. A negative entry such as "-3" also passes this
                            // check.
                            if (Float.parseFloat(s.toString()) <= 10) {
                                edScore.setText(s.toString());
                                // Rewriting the text moves the cursor, so it is put back at the
                                // end so typing can continue.
                                edScore.setSelection(s.length());
                                if(students.get(currentIndex).isInputScore()){
                                    students.get(currentIndex).setScore(Float.parseFloat(edScore.getText().toString()));
                                }
                            } else {
                                // If the stored score is null, the box is cleared. A stored 8.0
                                // shows as "8.0" here, not "8" as in setScoreText.
                                Float storedScore = students.get(currentIndex).getScore();
                                edScore.setText(storedScore != null ? String.valueOf(storedScore) : "");
                                edScore.setSelection(edScore.getText().length());
                            }
                            edScore.addTextChangedListener(this);
                        }
                    } catch (Exception e) {
                        // Text that does not parse, such as "." or "-", throws. The catch removes
                        // and then re-adds the watcher, so exactly one copy stays registered
                        // whether the throw came before or after the earlier removal.
                        edScore.removeTextChangedListener(this);
                        edScore.addTextChangedListener(this);
                        MISACommon.handleException(e);
                    }
                }
            });
            vpData.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The scroll and state callbacks only log and change no state.
                    Log.d("i= " + String.valueOf(position), "onPageScrolled: ");
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    Log.d("i= " + String.valueOf(state), "onPageScrollStateChanged: ");
                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        // At this point currentIndex still names the outgoing student, so the
                        // fields are written back to it first. Its rating needs no save here
                        // because the spinner listeners write it directly.
                        students.get(currentIndex).setComment(edComment.getText().toString());
                        // A student who takes no score, or one whose box is empty, is stored with
                        // a null score; otherwise the box text is parsed as a float.
                        if (students.get(currentIndex).isInputScore()) {
                            if (MISACommon.isNullOrEmpty(edScore.getText().toString())) {
                                students.get(currentIndex).setScore(null);
                            } else {
                                students.get(currentIndex).setScore(Float.parseFloat(edScore.getText().toString()));
                            }
                        } else {
                            students.get(currentIndex).setScore(null);
                        }
                        // Every student left by paging is marked changed whether or not anything
                        // was edited, so each of them is included in the next update.
                        students.get(currentIndex).setChange(true);
                        // Only after the save is currentIndex moved; the spinner, star and score
                        // methods below read the newly shown student.
                        currentIndex = position;
                        if (students.size() > 1) {
                            updateNavigationButtons();
                        }
                        // The comment box is refilled for the new student, and an empty comment
                        // clears text left from the previous one.
                        setCommentText(students.get(currentIndex));
                        if (capacityType == CommonEnum.CapacityType.SubjectAndActive.getValue()) {
                            // Score visibility is refreshed on page change for every kind.
                            setupLevelSpinner(students.get(currentIndex));
                            refreshLeftStars(students.get(currentIndex));
                            updateScoreVisibility(students.get(currentIndex));

                        } else {
                            setupRankSpinner(students.get(currentIndex));
                            refreshRightStars(students.get(currentIndex));
                            updateScoreVisibility(students.get(currentIndex));
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                    Log.d("i= " + String.valueOf(position), "onPageSelected: ");
                }
            });

            ivNext.setOnClickListener(view -> {
                // The arrows move the pager one step within its bounds, and that move runs
                // onPageSelected just as a swipe does.
                if (vpData.getCurrentItem() < students.size() - 1) {
                    vpData.setCurrentItem(vpData.getCurrentItem() + 1);
                }
            });

            ivBack.setOnClickListener(view -> {
                if (vpData.getCurrentItem() > 0) {
                    vpData.setCurrentItem(vpData.getCurrentItem() - 1);
                }
            });

            tvDone.setOnClickListener(v -> {
                try {
                    // The shown student has not been saved by onPageSelected yet, so its comment
                    // and score are written back the same way before the update is built.
                    students.get(currentIndex).setComment(edComment.getText().toString());
                    if (students.get(currentIndex).isInputScore()) {
                        if (MISACommon.isNullOrEmpty(edScore.getText().toString())) {
                            students.get(currentIndex).setScore(null);
                        } else {
                            students.get(currentIndex).setScore(Float.parseFloat(edScore.getText().toString()));
                        }
                    } else {
                        students.get(currentIndex).setScore(null);
                    }
                    // Marking the current student changed guarantees the update holds at least the
                    // student on screen.
                    students.get(currentIndex).setChange(true);
                    // The dialog is created before the request is built, and the presenter's
                    // callbacks dismiss it.
                    showProgressDialog();
                    updateEvaluation();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

            // Taps on the rating rows, the comment box and the score row lead to the warnings,
            // which toast only when that input is locked or the teacher lacks the edit right.
            // disableView is called on the tapped view before the warning.
            lnLevelAchieved.setOnClickListener(v -> {
                MISACommon.disableView(v);
                showLevelLockWarning();


            });

            lnLevelAchieved2.setOnClickListener(v -> {
                MISACommon.disableView(v);
                showLevelLockWarning();


            });

            // This tap handler sits alongside focus; when the box is unfocusable the tap is the
            // only response and gives the comment warning.
            edComment.setOnClickListener(v -> {
                MISACommon.disableView(v);
                showCommentLockWarning();

            });

            // Same as the comment box, using the score warning.
            edScore.setOnClickListener(v -> {
                MISACommon.disableView(v);
                showScoreLockWarning();

            });

            lnScore.setOnClickListener(v -> {
                MISACommon.disableView(v);
                showScoreLockWarning();

            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void updateNavigationButtons() {
        try {

            // The last index is tested before 0, so a one-student list would show Back only; the
            // callers here run this only with at least two students.
            if (currentIndex == students.size() - 1) {
                // The 0.3 alpha is set on the arrow that is then hidden, so it only shows if that
                // arrow is made visible elsewhere.
                ivNext.setAlpha((float) 0.3);
                ivBack.setAlpha((float) 1);
                ivNext.setVisibility(View.GONE);
                ivBack.setVisibility(View.VISIBLE);
            } else if (currentIndex == 0) {
                ivBack.setAlpha((float) 0.3);
                ivNext.setAlpha((float) 1);
                ivBack.setVisibility(View.GONE);
                ivNext.setVisibility(View.VISIBLE);
            } else {
                ivNext.setVisibility(View.VISIBLE);
                ivBack.setVisibility(View.VISIBLE);
                ivNext.setAlpha((float) 1);
                ivBack.setAlpha((float) 1);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void setCommentText(StudentEvaluateBySubject current) {
        try {
            // A null or empty comment clears the box, so the previous student's text does not
            // carry over.
            if (!MISACommon.isNullOrEmpty(current.getComment())) {
                edComment.setText(current.getComment());
                // The cursor goes to the end of the loaded comment so typing appends to it.
                edComment.setSelection(edComment.getText().length());
            } else {
                edComment.getText().clear();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void setupLevelSpinner(StudentEvaluateBySubject current) {
        try {
            // An unrated student (rating 0) is given Good here. This changes the student object
            // itself, so it is sent as Good unless the rating lock swaps in the original 0.
            if (current.getRating() == 0) {
                current.setRating(CommonEnum.RankLevel.Good.getValue());
            }
            List<ItemFilter> itemFilterRanks = getRankItems();
            // The item whose type matches the rating is preselected. A rating outside the three
            // listed values leaves the spinner's selection and text untouched.
            for (int i = 0; i < itemFilterRanks.size(); i++) {
                if (current.getRating() == itemFilterRanks.get(i).getType()) {
                    spinnerFilter1.setPositionSelected(i);
                    spinnerFilter1.setText(itemFilterRanks.get(i).getName());
                    break;
                }
            }
            // Rebinding on each page change gives the listener the student now shown. A pick
            // writes the rating into that student and redraws stars 1 to 3.
            spinnerFilter1.bindItems(itemFilterRanks, new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter o, int position) {
                    try {
                        current.setRating(o.getType());
                        spinnerFilter1.setText(o.getName());
                        refreshLeftStars(current);
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    private void setupRankSpinner(StudentEvaluateBySubject current) {
        try {
            // Same default as in setupLevelSpinner: a rating of 0 becomes Good on the student
            // object itself.
            if (current.getRating() == 0) {
                current.setRating(CommonEnum.RankLevel.Good.getValue());
            }
            // The three items carry the same RankLevel values as getRankItems under other labels,
            // so the stars and the sent rating map the same way.
            List<ItemFilter> itemCapacity = getCommentRankItems();
            for (int i = 0; i < itemCapacity.size(); i++) {
                if (current.getRating() == itemCapacity.get(i).getType()) {
                    spinnerFilter3.setPositionSelected(i);
                    spinnerFilter3.setText(itemCapacity.get(i).getName());
                    break;
                }
            }
            // The listener holds the student passed in; a pick writes the rating into it and
            // redraws stars 4 to 6.
            spinnerFilter3.bindItems(itemCapacity, new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter o, int position) {
                    try {
                        current.setRating(o.getType());
                        spinnerFilter3.setText(o.getName());
                        refreshRightStars(current);
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void setupCapacitySpinner() {
        try {
            // Capacity mode reads the summary data first and falls back to the comment data when
            // no summary entry matches.
            if (capacityType == CommonEnum.CapacityType.Capacity.getValue()) {
                List<ItemFilter> itemCapacity = getCapacityItems(semester);
                if (itemCapacity.size() == 0) {
                    itemCapacity = getCapacityCommentItems(semester);
                }
                // The item whose type equals selectedId is preselected; with no match the spinner
                // keeps its previous text.
                for (int i = 0; i < itemCapacity.size(); i++) {
                    if (selectedId == itemCapacity.get(i).getType()) {
                        spinnerFilter2.setPositionSelected(i);
                        spinnerFilter2.setText(itemCapacity.get(i).getName());
                        break;
                    }
                }
                // A pick changes only selectedId and the text. No student is touched, because the
                // item applies to the whole update.
                spinnerFilter2.bindItems(itemCapacity, new MISASpinner.SpinnerListener<ItemFilter>() {
                    @Override
                    public String toDisplayText(ItemFilter item) {
                        return item.getName();
                    }

                    @Override
                    public void onItemSelected(ItemFilter o, int position) {
                        try {
                            spinnerFilter2.setText(o.getName());
                            selectedId = o.getType();
                        } catch (Exception e) {
                            MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                        }

                    }
                });
            } else if (capacityType == CommonEnum.CapacityType.MajorQualities.getValue()) {
                // Major-quality mode builds its items from the comment data.
                List<ItemFilter> itemCapacity = getMajorQualitiesItems(semester);
                if (itemCapacity.size() == 0) {
                    itemCapacity = getMajorQualitiesItems(semester);
                }
                for (int i = 0; i < itemCapacity.size(); i++) {
                    if (selectedId == itemCapacity.get(i).getType()) {
                        spinnerFilter2.setPositionSelected(i);
                        spinnerFilter2.setText(itemCapacity.get(i).getName());
                        break;
                    }
                }
                spinnerFilter2.bindItems(itemCapacity, new MISASpinner.SpinnerListener<ItemFilter>() {
                    @Override
                    public String toDisplayText(ItemFilter item) {
                        return item.getName();
                    }

                    @Override
                    public void onItemSelected(ItemFilter o, int position) {
                        try {
                            spinnerFilter2.setText(o.getName());
                            selectedId = o.getType();
                        } catch (Exception e) {
                            MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                        }

                    }
                });
            } else if (capacityType == CommonEnum.CapacityType.GeneralCompetencies.getValue()) {
                // General-competency mode builds its items from the comment data.
                List<ItemFilter> itemCapacity = getGeneralCompetenciesItems(semester);
                if (itemCapacity.size() == 0) {
                    itemCapacity = getGeneralCompetenciesItems(semester);
                }
                for (int i = 0; i < itemCapacity.size(); i++) {
                    if (selectedId == itemCapacity.get(i).getType()) {
                        spinnerFilter2.setPositionSelected(i);
                        spinnerFilter2.setText(itemCapacity.get(i).getName());
                        break;
                    }
                }
                spinnerFilter2.bindItems(itemCapacity, new MISASpinner.SpinnerListener<ItemFilter>() {
                    @Override
                    public String toDisplayText(ItemFilter item) {
                        return item.getName();
                    }

                    @Override
                    public void onItemSelected(ItemFilter o, int position) {
                        try {
                            spinnerFilter2.setText(o.getName());
                            selectedId = o.getType();
                        } catch (Exception e) {
                            MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                        }

                    }
                });
            } else if (capacityType == CommonEnum.CapacityType.SpecificAbilities.getValue()) {
                // Specific-ability mode builds its items from the comment data.
                List<ItemFilter> itemCapacity = getSpecificAbilitiesItems(semester);
                if (itemCapacity.size() == 0) {
                    itemCapacity = getSpecificAbilitiesItems(semester);
                }
                for (int i = 0; i < itemCapacity.size(); i++) {
                    if (selectedId == itemCapacity.get(i).getType()) {
                        spinnerFilter2.setPositionSelected(i);
                        spinnerFilter2.setText(itemCapacity.get(i).getName());
                        break;
                    }
                }
                spinnerFilter2.bindItems(itemCapacity, new MISASpinner.SpinnerListener<ItemFilter>() {
                    @Override
                    public String toDisplayText(ItemFilter item) {
                        return item.getName();
                    }

                    @Override
                    public void onItemSelected(ItemFilter o, int position) {
                        try {
                            spinnerFilter2.setText(o.getName());
                            selectedId = o.getType();
                        } catch (Exception e) {
                            MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                        }

                    }
                });
            } else {
                // The final branch serves Quality and any type not matched above, with the same
                // summary-then-comment fallback as Capacity.
                List<ItemFilter> itemCapacity = getQualityItems(semester);
                if (itemCapacity.size() == 0) {
                    itemCapacity = getQualityCommentItems(semester);
                }
                for (int i = 0; i < itemCapacity.size(); i++) {
                    if (selectedId == itemCapacity.get(i).getType()) {
                        spinnerFilter2.setPositionSelected(i);
                        spinnerFilter2.setText(itemCapacity.get(i).getName());
                        break;
                    }
                }
                spinnerFilter2.bindItems(itemCapacity, new MISASpinner.SpinnerListener<ItemFilter>() {
                    @Override
                    public String toDisplayText(ItemFilter item) {
                        return item.getName();
                    }

                    @Override
                    public void onItemSelected(ItemFilter o, int position) {
                        try {
                            // This branch sets selectedId before the text; the order has no effect
                            // on the result.
                            selectedId = o.getType();
                            spinnerFilter2.setText(o.getName());
                        } catch (Exception e) {
                            MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                        }

                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private List<ItemFilter> getQualityItems(int semester) {
        // Builds spinner items from the semester's summary record in Realm, keeping entries whose
        // assessment type is Quality. Each item shows the detail name and carries the detail id. A
        // missing record or list throws into the catch, and the list built so far, often empty, is
        // returned, which triggers the caller's fallback.
        List<ItemFilter> listName = new ArrayList<>();
        try {
            SemesterDataSubject semesterDataSubject = RealmController.getInstance().getSemesterDataSubject(semester);
            if (semesterDataSubject.getSummary().size() > 0) {
                for (SummaryEvaluate summary : semesterDataSubject.getSummary()) {
                    if (summary.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.Quality.getValue()) {
                        ItemFilter itemFilter = new ItemFilter(summary.getTHAssessmentTypeDetailName(), summary.getTHAssessmentTypeDetailID());
                        listName.add(itemFilter);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return listName;
    }

    private List<ItemFilter> getQualityCommentItems(int semester) {
        // Same shape as getQualityItems, but it reads the semester's comment record; an empty
        // result is returned as is.
        List<ItemFilter> listName = new ArrayList<>();
        try {
            SemesterData semesterData = RealmController.getInstance().getSemesterData(semester);
            // The check and the loop both use getComment().
            if (semesterData.getComment().size() > 0) {
                for (CommentResult comment : semesterData.getComment()) {
                    if (comment.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.Quality.getValue()) {
                        ItemFilter itemFilter = new ItemFilter(comment.getTHAssessmentTypeDetailName(), comment.getTHAssessmentTypeDetailID());
                        listName.add(itemFilter);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }


        return listName;
    }

    private List<ItemFilter> getCommentRankItems() {
        // Labels for the non-subject rating spinner, in the order Good, Done, NotDone; that order
        // sets the spinner positions.
        List<ItemFilter> listRank = new ArrayList<>();
        try {
            listRank.add(new ItemFilter(getString(R.string.good_comment), CommonEnum.RankLevel.Good.getValue()));
            listRank.add(new ItemFilter(getString(R.string.done_comment), CommonEnum.RankLevel.Done.getValue()));
            listRank.add(new ItemFilter(getString(R.string.try_comment), CommonEnum.RankLevel.NotDone.getValue()));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return listRank;
    }

    private List<ItemFilter> getRankItems() {
        // Labels for the subject rating spinner, using the same three rank values and order as
        // getCommentRankItems.
        List<ItemFilter> listRank = new ArrayList<>();
        try {
            listRank.add(new ItemFilter(getString(R.string.done_good), CommonEnum.RankLevel.Good.getValue()));
            listRank.add(new ItemFilter(getString(R.string.done), CommonEnum.RankLevel.Done.getValue()));
            listRank.add(new ItemFilter(getString(R.string.not_done), CommonEnum.RankLevel.NotDone.getValue()));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return listRank;
    }

    // lấy danh sách capacity
    private List<ItemFilter> getCapacityItems(int semester) {
        // Builds items from the summary record, keeping entries of the Capacity assessment type;
        // an empty result makes setupCapacitySpinner fall back to getCapacityCommentItems.
        List<ItemFilter> listCapacity = new ArrayList<>();
        try {
            SemesterDataSubject semesterDataSubject = RealmController.getInstance().getSemesterDataSubject(semester);
            if (semesterDataSubject.getSummary().size() > 0) {
                for (SummaryEvaluate summary : semesterDataSubject.getSummary()) {
                    if (summary.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.Capacity.getValue()) {
                        ItemFilter capacity = new ItemFilter(summary.getTHAssessmentTypeDetailName(), summary.getTHAssessmentTypeDetailID());
                        listCapacity.add(capacity);
                    }

                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }


        return listCapacity;
    }

    // lấy danh sách năng lực chung
    private List<ItemFilter> getGeneralCompetenciesItems(int semester) {
        // Builds items from the comment record, keeping entries of the GeneralCompetencies type; a
        // failed lookup returns what was collected.
        List<ItemFilter> listCapacity = new ArrayList<>();
        try {
            SemesterData semesterData = RealmController.getInstance().getSemesterData(semester);
            if (semesterData.getComment().size() > 0) {
                for (CommentResult comment : semesterData.getComment()) {
                    if (comment.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.GeneralCompetencies.getValue()) {
                        ItemFilter capacity = new ItemFilter(comment.getTHAssessmentTypeDetailName(), comment.getTHAssessmentTypeDetailID());
                        listCapacity.add(capacity);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }


        return listCapacity;
    }

    // lấy danh sách năng lực đặc thù
    private List<ItemFilter> getSpecificAbilitiesItems(int semester) {
        // Builds items from the comment record, keeping entries of the SpecificAbilities type; a
        // failed lookup returns what was collected.
        List<ItemFilter> listCapacity = new ArrayList<>();
        try {
            SemesterData semesterData = RealmController.getInstance().getSemesterData(semester);
            if (semesterData.getComment().size() > 0) {
                for (CommentResult comment : semesterData.getComment()) {
                    if (comment.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.SpecificAbilities.getValue()) {
                        ItemFilter capacity = new ItemFilter(comment.getTHAssessmentTypeDetailName(), comment.getTHAssessmentTypeDetailID());
                        listCapacity.add(capacity);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

        return listCapacity;
    }

    // Danh sách phẩm chất chủ yếu
    private List<ItemFilter> getMajorQualitiesItems(int semester) {
        // Builds items from the comment record, keeping entries of the MajorQualities type; a
        // failed lookup returns what was collected.
        List<ItemFilter> listCapacity = new ArrayList<>();
        try {
            SemesterData semesterData = RealmController.getInstance().getSemesterData(semester);
            if (semesterData.getComment().size() > 0) {
                for (CommentResult comment : semesterData.getComment()) {
                    if (comment.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.MajorQualities.getValue()) {
                        ItemFilter capacity = new ItemFilter(comment.getTHAssessmentTypeDetailName(), comment.getTHAssessmentTypeDetailID());
                        listCapacity.add(capacity);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

        return listCapacity;
    }

    // lấy danh sách năng lực
    private List<ItemFilter> getCapacityCommentItems(int semester) {
        // Capacity items taken from the comment record, used when the summary record holds no
        // Capacity entries.
        List<ItemFilter> listCapacity = new ArrayList<>();
        try {
            SemesterData semesterData = RealmController.getInstance().getSemesterData(semester);
            if (semesterData.getComment().size() > 0) {
                for (CommentResult comment : semesterData.getComment()) {
                    if (comment.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.Capacity.getValue()) {
                        ItemFilter capacity = new ItemFilter(comment.getTHAssessmentTypeDetailName(), comment.getTHAssessmentTypeDetailID());
                        listCapacity.add(capacity);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }


        return listCapacity;
    }

    private void refreshRightStars(StudentEvaluateBySubject student) {
        // Stars 4 to 6 fill by rating: Good gives three yellow, Done two, NotDone one, and any
        // other value all gray. A rating of 0 is replaced with Good before this runs from
        // setupRankSpinner.
        if (student.getRating() == CommonEnum.RankLevel.Good.getValue()) {
            ivStar4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_yellow));
            ivStar5.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_yellow));
            ivStar6.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_yellow));
        } else if (student.getRating() == CommonEnum.RankLevel.Done.getValue()) {
            ivStar4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_yellow));
            ivStar5.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_yellow));
            ivStar6.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_gray));
        } else if (student.getRating() == CommonEnum.RankLevel.NotDone.getValue()) {
            ivStar4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_yellow));
            ivStar5.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_gray));
            ivStar6.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_gray));
        } else {
            ivStar4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_gray));
            ivStar5.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_gray));
            ivStar6.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_gray));
        }
    }

    private void refreshLeftStars(StudentEvaluateBySubject student) {
        // Same mapping as refreshRightStars, applied to stars 1 to 3 in subject mode.
        if (student.getRating() == CommonEnum.RankLevel.Good.getValue()) {
            ivStar1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_yellow));
            ivStar2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_yellow));
            ivStar3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_yellow));
        } else if (student.getRating() == CommonEnum.RankLevel.Done.getValue()) {
            ivStar1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_yellow));
            ivStar2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_yellow));
            ivStar3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_gray));
        } else if (student.getRating() == CommonEnum.RankLevel.NotDone.getValue()) {
            ivStar1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_yellow));
            ivStar2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_gray));
            ivStar3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_gray));
        } else {
            ivStar1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_gray));
            ivStar2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_gray));
            ivStar3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_gray));
        }
    }

    public void showProgressDialog() {
        // Each call creates a new dialog and replaces the reference, so hideProgressDialog can
        // reach only the latest one, and dismisses it only while it is showing.
        progressDialog29 = new LoadingDialog(this);
    }

    public void hideProgressDialog() {
        if (progressDialog29 != null && progressDialog29.isShowing())
            progressDialog29.dismiss();
    }

    /**
     * Builds a single update for every student marked changed. A locked rating or comment sends
     * each student's value as passed in; a locked score sends the first student's score.
     */
    private void updateEvaluation() {
        try {
            // The account supplies the school year, the class assignments used for the role key
            // and the user id.
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            UpdateSubjectInforForTeacherParam updateSubjectInforForTeacherParam = new UpdateSubjectInforForTeacherParam();
            updateSubjectInforForTeacherParam.setClassID(classId);
            updateSubjectInforForTeacherParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
            updateSubjectInforForTeacherParam.setSemester(semester);
            updateSubjectInforForTeacherParam.setBussinessType(businessType);
            // Subject mode sends the subject and -1 as the detail id; the other modes send the
            // chosen item as the detail id and -1 as the subject.
            if (capacityType == CommonEnum.CapacityType.SubjectAndActive.getValue()) {
                updateSubjectInforForTeacherParam.setSubjectID(selectedId);
                updateSubjectInforForTeacherParam.setTHAssessmentTypeDetailID(-1);
            } else {
                updateSubjectInforForTeacherParam.setTHAssessmentTypeDetailID(selectedId);
                updateSubjectInforForTeacherParam.setSubjectID(-1);
            }

            // The role key is set to SubjectTeacher when the teacher has a non-homeroom assignment
            // in this class; otherwise it is left unset.
            List<ClassTeaching> listClass = teacherLinkAccount.getListClassTeachingAssignment();
            if (listClass.size() > 0) {
                for (ClassTeaching item : listClass) {
                    if (!item.isHomeRoomTeacher() && item.getClassID() == classId) {
                        updateSubjectInforForTeacherParam.setRoleKey(CommonEnum.PositionTeacher.SubjectTeacher.getValue());
                        break;
                    }
                }
            }
            // With no students, no request is sent.
            if (students.size() > 0) {
                List<StudentEvaluateBySubjectParam> studentEvaluateBySubjectParams = new ArrayList<>();
                // itemIndex counts every student, changed or not, so it stays equal to the
                // position in students and in originalRatings and originalComments.
                int itemIndex = -1;
                for (StudentEvaluateBySubject item : students) {
                    itemIndex++;
                    if (item.isChange()){
                        StudentEvaluateBySubjectParam studentEvaluateBySubjectParam = new StudentEvaluateBySubjectParam();
                        // A score is sent only for a score-taking student whose score is not null;
                        // for others the score field is left unset.
                        if (item.isInputScore()) {
                            if (item.getScore() != null) {
                                if (scoreLockState == CommonEnum.TypeLockScore.Open.getValue()) {
                                    // With the score open, circular "2" sends the score as
                                    // entered, 0 included; any other circular sends 0 as null. For
                                    // example, 0.0 becomes null and 6.5 stays 6.5.
                                    if (circularsType.equals("2")) {
                                        studentEvaluateBySubjectParam.setScore(item.getScore());
                                    } else {
                                        if (item.getScore() != 0) {
                                            studentEvaluateBySubjectParam.setScore(item.getScore());
                                        } else {
                                            studentEvaluateBySubjectParam.setScore(null);
                                        }
                                    }
                                } else {
                                    studentEvaluateBySubjectParam.setScore(originalScore);
                                }
                            }
                        }
                        // The student id is set for every changed student, whatever the locks.
                        studentEvaluateBySubjectParam.setStudentID(item.getStudentID());
                        // An open rating lock sends the edited rating; otherwise the rating passed
                        // in is sent for that same position, which may be 0 even though the screen
                        // showed Good.
                        if (completeLevelLockState == CommonEnum.TypeLockScore.Open.getValue()) {
                            studentEvaluateBySubjectParam.setRating(item.getRating());

                        } else {
                            studentEvaluateBySubjectParam.setRating(originalRatings.get(itemIndex));
                        }
                        // An open comment lock sends the edited comment; otherwise the comment
                        // passed in for that position is sent.
                        if (commentLockState == CommonEnum.TypeLockScore.Open.getValue()) {
                            studentEvaluateBySubjectParam.setComment(item.getComment());
                        } else {
                            studentEvaluateBySubjectParam.setComment(originalComments.get(itemIndex));
                        }
                        studentEvaluateBySubjectParams.add(studentEvaluateBySubjectParam);
                    }
                }
                // The changed students are serialized into one JSON string with an explicit list
                // type and sent in JsonStudentsData.
                Type listType = new TypeToken<List<StudentEvaluateBySubjectParam>>() {
                }.getType();
                updateSubjectInforForTeacherParam.setJsonStudentsData(GsonHelper.getInstance().toJson(studentEvaluateBySubjectParams, listType));
                // The user id is set only when the account's employee id is not empty.
                if (!MISACommon.isNullOrEmpty(teacherLinkAccount.getEmployeeID())) {
                    updateSubjectInforForTeacherParam.setUserID(teacherLinkAccount.getEmployeeID());
                }
                // The presenter answers through showUpdateSuccess or one of the error callbacks,
                // each of which dismisses the dialog.
                presenter.updateSubjectInfo(updateSubjectInforForTeacherParam);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    private void updateScoreVisibility(StudentEvaluateBySubject student) {
        try {
            // Visibility follows the passed student, but setScoreText reads
            // students.get(currentIndex); at every call here both are the same student.
            if (student.isInputScore()) {
                lnScore.setVisibility(View.VISIBLE);
                setScoreText(students.get(currentIndex));
            } else {
                lnScore.setVisibility(View.GONE);
                // Without a score row, focus moves to the comment box so typing goes there.
                edComment.requestFocus();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void setScoreText(StudentEvaluateBySubject student) {
        try {
            if (student.getScore() != null) {
                // Whole scores show without decimals: 8.0 gives int 8, which equals 8.0, so "8" is
                // shown; 7.5 gives 7, which does not equal it, so "7.5" is shown. This setText
                // also fires the score watcher, which writes the same value back for a
                // score-taking student.
                int scoreInt = (int) students.get(currentIndex).getScore().floatValue();
                float scoreFloat = students.get(currentIndex).getScore();
                if (scoreInt == scoreFloat) {
                    edScore.setText(String.valueOf(scoreInt));
                } else {
                    edScore.setText(String.valueOf(scoreFloat));
                }
                edScore.requestFocus();
                edScore.setSelection(edScore.getText().length());
            } else {
                // A null score empties the box, and the box still takes focus.
                edScore.setText("");
                edScore.requestFocus();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    private void applyLockState(GetScoreManagementInfoResponse getScoreManagementInfoResponse) {
        // Each of the three lock values is compared only with Close, so any other value is treated
        // as open. A closed rating lock disables both rating spinners, whichever layout is shown.
        if (getScoreManagementInfoResponse.getLockInfo().getIsLockCompleteLevel() == CommonEnum.TypeLockScore.Close.getValue()) {
            spinnerFilter1.setEnabled(false);
            spinnerFilter3.setEnabled(false);
            levelLock = CommonEnum.TypeLockScore.Close.getValue();
        } else {
            spinnerFilter1.setEnabled(true);
            spinnerFilter3.setEnabled(true);
            levelLock = CommonEnum.TypeLockScore.Open.getValue();
        }
        if (getScoreManagementInfoResponse.getLockInfo().getIsLockScore() == CommonEnum.TypeLockScore.Close.getValue()) {
            scoreLock = CommonEnum.TypeLockScore.Close.getValue();
            edScore.setFocusable(false);
            edScore.clearFocus();
            MISACommon.hideKeyBoard(edScore, this);
        } else {
            // An open score lock gives focus and the keyboard only when the score row is visible;
            // a hidden row is made unfocusable.
            if (lnScore.getVisibility() == View.VISIBLE) {
                edScore.setFocusable(true);
                edScore.requestFocus();
                edScore.setSelection(edScore.length());
                MISACommon.showKeyBoard(edScore, this);
            } else {
                edScore.setFocusable(false);
                edScore.clearFocus();
                MISACommon.hideKeyBoard(edScore, this);
            }


            scoreLock = CommonEnum.TypeLockScore.Open.getValue();
        }
        // The comment step runs last, so when both score and comment are open the comment box
        // requests focus after the score box and ends up focused with the keyboard.
        if (getScoreManagementInfoResponse.getLockInfo().getIsLockComment() == CommonEnum.TypeLockScore.Close.getValue()) {
            edComment.setFocusable(false);
            edComment.clearFocus();
            MISACommon.hideKeyBoard(edComment, this);
        } else {
            edComment.requestFocus();
            edComment.setFocusable(true);
            MISACommon.showKeyBoard(edComment, this);
        }
    }

    private void showScoreLockWarning() {
        // A homeroom teacher in subject mode without assignment or edit right gets the role
        // message from the cache, or the fixed text when the cache is empty, on every tap. In all
        // other cases lockMessage is shown only when scoreLock is Close.
        if (isHomeroomTeacher) {
            if (capacityType == CommonEnum.CapacityType.SubjectAndActive.getValue()) {
                if (isSubjectTeacherAssignment) {
                    if (scoreLock == CommonEnum.TypeLockScore.Close.getValue()) {
                        MISACommon.showToastWarning(this, lockMessage);
                    }
                } else {
                    if (isEditRoleTeacher) {
                        if (scoreLock == CommonEnum.TypeLockScore.Close.getValue()) {
                            MISACommon.showToastWarning(this, lockMessage);
                        }
                    } else {
                        if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("KEY_MESSAGE_ROLE_EDIT_PRIMARY_TEACHER"))) {
                            MISACommon.showToastWarning(this, MISACache.getInstance().getStringValue("KEY_MESSAGE_ROLE_EDIT_PRIMARY_TEACHER"));
                        } else {
                            MISACommon.showToastWarning(this, "Thầy/Cô chưa được cấp quyền thay đổi đánh giá môn học này!");
                        }
                    }
                }

            } else {
                if (scoreLock == CommonEnum.TypeLockScore.Close.getValue()) {
                    MISACommon.showToastWarning(this, lockMessage);
                }
            }
        } else {
            if (scoreLock == CommonEnum.TypeLockScore.Close.getValue()) {
                MISACommon.showToastWarning(this, lockMessage);
            }
        }

    }

    private void showCommentLockWarning() {
        // Same shape as showScoreLockWarning, but it reads commentLockState, which
        // handleScoreManagementInfo writes for every role, instead of a field set only in
        // applyLockState.
        if (isHomeroomTeacher) {
            if (capacityType == CommonEnum.CapacityType.SubjectAndActive.getValue()) {
                if (isSubjectTeacherAssignment){
                    if (commentLockState == CommonEnum.TypeLockScore.Close.getValue()) {
                        MISACommon.showToastWarning(this, lockMessage);
                    }
                } else {
                    if (isEditRoleTeacher) {
                        if (commentLockState == CommonEnum.TypeLockScore.Close.getValue()) {
                            MISACommon.showToastWarning(this, lockMessage);
                        }
                    } else {
                        if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("KEY_MESSAGE_ROLE_EDIT_PRIMARY_TEACHER"))) {
                            MISACommon.showToastWarning(this, MISACache.getInstance().getStringValue("KEY_MESSAGE_ROLE_EDIT_PRIMARY_TEACHER"));
                        } else {
                            MISACommon.showToastWarning(this, "Thầy/Cô chưa được cấp quyền thay đổi đánh giá môn học này!");
                        }
                    }
                }

            } else {
                if (commentLockState == CommonEnum.TypeLockScore.Close.getValue()) {
                    MISACommon.showToastWarning(this, lockMessage);
                }
            }
        } else {
            if (commentLockState == CommonEnum.TypeLockScore.Close.getValue()) {
                MISACommon.showToastWarning(this, lockMessage);
            }
        }

    }

    private void showLevelLockWarning() {
        // Same shape as showScoreLockWarning, using levelLock, and it serves taps on both rating
        // rows, lnLevelAchieved and lnLevelAchieved2.
        if (isHomeroomTeacher) {
            if (capacityType == CommonEnum.CapacityType.SubjectAndActive.getValue()) {
                if (isSubjectTeacherAssignment) {
                    if (levelLock == CommonEnum.TypeLockScore.Close.getValue()) {
                        MISACommon.showToastWarning(this, lockMessage);
                    }

                } else {
                    if (isEditRoleTeacher) {
                        if (levelLock == CommonEnum.TypeLockScore.Close.getValue()) {
                            MISACommon.showToastWarning(this, lockMessage);
                        }
                    } else {
                        if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("KEY_MESSAGE_ROLE_EDIT_PRIMARY_TEACHER"))) {
                            MISACommon.showToastWarning(this, MISACache.getInstance().getStringValue("KEY_MESSAGE_ROLE_EDIT_PRIMARY_TEACHER"));
                        } else {
                            MISACommon.showToastWarning(this, "Thầy/Cô chưa được cấp quyền thay đổi đánh giá môn học này!");
                        }
                    }
                }
            } else {
                if (levelLock == CommonEnum.TypeLockScore.Close.getValue()) {
                    MISACommon.showToastWarning(this, lockMessage);
                }
            }
        } else {
            if (levelLock == CommonEnum.TypeLockScore.Close.getValue()) {
                MISACommon.showToastWarning(this, lockMessage);
            }
        }
    }
}

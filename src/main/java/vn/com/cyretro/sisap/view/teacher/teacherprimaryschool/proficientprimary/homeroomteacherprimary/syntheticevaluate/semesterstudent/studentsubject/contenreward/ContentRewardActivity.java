/*
 * Shows a bottom-sheet form where one student's reward, comment text and comment flag are edited,
 * and in SemesterII also a completion level and an educational result, then saves them through
 * EvaluationPresenter. initViews reads the student, semester and circular type from the intent and
 * decides which rows are visible and what they hold. It then requests score lock info.
 * showScoreManagementInfo parses that info and sets lockStatus and lockMessage, which enable or
 * disable the inputs and which the row click handlers use to show a warning. onDoneClick builds
 * the update parameters from the widgets and from fields such as completeLevelId and
 * resultEvaluation. onUpdateSuccess copies the saved values back into the student and posts it on
 * EventBus as the activity closes.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.contenreward;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import evaluation3.EvaluationPresenter;
import evaluation3.EvaluationView;

import org.greenrobot.eventbus.EventBus;

import app.base.PermissionActivity2;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.customview.MISAContentBonusSpinnerFilter;
import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.syntheticevalua.UpdateStudent;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetScoreManagementInfoParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.StudentEvaluateParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.UpdateSyntheticEvaluateForTeacherParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.GetScoreManagementInfoResponse;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class ContentRewardActivity extends PermissionActivity2<EvaluationPresenter> implements EvaluationView {

    @Bind(R.id.viewTransparent)
    public View viewTransparent;
    @Bind(R.id.edReward)
    public EditText edReward;
    @Bind(R.id.lnReward)
    public LinearLayout lnReward;
    @Bind(R.id.edComment)
    public EditText edComment;
    @Bind(R.id.lnComment)
    public LinearLayout lnComment;
    @Bind(R.id.scrData)
    public NestedScrollView scrData;
    @Bind(R.id.bottomsheetEvaluateStudent)
    public RelativeLayout bottomsheetEvaluateStudent;
    @Bind(R.id.tvCancel)
    public TextView tvCancel;
    @Bind(R.id.tvDone)
    public TextView tvDone;
    @Bind(R.id.ckbReward)
    public CheckBox ckbReward;
    @Bind(R.id.lnDoneProgramPrimary)
    public LinearLayout lnDoneProgramPrimary;
    @Bind(R.id.ckbProgramPrimary)
    public CheckBox ckbProgramPrimary;
    @Bind(R.id.spDoneProgram)
    public MISASpinner spDoneProgram;
    @Bind(R.id.tvNote)
    public TextView tvNote;
    @Bind(R.id.spinnerEvaluateEducational)
    public MISASpinner spinnerEvaluateEducational;
    @Bind(R.id.lnEvaluateEducationalResults)
    public LinearLayout lnEvaluateEducationalResults;
    @Bind(R.id.spinnerContentBonus)
    public MISAContentBonusSpinnerFilter<String> spinnerContentBonus;
    @Bind(R.id.tvDoneProgram)
    public TextView tvDoneProgram;
    /**
     * Filled from the "PrideVel" intent extra in initViews. The spinner listeners and
     * onUpdateSuccess write back into this same object, which is what gets posted on EventBus.
     */
    public StudentEvaluate student = null;
    /**
     * Compared against the CommonEnum.Semester values to choose which rows are shown and which
     * fields onDoneClick sends. It is also sent in both the update parameters and the lock-info
     * parameters.
     */
    public int semester = 0;
    /**
     * Stays 0 unless setupDoneProgramSpinner runs, which happens only for SemesterII. After that
     * it holds the type of the chosen completion item, 4 or 5. onDoneClick sends it only for
     * SemesterII.
     */
    public int completeLevelId = 0;
    /**
     * Defaults to 1, the first evaluation item. initViews copies the student's stored value into
     * this field when one exists, and the evaluate spinner can pick another value.
     */
    public int resultEvaluation = 1;
    /**
     * Compared with the literal "2" to choose between the bonus spinner and the free-text reward
     * field. The same check decides where the award is read from when sending and when storing.
     */
    public String circularType;
    /**
     * Set when a bonus item is chosen. The next filterItems call consumes it and closes the popup
     * instead of filtering on the text that was just set.
     */
    public boolean bonusSelected = false;
    /**
     * Holds the last list parsed in showScoreManagementInfo. Only its first element affects the
     * lock state.
     */
    public List<GetScoreManagementInfoResponse> scoreInfos;
    /**
     * Stays 0 until updateLockState reads lock info. onDoneClick compares it with
     * TypeLockScore.Open, and the row click handlers compare it with TypeLockScore.Close.
     */
    public int lockStatus;
    /**
     * Null until lock info carries a non-empty message. An earlier message is kept when a later
     * one is empty.
     */
    public String lockMessage;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_student_reward;
    }

    @Override
    public void initData() {
        try {
            // Fills the @Bind fields that initViews and every handler dereference, so it must run
            // before any of them touch a view.
            ButterKnife.bind(this);
            MISACommon.setFullStatusBar(this);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initViews() {
        try {
            if (getIntent() != null) {
                // getExtras() and the "PrideVel" extra are assumed present. A missing one
                // throws here, the catch swallows it, and the setup calls after the if are
                // skipped.
                student = (StudentEvaluate) getIntent().getExtras().getSerializable("PrideVel");
                semester = getIntent().getExtras().getInt("Semester");
                circularType = getIntent().getExtras().getString("KEY_TYPE_CIRCULARS");
                // A null stored result keeps the default of 1.
                if (student.getResultEvaluation() != null) {
                    resultEvaluation = student.getResultEvaluation();
                }
                // The circular type first chooses between the bonus spinner with the R.string.note
                // label and the free-text reward with the outstanding achievements label. Null,
                // empty, or any value other than "2" gives the free-text layout. The semester
                // branch below can override these visibilities.
                if (!MISACommon.isNullOrEmpty(circularType)) {
                    if (circularType.equals("2")) {
                        tvNote.setText(getString(R.string.note));
                        edReward.setVisibility(View.GONE);
                        spinnerContentBonus.setVisibility(View.VISIBLE);
                        lnEvaluateEducationalResults.setVisibility(View.GONE);

                    } else {
                        lnEvaluateEducationalResults.setVisibility(View.GONE);
                        spinnerContentBonus.setVisibility(View.GONE);
                        edReward.setVisibility(View.VISIBLE);
                        tvNote.setText(getString(R.string.outstanding_achievenments));
                    }
                } else {
                    lnEvaluateEducationalResults.setVisibility(View.GONE);
                    spinnerContentBonus.setVisibility(View.GONE);
                    edReward.setVisibility(View.VISIBLE);
                    tvNote.setText(getString(R.string.outstanding_achievenments));
                }
                if (MISACommon.isNullOrEmpty(student.getReward())) {
                    edReward.getText().clear();
                } else {
                    // The stored reward goes into both inputs, so whichever one is visible shows
                    // it, and the cursor is placed after its last character.
                    edReward.setText(student.getReward());
                    spinnerContentBonus.setText(student.getReward());
                    edReward.setSelection(student.getReward().length());

                }
                if (MISACommon.isNullOrEmpty(student.getRecomment())) {
                    edComment.getText().clear();
                } else {
                    edComment.setText(student.getRecomment());
                    edComment.setSelection(student.getRecomment().length());

                }
                if (student.isComment()) {
                    ckbReward.setChecked(true);
                } else {
                    ckbReward.setChecked(false);

                }

                edComment.requestFocus();
                // Mid-semester hides the reward row, the comment checkbox, the completion row and
                // the result row. onDoneClick likewise sends no completion data for these
                // semesters.
                if (semester == CommonEnum.Semester.MidSemesterI.getValue() || semester == CommonEnum.Semester.MidSemesterII.getValue()) {
                    lnReward.setVisibility(View.GONE);
                    ckbReward.setVisibility(View.GONE);
                    lnDoneProgramPrimary.setVisibility(View.GONE);
                    ckbProgramPrimary.setVisibility(View.GONE);
                    lnEvaluateEducationalResults.setVisibility(View.GONE);
                } else if (semester == CommonEnum.Semester.SemesterI.getValue()) {
                    if ("2".equals(circularType)) {
                        lnReward.setVisibility(View.GONE);
                        spinnerContentBonus.setVisibility(View.VISIBLE);
                        lnEvaluateEducationalResults.setVisibility(View.VISIBLE);
                        edReward.setVisibility(View.GONE);
                        ckbReward.setVisibility(View.GONE);
                    } else {
                        lnReward.setVisibility(View.VISIBLE);
                        ckbReward.setVisibility(View.VISIBLE);
                        spinnerContentBonus.setVisibility(View.GONE);
                        lnEvaluateEducationalResults.setVisibility(View.GONE);
                        edReward.setVisibility(View.VISIBLE);
                        edReward.requestFocus();


                    }
                    lnDoneProgramPrimary.setVisibility(View.GONE);
                    ckbProgramPrimary.setVisibility(View.GONE);
                    lnEvaluateEducationalResults.setVisibility(View.GONE);
                } else if (semester == CommonEnum.Semester.SemesterII.getValue()) {
                    lnReward.setVisibility(View.VISIBLE);
                    edReward.requestFocus();
                    if (!MISACommon.isNullOrEmpty(circularType)) {
                        if (circularType.equals("2")) {
                            lnEvaluateEducationalResults.setVisibility(View.VISIBLE);
                        } else {
                            lnEvaluateEducationalResults.setVisibility(View.GONE);
                        }
                    } else {
                        lnEvaluateEducationalResults.setVisibility(View.GONE);
                    }
                    lnDoneProgramPrimary.setVisibility(View.VISIBLE);
                    if (student.getGradeID() == 5) {
                        tvDoneProgram.setText(getString(R.string.complete_primary2));
                        ckbProgramPrimary.setVisibility(View.GONE);
                    } else {
                        tvDoneProgram.setText(getString(R.string.complete_primary3));
                        ckbProgramPrimary.setVisibility(View.VISIBLE);
                    }
                    setupDoneProgramSpinner();
                    setupEvaluateSpinner();
                }
            }
            // These four calls run whether or not an intent exists. An exception anywhere above
            // jumps to the catch and skips all of them.
            loadScoreManagementInfo();
            setupContentBonusSpinner();
            setupBottomSheet();
            setupClickListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public EvaluationPresenter createPresenter() {
        return new EvaluationPresenter(this);
    }

    public final void setupClickListeners() {
        try {
            // This listener is replaced by onBottomSheetLockClick below, since a view holds a
            // single click listener. onBottomSheetLockClick therefore calls onBonusSpinnerClick.
            bottomsheetEvaluateStudent.setOnClickListener(this::onBonusSpinnerClick);
            tvCancel.setOnClickListener(this::onCancelClick);
            tvDone.setOnClickListener(this::onDoneClick);
            edComment.setOnClickListener(this::onCommentFieldClick);
            lnDoneProgramPrimary.setOnClickListener(this::onDoneProgramClick);
            lnEvaluateEducationalResults.setOnClickListener(this::onEvaluateResultClick);
            lnReward.setOnClickListener(this::onRewardClick);
            lnComment.setOnClickListener(this::onCommentLayoutClick);
            bottomsheetEvaluateStudent.setOnClickListener(this::onBottomSheetLockClick);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void onBonusSpinnerClick(View v) {
        spinnerContentBonus.dismissPopup();
    }

    private void onCancelClick(View v) {
        finish();
    }

    /**
     * Hàm xử lý click button Done
     */
    private void onDoneClick(View v) {
        try {
            // The class ID comes from the account's homeroom class when that is non-zero, and
            // otherwise from MISACommon.getClassIDForTeacher. The school year is set only when an
            // account exists.
            UpdateSyntheticEvaluateForTeacherParam params = new UpdateSyntheticEvaluateForTeacherParam();
            TeacherLinkAccount account = MISACommon.getTeacherLinkAccountObject();
            if (account != null) {
                if (account.getHomeRoomClassID().intValue() != 0) {
                    params.setClassID(account.getHomeRoomClassID());
                } else {
                    params.setClassID(MISACommon.getClassIDForTeacher());
                }
                params.setSchoolYear(account.getSchoolYear());
            } else {
                params.setClassID(MISACommon.getClassIDForTeacher());
            }
            params.setSemester(semester);
            List<StudentEvaluateParam> studentEvaluateParams = new ArrayList<>();
            StudentEvaluateParam studentParam = new StudentEvaluateParam();
            // The award is read from whichever input initViews showed for this circular type.
            if ("2".equals(circularType)) {
                studentParam.setAward(spinnerContentBonus.getText());
            } else {
                studentParam.setAward(edReward.getText().toString());
            }
            studentParam.setRecomment(edComment.getText().toString());
            studentParam.setComment(ckbReward.isChecked());
            studentParam.setStudentID(student.getStudentID());
            studentParam.setStudentName(student.getStudentName());
            studentParam.setResultEvaluation(resultEvaluation);
            // Only SemesterII adds completion data. completeLevelId is always sent there, but the
            // level-up flag from ckbProgramPrimary is sent only for grade IDs other than 5,
            // matching the checkbox that initViews hides for grade 5.
            if (semester == CommonEnum.Semester.MidSemesterI.getValue() || semester == CommonEnum.Semester.MidSemesterII.getValue()) {
            } else if (semester == CommonEnum.Semester.SemesterI.getValue()) {
            } else if (semester == CommonEnum.Semester.SemesterII.getValue()) {
                if (student.getGradeID() == 5) {
                    studentParam.setCompleteLevelID(completeLevelId);
                } else {
                    studentParam.setCompleteLevelID(completeLevelId);
                    studentParam.setLevelUp(ckbProgramPrimary.isChecked());
                }
            }
            // The list always holds just this one student.
            studentEvaluateParams.add(studentParam);
            // The student JSON is attached only while lockStatus equals TypeLockScore.Open.
            // Otherwise the update call still goes out, just without the student data.
            if (lockStatus == CommonEnum.TypeLockScore.Open.getValue()) {
                Type type = new StudentEvaluateListType(ContentRewardActivity.this).getType();
                params.setJsonStudents(GsonHelper.getInstance().toJson(studentEvaluateParams, type));
            }
            // The user ID is only set when a linked account with an employee ID exists.
            if (account != null && !MISACommon.isNullOrEmpty(account.getEmployeeID())) {
                params.setUserID(account.getEmployeeID());
            }
            presenter.updateSyntheticEvaluate(params);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Each row handler passes the tapped view to MISACommon.disableView. While lockStatus equals
     * TypeLockScore.Close, it then shows lockMessage as a warning toast. lockMessage is still null
     * if no lock info carried a message.
     */
    private void onCommentFieldClick(View v) {
        MISACommon.disableView(v);
        if (lockStatus == CommonEnum.TypeLockScore.Close.getValue()) {
            MISACommon.showToastWarning(ContentRewardActivity.this, lockMessage);
        }
    }

    private void onDoneProgramClick(View v) {
        MISACommon.disableView(v);
        if (lockStatus == CommonEnum.TypeLockScore.Close.getValue()) {
            MISACommon.showToastWarning(ContentRewardActivity.this, lockMessage);
        }
    }

    private void onEvaluateResultClick(View v) {
        MISACommon.disableView(v);
        if (lockStatus == CommonEnum.TypeLockScore.Close.getValue()) {
            MISACommon.showToastWarning(ContentRewardActivity.this, lockMessage);
        }
    }

    private void onRewardClick(View v) {
        MISACommon.disableView(v);
        if (lockStatus == CommonEnum.TypeLockScore.Close.getValue()) {
            MISACommon.showToastWarning(ContentRewardActivity.this, lockMessage);
        }
    }

    private void onCommentLayoutClick(View v) {
        MISACommon.disableView(v);
        if (lockStatus == CommonEnum.TypeLockScore.Close.getValue()) {
            MISACommon.showToastWarning(ContentRewardActivity.this, lockMessage);
        }
    }

    /**
     * Handles taps on the bottom sheet itself. It first closes the bonus popup, as the replaced
     * listener did, then applies the same lock warning as the row handlers.
     */
    private void onBottomSheetLockClick(View v) {
        onBonusSpinnerClick(v);
        MISACommon.disableView(v);
        if (lockStatus == CommonEnum.TypeLockScore.Close.getValue()) {
            MISACommon.showToastWarning(ContentRewardActivity.this, lockMessage);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Xử lý khi người dùng update thành công điểm số hoặc nhận xét của HS
     */
    @Override
    public void onUpdateSuccess() {
        try {
            // finish only schedules the activity to close, so the lines after it still run. The
            // student takes the checkbox, reward and comment values as saved, and is posted twice:
            // once on its own and once wrapped in UpdateStudent with the semester.
            finish();
            student.setComment(ckbReward.isChecked());
            if ("2".equals(circularType)) {
                student.setReward(spinnerContentBonus.getText().toString());
            } else {
                student.setReward(edReward.getText().toString());
            }
            student.setRecomment(edComment.getText().toString());
            EventBus.getDefault().post(student);
            EventBus.getDefault().post(new UpdateStudent(student, semester));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * hàm cấu hình bottomsheet
     */
    public final void setupBottomSheet() {
        try {
            // The sheet opens fully expanded so the whole form is visible. Once it reaches
            // STATE_HIDDEN the activity finishes, the same as Cancel.
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomsheetEvaluateStudent);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }

                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        finish();
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " CommentStudentActivity setupBottomSheet");
        }
    }

    @Override
    public void showUpdateError() {
        try {
            MISACommon.showToastError(ContentRewardActivity.this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hàm setup sự kiện click spinner Khen thưởng
     */
    public final void setupContentBonusSpinner() {
        // These four fixed award labels are the full list. The spinner starts bound to an empty
        // list and only receives fullList when onFocusFilter runs.
        List<String> fullList = new ArrayList<>();
        fullList.add("Học sinh xuất sắc");
        fullList.add("Học sinh Tiêu biểu hoàn thành tốt trong Học tập và rèn luyện");
        fullList.add("Sao sáng");
        fullList.add("Công dân văn minh");
        spinnerContentBonus.bindData(new ArrayList<>(), new MISAContentBonusSpinnerFilter.FilterListener<String>() {
            @Override
            public String toDisplayText(String item) {
                return item;
            }

            @Override
            public void onItemSelected(String item, int selectedPosition) {
                spinnerContentBonus.setText(item);
                bonusSelected = true;
                spinnerContentBonus.setPositionSelected(selectedPosition);
            }

            @Override
            public void filterItems(List<String> items, String keySearch) {
                // Right after a selection, this call closes the popup and clears the flag instead
                // of searching the text that was just set.
                if (bonusSelected) {
                    spinnerContentBonus.dismissPopup();
                    bonusSelected = false;
                } else {
                    // Matching lowercases both sides, strips Vietnamese diacritics with
                    // MISACommon.removeVietnameseSign, and tests for a substring. The first
                    // matching label is shown alone and the method returns. An empty search string
                    // leaves the list empty.
                    if (!MISACommon.isNullOrEmpty(keySearch)) {
                        for (String item : fullList) {
                            if (MISACommon.removeVietnameseSign(item.toLowerCase()).contains(MISACommon.removeVietnameseSign(keySearch.toLowerCase()))) {
                                List<String> filteredItems = new ArrayList<>();
                                filteredItems.add(item);
                                spinnerContentBonus.updateItems(filteredItems);
                                return;

                            }
                            spinnerContentBonus.updateItems(new ArrayList<>());
                            if (bonusSelected) {
                                spinnerContentBonus.dismissPopup();
                                bonusSelected = false;
                            }
                        }

                    } else {
                        spinnerContentBonus.updateItems(new ArrayList<>());
                    }
                }
            }

            @Override
            public void onFocusFilter(List<String> items, String keySearch) {
                spinnerContentBonus.updateItems(fullList);
            }
        });
    }

    /**
     * Hàm setup spinner cho Done Program
     */
    public final void setupDoneProgramSpinner() {
        try {
            // Selects the completion item whose type equals the student's stored level. Example: a
            // stored 5 selects index 1, the not_done item, and sets completeLevelId to 5. A stored
            // 0 matches nothing, so index 0 with type 4 is selected and written into both
            // completeLevelId and the student.
            List<ItemFilter> doneProgram = getDoneProgramItems();
            boolean isSetup = false;
            for (int i = 0; i < doneProgram.size(); i++) {
                if (student.getCompleteLevelID() == (doneProgram.get(i).getType())) {
                    spDoneProgram.setPositionSelected(i);
                    completeLevelId = student.getCompleteLevelID();
                    spDoneProgram.setText(doneProgram.get(i).getName());
                    isSetup = true;
                    break;
                }
            }
            if (!isSetup) {
                spDoneProgram.setPositionSelected(0);
                spDoneProgram.setText(doneProgram.get(0).getName());
                completeLevelId = doneProgram.get(0).getType();
                student.setCompleteLevelID(doneProgram.get(0).getType());
            }
            // Each later choice updates completeLevelId and the student together.
            spDoneProgram.bindItems(doneProgram, new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int selectedPosition) {
                    try {
                        completeLevelId = item.getType();
                        student.setCompleteLevelID(item.getType());
                        spDoneProgram.setText(item.getName());
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hàm setup dữ liệu cho spinner Evaluate
     */
    public final void setupEvaluateSpinner() {
        try {
            // Example: a null stored result selects index 0, excellent, which matches the default
            // resultEvaluation of 1. A stored 3 selects index 2, done. A value outside 1 to 4
            // leaves the spinner with no preset text, while resultEvaluation keeps the stored
            // value.
            List<ItemFilter> evaluateList = getEvaluateItems();
            for (int i = 0; i < evaluateList.size(); i++) {
                if (student.getResultEvaluation() == null) {
                    spinnerEvaluateEducational.setPositionSelected(i);
                    spinnerEvaluateEducational.setText(evaluateList.get(i).getName());
                    break;
                } else if (student.getResultEvaluation() == evaluateList.get(i).getType()) {
                    spinnerEvaluateEducational.setPositionSelected(i);
                    spinnerEvaluateEducational.setText(evaluateList.get(i).getName());
                    break;
                }
            }
            spinnerEvaluateEducational.bindItems(evaluateList, new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int selectedPosition) {
                    spinnerEvaluateEducational.setText(item.getName());
                    // After initViews, only a user selection here changes resultEvaluation.
                    resultEvaluation = item.getType();
                    spinnerEvaluateEducational.setPositionSelected(selectedPosition);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showLoadError() {
        finish();
        MISACommon.showToastError(ContentRewardActivity.this, getString(R.string.error_exception));
    }

    /**
     * Types 1 to 4 in display order, so each item's index is its type minus one.
     * setupEvaluateSpinner matches the stored result against these types.
     */
    public final List<ItemFilter> getEvaluateItems() {
        List<ItemFilter> listData = new ArrayList<>();
        try {
            listData.add(new ItemFilter(getString(R.string.excellent), 1));
            listData.add(new ItemFilter(getString(R.string.done_good), 2));
            listData.add(new ItemFilter(getString(R.string.done), 3));
            listData.add(new ItemFilter(getString(R.string.not_done), 4));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return listData;
    }

    /**
     * Types 4 and 5. setupDoneProgramSpinner falls back to the first, type 4, when the student's
     * stored level matches neither.
     */
    public final List<ItemFilter> getDoneProgramItems() {
        List<ItemFilter> listData = new ArrayList<>();
        try {
            listData.add(new ItemFilter(getString(R.string.done), 4));
            listData.add(new ItemFilter(getString(R.string.not_done), 5));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return listData;
    }

    /**
     * Requests lock info for the current semester. The class, school level and school year are set
     * only when a linked account exists. The fixed lock object type and the -1 IDs are sent as
     * they stand.
     */
    public final void loadScoreManagementInfo() {
        TeacherLinkAccount account = MISACommon.getTeacherLinkAccountObject();
        GetScoreManagementInfoParam param = new GetScoreManagementInfoParam();
        if (account != null) {
            param.setSchoolLevel(account.getSchoolLevel());
            param.setSchoolYear(account.getSchoolYear());
        }
        param.setSemester(semester);
        param.setLockObjectType(3);
        param.setLockObjectID(-1);
        if (account != null) {
            if (account.getHomeRoomClassID().intValue() != 0) {
                param.setClassID(account.getHomeRoomClassID());
            } else {
                param.setClassID(MISACommon.getClassIDForTeacher());
            }
        }
        param.setGradeID(-1);
        presenter.loadScoreManagementInfo(param);
    }

    @Override
    public void showException() {
        try {
            MISACommon.showToastError(ContentRewardActivity.this, getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void showMessage(String message) {
        try {
            MISACommon.showToastError(ContentRewardActivity.this, message);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Mở khóa các ô nhập liệu và hiện bàn phím
     */
    @Override
    public void showEmptyScoreManagement() {
        try {
            spinnerEvaluateEducational.setEnabled(true);
            spinnerContentBonus.setEditEnabled(true);
            edReward.setFocusable(true);
            ckbReward.setEnabled(true);
            spDoneProgram.setEnabled(true);
            ckbProgramPrimary.setEnabled(true);
            edComment.setFocusable(true);
            edComment.requestFocus();
            MISACommon.showKeyBoard(edComment, this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showScoreManagementInfo(String jsonData) {
        try {
            // A null or empty string changes nothing, so lockStatus and the inputs keep their
            // current state.
            if (!MISACommon.isNullOrEmpty(jsonData)) {
                Type listType = new TypeToken<List<GetScoreManagementInfoResponse>>() {
                }.getType();
                scoreInfos = GsonHelper.getInstance().fromJson(jsonData, listType);
                updateLockState(scoreInfos);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void updateLockState(List<GetScoreManagementInfoResponse> scoreInfos) {
        try {
            // An empty list, or a first item without lock info, leaves lockStatus, lockMessage and
            // the inputs as they were.
            if (scoreInfos != null && scoreInfos.size() > 0) {
                // Chỉ xét phần tử đầu tiên của danh sách
                Iterator<GetScoreManagementInfoResponse> iterator = scoreInfos.iterator();
                if (iterator.hasNext()) {
                    GetScoreManagementInfoResponse item = iterator.next();
                    if (item.getLockInfo() != null) {
                        lockStatus = item.getLockInfo().getIsLockResultEvaluation();
                        if (!MISACommon.isNullOrEmpty(item.getMessage())) {
                            lockMessage = item.getMessage();
                        }
                        // A closed lock disables every input, removes focus from the comment field
                        // and hides the keyboard. Any other value re-enables the same inputs and
                        // focuses the comment field with the keyboard shown, exactly as
                        // showEmptyScoreManagement does.
                        if (item.getLockInfo().getIsLockResultEvaluation() == CommonEnum.TypeLockScore.Close.getValue()) {
                            spinnerEvaluateEducational.setEnabled(false);
                            spinnerContentBonus.setEditEnabled(false);
                            ckbReward.setEnabled(false);
                            edReward.setFocusable(false);
                            spDoneProgram.setEnabled(false);
                            ckbProgramPrimary.setEnabled(false);
                            edComment.setFocusable(false);
                            edComment.clearFocus();
                            MISACommon.hideKeyBoard(edComment, ContentRewardActivity.this);
                        } else {
                            spinnerEvaluateEducational.setEnabled(true);
                            spinnerContentBonus.setEditEnabled(true);
                            ckbReward.setEnabled(true);
                            edReward.setFocusable(true);
                            spDoneProgram.setEnabled(true);
                            ckbProgramPrimary.setEnabled(true);
                            edComment.setFocusable(true);
                            edComment.requestFocus();
                            MISACommon.showKeyBoard(edComment, ContentRewardActivity.this);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}

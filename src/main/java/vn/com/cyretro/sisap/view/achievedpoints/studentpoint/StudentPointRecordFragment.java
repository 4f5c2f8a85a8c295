/*
 * Shows a scrollable list of student score records with an input panel that edits one score column
 * of the selected student. A row tap (onPointItemClick) stores the tapped row and marks it chosen,
 * then shows either a twelve-key keypad for numeric subjects or a three-value rate picker for
 * other subjects. Each key press or picker change rewrites the newPoint text of the TypeScore for
 * the column named by argument.getTypeScore(), then refreshes that row. Keypad input follows
 * maxScoreLength, which comes from MISACache in bindViews and can be replaced by an
 * ItemTypeScoreEvent. A finished score moves the selection to the next active student whose column
 * is still open. Set argument and lecture through the setters before bindViews and initViews,
 * because initViews reads argument without a null check and lecture chooses the picker mode.
 */
package vn.com.cyretro.sisap.view.achievedpoints.studentpoint;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.base.PresenterFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import typeregistry.FeatureOptionList;
import me.drakeet.multitype.MultiTypeAdapter;

import pointdialog.CalculatorListener;
import pointdialog.EditPointPresenter;
import pointdialog.EditPointView;

import vn.com.cyretro.sisap.enties.achievedpoints.DataItemClick;
import vn.com.cyretro.sisap.enties.achievedpoints.EditPoint;
import vn.com.cyretro.sisap.enties.achievedpoints.ItemCalculator;
import vn.com.cyretro.sisap.enties.achievedpoints.ItemTypeScoreEvent;
import vn.com.cyretro.sisap.enties.achievedpoints.StudentPointArgument;
import vn.com.cyretro.sisap.enties.achievedpoints.StudentPointRecord;
import vn.com.cyretro.sisap.enties.achievedpoints.TypeScore;
import vn.com.cyretro.sisap.enties.lectureschedule.Lecture;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.achievedpoints.StudentPointActivity;
import vn.com.cyretro.sisap.view.achievedpoints.calculatordialog.ItemCalculatorStudentPointBinder;
import vn.com.cyretro.sisapteacher.R;

/**
 * Des: fragment display view student point record
 */
public class StudentPointRecordFragment extends PresenterFragment<EditPointPresenter> implements
        EditPointView,
        StudentPointAdapter.OnPointItemClickListener, ItemCalculatorStudentPointBinder.CalculatorClickListener, CalculatorListener {

    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.lnDataCaculator)
    public LinearLayout lnDataCaculator;
    @Bind(R.id.mSwipe)
    public SwipeRefreshLayout mSwipe;
    @Bind(R.id.npRate)
    public NumberPicker npRate;
    @Bind(R.id.ctRateComment)
    public ConstraintLayout ctRateComment;
    @Bind(R.id.rvDataCaculator)
    public RecyclerView rvDataCaculator;
    /**
     * Labels for the rate picker, in index order: achieve, no_achieve, ignore_rate. The picker
     * value is this index, and typeCoreFromRateComment maps it back to a stored point.
     */
    public String[] displayedValues;
    /**
     * Adapter position of the row currently marked chosen, or -1 when none is. onPointItemClick
     * clears the flag at this index before setting it on the new row, and selectNextStudent moves
     * it forward.
     */
    public int chosenPosition = -1;
    /**
     * Same list that initViews passes to the adapter. Choose flags and score edits made on its
     * elements appear on screen once the matching adapter position is notified.
     */
    public List<StudentPointRecord> records;
    public Lecture lecture;
    public StudentPointAdapter recordAdapter;
    public StudentPointArgument argument;
    public CommonEnum.EnumTypePoint pointType;
    /**
     * Record whose active score column every keypad press and picker change writes to. It is set
     * by a row tap and replaced in onCalculatorClick when the selection advances.
     */
    public StudentPointRecord selectedRecord;
    /**
     * The last row tap. Its position is where selectNextStudent starts searching, and it is the
     * row refreshed after each keypad press.
     */
    public DataItemClick clickData;
    public MultiTypeAdapter calculatorAdapter;
    public FeatureOptionList calculatorItems;
    /**
     * Maximum character length of a typed score for each precision: 2 fits "10", 3 fits "7.5", 4
     * fits "7.25". Only INTEGER_POINT is compared against maxScoreLength in this class, to switch
     * the keypad into whole-number rules.
     */
    public enum PointPrecision {
        INTEGER_POINT(2), COMMA_ONE_POINT(3), COMMA_TWO_POINT(4);

        public int maxLength;

        PointPrecision(int maxLength) {
            this.maxLength = maxLength;
        }

        public int getMaxLength() {
            return maxLength;
        }

    }

    /* status - chon lan luot hoc sinh*/
    public boolean moveNext = false;

    /*số kí tự mặc định được nhập điểm*/
    public int maxScoreLength = 3;

    /**
     * The arguments bundle is left empty. Argument, lecture and point type are passed through the
     * setters instead, so they live only on this instance and are not stored in the bundle.
     */
    public static StudentPointRecordFragment newInstance() {
        Bundle args = new Bundle();
        StudentPointRecordFragment fragment = new StudentPointRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * get all records
     *
     * @return
     */
    public List<StudentPointRecord> getRecords() {
        return records;
    }

    /**
     * get argument when init view
     *
     * @return StudentPointArgument
     */
    public StudentPointArgument getArgument() {
        return argument;
    }

    public void setPointType(CommonEnum.EnumTypePoint pointType) {
        this.pointType = pointType;
    }

    public void setLecture(Lecture lecture) {
        this.lecture = lecture;
    }

    public void setArgument(StudentPointArgument argument) {
        this.argument = argument;
    }

    /**
     * Reports whether a score column has all its slots taken, using argument.getMaxCount() as the
     * slot count. Fewer entries than that gives false and more gives true. Exactly that many gives
     * true unless one entry is null: with max 3, [7.0, null, 8.0] is false and [7.0, 8.0, 9.0] is
     * true. If anything throws, such as a null record, result is still true, so
     * findNextUnratedIndex treats that row as full and skips it.
     */
    public final boolean isScoreFull(TypeScore record) {
        boolean result = true;
        try {
            if (record.getListScore().size() >= argument.getMaxCount()) {
                if (record.getListScore().size() == argument.getMaxCount()) {
                    for (Double num : record.getListScore()) {
                        if (num == null)
                            return false;
                    }
                }
                return result;
            }
            result = false;
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointRecordAdapter setViewChooseScoreStudent");
        }
        return result;
    }

    /**
     * Moves the chosen mark from the tapped row to the first later row that findNextUnratedIndex
     * accepts. It does nothing when no row was tapped or the tapped row is already the last, since
     * no later row exists to search.
     */
    public final void selectNextStudent() {
        try {
            if (clickData == null || clickData.getPosition() == -1 ||
                    records == null
                    || clickData.getPosition() >= records.size() - 1) {
                return;
            }

            // The old row loses its mark before the search, so when no later row qualifies, no row
            // in the list is left chosen.
            records.get(clickData.getPosition()).setChoose(false);
            recordAdapter.notifyItemChanged(clickData.getPosition());

            // Raised before the search and left raised even when the search finds nothing. After
            // the key is applied, onCalculatorClick reads it to switch selectedRecord to
            // records.get(chosenPosition).
            moveNext = true;

            /*tìm học sinh tiếp theo chưa được nhập điểm*/
            final int index = findNextUnratedIndex(clickData.getPosition() + 1);

            // Only on a hit do chosenPosition, the flag and the scroll change. clickData is
            // updated by onCalculatorClick, not here.
            if (index != -1) {
                /*có học sinh chưa được nhập điểm*/
                chosenPosition = index;
                records.get(index).setChoose(true);
                recordAdapter.notifyItemChanged(index);
                rvData.scrollToPosition(index);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * gán danh sách điểm theo typeScore vào loại điểm tương ứng của học sinh
     *
     * @param item
     * @param typeScore
     */
    public final void assignScoresByType(StudentPointRecord item, int typeScore) {
        try {
            // Picks one slot of the record's score list by column type: mouth 0, 15M 1, lession 2,
            // semester 3, practice 4. It wraps that slot into the matching TypeScore. Only the
            // column in use is filled, and the size check leaves it untouched when the list is too
            // short; for example, a list of 3 entries gives no practice column.
            switch (CommonEnum.ScoreType.getType(typeScore)) {
                case ScoreTypeMouth:
                    if (item.getScore().size() > 0) {
                        item.setScoreMouth(toTypeScore(item.getScore().get(0)));
                    }
                    break;
                case ScoreType15M:
                    if (item.getScore().size() > 1) {
                        item.setScore15M(toTypeScore(item.getScore().get(1)));
                    }
                    break;
                case ScoreTypeLession:
                    if (item.getScore().size() > 2) {
                        item.setScoreLession(toTypeScore(item.getScore().get(2)));
                    }
                    break;
                case ScoreTypeSemester:
                    if (item.getScore().size() > 3) {
                        item.setScoreSemester(toTypeScore(item.getScore().get(3)));
                    }
                    break;
                case ScoreTypePractice:
                    if (item.getScore().size() > 4) {
                        item.setScorePractice(toTypeScore(item.getScore().get(4)));
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initViews() {
        try {
            // Reads records from argument without a null check, so argument must be set before
            // this runs. A null argument ends in the exception handler with no adapter created.
            records = argument.getStudentPointRecordList();

            for (StudentPointRecord item : records) {
                /*mặc định điểm nhập vào thuộc loại điểm tương ứng trong cột*/
                assignScoresByType(item, argument.getTypeScore());
            }

            // The adapter gets the same records list and this fragment as its click listener, so
            // row taps come back to onPointItemClick.
            recordAdapter = new StudentPointAdapter(records, argument.getMode(), argument.getTypeScore(), getActivity(),
                    argument.getMaxCount(), this, argument.getTypeSubject(), argument.getResponseSecondHightSchoolList());
            // Schedules the fall-down animation attached in bindViews, so it plays when the new
            // adapter lays out its rows.
            rvData.scheduleLayoutAnimation();
            rvData.setAdapter(recordAdapter);

            /*neu load lai du lieu thi kiem tra co tim kiem*/
            if (argument.isRefresh()) {
                // After a reload the adapter is new and unfiltered, so any text still in the
                // activity's search box is applied again. With an empty box nothing more is done.
                if (getActivity() != null && getActivity() instanceof StudentPointActivity) {
                    EditText etSearch = ((StudentPointActivity) getActivity()).etSearch;
                    /*search editext co input*/
                    if (etSearch != null && !MISACommon.isNullOrEmpty(etSearch.getText().toString())) {
                        /*loc danh sach*/
                        filterStudents(etSearch.getText().toString());
                    }
                }
            } else {
                /*refresh binh thuong*/
                recordAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointRecordFragment initData");
        }
    }

    @Override
    public EditPointPresenter createPresenter() {
        return new EditPointPresenter(this);
    }

    /**
     * Assign a score value corresponding to each type of score input
     *
     * @param typeScore
     * @return
     */

    public final TypeScore toTypeScore(List<Double> typeScore) {
        // Keeps the raw score list and, beside it, the display items built by toEditPoints. If
        // toEditPoints fails, the TypeScore is still returned with the list set.
        TypeScore score = new TypeScore();
        try {
            score.setListScore(typeScore);
            score.setItems(toEditPoints(typeScore));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return score;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_student_point_record;
    }


    @Override
    public void setLoading(boolean isLoading) {
    }

    /**
     * Sets the picker from a stored point in lecture mode. The PASS value selects 0 and the NOPASS
     * value selects 1. An empty point, or any other point, selects 2 (ignore).
     */
    public final void applyRateDefaultNoComment(TypeScore scoreItem) {
        try {
            if (MISACommon.isNullOrEmpty(scoreItem.getNewPoint())) {
                npRate.setValue(2);
            } else {
                if (scoreItem.getNewPoint().equals(String.valueOf(CommonEnum.TypeCommentSubject.PASS.getValue()))) {
                    npRate.setValue(0);
                } else if (scoreItem.getNewPoint().equals(String.valueOf(CommonEnum.TypeCommentSubject.NOPASS.getValue()))) {
                    npRate.setValue(1);
                } else {
                    npRate.setValue(2);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointRecordFragment setUpControlRateDefaultNoComment");
        }
    }

    /**
     * Same mapping as applyRateDefaultNoComment, except that an empty point selects 0 (achieve).
     * This matches the PASS default that onPointItemClick writes in this mode.
     */
    public final void applyRateComment(TypeScore typeScore) {
        try {
            if (MISACommon.isNullOrEmpty(typeScore.getNewPoint())) {
                npRate.setValue(0);
            } else {
                if (typeScore.getNewPoint().equals(String.valueOf(CommonEnum.TypeCommentSubject.PASS.getValue()))) {
                    npRate.setValue(0);
                } else if (typeScore.getNewPoint().equals(String.valueOf(CommonEnum.TypeCommentSubject.NOPASS.getValue()))) {
                    npRate.setValue(1);
                } else {
                    npRate.setValue(2);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointRecordFragment setUpControlRateComment");
        }
    }

    /**
     * init rate comment
     */
    public final void initRateComment() {
        try {
            /*new value*/
            displayedValues = new String[]{getString(R.string.achieve), getString(R.string.no_achieve), getString(R.string.ignore_rate)};
            // Rebuilds the picker on every call: values 0 to 2, labelled from displayedValues,
            // starting at 0. The value is then replaced by the selected record's stored point for
            // the active column. Any type other than the four named ones is read from the semester
            // column.
            npRate.setMinValue(0);
            npRate.setMaxValue(displayedValues.length - 1);
            npRate.setDisplayedValues(displayedValues);
            npRate.setValue(0);

            if (argument != null) {
                if (selectedRecord != null) {

                    if (argument != null) {
                        if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypeMouth.getValue()) {
                            applyRateComment(selectedRecord.getScoreMouth());
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreType15M.getValue()) {
                            applyRateComment(selectedRecord.getScore15M());
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypeLession.getValue()) {
                            applyRateComment(selectedRecord.getScoreLession());
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypePractice.getValue()) {
                            applyRateComment(selectedRecord.getScorePractice());
                        } else {
                            applyRateComment(selectedRecord.getScoreSemester());
                        }
                    }
                }
            }

            //lắng nghe sự kiện thay đổi
            npRate.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                // Writes the picked value into the active column of selectedRecord and refreshes
                // that student's row. The row is found by comparing student IDs rather than by
                // chosenPosition, and only the first match is refreshed. Each call to this init
                // method sets a new listener, replacing the previous one.
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    if (selectedRecord != null && argument != null) {
                        if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypeMouth.getValue()) {
                            TypeScore typeScore = typeCoreFromRateComment(selectedRecord.getScoreMouth(), newVal);
                            selectedRecord.setScoreMouth(typeScore);
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreType15M.getValue()) {
                            TypeScore typeScore = typeCoreFromRateComment(selectedRecord.getScore15M(), newVal);
                            selectedRecord.setScore15M(typeScore);
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypeLession.getValue()) {
                            TypeScore typeScore = typeCoreFromRateComment(selectedRecord.getScoreLession(), newVal);
                            selectedRecord.setScoreLession(typeScore);
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypePractice.getValue()) {
                            TypeScore typeScore = typeCoreFromRateComment(selectedRecord.getScorePractice(), newVal);
                            selectedRecord.setScorePractice(typeScore);
                        } else {
                            TypeScore typeScore = typeCoreFromRateComment(selectedRecord.getScoreSemester(), newVal);
                            selectedRecord.setScoreSemester(typeScore);
                        }

                        if (records.size() > 0) {
                            for (int index = 0; index < records.size(); index++) {

                                if (selectedRecord != null && selectedRecord.getStudentID().equals(records.get(index).getStudentID())) {
                                    recordAdapter.notifyItemChanged(index);
                                    break;
                                }
                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointRecordFragment initRateCommnet");
        }
    }

    /**
     * Turns a picker index into a stored point on the same TypeScore: 0 stores the PASS value as
     * text, 1 stores the NOPASS value, and any other index stores an empty string. It returns the
     * object it was given, changed in place.
     */
    public final TypeScore typeCoreFromRateComment(TypeScore scoreItem, int newVal) {
        try {
            if (newVal == 0) {
                scoreItem.setNewPoint(String.valueOf(CommonEnum.TypeCommentSubject.PASS.getValue()));
            } else if (newVal == 1) {
                scoreItem.setNewPoint(String.valueOf(CommonEnum.TypeCommentSubject.NOPASS.getValue()));
            } else {
                scoreItem.setNewPoint("");
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointRecordFragment typeCoreFromRateComment");
        }
        return scoreItem;
    }

    /**
     * init rate default no comment
     */
    public final void initRateDefaultNoComment() {
        // Same setup as initRateComment but for lecture mode, where the picker starts at 2
        // (ignore) and an empty stored point also shows as 2.
        try {
            /*new value*/
            displayedValues = new String[]{getString(R.string.achieve), getString(R.string.no_achieve), getString(R.string.ignore_rate)};
            npRate.setMinValue(0);
            npRate.setMaxValue(displayedValues.length - 1);
            npRate.setDisplayedValues(displayedValues);
            npRate.setValue(2);

            if (argument != null) {
                if (selectedRecord != null) {

                    if (argument != null) {
                        if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypeMouth.getValue()) {
                            applyRateDefaultNoComment(selectedRecord.getScoreMouth());
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreType15M.getValue()) {
                            applyRateDefaultNoComment(selectedRecord.getScore15M());
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypeLession.getValue()) {
                            applyRateDefaultNoComment(selectedRecord.getScoreLession());
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypePractice.getValue()) {
                            applyRateDefaultNoComment(selectedRecord.getScorePractice());
                        } else {
                            applyRateDefaultNoComment(selectedRecord.getScoreSemester());
                        }
                    }
                }
            }

            //lắng nghe sự kiện thay đổi
            npRate.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                    if (selectedRecord != null && argument != null) {
                        if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypeMouth.getValue()) {
                            TypeScore typeScore = typeCoreFromRateComment(selectedRecord.getScoreMouth(), newVal);
                            selectedRecord.setScoreMouth(typeScore);
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreType15M.getValue()) {
                            TypeScore typeScore = typeCoreFromRateComment(selectedRecord.getScore15M(), newVal);
                            selectedRecord.setScore15M(typeScore);
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypeLession.getValue()) {
                            TypeScore typeScore = typeCoreFromRateComment(selectedRecord.getScoreLession(), newVal);
                            selectedRecord.setScoreLession(typeScore);
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypePractice.getValue()) {
                            TypeScore typeScore = typeCoreFromRateComment(selectedRecord.getScorePractice(), newVal);
                            selectedRecord.setScorePractice(typeScore);
                        } else {
                            TypeScore typeScore = typeCoreFromRateComment(selectedRecord.getScoreSemester(), newVal);
                            selectedRecord.setScoreSemester(typeScore);
                        }

                        if (records.size() > 0) {
                            for (int index = 0; index < records.size(); index++) {

                                if (selectedRecord != null && selectedRecord.getStudentID().equals(records.get(index).getStudentID())) {
                                    recordAdapter.notifyItemChanged(index);
                                    break;
                                }
                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointRecordFragment initRateDefaultNoCommnet");
        }
    }

    /**
     * init caculator
     */

    public final void initCalculator() {
        // Builds the keypad: a three-column grid of twelve keys (digits 1 to 9, then '.', 0 and
        // clear), giving four rows. Clicks reach onCalculatorClick through the binder, which
        // receives this fragment as its listener.
        try {
            calculatorAdapter = new MultiTypeAdapter();
            calculatorItems = new FeatureOptionList();
            ItemCalculatorStudentPointBinder featureOptionBinder = new ItemCalculatorStudentPointBinder(this);
            calculatorAdapter.register(ItemCalculator.class, featureOptionBinder);
            GridLayoutManager ml = new GridLayoutManager(getContext(), 3);
            rvDataCaculator.setLayoutManager(ml);
            rvDataCaculator.setAdapter(calculatorAdapter);

            calculatorItems.add(new ItemCalculator("1", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            calculatorItems.add(new ItemCalculator("2", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            calculatorItems.add(new ItemCalculator("3", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            calculatorItems.add(new ItemCalculator("4", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            calculatorItems.add(new ItemCalculator("5", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            calculatorItems.add(new ItemCalculator("6", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            calculatorItems.add(new ItemCalculator("7", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            calculatorItems.add(new ItemCalculator("8", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            calculatorItems.add(new ItemCalculator("9", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            // The dot key has type NOTE. applyCalculatorInput treats it as a decimal point, or as
            // a full 10 when the score is empty.
            calculatorItems.add(new ItemCalculator(".", ItemCalculator.CALCULATOR_TYPE.NOTE));
            calculatorItems.add(new ItemCalculator("0", ItemCalculator.CALCULATOR_TYPE.NUMBER));
            calculatorItems.add(new ItemCalculator("clear", ItemCalculator.CALCULATOR_TYPE.CLEAR));

            calculatorAdapter.setItems(calculatorItems);
            calculatorAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointRecordFragment initCaculator");
        }
    }

    /**
     * lnDataCaculator is the shared panel. The keypad and the rate picker are swapped inside it,
     * while hideCalculator hides the whole panel.
     */
    public void showCalculator() {
        lnDataCaculator.setVisibility(View.VISIBLE);
        rvDataCaculator.setVisibility(View.VISIBLE);
        ctRateComment.setVisibility(View.GONE);
    }

    public void showRateComment() {
        lnDataCaculator.setVisibility(View.VISIBLE);
        rvDataCaculator.setVisibility(View.GONE);
        ctRateComment.setVisibility(View.VISIBLE);
    }

    public void hideCalculator() {
        lnDataCaculator.setVisibility(View.GONE);
    }

    /**
     * Handles the first digit typed into an empty score. In whole-number mode (maxScoreLength 2),
     * every digit except 1 is final and advances to the next student. A 1 waits, because a 0 after
     * it makes 10. With longer precisions the digit is only stored; for example, "7" waits for '.'
     * or more digits.
     */
    public final void applyNumberInput(ItemCalculator item, TypeScore scoreItemForRowpoint) {
        try {
            if (maxScoreLength == PointPrecision.INTEGER_POINT.getMaxLength()) {
                if (item.getItem().equals("1")) {
                    scoreItemForRowpoint.setNewPoint(item.getItem());
                } else if (item.getItem().equals("0")) {
                    scoreItemForRowpoint.setNewPoint(item.getItem());
                    selectNextStudent();
                } else {
                    scoreItemForRowpoint.setNewPoint(item.getItem());
                    selectNextStudent();
                }
            } else {
                scoreItemForRowpoint.setNewPoint(item.getItem());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Applies one key to a score's newPoint string and returns the same TypeScore. moveNext is
     * cleared first, so after the call it is true only if this key advanced the selection. The
     * digit branches are checked in a fixed order and the first match wins.
     */
    public final TypeScore applyCalculatorInput(TypeScore record, ItemCalculator item) {
        try {
            /*reset value move next student*/
            moveNext = false;
            switch (item.getType()) {
                case NUMBER:
                    // An empty score hands the first digit to applyNumberInput.
                    if (MISACommon.isNullOrEmpty(record.getNewPoint())) {
                        applyNumberInput(item, record);
                    } else {
                        /*điểm hiện tại cộng thêm số vừa nhập*/
                        String update = record.getNewPoint() + item.getItem();

                        // A 10 is already complete, so another digit starts over with that digit
                        // and advances: "10" followed by 7 gives "7".
                        if (record.getNewPoint().equals("10")) {
                            record.setNewPoint(item.getItem());
                            selectNextStudent();
                            /*nếu điểm mới cập nhật bằng 10*/
                        } else if (update.equals("10")) {
                            // "1" followed by 0 becomes "10", which is final.
                            record.setNewPoint(update);
                            selectNextStudent();
                        } else if (record.getNewPoint().length() == maxScoreLength) {
                            // The text is already at full length, so the digit replaces it instead
                            // of growing it. Since the new value is one character, it counts as
                            // full only when maxScoreLength is 1.
                            record.setNewPoint(item.getItem());
                            if (record.getNewPoint().length() == maxScoreLength) {
                                selectNextStudent();
                            }
                        } else if (maxScoreLength != PointPrecision.INTEGER_POINT.getMaxLength() && record.getNewPoint().length() == maxScoreLength - 1) { /*điểm còn thiếu 1 ký tự -> nhập nốt và chuyển học sinh*/
                            // One character short, outside whole-number mode: append the digit and
                            // advance. With maxScoreLength 3, "7." plus 5 gives "7.5"; with 4,
                            // "7.2" plus 5 gives "7.25".
                            record.setNewPoint(update);
                            /*next vị trí học sinh tiếp theo*/
                            selectNextStudent();
                        } else if (update.length() == maxScoreLength - 1) {
                            /* điểm nhập có 2 chữ số nhưng không có .
                             * tự động cộng thêm sau chữ số đầu tiên ( tạm bỏ qua điểm 10)*/
                            if (!update.contains(".")) {
                                // Two digits without a dot get one after the first digit and are
                                // final: with maxScoreLength 3, "7" plus 5 joins to "75", stored
                                // as "7.5". If the joined text already has a dot, such as ".5", it
                                // is stored without advancing.
                                update = update.substring(0, 1) + "." + update.substring(1);
                                record.setNewPoint(update);
                                selectNextStudent();
                            } else {
                                record.setNewPoint(update);
                            }

                        } else if (update.length() == maxScoreLength) {
                            /*nếu điểm nhập tối đa 2 chữ số thì ko cho nhập quá 2 chữ số. nếu lốt -> cập nhật lại số mới . nếu không --> bỏ qua tính năng .*/
                            if (maxScoreLength == PointPrecision.INTEGER_POINT.getMaxLength()) {
                                // Whole-number mode rejects a second digit that does not make 10.
                                // "1" plus 5 leaves "1", because this break leaves the switch with
                                // the score unchanged.
                                break;
                            } else {
                                // Reached only when maxScoreLength is not 2 and the joined text is
                                // at full length. The digit starts a new score and the selection
                                // advances.
                                record.setNewPoint(item.getItem());
                                selectNextStudent();
                            }
                        } else if (0 < Double.valueOf(update) && Double.valueOf(update) < 100) {
                            // Covers longer precisions where the joined text is still short: with
                            // maxScoreLength 4, "7" plus 5 gives 75, which lies between 0 and 100
                            // and is stored as "7.5" without advancing. Text that is not a number
                            // makes Double.valueOf throw, which ends in the catch.
                            update = update.substring(0, 1) + "." + update.substring(1);
                            record.setNewPoint(update);
                        }
                    }

                    break;
                case NOTE:
                    // On an empty score the dot key enters 10 and advances. Otherwise it appends a
                    // dot only to a score below 10 that has no dot yet and is not one character
                    // short of full length.
                    String currentScore = record.getNewPoint();
                    if (MISACommon.isNullOrEmpty(currentScore)) {
                        /*điểm bỏ trống nhập*/
                        record.setNewPoint("10");
                        selectNextStudent();
                    } else {
                        // && binds tighter than ||, so this reads as (has a dot) or (length is
                        // maxScoreLength - 1). In whole-number mode a single digit is already one
                        // short, so a dot is never added there.
                        if (!MISACommon.isNullOrEmpty(currentScore) && currentScore.contains(".") || currentScore.length() == maxScoreLength - 1) {
                            /*nếu nhập . -> không cho phép nhập nữa*/
                        } else {
                            int lastChar = record.getNewPoint().length() - 1;
                            String checker = String.valueOf(record.getNewPoint().charAt(lastChar));
                            // Example with maxScoreLength 3: "7" becomes "7.". "10" parses to 10,
                            // which is not below 10, so it stays as it is.
                            if (!checker.equals(".") && Double.parseDouble(currentScore) < 10) {
                                String newScore = record.getNewPoint() + item.getItem();
                                record.setNewPoint(newScore);
                            }
                        }
                    }

                    break;
                case CLEAR:
                    // Clear drops the last character, so "7.5" becomes "7.". An empty score is
                    // left alone, and clear never moves the selection.
                    if (MISACommon.isNullOrEmpty(record.getNewPoint()))
                        break;

                    String resolve = record.getNewPoint().substring(0,
                            record.getNewPoint().length() - 1);
                    record.setNewPoint(resolve);
                    break;
                default:
                    break;

            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointRecordFragment typeCoreFromKeyBoard");
        }

        return record;
    }

    @Override
    public void onCalculatorClick(ItemCalculator item) {
        // Routes the key to the active column of selectedRecord. When the key advanced the
        // selection, the newly chosen row becomes both selectedRecord and the click position, so
        // later keys edit that student. Finally the row at the click position is refreshed.
        try {
            if (selectedRecord != null && argument != null) {

                if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypeMouth.getValue()) {

                    TypeScore scoreItem = applyCalculatorInput(selectedRecord.getScoreMouth(), item);

                    selectedRecord.setScoreMouth(scoreItem);

                } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreType15M.getValue()) {
                    TypeScore scoreItem = applyCalculatorInput(selectedRecord.getScore15M(), item);
                    selectedRecord.setScore15M(scoreItem);

                } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypeLession.getValue()) {
                    TypeScore scoreItem = applyCalculatorInput(selectedRecord.getScoreLession(), item);
                    selectedRecord.setScoreLession(scoreItem);

                } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypePractice.getValue()) {
                    TypeScore scoreItem = applyCalculatorInput(selectedRecord.getScorePractice(), item);
                    selectedRecord.setScorePractice(scoreItem);

                } else {
                    TypeScore scoreItem = applyCalculatorInput(selectedRecord.getScoreSemester(), item);
                    selectedRecord.setScoreSemester(scoreItem);

                }
            }

            /*chọn học sinh tiếp theo thì phải giữ y điểm đã nhập*/
            if (moveNext) {
                /*lay ra hoc sinh cần cập nhật*/
                selectedRecord = records.get(chosenPosition);
                /*student click*/
                clickData.setPosition(chosenPosition);
            }

            // After an advance this refreshes the newly chosen row; selectNextStudent already
            // refreshed the row that was left.
            if (clickData != null && clickData.getPosition() != -1)
                recordAdapter.notifyItemChanged(clickData.getPosition());

        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointRecordFragment clickKeyBoard");
        }
    }

    /**
     * Handles a tap on a student row. In edit mode it only closes the input panel and keeps the
     * current selection. In other modes it selects the record, shows the keypad or the rate
     * picker, and moves the chosen mark to the tapped row.
     */
    @Override
    public void onPointItemClick(DataItemClick item) {
        try {
            // Stored even in edit mode, so selectNextStudent and onCalculatorClick work from this
            // position afterwards.
            clickData = item;

            /*mode edit -> not show data*/
            if (item.getMode() == CommonEnum.EnumTypePoint.EDIT_MODE.getValue()) {
                lnDataCaculator.setVisibility(View.GONE);
            } else {
                /*other mode -> show input controls*/
                selectedRecord = item.getItem();

                /*ẩn bàn phím trong màn hình thiết bị*/
                try {
                    // A failure to hide the keyboard is only printed and does not stop the
                    // selection.
                    MISACommon.hideKeyBoard(getActivity());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                rvData.scrollToPosition(item.getPosition());

                // The subject type decides the panel: the keypad for numeric subjects, the rate
                // picker for any other type.
                if (item.getTypeSubject() == CommonEnum.TypeSubject.TypeScore.getValue()) {
                    showCalculator();
                } else {
                    showRateComment();

                    if (lecture != null) {
                        // The picker is rebuilt from selectedRecord before any default is written,
                        // so an empty point shows as ignore (2). NumberPicker.setValue does not
                        // call the change listener, so this setup does not change the record.
                        initRateDefaultNoComment();
                        if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypeMouth.getValue()) {
                            TypeScore scoreItem = selectedRecord.getScoreMouth();

                            // An empty point is written back as an empty string, which
                            // applyRateDefaultNoComment and typeCoreFromRateComment both read as
                            // ignore.
                            if (MISACommon.isNullOrEmpty(scoreItem.getNewPoint())) {
                                scoreItem.setNewPoint("");
                                selectedRecord.setScoreMouth(scoreItem);
                            }
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreType15M.getValue()) {
                            TypeScore scoreItem = selectedRecord.getScore15M();

                            if (MISACommon.isNullOrEmpty(scoreItem.getNewPoint())) {
                                scoreItem.setNewPoint("");
                                selectedRecord.setScore15M(scoreItem);
                            }
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypeLession.getValue()) {
                            TypeScore scoreItem = selectedRecord.getScoreLession();

                            if (MISACommon.isNullOrEmpty(scoreItem.getNewPoint())) {
                                scoreItem.setNewPoint("");
                                selectedRecord.setScoreLession(scoreItem);
                            }
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypePractice.getValue()) {
                            TypeScore scoreItem = selectedRecord.getScorePractice();

                            if (MISACommon.isNullOrEmpty(scoreItem.getNewPoint())) {
                                scoreItem.setNewPoint("");
                                selectedRecord.setScorePractice(scoreItem);
                            }
                        } else {
                            TypeScore scoreItem = selectedRecord.getScoreSemester();

                            if (MISACommon.isNullOrEmpty(scoreItem.getNewPoint())) {
                                scoreItem.setNewPoint("");
                                selectedRecord.setScoreSemester(scoreItem);
                            }
                        }
                    } else {
                        // Without a lecture the picker starts at achieve, and an empty point is
                        // filled with the PASS value so the stored record matches what the picker
                        // shows.
                        initRateComment();
                        if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypeMouth.getValue()) {
                            TypeScore scoreItem = selectedRecord.getScoreMouth();

                            if (MISACommon.isNullOrEmpty(scoreItem.getNewPoint())) {
                                scoreItem.setNewPoint(String.valueOf(CommonEnum.TypeCommentSubject.PASS.getValue()));
                                selectedRecord.setScoreMouth(scoreItem);
                            }
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreType15M.getValue()) {
                            TypeScore scoreItem = selectedRecord.getScore15M();

                            if (MISACommon.isNullOrEmpty(scoreItem.getNewPoint())) {
                                scoreItem.setNewPoint(String.valueOf(CommonEnum.TypeCommentSubject.PASS.getValue()));
                                selectedRecord.setScore15M(scoreItem);
                            }
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypeLession.getValue()) {
                            TypeScore scoreItem = selectedRecord.getScoreLession();

                            if (MISACommon.isNullOrEmpty(scoreItem.getNewPoint())) {
                                scoreItem.setNewPoint(String.valueOf(CommonEnum.TypeCommentSubject.PASS.getValue()));
                                selectedRecord.setScoreLession(scoreItem);
                            }
                        } else if (argument.getTypeScore() == CommonEnum.ScoreType.ScoreTypePractice.getValue()) {
                            TypeScore scoreItem = selectedRecord.getScorePractice();

                            if (MISACommon.isNullOrEmpty(scoreItem.getNewPoint())) {
                                scoreItem.setNewPoint(String.valueOf(CommonEnum.TypeCommentSubject.PASS.getValue()));
                                selectedRecord.setScorePractice(scoreItem);
                            }
                        } else {
                            TypeScore scoreItem = selectedRecord.getScoreSemester();

                            if (MISACommon.isNullOrEmpty(scoreItem.getNewPoint())) {
                                scoreItem.setNewPoint(String.valueOf(CommonEnum.TypeCommentSubject.PASS.getValue()));
                                selectedRecord.setScoreSemester(scoreItem);
                            }
                        }
                    }

                }

                // Moves the chosen mark: the previous row is cleared and refreshed, the tapped row
                // is set and refreshed, and chosenPosition is updated for the next tap or advance.
                if (records.size() > 0) {
                    if (chosenPosition != -1) {
                        records.get(chosenPosition).setChoose(false);
                        recordAdapter.notifyItemChanged(chosenPosition);
                    }
                    records.get(item.getPosition()).setChoose(true);
                    recordAdapter.notifyItemChanged(item.getPosition());
                    chosenPosition = item.getPosition();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointRecordFragment onClickItemPoint");
        }
    }

    /**
     * cover score for view score
     *
     * @param scores
     * @return
     */
    public List<Object> toEditPoints(List<Double> scores) {
        // Builds the display items for a score list: one EditPoint per non-null score, each
        // followed by a " | " separator string, with the trailing separator removed. Each
        // EditPoint keeps its original index, so [7.5, null, 8.0] yields an EditPoint at 0, " | ",
        // then an EditPoint at 2. A null list or a null argument gives an empty result.
        List<Object> items = new ArrayList<>();
        if (scores != null) {
            try {
                for (int i = 0; i < scores.size(); i++) {
                    Double score = scores.get(i);
                    if (score != null) {
                        if (argument != null) {
                            if (argument.getTypeSubject() == CommonEnum.TypeSubject.TypeScore.getValue()) {
                                // Numeric subjects show the score formatted by coverDoubleScore.
                                // Other subjects show the label_cd text for the FAIL value and
                                // label_d for any other value.
                                items.add(new EditPoint(score, MISACommon.coverDoubleScore(score), i, argument.getTypeSubject()));
                            } else {
                                if (score.doubleValue() == CommonEnum.EvalumentEnum.FAIL.getValue()) {
                                    items.add(new EditPoint(score, getString(R.string.label_cd), i, argument.getTypeSubject()));
                                } else {
                                    items.add(new EditPoint(score, getString(R.string.label_d), i, argument.getTypeSubject()));
                                }
                            }
                            items.add(" | ");
                        }
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
        // Only the last item can be a leftover separator, because each score adds its own
        // separator right after it.
        if (items.size() > 0) {
            if (items.get(items.size() - 1) instanceof String) {
                items.remove(items.size() - 1);
            }
        }
        return items;
    }

    /**
     * find next student
     *
     * @param clickPosition
     * @return
     */
    public final int findNextUnratedIndex(int clickPosition) {
        // Returns the first index from clickPosition onward whose row is open for input in the
        // active column: isScoreFull is false, newPoint is empty, and the student status is not 0.
        // Each miss recurses on the next index, so recursion depth grows by one per skipped row.
        // Past the last row, records.get throws; the innermost call catches it and returns -1,
        // which every outer call passes back. A null argument or a column type outside the five
        // cases also gives -1.
        try {
            if (argument != null) {
                StudentPointRecord itemStudent = records.get(clickPosition);
                switch (CommonEnum.ScoreType.getType(argument.getTypeScore())) {
                    case ScoreTypeMouth:
                        if (!isScoreFull(itemStudent.getScoreMouth()) && MISACommon.isNullOrEmpty(itemStudent.getScoreMouth().getNewPoint())
                                && itemStudent.getStatus() != 0) {
                            return clickPosition;
                        } else {
                            return findNextUnratedIndex(clickPosition + 1);
                        }
                    case ScoreType15M:
                        if (!isScoreFull(itemStudent.getScore15M()) && MISACommon.isNullOrEmpty(itemStudent.getScore15M().getNewPoint())
                                && itemStudent.getStatus() != 0) {
                            return clickPosition;
                        } else {
                            return findNextUnratedIndex(clickPosition + 1);
                        }
                    case ScoreTypeLession:
                        if (!isScoreFull(itemStudent.getScoreLession()) && MISACommon.isNullOrEmpty(itemStudent.getScoreLession().getNewPoint())
                                && itemStudent.getStatus() != 0) {
                            return clickPosition;
                        } else {
                            return findNextUnratedIndex(clickPosition + 1);
                        }
                    case ScoreTypeSemester:
                        if (!isScoreFull(itemStudent.getScoreSemester()) && MISACommon.isNullOrEmpty(itemStudent.getScoreSemester().getNewPoint())
                                && itemStudent.getStatus() != 0) {
                            return clickPosition;
                        } else {
                            return findNextUnratedIndex(clickPosition + 1);
                        }
                    case ScoreTypePractice:
                        if (!isScoreFull(itemStudent.getScorePractice()) && MISACommon.isNullOrEmpty(itemStudent.getScorePractice().getNewPoint())
                                && itemStudent.getStatus() != 0) {
                            return clickPosition;
                        } else {
                            return findNextUnratedIndex(clickPosition + 1);
                        }
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return -1;
    }

    /**
     * Clears the chosen flag on every record and redraws the whole list. chosenPosition is not
     * reset here.
     */
    public void clearRecordChoices() {
        try {
            if (records.size() > 0) {
                for (int i = 0; i < records.size(); i++) {
                    records.get(i).setChoose(false);
                }
                recordAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudentPointRecordFragment clearFocusStudent");
        }
    }

    public StudentPointAdapter getRecordAdapter() {
        return recordAdapter;
    }

    /**
     * filter students
     *
     * @param newText
     */
    public void filterStudents(String newText) {
        try {
            // The query passes through MISACommon.removeVietnameseSign before reaching the
            // adapter's filter. Nothing happens before initViews has created the adapter.
            if (recordAdapter != null)
                recordAdapter.getFilter().filter(MISACommon.removeVietnameseSign(newText));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    public CommonEnum.EnumTypePoint getPointType() {
        return pointType;
    }

    /**
     * initcial views
     *
     * @param v
     */
    @Override
    public void bindViews(View v) {

        try {
            // Views must be bound first, because initCalculator and both picker setups use the
            // bound fields straight away.
            ButterKnife.bind(this, v);
            // Registering only when not yet registered avoids the exception EventBus throws when
            // the same subscriber registers twice, for example when the view is recreated.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
            // Cached precision with a default of 3, the same length as COMMA_ONE_POINT. An
            // ItemTypeScoreEvent can replace it later.
            maxScoreLength = MISACache.getInstance().getIntValue("MAX_LENGTH_SCORE_DEFAULT",
                    3);
            initCalculator();

            /*init type point*/
            if (argument != null)
                pointType = CommonEnum.EnumTypePoint.getTypeAttendance(argument.getMode());

            /*init các sub rate comment*/

            if (lecture != null) {
                // A set lecture chooses the picker that starts on ignore; without one the picker
                // starts on achieve.
                initRateDefaultNoComment();
            } else {
                initRateComment();
            }

            // The animation is attached here but started by scheduleLayoutAnimation in initViews.
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_down);
            LinearLayoutManager ml = new LinearLayoutManager(getContext());
            rvData.setLayoutManager(ml);
            rvData.setLayoutAnimation(controller);

            /*set listenner cho click search*/
            if (getActivity() != null && getActivity() instanceof StudentPointActivity) {
                ((StudentPointActivity) getActivity()).setSearchListener(this);
            }

            // Pull to refresh asks the activity to reload scores with refresh set to true and the
            // current point type, then resets its page index to the current one. pointType is null
            // when argument was null at bind time, and the resulting exception is caught here.
            mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    try {
                        if (getActivity() != null && getActivity() instanceof StudentPointActivity) {
                            ((StudentPointActivity) getActivity()).loadStudentInputScores(true, pointType.getValue());
                            ((StudentPointActivity) getActivity()).setPageIndex(((StudentPointActivity) getActivity()).getCurrentPageIndex());
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in bindViews. Because it runs in onDestroy, not
        // onDestroyView, events keep arriving after the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the ViewBinder's unbind, which sets the six view fields to null.
        ButterKnife.unbind(this);
    }

    /**
     * handler event get max score length
     *
     * @param event
     */
    @Subscribe
    public void onEvent(ItemTypeScoreEvent event) {
        if (event != null) {
            try {
                // Replaces maxScoreLength for every following key press. A score already typed
                // keeps its text and is judged by the new length from the next key on.
                maxScoreLength = event.getLength();
            } catch (Exception e) {
                MISACommon.handleException(e, " SelsaNixActivity onEvent");
            }
        }
    }
}

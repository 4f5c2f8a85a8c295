/*
 * Shows a homeroom teacher the class's students with their semester evaluation for one chosen
 * subject or assessment item, and opens one student's evaluation on tap. setupEvents reads the
 * semester, filter type and selection from the intent, then fills two spinners. The first spinner
 * picks a category, and its options depend on the circular type. The second spinner lists the
 * subjects or assessment details for that category, read from cached semester data. Each selection
 * calls fetchStudents, which builds a request for the presenter. The presenter replies through
 * showEvaluateList or showEmpty, which refill the shared items list behind the adapter. A text
 * search filters that list by student name without a new request, and an UpdateEvaluateStudent
 * event on the bus triggers a reload.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.evaluatestudent;

import org.greenrobot.eventbus.EventBus;
import com.google.gson.reflect.TypeToken;
import android.content.Intent;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import evaluation.StudentEvaluatePresenter;
import evaluation.StudentEvaluateView;
import shimmer.ShimmerPlaceholder;
import db.RealmController;
import org.greenrobot.eventbus.Subscribe;
import app.base.BaseListActivity;
import widget.LoadingDialog;
import app.shimmer.ShimmerNewsAdapter;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.syntheticevalua.UpdateEvaluateStudent;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetListStudentSyntheticEvaluateTHParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SemesterDataSubject;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluateBySubject;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SummaryEvaluate;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.studentsyntheticevaluate.StudentSyntheticEvaluateActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.syntheticevaluate.semestersyntheticevaluate.itembinder.ItemStudentPrimaryEvaluateBinder;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class EvaluateStudentActivity extends BaseListActivity<StudentEvaluatePresenter> implements StudentEvaluateView, ItemStudentPrimaryEvaluateBinder.OnEvaluateListener {

    /**
     * These view fields are assigned directly by the generated view binder during
     * ButterKnife.bind, which is why they must stay non-private.
     */
    @Bind(R.id.etSearch)
    public EditText etSearch;
    @Bind(R.id.ivClearText)
    public ImageView ivClearText;
    @Bind(R.id.lnSearch)
    public LinearLayout lnSearch;
    @Bind(R.id.spinnerFilter1)
    public MISASpinner spinnerFilter1;
    @Bind(R.id.spinnerFilter2)
    public MISASpinner spinnerFilter2;
    @Bind(R.id.lnFilter)
    public LinearLayout lnFilter;
    @Bind(R.id.ivSearch)
    public ImageView ivSearch;
    @Bind(R.id.tvCancelSearch)
    public TextView tvCancelSearch;
    @Bind(R.id.lnTool)
    public RelativeLayout lnTool;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.mSwipe)
    public SwipeRefreshLayout mSwipe;
    @Bind(R.id.ivNoData)
    public ImageView ivNoData;
    @Bind(R.id.tvNoData)
    public TextView tvNoData;
    @Bind(R.id.lnNoData)
    public LinearLayout lnNoData;
    @Bind(R.id.heightStatusBar)
    public View heightStatusBar;
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    @Bind(R.id.llToolBar)
    public LinearLayout llToolBar;

    /**
     * Set true only when the open animation finishes and false when the close animation finishes,
     * so a second tap on the search icon does not restart the slide-in.
     */
    public boolean isSearchOpen;
    /**
     * Category chosen in the first spinner; it decides which list feeds the second spinner and
     * which request field fetchStudents fills.
     */
    public int capacityType;
    public int semester;
    /**
     * Either a subject id or an assessment detail id, depending on capacityType; it starts from
     * the intent and is replaced by the first entry of the second spinner whenever the category
     * changes.
     */
    public int selectedFilterId;
    /**
     * Full unfiltered result of the last load, kept apart from the adapter's items so the name
     * search can rebuild the visible list from it.
     */
    public List<StudentEvaluateBySubject> students = new ArrayList<>();
    /**
     * Subjects assigned to teachers, parsed from intent JSON; only read in onEvaluate to set the
     * assignment flag.
     */
    public List<SubjectClassTeacher> subjectClassTeachers;
    /**
     * Replaced on every loaded request and closed by dismissLoading once a result or an empty
     * answer arrives.
     */
    public LoadingDialog progressDialog28;
    /**
     * The value "2" selects the four-category filter set in getFilterTypes; any other value
     * selects the three-category set.
     */
    public String circularType;
    public String selectedFilterName;

    @Override
    public void initListeners() {
        try {
            // enough shimmer placeholders to fill the screen
            int max = MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150);
            int heightTitle = getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width);
            // max / heightTitle is integer division, so the rounding has no effect and the +1
            // covers the leftover part. For example, 1470 px of space and a 300 px row give
            // 1470/300 = 4, plus 1, which is 5 placeholders.
            int countItem = Math.round(max / heightTitle) + 1;
            for (int i = 0; i < countItem; i++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, " SemesterSubjectFragment initShimmer");
        }
    }

    @Override
    public void initViews() {
        // Registration here is matched by the unregister in onDestroy. Without it, onEvent never
        // receives UpdateEvaluateStudent.
        EventBus.getDefault().register(this);
        // Binding must happen before the toolbar calls below, since toolbar is a bound field.
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
        toolbar.setTitleColor(this, R.color.white);
        toolbar.setBackground(0);

    }


    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
        adapter.register(StudentEvaluateBySubject.class, new ItemStudentPrimaryEvaluateBinder(this, this));
    }

    public void dismissLoading() {
        // The dialog is only created when a load starts, so it can be null here; checking
        // isShowing avoids dismissing a dialog that is not on screen.
        if (progressDialog28 != null && progressDialog28.isShowing()) {
            progressDialog28.dismiss();
        }
    }

    /**
     * Connects the search controls. It runs from setupEvents after the spinners are set up,
     * because these listeners read the bound views and the students list.
     */
    public final void setupListeners() {
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter row is hidden at once, while the search bar slides in over the same
                // area.
                lnFilter.setVisibility(View.GONE);
                startSearchAnimation();

            }
        });
        tvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endSearchAnimation();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (!MISACommon.isNullOrEmpty(etSearch.getText().toString())) {
                        ivClearText.setVisibility(View.VISIBLE);
                        items.clear();
                        if (students.size() > 0) {

                            for (StudentEvaluateBySubject t : students) {

                                // Both sides are upper-cased and stripped of Vietnamese diacritics
                                // before the substring test, so typing "an" matches a name written
                                // "Ân".
                                if (MISACommon.removeVietnameseSign(t.getStudentName().toUpperCase()).contains(MISACommon.removeVietnameseSign(etSearch.getText().toString().toUpperCase()))) {
                                    items.add(t);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();

                    } else {
                        items.clear();
                        items.addAll(students);
                        adapter.notifyDataSetChanged();
                        ivClearText.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }

            }
        });
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with empty input, which restores the
                // full list. No separate reset is needed here.
                etSearch.getText().clear();
            }
        });
    }

    @Override
    public StudentEvaluatePresenter createPresenter() {
        // The activity is passed twice, presumably once as the context and once as the view
        // callback that receives showEvaluateList, showEmpty and the error calls.
        return new StudentEvaluatePresenter(this, this);
    }

    @Override
    public void showEmpty() {
        setLoading(false);
        dismissLoading();
        items.clear();
        adapter.notifyDataSetChanged();
        lnNoData.setVisibility(View.VISIBLE);
        rvData.setVisibility(View.GONE);
    }

    public final void endSearchAnimation() {
        try {
            // Slides the search bar from its resting position to its own width to the right, out
            // of view. setFillAfter keeps it there after the 500 ms, until the visibility changes
            // below take over.
            TranslateAnimation animationF = new TranslateAnimation(0, lnSearch.getWidth(), 0, 0);
            animationF.setDuration(500);
            animationF.setFillAfter(true);
            animationF.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    MISACommon.hideKeyBoard(etSearch, EvaluateStudentActivity.this);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        isSearchOpen = false;
                        // Clearing the text here fires the TextWatcher, so the full unfiltered
                        // list is back before the filter row reappears.
                        etSearch.getText().clear();
                        etSearch.setVisibility(View.GONE);
                        ivClearText.setVisibility(View.GONE);
                        tvCancelSearch.setVisibility(View.GONE);
                        lnFilter.setVisibility(View.VISIBLE);
                        ivSearch.setVisibility(View.VISIBLE);

                        // The keyboard is hidden again at the end as well as at the start, because
                        // focus changes during the animation can bring it back.
                        MISACommon.hideKeyBoard(etSearch, EvaluateStudentActivity.this);
                    } catch (Exception e) {
                        MISACommon.handleException(e, " StudentPrimaryCommentActivity onAnimationEnd");
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            lnSearch.startAnimation(animationF);
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentActivity endAnimationSearch");
        }
    }


    /**
     * Reads the cached semester data for the given semester index and keeps only summary entries
     * whose assessment type is Capacity, mapping each to an item with the detail name and detail
     * id. Any exception, a missing cache entry included, is logged and gives back the partial or
     * empty list.
     */
    public final List<ItemFilter> getCapacityFilters(int selectedIndex) {
        List<ItemFilter> lst = new ArrayList<>();
        try {
            SemesterDataSubject data = RealmController.getInstance().getSemesterDataSubject(selectedIndex);
            if (data.getSummary().size() > 0) {
                for (SummaryEvaluate t : data.getSummary()) {
                    if (t.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.Capacity.getValue()) {
                        lst.add(new ItemFilter(t.getTHAssessmentTypeDetailName(), t.getTHAssessmentTypeDetailID()));
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return lst;
    }

    /**
     * Same lookup as getCapacityFilters but keeps the GeneralCompetencies assessment type; an
     * empty result leaves the second spinner blank.
     */
    public final List<ItemFilter> getGeneralCompetencyFilters(int selectedIndex) {
        List<ItemFilter> lst = new ArrayList<>();
        try {
            SemesterDataSubject data = RealmController.getInstance().getSemesterDataSubject(selectedIndex);
            if (data.getSummary().size() > 0) {
                for (SummaryEvaluate t : data.getSummary()) {
                    if (t.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.GeneralCompetencies.getValue()) {
                        lst.add(new ItemFilter(t.getTHAssessmentTypeDetailName(), t.getTHAssessmentTypeDetailID()));
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return lst;
    }

    /**
     * Same lookup as getCapacityFilters but keeps the MajorQualities assessment type.
     */
    public final List<ItemFilter> getMajorQualityFilters(int selectedIndex) {
        List<ItemFilter> lst = new ArrayList<>();
        try {
            SemesterDataSubject data = RealmController.getInstance().getSemesterDataSubject(selectedIndex);
            if (data.getSummary().size() > 0) {
                for (SummaryEvaluate t : data.getSummary()) {
                    if (t.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.MajorQualities.getValue()) {
                        lst.add(new ItemFilter(t.getTHAssessmentTypeDetailName(), t.getTHAssessmentTypeDetailID()));
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return lst;
    }

    /**
     * Same lookup as getCapacityFilters but keeps the Quality assessment type; it serves the
     * capacity type named Quantity in setupSubjectSpinner.
     */
    public final List<ItemFilter> getQualityFilters(int selectedIndex) {
        List<ItemFilter> lst = new ArrayList<>();
        try {
            SemesterDataSubject data = RealmController.getInstance().getSemesterDataSubject(selectedIndex);
            if (data.getSummary().size() > 0) {
                for (SummaryEvaluate t : data.getSummary()) {
                    if (t.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.Quality.getValue()) {
                        lst.add(new ItemFilter(t.getTHAssessmentTypeDetailName(), t.getTHAssessmentTypeDetailID()));
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return lst;
    }


    /**
     * Builds the first spinner's options. The subject-and-activity entry is always first. With
     * circularType "2" it is followed by major qualities, general competencies and specific
     * abilities, giving four entries; with any other value it is followed by capacity and quality,
     * giving three.
     */
    public final List<ItemFilter> getFilterTypes() {
        List<ItemFilter> lst = new ArrayList<>();
        try {
            lst.add(new ItemFilter(getString(R.string.result_study_primary2), CommonEnum.CapacityType.SubjectAndActive.getValue()));
            if (circularType.equals("2")) {
                lst.add(new ItemFilter(getString(R.string.major_qualities), CommonEnum.CapacityType.MajorQualities.getValue()));
                lst.add(new ItemFilter(getString(R.string.general_competencies), CommonEnum.CapacityType.GeneralCompetencies.getValue()));
                lst.add(new ItemFilter(getString(R.string.specific_abilities), CommonEnum.CapacityType.SpecificAbilities.getValue()));
            } else {
                lst.add(new ItemFilter(getString(R.string.capacity), CommonEnum.CapacityType.Capacity.getValue()));
                lst.add(new ItemFilter(getString(R.string.quality), CommonEnum.CapacityType.Quantity.getValue()));
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return lst;
    }

    /**
     * Same lookup as getCapacityFilters but keeps the SpecificAbilities assessment type.
     */
    public final List<ItemFilter> getSpecificAbilityFilters(int selectedIndex) {
        List<ItemFilter> lst = new ArrayList<>();
        try {
            SemesterDataSubject data = RealmController.getInstance().getSemesterDataSubject(selectedIndex);
            if (data.getSummary().size() > 0) {
                for (SummaryEvaluate t : data.getSummary()) {
                    if (t.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.SpecificAbilities.getValue()) {
                        lst.add(new ItemFilter(t.getTHAssessmentTypeDetailName(), t.getTHAssessmentTypeDetailID()));
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return lst;
    }

    /**
     * Unlike the assessment lookups, this maps every subject of the cached semester with no type
     * check, using the subject id as the item's type value.
     */
    public final List<ItemFilter> getSubjectFilters(int selectedIndex) {
        List<ItemFilter> lst = new ArrayList<>();
        try {
            SemesterDataSubject data = RealmController.getInstance().getSemesterDataSubject(selectedIndex);
            if (data.getSubject().size() > 0) {
                for (SubjectEvaluate t : data.getSubject()) {
                    lst.add(new ItemFilter(t.getSubjectName(), t.getSubjectID()));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return lst;
    }

    /**
     * Slides the search bar in from one bar-width to the right to its resting position over 500
     * ms. The text field becomes visible at the start, and focus and keyboard are given only after
     * the slide ends.
     */
    public final void startSearchAnimation() {
        try {
            if (!isSearchOpen) {
                TranslateAnimation animationF = new TranslateAnimation(lnSearch.getWidth(), 0, 0, 0);
                animationF.setDuration(500);
                animationF.setFillAfter(true);
                animationF.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        etSearch.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isSearchOpen = true;
                        etSearch.requestFocus();
                        ivSearch.setVisibility(View.GONE);
                        tvCancelSearch.setVisibility(View.VISIBLE);
                        MISACommon.showKeyBoard(etSearch, EvaluateStudentActivity.this);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                lnSearch.startAnimation(animationF);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentActivity startAnimationSearch");
        }


    }

    @Override
    public void onEvaluate(StudentEvaluateBySubject studentEvaluateBySubject) {
        try {
            Intent intent = new Intent(this, StudentSyntheticEvaluateActivity.class);
            if (students.size() > 0) {
                int position = 0;
                // The position is found in students rather than taken from the tapped row, because
                // a search may show a shorter list while the full list is what gets sent. If no id
                // matches, or an id is empty, the position stays 0.
                for (int i = 0; i < students.size(); i++) {
                    if (!MISACommon.isNullOrEmpty(students.get(i).getStudentID()) && !MISACommon.isNullOrEmpty(studentEvaluateBySubject.getStudentID()) && students.get(i).getStudentID().equals(studentEvaluateBySubject.getStudentID())) {
                        position = i;
                        break;
                    }
                }
                boolean isCheck = false;
                // The flag is true only when the category is subject-and-activity and the selected
                // subject id appears among the parsed teacher assignments; for other categories it
                // stays false.
                if (capacityType == CommonEnum.CapacityType.SubjectAndActive.getValue()) {
                    if (subjectClassTeachers != null && subjectClassTeachers.size() > 0) {
                        for (SubjectClassTeacher t : subjectClassTeachers) {
                            if (selectedFilterId == t.getSubjectID()) {
                                isCheck = true;
                                break;
                            }
                        }
                    }
                }

                // A TypeToken keeps the generic element type, so Gson serializes the list as
                // StudentEvaluateBySubject entries.
                Type type = new TypeToken<ArrayList<StudentEvaluateBySubject>>() {
                }.getType();
                intent.putExtra("ListPrideVel", GsonHelper.a().toJson(students, type));
                intent.putExtra("PositionPrideVel", position);
                intent.putExtra("SubjectId", selectedFilterId);
                intent.putExtra("CapacityType", capacityType);
                intent.putExtra("Semester", semester);
                intent.putExtra("SubjectName", selectedFilterName);
                intent.putExtra("BussinessType", CommonEnum.BussinessTypeEvaluate.EvaluateHomeroomTeacher.getValue());
                intent.putExtra("IS_CHECK_SUBJECT_TEACHER_ASSIGNMENT", isCheck);
                intent.putExtra("ClassID", MISACommon.getClassIDForTeacher());
                // Nothing is started when no students are loaded, so a tap on an empty list does
                // nothing.
                startActivity(intent);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void setLoading(boolean isLoading) {
        // The swipe spinner doubles as the loading indicator, so setLoading(false) also ends a
        // pull-to-refresh.
        mSwipe.setRefreshing(isLoading);
    }

    @Override
    public void showEvaluateList(List<StudentEvaluateBySubject> data) {
        try {
            lnNoData.setVisibility(View.GONE);
            rvData.setVisibility(View.VISIBLE);
            setLoading(false);
            dismissLoading();
            items.clear();
            students.clear();
            for (StudentEvaluateBySubject t : data) {
                // Each record is stamped with the category it was loaded under, so the row binder
                // and the next screen can read it from the item itself.
                t.setCapacityType(capacityType);
            }
            students.addAll(data);
            items.addAll(data);
            adapter.notifyDataSetChanged();
            // Reapplies any active search text, so a reload triggered by refresh or an update
            // event keeps the user's name filter instead of showing everyone.
            if (!MISACommon.isNullOrEmpty(etSearch.getText().toString())) {
                ivClearText.setVisibility(View.VISIBLE);
                items.clear();
                if (students.size() > 0) {

                    for (StudentEvaluateBySubject t : students) {

                        if (MISACommon.removeVietnameseSign(t.getStudentName().toUpperCase()).contains(MISACommon.removeVietnameseSign(etSearch.getText().toString().toUpperCase()))) {
                            items.add(t);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void showException() {
        try {
            // A generic server error message is shown whatever caused the failure; showError is
            // the path that shows a specific message.
            MISACommon.showToastError(this, getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }


    /**
     * Preselects the first spinner entry whose type equals capacityType. If none matches, only the
     * item list is bound, with no text set.
     */
    public final void setupFilterSpinner() {
        try {
            List<ItemFilter> lstFilter = getFilterTypes();
            for (int i = 0; i < lstFilter.size(); i++) {
                if (capacityType == lstFilter.get(i).getType()) {
                    spinnerFilter1.setPositionSelected(i);
                    spinnerFilter1.setText(lstFilter.get(i).getName());
                    break;
                }
            }
            spinnerFilter1.bindItems(lstFilter, new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter model) {
                    return model.getName();
                }

                @Override
                public void onItemSelected(ItemFilter model, int position) {
                    try {
                        capacityType = model.getType();
                        spinnerFilter1.setText(model.getName());
                        // Passing false makes setupSubjectSpinner reset selectedFilterId to the
                        // first entry of the new category before the request is built. Without
                        // that, an id from the old category would be sent.
                        setupSubjectSpinner(false);
                        fetchStudents();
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
     * isInit is true only on the first call from setupEvents, where the id from the intent must be
     * kept. Later calls pick the first entry of the rebuilt list.
     */
    public final void setupSubjectSpinner(boolean isInit) {
        try {
            List<ItemFilter> lstFilter2 = new ArrayList<>();
            if (capacityType == CommonEnum.CapacityType.SubjectAndActive.getValue()) {
                lstFilter2 = getSubjectFilters(semester);
            } else if (capacityType == CommonEnum.CapacityType.Capacity.getValue()) {
                lstFilter2 = getCapacityFilters(semester);
            } else if (capacityType == CommonEnum.CapacityType.Quantity.getValue()) {
                lstFilter2 = getQualityFilters(semester);
            } else if (capacityType == CommonEnum.CapacityType.GeneralCompetencies.getValue()) {
                lstFilter2 = getGeneralCompetencyFilters(semester);
            } else if (capacityType == CommonEnum.CapacityType.SpecificAbilities.getValue()) {
                lstFilter2 = getSpecificAbilityFilters(semester);
            } else if (capacityType == CommonEnum.CapacityType.MajorQualities.getValue()) {
                lstFilter2 = getMajorQualityFilters(semester);
            }
            if (!isInit && lstFilter2.size() > 0) {
                selectedFilterId = lstFilter2.get(0).getType();
            }
            if (lstFilter2.size() > 0) {
                for (int i = 0; i < lstFilter2.size(); i++) {
                    // If selectedFilterId matches no entry (for example an intent id not in the
                    // cached data), the spinner keeps the list but no name or position is set.
                    if (selectedFilterId == lstFilter2.get(i).getType()) {
                        selectedFilterName = lstFilter2.get(i).getName();
                        spinnerFilter2.setPositionSelected(i);
                        spinnerFilter2.setText(lstFilter2.get(i).getName());
                        break;
                    }
                }

            } else {
                spinnerFilter2.setText("");
            }
            spinnerFilter2.bindItems(lstFilter2, new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter model) {
                    return model.getName();
                }

                @Override
                public void onItemSelected(ItemFilter model, int position) {
                    try {
                        selectedFilterId = model.getType();
                        selectedFilterName = model.getName();
                        spinnerFilter2.setText(model.getName());
                        fetchStudents();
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
     * Builds the request from the current class, the linked account's school year, the semester
     * and the two spinners. Nothing is sent when no linked teacher account is found.
     */
    public final void fetchStudents() {
        TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
        if (teacherLinkAccount != null) {
            GetListStudentSyntheticEvaluateTHParam param = new GetListStudentSyntheticEvaluateTHParam();
            param.setClassID(MISACommon.getClassIDForTeacher());
            param.setSchoolYear(teacherLinkAccount.getSchoolYear());
            param.setSemester(semester);
            if (capacityType == CommonEnum.CapacityType.SubjectAndActive.getValue()) {
                // Subject mode sends the selected id as the subject id and -1 for the assessment
                // detail. Every other known category does the reverse, sending -1 for the subject
                // and the selected id as the assessment detail.
                param.setTHAssessmentTypeDetailID(-1);
                param.setSubjectID(selectedFilterId);
            } else if (capacityType == CommonEnum.CapacityType.Capacity.getValue()) {
                param.setSubjectID(-1);
                param.setTHAssessmentTypeDetailID(selectedFilterId);
            } else if (capacityType == CommonEnum.CapacityType.Quantity.getValue()) {
                param.setSubjectID(-1);
                param.setTHAssessmentTypeDetailID(selectedFilterId);
            } else if (capacityType == CommonEnum.CapacityType.GeneralCompetencies.getValue()) {
                param.setSubjectID(-1);
                param.setTHAssessmentTypeDetailID(selectedFilterId);
            } else if (capacityType == CommonEnum.CapacityType.SpecificAbilities.getValue()) {
                param.setSubjectID(-1);
                param.setTHAssessmentTypeDetailID(selectedFilterId);
            } else if (capacityType == CommonEnum.CapacityType.MajorQualities.getValue()) {
                param.setSubjectID(-1);
                param.setTHAssessmentTypeDetailID(selectedFilterId);
            }
            presenter.loadStudentEvaluates(param);
        }

    }

    @Override
    public void showError(String message) {
        try {
            MISACommon.showToastError(this, message);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Subscribe
    public void onEvent(UpdateEvaluateStudent event) {

        try {
            if (MISACommon.checkNetwork(this)) {
                createProgressDialog();
                fetchStudents();
            } else {
                MISACommon.showToastError(this, getString(R.string.connect_to_load_new_data));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops bus events from reaching a destroyed activity and its released
        // views.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void createProgressDialog() {
        progressDialog28 = new LoadingDialog(this);
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void loadData() {
        try {
            if (MISACommon.checkNetwork(this)) {
                if (!mSwipe.isRefreshing()) {
                    createProgressDialog();
                }
                fetchStudents();
            } else {
                MISACommon.showToastError(this, getString(R.string.connect_to_load_new_data));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void setupEvents() {
        try {
            if (getIntent() != null) {
                semester = getIntent().getExtras().getInt("Semester");
                capacityType = getIntent().getExtras().getInt("TYPE_CAPACITY");
                selectedFilterId = getIntent().getExtras().getInt("SUBJECT_DI");
                circularType = getIntent().getExtras().getString("KEY_TYPE_CIRCULARS");
                String jsonAssignment = getIntent().getStringExtra("SUBJECT_TEACHER_ASSIGNMENT");
                setupFilterSpinner();
                // true keeps the selectedFilterId read from the intent instead of replacing it
                // with the first list entry.
                setupSubjectSpinner(true);
                Type type = new TypeToken<List<SubjectClassTeacher>>() {
                }.getType();
                // The assignment list is parsed after the spinners are built; only onEvaluate
                // reads it.
                subjectClassTeachers = GsonHelper.a().fromJson(jsonAssignment, type);
            }
            // Listeners are attached even when there is no intent, so search works whatever the
            // start state.
            setupListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_semester_subject_by_student;
    }
}

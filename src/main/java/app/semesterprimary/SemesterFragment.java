/*
 * Shows one semester's primary-school results for a student as a list of grouped cards, built from
 * a SemesterData object into the items of a multi-type adapter. Data already stored in the local
 * database is shown first through the presenter. loadData and the reload event then send two
 * requests, one for the circular type and one for the semester data, and their results come back
 * through setCircularType and showSemesterData. showSemesterData keeps the last data it received,
 * so a later change of circular type can rebuild the list: the string "2" selects one grouping,
 * and any other or missing value selects loadDefaultItems. The student comes from a notification
 * when one is given; otherwise request parameters come from cached login values.
 */
package app.semesterprimary;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import org.greenrobot.eventbus.ThreadMode;

import app.base.BaseListFragment2;
import app.shimmer.ShimmerNewsAdapter;
import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.enties.param.THSummaryLearningParameter;
import vn.com.cyretro.sisap.enties.reponse.AwardAndDiscipline;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;
import vn.com.cyretro.sisap.enties.studyprimary.EventReloadStudyPrimary;
import vn.com.cyretro.sisap.enties.studyprimary.GeneralCompetencies;
import vn.com.cyretro.sisap.enties.studyprimary.GerenalAssessment;
import vn.com.cyretro.sisap.enties.studyprimary.GroupCapacity;
import vn.com.cyretro.sisap.enties.studyprimary.GroupGerenalAssessment;
import vn.com.cyretro.sisap.enties.studyprimary.GroupMajorQualities;
import vn.com.cyretro.sisap.enties.studyprimary.GroupQuality;
import vn.com.cyretro.sisap.enties.studyprimary.SemesterData;
import vn.com.cyretro.sisap.enties.studyprimary.SpecificAbilities;
import vn.com.cyretro.sisap.enties.studyprimary.StudyPrimary;
import vn.com.cyretro.sisap.enties.studyprimary.SummaryResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetApplyCircularsTypeParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder.ItemGroupCapacityBinder;
import vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder.ItemGroupGeneralCompetenciesBinder;
import vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder.ItemGroupGerenalAssessmentBinder;
import vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder.ItemGroupMajorQualitiesBinder;
import vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder.ItemGroupQualityBinder;
import vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder.ItemGroupSpecificAbilitiesBinder;
import vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder.ItemStudyPrimaryBinder;
import vn.com.cyretro.sisapteacher.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
/**
 * Registers itself with the default EventBus in initViews and unregisters in onDestroy, so reload
 * events reach it only while it exists.
 */
public class SemesterFragment extends BaseListFragment2<SemesterPresenter> implements SemesterView {
    /**
     * Kept as fields so the scroll listener can collapse their expanded cards. They stay null
     * until setAdapter runs, and also when registering the binders throws.
     */
    public ItemGroupQualityBinder qualityBinder;
    public ItemStudyPrimaryBinder studyPrimaryBinder;
    public ItemGroupCapacityBinder capacityBinder;
    /**
     * Written only by setCircularType. showSemesterData reads it to choose between the "2"
     * grouping and the default grouping.
     */
    public String circularType;
    /**
     * The last non-null data given to showSemesterData, so setCircularType can rebuild the list
     * without another request.
     */
    private SemesterData lastSemesterData;

    /**
     * Bundle key for the semester number. setupListeners, loadData, fetchStudyPrimary and both
     * grouping paths read the semester through this key.
     */
    public static String SEMESTER_ARG = "Semester";
    /**
     * Set by newInstance on the field itself, not stored in the arguments bundle. When non-null,
     * its student ID selects the student in setupListeners.
     */
    public FirebaseNotifyRecive notification;
    /**
     * Cached student whose ID matches the notification. While it is null, fetchStudyPrimary and
     * fetchCircularsType build their parameters from cached login values.
     */
    public Student student;

    public SemesterFragment() {
    }

    /**
     * The semester goes into the arguments bundle, while the notification is only assigned to the
     * field of the new instance.
     */
    public static SemesterFragment newInstance(int param, FirebaseNotifyRecive notification) {
        Bundle args = new Bundle();
        SemesterFragment fragment = new SemesterFragment();
        args.putInt(SEMESTER_ARG, param);
        fragment.notification = notification;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mid_semester_first;
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public SemesterPresenter createPresenter() {
        return new SemesterPresenter(this, getContext());
    }

    @Override
    public void initViews(View view) {
        // Paired with the unregister in onDestroy; without that call the bus would keep delivering
        // reload events to a destroyed fragment.
        EventBus.getDefault().register(this);
    }


    @Override
    public void setupListeners() {
        // Shows whatever the local database holds for this semester before any network request, so
        // the list is not blank while the requests run. With no arguments, nothing is read.
        if (getArguments() != null) {
            int semester = getArguments().getInt(SEMESTER_ARG);
            presenter.loadSemesterData(semester);
        }
        // The first cached student whose ID equals the notification's student ID wins. If none
        // matches, student stays null and the cached login values are used.
        if (notification!=null){
            for (Student studentTamp: MISACommon.getCacheListStudent()) {
                if (notification.getStudentID().equals(studentTamp.getStudentID())){
                    student = studentTamp;
                    break;
                }
            }
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // All three binders are checked because setAdapter may not have created them. Any
                // scroll, in any direction, closes an open quality or capacity card and collapses
                // the study info.
                if (qualityBinder != null && capacityBinder != null && studyPrimaryBinder != null) {
                    qualityBinder.hideCurrentCard();
                    capacityBinder.hideCurrentCard();
                    studyPrimaryBinder.collapseInfo();
                }
            }
        });
    }

    @Override
    public void setupEvents() {
        try {
            // Fills the screen with shimmer rows: the screen height minus 150 dp, divided by the
            // shimmer dimension, rounded, plus one. For example, 1500 px left and a 300 px
            // dimension give 5 + 1 = 6 rows.
            int count = Math.round((MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150))
                    / getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width)) + 1;
            for (int i = 0; i < count; i++) {
                items.add(new ShimmerPlaceholder());
            }
            // These rows stay until showSemesterData clears the items. If anything here throws,
            // the exception is logged and no shimmer rows are added.
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SemesterFragment initShimmer");
        }
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        try {
            // These three binders are stored in fields for the scroll listener; the other binders
            // are created inline because nothing else refers to them.
            qualityBinder = new ItemGroupQualityBinder(getContext());
            studyPrimaryBinder = new ItemStudyPrimaryBinder(getContext());
            capacityBinder = new ItemGroupCapacityBinder(getContext());
            // Each item class added to the items must have a binder registered here, or the
            // adapter cannot display it. This includes the shimmer rows and every group built in
            // showSemesterData and loadDefaultItems.
            adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
            adapter.register(StudyPrimary.class, studyPrimaryBinder);
            adapter.register(GroupCapacity.class, capacityBinder);
            adapter.register(GroupQuality.class, qualityBinder);
            adapter.register(GroupGerenalAssessment.class, new ItemGroupGerenalAssessmentBinder(getContext()));
            adapter.register(GroupMajorQualities.class, new ItemGroupMajorQualitiesBinder(getContext()));
            adapter.register(GeneralCompetencies.class, new ItemGroupGeneralCompetenciesBinder(getContext()));
            adapter.register(SpecificAbilities.class, new ItemGroupSpecificAbilitiesBinder(getContext()));

        } catch (Exception ex) {
            MISACommon.handleException(ex, " SemesterFragment registerAdapter");
        }
    }

    @Override
    public void showSemesterData(SemesterData semesterData) {
        // The refresh indicator stops on every call. A null argument stops it and changes nothing
        // else, so the current items and lastSemesterData stay as they were.
        setRefreshing(false);
        if (semesterData != null) {
            lastSemesterData = semesterData;
            // Clearing first drops the shimmer rows and any groups from an earlier call, so a
            // rebuild after a circular-type change does not duplicate cards.
            items.clear();
            // circularType is filled in by a separate request sent at the same time as the data
            // request. While it is null or empty, the default grouping is used, and the data is
            // rendered again when a different circular type arrives.
            if (!MISACommon.isNullOrEmpty(circularType)) {
                // Circular type "2" groups comments by major qualities and competencies
                if (circularType.equals("2")) {
                    List<GerenalAssessment> gerenalAssessments = new ArrayList<>();
                    // One assessment entry is built per non-empty Recomment. In this grouping the
                    // entry also carries the circular type and the evaluation result, which
                    // loadDefaultItems leaves unset.
                    if (semesterData.getSummary().size() > 0) {
                        for (SummaryResult summaryResult : semesterData.getSummary()) {
                            if (getArguments() != null) {
                                int semesterArg = getArguments().getInt(SEMESTER_ARG);
                                if (!MISACommon.isNullOrEmpty(summaryResult.getRecomment())) {
                                    GerenalAssessment gerenalAssessment = new GerenalAssessment();
                                    gerenalAssessment.setName(summaryResult.getRecomment());
                                    gerenalAssessment.setType(CommonEnum.TypeGerenalAssessment.Recomment.getValue());
                                    gerenalAssessment.setLevelCompleteId(summaryResult.getCompleteLevelID());
                                    gerenalAssessment.setLevelUp(summaryResult.isLevelUp());
                                    gerenalAssessment.setSemester(semesterArg);
                                    if (!MISACommon.isNullOrEmpty(circularType)){
                                        gerenalAssessment.setTypeCirculars(circularType);
                                    }
                                    gerenalAssessment.setResultEvaluation(summaryResult.getResultEvaluation());
                                    gerenalAssessments.add(gerenalAssessment);
                                }
                                // Award entries from the summary are added only for SemesterI and
                                // SemesterII. For a mid-semester argument, only Recomment entries
                                // are built from the summary.
                                if (semesterArg == CommonEnum.Semester.SemesterI.getValue() || semesterArg == CommonEnum.Semester.SemesterII.getValue()) {
                                    if (!MISACommon.isNullOrEmpty(summaryResult.getAward())) {
                                        GerenalAssessment gerenalAssessment = new GerenalAssessment();
                                        gerenalAssessment.setName(summaryResult.getAward());
                                        gerenalAssessment.setType(CommonEnum.TypeGerenalAssessment.Award.getValue());
                                        gerenalAssessment.setLevelCompleteId(summaryResult.getCompleteLevelID());
                                        gerenalAssessment.setLevelUp(summaryResult.isLevelUp());
                                        gerenalAssessment.setSemester(semesterArg);
                                        gerenalAssessment.setResultEvaluation(summaryResult.getResultEvaluation());
                                        if (!MISACommon.isNullOrEmpty(circularType)){
                                            gerenalAssessment.setTypeCirculars(circularType);
                                        }
                                        gerenalAssessment.setGradeId(summaryResult.getGradeID());
                                        gerenalAssessments.add(gerenalAssessment);
                                    }
                                }
                            }
                        }

                    }
                    // Entries with an empty description are skipped. Unexpected awards get the
                    // AwardUnexpected type, and every other award type falls to AwardExpected.
                    if (semesterData.getAward().size() > 0) {
                        if (getArguments() != null) {
                            int semesterArg = getArguments().getInt(SEMESTER_ARG);
                            for (AwardAndDiscipline discipline : semesterData.getAward()) {
                                if (!MISACommon.isNullOrEmpty(discipline.getDescription())) {
                                    GerenalAssessment gerenalAssessment = new GerenalAssessment();
                                    if (discipline.getTHSchoolAwardType() == CommonEnum.UnexpectedRewardAndEnOfYearReward.UnexpectedReward.getValue()) {
                                        gerenalAssessment.setType(CommonEnum.TypeGerenalAssessment.AwardUnexpected.getValue());
                                    } else {
                                        gerenalAssessment.setType(CommonEnum.TypeGerenalAssessment.AwardExpected.getValue());
                                    }
                                    gerenalAssessment.setName(discipline.getDescription());
                                    gerenalAssessment.setSemester(semesterArg);
                                    // The decision date is parsed with the pattern
                                    // yyyy-MM-dd'T'HH:mm:ss, for example 2020-05-31T00:00:00.
                                    gerenalAssessment.setDate(MISACommon.convertStringToDate(discipline.getDecisionDate(), "yyyy-MM-dd'T'HH:mm:ss"));
                                    gerenalAssessments.add(gerenalAssessment);
                                }
                            }
                        }
                    }

                    // All recomment and award entries share one card, which appears first in the
                    // list and only when at least one entry was built.
                    if (gerenalAssessments.size() > 0) {
                        GroupGerenalAssessment gerenalAssessment = new GroupGerenalAssessment(gerenalAssessments);
                        items.add(gerenalAssessment);
                    }
                    // The learning results always follow the assessment card as a single
                    // StudyPrimary item.
                    if (semesterData.getLearning().size() > 0) {
                        StudyPrimary studyPrimary = new StudyPrimary(semesterData.getLearning());
                        items.add(studyPrimary);
                    }
                    if (semesterData.getComment().size() > 0) {
                        List<CommentResult> majorQualities = new ArrayList<>();
                        List<CommentResult> generalCompetencies = new ArrayList<>();
                        List<CommentResult> specificAbilities = new ArrayList<>();
                        // Comments are split by assessment type ID. A comment whose type matches
                        // none of the three values is dropped.
                        for (CommentResult commentResult : semesterData.getComment()) {
                            if (commentResult.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.MajorQualities.getValue()) {
                                majorQualities.add(commentResult);
                            } else if (commentResult.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.GeneralCompetencies.getValue()) {
                                generalCompetencies.add(commentResult);
                            } else if (commentResult.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.SpecificAbilities.getValue()) {
                                specificAbilities.add(commentResult);
                            }
                        }
                        // The cards are added in a fixed order: general competencies, then
                        // specific abilities, then major qualities. Any empty group is left out.
                        if (generalCompetencies.size() > 0) {
                            GeneralCompetencies competencies = new GeneralCompetencies(generalCompetencies);
                            items.add(competencies);
                        }
                        if (specificAbilities.size() > 0) {
                            SpecificAbilities _specificAbilities = new SpecificAbilities(specificAbilities);
                            items.add(_specificAbilities);
                        }
                        if (majorQualities.size() > 0) {
                            GroupMajorQualities qualities = new GroupMajorQualities(majorQualities);
                            items.add(qualities);
                        }
                    }
                } else {
                    loadDefaultItems(semesterData);
                }
            } else {
                loadDefaultItems(semesterData);
            }
            // Runs for both groupings after the items are rebuilt.
            adapter.notifyDataSetChanged();
            showEmptyState(R.drawable.ic_no_diligence, getString(R.string.no_data));
        }
    }
    /**
     * The grouping used when the circular type is missing or is anything but "2". It appends to
     * items without clearing them, so the caller must clear first. Summary and award entries are
     * built as in the "2" branch, but without the circular type or the evaluation result.
     */
    public final void loadDefaultItems(SemesterData semesterData){
        List<GerenalAssessment> gerenalAssessments = new ArrayList<>();
        if (semesterData.getSummary().size() > 0) {
            for (SummaryResult summaryResult : semesterData.getSummary()) {
                if (getArguments() != null) {
                    int semesterArg = getArguments().getInt(SEMESTER_ARG);
                    if (!MISACommon.isNullOrEmpty(summaryResult.getRecomment())) {
                        GerenalAssessment gerenalAssessment = new GerenalAssessment();
                        gerenalAssessment.setName(summaryResult.getRecomment());
                        gerenalAssessment.setType(CommonEnum.TypeGerenalAssessment.Recomment.getValue());
                        gerenalAssessment.setLevelCompleteId(summaryResult.getCompleteLevelID());
                        gerenalAssessment.setLevelUp(summaryResult.isLevelUp());
                        gerenalAssessment.setSemester(semesterArg);
                        gerenalAssessments.add(gerenalAssessment);
                    }
                    // As in the other grouping, summary awards appear only for the two full
                    // semesters, never for the mid-semesters.
                    if (semesterArg == CommonEnum.Semester.SemesterI.getValue() || semesterArg == CommonEnum.Semester.SemesterII.getValue()) {
                        if (!MISACommon.isNullOrEmpty(summaryResult.getAward())) {
                            GerenalAssessment gerenalAssessment = new GerenalAssessment();
                            gerenalAssessment.setName(summaryResult.getAward());
                            gerenalAssessment.setType(CommonEnum.TypeGerenalAssessment.Award.getValue());
                            gerenalAssessment.setLevelCompleteId(summaryResult.getCompleteLevelID());
                            gerenalAssessment.setLevelUp(summaryResult.isLevelUp());
                            gerenalAssessment.setSemester(semesterArg);
                            gerenalAssessment.setGradeId(summaryResult.getGradeID());
                            gerenalAssessments.add(gerenalAssessment);
                        }
                    }
                }
            }

        }
        if (semesterData.getAward().size() > 0) {
            if (getArguments() != null) {
                int semesterArg = getArguments().getInt(SEMESTER_ARG);
                for (AwardAndDiscipline discipline : semesterData.getAward()) {
                    if (!MISACommon.isNullOrEmpty(discipline.getDescription())) {
                        GerenalAssessment gerenalAssessment = new GerenalAssessment();
                        if (discipline.getTHSchoolAwardType() == CommonEnum.UnexpectedRewardAndEnOfYearReward.UnexpectedReward.getValue()) {
                            gerenalAssessment.setType(CommonEnum.TypeGerenalAssessment.AwardUnexpected.getValue());
                        } else {
                            gerenalAssessment.setType(CommonEnum.TypeGerenalAssessment.AwardExpected.getValue());
                        }
                        gerenalAssessment.setName(discipline.getDescription());
                        gerenalAssessment.setSemester(semesterArg);
                        gerenalAssessment.setDate(MISACommon.convertStringToDate(discipline.getDecisionDate(), "yyyy-MM-dd'T'HH:mm:ss"));
                        gerenalAssessments.add(gerenalAssessment);
                    }
                }
            }
        }

        if (gerenalAssessments.size() > 0) {
            GroupGerenalAssessment gerenalAssessment = new GroupGerenalAssessment(gerenalAssessments);
            items.add(gerenalAssessment);
        }
        if (semesterData.getLearning().size() > 0) {
            StudyPrimary studyPrimary = new StudyPrimary(semesterData.getLearning());
            items.add(studyPrimary);
        }
        // Only Capacity and Quality comments are used here, capacity card first. Comments with any
        // other assessment type ID are not shown.
        if (semesterData.getComment().size() > 0) {
            List<CommentResult> capacityResults = new ArrayList<>();
            List<CommentResult> qualityResults = new ArrayList<>();
            for (CommentResult commentResult : semesterData.getComment()) {
                if (commentResult.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.Capacity.getValue()) {
                    capacityResults.add(commentResult);
                } else if (commentResult.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.Quality.getValue()) {
                    qualityResults.add(commentResult);
                }
            }
            if (capacityResults.size() > 0) {
                GroupCapacity capacity = new GroupCapacity(capacityResults);
                items.add(capacity);
            }
            if (qualityResults.size() > 0) {
                GroupQuality quality = new GroupQuality(qualityResults);
                items.add(quality);
            }
        }
    }

    @Override
    public void setRefreshing(boolean mRefresh) {
        // The field is copied into a local and checked for null because the swipe layout may not
        // be present; every loading method in this class ends here.
        SwipeRefreshLayout swipeRefresh = this.swipeRefresh;
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(mRefresh);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        setRefreshing(isLoading);
    }

    @Override
    public void showProgress() {
        setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        setRefreshing(false);
    }

    @Override
    public void loadData() {
        // When the cached flag is false, data is loaded from bundled string resources instead of
        // the network, and a warning toast says so.
        if (MISACache.getInstance().getBooleanValue("LISENCE_USER")) {
            // Without a context, neither a toast nor a request is made.
            if (getContext() != null) {
                if (MISACommon.checkNetwork(getContext())) {
                    // Both requests are sent together. Neither waits for the other; if the
                    // circular type arrives after the data, the data is rendered again.
                    fetchCircularsType();
                    fetchStudyPrimary();
                } else {
                    MISACommon.showToastError(getActivity(), getString(R.string.connect_to_load_new_data));
                }
            }
        } else {
            MISACommon.showToastWarning(getActivity(), getString(R.string.this_is_data_fake));
            if (getArguments() != null) {
                int semester = getArguments().getInt(SEMESTER_ARG);
                presenter.loadFakeData(semester);
            }
        }
    }

    @Override
    public void showEmpty() {
        // Called when the response had no semester data; the current items are left unchanged.
        setRefreshing(false);
        showEmptyState(R.drawable.ic_no_diligence, getString(R.string.no_data));
    }

    @Override
    public void showLoadError() {
        MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
        // The current items are dropped before the empty state is shown, so cards from the
        // database do not stay visible after the failure.
        items.clear();
        setRefreshing(false);
        showEmptyState(R.drawable.ic_no_diligence, getString(R.string.no_data));
    }

    @Override
    public void showServerError() {
        MISACommon.showToastError(getActivity(), getString(R.string.server_update));
    }

    @Override
    public void showError(String message) {
        MISACommon.showToastError(getActivity(), message);
    }

    /**
     * Builds the summary request from the notification's student when one was matched, otherwise
     * from cached login values. Any parse failure, such as a class ID that is not a number, is
     * caught and logged, and no request is sent.
     */
    public final void fetchStudyPrimary() {
        try {
            THSummaryLearningParameter parameter = new THSummaryLearningParameter();
            if (student != null) {
                parameter.setClassID(Integer.parseInt(student.getClassID()));
                parameter.setSchoolYear(student.getSchoolYear());
                parameter.setStudentID(student.getStudentID());
            } else {
                parameter.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
                parameter.setSchoolYear(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
                parameter.setClassID(MISACommon.getClassID());
            }
            // The semester comes only from the arguments; without them, the parameters are built
            // but nothing is sent.
            if (getArguments() != null) {
                int semester = getArguments().getInt(SEMESTER_ARG);
                parameter.setSemester(semester);
                presenter.loadStudyPrimary(parameter);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudyPrimaryFragment getDataStudyPrimary");
        }
    }

    @Override
    public void setCircularType(String s) {
        try {
            // Called by the presenter when the circular type response holds a non-empty value.
            String previous = this.circularType;
            this.circularType = s;
            // A rebuild happens only when data has already been shown and the value actually
            // changed. TextUtils.equals treats two nulls as equal: null followed by "2" rebuilds,
            // while "2" followed by "2" does nothing.
            if (lastSemesterData != null && !TextUtils.equals(previous, s)) {
                showSemesterData(lastSemesterData);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Uses the same choice of student or cached login values as fetchStudyPrimary, but sends no
     * student ID or semester, and the grade ID is always -1.
     */
    public final void fetchCircularsType() {
        GetApplyCircularsTypeParam circularsTypeParam = new GetApplyCircularsTypeParam();
        if (student != null){
            circularsTypeParam.setClassID(Integer.parseInt(student.getClassID()));
            circularsTypeParam.setSchoolYear(student.getSchoolYear());
        }else {
            circularsTypeParam.setClassID(MISACommon.getClassID());
            circularsTypeParam.setSchoolYear(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
        }

        circularsTypeParam.setGradeID(-1);
        presenter.loadCircularsType(circularsTypeParam);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the handler can update the refresh indicator and send
     * requests directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventReloadStudyPrimary eventReloadStudyPrimary) {
        try {
            if (eventReloadStudyPrimary != null) {
                // The same two requests as loadData, with the refresh indicator turned on first,
                // but without checking the cached flag. Any exception is logged.
                if (MISACommon.checkNetwork(getContext())) {
                    setRefreshing(true);
                    fetchCircularsType();
                    fetchStudyPrimary();
                } else {
                    MISACommon.showToastError(getActivity(), getString(R.string.connect_to_load_new_data));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " MainActivity onEvent");
        }

    }

    /**
     * Intentionally empty; the presenter calls it when a response gives nothing to display.
     */
    @Override
    public void onNoOp() {
    }
}

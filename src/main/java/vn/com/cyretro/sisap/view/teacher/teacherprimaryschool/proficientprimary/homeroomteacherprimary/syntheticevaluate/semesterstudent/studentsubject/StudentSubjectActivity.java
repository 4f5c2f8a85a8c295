/*
 * Shows one student's semester evaluation to a homeroom teacher: a swipeable pager of students
 * sits above a list of evaluation group rows. Tapping a subject or an assessment criterion opens
 * the screen that lists every student's evaluation for it. setupEvents reads the semester,
 * circular type, student list and starting index from the intent and builds the pager, and
 * loadData requests the selected student's semester data and the teacher's subject assignments
 * through the presenter. The presenter replies through the view callbacks: showSemesterData
 * rebuilds the shared items list, and showStudentEvaluates hands the results to the next screen.
 * The position field ties the pager page, the students list and the requests together, and event
 * bus messages patch a student's record or reload while keeping the scroll position.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseListActivity;
import app.shimmer.ShimmerNewsAdapter;
import app.evaluation.SemesterEvaluateView;
import app.evaluation.StudentSubjectPagerAdapter;
import app.evaluation.SyntheticEvaluatePresenter;
import me.drakeet.multitype.MultiTypeAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import shimmer.ShimmerPlaceholder;
import app.transform.DepthPageTransformer;
import widget.LoadingDialog;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.customview.CustomViewPagerTimeTable;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectByTeacherAssignment;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.studyprimary.CommentResult;
import vn.com.cyretro.sisap.enties.studyprimary.GeneralCompetencies;
import vn.com.cyretro.sisap.enties.studyprimary.GroupCapacity;
import vn.com.cyretro.sisap.enties.studyprimary.GroupMajorQualities;
import vn.com.cyretro.sisap.enties.studyprimary.GroupQuality;
import vn.com.cyretro.sisap.enties.studyprimary.SemesterData;
import vn.com.cyretro.sisap.enties.studyprimary.SpecificAbilities;
import vn.com.cyretro.sisap.enties.studyprimary.StudyPrimary;
import vn.com.cyretro.sisap.enties.studyprimary.SubjectTH;
import vn.com.cyretro.sisap.enties.syntheticevalua.RewardPrimary;
import vn.com.cyretro.sisap.enties.syntheticevalua.UpdateEvaluateStudent;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetListStudentSyntheticEvaluateTHParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetTHSubjectListBySemesterForTeacherParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluateBySubject;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder.ItemEvaluateCapacityPrimaryBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder.ItemEvaluateGeneralCompetenciesPrimaryBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder.ItemEvaluateGroupCapacityBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder.ItemEvaluateGroupGeneralCompetenciesBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder.ItemEvaluateGroupMajorQualitiesBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder.ItemEvaluateGroupQualityBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder.ItemEvaluateGroupSpecificAbilitiesBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder.ItemEvaluateGroupStudyPrimaryBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder.ItemEvaluateMajorQualitiesPrimaryBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder.ItemEvaluateQualityPrimaryBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder.ItemEvaluateSpecificAbilitiesPrimaryBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder.ItemEvaluateSubjectStudyPrimaryBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder.ItemRewardPrimaryBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.studentsyntheticevaluate.StudentSyntheticEvaluateActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class StudentSubjectActivity extends BaseListActivity<SyntheticEvaluatePresenter>
        implements SemesterEvaluateView, ItemEvaluateCapacityPrimaryBinder.CapacityClickListener,
        ItemEvaluateSubjectStudyPrimaryBinder.SubjectClickListener,
        ItemEvaluateQualityPrimaryBinder.QualityClickListener, ItemEvaluateMajorQualitiesPrimaryBinder.CommentClickListener,
        ItemEvaluateGeneralCompetenciesPrimaryBinder.GeneralCompetenciesClickListener,
        ItemEvaluateSpecificAbilitiesPrimaryBinder.CommentClickListener {

    @Bind(R.id.heightStatusBar)
    public View heightStatusBar;
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    @Bind(R.id.rlToolbar)
    public RelativeLayout rlToolbar;
    @Bind(R.id.vpData)
    public CustomViewPagerTimeTable vpData;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    public Parcelable recyclerState;
    public List<CommentResult> capacityComments;
    public List<CommentResult> qualityComments;
    public List<CommentResult> majorQualitiesComments;
    public List<CommentResult> generalCompetenciesComments;
    public List<CommentResult> specificAbilitiesComments;

    public ItemEvaluateGroupQualityBinder groupQualityBinder;
    public ItemEvaluateGroupStudyPrimaryBinder groupStudyBinder;
    public ItemEvaluateGroupCapacityBinder groupCapacityBinder;
    public ItemEvaluateGroupMajorQualitiesBinder groupMajorQualitiesBinder;
    public List<StudentEvaluate> students = new ArrayList<>();
    public int position;
    public int semester;
    public StudentSubjectPagerAdapter pagerAdapter;
    public TeacherLinkAccount teacherLinkAccount;
    public String circularsType;
    public List<SubjectClassTeacher> subjectClassTeachers;

    public LoadingDialog loadingDialog;


    /**
     * Fills the list with shimmer placeholders while data loads. The count is the screen height
     * minus 150dp, divided by the shimmer_news_width dimension, rounded, plus one. Example: on a
     * 2000px screen where 150dp is 450px and the dimension is 300px, 1550/300 rounds to 5, so 6
     * placeholders are added.
     */
    @Override
    public void initListeners() {
        try {
            int heightScreen = MISACommon.getScreenHeight(this);
            int number = Math.round((heightScreen - MISACommon.convertDpToPixel(150)) / getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width)) + 1;
            for (int i = 0; i < number; i++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, " SemesterSubjectFragment initShimmer");
        }
    }


    /**
     * Keeps the assignments for showStudentEvaluates, which checks whether a tapped subject is one
     * of them. Until this callback arrives the field is null, and that check then yields false.
     */
    @Override
    public void showSubjectClassTeachers(List<SubjectClassTeacher> subjectClassTeachers) {
        try {
            this.subjectClassTeachers = subjectClassTeachers;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The view fields are bound first because the toolbar calls below use them. The event bus
     * registration here is paired with the unregister in onDestroy.
     */
    @Override
    public void initViews() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        MISACommon.setFullStatusBar(this);
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
        toolbar.setTitleColor(this, R.color.white);
        toolbar.setBackground(0);
    }

    @Override
    public SyntheticEvaluatePresenter createPresenter() {
        return new SyntheticEvaluatePresenter(this, this);
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    /**
     * Maps each item class that showSemesterData or bindSemesterData can put in items to the
     * binder that draws it, so any new row class must also be registered here.
     */
    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // ShimmerPlaceholder is registered twice; the later registration with an equal binder is the one
        // kept in effect.
        adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
        adapter.register(RewardPrimary.class, new ItemRewardPrimaryBinder(this));
        // The four group binders are kept in fields so the scroll listener in setupListeners can
        // reach them. The general competencies and specific abilities binders are created inline
        // because nothing else refers to them.
        groupQualityBinder = new ItemEvaluateGroupQualityBinder(this, this);
        groupStudyBinder = new ItemEvaluateGroupStudyPrimaryBinder(this, this);
        groupCapacityBinder = new ItemEvaluateGroupCapacityBinder(this, this);
        groupMajorQualitiesBinder = new ItemEvaluateGroupMajorQualitiesBinder(this, this);
        adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
        adapter.register(StudyPrimary.class, groupStudyBinder);
        adapter.register(GroupCapacity.class, groupCapacityBinder);
        adapter.register(GroupQuality.class, groupQualityBinder);
        adapter.register(GroupMajorQualities.class, groupMajorQualitiesBinder);
        adapter.register(GeneralCompetencies.class, new ItemEvaluateGroupGeneralCompetenciesBinder(this, this));
        adapter.register(SpecificAbilities.class, new ItemEvaluateGroupSpecificAbilitiesBinder(this, this));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Left empty. showSemesterData and showNoSemesterData still call it, and the visible loading
     * feedback comes from the shimmer rows and the progress dialog.
     */
    @Override
    public void setLoading(boolean isLoading) {

    }

    /**
     * Sends both requests only when a network is available. Otherwise it shows a toast and leaves
     * items as they are. loadSemester reads students.get(position), so students must already hold
     * the list parsed from the intent.
     */
    @Override
    public void loadData() {
        try {
            if (MISACommon.checkNetwork(this)) {
                loadSemester();
                loadTeachers();
            } else {
                MISACommon.showToastError(this, getString(R.string.connect_to_load_new_data));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Does nothing when no dialog was created or it is already hidden. Every response callback
     * therefore calls it without checking first.
     */
    public void hideProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * The subject ID travels in loadEvaluates' studentID parameter, which becomes the request's
     * SubjectID for the SubjectAndActive type. The dialog opened here is closed by whichever
     * presenter callback answers.
     */
    @Override
    public void onSubjectItemClick(SubjectTH subjectTH) {
        try {
            showProgressDialog();
            loadEvaluates(CommonEnum.CapacityType.SubjectAndActive.getValue(), subjectTH.getSubjectID(), subjectTH.getSubjectName());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The student list arrives as a JSON string. The TypeToken gives Gson the full generic type,
     * so it builds StudentEvaluate elements rather than generic maps. setupPager runs only after
     * students, semester, circularsType and position are all read, because the pager adapter is
     * built from them. Any exception while reading the extras is caught and logged, and
     * setupListeners is then skipped as well.
     */
    @Override
    public void setupEvents() {
        try {
            if (getIntent() != null) {
                teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
                semester = getIntent().getExtras().getInt("Semester");
                circularsType = getIntent().getExtras().getString("KEY_TYPE_CIRCULARS");
                String studentsString = getIntent().getExtras().getString("ListPrideVel");
                position = getIntent().getExtras().getInt("PositionPrideVel");
                Type type = new TypeToken<ArrayList<StudentEvaluate>>() {
                }.getType();
                students = (List<StudentEvaluate>) GsonHelper.getInstance().fromJson(studentsString, type);
                setupPager();
            }
            setupListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Attaches two listeners. Any scroll of the list collapses the open group rows, and selecting
     * a pager page loads data for the newly shown student.
     */
    public final void setupListeners() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The collapse calls need binders from setupAdapter, so they are skipped while any
                // of the three fields is still null.
                if (groupQualityBinder != null && groupCapacityBinder != null && groupStudyBinder != null) {
                    groupQualityBinder.collapse();
                    groupCapacityBinder.collapse();
                    groupStudyBinder.hideInfo();
                }
            }
        });

        vpData.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // The parameter named position shadows the field, so the field is written through
            // StudentSubjectActivity.this. It must be updated before loadSemester, which reads it
            // to pick the student.
            @Override
            public void onPageSelected(int position) {
                items.clear();
                StudentSubjectActivity.this.position = position;
                loadSemester();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds the request for one criterion across the class. The class is the teacher's homeroom
     * class, or the class from the shared helper when the homeroom ID is 0. The third parameter
     * becomes either the subject ID or the assessment detail ID, depending on evaluateType. For
     * SubjectAndActive it is the subject and the detail ID is -1. For each other listed type
     * SubjectID is -1 and the value goes into the detail ID. An evaluateType outside the list sets
     * neither field. Without a linked account no request is sent.
     */
    public final void loadEvaluates(int evaluateType, int studentID, String subjectName) {
        TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
        if (teacherLinkAccount != null) {
            GetListStudentSyntheticEvaluateTHParam request = new GetListStudentSyntheticEvaluateTHParam();
            if (teacherLinkAccount.getHomeRoomClassID() != 0) {
                request.setClassID(teacherLinkAccount.getHomeRoomClassID());
            } else {
                request.setClassID(MISACommon.getClassIDForTeacher());
            }
            request.setSchoolYear(teacherLinkAccount.getSchoolYear());
            request.setSemester(semester);
            // Example: a tapped subject with ID 7 gives SubjectID 7 and detail ID -1, while a
            // capacity criterion with detail ID 7 gives SubjectID -1 and detail ID 7.
            if (evaluateType == CommonEnum.CapacityType.SubjectAndActive.getValue()) {
                request.setTHAssessmentTypeDetailID(-1);
                request.setSubjectID(studentID);
            } else if (evaluateType == CommonEnum.CapacityType.Capacity.getValue()) {
                request.setSubjectID(-1);
                request.setTHAssessmentTypeDetailID(studentID);
            } else if (evaluateType == CommonEnum.CapacityType.Quantity.getValue()) {
                request.setSubjectID(-1);
                request.setTHAssessmentTypeDetailID(studentID);
            } else if (evaluateType == CommonEnum.CapacityType.MajorQualities.getValue()) {
                request.setSubjectID(-1);
                request.setTHAssessmentTypeDetailID(studentID);

            } else if (evaluateType == CommonEnum.CapacityType.GeneralCompetencies.getValue()) {
                request.setSubjectID(-1);
                request.setTHAssessmentTypeDetailID(studentID);

            } else if (evaluateType == CommonEnum.CapacityType.SpecificAbilities.getValue()) {
                request.setSubjectID(-1);
                request.setTHAssessmentTypeDetailID(studentID);

            }
            presenter.loadStudentEvaluates(request, evaluateType, studentID, subjectName);
        }

    }

    /**
     * Requests the subjects assigned to this teacher for the semester, and the answer arrives in
     * showSubjectClassTeachers. Without an account only the semester is filled in, but the request
     * is still sent. The permission flag is copied only when it is not null.
     */
    public final void loadTeachers() {
        SubjectByTeacherAssignment request = new SubjectByTeacherAssignment();
        request.setSemester(semester);
        TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
        if (teacherLinkAccount != null) {
            request.setEmployeeID(teacherLinkAccount.getEmployeeID());
            request.setSchoolYear(teacherLinkAccount.getSchoolYear());
            if (teacherLinkAccount.getFullPermissionStudent() != null) {
                request.setFullPermissionStudent(teacherLinkAccount.getFullPermissionStudent());
            }
        }
        presenter.loadSubjectClassTeachers(request);
    }

    /**
     * Closes the progress dialog that a click handler opened and shows a generic error toast. The
     * list stays unchanged.
     */
    @Override
    public void showEmptyData() {
        hideProgressDialog();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    /**
     * For a tapped major-qualities criterion, the detail ID becomes the request's assessment
     * detail ID and the detail name becomes the next screen's SubjectName extra.
     */
    @Override
    public void onItemClick(CommentResult commentresult) {
        try {
            showProgressDialog();
            loadEvaluates(CommonEnum.CapacityType.MajorQualities.getValue(), commentresult.getTHAssessmentTypeDetailID(), commentresult.getTHAssessmentTypeDetailName());

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Same flow as onItemClick, but for a general-competencies criterion, which selects the
     * GeneralCompetencies branch of loadEvaluates.
     */
    @Override
    public void onGeneralCompetenciesClick(CommentResult commentresult) {
        try {
            showProgressDialog();
            loadEvaluates(CommonEnum.CapacityType.GeneralCompetencies.getValue(), commentresult.getTHAssessmentTypeDetailID(), commentresult.getTHAssessmentTypeDetailName());

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Same flow, but for a specific-abilities criterion, which selects the SpecificAbilities
     * branch of loadEvaluates.
     */
    @Override
    public void onCommentItemClick(CommentResult commentresult) {
        try {
            showProgressDialog();
            loadEvaluates(CommonEnum.CapacityType.SpecificAbilities.getValue(), commentresult.getTHAssessmentTypeDetailID(), commentresult.getTHAssessmentTypeDetailName());

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Requests semester data for the student at position in the teacher's homeroom class. If
     * position is out of range or the account is missing, the resulting exception is caught and
     * logged and no request goes out.
     */
    public final void loadSemester() {
        try {

            GetTHSubjectListBySemesterForTeacherParam request = new GetTHSubjectListBySemesterForTeacherParam();
            request.setStudentID(students.get(position).getStudentID());
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            request.setClassID(teacherLinkAccount.getHomeRoomClassID());
            request.setSchoolYear(teacherLinkAccount.getSchoolYear());
            request.setSemester(semester);
            presenter.loadSemesterData(request);
        } catch (Exception e) {
            MISACommon.handleException(e, " StudyPrimaryFragment getTHSubjetListBySemesterForTeacher");
        }
    }

    /**
     * Rebuilds items from the response, and a null result leaves the list untouched. Circular type
     * "2" groups comments into major qualities, general competencies and specific abilities. An
     * empty or any other type goes through bindSemesterData, which groups them into capacity and
     * quality. The clear here also serves the bindSemesterData path, which only appends.
     */
    @Override
    public void showSemesterData(SemesterData result) {
        try {
            setLoading(false);
            if (result != null) {
                items.clear();
                if (!MISACommon.isNullOrEmpty(circularsType)) {
                    if (circularsType.equals("2")) {
                        // The reward row is read from the student at the pager's current page,
                        // while the summary below writes to position. Both are the same student
                        // because setupPager and onPageSelected keep the two in step.
                        if (!MISACommon.isNullOrEmpty(students.get(vpData.getCurrentItem()).getRecomment())) {
                            items.add(new RewardPrimary(students.get(vpData.getCurrentItem()).getRecomment(), circularsType));
                        }
                        if (result.getLearning().size() > 0) {
                            items.add(new StudyPrimary(result.getLearning()));
                        }

                        // Comments of any type not handled below are dropped. Example: under type
                        // "2", comments of types MajorQualities, Quality and SpecificAbilities
                        // yield two group rows, and the Quality comment is not shown.
                        if (result.getComment().size() > 0) {
                            // case xếp loại nhóm năng lực
                            capacityComments = new ArrayList<>();
                            qualityComments = new ArrayList<>();
                            majorQualitiesComments = new ArrayList<>();
                            generalCompetenciesComments = new ArrayList<>();
                            specificAbilitiesComments = new ArrayList<>();
                            for (CommentResult commentResult : result.getComment()) {
                                if (commentResult.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.MajorQualities.getValue()) {
                                    majorQualitiesComments.add(commentResult);
                                } else if (commentResult.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.GeneralCompetencies.getValue()) {
                                    generalCompetenciesComments.add(commentResult);
                                } else if (commentResult.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.SpecificAbilities.getValue()) {
                                    specificAbilitiesComments.add(commentResult);
                                }
                            }
                            if (majorQualitiesComments.size() > 0) {
                                items.add(new GroupMajorQualities(majorQualitiesComments));
                            }
                            if (generalCompetenciesComments.size() > 0) {
                                items.add(new GeneralCompetencies(generalCompetenciesComments));
                            }
                            if (specificAbilitiesComments.size() > 0) {
                                items.add(new SpecificAbilities(specificAbilitiesComments));
                            }
                        }

                        // Copies the first summary entry's grade, completion level and level-up
                        // flag into the current student's record. The pager adapter was built over
                        // this same students list.
                        if (result.getSummary() != null && result.getSummary().size() > 0 && result.getSummary().get(0) != null) {
                            students.get(position).setGradeID(result.getSummary().get(0).getGradeID());
                            students.get(position).setCompleteLevelID(result.getSummary().get(0).getCompleteLevelID());
                            students.get(position).setLevelUp(result.getSummary().get(0).isLevelUp());
                        }
                        adapter.notifyDataSetChanged();
                        // Restores the scroll state saved by the UpdateEvaluateStudent handler.
                        // The state is then nulled, so a later reload from a page change does not
                        // jump to that old offset.
                        rvData.getLayoutManager().onRestoreInstanceState(recyclerState);
                        recyclerState = null;
                        showEmptyState(R.drawable.ic_no_diligence, getString(R.string.no_data));
                    } else {
                        bindSemesterData(result);
                    }
                } else {
                    bindSemesterData(result);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Appends rows without clearing, so the caller must clear items first, as showSemesterData
     * does. The layout matches the circular "2" branch, except that comments are split into
     * capacity and quality groups and every other assessment type is ignored. Example: three
     * capacity comments and one quality comment give a GroupCapacity row holding three entries,
     * followed by a GroupQuality row holding one.
     */
    public final void bindSemesterData(SemesterData result) {
        if (!MISACommon.isNullOrEmpty(students.get(vpData.getCurrentItem()).getRecomment())) {
            items.add(new RewardPrimary(students.get(vpData.getCurrentItem()).getRecomment(), circularsType));
        }
        if (result.getLearning().size() > 0) {
            items.add(new StudyPrimary(result.getLearning()));
        }
        if (result.getComment().size() > 0) {
            // case xếp loại nhóm năng lực
            capacityComments = new ArrayList<>();
            qualityComments = new ArrayList<>();
            majorQualitiesComments = new ArrayList<>();
            generalCompetenciesComments = new ArrayList<>();
            specificAbilitiesComments = new ArrayList<>();
            for (CommentResult commentResult : result.getComment()) {
                if (commentResult.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.Capacity.getValue()) {
                    capacityComments.add(commentResult);
                } else if (commentResult.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.Quality.getValue()) {
                    qualityComments.add(commentResult);
                }
            }

            if (capacityComments.size() > 0) {
                items.add(new GroupCapacity(capacityComments));
            }
            if (qualityComments.size() > 0) {
                items.add(new GroupQuality(qualityComments));
            }
        }

        // Copies the same summary fields as the circular "2" branch, and only when the first entry
        // exists.
        if (result.getSummary() != null && result.getSummary().size() > 0 && result.getSummary().get(0) != null) {
            students.get(position).setGradeID(result.getSummary().get(0).getGradeID());
            students.get(position).setCompleteLevelID(result.getSummary().get(0).getCompleteLevelID());
            students.get(position).setLevelUp(result.getSummary().get(0).isLevelUp());
        }
        adapter.notifyDataSetChanged();
        rvData.getLayoutManager().onRestoreInstanceState(recyclerState);
        recyclerState = null;
        showEmptyState(R.drawable.ic_no_diligence, getString(R.string.no_data));
    }

    /**
     * Shows the error toast, empties the list and then shows the empty-state image in its place.
     */
    @Override
    public void showNoSemesterData() {
        try {
            MISACommon.showToastError(this, getString(R.string.error_exception));
            items.clear();
            setLoading(false);
            showEmptyState(R.drawable.ic_no_diligence, getString(R.string.no_data));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * The unregister is paired with the registration in initViews. The cached value under the
     * score management key is also removed when this screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MISACache.getInstance().clearValue("KEY_DATA_SCORE_MANAGEMENT");
    }

    /**
     * Applies an updated StudentEvaluate. It copies the recommendation, reward and comment flag
     * into the first student whose ID matches. It then rebuilds the pager so the pages see the new
     * values, and reloads the rows. Because the recommendation feeds the reward row, the reload is
     * what makes an edited recommendation appear in the list. An unmatched ID changes no record,
     * but the pager is still rebuilt and the rows reloaded.
     */
    @Subscribe
    public void onEvent(StudentEvaluate response) {
        try {
            for (StudentEvaluate studentEvaluate : students) {
                if (studentEvaluate.getStudentID().equals(response.getStudentID())) {
                    studentEvaluate.setRecomment(response.getRecomment());
                    studentEvaluate.setReward(response.getReward());
                    studentEvaluate.setComment(response.isComment());
                    break;
                }
            }
            setupPager();
            items.clear();
            loadSemester();

        } catch (Exception e) {
            MISACommon.handleException(e, " ListInfoStudentActivity onEvent");
        }
    }

    /**
     * Saves the list's scroll state before reloading, so showSemesterData can return to the same
     * row. items is not cleared here because showSemesterData clears it when the response arrives.
     */
    @Subscribe
    public void onEvent(UpdateEvaluateStudent event) {
        try {
            recyclerState = rvData.getLayoutManager().onSaveInstanceState();
            loadSemester();
        } catch (Exception e) {
            MISACommon.handleException(e, " ListInfoStudentActivity onEvent");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_subject_by_student;
    }


    /**
     * Creates a new pager adapter over the current students list each time, so pages built from it
     * reflect edited records. setCurrentItem(position) keeps the same student on screen after the
     * rebuild.
     */
    public final void setupPager() {
        try {
            pagerAdapter = new StudentSubjectPagerAdapter(getSupportFragmentManager(), students, semester, circularsType);
            DepthPageTransformer pageTransformer = new DepthPageTransformer(this);
            vpData.setPageTransformer(false, pageTransformer);
            vpData.setAdapter(pagerAdapter);
            vpData.setCurrentItem(position);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Closes any open progress dialog and tells the user through a toast that the server is being
     * updated.
     */
    @Override
    public void showException() {
        try {
            hideProgressDialog();
            MISACommon.showToastError(this, getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Closes any open progress dialog and shows the presenter's message as an error toast.
     */
    @Override
    public void showMessage(String message) {
        try {
            hideProgressDialog();
            MISACommon.showToastError(this, message);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void showProgressDialog() {
        // Dismisses any dialog still showing, then builds and shows a new one; each call replaces
        // the previous reference.
        hideProgressDialog();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    /**
     * Opens the evaluation screen with the whole list serialized as JSON and the index of the
     * student shown here. If that student is not in the list, the index stays 0. An empty list
     * opens nothing, and the dialog has already been closed.
     */
    @Override
    public void showStudentEvaluates(List<StudentEvaluateBySubject> studentEvaluates, int evaluateType, int studentID, String subjectName) {
        try {
            hideProgressDialog();
            Intent intent = new Intent(StudentSubjectActivity.this, StudentSyntheticEvaluateActivity.class);
            if (studentEvaluates.size() > 0) {
                Type type = new TypeToken<ArrayList<StudentEvaluateBySubject>>() {
                }.getType();
                String studentsString = GsonHelper.getInstance().toJson(studentEvaluates, type);
                // Example: if the student shown here is the 12th entry of a 30-entry list, the
                // loop stops at i = 11, and PositionPrideVel is 11.
                int pos = 0;
                for (int i = 0; i < studentEvaluates.size(); i++) {
                    if (studentEvaluates.get(i).getStudentID().equals(students.get(position).getStudentID())) {
                        pos = i;
                        break;
                    }
                }
                // True only for a subject row whose subject ID appears in the teacher's
                // assignments. It stays false for criterion rows or when the assignments have not
                // arrived.
                boolean isSubjectTeacher = false;
                if (evaluateType == CommonEnum.CapacityType.SubjectAndActive.getValue()) {
                    if (subjectClassTeachers != null && subjectClassTeachers.size() > 0) {
                        for (SubjectClassTeacher subjectClassTeacher : subjectClassTeachers) {
                            if (studentID == subjectClassTeacher.getSubjectID()) {
                                isSubjectTeacher = true;
                                break;
                            }
                        }
                    }
                }
                // truyền các bài đánh giá qua
                intent.putExtra("ListPrideVel", studentsString);
                intent.putExtra("PositionPrideVel", pos);
                intent.putExtra("SubjectId", studentID);
                intent.putExtra("CapacityType", evaluateType);
                intent.putExtra("Semester", semester);
                intent.putExtra("SubjectName", subjectName);
                intent.putExtra("BussinessType", CommonEnum.BussinessTypeEvaluate.EvaluateHomeroomTeacher.getValue());
                intent.putExtra("IS_CHECK_SUBJECT_TEACHER_ASSIGNMENT", isSubjectTeacher);
                // Uses the same class rule as loadEvaluates: the homeroom class when its ID is
                // non-zero, and otherwise the helper's class. The rule reads the account stored by
                // setupEvents rather than fetching a new one.
                if(teacherLinkAccount!=null){
                    if(teacherLinkAccount.getHomeRoomClassID()!=0){
                        intent.putExtra("ClassID", teacherLinkAccount.getHomeRoomClassID());
                    }else{
                        intent.putExtra("ClassID", MISACommon.getClassIDForTeacher());
                    }
                }else{
                    intent.putExtra("ClassID", MISACommon.getClassIDForTeacher());
                }
                intent.putExtra("KEY_TYPE_CIRCULARS", circularsType);

                startActivity(intent);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * For a tapped quality criterion, the Quantity type is passed, whose branch in loadEvaluates
     * puts the detail ID into the request.
     */
    @Override
    public void onItemClick2(CommentResult commentresult) {
        try {
            showProgressDialog();
            loadEvaluates(CommonEnum.CapacityType.Quantity.getValue(), commentresult.getTHAssessmentTypeDetailID(), commentresult.getTHAssessmentTypeDetailName());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * For a tapped capacity criterion, the Capacity type is passed, with the detail ID and name
     * used as in the other criterion handlers.
     */
    @Override
    public void onCommentClick(CommentResult commentresult) {
        try {
            showProgressDialog();
            loadEvaluates(CommonEnum.CapacityType.Capacity.getValue(), commentresult.getTHAssessmentTypeDetailID(), commentresult.getTHAssessmentTypeDetailName());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}

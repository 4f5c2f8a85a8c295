/*
 * Shows the semester evaluation summary for a teacher's class as a multi-type list, and opens a
 * per-item evaluation screen when a row is tapped. Once the tab is visible, it sends three
 * requests through SemesterPresenter: the applied circular type, the subject data and the teacher
 * assignment. showSubjectData caches the data and rebuilds the rows as a reward row, a study row
 * and then assessment groups, and how the groups are split depends on whether typeCirculars is
 * "2". showApplyCircularTypes replays the cached data, so the two responses may arrive in either
 * order. Row taps start EvaluateStudentActivity or RewardStudentActivity with semester and
 * circular extras, and a notification button sends the summary to parents after confirmation.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import app.base.BaseListFragment2;
import app.semesterdata.SemesterDataView;
import app.semesterdata.SemesterPresenter;

import app.shimmer.ShimmerNewsAdapter;
import shimmer.ShimmerPlaceholder;


import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectByTeacherAssignment;
import vn.com.cyretro.sisap.enties.syntheticevalua.GroupCapacityEvaluate;
import vn.com.cyretro.sisap.enties.syntheticevalua.GroupQuantityEvaluate;
import vn.com.cyretro.sisap.enties.syntheticevalua.GroupSubjectGeneralCompetencies;
import vn.com.cyretro.sisap.enties.syntheticevalua.GroupSubjectMajorQualities;
import vn.com.cyretro.sisap.enties.syntheticevalua.GroupSubjectSpecificAbilities;
import vn.com.cyretro.sisap.enties.syntheticevalua.RewardPrimary;
import vn.com.cyretro.sisap.enties.syntheticevalua.StudyEvaluate;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetApplyCircularsTypeParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetListSubjectBySemesterAndClassIDParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.PushNotifyGroupStudentSummaryScoreParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SemesterDataSubject;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SummaryEvaluate;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder.ItemEvaluateCapacityPrimaryBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder.ItemEvaluateGroupCapacityBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder.ItemEvaluateGroupQualityBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder.ItemEvaluateGroupStudyPrimaryBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder.ItemEvaluateQualityPrimaryBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder.ItemEvaluateSubjectStudyPrimaryBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder.ItemRewardBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder.ItemSubjectGeneralCompetenciesBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder.ItemSubjectGroupGeneralCompetenciesBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder.ItemSubjectGroupMajorQualitiesBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder.ItemSubjectGroupSpecificAbilitiesBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder.ItemSubjectMajorQualitiesBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder.ItemSubjectSpecificAbilitiesBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.evaluatestudent.EvaluateStudentActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.rewardstudent.RewardStudentActivity;
import vn.com.cyretro.sisapteacher.R;

/**
 * Implementing the row listener interfaces lets each binder call back into this fragment, and
 * every callback maps its row to one CapacityType before opening the evaluation screen.
 */
public class SemesterSubjectFragment extends BaseListFragment2<SemesterPresenter> implements SemesterDataView, ItemEvaluateSubjectStudyPrimaryBinder.SubjectClickListener, ItemEvaluateCapacityPrimaryBinder.CapacityClickListener, ItemEvaluateQualityPrimaryBinder.QualityClickListener, ItemRewardBinder.RewardClickListener, ItemSubjectGeneralCompetenciesBinder.CompetencyClickListener, ItemSubjectSpecificAbilitiesBinder.OnSpecificAbilityListener, ItemSubjectMajorQualitiesBinder.OnSubjectClickListener {

    /**
     * Read from the arguments in setupListeners and compared against CommonEnum.Semester values to
     * choose the reward row's title; it is also sent with every request and every started screen.
     */
    public int semester;
    /**
     * typeCirculars holds the latest value from showApplyCircularTypes and stays null until then,
     * which sends showSubjectData down the two-group layout; teacherAssignment is forwarded as it
     * is to EvaluateStudentActivity.
     */
    public String typeCirculars, teacherAssignment;


    /**
     * Guards the three load requests so they run once per instance; within this class it is only
     * ever set to true.
     */
    public boolean dataLoaded;
    /**
     * Last non-null subject payload, kept so that a circular type arriving later can rebuild the
     * list without a new request.
     */
    private SemesterDataSubject lastSubjectData;
    /**
     * Read in setupListeners; loadSubjectData and notifyParents need it to be non-null for class
     * ID and school year.
     */
    public TeacherLinkAccount teacherAccount;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    /**
     * Argument key written by newInstance and read back in setupListeners.
     */
    public static String SEMESTER_KEY = "Semester";
    /**
     * The three group binders are kept in fields, assigned in setAdapter, so the scroll listener
     * can collapse their expanded detail.
     */
    public ItemEvaluateGroupQualityBinder groupQualityBinder;
    public ItemEvaluateGroupCapacityBinder capacityBinder;

    public ItemEvaluateGroupStudyPrimaryBinder studyBinder;

    /**
     * Static accessor used by the anonymous scroll listener; it returns null until setAdapter has
     * run.
     */
    public static ItemEvaluateGroupStudyPrimaryBinder getGroupStudyBinder(SemesterSubjectFragment semesterSubjectFragment) {
        return semesterSubjectFragment.studyBinder;
    }

    @Bind(R.id.lnNotification)
    public LinearLayout lnNotification;

    public static ItemEvaluateGroupQualityBinder getGroupQualityBinder(SemesterSubjectFragment semesterSubjectFragment) {
        return semesterSubjectFragment.groupQualityBinder;
    }

    public static ItemEvaluateGroupCapacityBinder getGroupCapacityBinder(SemesterSubjectFragment semesterSubjectFragment) {
        return semesterSubjectFragment.capacityBinder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates the layout, and binding then fills rvData and lnNotification
        // from that view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and nulls the bound view fields, so they stay null until
        // the next onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_semester_subject;
    }

    @Override
    public void setupEvents() {
        try {// Shimmer
            // Fills about one screen with shimmer placeholders: the screen height minus 150dp,
            // divided by one placeholder's pixel dimension, plus one. For example, 1500 px left
            // and a 300 px dimension give 5 + 1 = 6 placeholders, which remain until
            // showSubjectData or showSubjectsError clears items.
            int numShimmerItems = Math.round((MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150))
                    / getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width)) + 1;
            for (int index = 0; index < numShimmerItems; index++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, " SemesterSubjectFragment initShimmer");
        }

    }

    @Override
    public void setupListeners() {
        try {
            if (getArguments() != null) {
                // Bundle.getInt returns 0 when the key is absent.
                semester = getArguments().getInt(SEMESTER_KEY);
            }
            // Cached here for the later requests; loadTeacherAssignment fetches its own copy
            // instead.
            teacherAccount = MISACommon.getTeacherLinkAccountObject();
            // thu gọn các binder nhóm khi cuộn danh sách
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Collapses only when all three group binders exist, and it runs on every
                    // scroll callback, including small drags.
                    if (getGroupQualityBinder(SemesterSubjectFragment.this) != null &&
                            getGroupCapacityBinder(SemesterSubjectFragment.this) != null &&
                            getGroupStudyBinder(SemesterSubjectFragment.this) != null) {
                        getGroupQualityBinder(SemesterSubjectFragment.this).collapseInfor();
                        getGroupCapacityBinder(SemesterSubjectFragment.this).collapseInfor();
                        getGroupStudyBinder(SemesterSubjectFragment.this).collapseInfor();
                    }
                }
            });
            // Needs lnNotification already bound; if it is null the call throws and the catch
            // below handles it.
            setupNotificationClick();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public SemesterPresenter createPresenter() {
        // The presenter receives this fragment as its SemesterDataView.
        return new SemesterPresenter(this, getContext());
    }

    @Override
    public void showSubjectData(SemesterDataSubject semesterDataSubject) {
        try {
            setLoading(false);
            // A null payload is ignored, leaving the current items, including any shimmer
            // placeholders, on screen.
            if (semesterDataSubject != null) {
                // Cached before rebuilding so showApplyCircularTypes can replay it.
                lastSubjectData = semesterDataSubject;
                // Clearing also removes the shimmer placeholders added in setupEvents.
                items.clear();
                if (!MISACommon.isNullOrEmpty(typeCirculars)) {
                    // Only the exact string "2" selects the three-group layout; null, empty or any
                    // other value goes to groupCapacityAndQualities.
                    if (typeCirculars.equals("2")) {
                        // In this layout SemesterI also gets the comment_common title, whereas in
                        // groupCapacityAndQualities only the two mid-semester values do.
                        if (semester == CommonEnum.Semester.MidSemesterII.getValue() ||
                                semester == CommonEnum.Semester.MidSemesterI.getValue() ||
                                semester == CommonEnum.Semester.SemesterI.getValue()) {
                            items.add(new RewardPrimary(getString(R.string.comment_common), typeCirculars));
                        } else {
                            items.add(new RewardPrimary(getString(R.string.content_reward_commnet), typeCirculars));
                        }
                        // học tập
                        if (semesterDataSubject.getSubject().size() > 0) {
                            items.add(new StudyEvaluate(semesterDataSubject.getSubject()));
                        }
                        // chia thành 3 list: năng lực chung, năng lực đặc thù, phẩm chất chủ yếu
                        if (semesterDataSubject.getSummary().size() > 0) {
                            List<SummaryEvaluate> lisProfile = new ArrayList<>();
                            List<SummaryEvaluate> lisCapacity = new ArrayList<>();
                            List<SummaryEvaluate> lisQualities = new ArrayList<>();
                            //phân nhóm 1 số bindder nhỏ
                            for (SummaryEvaluate objSummaryEvaluate : semesterDataSubject.getSummary()) {
                                if (objSummaryEvaluate.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.GeneralCompetencies.getValue()) {
                                    lisProfile.add(objSummaryEvaluate);
                                }
                                //năng lực đặc thù
                                else if (objSummaryEvaluate.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.SpecificAbilities.getValue()) {
                                    lisCapacity.add(objSummaryEvaluate);
                                }
                                //phẩm  chất chủ yếu
                                else if (objSummaryEvaluate.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.MajorQualities.getValue()) {
                                    lisQualities.add(objSummaryEvaluate);
                                }
                            }
                            // The groups are appended in the fixed order major qualities, general
                            // competencies, specific abilities, whatever the order of the
                            // summaries, and an empty group is skipped.
                            if (lisQualities.size() > 0) {
                                items.add(new GroupSubjectMajorQualities(lisQualities));
                            }
                            if (lisProfile.size() > 0) {
                                items.add(new GroupSubjectGeneralCompetencies(lisProfile));
                            }
                            if (lisCapacity.size() > 0) {
                                items.add(new GroupSubjectSpecificAbilities(lisCapacity));
                            }

                        }
                    } else groupCapacityAndQualities(semesterDataSubject);
                } else groupCapacityAndQualities(semesterDataSubject);

                // Runs for both layouts once the rows are rebuilt; any exception while building
                // goes to the catch below instead.
                adapter.notifyDataSetChanged();
                showEmptyState(R.drawable.ic_no_diligence, getString(R.string.no_data));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showNoDataMessage() {

    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // Each item class maps to one binder, and this fragment is passed as the listener for the
        // rows whose interfaces it implements.
        adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
        adapter.register(RewardPrimary.class, new ItemRewardBinder(getContext(), this));
        // These three binders are also stored in fields so the scroll listener can reach them.
        groupQualityBinder = new ItemEvaluateGroupQualityBinder(getContext(), this);
        studyBinder = new ItemEvaluateGroupStudyPrimaryBinder(getContext(), this);
        capacityBinder = new ItemEvaluateGroupCapacityBinder(getContext(), this);
        adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
        adapter.register(StudyEvaluate.class, studyBinder);
        adapter.register(GroupCapacityEvaluate.class, capacityBinder);
        // GroupQuantityEvaluate items, built in groupCapacityAndQualities, are drawn by
        // groupQualityBinder.
        adapter.register(GroupQuantityEvaluate.class, groupQualityBinder);
        // The three GroupSubject item classes are built only in the circular "2" branch of
        // showSubjectData.
        adapter.register(GroupSubjectGeneralCompetencies.class, new ItemSubjectGroupGeneralCompetenciesBinder(getContext(), this));
        adapter.register(GroupSubjectSpecificAbilities.class, new ItemSubjectGroupSpecificAbilitiesBinder(getContext(), this));
        adapter.register(GroupSubjectMajorQualities.class, new ItemSubjectGroupMajorQualitiesBinder(getContext(), this));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Khởi tạo fragment
     */
    public static SemesterSubjectFragment newInstance(int semester) {
        Bundle args = new Bundle();
        SemesterSubjectFragment fragment = new SemesterSubjectFragment();
        // Storing the semester in the arguments keeps it across fragment recreation;
        // setupListeners reads it back.
        args.putInt(SEMESTER_KEY, semester);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void showApplyCircularTypes(String typeCircular) {
        try {
            // Stored before the replay so the rebuilt list uses the new type. For example, if
            // subject data arrived first while typeCirculars was still null, the two-group list
            // was shown; a "2" arriving here replaces it with the three-group list.
            typeCirculars = typeCircular;
            if (lastSubjectData != null) {
                showSubjectData(lastSubjectData);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public void onSubjectClick(SummaryEvaluate objSummaryEvaluate) {
        try {
            // This overload handles a summary row and opens the evaluation for major qualities
            // with the detail ID and name, not a subject ID.
            openEvaluateStudent(objSummaryEvaluate.getTHAssessmentTypeDetailID(), CommonEnum.CapacityType.MajorQualities, objSummaryEvaluate.getTHAssessmentTypeDetailName());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Lưu trữ thông tin phân công của giáo viên
     */
    public final void loadTeacherAssignment() {
        // Without a linked account, only the semester is set before the request is sent.
        SubjectByTeacherAssignment subjectByTeacherAssignment = new SubjectByTeacherAssignment();
        subjectByTeacherAssignment.setSemester(semester);
        TeacherLinkAccount mLinkAccount = MISACommon.getTeacherLinkAccountObject();
        if (mLinkAccount != null) {
            subjectByTeacherAssignment.setEmployeeID(mLinkAccount.getEmployeeID());
            subjectByTeacherAssignment.setSchoolYear(mLinkAccount.getSchoolYear());
            if (mLinkAccount.getFullPermissionStudent() != null) {
                subjectByTeacherAssignment.setFullPermissionStudent(mLinkAccount.getFullPermissionStudent());
            }
        }
        presenter.saveSubjectAssignment(subjectByTeacherAssignment);
    }

    @Override
    public void showAssignmentResult(String assign) {
        try {
            // Stored for later launches of EvaluateStudentActivity; launches made before it
            // arrives carry null.
            teacherAssignment = assign;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onSemesterSaved() {
        setLoading(false);
        showEmptyState(R.drawable.ic_no_diligence, getString(R.string.no_data));
    }

    @Override
    public void showServerError() {
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.server_update));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showErrorMessage(String strErrror) {
        try {
            MISACommon.showToastError(getActivity(), strErrror);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    @Override
    public void onCapacityClick(SummaryEvaluate objSummaryEvaluate) {
        try {
            // A capacity summary row opens the evaluation with CapacityType.Capacity and the
            // detail ID and name.
            openEvaluateStudent(objSummaryEvaluate.getTHAssessmentTypeDetailID(), CommonEnum.CapacityType.Capacity, objSummaryEvaluate.getTHAssessmentTypeDetailName());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public void loadData() {
        try {
            // Returns silently without a context; without network it only shows a toast and leaves
            // dataLoaded false, so a later visible hint can load.
            if (getContext() != null) {
                if (MISACommon.checkNetwork(getContext())) {
                    // Also requires the visible hint, so a fragment that exists but is not shown
                    // does not load here; setUserVisibleHint covers that case later.
                    if (getUserVisibleHint()) {
                        // The circular type and the subject data are requested one after the
                        // other. showSubjectData reads typeCirculars when the subject data
                        // arrives, and the list is rebuilt when the circular type arrives.
                        loadApplyCircularsType();
                        loadSubjectData();
                        loadTeacherAssignment();
                        // Set only after all three requests were issued without throwing; an
                        // exception leaves it false so a later call retries.
                        dataLoaded = true;
                    }
                } else {
                    MISACommon.showToastError(getActivity(), getString(R.string.connect_to_load_new_data));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    /**
     * Muc dich: load loi khi khong lay duoc danh sach mon hoc
     */
    @Override
    public void showSubjectsError() {
        try {
            // Shows the error toast, clears every item including placeholders, then asks for the
            // empty state.
            MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
            items.clear();
            setLoading(false);
            showEmptyState(R.drawable.ic_no_diligence, getString(R.string.no_data));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onPushNotifySuccess() {
        MISACommon.showToastSuccessful(getActivity(), getString(R.string.send_notification_to_parent_success));
    }

    /**
     * Muc dich: Load danh sach mon hoc theo hoc ky va lop
     */
    public final void loadSubjectData() {
        try {
            GetListSubjectBySemesterAndClassIDParam getListSubjectBySemesterAndClassIDParam = new GetListSubjectBySemesterAndClassIDParam();
            getListSubjectBySemesterAndClassIDParam.setSemester(semester);
            //lấy lớp chủ nhiệm
            getListSubjectBySemesterAndClassIDParam.setClassID(teacherAccount.getHomeRoomClassID());
            //lấy schoolYear
            getListSubjectBySemesterAndClassIDParam.setSchoolYear(teacherAccount.getSchoolYear());
            getListSubjectBySemesterAndClassIDParam.setSemester(semester);
            presenter.getSubjectListBySemester(getListSubjectBySemesterAndClassIDParam);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudyPrimaryFragment getDataStudyPrimary");
        }
    }

    /*
     * Muc dich: lay loai thong tu ap dung cho lop
     */
    public final void loadApplyCircularsType() {
        GetApplyCircularsTypeParam getApplyCircularsTypeParam = new GetApplyCircularsTypeParam();
        //set lop hoc
        if (teacherAccount != null) {
            // A homeroom class ID of 0 counts as unset, so the class ID then comes from
            // getClassIDForTeacher, as it does when there is no account.
            if (teacherAccount.getHomeRoomClassID() != 0) {
                getApplyCircularsTypeParam.setClassID(teacherAccount.getHomeRoomClassID());
            } else {
                getApplyCircularsTypeParam.setClassID(MISACommon.getClassIDForTeacher());
            }
        } else {
            getApplyCircularsTypeParam.setClassID(MISACommon.getClassIDForTeacher());
        }
        getApplyCircularsTypeParam.setGradeID(-1);
        // The school year is set only when teacherAccount is present. This method has no try/catch
        // of its own.
        if (teacherAccount != null) {
            getApplyCircularsTypeParam.setSchoolYear(teacherAccount.getSchoolYear());
        }
        presenter.getApplyCircularsType(getApplyCircularsTypeParam);

    }

    @Override
    public void onRewardClick(RewardPrimary objRewardPrimary) {
        try {
            // The circular type comes from the tapped RewardPrimary, meaning the value captured
            // when the list was built, not the current field.
            Intent intent = new Intent(getContext(), RewardStudentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("Semester", semester);
            bundle.putString("KEY_TYPE_CIRCULARS", objRewardPrimary.getTypeCirculars());
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onCompetencyClick(SummaryEvaluate objSummaryEvaluate) {
        try {
            // A general-competencies row opens the evaluation with
            // CapacityType.GeneralCompetencies.
            openEvaluateStudent(objSummaryEvaluate.getTHAssessmentTypeDetailID(), CommonEnum.CapacityType.GeneralCompetencies, objSummaryEvaluate.getTHAssessmentTypeDetailName());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Loads only on the first visible hint while resumed, and unlike loadData it has no
            // network check; the request order is the same as in loadData.
            if (!dataLoaded && isResumed()) {
                // Set before the requests, so later visible hints return early even if one request
                // throws.
                dataLoaded = true;
                loadApplyCircularsType();
                loadSubjectData();
                loadTeacherAssignment();
            }
        }
    }

    public final void setupNotificationClick() {
        // Every tap opens the confirmation dialog; nothing is sent until the user agrees.
        lnNotification.setOnClickListener(v -> showNotifyConfirmDialog(v));
    }

    /**
     * Hiển thị alert confirm gửi thông báo cho phụ huynh về kết quả tổng kết
     *
     * @param anchor view click
     */
    private void showNotifyConfirmDialog(View anchor) {

        // The positive button dismisses the dialog and sends the notification, while the negative
        // button only dismisses it.
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.confirm_notifi_to_parent))
                .setPositiveButton(getString(R.string.Yes),
                        (dialog, which) -> notifyParents(dialog, which))
                .setNegativeButton(getString(R.string.cancels),
                        (dialog, which) -> dismissDialog(dialog, which))
                .show();
    }

    /**
     * Handler for the negative button; it only closes the dialog.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void notifyParents(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        PushNotifyGroupStudentSummaryScoreParam mParam = new PushNotifyGroupStudentSummaryScoreParam();
        // The class ID comes from getClassIDForTeacher rather than the homeroom class used for
        // loading, and teacherAccount must be non-null for the school year.
        mParam.setClassID(MISACommon.getClassIDForTeacher());
        mParam.setSchoolYear(teacherAccount.getSchoolYear());
        mParam.setBusinessNotifyType(2);
        mParam.setSemester(semester);
        presenter.pushSummaryScoreNotify(mParam);
    }

    @Override
    public void onPushNotifyError() {
        MISACommon.showToastError(getActivity(), getString(R.string.send_notification_to_parent_fail));
    }

    /**
     * Muc dich: nhom cac yeu cau gui tu server ve thanh group nang luc va pham chat
     */

    public final void groupCapacityAndQualities(SemesterDataSubject semesterDataSubject) {
        // Only the two mid-semester values choose the comment_common title; SemesterI and every
        // other value get content_reward_commnet.
        if (semester == CommonEnum.Semester.MidSemesterII.getValue() ||
                semester == CommonEnum.Semester.MidSemesterI.getValue()) {
            items.add(new RewardPrimary(getString(R.string.comment_common), typeCirculars));
        } else {
            items.add(new RewardPrimary(getString(R.string.content_reward_commnet), typeCirculars));
        }
        // học tập
        if (semesterDataSubject.getSubject().size() > 0) {
            items.add(new StudyEvaluate(semesterDataSubject.getSubject()));
        }
        // chia thành 2 list: năng lực và phẩm chất
        if (semesterDataSubject.getSummary().size() > 0) {
            List<SummaryEvaluate> listCap = new ArrayList<>();
            List<SummaryEvaluate> listQuality = new ArrayList<>();

            //phân nhóm 1 số bindder nhỏ
            for (SummaryEvaluate objSummaryEvaluate : semesterDataSubject.getSummary()) {
                if (objSummaryEvaluate.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.Capacity.getValue()) {
                    listCap.add(objSummaryEvaluate);
                }
                else if (objSummaryEvaluate.getTHAssessmentTypeID() == CommonEnum.TypeCommentPrimary.Quality.getValue()) {
                    listQuality.add(objSummaryEvaluate);
                }
            }

            //nhóm năng lực
            if (listCap.size() > 0) {
                items.add(new GroupCapacityEvaluate(listCap));
            }
            //nhóm phẩm chất
            if (listQuality.size() > 0) {
                items.add(new GroupQuantityEvaluate(listQuality));
            }


        }
    }


    /**
     * Muc dich: mo man hinh lua chon danh gia hoc sinh
     */
    public final void openEvaluateStudent(int subjectID, CommonEnum.CapacityType capacityType, String subjectName) {
        // Builds the extras every evaluation screen receives: the ID under "SUBJECT_DI", the
        // semester, the current circular type, the numeric CapacityType, the display name and the
        // teacher assignment. A circular type or assignment that has not yet arrived is passed as
        // null.
        Intent intent = new Intent(getContext(), EvaluateStudentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SUBJECT_DI", subjectID);
        bundle.putInt("Semester", semester);
        bundle.putString("KEY_TYPE_CIRCULARS", typeCirculars);
        bundle.putInt("TYPE_CAPACITY", capacityType.getValue());
        bundle.putString("SUBJECT_NAME", subjectName);
        bundle.putString("SUBJECT_TEACHER_ASSIGNMENT", teacherAssignment);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onSubjectClick(SubjectEvaluate objSubjectEvaluate) {
        try {
            // A study row passes the subject's own ID and name with CapacityType.SubjectAndActive.
            openEvaluateStudent(objSubjectEvaluate.getSubjectID(), CommonEnum.CapacityType.SubjectAndActive, objSubjectEvaluate.getSubjectName());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onQualityClick(SummaryEvaluate objSummaryEvaluate) {
        //mở màn hình đánh giá học sinh về phẩm chất và năng lực
        try {
            // A quality row opens the evaluation with CapacityType.Quantity and the detail ID and
            // name.
            openEvaluateStudent(objSummaryEvaluate.getTHAssessmentTypeDetailID(), CommonEnum.CapacityType.Quantity, objSummaryEvaluate.getTHAssessmentTypeDetailName());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public void onSpecificAbilityClick(SummaryEvaluate objSummaryEvaluate) {
        try {
            // A specific-ability row opens the evaluation with CapacityType.SpecificAbilities.
            openEvaluateStudent(objSummaryEvaluate.getTHAssessmentTypeDetailID(), CommonEnum.CapacityType.SpecificAbilities, objSummaryEvaluate.getTHAssessmentTypeDetailName());
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


}

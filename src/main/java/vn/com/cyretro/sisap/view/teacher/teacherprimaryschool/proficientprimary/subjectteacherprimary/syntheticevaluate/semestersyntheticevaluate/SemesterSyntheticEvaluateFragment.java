/*
 * Shows one assessment period's summary evaluation for a subject teacher: two spinners pick a
 * class and a subject, and a list shows per-student results with a searchable name filter. The
 * period comes from the fragment arguments. Once the page is visible and the network is up, the
 * presenter loads the teacher's subject classes; showSubjectClasses fills the class spinner, which
 * fills the subject spinner, which requests the summary. Student results arrive in
 * showStudentEvaluations and are kept in students as the full list, then copied into the adapter's
 * items, which the search box narrows. Tapping a student opens the detail screen with the whole
 * list, and an update event reloads the visible page.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.syntheticevaluate.semestersyntheticevaluate;

import android.content.Intent;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.base.BaseListFragment2;

import evaluation2.SubjectEvaluationPresenter;
import evaluation2.SubjectEvaluationView;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.syntheticevalua.UpdateEvaluateStudent;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetListStudentBySubjectIDForSubjectTeacherParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.SelectTHSubjectSummaryResultByClassAndSubjectParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluateBySubject;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.studentsyntheticevaluate.StudentSyntheticEvaluateActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.syntheticevaluate.semestersyntheticevaluate.itembinder.ItemStudentPrimaryEvaluateBinder;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;
import widget.LoadingDialog;

public class SemesterSyntheticEvaluateFragment extends BaseListFragment2<SubjectEvaluationPresenter> implements SubjectEvaluationView, ItemStudentPrimaryEvaluateBinder.OnEvaluateListener {

    @Bind(R.id.spinnerFilter1)
    public MISASpinner spinnerFilter1;
    @Bind(R.id.spinnerFilter2)
    public MISASpinner spinnerFilter2;
    @Bind(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.ivNoData)
    public ImageView ivNoData;
    @Bind(R.id.tvNoData)
    public TextView tvNoData;
    @Bind(R.id.lnNoData)
    public LinearLayout lnNoData;
    @Bind(R.id.etSearch)
    public EditText etSearch;
    @Bind(R.id.ivClearText)
    public ImageView ivClearText;
    @Bind(R.id.lnSearch)
    public LinearLayout lnSearch;
    @Bind(R.id.ivSearch)
    public ImageView ivSearch;
    @Bind(R.id.lnTool)
    public RelativeLayout lnTool;
    @Bind(R.id.tvCancelSearch)
    public TextView tvCancelSearch;
    @Bind(R.id.lnFilter)
    public LinearLayout lnFilter;
    @Bind(R.id.lnData)
    public LinearLayout lnData;
    @Bind(R.id.tvContentEvaluate)
    public TextView tvContentEvaluate;
    @Bind(R.id.tvSynthetic)
    public TextView tvSynthetic;
    @Bind(R.id.lnNoEvaluate)
    public LinearLayout lnNoEvaluate;
    @Bind(R.id.lnEvaluate)
    public LinearLayout lnEvaluate;
    /**
     * True only from the end of the open animation until the end of the close animation;
     * startSearchAnimation does nothing while it is true.
     */
    public boolean searchOpened;
    /**
     * Full, unfiltered result of the last load. Search filtering reads from here and writes
     * matches into items, so clearing the search restores items from this list.
     */
    public List<StudentEvaluateBySubject> students = new ArrayList<>();
    /**
     * classId and subjectId hold the current spinner selections. Every reload reuses them:
     * refresh, update events, registration success and the comment-load button.
     */
    public int subjectId;
    public int classId;
    public int semester;
    /**
     * Bundle key under which newInstance stores the period value that setupListeners reads back
     * into semester.
     */
    public static String SEMESTER_KEY = "Semester";
    /**
     * Set once the subject classes have been requested, so setupListeners and setUserVisibleHint
     * never request them twice. It stays false when the network check fails, so the next
     * visibility change retries.
     */
    public boolean dataLoaded;
    public String className;
    public String subjectName;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    /**
     * Account cached in setupListeners and used for the class spinner and the student-list
     * request; loadSummary fetches its own copy instead.
     */
    public TeacherLinkAccount teacherAccount;
    public LoadingDialog progressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_semester_synthetic_evaluate;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupEvents() {

    }

    @Override
    public void initViews(View view) {
        // Registration is paired with the unregister in onDestroyView, so events reach this
        // fragment only while its views are bound.
        EventBus.getDefault().register(this);
        // Both evaluation panels stay hidden until a summary or student-list load shows
        // lnEvaluate.
        lnEvaluate.setVisibility(View.GONE);
        lnNoEvaluate.setVisibility(View.GONE);
    }

    @Override
    public SubjectEvaluationPresenter createPresenter() {
        return new SubjectEvaluationPresenter(this, getContext());
    }

    @Override
    public void showSubjectClasses(final List<SubjectClassTeacher> subjects) {
        try {
            // điền dữ liệu và sự kiện trong spinner filter lớp học
            setupClassSpinner(teacherAccount, subjects);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void endSearchAnimation() {
        try {

            // Slides the search bar from its resting place to one full width to the right;
            // fillAfter keeps it there after the 500 ms run.
            TranslateAnimation mAnimation = new TranslateAnimation(
                    0f, // fromXDelta
                    lnSearch.getWidth(), // toXDelta
                    0f, // fromYDelta
                    0f); // toYDelta

            mAnimation.setDuration(500);
            mAnimation.setFillAfter(true);


            mAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // ẩn bàn phím khi bắt đầu đóng thanh tìm kiếm
                    MISACommon.hideKeyBoard(etSearch, getContext());
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        {
                            searchOpened = false;
                            // Clearing the text fires the search TextWatcher, whose empty branch
                            // copies every student back into items and hides the clear icon.
                            etSearch.getText().clear();
                            etSearch.setVisibility(View.GONE);
                            ivClearText.setVisibility(View.GONE);
                            tvCancelSearch.setVisibility(View.GONE);
                            lnFilter.setVisibility(View.VISIBLE);
                            ivSearch.setVisibility(View.VISIBLE);
                            // ẩn bàn phím khi đóng thanh tìm kiếm
                            MISACommon.hideKeyBoard(etSearch, getContext());

                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " StudentPrimaryCommentActivity onAnimationEnd");
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            lnSearch.startAnimation(mAnimation);

        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentActivity endAnimationSearch");
        }
    }

    /**
     * Dismisses the loading dialog only when one exists and is showing, so every result callback
     * can call it.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // Each StudentEvaluateBySubject row is drawn by ItemStudentPrimaryEvaluateBinder with this
        // fragment as its listener, so taps on a row reach onEvaluate.
        adapter.register(StudentEvaluateBySubject.class, new ItemStudentPrimaryEvaluateBinder(getContext(), this));
    }

    /**
     * tải kết quả tổng hợp theo lớp và môn học
     */
    public final void loadSummary(int classId, int subjectId) {
        try {
            // The panels switch before the request, so the evaluation panel shows even when no
            // account is found and nothing is requested.
            lnEvaluate.setVisibility(View.VISIBLE);
            lnNoEvaluate.setVisibility(View.GONE);
            // Reads a fresh account rather than the cached field. With no account, the method only
            // toggles the panels.
            TeacherLinkAccount teacherAccount = MISACommon.getTeacherLinkAccountObject();
            if (teacherAccount != null) {
                SelectTHSubjectSummaryResultByClassAndSubjectParam param = new SelectTHSubjectSummaryResultByClassAndSubjectParam();
                param.setClassID(classId);
                param.setSchoolYear(teacherAccount.getSchoolYear());
                // The period comes from the field set in setupListeners, not from a parameter, so
                // each pager page requests its own period.
                param.setSemester(semester);
                param.setSubjectID(subjectId);
                param.setStatus(0);
                presenter.loadSubjectSummary(param);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showStudentEvaluations(List<StudentEvaluateBySubject> lst) {
        try {
            // Stops the pull-to-refresh spinner started by a swipe and hides any loading dialog
            // before showing rows.
            setLoading(false);
            hideProgress();
            rvData.setVisibility(View.VISIBLE);
            lnNoData.setVisibility(View.GONE);

            students.clear();
            items.clear();
            for (StudentEvaluateBySubject student : lst) {
                // Every row is tagged with the subject-and-activity capacity type before display;
                // onEvaluate passes the same type to the detail screen.
                student.setCapacityType(CommonEnum.CapacityType.SubjectAndActive.getValue());
            }
            students.addAll(lst);
            items.addAll(lst);

            adapter.notifyDataSetChanged();
            // A reload during an active search reapplies the filter, so the list keeps matching
            // the search box. Names and query are both upper-cased and passed through
            // removeVietnameseSign, then matched with contains. For example, the query "an"
            // becomes "AN" and keeps every student whose converted name contains "AN".
            if (!MISACommon.isNullOrEmpty(etSearch.getText().toString())) {
                ivClearText.setVisibility(View.VISIBLE);
                items.clear();
                if (students.size() > 0) {
                    for (StudentEvaluateBySubject st : students) {
                        if (MISACommon.removeVietnameseSign(st.getStudentName().toUpperCase()).contains(MISACommon.removeVietnameseSign(etSearch.getText().toString().toUpperCase())))
                            items.add(st);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showEmpty() {
        hideProgress();
        setLoading(false);
        rvData.setVisibility(View.GONE);
        lnNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Handled the same way as showEmpty: the list is hidden and the no-data panel is shown.
     */
    @Override
    public void showNoStudentData() {
        hideProgress();
        setLoading(false);
        rvData.setVisibility(View.GONE);
        lnNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRegisterSuccess() {
        try {
            // Reloads the summary for the class and subject currently selected in the spinners.
            loadSummary(classId, subjectId);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onEvaluate(StudentEvaluateBySubject model) {
        try {
            if (students.size() > 0) {
                int positionItem = 0;
                Intent intent;
                intent = new Intent(getContext(), StudentSyntheticEvaluateActivity.class);
                // Looks up the tapped student by StudentID in the full students list, not in the
                // filtered items, so the position matches the list sent along. If the search shows
                // one row that is sixth in students, positionItem becomes 5. When either ID is
                // empty or no ID matches, it stays 0.
                for (int i = 0; i < students.size(); i++) {
                    if (!MISACommon.isNullOrEmpty(students.get(i).getStudentID()) && !MISACommon.isNullOrEmpty(model.getStudentID())) {
                        if (students.get(i).getStudentID().equals(model.getStudentID())) {
                            positionItem = i;
                            break;

                        }
                    }
                }
                // The TypeToken carries the list's element type so Gson can serialize the whole
                // unfiltered students list into the extra.
                Type type = new TypeToken<ArrayList<StudentEvaluateBySubject>>() {
                }.getType();
                // The detail screen receives the full list, the starting position, and the current
                // subject, period, class and business type under these extra keys.
                intent.putExtra("ListPrideVel", GsonHelper.a().toJson(students, type));
                intent.putExtra("PositionPrideVel", positionItem);
                intent.putExtra("SubjectId", subjectId);
                intent.putExtra("CapacityType", CommonEnum.CapacityType.SubjectAndActive.getValue());
                intent.putExtra("Semester", semester);
                intent.putExtra("SubjectName", subjectName);
                intent.putExtra("BussinessType", CommonEnum.BussinessTypeEvaluate.EvaluateSubjecteacher.getValue());
                intent.putExtra("ClassID", classId);
                startActivity(intent);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    /**
     * điền dữ liệu và sự kiện trong spinner filter lớp
     *
     * @param lstSubjectClasses danh sách các lớp môn học
     */
    public final void setupClassSpinner(final TeacherLinkAccount teacherAccount, final List<SubjectClassTeacher> lstSubjectClasses) {
        try {
            // Without teaching assignments, the class spinner is left untouched and classId keeps
            // its previous value (0 on first load) for the subject spinner below.
            if (teacherAccount.getListClassTeachingAssignment() != null && teacherAccount.getListClassTeachingAssignment().size() > 0) {
                // Sorts the account's own assignment list in place by class name, so the spinner
                // lists classes alphabetically and the cached account stays sorted.
                Collections.sort(teacherAccount.getListClassTeachingAssignment(), new Comparator<ClassTeaching>() {
                    @Override
                    public int compare(ClassTeaching classTeaching, ClassTeaching t1) {
                        return classTeaching.getClassName().compareTo(t1.getClassName());
                    }
                });

                // Keeps only assigned classes that have at least one subject in the list; the
                // break adds each class once even when it has several subjects. Each entry carries
                // the formatted class name, with the class ID in its type.
                final List<ItemFilter> itemClasss = new ArrayList<>();
                for (ClassTeaching classModel : teacherAccount.getListClassTeachingAssignment()) {
                    for (SubjectClassTeacher subject : lstSubjectClasses) {
                        if (classModel.getClassID() == subject.getClassID()) {
                            itemClasss.add(new ItemFilter(String.format(getString(R.string.class_name), classModel.getClassName()), classModel.getClassID()));
                            break;
                        }
                    }
                }
                // Throws IndexOutOfBounds if no assignment matches any subject class. The catch
                // then logs it and shows the empty state, and no summary is loaded.
                spinnerFilter1.setText(itemClasss.get(0).getName());
                // The first class becomes the default selection before the listener is bound.
                classId = itemClasss.get(0).getType();
                className = itemClasss.get(0).getName();
                spinnerFilter1.bindItems(itemClasss, new MISASpinner.SpinnerListener<ItemFilter>() {

                    @Override
                    public String toDisplayText(ItemFilter item) {
                        return item.getName();
                    }

                    @Override
                    public void onItemSelected(ItemFilter obj, int position) {
                        try {
                            // A new class resets the subject spinner, which picks that class's
                            // first subject and loads its summary.
                            classId = obj.getType();
                            spinnerFilter1.setText(itemClasss.get(position).getName());
                            className = obj.getName();
                            initProgressDialog();
                            setupSubjectSpinner(lstSubjectClasses);
                        } catch (Exception ex) {
                            MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                        }
                    }
                });
            }
            // Filling the subject spinner needs the classId set above. Any exception here,
            // including one from a null account, lands in the catch, which shows the empty state.
            setupSubjectSpinner(lstSubjectClasses);
            loadSummary(classId, subjectId);
        } catch (Exception e) {
            MISACommon.handleException(e);
            showEmpty();
        }
    }

    /**
     * điền dữ liệu và chọn môn học
     *
     * @param subjects danh sách các môn học của lớp
     */
    public final void setupSubjectSpinner(List<SubjectClassTeacher> subjects) {
        // Subjects are filtered by the current classId, so callers must set classId first. The
        // first match becomes the selection, which needs at least one subject for that class. With
        // none, get(0) throws and the caller's catch handles it.
        final List<ItemFilter> itemSubjects = new ArrayList<>();
        for (SubjectClassTeacher model : subjects) {
            if (classId == model.getClassID())
                itemSubjects.add(new ItemFilter(model.getSubjectName(), model.getSubjectID()));
        }
        subjectId = itemSubjects.get(0).getType();
        subjectName = (itemSubjects.get(0).getName());
        spinnerFilter2.setText(itemSubjects.get(0).getName());
        spinnerFilter2.setPositionSelected(0);
        spinnerFilter2.bindItems(itemSubjects, new MISASpinner.SpinnerListener<ItemFilter>() {

            @Override
            public String toDisplayText(ItemFilter item) {
                return item.getName();
            }

            @Override
            public void onItemSelected(ItemFilter obj, int position) {
                try {
                    spinnerFilter2.setText(itemSubjects.get(position).getName());
                    // Only the subject changes here; classId keeps the class spinner's selection.
                    subjectId = obj.getType();
                    subjectName = obj.getName();
                    initProgressDialog();
                    loadSummary(classId, subjectId);
                } catch (Exception ex) {
                    MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                }
            }
        });
        // Requests the summary for the default subject right away, so changing class reloads the
        // list without a subject tap.
        loadSummary(classId, subjectId);
    }

    @Override
    public void setLoading(boolean isLoading) {
        swipeRefresh.setRefreshing(isLoading);
    }

    @Override
    public void showUnknownError() {
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.server_update));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showFailure() {
        MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
    }

    @Override
    public void showError(String messError) {
        try {
            MISACommon.showToastError(getActivity(), messError);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @Bind fields to the view the base class returns; onDestroyView undoes this
        // with unbind.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * tải lại dữ liệu khi đánh giá học sinh được cập nhật
     *
     * @param inforUpdate tham số cập nhật
     */
    @Subscribe
    public void onEvent(UpdateEvaluateStudent inforUpdate) {
        try {
            // All four period pages stay alive and subscribed, so only the page the user sees
            // reloads on an update event.
            if (getUserVisibleHint()) {
                if (MISACommon.checkNetwork(getContext())) {
                    initProgressDialog();
                    loadSummary(classId, subjectId);

                } else {
                    MISACommon.showToastError(getActivity(), getString(R.string.connect_to_load_new_data));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public static SemesterSyntheticEvaluateFragment newInstance(int semester) {
        Bundle args = new Bundle();
        SemesterSyntheticEvaluateFragment fragment = new SemesterSyntheticEvaluateFragment();
        // The period travels in the arguments so it survives the system recreating the fragment.
        args.putInt(SEMESTER_KEY, semester);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupListeners() {
        try {
            if (getArguments() != null) {
                // Reads the period before any load, since both loadSubjectClasses and loadSummary
                // use semester.
                semester = getArguments().getInt(SEMESTER_KEY);
            }
            teacherAccount = MISACommon.getTeacherLinkAccountObject();
            initListeners();
            if (MISACommon.checkNetwork(getContext())) {
                // Only the visible page loads at setup; other pages load later through
                // setUserVisibleHint when the user switches to them.
                if (this.getUserVisibleHint()) {
                    initProgressDialog();
                    presenter.loadSubjectClasses(semester);
                    dataLoaded = true;
                }
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.connect_to_load_new_data));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /*
     * khởi tạo progress dialog
     */
    public void initProgressDialog() {
        // Each call creates a new LoadingDialog and replaces the field; hideProgress later
        // dismisses whichever one the field holds if it is showing.
        progressDialog = new LoadingDialog(getContext());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // isResumed ignores visibility changes that arrive while the fragment is not resumed.
        // dataLoaded stops pages that already requested their classes, such as the page loaded in
        // setupListeners, from requesting them again.
        if (isVisibleToUser && !dataLoaded && isResumed()) {
            if (MISACommon.checkNetwork(getContext())) {
                presenter.loadSubjectClasses(semester);
                dataLoaded = true;
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.connect_to_load_new_data));
            }
        }
    }

    //lắng nghe sự kiện
    public final void initListeners() {
        /*
         *load nhận xét đánh giá
         */
        tvSynthetic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Shows the evaluation panel and asks the presenter for the students of the
                    // current class, subject and period, using the account cached in
                    // setupListeners.
                    lnEvaluate.setVisibility(View.VISIBLE);
                    lnNoEvaluate.setVisibility(View.GONE);
                    if (MISACommon.checkNetwork(getContext())) {
                        initProgressDialog();
                        GetListStudentBySubjectIDForSubjectTeacherParam param = new GetListStudentBySubjectIDForSubjectTeacherParam();
                        param.setClassID(classId);
                        param.setSchoolYear(teacherAccount.getSchoolYear());
                        param.setSemester(semester);
                        param.setSubjectID(subjectId);
                        presenter.loadStudentsBySubject(param);
                    } else {
                        MISACommon.showToastError(getActivity(), getString(R.string.connect_to_load_new_data));
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
        //Nút mở tìm kiếm
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter row hides at once, while the search bar appears only as the slide-in
                // runs; endSearchAnimation shows the filter again when the slide-out ends.
                lnFilter.setVisibility(View.GONE);
                startSearchAnimation();
            }
        });
        //Nút đóng tìm kiếm
        tvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endSearchAnimation();
            }
        });
        //set sự kiện cho thay đổi nội dung search
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Typing narrows items to students whose converted name contains the converted
                    // query, the same match used in showStudentEvaluations. An empty query copies
                    // every student back.
                    if (!MISACommon.isNullOrEmpty(etSearch.getText().toString())) {
                        ivClearText.setVisibility(View.VISIBLE);
                        items.clear();
                        if (students.size() > 0) {
                            for (StudentEvaluateBySubject st : students) {
                                if (MISACommon.removeVietnameseSign(st.getStudentName().toUpperCase()).contains(MISACommon.removeVietnameseSign(etSearch.getText().toString().toUpperCase())))
                                    items.add(st);
                            }
                            adapter.notifyDataSetChanged();
                        }


                    } else {
                        items.clear();
                        items.addAll(students);
                        adapter.notifyDataSetChanged();
                        ivClearText.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        });
        // xử lý nút clear
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text triggers afterTextChanged, which restores the full list and
                // hides this icon.
                etSearch.getText().clear();
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads the current class and subject; the spinner stops when a result
                // callback calls setLoading(false).
                loadSummary(classId, subjectId);
            }
        });
    }

    public final void startSearchAnimation() {
        try {
            // Ignored while the bar is already open; searchOpened becomes true only when this
            // slide-in ends.
            if (!searchOpened) {
                // Slides the search bar in over 500 ms, from one full width to the right to its
                // resting place, and keeps the end position.
                TranslateAnimation mAnimation = new TranslateAnimation(
                        lnSearch.getWidth(), // fromXDelta
                        0f, // toXDelta
                        0f, // fromYDelta
                        0f); // toYDelta

                mAnimation.setDuration(500);
                mAnimation.setFillAfter(true);

                mAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                        etSearch.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        {
                            searchOpened = true;
                            // Focuses the field and shows the keyboard once the bar is in place,
                            // and swaps the search icon for the cancel button.
                            etSearch.requestFocus();
                            ivSearch.setVisibility(View.GONE);
                            tvCancelSearch.setVisibility(View.VISIBLE);
                            MISACommon.showKeyBoard(etSearch, getContext());
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                lnSearch.startAnimation(mAnimation);

            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentActivity startAnimationSearch");
        }
    }

}

/*
 * Shows one semester's student evaluation list for a homeroom class, with a slide-in name search,
 * a confirm-then-push notification to parents and a jump to a per-student detail screen. Each load
 * sends two presenter requests, one after the other: loadApplyCircularsType, then
 * loadStudentEvaluate. A load is started by loadData, by setUserVisibleHint on first visibility,
 * by tapping tvSynthetic, or by an UpdateStudent event for the same semester. The presenter
 * answers through the StudentEvaluateView callbacks. studentList keeps the last full result, while
 * the inherited items list holds what the adapter shows, so every search change rebuilds items
 * from studentList.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent;

import android.app.AlertDialog;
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

import app.base.BaseListFragment2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.shimmer.ShimmerNewsAdapter;
import widget.LoadingDialog;

import studentevaluate.StudentEvaluatePresenter;
import studentevaluate.StudentEvaluateView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import shimmer.ShimmerPlaceholder;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.syntheticevalua.UpdateStudent;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetApplyCircularsTypeParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.ListStudentEvaluateParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.PushNotifyGroupStudentSummaryScoreParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.itembinder.ItemStudentEvaluateBinder;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.StudentSubjectActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class SemesterStudentFragment extends BaseListFragment2<StudentEvaluatePresenter> implements StudentEvaluateView, ItemStudentEvaluateBinder.StudentClickListener {
    /**
     * Bundle key under which newInstance stores the semester and setupListeners reads it back.
     */
    public static String ARG_SEMESTER = "Semester";
    public LoadingDialog loadingDialog;
    @Bind(R.id.etSearch)
    public EditText etSearch;
    @Bind(R.id.ivClearText)
    public ImageView ivClearText;
    @Bind(R.id.lnSearch)
    public LinearLayout lnSearch;
    @Bind(R.id.tvCancelSearch)
    public TextView tvCancelSearch;
    @Bind(R.id.lnData)
    public LinearLayout lnData;
    @Bind(R.id.ivSearch)
    public ImageView ivSearch;
    @Bind(R.id.ivNoData)
    public ImageView ivNoData;
    @Bind(R.id.tvNoData)
    public TextView tvNoData;
    @Bind(R.id.lnNotification)
    public LinearLayout lnNotification;
    @Bind(R.id.lnNoData)
    public LinearLayout lnNoData;
    @Bind(R.id.lnEvaluate)
    public LinearLayout lnEvaluate;
    @Bind(R.id.lnNoEvaluate)
    public LinearLayout lnNoEvaluate;
    @Bind(R.id.tvSynthetic)
    public TextView tvSynthetic;
    @Bind(R.id.tvNoStudent)
    public TextView tvNoStudent;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.lnTool)
    public RelativeLayout lnTool;
    @Bind(R.id.tvContent)
    public TextView tvContent;
    @Bind(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Full, unfiltered result of the last student load. Search filtering reads from it and never
     * changes it.
     */
    public List<StudentEvaluate> studentList = new ArrayList<>();
    /**
     * Becomes true only when the open animation ends and false when the close animation ends, so
     * startAnimationSearch does nothing while the bar is open.
     */
    public boolean isSearching;
    public ItemStudentEvaluateBinder binder;
    public TeacherLinkAccount teacherAccount;
    public int semester;
    /**
     * Set after a load is started from loadData or setUserVisibleHint, so later visibility changes
     * do not reload. It stays false when the device is offline, so the next visible hint tries
     * again.
     */
    public boolean dataLoaded;
    /**
     * Filled by showCircularsTypes and forwarded to the detail screen only when non-empty.
     */
    public String circularsType;

    /**
     * A fragment built without this factory has no arguments, and setupListeners then leaves
     * semester at 0.
     */
    public static SemesterStudentFragment newInstance(int semester) {
        Bundle args = new Bundle();
        SemesterStudentFragment fragment = new SemesterStudentFragment();
        args.putInt(ARG_SEMESTER, semester);
        fragment.setArguments(args);
        return fragment;
    }

    // Fills the list with shimmer placeholders enough to cover the screen.
    @Override
    public void setupEvents() {
        try {
            // The height left after 150 dp, divided by one placeholder's height, plus one extra.
            // For example, 1500 px left with a 300 px dimension gives 5 + 1 = 6 placeholders.
            int itemCount = Math.round((MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150)) / getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width)) + 1;
            for (int i = 0; i < itemCount; i++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, " SemesterSubjectFragment initShimmer");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_semester_student;
    }

    @Override
    public void initViews(View view) {
        // Both evaluation panels stay hidden until a load or a tap on tvSynthetic makes lnEvaluate
        // visible.
        lnEvaluate.setVisibility(View.GONE);
        lnNoEvaluate.setVisibility(View.GONE);
        // Registered here and unregistered in onDestroyView, so UpdateStudent events arrive
        // only while the view is bound.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // Two row types are registered. Placeholders fill the list before data arrives, and
        // StudentEvaluate rows go to the binder, which reports taps back to onStudentClick on this
        // fragment.
        adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
        binder = new ItemStudentEvaluateBinder(getContext(), this);
        adapter.register(StudentEvaluate.class, binder);
    }

    @Override
    public void setupListeners() {
        try {
            // Both the semester and teacherAccount are read here; loadApplyCircularsType uses
            // teacherAccount, and every request uses semester.
            if (getArguments() != null) {
                this.semester = getArguments().getInt(ARG_SEMESTER);
            }
            this.teacherAccount = MISACommon.getTeacherLinkAccountObject();
            setupViewListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void setupViewListeners() {
        // Nothing is sent until the user confirms. The push carries the current class, the
        // account's school year and this fragment's semester.
        lnNotification.setOnClickListener(view -> {
            try {
                new AlertDialog.Builder(getActivity())
                        .setMessage(getString(R.string.confirm_notifi_to_parent))
                        .setPositiveButton(getString(R.string.Yes), (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            PushNotifyGroupStudentSummaryScoreParam param = new PushNotifyGroupStudentSummaryScoreParam();
                            param.setClassID(MISACommon.getClassIDForTeacher());
                            param.setSchoolYear(teacherAccount.getSchoolYear());
                            param.setBusinessNotifyType(2);
                            param.setSemester(semester);
                            presenter.pushSummaryScoreNotify(param);
                        })
                        .setNegativeButton(getString(R.string.cancels), (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                        })
                        .show();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        });
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAnimationSearch();
            }
        });
        // Closing the search also resets the no-student message, because the last filter may have
        // hidden the list.
        tvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endAnimationSearch();
                tvNoStudent.setVisibility(View.GONE);
                rvData.setVisibility(View.VISIBLE);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs on every edit, including the clears done by the clear button and the close
            // animation. A non-empty query rebuilds items from studentList, keeping the names that
            // contain the query once both sides are uppercased and passed through
            // removeVietnameseSign, so letter case does not matter. An empty query restores the
            // full list.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!MISACommon.isNullOrEmpty(etSearch.getText().toString())) {
                        ivClearText.setVisibility(View.VISIBLE);
                        items.clear();
                        if (studentList.size() > 0) {
                            for (StudentEvaluate studentEvaluate : studentList) {
                                if (MISACommon.removeVietnameseSign(studentEvaluate.getStudentName().toUpperCase()).contains(MISACommon.removeVietnameseSign(etSearch.getText().toString().toUpperCase()))) {
                                    items.add(studentEvaluate);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // If studentList is empty, items ends up empty here and the no-student
                        // text replaces the list.
                        if (items.size() > 0) {
                            tvNoStudent.setVisibility(View.GONE);
                            rvData.setVisibility(View.VISIBLE);
                        } else {
                            tvNoStudent.setVisibility(View.VISIBLE);
                            rvData.setVisibility(View.GONE);
                        }
                    } else {
                        items.clear();
                        items.addAll(studentList);
                        adapter.notifyDataSetChanged();
                        ivClearText.setVisibility(View.GONE);
                        tvNoStudent.setVisibility(View.GONE);
                        rvData.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
        // Clearing the text also fires afterTextChanged's empty branch, which already restores the
        // list; the restore below repeats it.
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.getText().clear();
                items.clear();
                items.addAll(studentList);
                adapter.notifyDataSetChanged();
            }
        });
        // Reopens the evaluation panel and reloads both the circulars type and the student list
        // for this semester.
        tvSynthetic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    lnEvaluate.setVisibility(View.VISIBLE);
                    lnNoEvaluate.setVisibility(View.GONE);
                    loadApplyCircularsType();
                    loadStudentEvaluate();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
    }

    public final void startAnimationSearch() {
        try {
            if (!isSearching) {
                // Starts lnSearch one full width to the right and slides it to its place in 500
                // ms. setFillAfter keeps the final position after the animation ends.
                TranslateAnimation translateAnimation = new TranslateAnimation(lnSearch.getWidth(), 0, 0, 0);
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        etSearch.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // State flips only when the animation ends, so the bar is visible but
                        // isSearching is still false while it slides.
                        isSearching = true;
                        etSearch.requestFocus();
                        ivSearch.setVisibility(View.GONE);
                        tvCancelSearch.setVisibility(View.VISIBLE);
                        MISACommon.showKeyBoard(etSearch, getContext());
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                lnSearch.startAnimation(translateAnimation);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentActivity startAnimationSearch");
        }
    }

    public final void endAnimationSearch() {
        try {
            // The reverse slide, from its place to one width to the right. It runs even when the
            // search is not open, since there is no isSearching guard here.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, lnSearch.getWidth(), 0, 0);
            translateAnimation.setDuration(500);
            translateAnimation.setFillAfter(true);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    MISACommon.hideKeyBoard(etSearch, getContext());
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        isSearching = false;
                        // Clearing the text triggers the text watcher's empty branch; the lines
                        // that follow then restore the full list a second time.
                        etSearch.getText().clear();
                        etSearch.setVisibility(View.GONE);
                        ivClearText.setVisibility(View.GONE);
                        tvCancelSearch.setVisibility(View.GONE);
                        ivSearch.setVisibility(View.VISIBLE);
                        items.clear();
                        items.addAll(studentList);
                        adapter.notifyDataSetChanged();
                        MISACommon.hideKeyBoard(etSearch, getContext());
                    } catch (Exception e) {
                        MISACommon.handleException(e, " StudentPrimaryCommentActivity onAnimationEnd");
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            lnSearch.startAnimation(translateAnimation);
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentActivity endAnimationSearch");
        }
    }

    @Override
    public StudentEvaluatePresenter createPresenter() {
        return new StudentEvaluatePresenter(this, getContext());
    }

    @Override
    public void showEmptyState() {
        try {
            setRefreshing(false);
            hideLoading();
            lnData.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showStudentEvaluates(List<StudentEvaluate> studentEvaluateList) {
        // Replaces studentList with the new result, then re-applies the text in etSearch when
        // rebuilding items, so an open search stays filtered after a refresh or an UpdateStudent
        // reload. The adapter is notified even for an empty result, so the rows shown before are
        // removed.
        try {
            hideLoading();
            setRefreshing(false);
            lnData.setVisibility(View.VISIBLE);
            lnNoData.setVisibility(View.GONE);
            items.clear();
            studentList.clear();
            studentList.addAll(studentEvaluateList);
            // The adapter is notified even for an empty result, so the rows shown before are
            // removed.
            if (studentList.size() > 0) {
                for (StudentEvaluate studentEvaluate : studentList) {
                    if (MISACommon.removeVietnameseSign(studentEvaluate.getStudentName().toUpperCase()).contains(MISACommon.removeVietnameseSign(etSearch.getText().toString().toUpperCase()))) {
                        items.add(studentEvaluate);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void hideLoading() {
        // Tolerates a dialog that was never created or is already closed. It acts only on the
        // dialog last assigned by createLoadingDialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        try {
            setRefreshing(false);
            hideLoading();
            lnData.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
            MISACommon.showToastError(getActivity(), getString(R.string.server_update));
            MISACommon.showToastError(getActivity(), message);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onPushSucceeded() {
        MISACommon.showToastSuccessful(getActivity(), getString(R.string.sent_result_parent_success));
    }

    @Override
    public void onPushFailed() {
        MISACommon.showToastError(getActivity(), getString(R.string.sent_result_parent_fail));
    }

    @Override
    public void loadData() {
        try {
            if (MISACommon.checkNetwork(getContext())) {
                if (getUserVisibleHint()) {
                    if (!swipeRefresh.isRefreshing()) {
                        createLoadingDialog();
                    }
                    tvNoStudent.setVisibility(View.GONE);
                    rvData.setVisibility(View.VISIBLE);
                    lnEvaluate.setVisibility(View.VISIBLE);
                    lnNoEvaluate.setVisibility(View.GONE);
                    loadApplyCircularsType();
                    loadStudentEvaluate();
                    dataLoaded = true;
                }
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.connect_to_load_new_data));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showSystemError() {
        try {
            setRefreshing(false);
            hideLoading();
            lnData.setVisibility(View.GONE);
            lnNoData.setVisibility(View.VISIBLE);
            MISACommon.showToastError(getActivity(), getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    public void createLoadingDialog() {
        // Replaces the reference each time it is called, so hideLoading can dismiss only the most
        // recent dialog.
        loadingDialog = new LoadingDialog(getContext());
    }

    public void stopLoading() {
        hideLoading();
    }

    public void setRefreshing(boolean value) {
        swipeRefresh.setRefreshing(value);
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (!isLoading) {
            hideLoading();
        }
    }

    @Override
    public void showEmptyCirculars() {
        hideLoading();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public final void loadStudentEvaluate() {
        // Reads a fresh account here rather than using teacherAccount, and sends nothing when
        // there is no account. The class is the account's homeroom class ID when it is non-null.
        // Otherwise it is the first teaching assignment flagged as homeroom, and if no assignment
        // is flagged the class ID is left unset.
        TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
        if (teacherLinkAccount != null) {
            ListStudentEvaluateParam listStudentEvaluateParam = new ListStudentEvaluateParam();
            if (teacherLinkAccount.getHomeRoomClassID() != null) {
                listStudentEvaluateParam.setClassID(teacherLinkAccount.getHomeRoomClassID());
            } else {
                List<ClassTeaching> listClassTeaching = teacherLinkAccount.getListClassTeachingAssignment();
                if (listClassTeaching != null && listClassTeaching.size() > 0) {
                    for (ClassTeaching classTeaching : listClassTeaching) {
                        if (classTeaching.isHomeRoomTeacher()) {
                            listStudentEvaluateParam.setClassID(classTeaching.getClassID());
                            break;
                        }
                    }
                }
            }
            listStudentEvaluateParam.setSchoolYear(teacherLinkAccount.getSchoolYear());
            listStudentEvaluateParam.setSemester(semester);
            this.presenter.loadStudentEvaluates(listStudentEvaluateParam);
        }
    }

    @Override
    public void onStudentClick(StudentEvaluate studentEvaluate) {
        try {
            if (studentList.size() > 0) {
                List<StudentEvaluate> listStudentEvaluate = new ArrayList<>();
                for (StudentEvaluate student : studentList) {
                    if (!student.isExempt() && (student.getRequestType() == CommonEnum.TypeEvaluationStudent.TransferTo.getValue()
                            || student.getRequestType() == CommonEnum.TypeEvaluationStudent.BackToSchool.getValue()
                            || student.getRequestType() == CommonEnum.TypeEvaluationStudent.GoSchool.getValue()
                            || student.getClassStudentStatus() != 0)) {
                        listStudentEvaluate.add(student);
                    }
                }
                Intent intent = new Intent(getContext(), StudentSubjectActivity.class);
                int location = 0;
                for (int i = 0; i < listStudentEvaluate.size(); i++) {
                    if (!MISACommon.isNullOrEmpty(listStudentEvaluate.get(i).getStudentID()) && !MISACommon.isNullOrEmpty(studentEvaluate.getStudentID())) {
                        if (listStudentEvaluate.get(i).getStudentID().equals(studentEvaluate.getStudentID())) {
                            location = i;
                            break;
                        }
                    }
                }
                // TypeToken captures the generic list type so Gson serializes the list as
                // ArrayList<StudentEvaluate>.
                Type type = new TypeToken<ArrayList<StudentEvaluate>>() {
                }.getType();
                intent.putExtra("ListPrideVel", GsonHelper.getGson().toJson(listStudentEvaluate, type));
                intent.putExtra("PositionPrideVel", location);
                intent.putExtra("Semester", semester);
                if (!MISACommon.isNullOrEmpty(circularsType)) {
                    intent.putExtra("KEY_TYPE_CIRCULARS", circularsType);
                }
                getContext().startActivity(intent);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public final void loadApplyCircularsType() {
        // The class is the homeroom class ID when it is neither null nor 0, and otherwise
        // MISACommon.getClassIDForTeacher(). The school year also comes from teacherAccount, so
        // setupListeners must have set it before this runs.
        GetApplyCircularsTypeParam param = new GetApplyCircularsTypeParam();
        if (teacherAccount != null) {
            if (teacherAccount.getHomeRoomClassID() != null && teacherAccount.getHomeRoomClassID() != 0) {
                param.setClassID(teacherAccount.getHomeRoomClassID());
            } else {
                param.setClassID(MISACommon.getClassIDForTeacher());
            }
        }
        param.setGradeID(-1);
        param.setSchoolYear(teacherAccount.getSchoolYear());
        presenter.loadApplyCircularsTypes(param);
    }

    @Override
    public void showCircularsTypes(String circularType) {
        try {
            hideLoading();
            this.circularsType = circularType;
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound only after the base class has inflated the layout, and they are unbound
        // in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views are unbound, so an UpdateStudent event cannot arrive and
        // use views that are already cleared.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Subscribe
    public void onEvent(UpdateStudent updateStudent) {
        if (semester == updateStudent.getSemester()) {
            loadApplyCircularsType();
            loadStudentEvaluate();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!dataLoaded && isResumed()) {
                if (MISACommon.checkNetwork(getContext())) {
                    createLoadingDialog();
                    lnEvaluate.setVisibility(View.VISIBLE);
                    lnNoEvaluate.setVisibility(View.GONE);
                    loadApplyCircularsType();
                    loadStudentEvaluate();
                    dataLoaded = true;
                } else {
                    MISACommon.showToastError(getActivity(), getString(R.string.connect_to_load_new_data));
                }
            }
        }
    }
}

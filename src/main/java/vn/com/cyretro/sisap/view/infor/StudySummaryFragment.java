/*
 * Shows a student's semester study summary as a list of attendance, awards and semester result
 * blocks, with a button that opens the study statistics screen. setupEvents fills the list with
 * shimmer placeholders. setupListeners either asks the presenter for the applicable circulars type
 * or, for unlicensed users, warns and loads sample data, and loadData requests the real semester
 * result when the user is licensed and online. The presenter answers through showSemesterStudy,
 * which replaces the list contents, and showApplyCircularsData, which stores the returned string.
 * The cached license flag picks between the real and sample paths.
 */
package vn.com.cyretro.sisap.view.infor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseListFragment2;

import study.mvp.SemesterStudyPresenter;
import study.mvp.SemesterStudyView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.MultiTypeAdapter;

import app.shimmer.ShimmerNewsAdapter;

import awardanddiscipline.AwardAndDisciplineAdapter;

import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.enties.inforstudent.Student;
import vn.com.cyretro.sisap.enties.study.ItemAwardAndDiscipline;
import vn.com.cyretro.sisap.enties.study.ItemSemester;
import vn.com.cyretro.sisap.enties.study.ItemSemesterAttendace;
import vn.com.cyretro.sisap.enties.study.SemesterStudyResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetApplyCircularsTypeParam;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.infor.itembinder.ItemSemesterAttendaceBinder;
import vn.com.cyretro.sisap.view.infor.itembinder.ItemSemesterBinder;
import vn.com.cyretro.sisap.view.parent.common.studygeneral.graphic.StudyStatisticActivity;
import vn.com.cyretro.sisapteacher.R;

public class StudySummaryFragment extends BaseListFragment2<SemesterStudyPresenter> implements SemesterStudyView {
    @Bind(R.id.btnStudyStatic)
    public TextView btnStudyStatic;

    /**
     * Last circulars-type string returned by the presenter, also copied to the cache under
     * KEY_CHECK_TT22.
     */
    public String checkTt22Key;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_summary;
    }

    /**
     * Starts the statistics activity with no extras; the clicked view is not read.
     */
    private void openStudyStatistic(View view){
        Intent intent = new Intent(getContext(), StudyStatisticActivity.class);
        startActivity(intent);
    }

    @Keep
    public static StudySummaryFragment newInstance() {

        Bundle args = new Bundle();
        StudySummaryFragment fragment = new StudySummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void initViews(View view) {
        // Binding must come before the listener is set, because btnStudyStatic is null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);
        btnStudyStatic.setOnClickListener(view1 -> openStudyStatistic(view1));

    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // MultiTypeAdapter can only show item classes that have a registered binder. Placeholders
        // are registered even without a context, while the three data binders need one and are
        // skipped when getContext returns null.
        if (adapter != null) {
            adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
            if (getContext() != null) {
                adapter.register(ItemSemester.class, new ItemSemesterBinder(getContext()));
                adapter.register(ItemSemesterAttendace.class, new ItemSemesterAttendaceBinder(getContext()));
                adapter.register(ItemAwardAndDiscipline.class, new AwardAndDisciplineAdapter(getContext()));
            }
        }
    }



    @Override
    public void showNoData() {

    }

    @Override
    public void showSemesterStudy(SemesterStudyResult semesterStudyResult) {
        try {
            // Clearing first removes the shimmer placeholders and any earlier result before the
            // new blocks are added.
            items.clear();
            if (semesterStudyResult != null) {
                // The attendance block is shown only when it has at least one detail row, and
                // awards only when the result has an awards part (the sample data has none) with a
                // non-empty list; the semester item is always added, after them.
                if (semesterStudyResult.getItemSemesterAttendace().getAttendaceDetailList().size() > 0)
                    items.add(semesterStudyResult.getItemSemesterAttendace());
                if (semesterStudyResult.getItemAwardAndDiscipline() != null && semesterStudyResult.getItemAwardAndDiscipline().getSchoolAwardAndDiscipline() != null && semesterStudyResult.getItemAwardAndDiscipline().getSchoolAwardAndDiscipline().size() > 0)
                    items.add(semesterStudyResult.getItemAwardAndDiscipline());
                items.add(semesterStudyResult.getItemSemester());

                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public SemesterStudyPresenter createPresenter() {
        return new SemesterStudyPresenter(this, getContext());

    }

    /**
     * Builds the circulars-type request from the cached student when one exists, and otherwise
     * from the common class id and the cached SCHOOL_YEAR string. gradeID is always set to -1.
     */
    public final void loadApplyCircularsType() {
        GetApplyCircularsTypeParam param = new GetApplyCircularsTypeParam();
        Student student = MISACommon.getStudentInfor();
        if (student != null) {
            // parseInt throws NumberFormatException for a non-numeric class id; when called from
            // setupListeners, its catch reports it and no request is sent.
            param.setClassID(Integer.parseInt(student.getClassID()));
            param.setSchoolYear(student.getSchoolYear());
        } else {
            param.setClassID(MISACommon.getClassID());
            // A missing or non-numeric SCHOOL_YEAR value makes parseInt throw in the same way.
            param.setSchoolYear(Integer.parseInt(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
        }
        param.setGradeID(-1);
        presenter.loadApplyCircularsType(param);
    }


    @Override
    public void loadData() {
        try {
            // Licensed users fetch the real result only when a network is available; offline,
            // nothing is requested and the indicator is left unchanged. Unlicensed users get
            // sample data from setupListeners, so here only the indicator is stopped.
            if (MISACache.getInstance().getBooleanValue("LISENCE_USER")) {
                if (MISACommon.checkNetwork(getContext())) {
                    if (presenter != null) {
                        presenter.loadSemesterStudy();
                    }
                }
            } else {
                setLoading(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void setLoading(boolean isRefresh) {
        try {
            // The null check skips the indicator when the base class has not provided one.
            if (swipeRefresh != null)
                swipeRefresh.setRefreshing(isRefresh);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {

        return new LinearLayoutManager(getContext());
    }

    @Override
    public void showApplyCircularsData(String data) {
        try {
            checkTt22Key = data;
            MISACache.getInstance().putStringValue("KEY_CHECK_TT22", checkTt22Key);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MISACache.getInstance().clearValue("KEY_RESPONSE_SUBJECT_STUDY");
    }

    @Override
    public void setupListeners() {
        try {
            if (MISACache.getInstance().getBooleanValue("LISENCE_USER")) {
                if (presenter != null) {
                    loadApplyCircularsType();
                }
            } else {
                // Unlicensed users get a warning toast and the presenter's sample study data
                // instead of the circulars request.
                MISACommon.showToastWarning(getActivity(), getString(R.string.this_is_data_fake));
                if (presenter != null) {
                    presenter.loadFakeStudyData();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    public void setupEvents() {
        try {
            // Fill the visible screen height with shimmer placeholders while loading
            int space = MISACommon.convertDpToPixel(150);
            int width = getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width);
            int height = MISACommon.getScreenHeight(getActivity());
            // The integer division runs before Math.round. For example, a 1920 px screen, 450 px
            // space and 300 px width give 1470 / 300 = 4, plus 1, so 5 placeholders.
            int count = Math.round((height - space) / width) + 1;
            for (int i = 0; i < count; i++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}

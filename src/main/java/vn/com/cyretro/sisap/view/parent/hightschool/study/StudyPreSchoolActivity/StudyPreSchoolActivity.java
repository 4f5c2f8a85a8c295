/*
 * Shows one subject's teachers and its score or comment detail for the logged-in student, and lets
 * the user step to the previous or next subject. The cached SCHOOL_LEVEL decides, in three places
 * that must agree, which row types the adapter can draw and which presenter calls load the data.
 * Primary school uses comment groups, and every other level uses score-detail rows. setupEvents
 * reads the subject from the intent and loads the stored detail. loadData fetches the subject
 * summary and fresh detail from the network, or fake data when the license flag is off. The view
 * callbacks refill the shared items list, and showSummaryLearning fills the subject list that the
 * back and next buttons move through.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.study.StudyPreSchoolActivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseListActivity;
import app.shimmer.ShimmerNewsAdapter;
import app.study.adapter.GroupCommentAdapter;
import app.study.adapter.SubjectPointAdapter;
import app.study.adapter.TeacherInfoAdapter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

import shimmer.ShimmerPlaceholder;

import studydetail.StudyDetailPresenter;
import studydetail.StudyDetailView;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.chat.Member;
import vn.com.cyretro.sisap.enties.notification.UpdateNotifyTaskbarIsRead;
import vn.com.cyretro.sisap.enties.param.THSubjectScoreDetailParameter;
import vn.com.cyretro.sisap.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.sisap.enties.reponse.SemesterStudyReponse;
import vn.com.cyretro.sisap.enties.study.ItemSubjectPointDetail;
import vn.com.cyretro.sisap.enties.study.SubjectDetail;
import vn.com.cyretro.sisap.enties.study.SubjectStudy;
import vn.com.cyretro.sisap.enties.study.TeacherInfor;
import vn.com.cyretro.sisap.enties.studyprimary.GroupCommentBySemester;
import vn.com.cyretro.sisap.enties.studyprimary.SubjectDetailTH;
import vn.com.cyretro.sisap.utils.CommonEnum.SchoolLevel;
import vn.com.cyretro.sisap.utils.CommonEnum.SemesterTimeTypeEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.MISAConstant;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class StudyPreSchoolActivity extends BaseListActivity<StudyDetailPresenter> implements StudyDetailView,TeacherInfoAdapter.OnTeacherClickListener {
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;

    @Bind(R.id.lnNext)
    public LinearLayout lnNext;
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
    @Bind(R.id.tvSubjectNameBack)
    public AppCompatTextView tvSubjectNameBack;
    @Bind(R.id.lnSubjectNameBack)
    public LinearLayout lnSubjectNameBack;
    @Bind(R.id.tvSubjectNameNext)
    public AppCompatTextView tvSubjectNameNext;
    @Bind(R.id.rlButton)
    public LinearLayout rlButton;
    /**
     * Holds the subjects from the summary response. It stays empty until showSummaryLearning runs,
     * so navigation has nothing to step through before that.
     */
    public List<SubjectStudy> subjectList = new ArrayList<>();
    /**
     * Position of subjectId inside subjectList. It is set when showSummaryLearning matches the id,
     * and the click handlers keep it between 0 and size - 1.
     */
    public int currentSubjectIndex;
    /**
     * Subject currently shown. It starts from the intent extra, or -1 when that extra is absent,
     * and navigation replaces it with another subject's id.
     */
    public int subjectId;
    public String subjectName;
    public SemesterStudyReponse semesterStudyResponse;

    @Override
    public void initListeners() {
        try {
            // Fills the list with enough shimmer placeholders to cover the screen while loading.
            // The count is the screen height less 150dp, divided by the shimmer_news_width
            // dimension, plus one spare row. For example, a 1950px screen with 150dp at 450px and
            // a 300px dimension gives 1500 / 300 = 5, and then 6 placeholders.
            int h = MISACommon.getScreenHeight(this);
            int number = Math.round((h - MISACommon.convertDpToPixel(150)) / getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width));
            number = number + 1;
            for (int j = 0; j < number; j++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // Shimmer and teacher rows are always registered. The data row type is registered only
        // when a school level is cached, and it must match the type the show callbacks add for
        // that level, or those items have no binder.
        if (adapter != null) {
            try {
                adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
                adapter.register(TeacherInfor.class, new TeacherInfoAdapter(this, this));
                if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"))) {
                    int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
                    // The pre-school levels and every level other than primary share the
                    // score-detail row. Only primary school shows comments grouped by semester.
                    if (schoolLevel == SchoolLevel.PreSchool.getValue() || schoolLevel == SchoolLevel.NurserySchool.getValue() || schoolLevel == SchoolLevel.Kindergarten.getValue()) {
                        adapter.register(ItemSubjectPointDetail.class, new SubjectPointAdapter(this));
                    } else if (schoolLevel == SchoolLevel.PrimarySchool.getValue()) {
                        adapter.register(GroupCommentBySemester.class, new GroupCommentAdapter(this));
                    } else {
                        adapter.register(ItemSubjectPointDetail.class, new SubjectPointAdapter(this));
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    @Override
    public void setupEvents() {
        try {
            if (getIntent() != null && getIntent().getExtras() != null) {
                // The subject id is read under the key SUBJECT_DI and falls back to -1 when that
                // extra is missing.
                subjectId = getIntent().getIntExtra("SUBJECT_DI", -1);
                subjectName = getIntent().getStringExtra("SUBJECT_NAME");
                toolbar.setTitle(subjectName);
                // When the intent carries a push notification payload, an
                // UpdateNotifyTaskbarIsRead event with that notification's id is posted on the
                // default EventBus.
                FirebaseNotifyRecive notificationFirebaseParam = (FirebaseNotifyRecive) getIntent().getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
                if (notificationFirebaseParam != null) {
                    EventBus.getDefault().post(new UpdateNotifyTaskbarIsRead(notificationFirebaseParam.getNotifyID()));
                }
                // Reads the stored detail from the database. loadSubjectScoreDetail, by contrast,
                // fetches the detail from the server.
                loadSubjectPointDetail();
            }
            // Click listeners are attached even when the intent has no extras.
            setupClickListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public final void setupClickListeners() {
        lnSubjectNameBack.setOnClickListener(this:: onBackSubjectClick);
        lnNext.setOnClickListener(this::onNextSubjectClick);
    }
    private void onBackSubjectClick(View view) {
        MISACommon.disableView(view);
        // The index only moves back when it is above 0. The labels are still refreshed and the
        // subject is still reloaded from the server even when the index did not change.
        if (currentSubjectIndex > 0) {
            currentSubjectIndex--;
            subjectId = subjectList.get(currentSubjectIndex).getSubjectID();
            subjectName = subjectList.get(currentSubjectIndex).getSubjectName();
            toolbar.setTitle(subjectName);
        }
        updateSubjectNavigation();
        loadSubjectScoreDetail();
    }
    private void onNextSubjectClick(View view) {
        // The index stops at the last subject. With 3 subjects it can go from 0 to 1 to 2, and a
        // further tap keeps 2 but still reloads subject 2.
        if (currentSubjectIndex < subjectList.size() - 1) {
            currentSubjectIndex++;
            subjectId = subjectList.get(currentSubjectIndex).getSubjectID();
            subjectName = subjectList.get(currentSubjectIndex).getSubjectName();
            toolbar.setTitle(subjectName);
        }
        updateSubjectNavigation();
        loadSubjectScoreDetail();
    }
    /**
     * implement mvp
     */
    @Override
    public StudyDetailPresenter createPresenter() {
        return new StudyDetailPresenter(this, this);
    }
    /**
     * get point detail of subject current
     */
    public final void loadSubjectPointDetail() {
        // Nothing loads while the presenter is missing or no school level is cached. The loader is
        // chosen by school level in the same way setupAdapter chooses row types.
        if (presenter != null && !MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"))) {
            int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
            if (schoolLevel == SchoolLevel.PreSchool.getValue() || schoolLevel == SchoolLevel.NurserySchool.getValue() || schoolLevel == SchoolLevel.Kindergarten.getValue()) {
                presenter.loadSubjectDetailFromDB(subjectId);
            } else if (schoolLevel == SchoolLevel.PrimarySchool.getValue()) {

                presenter.loadTHSubjectDetailFromDB(subjectId);
            } else {
                presenter.loadSubjectDetailFromDB(subjectId);
            }
        }
    }
    /**
     * lay sổ điểm của subject hiện tại
     */
    public final void loadSubjectScoreDetail() {
        if (presenter != null && !MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"))) {
            int schoolLevel = MISACommon.getSchoolLevel(MISACache.getInstance().getStringValue("SCHOOL_LEVEL"));
            if (schoolLevel == SchoolLevel.PreSchool.getValue() || schoolLevel == SchoolLevel.NurserySchool.getValue() || schoolLevel == SchoolLevel.Kindergarten.getValue()) {
                presenter.fetchSubjectDetail(subjectId);
            } else if (schoolLevel == SchoolLevel.PrimarySchool.getValue()) {
                // Primary school needs a parameter object rather than just the id. It holds the
                // subject, the cached logged-in user id as the student, and the class id.
                THSubjectScoreDetailParameter param = new THSubjectScoreDetailParameter();
                param.setSubjectId(subjectId);
                param.setStudentId(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
                param.setClassId(MISACommon.getClassID());
                presenter.fetchTHSubjectScoreDetail(param);
            } else {
                presenter.fetchSubjectDetail(subjectId);
            }
        }
    }
    /**
     * update navigation
     */
    public final void updateSubjectNavigation() {
        // Neighbour labels come from the entries on either side of currentSubjectIndex, and each
        // side is hidden when it has no neighbour. With 3 subjects at index 0, back is hidden and
        // next shows entry 1. At index 2, next is hidden. An empty list hides both, since 0 is not
        // below -1.
        if (currentSubjectIndex > 0) {
            tvSubjectNameBack.setText(subjectList.get(currentSubjectIndex - 1).getName());
            lnSubjectNameBack.setVisibility(View.VISIBLE);
        }else {
            lnSubjectNameBack.setVisibility(View.GONE);
        }
        if (currentSubjectIndex < subjectList.size() - 1) {
            tvSubjectNameNext.setText(subjectList.get(currentSubjectIndex + 1).getName());
            lnNext.setVisibility(View.VISIBLE);
        }else {
            lnNext.setVisibility(View.GONE);
        }
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void loadData() {
        try {
            // Without the license flag, a warning is shown and fake detail is loaded. With the
            // flag, real data loads only when the network is available. Otherwise only an error
            // toast is shown and the current rows stay.
            if (MISACache.getInstance().getBooleanValue("LISENCE_USER")) {
                if (MISACommon.checkNetwork(this)) {
                    presenter.fetchSummaryLearning();
                    loadSubjectScoreDetail();
                } else {
                    MISACommon.showToastError(this, getString(R.string.connect_to_load_new_data));
                }
            } else {
                MISACommon.showToastWarning(this, getString(R.string.this_is_data_fake));
                if (presenter != null) {
                    presenter.loadFakeSubjectDetail();
                }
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
    public void showException() {
        // Each error callback calls setLoading(false) before showing its message.
        setLoading(false);
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void onScoreDetailSaved() {
        setLoading(false);
        showEmptyState(R.drawable.ic_no_diligence, getString(R.string.no_data));
    }

    @Override
    public void showError(String message) {
        setLoading(false);
        MISACommon.showToastError(this, message);
    }

    @Override
    public void showLoadError() {
        // Clears the data and notifies the adapter so the visible rows match the list.
        items.clear();
        adapter.notifyDataSetChanged();


        setLoading(false);
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void showNoData() {
        setLoading(false);
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void showTHSubjectDetail(SubjectDetailTH subjectDetail) {
        try {
            setLoading(false);
            // A null result leaves the previous rows in place and only refreshes the adapter.
            if (subjectDetail != null) {
                // showEmptyState runs on every non-null result; it shows the empty state only when
                // no rows were added and hides it otherwise.
                items.clear();
                List<TeacherInfor> listTeachers;
                Realm realm = Realm.getDefaultInstance();
                try {
                    // copyFromRealm returns detached copies, so the teacher objects stay readable
                    // and can be changed after the Realm instance is closed in the finally block.
                    listTeachers = realm.copyFromRealm(subjectDetail.getTeacher());
                } finally {
                    realm.close();
                }
                for (int i = 0; i < listTeachers.size(); i++) {
                    TeacherInfor item = listTeachers.get(i);
                    // Each teacher row carries the teacher_conversation text, formatted with the
                    // current subject name.
                    item.setSubjectName(String.format(getString(R.string.teacher_conversation), subjectName));
                    items.add(item);
                }

                // All the semester comments become one GroupCommentBySemester row. It is added
                // after the teachers, and only when at least one comment exists.
                if (subjectDetail.getLearning().size() > 0) {
                    items.add(new GroupCommentBySemester(subjectDetail.getLearning()));
                }
                showEmptyState(R.drawable.ic_no_diligence, getString(R.string.no_data));
            }
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            MISACommon.handleException(e, " StudyPreActivity showDataTHToView");
        }
    }

    @Override
    public void showSubjectDetail(SubjectDetail subjectDetail) {
        try {
            setLoading(false);
            // Unlike the primary path, the rows are cleared even for a null result, which leaves
            // an empty list.
            items.clear();
            if (subjectDetail != null) {
                List<TeacherInfor> listTeachers;
                Realm realm = Realm.getDefaultInstance();
                try {
                    listTeachers = realm.copyFromRealm(subjectDetail.getTeacherInfor());
                } finally {
                    realm.close();
                }
                for (int i = 0; i < listTeachers.size(); i++) {
                    TeacherInfor item = listTeachers.get(i);
                    item.setSubjectName(String.format(getString(R.string.teacher_conversation), subjectName));
                    items.add(item);
                }
                for (ItemSubjectPointDetail subjectPointDetail : subjectDetail.getItemSubjectPointDetail()) {
                    // Whole-year entries are skipped, so only per-semester score rows are listed.
                    if (subjectPointDetail.getSemester() != SemesterTimeTypeEnum.ALL_YEAR.getValue()) {
                        items.add(subjectPointDetail);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onTeacherClick(Member item) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_pre_school;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            FirebaseNotifyRecive notificationFirebaseParam = (FirebaseNotifyRecive) intent.getExtras().getSerializable(MISAConstant.NOTIFICATION_FIREBASE_RECIVE);
            if (notificationFirebaseParam != null) {
                EventBus.getDefault().post(new UpdateNotifyTaskbarIsRead(notificationFirebaseParam.getNotifyID()));
            }
        }
        // The new intent's extras are checked only for a notification. The reload uses the
        // subjectId already held.
        loadData();
    }
    /**
     * lấy kết quả tổng kết môn học
     */
    @Override
    public void showSummaryLearning(String additionSubject) {
        try {
            // Parses the summary JSON. A null learning list keeps the previous subjectList.
            semesterStudyResponse = GsonHelper.getGson().fromJson(additionSubject, SemesterStudyReponse.class);
            if (semesterStudyResponse.getLearning() != null) {
                this.subjectList = semesterStudyResponse.getLearning();
            }


            if (subjectList != null && subjectList.size() > 0) {
                // The loop has no break, so if subjectId appears more than once, the last match
                // wins. For example, subject 7 at position 2 sets the index to 2. With no match,
                // currentSubjectIndex keeps its old value.
                for (int i = 0; i < subjectList.size(); i++) {
                    if (subjectId == subjectList.get(i).getSubjectID()) {
                        currentSubjectIndex = i;
                    }
                }
            }
            // This runs even when no subjects were found, so an empty list hides both neighbour
            // buttons.
            updateSubjectNavigation();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}

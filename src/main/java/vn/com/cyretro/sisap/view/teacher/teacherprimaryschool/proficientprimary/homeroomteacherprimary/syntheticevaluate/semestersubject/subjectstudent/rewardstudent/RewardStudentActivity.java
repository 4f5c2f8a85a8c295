/*
 * Lists the homeroom class's students for one semester with their reward evaluations, lets the
 * teacher filter them by name, and opens a reward detail screen for a tapped student. It overrides
 * BaseListActivity hooks: setupEvents reads the semester and circular type from the intent and
 * wires search; initViews registers with EventBus and binds views; initListeners fills the list
 * with shimmer placeholders; loadData asks the presenter for students, which arrive in
 * onStudentsLoaded. Two lists are shared. allStudents keeps every loaded student, while the
 * inherited items holds what the adapter draws: placeholders, all students, or a name-filtered
 * subset. StudentEvaluate events posted on EventBus update a matching student in place until
 * onDestroy unregisters.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.rewardstudent;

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

import app.base.BaseListActivity;
import widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.shimmer.ShimmerNewsAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import rewardstudent.RewardStudentPresenter;
import rewardstudent.RewardStudentView;

import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetListStudentSyntheticEvaluateTHParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.contenreward.ContentRewardActivity;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.subjectstudent.rewardstudent.itembinder.ItemRewardStudentEvaluateBinder;
import vn.com.cyretro.sisapteacher.R;

public class RewardStudentActivity extends BaseListActivity<RewardStudentPresenter> implements RewardStudentView, ItemRewardStudentEvaluateBinder.ItemRewardClickListener {
    @Bind(R.id.heightStatusBar)
    public View heightStatusBar;
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    @Bind(R.id.llToolBar)
    public LinearLayout llToolBar;
    @Bind(R.id.etSearch)
    public EditText etSearch;
    @Bind(R.id.ivClearText)
    public ImageView ivClearText;
    @Bind(R.id.lnSearch)
    public LinearLayout lnSearch;
    @Bind(R.id.ivSearch)
    public ImageView ivSearch;
    @Bind(R.id.tvCancelSearch)
    public TextView tvCancelSearch;
    @Bind(R.id.lnTool)
    public RelativeLayout lnTool;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.ivNoData)
    public ImageView ivNoData;
    @Bind(R.id.tvNoData)
    public TextView tvNoData;
    @Bind(R.id.lnNoData)
    public LinearLayout lnNoData;


    /**
     * Becomes true only when the show animation ends and false when the hide animation ends.
     * showSearchBar checks it so an open bar is not slid in again.
     */
    public boolean isSearchOpen;
    /**
     * Created in loadData only when the network check passes, which is why hideLoading checks it
     * for null.
     */
    public LoadingDialog loadingDialog;
    /**
     * Read from the "Semester" extra, which is 0 when the key is absent. It is sent in the student
     * request and passed on to ContentRewardActivity.
     */
    public int semester;
    /**
     * Read from the "KEY_TYPE_CIRCULARS" extra and only passed on in onRewardClick.
     */
    public String circularType;
    /**
     * The full result of the last load. Search filters from it, and onEvent updates its objects.
     * items holds references to these same objects, so an update made here shows in the visible
     * row without copying.
     */
    public List<StudentEvaluate> allStudents = new ArrayList<>();

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_semester_reward_by_student;
    }

    @Override
    public RewardStudentPresenter createPresenter() {
        return new RewardStudentPresenter(this, this);
    }

    @Override
    public void initViews() {
        try {
            // Registration here is paired with unregister in onDestroy. Without the unregister,
            // the bus would keep delivering events to a destroyed activity.
            EventBus.getDefault().register(this);
            ButterKnife.bind(this);

            MISACommon.setFullStatusBar(this);
            setupToolbar();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initListeners() {
        try {
            // Fills the screen with placeholders. Example: an 1800 px screen with 150 dp equal to
            // 450 px and a 270 px item gives 1350 / 270 = 5 rows. The +1 adds a sixth placeholder
            // for a partly visible bottom row.
            int itemHeight = getResources().getDimensionPixelOffset(R.dimen.shimmer_news_width);
            int visibleItemCount = Math.round((MISACommon.getScreenHeight(this) - MISACommon.convertDpToPixel(150)) / itemHeight) + 1;
            for (int i = 0; i < visibleItemCount; i++) {
                items.add(new ShimmerPlaceholder());
            }
            // These placeholders stay in items until onStudentsLoaded clears the list, or until
            // search text rebuilds it.
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SemesterSubjectFragment initShimmer");
        }
    }

    @Override
    public void setupAdapter(final MultiTypeAdapter adt) {
        // MultiTypeAdapter chooses a binder by each item's class, so one items list can hold both
        // placeholders and StudentEvaluate rows.
        adt.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
        adt.register(StudentEvaluate.class, new ItemRewardStudentEvaluateBinder(this, this));
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public final void setupSearchListeners() {
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchBar();
            }
        });

        tvCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSearchBar();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Any non-empty query rebuilds items from allStudents. This also removes
                    // placeholders that are still shown.
                    if (!MISACommon.isNullOrEmpty(etSearch.getText().toString())) {
                        ivClearText.setVisibility(View.VISIBLE);
                        //list dữ liệu gắn vào từ đầu
                        items.clear();
                        // With no loaded students the visible list is simply left empty.
                        if (allStudents.size() > 0) {
                            //Lặp qua list toàn bộ dữ liệu nếu chứa dữ liệu tìm kiếm thì lấy ra
                            for (StudentEvaluate studentEvaluate : allStudents) {
                                // Substring match. Both the name and the query pass through the
                                // same uppercase and removeVietnameseSign steps, so any difference
                                // those steps remove does not affect the match. Example: a query
                                // of two letters found anywhere inside a name keeps that student.
                                if (MISACommon.removeVietnameseSign(studentEvaluate.getStudentName().toUpperCase()).contains(MISACommon.removeVietnameseSign(etSearch.getText().toString().toUpperCase()))) {
                                    items.add(studentEvaluate);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty query restores the whole allStudents list and hides the clear
                        // button. If no students have loaded yet, the list ends up empty.
                        items.clear();
                        items.addAll(allStudents);
                        adapter.notifyDataSetChanged();
                        ivClearText.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            }
        });

        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged with an empty query, which restores the
                // full list. This handler does not need to touch items itself.
                etSearch.getText().clear();
            }
        });

    }

    /**
     * Hiện trường mhajap tìm kiếm
     */
    public final void showSearchBar() {
        try {
            if (!isSearchOpen) {
                // Slides lnSearch from an offset equal to its own width back to 0 over 500 ms.
                // setFillAfter keeps it at the end position. isSearchOpen is set only in
                // onAnimationEnd, so the guard takes effect once the slide has finished.
                TranslateAnimation animate = new TranslateAnimation(lnSearch.getWidth(), 0, 0, 0);
                animate.setDuration(500);
                animate.setFillAfter(true);
                animate.setAnimationListener(new Animation.AnimationListener() {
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
                        MISACommon.showKeyBoard(etSearch, RewardStudentActivity.this);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                lnSearch.startAnimation(animate);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentActivity startAnimationSearch");
        }
    }

    /**
     * Ẩn trường mhajap tìm kiếm
     */
    public final void hideSearchBar() {
        try {
            // Reverses the show slide, moving lnSearch from 0 out to its own width. Unlike
            // showSearchBar, this method checks no flag before starting.
            TranslateAnimation animate = new TranslateAnimation(0, lnSearch.getWidth(), 0, 0);
            animate.setDuration(500);
            animate.setFillAfter(true);
            animate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    MISACommon.hideKeyBoard(etSearch, RewardStudentActivity.this);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        isSearchOpen = false;
                        // Clearing the text here fires the text watcher, which puts every student
                        // back into items once the bar closes.
                        etSearch.getText().clear();
                        etSearch.setVisibility(View.GONE);
                        ivClearText.setVisibility(View.GONE);
                        tvCancelSearch.setVisibility(View.GONE);
                        ivSearch.setVisibility(View.VISIBLE);

                        MISACommon.hideKeyBoard(etSearch, RewardStudentActivity.this);
                    } catch (Exception e) {
                        MISACommon.handleException(e, " StudentPrimaryCommentActivity onAnimationEnd");
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            lnSearch.startAnimation(animate);
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentActivity endAnimationSearch");
        }
    }

    /**
     * Receives updated evaluations by StudentID. It copies the recomment, reward and comment flag
     * into the stored object and stops at the first match. If no loaded student has that ID,
     * nothing changes.
     */
    @Subscribe
    public void onEvent(StudentEvaluate studentEvaluate) {
        try {
            // Linear scan. Each event costs one pass over the loaded students until the match is
            // found.
            for (int i = 0; i < allStudents.size(); i++) {
                if (allStudents.get(i).getStudentID().equals(studentEvaluate.getStudentID())) {
                    allStudents.get(i).setRecomment(studentEvaluate.getRecomment());
                    allStudents.get(i).setReward(studentEvaluate.getReward());
                    allStudents.get(i).setComment(studentEvaluate.isComment());

                    // Notifies the student's displayed row, if it is currently shown.
                    int position = items.indexOf(allStudents.get(i));
                    // A student filtered out of the current search has no position. Its data is
                    // still updated and will show when the filter is cleared.
                    if (position >= 0) {
                        adapter.notifyItemChanged(position);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ListInfoStudentActivity onEvent");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void loadData() {
        try {
            // Without a network, only an error toast is shown and items keep whatever they already
            // hold, for example the shimmer placeholders.
            if (MISACommon.checkNetwork(this)){
                initLoadingDialog();
                loadStudents();
            }else {
                MISACommon.showToastError(this,getString(R.string.connect_to_load_new_data));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void initLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
    }

    public final void loadStudents() {
        try {
            // If there is no linked teacher account, no request is sent, so onStudentsLoaded never
            // runs and the placeholders remain.
            TeacherLinkAccount mTeacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            if (mTeacherLinkAccount != null) {
                GetListStudentSyntheticEvaluateTHParam listStudentSyntheticEvaluateParam =
                        new GetListStudentSyntheticEvaluateTHParam();
                List<ClassTeaching> classTeachings = mTeacherLinkAccount.getListClassTeachingAssignment();
                // Uses the class of the first assignment marked as homeroom. If none is marked,
                // the class id is left unset on the parameter.
                if (classTeachings != null && classTeachings.size() > 0) {
                    for (ClassTeaching classTeaching : classTeachings) {
                        if (classTeaching.isHomeRoomTeacher()) {
                            listStudentSyntheticEvaluateParam.setClassID(classTeaching.getClassID());
                            break;
                        }
                    }
                }
                listStudentSyntheticEvaluateParam.setSchoolYear(mTeacherLinkAccount.getSchoolYear());
                listStudentSyntheticEvaluateParam.setSemester(semester);
                listStudentSyntheticEvaluateParam.setTHAssessmentTypeDetailID(-1);
                listStudentSyntheticEvaluateParam.setSubjectID(-1);
                presenter.getListStudentEvaluate(listStudentSyntheticEvaluateParam);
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
                // Reads the same keys that onRewardClick writes, so semester and circularType
                // reach ContentRewardActivity unchanged.
                semester = getIntent().getExtras().getInt("Semester");
                circularType = getIntent().getExtras().getString("KEY_TYPE_CIRCULARS");
            }
            setupSearchListeners();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onLoadComplete() {
        // Only dismisses the dialog. The list contents are set in onStudentsLoaded.
        hideLoading();
    }

    /**
     * Cài đặt thanh toolbar
     */
    public final void setupToolbar() {
        this.toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
        this.toolbar.setTitleColor(this, R.color.white);
        this.toolbar.setBackground(0);
    }

    @Override
    public void onStudentsLoaded(List<StudentEvaluate> studentEvaluates) {
        try {
            hideLoading();
            items.clear();
            allStudents.clear();
            allStudents.addAll(studentEvaluates);
            items.addAll(allStudents);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onRewardClick(StudentEvaluate item) {
        try {
            Intent intent = new Intent(this, ContentRewardActivity.class);
            intent.putExtra("PrideVel", item);
            intent.putExtra("KEY_TYPE_CIRCULARS", circularType);
            intent.putExtra("Semester", semester);
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

}

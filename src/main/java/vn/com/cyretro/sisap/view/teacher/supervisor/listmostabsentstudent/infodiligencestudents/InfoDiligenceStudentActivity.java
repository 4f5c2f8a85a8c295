/*
 * Shows one student's absence detail for a period in a hideable bottom sheet: name, class, avatar,
 * the permission and not-permission counts, and the matching absence dates. initViews binds the
 * views, shows a non-cancelable progress dialog and installs the close handlers. setupEvents reads
 * the student, period, grade and class extras sent by the most-absent list, fills a
 * GetStudentDiligenceDetailParam and calls the presenter. The presenter replies through
 * showDiligenceDetail or one of the four error callbacks, and each of them dismisses the dialog.
 * onDestroy releases the bound views.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent.infodiligencestudents;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseListActivity;
import me.drakeet.multitype.MultiTypeAdapter;
import studentdiligence.StudentDiligenceDetailPresenter;
import studentdiligence.StudentDiligenceDetailPresenterImpl;
import studentdiligence.StudentDiligenceDetailView;
import widget.LoadingDialog;
import vn.com.cyretro.sisap.enties.supervisor.InfoListClass;
import vn.com.cyretro.sisap.enties.teacher.supervior.AbsenceDateList;
import vn.com.cyretro.sisap.enties.teacher.supervior.GetStudentDiligenceDetailParam;
import vn.com.cyretro.sisap.enties.teacher.supervior.GetStudentDiligenceDetailResponse;
import vn.com.cyretro.sisap.enties.teacher.supervior.OptionSelectDate;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.utils.ViewUtils;
import vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent.infodiligencestudents.itembinder.ItemDiligenceStudentBinder;
import vn.com.cyretro.sisapteacher.R;

public class InfoDiligenceStudentActivity extends BaseListActivity<StudentDiligenceDetailPresenter> implements StudentDiligenceDetailView {
    /**
     * Created from flBottomSheet in initViews before setupListeners reads it.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    // sent as grade or class id when none was passed
    public int defaultId = -1;

    private void closeActivity(View view) {
        finish();
        overridePendingTransition(0, 0);
    }

    @Bind(R.id.vBackground)
    public View vBackground;

    @Bind(R.id.ivAvatar)
    public ImageView ivAvatar;

    @Bind(R.id.tvName)
    public TextView tvName;

    @Bind(R.id.tvClass)
    public TextView tvClass;

    @Bind(R.id.llLink)
    public LinearLayout llLink;

    @Bind(R.id.rvData)
    public RecyclerView rvData;

    @Bind(R.id.flBottomSheet)
    public RelativeLayout flBottomSheet;

    @Bind(R.id.tvHasApply)
    public TextView tvHasApply;
    @Bind(R.id.tvNoApply)

    public TextView tvNoApply;

    /**
     * Shown in initViews and again in setupEvents; dismissed by whichever presenter callback
     * answers.
     */
    public LoadingDialog progressDialog;

    /**
     * Row selected on the list screen, read as a Parcelable. It supplies the name, class and
     * avatar, and the studentID for the request.
     */
    public InfoListClass studentInfo;

    /**
     * Compared with the same resource strings as on the list screen; null or an unmatched label
     * means the current week.
     */
    public String allSchool;

    /**
     * Read with getInt, so an absent key gives 0, which setupEvents replaces with defaultId.
     */
    public Integer classId;

    public Integer gradeId;

    public OptionSelectDate selectDate;

    @Override
    public void showDiligenceDetail(GetStudentDiligenceDetailResponse response) {
        try {
            progressDialog.dismiss();
            if (response != null) {
                // Cleared before refilling, so a second response replaces the rows instead of
                // adding to them.
                items.clear();
                if (response.getMelneDexDetail() != null) {
                    if (response.getMelneDexDetail().getPermission() != null) {
                        tvHasApply.setText(String.valueOf(response.getMelneDexDetail().getPermission()));
                    } else {
                        tvHasApply.setText("0");
                    }
                    if (response.getMelneDexDetail().getNotPermission() != null) {
                        tvNoApply.setText(String.valueOf(response.getMelneDexDetail().getNotPermission()));
                    } else tvNoApply.setText("0");
                } else {
                    tvHasApply.setText("0");
                    tvNoApply.setText("0");
                }
                if (response.getAbsenceDateList() != null && response.getAbsenceDateList().size() > 0) {
                    // only entries marked as allowed or not allowed are listed
                    List<AbsenceDateList> absenceDateLists = new ArrayList<>();
                    for (AbsenceDateList absenceDate: response.getAbsenceDateList()) {
                        if (absenceDate.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()
                                || absenceDate.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                            absenceDateLists.add(absenceDate);
                        }
                    }
                    // Only the filtered entries are added, so a response holding only other
                    // comment types leaves the list empty.
                    items.addAll(absenceDateLists);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
        progressDialog = new LoadingDialog(InfoDiligenceStudentActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.show();
        bottomSheetBehavior = BottomSheetBehavior.from(flBottomSheet);
        bottomSheetBehavior.setHideable(true);
        setupListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_diligence_student;
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // Rows are the AbsenceDateList entries that pass showDiligenceDetail's filter.
        adapter.register(AbsenceDateList.class, new ItemDiligenceStudentBinder(this));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public StudentDiligenceDetailPresenter createPresenter() {
        return new StudentDiligenceDetailPresenterImpl(this);
    }

    @Override
    public void setupEvents() {
        try {
            if (getIntent().getExtras() != null) {
                studentInfo = getIntent().getExtras().getParcelable("KEY_INFO_DILIGENCE_STUDENT");
                allSchool = getIntent().getExtras().getString("KEY_ALL_SCHOOL");
                selectDate = getIntent().getExtras().getParcelable("KEY_SELECT_DATE");
                classId = getIntent().getExtras().getInt("KEY_CLASS_ID_SUPERVISOR");
                gradeId = getIntent().getExtras().getInt("KEY_GRADE_ID_SUPERVISOR");
            }
            if (studentInfo != null && !MISACommon.isNullOrEmpty(studentInfo.getStudentName()))
                tvName.setText(studentInfo.getStudentName());
            if (studentInfo != null && !MISACommon.isNullOrEmpty(studentInfo.getClassName()))
                tvClass.setText(String.format(getString(R.string.class_student), studentInfo.getClassName()));
            if (studentInfo != null && !MISACommon.isNullOrEmpty(studentInfo.getStudentID())) {
                String url = MISACommon.getURLImageStudent(studentInfo.getStudentID());
                ViewUtils.setCircleImage(ivAvatar, url, R.drawable.ic_avatar_default);
            }
            progressDialog.show();
            GetStudentDiligenceDetailParam param = new GetStudentDiligenceDetailParam();
            // Example: a missing grade extra (0) and class 12 give GradID -1 and ClassID 12.
            if (gradeId != 0)
                param.setGradID(gradeId);
            else param.setGradID(defaultId);
            if (classId != 0)
                param.setClassID(classId);
            else param.setClassID(defaultId);
            param.setStudentID(studentInfo.getStudentID());
            if (allSchool != null) {
                if (allSchool.equals(getString(R.string.this_week))) {
                    param.setStartDate(MISACommon.getFirstWeek());
                    param.setEndDate(MISACommon.getWeekend());
                } else if (allSchool.equals(getString(R.string.this_month))) {
                    param.setStartDate(MISACommon.getFirstDayOfMonth());
                    param.setEndDate(MISACommon.getLastDayOfMonth());
                } else if (allSchool.equals(getString(R.string.to_day))) {
                    param.setStartDate(MISACommon.getCurrentDay());
                    param.setEndDate(MISACommon.getCurrentDay());
                } else if (allSchool.equals(getString(R.string.option))) {
                    if (selectDate != null) {
                        param.setStartDate(selectDate.getStartDate());
                        param.setEndDate(selectDate.getEndDate());
                    }
                } else {
                    param.setStartDate(MISACommon.getFirstWeek());
                    param.setEndDate(MISACommon.getWeekend());
                }
            } else {
                param.setStartDate(MISACommon.getFirstWeek());
                param.setEndDate(MISACommon.getWeekend());
            }
            // Replies arrive in showDiligenceDetail or one of the error callbacks.
            presenter.loadDiligenceDetail(param);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hiding the sheet by dragging, which setHideable allows, or tapping vBackground finishes with
     * no transition animation.
     */
    public final void setupListeners() {
        try {
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        finish();
                        overridePendingTransition(0, 0);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
            vBackground.setOnClickListener(this::closeActivity);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showNoData() {
        try {
            progressDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showException() {
        try {
            progressDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showError(String err) {
        try {
            progressDialog.dismiss();
            MISACommon.showToastError(this, err);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void showLoadError() {
        try {
            progressDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }
}

/*
 * Shows, in a hideable bottom sheet, the students with the most absences for one grade or class
 * over a chosen period, and opens a per-student detail screen when a row is tapped. initViews
 * binds the views, shows a non-cancelable loading dialog and wires the two close handlers.
 * setupEvents then reads the intent extras, fills studentParam with grade, class and date range,
 * sets the title and asks the presenter to load. The presenter answers through showClassList or
 * one of the error callbacks, each of which dismisses the loading dialog. onItemSelected forwards
 * the chosen row with the same period, grade and class extras to InfoDiligenceStudentActivity.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import app.base.BaseListActivity;
import me.drakeet.multitype.MultiTypeAdapter;
import supervisor.diligence.SupervisorDiligenceContract;
import supervisor.diligence.SupervisorDiligencePresenter;
import supervisor.diligence.SupervisorDiligenceView;
import widget.LoadingDialog;
import vn.com.cyretro.sisap.enties.supervisor.InfoListClass;
import vn.com.cyretro.sisap.enties.teacher.supervior.GetListStudentDiligenceForSupervisorParam;
import vn.com.cyretro.sisap.enties.teacher.supervior.OptionSelectDate;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent.infodiligencestudents.InfoDiligenceStudentActivity;
import vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent.itembinder.ItemDetailListMostAbsentStudentBinder;
import vn.com.cyretro.sisapteacher.R;

public class DetailListMostAbsentStudent extends BaseListActivity<SupervisorDiligenceContract> implements SupervisorDiligenceView
        , ItemDetailListMostAbsentStudentBinder.ItemClickListener {
    /**
     * Created from flBottomSheet in initViews; setupListeners reads it, so it has to exist before
     * that call.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    // sent as grade or class id when none was passed
    public int defaultId = -1;
    /**
     * First value formatted into the list_most_absent_students title, read from KEY_NAME_BY_TO.
     */
    public String nameByTo;

    /**
     * Background tap handler; finishes with no closing animation, the same way hiding the sheet
     * does.
     */
    private void closeActivity(View view) {
        finish();
        overridePendingTransition(0, 0);
    }

    @Bind(R.id.vBackground)
    public View vBackground;

    @Bind(R.id.rvData)
    public RecyclerView rvData;

    @Bind(R.id.flBottomSheet)
    public RelativeLayout flBottomSheet;

    @Bind(R.id.tvTitle)
    public TextView tvTitle;

    /**
     * Period label from KEY_ALL_SCHOOL. It is compared with the this_week, this_month, to_day and
     * option strings to pick the date range, and a request is only made when it is non-null.
     */
    public String allSchool;

    /**
     * Read with Bundle.getInt, which yields 0 when the key is absent; setupEvents sends defaultId
     * in that case. Stays null when the intent carries no extras, and onItemSelected then omits
     * it.
     */
    public Integer classId;

    public Integer gradeId;

    /**
     * Used in place of a row's className when the server returns it null or empty.
     */
    public String className;

    /**
     * Custom range; only consulted when allSchool equals the option string.
     */
    public OptionSelectDate selectDate;

    /**
     * Single request object. setupEvents overwrites grade and class on each call, and overwrites
     * the dates in every case except option with no selectDate.
     */
    public GetListStudentDiligenceForSupervisorParam studentParam = new GetListStudentDiligenceForSupervisorParam();

    /**
     * Shown from initViews until a presenter callback dismisses it. Because it is not cancelable,
     * the user cannot back out of the wait.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
        loadingDialog = new LoadingDialog(DetailListMostAbsentStudent.this);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        bottomSheetBehavior = BottomSheetBehavior.from(flBottomSheet);
        bottomSheetBehavior.setHideable(true);
        setupListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_list_most_absent_student;
    }

    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        // Only InfoListClass rows are registered, and this activity is their click listener
        // through onItemSelected.
        adapter.register(InfoListClass.class, new ItemDetailListMostAbsentStudentBinder(this,this));
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public SupervisorDiligenceContract createPresenter() {
        return new SupervisorDiligencePresenter(this);
    }

    @Override
    public void setupEvents() {
        try {
            if (getIntent().getExtras() != null) {
                classId = getIntent().getExtras().getInt("KEY_CLASS_ID_SUPERVISOR");
                gradeId = getIntent().getExtras().getInt("KEY_GRADE_ID_SUPERVISOR");
                className = getIntent().getExtras().getString("KEY_NAME_CLASS_SUPERVISOR");
                allSchool = getIntent().getExtras().getString("KEY_ALL_SCHOOL");
                selectDate = getIntent().getExtras().getParcelable("KEY_SELECT_DATE");
                nameByTo = getIntent().getExtras().getString("KEY_NAME_BY_TO");
            }
            // With no period label no request is made.
            if (allSchool != null) {
                loadingDialog.show();
                // A non-null allSchool means the extras were read, so gradeId and classId are set
                // here. Example: grade extra 3 and class extra absent, so getInt gave 0; the
                // request then carries GradID 3 and ClassID -1.
                if (gradeId != 0)
                    studentParam.setGradID(gradeId);
                else studentParam.setGradID(defaultId);
                if (classId != 0)
                    studentParam.setClassID(classId);
                else studentParam.setClassID(defaultId);
                // Matching is exact string equality with the resource text, so the caller has to
                // pass that same text.
                if (allSchool.equals(getString(R.string.this_week))) {
                    studentParam.setStartDate(MISACommon.getFirstWeek());
                    studentParam.setEndDate(MISACommon.getWeekend());
                    tvTitle.setText(String.format(getString(R.string.list_most_absent_students), nameByTo, getString(R.string.this_week)));
                } else if (allSchool.equals(getString(R.string.this_month))) {
                    studentParam.setStartDate(MISACommon.getFirstDayOfMonth());
                    studentParam.setEndDate(MISACommon.getLastDayOfMonth());
                    // The month label is formatted from the first day of the month, so it matches
                    // the requested range.
                    tvTitle.setText(String.format(getString(R.string.list_most_absent_students), nameByTo, "Tháng " + MISACommon.convertDateToString(MISACommon.getFirstDayOfMonth(), "MM/yyyy")));
                } else if (allSchool.equals(getString(R.string.to_day))) {
                    studentParam.setStartDate(MISACommon.getCurrentDay());
                    studentParam.setEndDate(MISACommon.getEndCurrentDay());
                    tvTitle.setText(String.format(getString(R.string.list_most_absent_students), nameByTo, getString(R.string.to_day)));
                } else if (allSchool.equals(getString(R.string.option))) {
                    if (selectDate != null) {
                        tvTitle.setText(String.format(getString(R.string.list_most_absent_students), nameByTo, "Từ ngày " + MISACommon.convertDateToString(selectDate.getStartDate(), "dd/MM/yyyy") + " đến ngày " + MISACommon.convertDateToString(selectDate.getEndDate(), "dd/MM/yyyy")));
                        studentParam.setStartDate(selectDate.getStartDate());
                        studentParam.setEndDate(selectDate.getEndDate());
                    }
                } else {
                    studentParam.setStartDate(MISACommon.getFirstWeek());
                    studentParam.setEndDate(MISACommon.getWeekend());
                }
                // Results arrive through showClassList or one of the error callbacks.
                presenter.loadStudentDiligence(studentParam);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * There are two ways out: dragging the sheet until it is hidden, which setHideable allows, and
     * tapping vBackground. Both finish with no transition animation.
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
    public void showClassList(List<InfoListClass> data) {
        try {
            loadingDialog.dismiss();
            items.clear();
            for (InfoListClass item : data) {
                if (MISACommon.isNullOrEmpty(item.getClassName()))
                    item.setClassName(className);
            }
            items.addAll(data);
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void showServerError() {
        MISACommon.showToastError(this, getString(R.string.server_update));
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        MISACommon.showToastError(this, message);
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void showLoadError() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onItemSelected(InfoListClass item) {
        Intent intent = new Intent(DetailListMostAbsentStudent.this, InfoDiligenceStudentActivity.class);
        intent.putExtra("KEY_INFO_DILIGENCE_STUDENT", item);
        if (allSchool != null)
            intent.putExtra("KEY_ALL_SCHOOL", allSchool);
        if (selectDate != null)
            intent.putExtra("KEY_SELECT_DATE", selectDate);
        if (classId != null)
            intent.putExtra("KEY_CLASS_ID_SUPERVISOR", classId);
        if (gradeId != null)
            intent.putExtra("KEY_GRADE_ID_SUPERVISOR", gradeId);
        startActivity(intent);
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public void showEmptyState() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }
}

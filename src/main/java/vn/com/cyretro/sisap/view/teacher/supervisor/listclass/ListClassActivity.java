/*
 * Shows a supervisor the classes of one grade for the current day, chosen through a grade spinner.
 * On resume, the screen loads the grade list through the presenter if no grade has been picked
 * yet. showGrades then loads the first grade's classes, caches its id and fills the spinner, and
 * picking an item reloads the classes for that grade. The presenter answers through showClasses,
 * showNoClasses or one of the error callbacks. Each of these callbacks dismisses the shared
 * loading dialog that the load methods show.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseListActivity;

import app.teacher.attendance.AttendanceFilterView;
import app.teacher.attendance.ClassAttendancePresenter;
import app.teacher.attendance.ClassAttendanceView;

import widget.LoadingDialog;

import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.GetClassAttendaceByGradeParam;
import vn.com.cyretro.sisap.enties.teacher.supervior.InfoClass;
import vn.com.cyretro.sisap.enties.teacher.supervior.InfoGrade;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.supervisor.listclass.itembinderlistclass.ItemListClassBinder;
import vn.com.cyretro.sisapteacher.R;

public class ListClassActivity extends BaseListActivity<ClassAttendanceView> implements AttendanceFilterView {

    @Bind(R.id.heightStatusBar)
    public View heightStatusBar;
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    @Bind(R.id.llToolBar)
    public LinearLayout llToolBar;

    @Bind(R.id.spinnerFilter)
    public MISASpinner spinnerFilter;
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.tvNoData)
    public TextView tvNoData;
    public LoadingDialog loadingDialog;
    /**
     * Holds the border drawables that showClasses hands out to classes in turn, so it must be
     * filled by initColors before any class list arrives.
     */
    public List<Integer> colors;
    public TeacherLinkAccount teacherAccount;
    public Integer selectedGradeId; // Biến lưu khối lớp được chọn

    /**
     * The loading dialog is shown here and cannot be cancelled by the user, so it stays up until a
     * presenter callback dismisses it.
     */
    @Override
    public void initViews() {
        try {
            // The views must be bound first, because every toolbar and tvNoData call below
            // dereferences a bound field.
            ButterKnife.bind(this);
            toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
            toolbar.setTitleColor(this, R.color.white);
            toolbar.setBackground(0);
            MISACommon.setFullStatusBar(this);
            tvNoData.setVisibility(View.GONE);
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    public void setupAdapter(MultiTypeAdapter adapter) {
        adapter.register(InfoClass.class, new ItemListClassBinder(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_class;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void setupEvents() {
        try {
            // loadClassesByGrade and loadGrades both read this account, so it must be set before
            // either one runs.
            teacherAccount = MISACommon.getTeacherLinkAccountObject();
            colors = new ArrayList<>();
            initColors();

        } catch (Exception e) {
            MISACommon.handleException(e);

        }

    }

    @Override
    public void loadData() {

    }

    @Override
    public ClassAttendanceView createPresenter() {
        return new ClassAttendancePresenter(this);
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    /**
     * Maps each grade to a spinner item, with the grade name as the label and the grade id stored
     * as the item's type. Order is kept, and an empty input gives an empty list.
     */
    public final List<ItemFilter> toFilterItems(List<InfoGrade> grades) {
        List<ItemFilter> filterItems = new ArrayList<>();
        for (InfoGrade grade : grades) {
            filterItems.add(new ItemFilter(grade.getGradeName(), grade.getGradeID()));
        }
        return filterItems;
    }


    /**
     * Requests the classes of one grade for the teacher's school year, with a time range from the
     * start to the end of the current day. The result arrives later in showClasses or
     * showNoClasses.
     */
    public final void loadClassesByGrade(int gradeId) {
        loadingDialog.show();
        GetClassAttendaceByGradeParam param = new GetClassAttendaceByGradeParam();
        param.setGradeID(gradeId);
        param.setSchoolYear(teacherAccount.getSchoolYear());
        param.setFromTime(MISACommon.getCurrentDay());
        param.setToTime(MISACommon.getEndCurrentDay());
        presenter.loadClassesByGrade(param);
    }

    /**
     * The grade list is requested for the teacher's school level, and the answer arrives in
     * showGrades.
     */
    public final void loadGrades() {
        try {
            loadingDialog.show();
            presenter.loadGrades(teacherAccount.getSchoolLevel());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }


    /**
     * The order of adds sets the cycle: the first class gets blue, the second pink, and so on
     * through the seven entries.
     */
    public final void initColors() {
        colors.add(R.drawable.bg_border_color_blue);
        colors.add(R.drawable.bg_border_color_pink);
        colors.add(R.drawable.bg_border_color_orange);
        colors.add(R.drawable.bg_border_color_green);
        colors.add(R.drawable.bg_border_color_green_light);
        colors.add(R.drawable.bg_border_color_yellow);
        colors.add(R.drawable.bg_border_color_primary);
    }

    /**
     * Assumes at least one grade, since every call takes item 0. The first grade is loaded and
     * cached, but selectedGradeId is left null, so until the user picks a grade each onResume
     * fetches the grade list again.
     */
    @Override
    public void showGrades(List<InfoGrade> grades) {
        loadingDialog.dismiss();
        loadClassesByGrade(toFilterItems(grades).get(0).getType());
        // The chosen grade id is stored in the shared cache under this key, both here and on every
        // spinner selection.
        MISACache.getInstance().putIntValue("KEY_GRADE_ID_SUPERVISOR_v2", toFilterItems(grades).get(0).getType());
        spinnerFilter.setText(toFilterItems(grades).get(0).getName());
        spinnerFilter.bindItems(toFilterItems(grades), new MISASpinner.SpinnerListener<ItemFilter>() {
            @Override
            public String toDisplayText(ItemFilter item) {
                return item.getName();
            }

            @Override
            public void onItemSelected(ItemFilter item, int index) {
                spinnerFilter.setText(item.getName());
                spinnerFilter.setPositionSelected(index);
                loadClassesByGrade(item.getType());
                selectedGradeId = item.getType();
                MISACache.getInstance().putIntValue("KEY_GRADE_ID_SUPERVISOR_v2", (item.getType()));
            }
        });
    }

    @Override
    public void showClassLoadError() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showException() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showMessage(String msg) {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, msg);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void showNetworkError() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * With a null or empty list, only the dialog is dismissed and the previously shown classes
     * stay on screen. showNoClasses is the callback that empties the list.
     */
    @Override
    public void showClasses(List<InfoClass> classes) {
        try {
            loadingDialog.dismiss();
            if (classes != null && classes.size() > 0) {
                for (int index = 0; index < classes.size(); index++) {
                    InfoClass infoClass = classes.get(index);
                    // Colors repeat every seven classes. For example, index 8 gives 8 % 7 = 1, the
                    // pink border, the same as index 1.
                    infoClass.setColor(colors.get(index % colors.size()));
                }

                items.clear();
                tvNoData.setVisibility(View.GONE);
                items.addAll(classes);
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Runs on every return to the screen. Once a grade has been picked, only its classes are
     * refreshed; otherwise the grade list is loaded and the spinner position reset to the first
     * entry.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (selectedGradeId != null) {
            loadClassesByGrade(this.selectedGradeId);
        } else {
            loadGrades();
            spinnerFilter.setPositionSelected(0);

        }
    }

    @Override
    public void showGradeLoadError() {
        try {
            loadingDialog.dismiss();
            MISACommon.showToastError(this, getString(R.string.error_exception));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Unlike showClasses with an empty list, this clears the shown items and shows the no-data
     * text.
     */
    @Override
    public void showNoClasses() {
        try {
            items.clear();
            loadingDialog.dismiss();
            tvNoData.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

            MISACommon.handleException(e);

        }
    }
}

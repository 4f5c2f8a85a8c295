package vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.attendancemanager.attendancetype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import app.base.BaseListFragment2;
import app.studentcheck.StudentCheckPresenter;
import app.studentcheck.StudentCheckView;
import me.drakeet.multitype.MultiTypeAdapter;
import shimmer.ShimmerPlaceholder;
import app.shimmer.ShimmerNewsAdapter;

import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisap.enties.AttendanceStudent;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.attendancemanager.AttendanceManagerActivity;
import vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.attendancemanager.attendancetype.itembinder.ItemAttendanceManagerStudent;
import vn.com.cyretro.sisapteacher.R;

/**
 * Fragment showing the students for one attendance type; row taps go to the host through
 * presenter3, while check submissions go to the StudentCheckPresenter.
 */
public class AttendanceManagerStudentListFragment extends BaseListFragment2<StudentCheckPresenter> implements StudentCheckView, ItemAttendanceManagerStudent.AttendanceListener {
    public CollapsingCalendarLayout calendarLayout;
    public List<AttendanceStudent> students;
    @Bind(R.id.rvData)
    public RecyclerView rvData;

    public AttendanceStudentListPresenter presenter3;

    @Override
    public void initViews(View view) {
        rvData.setNestedScrollingEnabled(false);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        try {
            adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
            adapter.register(AttendanceStudent.class, new ItemAttendanceManagerStudent(getContext(), this));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " AttendanceStudentListFragment registerAdapter");
        }
    }

    /**
     * The calendar layout is held in a field, not in the arguments bundle, so a fragment the
     * system recreates from state comes back with calendarLayout null.
     */
    public static AttendanceManagerStudentListFragment newInstance(CollapsingCalendarLayout calendarLayout) {

        Bundle args = new Bundle();
        AttendanceManagerStudentListFragment fragment = new AttendanceManagerStudentListFragment();
        fragment.setArguments(args);
        // Set after setArguments on the fresh instance, before it is attached anywhere.
        fragment.calendarLayout = calendarLayout;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendace_student;
    }

    @Override
    public void loadData() {
    }

    /**
     * Row count is the usable height divided by one placeholder height, plus one so a partial row
     * at the bottom is still covered.
     */
    @Override
    public void setupEvents() {
        // Any failure here, such as a zero dimension or a missing activity, is logged and leaves
        // the list without placeholders.
        try {
            // Fill the visible screen height with shimmer placeholders
            int itemCount = Math.round((MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150)) / getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width)) + 1;
            for (int i = 0; i < itemCount; i++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentListFragment initShimmer");
        }
    }

    /**
     * Replaces placeholders with the student list; setStudents must be called first or addAll
     * receives null and throws.
     */
    @Override
    public void setupListeners() {
        items.clear();
        items.addAll(students);

    }

    @Override
    public void setLoading(boolean isLoading) {
    }

    @Override
    public StudentCheckPresenter createPresenter() {
        return new StudentCheckPresenter(this);
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void showException() {
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.server_update));

        } catch (Exception ex) {
            MISACommon.handleException(ex);

        }
    }

    @Override
    public void showMessage(String error) {
        try {
            MISACommon.showToastError(getActivity(), error);
        } catch (Exception ex) {
            MISACommon.handleException(ex);

        }
    }

    public void setStudents(List<AttendanceStudent> students) {
        this.students = students;

    }

    @Override
    public void showFailure() {


    }

    /**
     * Must be set before any row tap or check success, since onStudentClick and onCheckSuccess
     * call presenter3 without a null check.
     */
    public void setPresenter(AttendanceStudentListPresenter presenter3) {
        this.presenter3 = presenter3;
    }

    public interface AttendanceStudentListPresenter {
        void checkStudent(LinearLayout layoutCheck, AttendanceStudent studentID);

        void reloadData();
    }

    @Override
    public void onChangeStatus(AttendanceStudent att) {
        try {
            StudentCheck check = new StudentCheck();
            check.setStudentID(att.getId());
            check.setClassID(String.valueOf(att.getClassId()));
            check.setAbsenceDate(MISACommon.convertDateToString(AttendanceManagerActivity.selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
            check.setCommentType(att.getType());
            // A missing linked account throws here and is only logged, so no request is sent.
            TeacherLinkAccount acc = MISACommon.getTeacherLinkAccountObject();
            presenter.updateStudentCheckToService(check, acc.getCompanyCode());
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceManagerStudentListFragment onCheckClick");
        }
    }

    @Override
    public void onBindAvatar(LinearLayout vRoot, AttendanceStudent att) {
        presenter3.checkStudent(vRoot, att);
    }

    @Override
    public void showSuccess() {
        presenter3.reloadData();
    }

}

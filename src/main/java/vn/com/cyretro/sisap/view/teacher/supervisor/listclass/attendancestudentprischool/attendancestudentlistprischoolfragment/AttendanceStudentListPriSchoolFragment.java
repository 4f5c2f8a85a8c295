/*
 * Shows one class's student attendance list in a RecyclerView and turns each row's status change
 * into an attendance update sent through the inherited presenter. The host supplies the student
 * list and a StudentListActions listener. setupEvents fills the list with shimmer placeholders,
 * and setupListeners replaces them with the students. Avatar taps and successful updates are
 * passed back to that listener. The adapter mixes two row types, placeholders and StudentClassInfo
 * rows, each drawn by its own binder.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudentprischool.attendancestudentlistprischoolfragment;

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
import app.studentcheck2.StudentCheckPresenter;
import app.studentcheck2.StudentCheckView;
import app.shimmer.ShimmerNewsAdapter;

import me.drakeet.multitype.MultiTypeAdapter;

import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;
import vn.com.cyretro.sisap.enties.teacher.supervior.StudentClassInfo;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudentprischool.AttendancesStudentPriSchoolActivity;
import vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudentprischool.attendancestudentlistprischoolfragment.itembinder.ItemAttendanceStudentPriSchoolBinder;
import vn.com.cyretro.sisapteacher.R;

public class AttendanceStudentListPriSchoolFragment extends BaseListFragment2 <StudentCheckPresenter> implements StudentCheckView, ItemAttendanceStudentPriSchoolBinder.AttendanceListener {

    /**
     * Host callbacks, separate from the inherited presenter field: this one handles reloads and
     * avatar clicks, while super.presenter sends updates. It must be set through
     * setPresenterListener before any click or update result arrives.
     */
    public StudentListActions presenter;
    /**
     * Source list that setupListeners copies into the adapter items; it is set through
     * setStudentList.
     */
    public List<StudentClassInfo> studentList;
    public CollapsingCalendarLayout calendarLayout;

    @Bind(R.id.rvData)
    public RecyclerView rvData;

    public interface StudentListActions{
        void reloadData();

        void handleItemClick(LinearLayout lnAvatar, StudentClassInfo studentClassInfo);
    }

    public void setPresenterListener(StudentListActions presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendace_student;
    }


    /**
     * The calendar layout is kept in a plain field rather than in the arguments bundle, which
     * stays empty.
     */
    public static AttendanceStudentListPriSchoolFragment newInstance(CollapsingCalendarLayout calendarLayout) {
        Bundle args = new Bundle();
        AttendanceStudentListPriSchoolFragment fragment = new AttendanceStudentListPriSchoolFragment();
        fragment.setArguments(args);
        fragment.calendarLayout = calendarLayout;
        return fragment;
    }

    @Override
    public void initViews(View view) {
        // Stops the list from dispatching nested scroll events to a scrolling parent.
        rvData.setNestedScrollingEnabled(false);
    }

    @Override
    public void setAdapter(MultiTypeAdapter adapterTypeAdapter) {
        // Registers one binder per item class so the items list can hold placeholders and students
        // together. This fragment is passed as the AttendanceListener for row callbacks. A
        // registration failure is logged rather than thrown.
        try {
            adapterTypeAdapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
            adapterTypeAdapter.register(StudentClassInfo.class, new ItemAttendanceStudentPriSchoolBinder(getContext(), this));
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentListFragment registerAdapter");
        }
    }

    @Override
    public StudentCheckPresenter createPresenter() {
        return new StudentCheckPresenter(this);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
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
    public void setupListeners() {
        // Clearing first drops the shimmer placeholders added in setupEvents, so only students
        // remain.
        items.clear();
        items.addAll(studentList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setupEvents() {
        try {
            // Enough shimmer placeholders to fill the visible screen
            int count = Math.round((MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150))
                    / getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width)) + 1;
            // Count is screen height minus 150 dp, divided by the shimmer_notification_width
            // dimension, plus one. For example, 1500 px left and a 300 px dimension give 5 + 1 = 6
            // placeholders.
            for (int i = 0; i < count; i++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentListFragment initShimmer");
        }
    }

    @Override
    public void onAvatarClicked(LinearLayout lnAvatar, StudentClassInfo studentClassInfo) {
        presenter.handleItemClick(lnAvatar, studentClassInfo);
    }

    @Override
    public void onStatusChanged(StudentClassInfo studentClassInfo) {
        try {
            // Builds the update from the row's student and the date held statically in
            // AttendancesStudentPriSchoolActivity. The date is formatted as a local timestamp with
            // milliseconds and no zone, and the class ID is sent as a string.
            StudentCheck studentCheck  = new StudentCheck();
            studentCheck.setStudentID(studentClassInfo.getStudentID());
            studentCheck.setClassID(String.valueOf(studentClassInfo.getClassID()));
            studentCheck.setAbsenceDate(MISACommon.convertDateToString(AttendancesStudentPriSchoolActivity.absenceDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"));
            studentCheck.setCommentType(studentClassInfo.getCommentType());
            studentCheck.setGender(studentClassInfo.getGender());
            studentCheck.setFullName(studentClassInfo.getFullName());
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            // Sent with the linked teacher account's company code. The list is not refreshed here;
            // the reload happens later, in onUpdateSuccess.
            super.presenter.updateStudentCheck(studentCheck, teacherLinkAccount.getCompanyCode());
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceManagerStudentListFragment onCheckClick");
        }
    }

    @Override
    public void onUpdateSuccess() {
        // Asks the host to reload once the presenter reports a saved update.
        presenter.reloadData();
    }

    @Override
    public void showErrorMessage(String message) {
        try {
            // Failures while showing the toast are logged instead of thrown.
            MISACommon.showToastError( getActivity(), message);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showServerError() {
        try {
            MISACommon.showToastError( getActivity(), getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showGeneralError() {

    }
    @Override
    public void setLoading(boolean isLoading) {
    }

    @Override
    public void loadData() {

    }
    /**
     * Must be called before setupListeners runs, since that method copies this list.
     */
    public void setStudentList(List<StudentClassInfo> studentList) {
        this.studentList = studentList;
    }
}

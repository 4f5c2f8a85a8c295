/*
 * Lists the students of a class so a supervisor can record attendance, with shimmer placeholders
 * shown until the real list is set. The owner creates it with newInstance, then must supply the
 * students with setStudentList and a callback with setListener. setupListeners replaces the
 * placeholders with the students. A row action calls saveAttendance, which sends one StudentCheck
 * through the presenter, and a success reply asks the owner to refresh through onRefresh. Avatar
 * taps are passed straight to the owner's onStudentSelected.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudent.attendancemanagerstudentlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.base.BaseListFragment2;

import app.shimmer.ShimmerNewsAdapter;

import app.studentcheck.StudentCheckPresenter;
import app.studentcheck.StudentCheckView;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;
import vn.com.cyretro.sisap.enties.teacher.supervior.StudentClassInfo;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudent.AttendancesStudentHightSchoolActivity;
import vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudent.attendancemanagerstudentlist.itembinder.ItemAttendanceStudent;
import vn.com.cyretro.sisapteacher.R;

public class AttendanceStudentListFragment extends BaseListFragment2<StudentCheckPresenter> implements StudentCheckView,
        ItemAttendanceStudent.StudentAttendanceListener {

    @Bind(R.id.rvData)
    public RecyclerView rvData;

    public CollapsingCalendarLayout calendarLayout;


    public List<StudentClassInfo> studentList;
    public AttendanceStudentListCallback listener;



    public AttendanceStudentListFragment() {

    }
    /**
     * Implemented by the owning screen. onRefresh follows each saved attendance, and
     * onStudentSelected follows an avatar tap.
     */
    public interface AttendanceStudentListCallback {

        void onRefresh();

        void onStudentSelected(StudentClassInfo info);

    }


    /**
     * The calendar layout is kept in a field, not in the argument bundle, so it is only present on
     * an instance made by this factory.
     */
    public static AttendanceStudentListFragment newInstance(CollapsingCalendarLayout layout) {
        Bundle bundle = new Bundle();
        AttendanceStudentListFragment fragment = new AttendanceStudentListFragment();
        fragment.setArguments(bundle);
        fragment.calendarLayout = layout;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The views are bound to the view returned by the base class, which must happen before
        // initViews touches rvData.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void initViews(View view) {
        // The list does not dispatch nested scroll events, so it does not drive a nested-scrolling
        // parent.
        rvData.setNestedScrollingEnabled(false);

    }


    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        try {
            // Two row types are registered: placeholders drawn by the shimmer binder, and students
            // drawn by ItemAttendanceStudent, which reports back to this fragment.
            adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
            adapter.register(StudentClassInfo.class, new ItemAttendanceStudent(getContext(), this));
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentListFragment registerAdapter");
        }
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
    public void setLoading(boolean isLoading) {
    }

    @Override
    public void showException() {
        try {
            MISACommon.showToastError(getActivity(), getString(R.string.server_update));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void showFailure() {
    }

    @Override
    public void showMessage(String msg) {
        try {
            MISACommon.showToastError(getActivity(), msg);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }



    /**
     * Builds one check from the row's student, the date held statically by
     * AttendancesStudentHightSchoolActivity formatted as an ISO-style timestamp with milliseconds,
     * and the teacher's company code. Success comes back through showSuccess.
     */
    @Override
    public void saveAttendance(StudentClassInfo studentClassInfo) {
        try {
            StudentCheck studentCheck = new StudentCheck();
            studentCheck.setStudentID(studentClassInfo.getStudentID());
            // The class id is sent as a string.
            studentCheck.setClassID(String.valueOf(studentClassInfo.getClassID()));
            studentCheck.setAbsenceDate(MISACommon.convertDateToString(AttendancesStudentHightSchoolActivity.selectedDate,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS"));
            studentCheck.setCommentType(studentClassInfo.getCommentType());
            studentCheck.setGender(studentClassInfo.getGender());
            studentCheck.setFullName(studentClassInfo.getFullName());
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            presenter.updateStudentCheckToService(studentCheck, teacherLinkAccount.getCompanyCode());
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceManagerStudentListFragment onCheckClick");
        }
    }

    @Override
    public void onAvatarClick(StudentClassInfo studentClassInfo) {
        // setListener must have been called before any avatar tap, or the call has no target.
        listener.onStudentSelected(studentClassInfo);
    }

    public void setStudentList(List<StudentClassInfo> studentList) {
        this.studentList = studentList;
    }

    public void setListener(AttendanceStudentListCallback pListener) {
        this.listener = pListener;
    }

    /**
     * Each successful save triggers the owner's refresh, so a listener must be set before any save
     * completes.
     */
    @Override
    public void showSuccess() {
        listener.onRefresh();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Swaps every shimmer placeholder for the student list in one step. studentList must be set
     * beforehand, because addAll reads it directly.
     */
    @Override
    public void setupListeners() {
        items.clear();
        items.addAll(studentList);
        adapter.notifyDataSetChanged();



    }

    @Override
    public void loadData() {

    }

    /**
     * Fills the list with enough placeholders to cover the screen below a 150 dp band. For
     * example, with a 1920-pixel screen, 150 dp equal to 450 pixels and a 200-pixel space, the
     * quotient is about 7.35 and gives 8 placeholders.
     */
    @Override
    public void setupEvents() {
        try {
            int space = getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width);
            // The extra one keeps the last partly visible row covered after rounding down.
            int itemCount = Math.round((MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150)) / space) + 1;
            for (int i = 0; i < itemCount; i++) {
                items.add(new ShimmerPlaceholder());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentListFragment initShimmer");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendace_student;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base class has destroyed the view clears rvData, so the fragment
        // holds no reference to the old view.
        ButterKnife.unbind(this);
    }

}

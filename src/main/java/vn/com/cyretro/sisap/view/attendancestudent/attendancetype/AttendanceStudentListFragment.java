/*
 * Shows a list of AttendanceStudent rows in a RecyclerView through a MultiTypeAdapter, with
 * ItemAttendanceStudent drawing each student and ShimmerNewsAdapter drawing loading placeholders.
 * Callers create it with newInstance, then pass the students and an AttendanceUpdateListener
 * through the setters before the list is filled and before any row is toggled. The row binder
 * changes each student's type in place and reports it through onAttendanceChanged, which this
 * fragment forwards as onAttendanceUpdated, so the list given to setStudents always holds the
 * current types. ButterKnife fills rvData in onCreateView and clears it in onDestroyView.
 */
package vn.com.cyretro.sisap.view.attendancestudent.attendancetype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import app.base.BaseListFragment2;
import app.mvp.ViewPresenter;
import app.mvp.PresenterView;
import shimmer.ShimmerPlaceholder;
import app.shimmer.ShimmerNewsAdapter;

import vn.com.cyretro.sisap.enties.AttendanceStudent;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.attendancestudent.attendancetype.itembinder.ItemAttendanceStudent;
import vn.com.cyretro.sisapteacher.R;

public class AttendanceStudentListFragment extends BaseListFragment2<ViewPresenter> implements PresenterView, ItemAttendanceStudent.AttendanceChangeListener {


    @Bind(R.id.rvData)
    public RecyclerView rvData;

    public List<AttendanceStudent> students;
    public AttendanceUpdateListener listener;
    /**
     * Only an empty argument bundle is set, so the students list and listener are not kept in
     * arguments and have to be supplied with the setters.
     */
    public static AttendanceStudentListFragment newInstance() {
        Bundle args = new Bundle();
        AttendanceStudentListFragment fragment = new AttendanceStudentListFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void setAdapter(MultiTypeAdapter adapter) {
        // Registers one binder per item class; this fragment is passed as the rows'
        // AttendanceChangeListener. A failure is passed to handleException instead of being
        // thrown.
        try {
            adapter.register(ShimmerPlaceholder.class, new ShimmerNewsAdapter());
            adapter.register(AttendanceStudent.class, new ItemAttendanceStudent(getContext(), this));
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentListFragment registerAdapter");
        }
    }


    @Override
    public ViewPresenter createPresenter() {
        return new ViewPresenter(this);
    }

    @Override
    public MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    public void setStudents(List<AttendanceStudent> students) {
        this.students = students;
    }
    public void setListener(AttendanceUpdateListener listener) {
        this.listener = listener;
    }


    /**
     * Told once per late or skip toggle on any row, with no detail of which student changed.
     */
    public interface AttendanceUpdateListener {
        void onAttendanceUpdated();
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void onAttendanceChanged(AttendanceStudent student) {
        // Precondition: setListener must have been called before a row is toggled, since the
        // listener is used without a null check.
        listener.onAttendanceUpdated();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super builds the root view; ButterKnife then fills rvData from that root.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }



    @Override
    public void initViews(View view) {

    }

    @Override
    public void setupListeners() {
        // Replaces the item list with the students from setStudents; setStudents must have been
        // called first, because addAll needs a non-null list.
        items.clear();
        items.addAll(students);
    }

    @Override
    public void loadData() {


    }

    @Override
    public void setupEvents() {
        try {
            // Placeholder count is the usable height divided by one placeholder's height, rounded,
            // plus one. Example: a 1920 px screen with 150 dp converting to 450 px and a 200 px
            // dimension gives 1470 / 200 = 7.35, rounded to 7, plus 1 = 8 placeholders.
            int itemCount = Math.round((MISACommon.getScreenHeight(getActivity()) - MISACommon.convertDpToPixel(150)) / (this.getResources().getDimensionPixelOffset(R.dimen.shimmer_notification_width))) + 1;
            for (int i = 0; i < itemCount; i++) {
                // Placeholders are appended after any items already present; they do not replace
                // student rows.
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
}

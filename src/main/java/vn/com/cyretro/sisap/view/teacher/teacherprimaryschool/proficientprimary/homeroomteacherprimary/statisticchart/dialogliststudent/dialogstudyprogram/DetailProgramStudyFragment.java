/*
 * Shows a titled list of students in a bottom sheet dialog. The list and title come in through
 * newInstance, which keeps them in fields and also in the arguments Bundle; onCreate falls back to
 * the Bundle when the fields are empty. onCreateView inflates the layout, binds the views and
 * shows the title, then builds the adapter and fills it, in that order, since filling needs the
 * adapter. onDestroyView releases the bound views.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogstudyprogram;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentProgramStudy;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;
import app.ids.ViewIds;

public class DetailProgramStudyFragment extends BottomSheetDialogFragment {
    /**
     * Set by ButterKnife.bind in onCreateView and nulled by unbind in onDestroyView, so these are
     * valid only while the view exists.
     */
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    /**
     * A fresh list that setupData builds from students and hands to the adapter.
     */
    public List<Object> listData;
    public List<StudentProgramStudy> students;
    public MultiTypeAdapter adapter;
    public String title;

    /**
     * The students list and title are stored in fields, and in the arguments Bundle, which
     * onCreate reads back if the system recreates the fragment. The field holds the list as
     * given; the Bundle holds a copy.
     */
    public static DetailProgramStudyFragment newInstance(List<StudentProgramStudy> students, String title) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable takes a Serializable; ArrayList is one,
        // while the List type is not declared so.
        args.putSerializable("students", students == null ? null : new ArrayList<>(students));
        args.putString("title", title);
        DetailProgramStudyFragment fragment = new DetailProgramStudyFragment();
        fragment.setArguments(args);
        fragment.students = students;
        fragment.title = title;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // A null list means the fragment was rebuilt by the system without going through
        // newInstance, or was given a null list. In either case both values are read back from the
        // arguments.
        if (students == null) {
            students = (List<StudentProgramStudy>) getArguments().getSerializable("students");
            title = getArguments().getString("title");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_statistic_detail_student, container, false);
        ButterKnife.bind(this, view);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        tvTitle.setText(title);
        // initAdapter must run before setupData, because setupData calls adapter.setItems.
        initAdapter();
        setupData();
        return view;
    }

    public final void initAdapter() {
        adapter = new MultiTypeAdapter();
        adapter.register(StudentProgramStudy.class, new ItemStudentProgramStudyBinder(getContext()));
    }

    public final void setupData() {
        try {
            listData = new ArrayList<>();
            // An empty list leaves listData empty and the dialog shows no rows. A null list throws
            // here and goes to the handler below, so no adapter is set.
            if (students.size() > 0) {
                listData.addAll(students);
            }
            adapter.setItems(listData);
            rvData.setAdapter(adapter);
        } catch (Exception e) {
            MISACommon.handleException(e, " DetailDiligenceFragment setupData");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}

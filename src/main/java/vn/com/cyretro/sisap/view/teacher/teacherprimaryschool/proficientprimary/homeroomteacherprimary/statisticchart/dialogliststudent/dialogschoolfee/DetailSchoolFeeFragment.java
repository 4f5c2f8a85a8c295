/*
 * Shows a bottom sheet that lists students, each with their remaining fee amount. newInstance
 * stores the list on the fragment and in its arguments, and onCreate restores it from the
 * arguments when the field is null. onCreateView binds the views, creates the adapter and then
 * fills it, and these steps must run in that order. onDestroyView releases the bound views.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogschoolfee;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentSchoolFee;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class DetailSchoolFeeFragment extends BottomSheetDialogFragment {
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.tvTitle)
    public TextView tvTitle;

    public MultiTypeAdapter adapter;

    /**
     * Rebuilt on each setupData call, so the adapter holds this copy and not schoolfees itself.
     */
    public List<Object> items;

    public List<StudentSchoolFee> schoolfees;

    /**
     * ham khoi tao fragment
     */
    public static DetailSchoolFeeFragment newInstance(List<StudentSchoolFee> schoolfees) {
        Bundle args = new Bundle();
        // The list is also kept in the Bundle, which onCreate reads back when the system rebuilds
        // the fragment.
        args.putSerializable("schoolfees", schoolfees == null ? null : new ArrayList<>(schoolfees));
        DetailSchoolFeeFragment fragment = new DetailSchoolFeeFragment();
        fragment.setArguments(args);
        // The field keeps the caller's own list, so onCreate skips the Bundle when the fragment is
        // first created.
        fragment.schoolfees = schoolfees;
        return fragment;
    }

    /**
     * ham setup adapter
     */
    public final void setupAdapter() {
        adapter = new MultiTypeAdapter();
        adapter.register(StudentSchoolFee.class, new ItemStudentSchoolFeeBinder());
    }

    /**
     * ham setup data
     */
    public final void setupData() {
        try {
            //data trả về và add vào đối tượng models
            items = new ArrayList<>();
            // A null schoolfees makes addAll throw; the catch logs it and rvData is left without
            // an adapter.
            items.addAll(schoolfees);
            //set models vào adapter
            adapter.setItems(items);
            //setup view data
            rvData.setAdapter(adapter);
        } catch (Exception e) {
            MISACommon.handleException(e, " DetailDiligenceFragment setupData");
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, and onCreate comes early enough for
        // that.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // The field is null after the system recreates the fragment or when newInstance got null;
        // in either case the Bundle copy is read.
        if (schoolfees == null) {
            schoolfees = (List<StudentSchoolFee>) getArguments().getSerializable("schoolfees");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_statistic_detail_student, container, false);
        ButterKnife.bind(this, view);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        tvTitle.setText(getString(R.string.list_student_selsanix));
        //khoi tao adapter
        setupAdapter();
        // lấy dữ liệu
        setupData();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rvData and tvTitle so they don't keep the destroyed view; the next onCreateView
        // binds them again.
        ButterKnife.unbind(this);
    }
}

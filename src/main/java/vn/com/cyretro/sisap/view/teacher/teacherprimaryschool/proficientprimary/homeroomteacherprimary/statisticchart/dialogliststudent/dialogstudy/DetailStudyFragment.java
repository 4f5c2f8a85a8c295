/*
 * Shows a bottom sheet listing the students for one subject, titled with that subject's name.
 * newInstance keeps the study list and subject name on the fragment and in its arguments. onCreate
 * restores both from the arguments when the list field is null. onCreateView binds the views, sets
 * the title, registers ItemStudentStudyBinder for StudentDetailStudy rows and passes the list to a
 * MultiTypeAdapter. onDestroyView releases the bound views.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogstudy;

import android.annotation.SuppressLint;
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

import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentDetailStudy;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class DetailStudyFragment extends BottomSheetDialogFragment {
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.tvTitle)
    public TextView tvTitle;

    public MultiTypeAdapter adapter;

    public List<Object> items;

    public List<StudentDetailStudy> studies;
    /**
     * Used as the format argument for the title in onCreateView.
     */
    public String subjectName;

    /**
     * ham khoi tao fragment
     */
    public static DetailStudyFragment newInstance(List<StudentDetailStudy> studies, String subjectName) {
        Bundle args = new Bundle();
        // The list and subject name are also kept in the Bundle, which onCreate reads back if the
        // system recreates the fragment.
        args.putSerializable("studies", studies == null ? null : new ArrayList<>(studies));
        args.putString("subjectName", subjectName);
        DetailStudyFragment fragment = new DetailStudyFragment();
        fragment.setArguments(args);
        // The fields take the caller's objects directly, so onCreate skips the Bundle when the
        // fragment is first created.
        fragment.studies = studies;
        fragment.subjectName = subjectName;
        return fragment;
    }

    /**
     * ham setup adapter
     */
    public final void setupAdapter() {
        adapter = new MultiTypeAdapter();
        // getContext is read here, during onCreateView while the fragment is attached, and the
        // binder keeps that Context.
        adapter.register(StudentDetailStudy.class, new ItemStudentStudyBinder(getContext()));
    }

    /**
     * ham setup data
     */
    public final void setupData() {
        try {
            //data trả về và add vào đối tượng models
            items = new ArrayList<>();
            // If studies is null, addAll throws; the catch logs it and rvData gets no adapter.
            items.addAll(studies);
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
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // subjectName is restored only inside this check, so it comes from the Bundle exactly when
        // the list does. That happens after system recreation, or when newInstance got a null
        // list.
        if (studies == null) {
            studies = (List<StudentDetailStudy>) getArguments().getSerializable("studies");
            subjectName = getArguments().getString("subjectName");
        }
    }

    @SuppressLint("StringFormatInvalid")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_statistic_detail_student, container, false);
        ButterKnife.bind(this, view);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        // subjectName is passed as the format argument for the list_student_try string.
        tvTitle.setText(String.format(getString(R.string.list_student_try),subjectName));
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

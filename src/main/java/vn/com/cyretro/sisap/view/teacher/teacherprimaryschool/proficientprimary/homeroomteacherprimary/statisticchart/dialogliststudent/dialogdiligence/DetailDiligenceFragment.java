/*
 * Shows a bottom sheet that lists StudentDiligence entries for one period, grouped by comment type
 * under header rows. newInstance sets the list and period as fields and as arguments. onCreate
 * restores them from the arguments only when the fields are empty. onCreateView binds the views,
 * sets the heading from the period type and fills a MultiTypeAdapter. The adapter mixes
 * TitleDetailDiligence headers with StudentDiligence rows, and each is drawn by its registered
 * binder.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogdiligence;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.StudentDiligence;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.TitleDetailDiligence;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class DetailDiligenceFragment extends BottomSheetDialogFragment {
    @Bind(R.id.rvData)
    public RecyclerView rvData;
    @Bind(R.id.tvTitle)
    public TextView tvTitle;
    public MultiTypeAdapter adapter;
    public int periodType;
    public List<Object> items;
    public List<StudentDiligence> diligences;

    /**
     * The list is copied into an ArrayList for the Bundle because putSerializable takes a
     * Serializable, and a plain List type does not guarantee one. The fields keep the caller's own
     * list for the first creation.
     */
    public static DetailDiligenceFragment newInstance(List<StudentDiligence> diligences,int periodType) {

        Bundle args = new Bundle();
        // The list and period are also kept in the Bundle, which onCreate reads back when the
        // system recreates the fragment.
        args.putSerializable("diligences", diligences == null ? null : new ArrayList<>(diligences));
        args.putInt("periodType", periodType);
        DetailDiligenceFragment fragment = new DetailDiligenceFragment();
        fragment.setArguments(args);
        fragment.diligences=diligences;
        fragment.periodType=periodType;
        return fragment;
    }

    /**
     * setup Adapter
     */
    public final void setupAdapter() {
        // Each item class maps to one binder, so every object placed in items must be a
        // TitleDetailDiligence or a StudentDiligence. Both binders keep getContext() for their
        // string lookups.
        adapter = new MultiTypeAdapter();
        adapter.register(TitleDetailDiligence.class, new ItemTilteDiligenceBinder(getContext()));
        adapter.register(StudentDiligence.class, new ItemStudentDiligenceBinder(getContext()));
    }

    /**
     * setup dữ liệu
     */
    public final void setupData() {
        try {
            items = new ArrayList<>();
            List<StudentDiligence> liDiligenceAllows = new ArrayList<>();
            List<StudentDiligence> liDiligenceNo = new ArrayList<>();
            // An entry whose comment type matches neither LeaveLessonLicensed nor
            // LeaveLessonNoLicensed is left out of the list.
            for (StudentDiligence item : diligences) {
                if (item.getCommentType()== CommonEnum.TypeDiligencePrimary.LeaveLessonLicensed.getValue()) {
                    liDiligenceAllows.add(item);
                }else if (item.getCommentType()== CommonEnum.TypeDiligencePrimary.LeaveLessonNoLicensed.getValue()){
                    liDiligenceNo.add(item);
                }
            }

            // The LeaveLessonNoLicensed group comes first, and a group with no entries gets no
            // header. Example: two licensed entries and one unlicensed entry give five rows: the
            // absent_unalow header, the unlicensed entry, the absent_allow header, then the two
            // licensed entries.
            if (liDiligenceNo.size() > 0) {
                items.add(new TitleDetailDiligence(getContext().getString(R.string.absent_unalow)));
                items.addAll(liDiligenceNo);
            }
            if (liDiligenceAllows.size() > 0) {
                items.add(new TitleDetailDiligence(getContext().getString(R.string.absent_allow)));
                items.addAll(liDiligenceAllows);
            }


            adapter.setItems(items);
            // The adapter is attached only after its items are set.
            rvData.setAdapter(adapter);
        } catch (Exception ex) {

            // Any failure while grouping or binding, including a null diligences list, goes to
            // handleException and leaves rvData without this adapter.
            MISACommon.handleException(ex, " DetailDiligenceFragment setupData");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, for the custom bottom sheet
        // theme to apply; style 0 is STYLE_NORMAL.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
        // Non-null fields mean newInstance set them on this same instance. After recreation the
        // fields start empty and are read back from the arguments, which relies on the fragment
        // having been built through newInstance.
        if (diligences == null) {
            diligences = (List<StudentDiligence>) getArguments().getSerializable("diligences");
            periodType = getArguments().getInt("periodType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_statistic_detail_student, container, false);
        ButterKnife.bind(this, view);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        // The chosen period word fills the placeholder in list_student_leave_school. A period type
        // other than TODAY, WEEK or MONTH leaves tvTitle with the layout's own text.
        if (periodType==CommonEnum.PeriodType.TODAY.getValue()){
            tvTitle.setText(String.format(getString(R.string.list_student_leave_school),getString(R.string.day_diligence)));
        }else if (periodType==CommonEnum.PeriodType.WEEK.getValue()){
            tvTitle.setText(String.format(getString(R.string.list_student_leave_school),getString(R.string.weak_diligence)));
        }else if (periodType==CommonEnum.PeriodType.MONTH.getValue()){
            tvTitle.setText(String.format(getString(R.string.list_student_leave_school),getString(R.string.month_diligence)));
        }

        // setupData uses the adapter that setupAdapter creates and the rvData that
        // ButterKnife.bind assigns, so these calls must stay in this order after the bind.
        setupAdapter();
        setupData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so the fragment holds no views between onDestroyView and a
        // later onCreateView.
        ButterKnife.unbind(this);
    }


}

/*
 * Binds one equipment row inside a suggested-device entry: a category line, a subject-and-grade
 * line and a quantity line. The subject and class data are copied onto each item by
 * SuggestDeviceAdapter before binding. The class data is itself a JSON string, parsed on every
 * bind, and only its first entry is used.
 */
package app.suggest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.param.ClassApply;
import vn.com.cyretro.sisap.enties.param.EquipmentDetail;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class SuggestEquipmentAdapter extends BaseAdapter2<EquipmentDetail, SuggestEquipmentAdapter.EquipmentViewHolder> {
    public Context context;

    public SuggestEquipmentAdapter(Context context) {
        this.context = context;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final EquipmentViewHolder m, final EquipmentDetail entity) {
        try {
            // The category name goes into the view held as sessionView and is hidden when empty.
            if (!MISACommon.isNullOrEmpty(entity.getEquipmentCategoryName())) {
                m.sessionView.setVisibility(View.VISIBLE);
                m.sessionView.setText(entity.getEquipmentCategoryName());
            } else {
                m.sessionView.setVisibility(View.GONE);
            }
            StringBuilder subjectName = new StringBuilder();
            if (!MISACommon.isNullOrEmpty(entity.getSubjectName())) {
                subjectName.append(entity.getSubjectName());
            }
            // The grade is appended only when the first parsed class entry has a gradeID above 0.
            // For example, subject "Math" with gradeID 6 gives "Math - " plus the grade string
            // formatted with "6"; an empty subject gives text that starts with " - ".
            if (!MISACommon.isNullOrEmpty(entity.getClassApply())) {
                Type type1Class = new TypeToken<List<ClassApply>>() {
                }.getType();
                List<ClassApply> classApplyList = GsonHelper.getGson().fromJson(entity.getClassApply(), type1Class);
                if (classApplyList != null && classApplyList.size() > 0) {
                    ClassApply classApply = classApplyList.get(0);
                    if (classApply != null && classApply.getGradeID() > 0) {
                        subjectName.append(" - ");
                        subjectName.append(String.format(context.getString(R.string.grade), classApply.getGradeID() + ""));
                    }
                }
            }
            // The line is hidden when neither a subject nor a grade was added.
            if (!MISACommon.isNullOrEmpty(subjectName.toString())) {
                m.lessonView.setVisibility(View.VISIBLE);
                m.lessonView.setText(subjectName.toString());
            } else {
                m.lessonView.setVisibility(View.GONE);
            }

            // A null quantity clears the quantity text so no value from a recycled row remains.
            if (entity.getQuantity() != null) {
                // The quantity is truncated to an int before it is formatted.
                m.quantityView.setText(String.format(context.getString(R.string.quantity_value), entity.getQuantity().intValue() + ""));
            } else {
                m.quantityView.setText("");
            }

        } catch (Exception ex) {
            // Any exception, including a JSON parse failure, stops this bind and leaves the
            // remaining views as they were.
            MISACommon.handleException(ex);
        }
    }

    @Override
    public EquipmentViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_suggest_equipment, parent, false);
        return new EquipmentViewHolder(view);
    }

    public class EquipmentViewHolder extends RecyclerView.ViewHolder {
        public TextView sessionView;
        public TextView lessonView;
        public TextView quantityView;

        public EquipmentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            sessionView = itemView.findViewById(R.id.tvSession);
            lessonView = itemView.findViewById(R.id.tvLesson);
            quantityView = itemView.findViewById(R.id.tvQuantity);
        }
    }
}

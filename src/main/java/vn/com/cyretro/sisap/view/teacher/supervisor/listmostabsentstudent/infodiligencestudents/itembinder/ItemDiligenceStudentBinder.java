/*
 * Fills one list row per absence date, in an adapter built on BaseAdapter2. createViewHolder
 * inflates the row layout, and the holder's constructor binds its two text views through the
 * generated binder. bindItem then writes the formatted date and a label into those views. The
 * label text and its colour come from comparing the item's comment type with the two
 * EnumStatusCheck values.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent.infodiligencestudents.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.teacher.supervior.AbsenceDateList;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemDiligenceStudentBinder extends BaseAdapter2<AbsenceDateList, ItemDiligenceStudentBinder.ViewHolder> {
    /**
     * Used for the string and colour lookups in bindItem, so it must be non-null before any row is
     * bound.
     */
    public Context context;

    public ItemDiligenceStudentBinder(Context context) {
        this.context = context;
    }

    @Override
    public void bindItem(ViewHolder holder, AbsenceDateList item) {
        try {
            // A null absence date leaves tvDate with whatever text it already held.
            if (item.getAbsenceDate() != null){
                holder.tvDate.setText(
                        MISACommon.convertDateToString(item.getAbsenceDate(), "dd/MM/yyyy"));
            }
            // Allow gives the absent_allow text in colorPrimary, and UnAllow gives absent_unalow
            // in colorPink. Any other comment type leaves tvDiligence unchanged.
            if (item.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                holder.tvDiligence.setText(context.getString(R.string.absent_allow));
                holder.tvDiligence.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else if (item.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                holder.tvDiligence.setText(context.getString(R.string.absent_unalow));
                holder.tvDiligence.setTextColor(context.getResources().getColor(R.color.colorPink));
            }
            holder.bindData(item);
        } catch (Exception e) {
            // Any exception is only printed, so the row keeps the fields that were set before the
            // failure.
            e.printStackTrace();
        }
    }


    @Override
    public ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View view = layoutInflater.inflate(R.layout.item_diligence_student_binder, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvDate)
        public TextView tvDate;
        @Bind(R.id.tvDiligence)
        public TextView tvDiligence;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvDate and tvDiligence through the generated ViewHolder binder. This must
            // happen before bindItem touches them.
            ButterKnife.bind(this, itemView);
        }


        public void bindData(AbsenceDateList item) {

        }

    }

}

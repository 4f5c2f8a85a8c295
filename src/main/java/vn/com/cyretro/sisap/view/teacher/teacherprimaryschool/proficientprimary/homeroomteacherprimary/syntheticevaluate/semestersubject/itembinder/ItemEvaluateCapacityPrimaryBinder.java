/*
 * Binds one capacity evaluation summary to a row with an icon, a name, a check mark shown when the
 * summary is complete, and a next icon. Taps on the row go to the listener passed in. The name and
 * icon come from the known capacity type for the summary's detail id, or from the summary's own
 * name with a default icon when no type matches. The group capacity binder registers this binder
 * in its nested lists.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.SummaryEvaluate;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateCapacityPrimaryBinder extends ItemViewBinder<SummaryEvaluate, ItemEvaluateCapacityPrimaryBinder.CapacityHolder> {
    public Context context;
    /**
     * Shared by every row this binder binds; called on tap with that row's summary.
     */
    public CapacityClickListener listener;

    public ItemEvaluateCapacityPrimaryBinder(Context context, CapacityClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    // Binds one evaluation summary to its row
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(CapacityHolder holder, final SummaryEvaluate summary) {
        try {
            // When getCapacity gives null for the id, the else branch shows the summary's own name
            // and a default icon.
            CommonEnum.TypeCapacity capacity = CommonEnum.TypeCapacity.getCapacity(summary.getTHAssessmentTypeDetailID());
            if (capacity != null) {
                holder.tvSubject.setText(capacity.getName());
                holder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, capacity.getIcon()));
            } else {
                holder.tvSubject.setText(summary.getTHAssessmentTypeDetailName());
                holder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_self_service));
            }
            // The check is set visible or gone on every bind, so a recycled row does not keep the
            // mark of an earlier, complete summary.
            if (summary.isComplete()) {
                holder.ivCheck.setVisibility(View.VISIBLE);
            } else {
                holder.ivCheck.setVisibility(View.GONE);
            }
            // Replaced on each bind so the tap reports the summary this row now shows; exceptions
            // from the listener are handled inside the click, separately from the bind's own
            // catch.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        listener.onCapacityClick(summary);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemTitleStudyBinder onBindViewHolder");
        }
    }

    // Creates the row holder
    @Override
    public CapacityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CapacityHolder(inflater.inflate(R.layout.item_subject_study_primary_evaluate, parent, false));
    }

    public static class CapacityHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivSubject)
        public ImageView ivSubject;
        @Bind(R.id.tvSubject)
        public TextView tvSubject;
        @Bind(R.id.ivCheck)
        public ImageView ivCheck;
        @Bind(R.id.ivNext)
        public ImageView ivNext;
        @Bind(R.id.lnSubject)
        public LinearLayout lnSubject;

        public CapacityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the summary of a tapped row.
     */
    public interface CapacityClickListener {
        void onCapacityClick(SummaryEvaluate summary);
    }
}

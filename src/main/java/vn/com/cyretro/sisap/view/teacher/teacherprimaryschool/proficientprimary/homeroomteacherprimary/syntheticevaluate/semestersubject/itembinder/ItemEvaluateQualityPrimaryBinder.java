/*
 * Binds one quality entry in a group's nested list, showing its label, its icon and a completion
 * tick, and forwards taps to QualityClickListener. The label and icon come from
 * CommonEnum.TypeQuality when the entry's detail ID maps to a value there; otherwise they come
 * from the entry's own name and a default icon. ItemEvaluateGroupQualityBinder registers one
 * instance per group row to handle SummaryEvaluate items.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.SummaryEvaluate;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateQualityPrimaryBinder extends BaseAdapter2<SummaryEvaluate, ItemEvaluateQualityPrimaryBinder.QualityHolder> {
    public Context context;
    public ItemEvaluateQualityPrimaryBinder.QualityClickListener listener;

    public ItemEvaluateQualityPrimaryBinder(Context context, QualityClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Callback passed in by the group binder. onQualityClick receives the SummaryEvaluate whose
     * row was tapped.
     */
    public interface QualityClickListener {
        void onQualityClick(SummaryEvaluate summaryEvaluate);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(QualityHolder holder, SummaryEvaluate item) {
        try {
            // A null result from getQuality selects the fallback branch. For example, a detail ID
            // that has no match shows getTHAssessmentTypeDetailName() as the label, with
            // ic_study_hard as the icon.
            CommonEnum.TypeQuality qualityEnum = CommonEnum.TypeQuality.getQuality(item.getTHAssessmentTypeDetailID());
            if (qualityEnum != null) {
                holder.tvSubject.setText(qualityEnum.getName());
                holder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, qualityEnum.getIcon()));
            } else {
                holder.tvSubject.setText(item.getTHAssessmentTypeDetailName());
                holder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_study_hard));
            }
            // Visibility is set both ways because holders are reused. Without the else branch, a
            // tick from a completed entry would stay on a later incomplete one.
            if (item.isComplete()) {
                holder.ivCheck.setVisibility(View.VISIBLE);
            } else {
                holder.ivCheck.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(view -> {
                try {
                    // An exception thrown by the callback goes to MISACommon.handleException
                    // instead of leaving the click handler.
                    listener.onQualityClick(item);
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemTitleStudyBinder onBindViewHolder");
        }
    }

    @Override
    public ItemEvaluateQualityPrimaryBinder.QualityHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates the same row layout as the subject binder, which is why the holder binds
        // subject-named views.
        return new ItemEvaluateQualityPrimaryBinder.QualityHolder(layoutInflater.inflate(R.layout.item_subject_study_primary_evaluate, viewGroup, false));
    }

    public static class QualityHolder extends RecyclerView.ViewHolder {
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

        public QualityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

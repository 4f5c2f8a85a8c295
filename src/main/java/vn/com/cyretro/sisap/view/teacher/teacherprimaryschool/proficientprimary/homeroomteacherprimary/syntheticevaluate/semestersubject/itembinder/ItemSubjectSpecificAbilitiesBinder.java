/*
 * Turns SummaryEvaluate items into list rows. createViewHolder inflates the row layout and wraps
 * it in a QualityHolder whose views ButterKnife fills. onBindViewHolder sets the title, icon and
 * completion check from the item and sends row taps to the OnSpecificAbilityListener given at
 * construction. The stored context is used to load drawables, so both constructor arguments must
 * be non-null before any row binds.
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

/**
 * Rows come from BaseAdapter2 in the order it supplies items; this class only decides how one item
 * looks and reacts.
 */
public class ItemSubjectSpecificAbilitiesBinder extends BaseAdapter2<SummaryEvaluate, ItemSubjectSpecificAbilitiesBinder.QualityHolder> {
    public Context context;
    public OnSpecificAbilityListener listener;

    public ItemSubjectSpecificAbilitiesBinder(Context context, OnSpecificAbilityListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public QualityHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new QualityHolder(
                inflater.inflate(R.layout.item_subject_study_primary_evaluate, parent, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(final QualityHolder holder, SummaryEvaluate item) {
        try {
            // When the item's type detail id maps to a TypeSpecificAbilities constant, the row
            // shows that constant's name and icon. Any other id, for which value returns null,
            // falls back to the item's own detail name and the fixed study drawable.
            CommonEnum.TypeSpecificAbilities subjectEnum =
                    CommonEnum.TypeSpecificAbilities.value(item.getTHAssessmentTypeDetailID());
            if (subjectEnum != null) {
                holder.tvSubject.setText(subjectEnum.getName());
                holder.ivSubject
                        .setImageDrawable(ContextCompat.getDrawable(context, subjectEnum.getIcon()));
            }else {
                holder.tvSubject.setText(item.getTHAssessmentTypeDetailName());
                holder.ivSubject
                        .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_study_hard));
            }
            // Both branches set the visibility explicitly because a recycled holder still carries
            // the check state of the item it showed before.
            if (item.isComplete()){
                holder.ivCheck.setVisibility(View.VISIBLE);
            }else {
                holder.ivCheck.setVisibility(View.GONE);
            }

            // A new click listener is attached on every bind, replacing the previous item's
            // listener, so a tap always reports the item currently shown in that row. Exceptions
            // thrown by the callback are handled inside the click and do not reach the view
            // system.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        listener.onSpecificAbilityClick(item);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemTitleStudyBinder onBindViewHolder");
        }
    }

    /**
     * Implemented by the screen hosting this list; it receives the SummaryEvaluate of the tapped
     * row.
     */
    public interface OnSpecificAbilityListener {
        void onSpecificAbilityClick(SummaryEvaluate item);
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

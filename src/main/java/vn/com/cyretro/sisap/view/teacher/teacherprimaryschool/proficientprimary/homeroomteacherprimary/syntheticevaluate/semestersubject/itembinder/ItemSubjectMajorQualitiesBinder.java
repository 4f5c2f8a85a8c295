/*
 * Draws one quality evaluation entry as a row with an icon, a name, a completion check and a tap
 * handler. Each bind looks up the entry's detail id in CommonEnum.TypeMajorQualities to get a name
 * and icon, and falls back to the entry's own name and a default icon. It shows the check only for
 * complete entries and forwards a tap on the row to the listener given at construction.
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

public class ItemSubjectMajorQualitiesBinder extends ItemViewBinder<SummaryEvaluate, ItemSubjectMajorQualitiesBinder.QualityHolder> {
    public Context context;
    public OnSubjectClickListener listener;

    public ItemSubjectMajorQualitiesBinder(Context context, OnSubjectClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(QualityHolder holder, final SummaryEvaluate item) {
        try {
            // A null result from getCapacity selects the branch that uses the entry's own detail
            // name and the ic_study_hard drawable.
            CommonEnum.TypeMajorQualities typeQualities = CommonEnum.TypeMajorQualities.getCapacity(item.getTHAssessmentTypeDetailID());
            if (typeQualities != null) {
                holder.tvSubject.setText(typeQualities.getName());
                // Icons are loaded through the context given to the constructor, not through the
                // holder's view.
                holder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, typeQualities.getIcon()));
            } else {
                holder.tvSubject.setText(item.getTHAssessmentTypeDetailName());
                holder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_study_hard));
            }


            // Both branches set visibility, because a recycled row may still show the check from
            // an entry that was complete.
            if (item.isComplete()) {
                holder.ivCheck.setVisibility(View.VISIBLE);
            } else {
                holder.ivCheck.setVisibility(View.GONE);
            }

            // item is final, so each row's listener sends its own entry; a null listener makes the
            // call throw, which the inner catch logs.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        listener.onSubjectClick(item);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemTitleStudyBinder onBindViewHolder");
        }
    }

    @Override
    public QualityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching it to the parent, which RecyclerView handles.
        return new QualityHolder(inflater.inflate(R.layout.item_subject_study_primary_evaluate, parent, false));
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

    /**
     * Callback for a tapped quality row; it receives the SummaryEvaluate bound to that row.
     */
    public interface OnSubjectClickListener {
        void onSubjectClick(SummaryEvaluate summaryEvaluate);

    }

}

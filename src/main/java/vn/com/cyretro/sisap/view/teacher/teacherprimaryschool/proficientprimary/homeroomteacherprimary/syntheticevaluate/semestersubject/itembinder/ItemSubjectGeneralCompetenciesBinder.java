/*
 * Renders SummaryEvaluate items as general-competency rows through BaseAdapter2. Each item's
 * assessment type detail id is looked up in CommonEnum.TypeGeneralCompetencies, and a match
 * supplies the row's name and icon. When nothing matches, the row uses the item's own name and a
 * fixed icon. A check mark reflects isComplete, and a tap passes the item to the
 * CompetencyClickListener given at construction.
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

public class ItemSubjectGeneralCompetenciesBinder extends BaseAdapter2<SummaryEvaluate, ItemSubjectGeneralCompetenciesBinder.QualityHolder> {
    public Context context;
    public ItemSubjectGeneralCompetenciesBinder.CompetencyClickListener listener;

    public ItemSubjectGeneralCompetenciesBinder(Context context, CompetencyClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface CompetencyClickListener {
        void onCompetencyClick(SummaryEvaluate summaryEvaluate);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemSubjectGeneralCompetenciesBinder.QualityHolder holder, SummaryEvaluate item) {
        try {
            // A null result means the id matched no entry, and that picks the fallback branch
            // below.
            CommonEnum.TypeGeneralCompetencies typeGeneralCompetencies = CommonEnum.TypeGeneralCompetencies.value(item.getTHAssessmentTypeDetailID());
            if (typeGeneralCompetencies != null) {
                holder.tvSubject.setText(typeGeneralCompetencies.getName());
                holder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, typeGeneralCompetencies.getIcon()));
            } else {
                holder.tvSubject.setText(item.getTHAssessmentTypeDetailName());
                // ic_self_service is the one icon every unmatched type gets.
                holder.ivSubject.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_self_service));
            }
            // Both visibility states are set because holders are recycled. Without the else
            // branch, a check left visible by a completed item would stay on a row for an
            // incomplete one. GONE also frees the icon's space.
            if (item.isComplete()) {
                holder.ivCheck.setVisibility(View.VISIBLE);
            } else {
                holder.ivCheck.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(view -> {
                // This inner try covers the listener call at tap time. That call runs after
                // onBindViewHolder has returned, so the outer catch cannot see it.
                try {
                    listener.onCompetencyClick(item);
                } catch (Exception ex) {
                    MISACommon.handleException(ex);
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemTitleStudyBinder onBindViewHolder");
        }
    }

    @Override
    public ItemSubjectGeneralCompetenciesBinder.QualityHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The inflated layout must hold ivSubject, tvSubject, ivCheck, ivNext and lnSubject,
        // because QualityHolder binds all five as required views.
        return new ItemSubjectGeneralCompetenciesBinder.QualityHolder(layoutInflater.inflate(R.layout.item_subject_study_primary_evaluate, viewGroup, false));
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

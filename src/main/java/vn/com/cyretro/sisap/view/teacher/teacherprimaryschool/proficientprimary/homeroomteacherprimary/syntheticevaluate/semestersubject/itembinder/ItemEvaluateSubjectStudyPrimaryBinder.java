/*
 * Binds one subject entry in a study group's nested list, showing the subject name, an icon and a
 * completion tick, and passes taps to SubjectClickListener. The icon is looked up in
 * CommonEnum.SubjectPrimary by subject name, and a default icon is used when no match is found.
 * ItemEvaluateGroupStudyPrimaryBinder registers one instance per group row to handle
 * SubjectEvaluate items.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder;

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

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.SubjectEvaluate;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateSubjectStudyPrimaryBinder extends BaseAdapter2<SubjectEvaluate, ItemEvaluateSubjectStudyPrimaryBinder.SubjectStudyPrimaryHolder> {
    public Context context;
    public SubjectClickListener listener;

    public ItemEvaluateSubjectStudyPrimaryBinder(Context context, SubjectClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * onSubjectClick receives the SubjectEvaluate whose row was tapped.
     */
    public interface SubjectClickListener {
        void onSubjectClick(SubjectEvaluate subjectEvaluate);
    }

    @Override
    public void onBindViewHolder(SubjectStudyPrimaryHolder holder, SubjectEvaluate item) {
        try {
            // The lookup key is the display name, not an ID. A name the enum does not match takes
            // the else branch and gets ic_english_v2; the text shown is the subject name in both
            // branches.
            CommonEnum.SubjectPrimary subjectEnum = CommonEnum.SubjectPrimary.getSubject(item.getSubjectName());
            if (subjectEnum != null) {
                holder.ivSubject.setImageResource(subjectEnum.getIcon());
                holder.tvSubject.setText(item.getSubjectName());
            } else {
                holder.ivSubject.setImageResource(R.drawable.ic_english_v2);
                holder.tvSubject.setText(item.getSubjectName());
            }
            // Set both ways so a reused holder does not keep a tick from an earlier completed
            // subject.
            if (item.isCompleted()) {
                holder.ivCheck.setVisibility(View.VISIBLE);
            } else {
                holder.ivCheck.setVisibility(View.GONE);
            }

            // The click calls the listener directly and handles no exceptions of its own. The
            // surrounding try covers only the binding work.
            holder.itemView.setOnClickListener(view -> listener.onSubjectClick(item));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemSubjectStudyBinder onBindViewHolder");
        }
    }

    @Override
    public SubjectStudyPrimaryHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new SubjectStudyPrimaryHolder(layoutInflater.inflate(R.layout.item_subject_study_primary_evaluate, viewGroup, false));
    }

    public static class SubjectStudyPrimaryHolder extends RecyclerView.ViewHolder {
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

        public SubjectStudyPrimaryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

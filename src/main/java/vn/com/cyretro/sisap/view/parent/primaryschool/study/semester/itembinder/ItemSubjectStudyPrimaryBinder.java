/*
 * Fills a subject row of the nested study list from a SubjectTH: score text, subject icon and
 * name, three stars, a level text and a next arrow. The score is styled by MISACommon only when
 * present, and the icon comes from CommonEnum.SubjectPrimary, looked up by subject name. The
 * rating drives the stars, the level text and whether the arrow and a row click listener are set.
 * Any exception is reported through handleException.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.sisap.enties.studyprimary.SubjectTH;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemSubjectStudyPrimaryBinder extends ItemViewBinder<SubjectTH, ItemSubjectStudyPrimaryBinder.SubjectStudyPrimaryHolder> {

    public Context context;

    public ItemSubjectStudyPrimaryBinder(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(SubjectStudyPrimaryHolder holder, SubjectTH data) {
        try {


            // A null or empty score clears tvScore, so a recycled row does not keep the previous
            // subject's score.
            if (MISACommon.isNullOrEmpty(data.getScore())) {
                holder.tvScore.setText("");
            } else {
                MISACommon.setStyleScoreFroScorePrimary(context, holder.tvScore, data.getScore());
            }


            // The name shown is data.getSubjectName() in both branches. Only the icon differs,
            // with ic_english_v2 used when SubjectPrimary does not match the name.
            CommonEnum.SubjectPrimary subjectPrimary = CommonEnum.SubjectPrimary.getSubject(data.getSubjectName());
            if (subjectPrimary != null) {
                holder.ivSubject.setImageResource(subjectPrimary.getIcon());
                holder.tvSubject.setText(data.getSubjectName());
            } else {
                holder.ivSubject.setImageResource(R.drawable.ic_english_v2);
                holder.tvSubject.setText(data.getSubjectName());
            }


            MISACommon.rankPrimarySchool(data.getRating(), holder.ivStar1, holder.ivStar2, holder.ivStar3);

            // Ratings outside 1 to 3 hide tvLevel, and it is made visible first so a recycled
            // row shows it again.
            holder.tvLevel.setVisibility(View.VISIBLE);
            // For example, rating 1 shows not_done, 2 shows done and 3 shows done_good, while 5
            // hides tvLevel.
            switch (data.getRating()) {
                case 1:
                    holder.tvLevel.setText(context.getString(R.string.not_done));
                    break;
                case 2:
                    holder.tvLevel.setText(context.getString(R.string.done));
                    break;
                case 3:
                    holder.tvLevel.setText(context.getString(R.string.done_good));
                    break;
                default:
                    holder.tvLevel.setVisibility(View.GONE);
                    break;

            }
            // Only a rating of exactly 0 hides the arrow. A rating outside 1 to 3 that is not 0,
            // such as 4, shows ivNext while tvLevel stays hidden.
            if (data.getRating()==0){
                holder.ivNext.setVisibility(View.GONE);
            }else {
                holder.ivNext.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }


        } catch (Exception e) {
            MISACommon.handleException(e, " ItemSubjectStudyBinder onBindViewHolder");
        }
    }

    @Override
    public SubjectStudyPrimaryHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup p1) {
        // The row is inflated without attaching it, which leaves the attaching to the
        // RecyclerView.
        return new SubjectStudyPrimaryHolder(inflater.inflate(R.layout.item_subject_study_primary, p1, false));
    }


    public static class SubjectStudyPrimaryHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.ivSubject)
        public ImageView ivSubject;
        @Bind(R.id.tvSubject)
        public TextView  tvSubject;
        @Bind(R.id.tvScore)
        public TextView  tvScore;
        @Bind(R.id.ivStar1)
        public ImageView ivStar1;
        @Bind(R.id.ivStar2)
        public ImageView ivStar2;
        @Bind(R.id.ivStar3)
        public ImageView ivStar3;
        @Bind(R.id.tvLevel)
        public TextView  tvLevel;
        @Bind(R.id.ivNext)
        public ImageView ivNext;


        public SubjectStudyPrimaryHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the eight fields from itemView, so they are set before any
            // onBindViewHolder call.
            ButterKnife.bind(this, itemView);

        }

    }
}

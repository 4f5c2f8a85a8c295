/*
 * Shows one SubjectStudy as a row with its name and three score cells, and opens
 * StudyPreSchoolActivity for that subject when the row is tapped. onBindViewHolder sends each
 * score through the holder's bindScore and setScoreText, which clear empty scores and otherwise
 * style the text and shorten pass/fail words. The click listener is replaced on every bind, so a
 * recycled row opens the subject it currently shows.
 */
package vn.com.cyretro.sisap.view.infor.itembinder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.study.SubjectStudy;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.parent.hightschool.study.StudyPreSchoolActivity.StudyPreSchoolActivity;
import vn.com.cyretro.sisapteacher.R;

public class ItemSemesterSubjectBinder extends BaseAdapter2<SubjectStudy, ItemSemesterSubjectBinder.SemesterSubjectHolder> {

    public Context context;

    public ItemSemesterSubjectBinder(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(SemesterSubjectHolder holder, SubjectStudy item) {
        try {
            holder.tvName.setText(item.getName());
            holder.bindScore(holder, holder.tvScoreHKI, item.getScoreHKI());
            holder.bindScore(holder, holder.tvScoreHKII, item.getScoreHKII());
            holder.bindScore(holder, holder.tvScoreCN, item.getScoreCN());
            holder.itemView.setOnClickListener(v -> {
                openSubjectDetail(holder, item, v);
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Disables the tapped view through MISACommon.disableView, then starts the activity from the
     * row's context with the subject id and name. The receiving screen must read the exact keys
     * SUBJECT_DI and SUBJECT_NAME.
     */
    public static void openSubjectDetail(SemesterSubjectHolder holder, SubjectStudy item, View v) {
        MISACommon.disableView(v);

        Intent intent = new Intent(holder.itemView.getContext(), StudyPreSchoolActivity.class);

        intent.putExtra("SUBJECT_DI", item.getSubjectID());
        intent.putExtra("SUBJECT_NAME", item.getSubjectName());
        holder.itemView.getContext().startActivity(intent);
    }

    @Override
    public SemesterSubjectHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SemesterSubjectHolder(inflater.inflate(R.layout.item_subject, parent, false));
    }

    public static class SemesterSubjectHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.tvScoreHKI)
        public TextView tvScoreHKI;
        @Bind(R.id.tvScoreHKII)
        public TextView tvScoreHKII;
        @Bind(R.id.tvScoreCN)
        public TextView tvScoreCN;
        @Bind(R.id.ivNext)
        public ImageView ivNext;
        public SemesterSubjectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static void bindScore(SemesterSubjectHolder holder, TextView tvScoreHKI, String scoreHKI) {
            holder.setScoreText(tvScoreHKI, scoreHKI);
        }

        /**
         * Empty or null scores get empty text, so a reused cell loses its previous score.
         * Otherwise the styling call runs first, and the pass/fail check, which ignores case, then
         * overwrites the text: "đạt" shows "Đ", "Không đạt" shows "CĐ", and a score such as "8.5"
         * keeps whatever the styling call left.
         */
        public final void setScoreText(TextView tvScore, String score) {
            if (MISACommon.isNullOrEmpty(score)) {
                tvScore.setText("");
            } else {
                MISACommon.setStyleScoreFroScore(itemView.getContext(), tvScore, score);
                if(score.toLowerCase().equals("Đạt".toLowerCase())) tvScore.setText("Đ");
                if(score.toLowerCase().equals("Không đạt".toLowerCase())) tvScore.setText("CĐ");
            }
        }

    }
}

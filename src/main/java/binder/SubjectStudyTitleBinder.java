/*
 * Fills the four text cells with fixed labels from the Context given at construction. The bound
 * SubjectStudyTitle is never read, so every header row looks the same.
 */
package binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.study.SubjectStudyTitle;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Dòng tiêu đề của bảng điểm các môn: cùng cột với dòng môn học (tên môn, HKI, HKII, cả năm).
 */
public class SubjectStudyTitleBinder extends BaseAdapter2<SubjectStudyTitle, SubjectStudyTitleBinder.TitleHolder> {
    public Context context;

    public SubjectStudyTitleBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(TitleHolder holder, SubjectStudyTitle item) {
        try {
            holder.tvName.setText(context.getString(R.string.subject));
            holder.tvScoreHKI.setText(context.getString(R.string.label_first));
            holder.tvScoreHKII.setText(context.getString(R.string.label_second));
            holder.tvScoreCN.setText(context.getString(R.string.label_all_year));
            // INVISIBLE, not GONE, keeps the arrow's space in item_subject, so the label cells sit
            // where the score cells sit in rows that show the arrow.
            holder.ivNext.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            // A failure while binding is only logged, and the row keeps whatever text its recycled
            // views held before.
            MISACommon.handleException(e);
        }
    }

    @Override
    public TitleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TitleHolder(inflater.inflate(R.layout.item_subject, parent, false));
    }

    /**
     * Looks up the views by the ids of the subject row layout, which is why the header and the
     * subject rows can share one shape.
     */
    public static class TitleHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvScoreHKI;
        public TextView tvScoreHKII;
        public TextView tvScoreCN;
        public ImageView ivNext;

        public TitleHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvScoreHKI = itemView.findViewById(R.id.tvScoreHKI);
            tvScoreHKII = itemView.findViewById(R.id.tvScoreHKII);
            tvScoreCN = itemView.findViewById(R.id.tvScoreCN);
            ivNext = itemView.findViewById(R.id.ivNext);
        }
    }
}

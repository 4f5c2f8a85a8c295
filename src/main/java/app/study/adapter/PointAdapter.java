/*
 * Binds one score entry per row: its score-type label, its creation date reformatted and its score
 * styled by MISACommon. SubjectPointAdapter registers it as the binder for PointSubjectDetail
 * items in its nested lists. A row whose score type has no label is hidden, though its date and
 * score are still set.
 */
package app.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.study.PointSubjectDetail;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Hiển thị điểm
 */
public class PointAdapter extends BaseAdapter2<PointSubjectDetail, PointAdapter.PointViewHolder> {
    public Context context;
    public PointAdapter(Context context) {
        this.context = context;
    }



    @Override
    public void onBindViewHolder(PointViewHolder holder, PointSubjectDetail pointData) {
        try {
            // Visibility is set in both branches because holders are recycled, so a row hidden for
            // one entry must be made visible again for the next.
            if (MISACommon.isNullOrEmpty(CommonEnum.ScoreType.getString(pointData.getTypePoint(), context))){
                holder.itemView.setVisibility(View.GONE);
            }else {
                holder.itemView.setVisibility(View.VISIBLE);
                holder.getTypeView().setText(CommonEnum.ScoreType.getString(pointData.getTypePoint(), context));
            }
            // The date string is parsed as yyyy-MM-dd and shown as dd/MM/yyyy, so the year-first
            // server form becomes day-month-year.
            holder.getDateView().setText(MISACommon.convertDateToString(MISACommon.convertStringToDate(pointData.getCreateDate(),
                    "yyyy-MM-dd"), "dd/MM/yyyy"));
            // An empty score clears the text, so a recycled row does not keep the previous entry's
            // score.
            if (MISACommon.isNullOrEmpty(pointData.getPoint()))
                holder.getScoreView().setText("");
            else
                MISACommon.setStyleScoreFroScore(context, holder.getScoreView(), pointData.getPoint());

        }catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    public static class PointViewHolder extends RecyclerView.ViewHolder{

        public TextView tvType;
        public TextView tvCreateDate;
        public TextView tvScore;

        public PointViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View v) {
            tvType = v.findViewById(R.id.tvType);
            tvCreateDate = v.findViewById(R.id.tvCreatDate);
            tvScore = v.findViewById(R.id.tvScore);
        }

        public TextView getTypeView() {
            return tvType;
        }

        public TextView getDateView() {
            return tvCreateDate;
        }

        public TextView getScoreView() {
            return tvScore;
        }
    }

    @Override
    public PointViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The row is inflated without attaching because RecyclerView attaches it.
        return new PointViewHolder(inflater.inflate(R.layout.item_point, parent, false));
    }
}

/*
 * Shows evaluation criteria as numbered rows in an ItemAdapter. For each item, bindData writes a
 * 1-based label, the current and maximum rate, and a check or warning icon into the views held in
 * the @Bind fields.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailstudy;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.core.content.ContextCompat;
import app.base.ItemAdapter;
import app.base.ItemViewHolder;

import vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.EvaluationCriteria;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class CriteriaAdapter extends ItemAdapter<EvaluationCriteria> {
    protected CriteriaAdapter() {
        super(null);
    }

    public class CriteriaViewHolder extends ItemViewHolder<EvaluationCriteria> {

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(EvaluationCriteria item, int position) {
            try {
                if(!MISACommon.isNullOrEmpty(item.getNameCriteria())){
                    // Example: position 0 with the name "Reading" gives "1", then the dots string,
                    // the space string and "Reading".
                    tvName.setText((position+1) + getAdapterContext().getResources().getString(R.string.dots) + getAdapterContext().getResources().getString(R.string.space) + item.getNameCriteria());
                }
                else {
                    // With no name the label is just the number plus the space string, so the row
                    // still shows its position.
                    tvName.setText((position+1) + getAdapterContext().getResources().getString(R.string.space));
                }
                tvPercent.setText(item.getCurrentRate() + "/" + item.getMaxRate());
                // Only an exact match of current and maximum rate gets the check icon; any other
                // pair, such as 3/5, gets the warning icon.
                if(item.getCurrentRate()== item.getMaxRate()){
                    ivCheck.setImageDrawable(ContextCompat.getDrawable(getAdapterContext(), R.drawable.ic_circle_check));
                }
                else {
                    ivCheck.setImageDrawable(ContextCompat.getDrawable(getAdapterContext(), R.drawable.ic_circle_warning));
                }
            } catch (Exception e) {
                // Any failure while binding goes to the shared handler, so the row may stay partly
                // filled but the list keeps running.
                MISACommon.handleException(e, " CriteriaViewHolder binData");
            }
        }

        @Override
        public void initViews(View itemView) {

        }

        protected CriteriaViewHolder() {
            super(null);
        }

        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.tvPercent)
        public TextView tvPercent;
        @Bind(R.id.ivCheck)
        public ImageView ivCheck;

    }
}

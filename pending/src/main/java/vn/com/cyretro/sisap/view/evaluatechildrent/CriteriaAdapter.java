/*
 * Adapter for EvaluationCriteria items whose holder shows each criterion as a numbered name, a
 * current/maximum rate and an icon for whether the rate is full. All display logic lives in the
 * holder's bind, which reaches resources through CriteriaAdapter.getContext with the holder's
 * adapter field. Any exception raised while binding is passed to MISACommon.handleException
 * instead of propagating to the list.
 */
package vn.com.cyretro.sisap.view.evaluatechildrent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;

import app.base.ItemAdapter;
import app.base.ItemViewHolder;

import vn.com.cyretro.sisap.enties.preschool.evaluationchildrent.EvaluationCriteria;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class CriteriaAdapter extends ItemAdapter<EvaluationCriteria> {
    // Context accessor for the view holder; always throws.
    public static Context getContext(CriteriaAdapter adapter) {
        throw null;
    }

    protected CriteriaAdapter() {
        super(null);
    }

    public class CriteriaViewHolder extends ItemViewHolder<EvaluationCriteria> {
        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.tvPercent)
        public TextView tvPercent;
        @Bind(R.id.ivCheck)
        public ImageView ivCheck;
        public CriteriaAdapter adapter;

        @Override
        public void initViews(View view) {

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(EvaluationCriteria item, int position) {
            try {
                if (!MISACommon.isNullOrEmpty(item.getNameCriteria())) {
                    // The number shown is one-based: position 0 with name "Reading" gives "1"
                    // followed by the dots string, the space string and "Reading".
                    tvName.setText(String.valueOf(position + 1) + CriteriaAdapter.getContext(adapter).getResources().getString(R.string.dots) + CriteriaAdapter.getContext(adapter).getResources().getString(R.string.space) + item.getNameCriteria());
                } else {
                    // Without a name only the number and the space string are set, so a recycled
                    // row does not keep the previous criterion's name.
                    tvName.setText(String.valueOf(position + 1) + CriteriaAdapter.getContext(adapter).getResources().getString(R.string.space));
                }
                // The two rates are joined with a slash, so current 3 and max 5 give "3/5".
                tvPercent.setText(String.valueOf(item.getCurrentRate()) + "/" + String.valueOf(item.getMaxRate()));
                // Only exact equality chooses the check icon; any other pair, including a current
                // rate above the maximum, gets the warning icon.
                if (item.getCurrentRate() == item.getMaxRate()) {
                    ivCheck.setImageDrawable(ContextCompat.getDrawable(CriteriaAdapter.getContext(adapter), R.drawable.ic_circle_check));
                } else {
                    ivCheck.setImageDrawable(ContextCompat.getDrawable(CriteriaAdapter.getContext(adapter), R.drawable.ic_circle_warning));
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " CriteriaViewHolder binData");
            }
        }

        protected CriteriaViewHolder() {
            super(null);
        }
    }
}

/*
 * Shows a single message row: onCreateViewHolder inflates item_no_history_transaction into a
 * ViewHolder bound by ButterKnife, and onBindViewHolder puts the NoData item's content into
 * tvNoData.
 */
package vn.com.cyretro.sisap.view.misaidv2.searchadvancecompany.itembinder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.news.NoData;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemNoDataSearchCompany extends BaseAdapter2<NoData, ItemNoDataSearchCompany.ViewHolder> {


    public ItemNoDataSearchCompany() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, NoData item) {
        try {
            // A failure here, such as a null item, goes to MISACommon.handleException instead of
            // propagating.
            holder.tvNoData.setText(item.getContent());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // The parent supplies only layout parameters; with attachToRoot false the view comes back
        // unattached for the RecyclerView to add.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_no_history_transaction, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvNoData)
        public TextView tvNoData;

        public ViewHolder(View holder) {
            super(holder);
            ButterKnife.bind(this, holder);
        }
    }

}

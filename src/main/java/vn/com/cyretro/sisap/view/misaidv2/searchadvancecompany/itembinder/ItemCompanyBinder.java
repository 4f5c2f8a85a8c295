/*
 * Shows School items as list rows. onCreateViewHolder inflates item_company into a ViewHolder
 * whose two text views ButterKnife binds, and onBindViewHolder fills them with the company name
 * and a district and province line. A tap on a row hands its School to the OnCompanyClickListener
 * given to the constructor.
 */
package vn.com.cyretro.sisap.view.misaidv2.searchadvancecompany.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.School;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemCompanyBinder extends BaseAdapter2<School, ItemCompanyBinder.ViewHolder> {

    @Bind(R.id.tvCompany)
    public TextView tvCompany;
    @Bind(R.id.tvNameSchool)
    public TextView tvNameSchool;

    public Context context;
    public OnCompanyClickListener listener;

    /**
     * Receives the School of the tapped row.
     */
    public interface OnCompanyClickListener {
        void onCompanyClick(School company);
    }

    public ItemCompanyBinder(Context context, OnCompanyClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, School item) {
        // Any exception while filling a row goes to MISACommon.handleException instead of leaving
        // onBindViewHolder.
        try {
            holder.tvNameSchool.setText(item.getCompanyName());
            // Example: district "D" and province "P" give "D , P"; an empty district gives just
            // "P"; an empty province leaves "D , ".
            String district = !MISACommon.isNullOrEmpty(item.getDistrict()) ? item.getDistrict() + " , " : "";
            String province = !MISACommon.isNullOrEmpty(item.getProvine()) ? item.getProvine() : "";
            String address = district + province;
            holder.tvCompany.setText(address);
            holder.itemView.setOnClickListener(v -> handleItemClick(item, v));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void handleItemClick(School item, View v) {
        MISACommon.disableView(v);
        // The listener is called without a null check, so the constructor must receive a non-null
        // listener before any row is tapped.
        listener.onCompanyClick(item);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // With attachToRoot false the parent only supplies layout parameters, and the RecyclerView
        // adds the returned row itself.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_company, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvNameSchool)
        public TextView tvNameSchool;

        @Bind(R.id.tvCompany)
        public TextView tvCompany;

        public ViewHolder(View holder) {
            super(holder);
            ButterKnife.bind(this, holder);
        }
    }

}

/*
 * Shows a weekend row that displays only the item's name in one text view. onCreateViewHolder
 * inflates the row layout without attaching it to the parent, and the holder's constructor binds
 * the text view with ButterKnife.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.groupmenuweek;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.preschool.WeekendPre;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemWeekendBinder extends BaseAdapter2<WeekendPre, ItemWeekendBinder.WeekendHolder> {
    public Context context;

    public ItemWeekendBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(WeekendHolder holder, WeekendPre item) {
        try {
            // The name is set as given. If setting it fails, the catch passes the exception to
            // handleException, leaving the row's earlier text unchanged.
            holder.tvContent.setText(item.getName());
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemMenuDayListBinder onBindViewHolder");
        }
    }

    @Override
    public WeekendHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new WeekendHolder(inflater.inflate(R.layout.item_weekend_pre, parent, false));
    }

    public static class WeekendHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvContent)
        public TextView tvContent;

        public WeekendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

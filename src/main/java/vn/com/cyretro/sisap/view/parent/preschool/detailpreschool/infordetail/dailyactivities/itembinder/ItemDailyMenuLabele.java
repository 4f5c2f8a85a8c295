/*
 * Shows one title row in a daily activity menu list by inflating the item_label_daily layout and
 * filling it from a TitleMenu. The nested ViewHolder binds its view fields with ButterKnife when
 * it is built. onBindViewHolder then writes the menu name and picks a pair of icons from the menu
 * type. Any exception raised while binding is passed to the shared handler instead of propagating
 * to the list.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.dailyactivities.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.preschool.TitleMenu;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemDailyMenuLabele extends BaseAdapter2<TitleMenu, ItemDailyMenuLabele.ViewHolder> {
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the row unattached, because the RecyclerView adds it to the parent
        // itself.
        View view = inflater.inflate(R.layout.item_label_daily, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, TitleMenu item) {
        try {
            holder.tvTitle.setText(item.getName());
            // Only the Living and Dailyactivites types set icons, so any other type leaves both
            // images as the holder last showed them.
            if (item.getType() == CommonEnum.TitleMenuItem.Living) {
                // For one type, imTitle takes the light colour variant and imTitle2 the darker
                // one.
                holder.imTitle.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_title_living_light_blue));
                holder.imTitle2.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_title_living_blue));
            } else if (item.getType() == CommonEnum.TitleMenuItem.Dailyactivites) {
                holder.imTitle.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_title_daily_light_yellow));
                holder.imTitle2.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_title_daily_yellow));
            }
        } catch (Exception ex) {
            // After a failure the row keeps whatever was set before the exception, and the message
            // carries this method's label.
            MISACommon.handleException(ex, " ItemDailyMenuLabele onBindViewHolder");
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.imTitle)
        public ImageView imTitle;
        @Bind(R.id.tvTitle)
        public TextView tvTitle;
        /**
         * tvDetail is bound here, but onBindViewHolder never writes to it.
         */
        @Bind(R.id.tvDetail)
        public TextView tvDetail;
        @Bind(R.id.imTitle2)
        public ImageView imTitle2;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor fills the fields before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}

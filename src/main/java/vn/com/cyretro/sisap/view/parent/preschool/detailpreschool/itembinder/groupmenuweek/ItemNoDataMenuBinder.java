/*
 * Shows a placeholder row made of a message and an optional icon. onBindViewHolder sets the
 * message from the item and uses its icon resource id to decide whether the image is shown. Any
 * exception during binding is passed to MISACommon.handleException.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.groupmenuweek;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.news.NoData;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemNoDataMenuBinder extends BaseAdapter2<NoData, ItemNoDataMenuBinder.NoDataHolder> {
    public Context context;

    public ItemNoDataMenuBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(NoDataHolder holder, NoData item) {
        try {
            holder.tvContent.setText(item.getContent());
            // An icon id of 0 means the row has no icon, so the image is hidden with GONE. Both
            // branches set visibility because a recycled holder may be in either state.
            if (item.getIcon() != 0) {
                holder.ivNoInfor.setVisibility(View.VISIBLE);
                holder.ivNoInfor.setImageResource(item.getIcon());
            } else {
                holder.ivNoInfor.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemApplyForLeaveBinder onBindViewHolder");
        }
    }

    @Override
    public NoDataHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new NoDataHolder(inflater.inflate(R.layout.item_no_data_menu, parent, false));
    }

    public static class NoDataHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvContent)
        public TextView tvContent;
        @Bind(R.id.ivNoInfor)
        public ImageView ivNoInfor;

        public NoDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

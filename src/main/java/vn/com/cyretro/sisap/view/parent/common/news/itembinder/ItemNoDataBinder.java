/*
 * Renders a `NoData` item as a single row in a list, showing its message text and, when one is
 * set, an icon. `createViewHolder` inflates the row, and `NoDataHolder` binds the two views.
 * `bindViewHolder` then copies the item's content into them each time a row is shown.
 */
package vn.com.cyretro.sisap.view.parent.common.news.itembinder;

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

public class ItemNoDataBinder extends BaseAdapter2<NoData, ItemNoDataBinder.NoDataHolder> {

    /**
     * Kept from the constructor; the binding code shown here never reads it.
     */
    public Context context;

    public ItemNoDataBinder(Context context) {
        this.context = context;
    }

    @Override
    public void bindViewHolder(NoDataHolder holder, NoData item) {
        try {
            holder.tvContent.setText(item.getContent());
            // An icon of 0 means no resource, since Android never assigns 0 as a resource id. The
            // image is then hidden with GONE, so it takes no space. This else branch also matters
            // when a recycled row previously showed an icon.
            if (item.getIcon() != 0) {
                holder.ivNoInfor.setVisibility(View.VISIBLE);
                holder.ivNoInfor.setImageResource(item.getIcon());
            } else {
                holder.ivNoInfor.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure while filling the row is passed to the shared handler with a label
            // string, instead of crashing the list.
            MISACommon.handleException(e, " ItemApplyForLeaveBinder onBindViewHolder");
        }
    }

    @Override
    public NoDataHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new NoDataHolder(inflater.inflate(R.layout.item_no_data_group, parent, false));
    }

    /**
     * Holds the two views of one row, bound once when the holder is created so that each later
     * bind only sets values.
     */
    public static class NoDataHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvContent)
        public TextView tvContent;
        @Bind(R.id.ivNoInfor)
        public ImageView ivNoInfor;
        public NoDataHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

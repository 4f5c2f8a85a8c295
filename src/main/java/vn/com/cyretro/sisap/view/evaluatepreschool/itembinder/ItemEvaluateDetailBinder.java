/*
 * Adapter for evaluation detail rows. onCreateViewHolder inflates one row layout per holder, and
 * the holder's constructor binds its two TextViews through ButterKnife. onBindViewHolder then
 * copies each item's title and content into those views.
 */
package vn.com.cyretro.sisap.view.evaluatepreschool.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.evaluatepreschool.ItemEvaluateDetail;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateDetailBinder extends BaseAdapter2<ItemEvaluateDetail, ItemEvaluateDetailBinder.EvaluateDetailHolder> {
    public Context context;

    public ItemEvaluateDetailBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(EvaluateDetailHolder holder, ItemEvaluateDetail item) {
        // Errors while filling the row go to the shared handler instead of being thrown to the
        // RecyclerView.
        try {
            holder.tvTitle.setText(item.getTitle());
            holder.tvContent.setText(item.getContent());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public EvaluateDetailHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed so
        // the row gets its layout params.
        return new EvaluateDetailHolder(inflater.inflate(R.layout.item_evaluate_detail,parent,false));
    }

    public static class EvaluateDetailHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        public TextView tvTitle;
        @Bind(R.id.tvContent)
        public TextView tvContent;

        public EvaluateDetailHolder(View itemView) {
            super(itemView);
            // Binding once per holder here lets onBindViewHolder use the fields directly on every
            // rebind.
            ButterKnife.bind(this,itemView);
        }
    }
}

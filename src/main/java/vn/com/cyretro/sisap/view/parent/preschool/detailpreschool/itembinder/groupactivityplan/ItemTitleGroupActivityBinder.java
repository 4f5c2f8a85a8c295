/*
 * Shows one activity-group title row. onBindViewHolder writes the group name into the text view
 * and sets the title layout's background from a drawable resource id supplied by the item. The
 * context given to the constructor is used to resolve that drawable.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.groupactivityplan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.preschool.TitleActivityGroup;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemTitleGroupActivityBinder extends BaseAdapter2<TitleActivityGroup, ItemTitleGroupActivityBinder.TitleGroupActivityHolder> {
    /**
     * Must be a context that can resolve the item's background drawable ids.
     */
    public Context context;

    public ItemTitleGroupActivityBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(TitleGroupActivityHolder holder, TitleActivityGroup item) {
        try {
            holder.tvNameGroup.setText(item.getNameGroup());
            // getColorBackground must return a drawable resource id. An unknown id makes
            // getDrawable throw, and the catch passes the exception to handleException. In that
            // case the name set above stays on the row and the background keeps its previous
            // value.
            holder.lnTitleGroup.setBackground(ContextCompat.getDrawable(context, item.getColorBackground()));
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemTitleGroupActivityBinder onBindViewHolder");
        }
    }

    @Override
    public TitleGroupActivityHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TitleGroupActivityHolder(inflater.inflate(R.layout.item_title_group_activity, parent, false));
    }

    public static class TitleGroupActivityHolder extends RecyclerView.ViewHolder {
        /**
         * Bound here, but onBindViewHolder never sets it.
         */
        @Bind(R.id.vBackground)
        public View vBackground;
        @Bind(R.id.tvNameGroup)
        public TextView tvNameGroup;
        @Bind(R.id.lnTitleGroup)
        public LinearLayout lnTitleGroup;

        public TitleGroupActivityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

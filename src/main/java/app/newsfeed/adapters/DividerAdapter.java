/*
 * Produces divider rows for Divider items: each holder wraps a view inflated from the item_divier
 * layout, and binding leaves it untouched because the row shows no item data.
 */
package app.newsfeed.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.enties.newsfeed.Divider;
import vn.com.cyretro.sisapteacher.R;

public class DividerAdapter extends BaseAdapter2<Divider,DividerAdapter.DividerViewHolder> {

    @Override
    public DividerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new DividerViewHolder(inflater.inflate(R.layout.item_divier,parent,false));
    }

    /**
     * Empty because the row carries nothing item-specific, so a recycled holder needs no reset.
     */
    @Override
    public void onBindViewHolder(DividerViewHolder holder, Divider item) {

    }

    public static class DividerViewHolder extends RecyclerView.ViewHolder {

        public DividerViewHolder(View view) {
            super(view);
        }
    }
}

/*
 * Narrows a SearchDistrictAdapter's district list to the names that contain the search text. Each
 * published outcome replaces the adapter's items and triggers the matching onResultsFound or
 * onNoResults callback. BaseFilter calls matches for each item and onResultsPublished once per
 * result.
 */
package vn.com.cyretro.sisap.view.searchadvance;

import android.widget.Filter;

import java.util.List;

import app.base.BaseRecyclerAdapter;

import vn.com.cyretro.sisap.enties.District;
import vn.com.cyretro.sisap.utils.MISACommon;

public class DistrictFilter extends BaseRecyclerAdapter<District, SearchDistrictAdapter.ViewHolder>.BaseFilter {
    public final SearchDistrictAdapter adapter;

    public DistrictFilter(SearchDistrictAdapter adapter, List items) {
        adapter.super(items);
        this.adapter = adapter;
    }

    @Override
    public void onResultsPublished(CharSequence contraint, Filter.FilterResults result) {
        if (result != null) {
            SearchDistrictAdapter.replaceItems(this.adapter, (List) result.values);
            // itemsOf and currentItemsOf return the same field, so the null check keeps the size
            // call from failing. An empty or null list counts as no results.
            if (SearchDistrictAdapter.itemsOf(this.adapter) == null || SearchDistrictAdapter.currentItemsOf(this.adapter).size() == 0) {
                if (this.adapter.resultListener != null) {
                    this.adapter.resultListener.onNoResults();
                }
            } else if (this.adapter.resultListener != null) {
                this.adapter.resultListener.onResultsFound();
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean matches(District holder, CharSequence constraint) {
        // The constraint is not transformed here, only the district name is, so a lowercase
        // constraint will not match.
        return MISACommon.removeVietnameseSign(holder.getLocationName()).toUpperCase().contains(constraint);
    }
}

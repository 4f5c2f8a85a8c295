/*
 * Filters the city list of a SearchAdvanceAdapter by name and writes each published result back
 * into that adapter. It then tells the adapter's result listener whether anything matched.
 * BaseFilter drives the work, calling matches for each item and onResultsPublished with the
 * outcome.
 */
package vn.com.cyretro.sisap.view.searchadvance;

import android.widget.Filter;

import java.util.List;

import app.base.BaseRecyclerAdapter;

import vn.com.cyretro.sisap.enties.reponse.City;
import vn.com.cyretro.sisap.utils.MISACommon;

public class CityFilter extends BaseRecyclerAdapter<City, SearchAdvanceAdapter.ViewHolder>.BaseFilter {
    public final SearchAdvanceAdapter adapter;

    public CityFilter(SearchAdvanceAdapter adapter, List items) {
        adapter.super(items);
        this.adapter = adapter;
    }

    @Override
    public void onResultsPublished(CharSequence contraint, Filter.FilterResults result) {
        if (result != null) {
            // A null result leaves the adapter as it was. Otherwise the items are swapped before
            // the listener runs, so it sees the filtered list.
            SearchAdvanceAdapter.replaceItems(this.adapter, (List) result.values);
            if (SearchAdvanceAdapter.itemsOf(this.adapter) == null || SearchAdvanceAdapter.currentItemsOf(this.adapter).size() == 0) {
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
    public boolean matches(City holder, CharSequence constraint) {
        // Only the name is stripped of Vietnamese marks and upper-cased; the constraint is
        // compared as given, so it must already be in that form to match.
        return MISACommon.removeVietnameseSign(holder.getLocationName()).toUpperCase().contains(constraint);
    }
}

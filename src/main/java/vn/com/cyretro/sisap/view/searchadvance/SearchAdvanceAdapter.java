/*
 * Shows a list of City items, one name per row, and reports taps and filter outcomes to two
 * optional listeners. BaseRecyclerAdapter calls getItemLayoutId, createViewHolder and bindItem to
 * build rows. Searching goes through the CityFilter from createFilter, which writes its matches
 * back into items through the static helpers and then calls resultListener.
 */
package vn.com.cyretro.sisap.view.searchadvance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import app.base.BaseRecyclerAdapter;

import vn.com.cyretro.sisap.enties.reponse.City;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class SearchAdvanceAdapter extends BaseRecyclerAdapter<City, SearchAdvanceAdapter.ViewHolder> {

    /**
     * Built on the first createFilter call and reused after that.
     */
    public BaseRecyclerAdapter<City, ViewHolder>.BaseFilter filter;
    public SearchAdvanceItemClickListener itemClickListener;
    public SearchAdvanceResultListener resultListener;

    public SearchAdvanceAdapter(List<City> items) {
        super(items);
    }

    // Access helpers used by CityFilter, which lives outside this class.
    public static SearchAdvanceItemClickListener itemClickListenerOf(SearchAdvanceAdapter adapter) {
        return adapter.itemClickListener;
    }

    /**
     * Replaces the list the adapter shows and returns that same list; the caller still has to call
     * notifyDataSetChanged.
     */
    public static List replaceItems(SearchAdvanceAdapter adapter, List items) {
        adapter.items = items;
        return items;
    }

    /**
     * itemsOf and currentItemsOf both return the items field, so a null check on one covers the
     * other.
     */
    public static List itemsOf(SearchAdvanceAdapter adapter) {
        return adapter.items;
    }

    public static List currentItemsOf(SearchAdvanceAdapter adapter) {
        return adapter.items;
    }

    public static SearchAdvanceResultListener resultListenerOf(SearchAdvanceAdapter adapter) {
        return adapter.resultListener;
    }

    @Override
    public BaseRecyclerAdapter<City, ViewHolder>.BaseFilter createFilter() {
        // The filter is given the items list as it stands at this first call.
        if (filter == null) {
            filter = new CityFilter(this, items);
        }
        return filter;
    }


    @Override
    public ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(ViewHolder holder, City city, int position) {
        holder.tvNameCity.setText(city.getLocationName());
        // Exceptions thrown by the listener go to handleException instead of the click dispatch.
        // With no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (itemClickListener != null) {
                        itemClickListener.onCityClicked(city);
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
    }

    public void setItemClickListener(SearchAdvanceItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every view type uses this one row layout, which the district list shares.
        return R.layout.item_search_advance;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvNameCity)
        public TextView tvNameCity;
        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SearchAdvanceItemClickListener {
        void onCityClicked(City model);
    }

    /**
     * CityFilter calls exactly one of these after each non-null result it publishes.
     */
    public interface SearchAdvanceResultListener {
        void onResultsFound();

        void onNoResults();
    }

}

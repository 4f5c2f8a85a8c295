/*
 * Shows a list of District items, one name per row, and forwards taps and filter outcomes to
 * optional listeners. BaseRecyclerAdapter builds rows through getItemLayoutId, createViewHolder
 * and bindItem. createFilter supplies a DistrictFilter, which uses the static helpers below to
 * swap in its matches and then notifies resultListener.
 */
package vn.com.cyretro.sisap.view.searchadvance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import app.base.BaseRecyclerAdapter;

import vn.com.cyretro.sisap.enties.District;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class SearchDistrictAdapter extends BaseRecyclerAdapter<District, SearchDistrictAdapter.ViewHolder> {

    /**
     * Created lazily by createFilter and kept for the adapter's lifetime.
     */
    public BaseRecyclerAdapter<District, ViewHolder>.BaseFilter filter;
    public SearchDistrictItemClickListener itemClickListener;
    public SearchDistrictResultListener resultListener;

    public SearchDistrictAdapter(List<District> items) {
        super(items);
    }

    // Access helpers used by DistrictFilter, which lives outside this class.
    public static SearchDistrictItemClickListener itemClickListenerOf(SearchDistrictAdapter adapter) {
        return adapter.itemClickListener;
    }

    /**
     * Swaps in a new items list and hands it back. The view refresh is left to the caller, as
     * DistrictFilter does.
     */
    public static List replaceItems(SearchDistrictAdapter adapter, List items) {
        adapter.items = items;
        return items;
    }

    /**
     * Both getters read the same items field; neither copies it.
     */
    public static List itemsOf(SearchDistrictAdapter adapter) {
        return adapter.items;
    }

    public static List currentItemsOf(SearchDistrictAdapter adapter) {
        return adapter.items;
    }

    public static SearchDistrictResultListener resultListenerOf(SearchDistrictAdapter adapter) {
        return adapter.resultListener;
    }

    @Override
    public BaseRecyclerAdapter<District, ViewHolder>.BaseFilter createFilter() {
        if (filter == null) {
            // The filter captures the items list present at this first call; later calls return
            // the cached filter.
            filter = new DistrictFilter(this, items);
        }
        return filter;
    }


    @Override
    public ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(ViewHolder holder, District district, int position) {
        holder.tvNameCity.setText(district.getLocationName());
        // The district is captured per bind. A listener exception is passed to handleException,
        // and a missing listener makes the tap a no-op.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (itemClickListener != null) {
                        itemClickListener.onDistrictClicked(district);
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });
    }

    public void setItemClickListener(SearchDistrictItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Same row layout as the city list, which is why the holder's field is named tvNameCity.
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

    public interface SearchDistrictItemClickListener {
        void onDistrictClicked(District model);
    }

    /**
     * DistrictFilter calls one of these after each non-null published result.
     */
    public interface SearchDistrictResultListener {
        void onResultsFound();

        void onNoResults();
    }

}

/*
 * Feeds a RecyclerView with address items, one row each, showing a name and a tick on the row
 * whose location name equals a given string. The adapter keeps the list, that string and a click
 * listener, and on every bind passes all three to the holder. The holder fills its
 * ButterKnife-bound views and attaches the click handler. A tapped row reports its item to the
 * listener. The adapter never changes the list itself, so code that edits the list in place must
 * notify the adapter.
 */
package vn.com.cyretro.sisap.view.updateprofile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import vn.com.cyretro.sisap.enties.LocationAddressCityRes.LocationAddressCityItem;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class AddressSelectionAdapter extends RecyclerView.Adapter<AddressSelectionAdapter.ViewHolder> {

    /**
     * Stored by reference in the constructor: the bottom sheet edits this same list in place when
     * filtering and then calls notifyDataSetChanged.
     */
    public List<LocationAddressCityItem> items;
    /**
     * Compared with each item's getLocationName(), not its place name, to decide which row shows
     * the tick.
     */
    public String selectedLocationName;
    public AdapterItemListener listener;

    public interface AdapterItemListener {
        void onAddressSelected(LocationAddressCityItem item);
    }

    public AddressSelectionAdapter(List<LocationAddressCityItem> items, String selectedLocationName, AdapterItemListener listener) {
        this.items = items;
        this.selectedLocationName = selectedLocationName;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressSelectionAdapter.ViewHolder holder, int position) {
        // An exception from the item lookup or from binding goes to MISACommon.handleException
        // instead of propagating out of the RecyclerView.
        try {
            LocationAddressCityItem item = items.get(position);
            holder.bindData(item, selectedLocationName, listener);
        } catch (Exception e) {
            MISACommon.handleException(e, "AddressSelectionAdapter onBindViewHolder");
        }
    }

    @NonNull
    @Override
    public AddressSelectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_address_selection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows zero rows.
        return items != null ? items.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvAddressName)
        public TextView tvAddressName;

        @Bind(R.id.ivSelected)
        public ImageView ivSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(LocationAddressCityItem item, String selectedLocationName, AdapterItemListener listener) {
            try {
                // Hiển thị tên (ưu tiên placeName, fallback locationName)
                String displayName = item.getPlaceName();
                if (MISACommon.isNullOrEmpty(displayName)) {
                    displayName = item.getLocationName();
                }
                tvAddressName.setText(displayName);

                // Xác định selected dựa vào locationName
                boolean selected = item.getLocationName() != null
                        && item.getLocationName().equals(selectedLocationName);

                // Example: an item with location name "A" shows the tick when selectedLocationName
                // is "A". An item with a null location name never shows it, even when the selected
                // string is also null.
                if (selected) {
                    ivSelected.setVisibility(View.VISIBLE);
                } else {
                    ivSelected.setVisibility(View.GONE);
                }

                // The click handler is replaced on every bind, so a recycled row reports the item
                // it shows now, not the one it showed before.
                itemView.setOnClickListener(v -> notifySelected(listener, item, v));
            } catch (Exception e) {
                MISACommon.handleException(e, "AddressSelectionAdapter ViewHolder bindData");
            }
        }

        /**
         * Forwards only the item; with a null listener the tap does nothing.
         */
        public static void notifySelected(AdapterItemListener listener, LocationAddressCityItem item, View v) {
            if (listener != null) {
                listener.onAddressSelected(item);
            }
        }
    }
}

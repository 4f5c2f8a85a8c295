/*
 * Supplies placeholder rows: each ShimmerPlaceholder item yields one row inflated from
 * item_shimmer_fllow_attendance, and nothing is bound into it.
 */
package app.followattendance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter2;
import shimmer.ShimmerPlaceholder;
import vn.com.cyretro.sisapteacher.R;

public class ShimmerFollowAdapter extends BaseAdapter2<ShimmerPlaceholder, ShimmerFollowAdapter.ShimmerViewHolder> {

    @Override
    public ShimmerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_shimmer_fllow_attendance, parent, false);
        return new ShimmerViewHolder(v);
    }

    /**
     * Left empty because the row shows only its inflated layout and takes no data from the item.
     */
    @Override
    public void onBindViewHolder(ShimmerViewHolder holder, ShimmerPlaceholder item) {

    }

    /**
     * As an inner class, each holder keeps a reference to its adapter instance.
     */
    public class ShimmerViewHolder extends RecyclerView.ViewHolder {
        public ShimmerViewHolder(View view) {
            super(view);
        }
    }

}

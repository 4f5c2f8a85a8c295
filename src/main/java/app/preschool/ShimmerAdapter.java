/*
 * Binds loading placeholder rows: each ShimmerPlaceholder item gets a cell whose root view is a
 * ShimmerFrameLayout, and its shimmer is started on every bind.
 */
package app.preschool;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.customview.shimmer.ShimmerFrameLayout;
import vn.com.cyretro.sisapteacher.R;

public class ShimmerAdapter extends ItemViewBinder<ShimmerPlaceholder,ShimmerAdapter.ShimmerViewHolder>{

    @Override
    public void onBindViewHolder(ShimmerViewHolder holder, ShimmerPlaceholder item) {
        holder.getShimmerLayout().startShimmer();
    }

    @Override
    public ShimmerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ShimmerViewHolder(inflater.inflate(R.layout.item_shimmer_detail_pres_school,parent,false));
    }
    public class ShimmerViewHolder extends RecyclerView.ViewHolder {
        public ShimmerFrameLayout shimmerLayout;
        public ShimmerViewHolder(View itemView) {
            super(itemView);
            // The root of item_shimmer_detail_pres_school has to be a ShimmerFrameLayout, or this
            // cast throws when the holder is created.
            shimmerLayout = (ShimmerFrameLayout)itemView;
        }

        public ShimmerFrameLayout getShimmerLayout() {
            return shimmerLayout;
        }
    }
}

/*
 * Shows a shimmering loading row for each placeholder item in a multi-type list. The holder
 * inflates item_shimmer_news and treats its root as the shimmer layout, and each bind starts the
 * animation.
 */
package app.shimmer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.customview.shimmer.ShimmerFrameLayout;
import vn.com.cyretro.sisapteacher.R;

/**
 * adapter báo trống
 */

public class ShimmerNewsAdapter extends ItemViewBinder<ShimmerPlaceholder, ShimmerNewsAdapter.ShimmerNewsHolder> {
    @Override
    public void onBindViewHolder(ShimmerNewsHolder holder, ShimmerPlaceholder placeholder) {
        // Started on each bind, since recycled holders are bound again when they scroll back in.
        ShimmerNewsHolder.getShimmerLayout(holder).startShimmer();
    }

    @Override
    public ShimmerNewsHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ShimmerNewsHolder(inflater.inflate(R.layout.item_shimmer_news, parent, false));
    }

    public static class ShimmerNewsHolder extends RecyclerView.ViewHolder {
        public ShimmerFrameLayout shimmerLayout;

        public ShimmerNewsHolder(View itemView) {
            super(itemView);
            // The layout's root view must be a ShimmerFrameLayout, or this cast fails when the
            // holder is created.
            shimmerLayout = (ShimmerFrameLayout) itemView;
        }

        public static ShimmerFrameLayout getShimmerLayout(ShimmerNewsHolder holder) {
            return holder.shimmerLayout;
        }
    }
}

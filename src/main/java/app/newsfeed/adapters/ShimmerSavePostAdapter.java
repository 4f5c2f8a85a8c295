/*
 * Shows loading placeholder rows for saved posts: each ShimmerPlaceholder gets a view inflated
 * from item_shimmer_save_post, held as a ShimmerFrameLayout, and each bind starts that view's
 * shimmer animation.
 */
package app.newsfeed.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter2;

import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.customview.shimmer.ShimmerFrameLayout;
import vn.com.cyretro.sisapteacher.R;

public class ShimmerSavePostAdapter extends BaseAdapter2<ShimmerPlaceholder, ShimmerSavePostAdapter.ShimmerSavePostViewHolder> {




    @Override
    public void onBindViewHolder(ShimmerSavePostViewHolder holder, ShimmerPlaceholder item) {
        // Runs on every bind so a recycled holder animates again; an exception here is not caught
        // by this method.
        ShimmerSavePostViewHolder.getShimmer(holder).startShimmerAnimation();
    }

    @Override
    public ShimmerSavePostViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ShimmerSavePostViewHolder(inflater.inflate(R.layout.item_shimmer_save_post, parent, false));
    }

    public class ShimmerSavePostViewHolder extends RecyclerView.ViewHolder {
        public ShimmerFrameLayout shimmer;
        public ShimmerSavePostViewHolder(View view) {
            super(view);
            // Requires the inflated root to be a ShimmerFrameLayout, or this cast throws.
            shimmer = (ShimmerFrameLayout) view;
        }
        public static ShimmerFrameLayout getShimmer(ShimmerSavePostViewHolder holder) {
            return holder.shimmer;
        }
    }

}

/*
 * Fills the news feed with loading placeholder rows: each ShimmerPlaceholder gets a view inflated
 * from item_shimmer_news_feed, whose root the holder keeps as a ShimmerFrameLayout, and every bind
 * starts that view's shimmer animation.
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

public class ShimmerNewsFeedAdapter extends BaseAdapter2<ShimmerPlaceholder, ShimmerNewsFeedAdapter.ShimmerNewsFeedViewHolder> {


    @Override
    public void onBindViewHolder(ShimmerNewsFeedViewHolder holder, ShimmerPlaceholder item) {
        try {
            // Started on every bind, including recycled holders; a failure is only printed, and
            // the row is still shown.
            ShimmerNewsFeedViewHolder.getShimmer(holder).startShimmerAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ShimmerNewsFeedViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ShimmerNewsFeedViewHolder(inflater.inflate(R.layout.item_shimmer_news_feed, parent, false));
    }

    public class ShimmerNewsFeedViewHolder extends RecyclerView.ViewHolder {
        public ShimmerFrameLayout shimmer;

        public ShimmerNewsFeedViewHolder(View view) {
            super(view);
            // The layout root itself must be the ShimmerFrameLayout; any other root makes this
            // cast throw when the holder is created.
            shimmer = (ShimmerFrameLayout) view;
        }

        public static ShimmerFrameLayout getShimmer(ShimmerNewsFeedViewHolder holder) {
            return holder.shimmer;
        }
    }

}

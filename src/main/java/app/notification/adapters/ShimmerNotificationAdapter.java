/*
 * Shows loading placeholder rows in the notification list: each ShimmerPlaceholder is given a view
 * inflated from item_shimmer_notification, kept as a ShimmerFrameLayout, and binding starts its
 * shimmer animation.
 */
package app.notification.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter2;

import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.customview.shimmer.ShimmerFrameLayout;
import vn.com.cyretro.sisapteacher.R;

public class ShimmerNotificationAdapter extends BaseAdapter2<ShimmerPlaceholder, ShimmerNotificationAdapter.ShimmerNotificationViewHolder> {




    @Override
    public void onBindViewHolder(ShimmerNotificationViewHolder holder, ShimmerPlaceholder item) {
        // Called for each bind, so holders reused during scrolling restart the animation;
        // exceptions are not caught here.
        ShimmerNotificationViewHolder.getShimmer(holder).startShimmerAnimation();
    }

    @Override
    public ShimmerNotificationViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ShimmerNotificationViewHolder(inflater.inflate(R.layout.item_shimmer_notification, parent, false));
    }

    public class ShimmerNotificationViewHolder extends RecyclerView.ViewHolder {
        public ShimmerFrameLayout shimmer;
        public ShimmerNotificationViewHolder(View view) {
            super(view);
            // The view is the layout root, so that root must be a ShimmerFrameLayout for this cast
            // to succeed.
            shimmer = (ShimmerFrameLayout) view;
        }
        public static ShimmerFrameLayout getShimmer(ShimmerNotificationViewHolder holder) {
            return holder.shimmer;
        }
    }

}

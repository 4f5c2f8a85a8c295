/*
 * Binds shimmer placeholder items in a MultiType list to rows inflated from the school shimmer
 * layout. The animation starts each time a row is bound.
 */
package school.shimmer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.customview.shimmer.ShimmerFrameLayout;
import vn.com.cyretro.sisapteacher.R;

public class SchoolShimmerAdapter extends ItemViewBinder<ShimmerPlaceholder, SchoolShimmerAdapter.SchoolShimmerViewHolder> {


    @Override
    public void onBindViewHolder(SchoolShimmerViewHolder holder, ShimmerPlaceholder item) {
        // Started on every bind, so a recycled row restarts its animation.
        holder.shimmerLayout.startShimmer();
    }

    @Override
    public SchoolShimmerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SchoolShimmerViewHolder(inflater.inflate(R.layout.item_school_shimmer,parent,false));
    }

    public class SchoolShimmerViewHolder extends RecyclerView.ViewHolder {
        public ShimmerFrameLayout shimmerLayout;

        public SchoolShimmerViewHolder(View itemView) {
            super(itemView);
            // The layout's root view must be a ShimmerFrameLayout, or this cast throws when the
            // row is created.
            this.shimmerLayout = (ShimmerFrameLayout) itemView;
        }
    }
}

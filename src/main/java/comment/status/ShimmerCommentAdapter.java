/*
 * MultiType binder that shows ShimmerPlaceholder items as loading rows. The inflated
 * item_shimmer_comment root is held as a ShimmerFrameLayout, and its shimmer animation is started
 * each time a holder is bound.
 */
package comment.status;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.sisap.customview.shimmer.ShimmerFrameLayout;
import vn.com.cyretro.sisapteacher.R;

import me.drakeet.multitype.ItemViewBinder;

import shimmer.ShimmerPlaceholder;

public class ShimmerCommentAdapter extends ItemViewBinder<ShimmerPlaceholder, ShimmerCommentAdapter.ShimmerViewHolder> {

    @Override
    public ShimmerViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new ShimmerViewHolder(layoutInflater.inflate(R.layout.item_shimmer_comment, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ShimmerViewHolder holder, ShimmerPlaceholder item) {
        ShimmerFrameLayout shimmerFrameLayout = holder.shimmerLayout;
        // Starting on every bind means a recycled holder shimmers again when it is reused.
        shimmerFrameLayout.startShimmer();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ShimmerViewHolder extends RecyclerView.ViewHolder {

        public ShimmerFrameLayout shimmerLayout;

        public ShimmerViewHolder(View itemView) {
            super(itemView);
            // The layout's root must be a ShimmerFrameLayout; otherwise this cast throws
            // ClassCastException when the holder is created.
            shimmerLayout = (ShimmerFrameLayout) itemView;
        }
    }
}

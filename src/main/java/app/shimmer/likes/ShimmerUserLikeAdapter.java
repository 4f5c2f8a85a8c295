/*
 * Renders placeholder rows for a user-like list, each row a shimmer layout whose animation is
 * started on every bind. The placeholder item carries no data; its type alone routes it to this
 * binder in the MultiType adapter.
 */
package app.shimmer.likes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.customview.shimmer.ShimmerFrameLayout;
import vn.com.cyretro.sisapteacher.R;

public class ShimmerUserLikeAdapter extends ItemViewBinder<ShimmerPlaceholder, ShimmerUserLikeAdapter.ShimmerViewHolder> {

    @Override
    public void onBindViewHolder(ShimmerUserLikeAdapter.ShimmerViewHolder holder, ShimmerPlaceholder item) {
        holder.shimmerLayout.startShimmer();
    }

    @Override
    public ShimmerUserLikeAdapter.ShimmerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ShimmerUserLikeAdapter.
                ShimmerViewHolder(inflater.inflate(R.layout.item_shimmer_user_like, parent, false));
    }


    public class ShimmerViewHolder extends RecyclerView.ViewHolder {
        public ShimmerFrameLayout shimmerLayout;

        public ShimmerViewHolder(View view) {
            super(view);
            // The inflated root is itself the ShimmerFrameLayout, so item_shimmer_user_like must
            // have one as its root element or this cast throws.
            shimmerLayout = (ShimmerFrameLayout) itemView;
        }
    }
}

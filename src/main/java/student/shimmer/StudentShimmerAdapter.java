/*
 * Binds shimmer placeholder items in a MultiType list to rows inflated from the student shimmer
 * layout. The animation starts each time a row is bound.
 */
package student.shimmer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import shimmer.ShimmerPlaceholder;

import vn.com.cyretro.sisap.customview.shimmer.ShimmerFrameLayout;
import vn.com.cyretro.sisapteacher.R;

public class StudentShimmerAdapter extends ItemViewBinder<ShimmerPlaceholder, StudentShimmerAdapter.StudentShimmerViewHolder> {


    @Override
    public void onBindViewHolder(StudentShimmerViewHolder holder, ShimmerPlaceholder item) {
        // Started on every bind, so a recycled row restarts its animation.
        holder.shimmerLayout.startShimmer();
    }

    @Override
    public StudentShimmerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new StudentShimmerViewHolder(inflater.inflate(R.layout.item_shimmer_student_check, parent, false));
    }

    public class StudentShimmerViewHolder extends RecyclerView.ViewHolder {
        public ShimmerFrameLayout shimmerLayout;

        public StudentShimmerViewHolder(View itemView) {
            super(itemView);
            // The inflated layout's root must be a ShimmerFrameLayout, otherwise this cast throws
            // when the holder is created.
            this.shimmerLayout = (ShimmerFrameLayout)itemView;
        }
    }
}

/*
 * Group header of an expandable list that shows the group title and an arrow reflecting whether
 * the group is open. expand and collapse run the library's own behaviour first, then swap the
 * arrow icon and play a short rotation. updateArrow sets the icon from the adapter's expansion
 * state without animating, which keeps a rebound header in step with its group.
 */
package app.device.borrow2;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.device.managerdevice.ManagerDeviceAdapter;
import vn.com.cyretro.sisapteacher.R;

public class ExpandableTitleViewHolder extends GroupViewHolder {

    public TextView titleView;
    public ImageView arrowView;

    public ExpandableTitleViewHolder(View itemView) {
        super(itemView);

        try {
            titleView = itemView.findViewById(R.id.tvTitleName);
            arrowView = itemView.findViewById(R.id.ivArrowDrop);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void expand() {
        super.expand();
        rotateArrowUp();
    }

    @Override
    public void collapse() {
        super.collapse();
        rotateArrowDown();
    }

    public void rotateArrowUp() {
        arrowView.setImageResource(R.drawable.ic_arrow_drop_up_black);
        // The rotation pivots on the arrow's centre (0.5 of its own width and height) and runs
        // from 180 to 0 degrees.
        RotateAnimation rotateAnimation = new RotateAnimation(180, 0,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // It lasts 300 ms, and setFillAfter keeps the final frame once it ends instead of snapping
        // back.
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        arrowView.setAnimation(rotateAnimation);
    }

    public void rotateArrowDown() {
        arrowView.setImageResource(R.drawable.ic_arrow_drop_down_black);
        RotateAnimation rotateAnimation = new RotateAnimation(180, 0,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        arrowView.setAnimation(rotateAnimation);
    }

    /**
     * The state is read from ManagerDeviceAdapter rather than tracked here, so the icon stays
     * right after the holder is recycled for another group.
     */
    public void updateArrow(ManagerDeviceAdapter itemAdapter, ExpandableGroup s) {
        final boolean expanded = itemAdapter.isGroupExpanded(s);

        if (expanded) {
            arrowView.setImageResource(R.drawable.ic_arrow_drop_up_black);
        } else {
            arrowView.setImageResource(R.drawable.ic_arrow_drop_down_black);
        }
    }

    /**
     * The title comes from the ExpandableGroup; a failure is logged instead of breaking the bind.
     */
    public void bindTitle(ExpandableGroup s) {
        try {
            titleView.setText(s.getTitle());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}

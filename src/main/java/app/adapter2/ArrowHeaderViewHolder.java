/*
 * Header row for one group of an expandable list. The constructor looks up a title label and an
 * arrow icon, and bindTitle shows the group's title. The library's expand and collapse callbacks
 * swap the arrow drawable and play a short spin. updateArrowState sets the drawable from the
 * adapter's expanded state without animating. Both paths must agree on the drawables: up while
 * expanded, down while collapsed.
 */
package app.adapter2;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.devicedepartment.managerdevice.ManagerDeviceAdapter;
import vn.com.cyretro.sisapteacher.R;

/**
 * @description  : viewholder cho section header
 */
public class ArrowHeaderViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder {
    public TextView titleText;
    public ImageView arrowImage;

    public ArrowHeaderViewHolder(View view) {
        super(view);
        // A lookup that throws, such as a cast to the wrong view type, goes to the shared handler;
        // a missing id gives null without any exception.
        try {
            // Bind Views
            titleText = (TextView) view.findViewById(R.id.tvTitleName);
            arrowImage = (ImageView) view.findViewById(R.id.ivArrowDrop);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void expand() {
        super.expand();
        rotateArrowUp(); // Update arrow image
    }

    @Override
    public void collapse() {
        super.collapse();
        rotateArrowDown();
    }


    // Hàm xoay mũi tên lên
    public void rotateArrowUp() {
        arrowImage.setImageResource(R.drawable.ic_arrow_drop_up_black);
        // Pivots at half the view's width and height turn the icon about its centre from 180° to
        // 0° over 300 ms, and fillAfter keeps the last frame. rotateArrowDown plays the same turn
        // with the down drawable.
        RotateAnimation rotate = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrowImage.setAnimation(rotate);
    }

    // Hàm xoay mũi tên xuống
    public void rotateArrowDown() {
        arrowImage.setImageResource(R.drawable.ic_arrow_drop_down_black);
        RotateAnimation rotate = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrowImage.setAnimation(rotate);
    }

    /**
     * isGroupExpanded(section) true shows the up arrow with no animation, for example when the view is rebound
     * while scrolling.
     */
    public void updateArrowState(ManagerDeviceAdapter adapter, com.thoughtbot.expandablerecyclerview.models.ExpandableGroup section) {
        if (adapter.isGroupExpanded(section)) {
            arrowImage.setImageResource(R.drawable.ic_arrow_drop_up_black);
        } else {
            arrowImage.setImageResource(R.drawable.ic_arrow_drop_down_black);
        }
    }

    /**
     * create title
     */
    public void bindTitle(com.thoughtbot.expandablerecyclerview.models.ExpandableGroup section) {
        try {
            // A null section or an unbound title view throws inside the try and goes to the shared
            // handler instead of failing the bind.
            titleText.setText(section.getTitle());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}

/*
 * A CoordinatorLayout behavior that moves and resizes its child as an AppBarLayout collapses. The
 * constructor reads the id of a collapsedTarget view, and layoutDependsOn picks the app bar so
 * onDependentViewChanged runs each time the app bar moves. On that first change, captureBounds
 * records the child's current position and size and the target's position and size in parent
 * coordinates. Every change after that places the child by linear interpolation between the two,
 * using the app bar's collapse fraction. Exceptions go to MISACommon.handleException.
 */
package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import vn.com.cyretro.sisapteacher.R;

import vn.com.cyretro.sisap.utils.MISACommon;

public class CollapsingImageBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Resource id of the view whose bounds the child reaches when the app bar is fully collapsed.
     */
    public int collapsedTargetId;
    /**
     * Each array holds {x, y, width, height}. They stay null until captureBounds runs.
     */
    public int[] startBounds, endBounds;

    public CollapsingImageBehavior() {
    }

    public CollapsingImageBehavior(Context context, AttributeSet attrs) {
        try {
            if (attrs != null) {
                TypedArray a =
                        context.obtainStyledAttributes(attrs, R.styleable.CollapsingImageBehavior);
                //noinspection ResourceType
                collapsedTargetId = a.getResourceId(0, 0);
                a.recycle();
            }
            if (collapsedTargetId == 0) {
                // This is caught just below, so construction still completes with
                // collapsedTargetId left at 0.
                throw new IllegalStateException("collapsedTarget attribute not specified on view for " +
                        "behavior");
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Returns true only for an AppBarLayout, which onDependentViewChanged relies on when it casts dependency.
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    /**
     * Runs its body only once, because later calls return on the non-null startBounds. Start
     * values are the child's current coordinates.
     */
    public final void captureBounds(CoordinatorLayout parent, View target) {
        try {
            if (startBounds != null) {
                return; // already captured
            }

            startBounds = new int[4];
            endBounds = new int[4];

            startBounds[0] = (int) target.getX();
            startBounds[1] = (int) target.getY();
            startBounds[2] = target.getWidth();
            startBounds[3] = target.getHeight();

            View endTarget = parent.findViewById(collapsedTargetId);
            if (null == endTarget) {
                throw new IllegalStateException("target view not found");
            }

            // The array is freshly zeroed, so += simply assigns the target's size.
            endBounds[2] += endTarget.getWidth();
            endBounds[3] += endTarget.getHeight();

            View graphParent = endTarget;
            // Adds the X/Y of the target and of each ancestor up to parent, giving its position in
            // parent coordinates. For example, a target at (16, 8) inside a toolbar at (0, 24)
            // ends at (16, 32).
            while (graphParent != parent) {
                endBounds[0] += (int) graphParent.getX();
                endBounds[1] += (int) graphParent.getY();
                graphParent = (View) graphParent.getParent();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        try {
            captureBounds(parent, child);

            AppBarLayout appBarLayout = (AppBarLayout) dependency;
            int scrollRange = appBarLayout.getTotalScrollRange();
            // The app bar's y goes from 0 (expanded) to -scrollRange (collapsed), so fraction goes
            // from 0 to 1. For example, with range 200 and y = -50, fraction is 0.25, and a start
            // x of 100 with an end x of 20 gives 100 + (int)(0.25 × -80) = 80.
            float fraction = -appBarLayout.getY() / scrollRange;

            int x = startBounds[0]
                    + (int) (fraction * (endBounds[0] - startBounds[0]));
            int y = startBounds[1]
                    + (int) (fraction * (endBounds[1] - startBounds[1]));
            int cx = startBounds[2]
                    + (int) (fraction * (endBounds[2] - startBounds[2]));
            int cy = startBounds[3]
                    + (int) (fraction * (endBounds[3] - startBounds[3]));

            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            lp.width = cx;
            lp.height = cy;
            child.setLayoutParams(lp);

            child.setX(x);
            child.setY(y);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        // Returning true tells CoordinatorLayout the child's size or position has changed.
        return true;
    }

}

/*
 * Animation that rewrites a view's layout width and height on every frame. The new size is set in
 * place on the existing LayoutParams, and a relayout is then requested.
 */
package app.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Resizes a view from one width/height to another, step by step, so a selected point cell grows
 * and a deselected one shrinks back.
 */
public class PointAnimation extends Animation {

    public final View view;
    public final int fromWidth;
    public final int toWidth;
    public final int fromHeight;
    public final int toHeight;

    public PointAnimation(View view, int fromWidth, int toWidth, int fromHeight, int toHeight) {
        this.view = view;
        this.fromWidth = fromWidth;
        this.toWidth = toWidth;
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
        // Every resize lasts 300 ms unless the caller changes the duration.
        setDuration(300);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without layout params is left unchanged.
        if (params == null) {
            return;
        }
        // This is linear interpolation truncated to int. For example, going from 40 to 60 at time
        // 0.5 gives 50.
        params.width = (int) (fromWidth + (toWidth - fromWidth) * interpolatedTime);
        params.height = (int) (fromHeight + (toHeight - fromHeight) * interpolatedTime);
        // Because the params are changed in place, the new size takes effect only after this
        // relayout.
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        // This tells the framework that the view's bounds change during the animation.
        return true;
    }
}

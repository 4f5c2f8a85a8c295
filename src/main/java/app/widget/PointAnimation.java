package app.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Đổi kích thước một ô điểm từ (fromWidth, fromHeight) sang (toWidth, toHeight) theo tiến trình
 * của animation, bằng cách đặt lại LayoutParams của view.
 */
public class PointAnimation extends Animation {
    private final View view;
    private final int fromWidth;
    private final int toWidth;
    private final int fromHeight;
    private final int toHeight;

    public PointAnimation(View view, int fromWidth, int toWidth, int fromHeight, int toHeight) {
        this.view = view;
        this.fromWidth = fromWidth;
        this.toWidth = toWidth;
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = (int) (fromWidth + (toWidth - fromWidth) * interpolatedTime);
        params.height = (int) (fromHeight + (toHeight - fromHeight) * interpolatedTime);
        view.setLayoutParams(params);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}

package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * class custom hinh nen thanh status
 */
public class FullStatusBarLayout extends FrameLayout {

    /**
     * ham khoi tao
     */
    public FullStatusBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * kiem tra phien ban he dieu hanh va thay doi noi dung hien thi tu do
     */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Below Lollipop the default inset handling is used unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Left, right and bottom insets become padding, while the top is left at zero so
            // content draws under the status bar.
            setPadding(insets.getSystemWindowInsetLeft(), 0,
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());

            // Only the stable top inset is passed on to children, so a child can still offset
            // itself below the status bar.
            return insets.replaceSystemWindowInsets(0, insets.getStableInsetTop(), 0, 0);
        }
        return super.onApplyWindowInsets(insets);
    }


}

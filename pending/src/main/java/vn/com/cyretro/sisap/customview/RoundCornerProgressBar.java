/*
 * Provides a progress bar variant whose layout comes from a fixed resource and whose only active
 * hook, applyStyle, gives the progress view a solid rounded background and sets its width from the
 * progress values; the setup and attribute hooks do nothing.
 */
package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.widget.BaseProgressBar;

import vn.com.cyretro.sisapteacher.R;

public class RoundCornerProgressBar extends BaseProgressBar {
    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_round_corner_progress_bar;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
    }

    @Override
    public void applyStyle(LinearLayout progressBar, float secondaryProgress, float currentProgress, float totalWidth, int cornerRadius, int strokeWidth, int colorProgress, boolean isStrike) {
        GradientDrawable drawable = createGradientDrawable(colorProgress);
        // Half the stroke is subtracted using integer division, e.g. corner 10 and stroke 5 give
        // 10 - 2 = 8, and that radius is used for all four corners.
        int roundRadius = cornerRadius - strokeWidth / 2;
        drawable.setCornerRadii(new float[]{roundRadius, roundRadius, roundRadius, roundRadius, roundRadius, roundRadius, roundRadius, roundRadius});
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            progressBar.setBackground(drawable);
        } else {
            progressBar.setBackgroundDrawable(drawable);
        }
        // scale the inner width by the progress ratio
        int newProgressWidth = (int) ((totalWidth - 2 * strokeWidth) / (secondaryProgress / currentProgress));
        ViewGroup.LayoutParams rlpProgressBar = progressBar.getLayoutParams();
        rlpProgressBar.width = newProgressWidth;
        progressBar.setLayoutParams(rlpProgressBar);
    }
}

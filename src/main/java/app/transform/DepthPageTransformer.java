/*
 * Scales each ViewPager page and shifts it sideways according to how far its center is from the
 * pager's center. Side pages shrink and pull toward the middle, while the centered page stays full
 * size.
 */
package app.transform;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    public int widthPx;
    public ViewPager viewPager;

    public DepthPageTransformer(Context context) {
        this.widthPx = dpToPx(context, 180);
    }

    @Override
    public void transformPage(View view, float position) {
        float xFactor = 0.38f;
        if (viewPager == null) {
            viewPager = (ViewPager) view.getParent();//get viewpager
        }
        float x1 = view.getLeft() - viewPager.getScrollX();
        float center = x1 + view.getMeasuredWidth() / 2 - viewPager.getMeasuredWidth() / 2;

        float x1_ = xFactor * center;
        float dis = x1_ / viewPager.getMeasuredWidth();
        // Example: in a 1000 px pager, a page whose center is 500 px right of the pager's center
        // gives dis 0.19, scale 0.81 and a shift left of 0.19 times widthPx.
        float scale = 1 - Math.abs(dis);

        if (scale > 0) {
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(-widthPx * dis);
        }
    }

    public final int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}

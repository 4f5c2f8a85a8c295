/*
 * Sizes a ViewPager to the tallest of its current children instead of filling the height it is
 * offered.
 */
package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import vn.com.cyretro.sisap.utils.MISACommon;

public class CustomViewPagerTimeTable extends ViewPager {
    public CustomViewPagerTimeTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Each child is measured with an UNSPECIFIED height to get its natural size, and the largest
     * becomes an EXACTLY spec, e.g. children of 120 and 200 give 200. With no children or all
     * heights 0, or after an exception, the incoming spec is kept.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        try {
            int calculatedHeightSpec = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int height = child.getMeasuredHeight();
                if (height > calculatedHeightSpec) {
                    calculatedHeightSpec = height;
                }
            }
            if (calculatedHeightSpec != 0) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(calculatedHeightSpec, View.MeasureSpec.EXACTLY);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " CustomViewPager onMeasure");
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

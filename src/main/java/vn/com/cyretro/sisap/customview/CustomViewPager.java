package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager the attendance and group screens put in their layouts: sized to its tallest page, as
 * CustomViewPagerTimeTable (whose measuring reports itself under this name).
 */
public class CustomViewPager extends CustomViewPagerTimeTable {
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package vn.com.cyretro.sisap.view.achievedpoints;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager của màn hình nhập điểm: mỗi trang là một loại điểm (thường xuyên, giữa kỳ, cuối kỳ...).
 */
public class StudentPointViewPager extends ViewPager {
    public StudentPointViewPager(Context context) {
        super(context);
    }

    public StudentPointViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

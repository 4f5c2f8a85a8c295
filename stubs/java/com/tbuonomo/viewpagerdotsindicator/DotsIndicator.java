// Stand-in for DotsIndicator (com.tbuonomo:dotsindicator, not on Maven Central): a row of dots,
// one per page of the ViewPager it is given; the current page's dot is wide and coloured, and a
// tap on a dot shows its page.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class DotsIndicator extends LinearLayout {
    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private final int mDotSize;
    private final int mSpacing;
    private final int mSelectedColor;
    private final int mColor = Color.LTGRAY;

    /**
     * Dots change only when a page is selected, with no animation, whereas the library's indicator
     * widens and narrows dots gradually as the pager scrolls.
     */
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            refreshSelection();
        }
    };

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Passes attrs only to LinearLayout; none of the library's own attributes (dot colour, size,
     * spacing, width factor) take effect, and size and spacing stay at 8dp and 4dp.
     */
    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        mDotSize = (int) (8 * density);
        mSpacing = (int) (4 * density);
        TypedValue value = new TypedValue();
        int accent = Color.DKGRAY;
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            accent = value.data;
        }
        mSelectedColor = accent;
    }

    /** Shows one dot per page of the pager and follows its page changes and adapter changes. */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(mPageListener);
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mDataObserver);
        mViewPager = viewPager;
        mAdapter = viewPager != null ? viewPager.getAdapter() : null;
        if (mViewPager != null) mViewPager.addOnPageChangeListener(mPageListener);
        if (mAdapter != null) mAdapter.registerDataSetObserver(mDataObserver);
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        int count = mAdapter != null ? mAdapter.getCount() : 0;
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(mDotSize, mDotSize);
            params.setMargins(mSpacing, mSpacing, mSpacing, mSpacing);
            dot.setLayoutParams(params);
            final int page = i;
            dot.setOnClickListener(v -> {
                if (mViewPager != null) mViewPager.setCurrentItem(page, true);
            });
            addView(dot);
        }
        refreshSelection();
    }

    private void refreshSelection() {
        int current = mViewPager != null ? mViewPager.getCurrentItem() : -1;
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean selected = i == current;
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(mDotSize / 2f);
            shape.setColor(selected ? mSelectedColor : mColor);
            dot.setBackground(shape);
            LayoutParams params = (LayoutParams) dot.getLayoutParams();
            params.width = selected ? mDotSize * 2 : mDotSize;
            dot.setLayoutParams(params);
        }
    }
}

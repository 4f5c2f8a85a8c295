// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x, not on Maven Central):
// draws each bar from zero to its value, bar width wide, with its value text above or inside.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    /** Bars lie along the y axis (horizontal bar chart). */
    protected boolean mHorizontal;
    private final Paint mShadowPaint = new Paint();
    private final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, boolean horizontal) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHorizontal = horizontal;
        mShadowPaint.setStyle(Paint.Style.FILL);
        // This stub uses one fixed shadow color, while the library takes each set's bar shadow
        // color, whose default is this same gray.
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
        mHighlightPaint.setStyle(Paint.Style.FILL);
    }

    /** Rectangle of a bar in pixels, its value grown by the animation phase. */
    private RectF barRect(Transformer trans, BarEntry e, float barWidth, float phaseY) {
        float half = barWidth / 2f;
        float y = e.getY() * phaseY;
        mBarRect.set(e.getX() - half, Math.max(y, 0f), e.getX() + half, Math.min(y, 0f));
        trans.rectValueToPixel(mBarRect);
        mBarRect.sort();
        return mBarRect;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        float phaseY = mAnimator.getPhaseY();
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            // Every entry is drawn here, while the library skips bars that lie left of the content
            // area and stops at the first bar past its right edge.
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (mChart.isDrawBarShadowEnabled()) {
                    RectF r = barRect(trans, e, data.getBarWidth(), 1f);
                    if (mHorizontal) c.drawRect(mViewPortHandler.contentLeft(), r.top, mViewPortHandler.contentRight(), r.bottom, mShadowPaint);
                    else c.drawRect(r.left, mViewPortHandler.contentTop(), r.right, mViewPortHandler.contentBottom(), mShadowPaint);
                }
                RectF r = barRect(trans, e, data.getBarWidth(), phaseY);
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(r, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        float phaseY = mAnimator.getPhaseY();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled() || !set.isVisible()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mValuePaint.setTextSize(set.getValueTextSize());
            mValuePaint.setColor(set.getValueTextColor());
            Paint.FontMetrics fm = mValuePaint.getFontMetrics();
            // This gap is 4.5 pixels, while the library converts 4.5 dp to pixels, so on dense
            // screens its labels sit farther from the bar.
            float gap = 4.5f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF r = barRect(trans, e, data.getBarWidth(), phaseY);
                String text = set.getValueFormatter().getFormattedValue(e.getY(), e, s, mViewPortHandler);
                boolean above = mChart.isDrawValueAboveBarEnabled();
                boolean negative = e.getY() < 0;
                if (mHorizontal) {
                    mValuePaint.setTextAlign(Paint.Align.LEFT);
                    float w = mValuePaint.measureText(text);
                    float x = negative ? (above ? r.left - gap - w : r.left + gap) : (above ? r.right + gap : r.right - gap - w);
                    c.drawText(text, x, r.centerY() - (fm.ascent + fm.descent) / 2f, mValuePaint);
                } else {
                    mValuePaint.setTextAlign(Paint.Align.CENTER);
                    float y = negative ? (above ? r.bottom + gap - fm.ascent : r.bottom - gap) : (above ? r.top - gap : r.top + gap - fm.ascent);
                    c.drawText(text, r.centerX(), y, mValuePaint);
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null || indices == null) return;
        float phaseY = mAnimator.getPhaseY();
        for (Highlight h : indices) {
            IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                // Every entry at the highlighted x is drawn here, while the library looks up one
                // entry for each highlight by its x and y.
                if (e.getX() != h.getX()) continue;
                RectF r = barRect(trans, e, data.getBarWidth(), phaseY);
                h.setDraw(mHorizontal ? r.right : r.centerX(), mHorizontal ? r.centerY() : r.top);
                mHighlightPaint.setColor(set.getHighLightColor());
                mHighlightPaint.setAlpha(set.getHighLightAlpha());
                c.drawRect(r, mHighlightPaint);
            }
        }
    }
}

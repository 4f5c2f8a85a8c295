// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x, not on Maven Central):
// a bar chart lying on its side: x values run down the left edge, bars grow to the right; the
// left y axis is labelled along the top, the right one along the bottom.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar chart turned on its side: both axis transformers are set to horizontal, and private
 * renderers draw x labels left of the content and y labels above it (left axis) or below it (right
 * axis), while calculateOffsets reserves room for them. The right offset is only the extra offset,
 * since nothing is drawn to the right here.
 */
public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mLeftAxisTransformer.setHorizontal(true);
        mRightAxisTransformer.setHorizontal(true);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler, true);
        mAxisRendererLeft = new SideYAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new SideYAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new SideXAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    @Override
    protected void calculateOffsets() {
        float left = 0f, top = 0f, bottom = 0f;
        Paint xPaint = mXAxisRenderer.getPaintAxisLabels();
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float width = 0f;
            for (int i = 0; i < mXAxis.mEntryCount; i++) width = Math.max(width, xPaint.measureText(mXAxis.getFormattedLabel(i)));
            left = width + Utils.convertDpToPixel(mXAxis.getXOffset()) * 2f;
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            top = mAxisRendererLeft.getPaintAxisLabels().getFontSpacing() + Utils.convertDpToPixel(mAxisLeft.getYOffset());
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            bottom = mAxisRendererRight.getPaintAxisLabels().getFontSpacing() + Utils.convertDpToPixel(mAxisRight.getYOffset());
        }
        bottom += legendHeight();
        float min = Utils.convertDpToPixel(15f);
        mViewPortHandler.restrainViewPort(Math.max(min, left + mExtraLeftOffset), Math.max(min, top + mExtraTopOffset),
                Math.max(min, mExtraRightOffset), Math.max(min, bottom + mExtraBottomOffset));
    }

    /** x labels down the left edge. */
    private static class SideXAxisRenderer extends XAxisRenderer {
        SideXAxisRenderer(ViewPortHandler handler, XAxis axis, Transformer trans) {
            super(handler, axis, trans);
        }

        private float pixelOf(float value) {
            float[] pt = {value, 0f};
            mTrans.pointValuesToPixel(pt);
            return pt[1];
        }

        @Override
        public void renderAxisLabels(Canvas c) {
            // The x-axis position setting is not read here, so labels always go at the left; the
            // library's horizontal bar chart moves them to the right or to both sides by that
            // setting.
            if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
            Paint paint = getPaintAxisLabels();
            paint.setTextAlign(Paint.Align.RIGHT);
            float x = mViewPortHandler.contentLeft() - Utils.convertDpToPixel(mXAxis.getXOffset());
            Paint.FontMetrics fm = paint.getFontMetrics();
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float y = pixelOf(mXAxis.mEntries[i]);
                if (y < mViewPortHandler.contentTop() - 1f || y > mViewPortHandler.contentBottom() + 1f) continue;
                c.drawText(mXAxis.getFormattedLabel(i), x, y - (fm.ascent + fm.descent) / 2f, paint);
            }
        }

        @Override
        public void renderGridLines(Canvas c) {
            if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
            mGridPaint.setColor(mXAxis.getGridColor());
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float y = pixelOf(mXAxis.mEntries[i]);
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
            }
        }

        @Override
        public void renderAxisLine(Canvas c) {
            if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
            mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    /** y labels along the top (left axis) or the bottom (right axis). */
    private static class SideYAxisRenderer extends YAxisRenderer {
        SideYAxisRenderer(ViewPortHandler handler, YAxis axis, Transformer trans) {
            super(handler, axis, trans);
        }

        private float pixelOf(float value) {
            float[] pt = {0f, value};
            mTrans.pointValuesToPixel(pt);
            return pt[0];
        }

        @Override
        public void renderAxisLabels(Canvas c) {
            // Labels always sit outside the content; the library also offers the inside-chart
            // label position for y axes, which is not read here.
            if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
            Paint paint = getPaintAxisLabels();
            paint.setTextAlign(Paint.Align.CENTER);
            float offset = Utils.convertDpToPixel(mYAxis.getYOffset());
            float y = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                    ? mViewPortHandler.contentTop() - offset
                    : mViewPortHandler.contentBottom() + offset - paint.getFontMetrics().ascent;
            for (int i = 0; i < mYAxis.mEntryCount; i++) {
                c.drawText(mYAxis.getFormattedLabel(i), pixelOf(mYAxis.mEntries[i]), y, paint);
            }
        }

        @Override
        public void renderGridLines(Canvas c) {
            if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) return;
            mGridPaint.setColor(mYAxis.getGridColor());
            for (int i = 0; i < mYAxis.mEntryCount; i++) {
                float x = pixelOf(mYAxis.mEntries[i]);
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
            }
        }

        @Override
        public void renderAxisLine(Canvas c) {
            if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
            mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
            float y = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
        }
    }
}

// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x, not on Maven Central):
// base of charts with x and y axes: left/right y axes, their value-to-pixel transformers, the
// offsets the axis labels and legend need, horizontal zoom and scrolling, highlight on tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected XAxisRenderer mXAxisRenderer;
    protected boolean mDrawGridBackground = false;
    protected Paint mGridBackgroundPaint;
    protected boolean mScaleXEnabled = true;
    /**
     * No code here reads this: the y axis is never zoomed in this stub, whereas in the library it
     * lets a pinch or zoom call scale y.
     */
    protected boolean mScaleYEnabled = true;
    /**
     * Stored only: this stub handles no pinch (see onTouchEvent), whereas in the library it makes
     * a pinch scale x and y together.
     */
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDragEnabled = true;
    private float mMinOffset = 15f;
    private float mLastTouchX;
    private float mDownX;
    private float mDownY;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mMinOffset = Utils.convertDpToPixel(15f);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        if (renderer != null) mXAxisRenderer = renderer;
    }


    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }


    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mData.notifyDataChanged();
        calcMinMax();
    }

    /** Axis ranges from the data (fixed minimum/maximum win); y gets 10% room at the top. */
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        calcYAxis(mAxisLeft);
        calcYAxis(mAxisRight);
    }

    protected void calcYAxis(YAxis axis) {
        calcYAxis(axis, mData.getYMin(axis.getAxisDependency()), mData.getYMax(axis.getAxisDependency()));
    }

    /**
     * The 10% margin is fixed here, whereas the library takes the top and bottom room from the
     * axis's spaceTop and spaceBottom settings.
     */
    protected void calcYAxis(YAxis axis, float min, float max) {
        float range = Math.abs(max - min);
        if (range == 0f) range = Math.abs(max) == 0f ? 1f : Math.abs(max);
        axis.calculate(min - range * 0.1f, max + range * 0.1f);
    }

    public float getXChartMin() {
        return mXAxis.mAxisMinimum;
    }

    public float getXChartMax() {
        return mXAxis.mAxisMaximum;
    }

    private float visibleXRange() {
        return mXAxis.mAxisRange / mViewPortHandler.getScaleX();
    }

    public float getLowestVisibleX() {
        float left = mViewPortHandler.getLeftX();
        float min = getXChartMin();
        float maxStart = getXChartMax() - visibleXRange();
        if (Float.isNaN(left)) return min;
        return Math.max(min, Math.min(left, maxStart));
    }

    public float getHighestVisibleX() {
        return getLowestVisibleX() + visibleXRange();
    }

    /** Zooms in so that at most this many x units are in view. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        // Here the scale is set once, and a later zoom or fitScreen can show more than maxXRange;
        // the library instead makes this a lower limit on the x zoom.
        if (maxXRange <= 0f || mData == null) return;
        calcMinMax();
        mViewPortHandler.setScaleX(mXAxis.mAxisRange / maxXRange);
        invalidate();
    }

    /** Scrolls so that this x value is at the left edge. */
    public void moveViewToX(float xValue) {
        mViewPortHandler.setLeftX(xValue);
        invalidate();
    }

    /** Shows the whole range again. */
    public void fitScreen() {
        mViewPortHandler.setScaleX(1f);
        mViewPortHandler.setLeftX(Float.NaN);
        invalidate();
    }

    /** Multiplies the horizontal zoom by scaleX; the y axis always shows its whole range. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The point x, y and scaleY are ignored here, whereas the library zooms around that point
        // and scales y too.
        if (scaleX > 0f) mViewPortHandler.setScaleX(mViewPortHandler.getScaleX() * scaleX);
        invalidate();
    }

    protected float maxLabelWidth(YAxis axis, Paint paint) {
        float max = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) max = Math.max(max, paint.measureText(axis.getFormattedLabel(i)));
        return max;
    }

    protected float xLabelHeight(Paint paint) {
        float width = 0f;
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            for (String line : mXAxis.getFormattedLabel(i).split("\n")) width = Math.max(width, paint.measureText(line));
        }
        float height = paint.getFontSpacing();
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        return (float) (Math.abs(Math.sin(angle)) * width + Math.abs(Math.cos(angle)) * height);
    }

    /** Space the axis labels, the legend and the extra offsets need around the content. */
    protected void calculateOffsets() {
        float left = 0f, right = 0f, top = 0f, bottom = 0f;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            left += maxLabelWidth(mAxisLeft, mAxisRendererLeft.getPaintAxisLabels()) + Utils.convertDpToPixel(mAxisLeft.getXOffset()) * 2f;
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            right += maxLabelWidth(mAxisRight, mAxisRendererRight.getPaintAxisLabels()) + Utils.convertDpToPixel(mAxisRight.getXOffset()) * 2f;
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = xLabelHeight(mXAxisRenderer.getPaintAxisLabels()) + Utils.convertDpToPixel(mXAxis.getYOffset());
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) bottom += h;
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) top += h;
        }
        bottom += legendHeight();
        mViewPortHandler.restrainViewPort(
                Math.max(mMinOffset, left + mExtraLeftOffset),
                Math.max(mMinOffset, top + mExtraTopOffset),
                Math.max(mMinOffset, right + mExtraRightOffset),
                Math.max(mMinOffset, bottom + mExtraBottomOffset));
    }

    protected void prepareValuePxMatrix() {
        float low = getLowestVisibleX();
        float range = visibleXRange();
        mRightAxisTransformer.prepareMatrixValuePx(low, range, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(low, range, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        calcMinMax();
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        mXAxisRenderer.computeAxis(getLowestVisibleX(), getHighestVisibleX());
        calculateOffsets();
        prepareValuePxMatrix();

        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);

        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            mRenderer.drawExtras(canvas);
        }
        canvas.restoreToCount(save);

        if (mRenderer != null) mRenderer.drawValues(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** The entry nearest to a touch point (by x, then by y), as a highlight. */
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled() || !set.isVisible()) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                MPPointF p = trans.getPixelForValues(e.getX(), e.getY());
                float dist = Math.abs(p.x - x) * 1000f + Math.abs(p.y - y);
                if (dist < bestDist) {
                    bestDist = dist;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    /**
     * Only two gestures are handled here: a horizontal drag while zoomed in, and a tap that
     * toggles a highlight. The library's touch listener also does pinch and double-tap zoom and
     * fling deceleration, and it reports gestures to a chart gesture listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastTouchX = event.getX();
                mDownY = event.getY();
                if (getParent() != null && mViewPortHandler.getScaleX() > 1f) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled && mViewPortHandler.getScaleX() > 1f && mViewPortHandler.contentWidth() > 0) {
                    float dx = event.getX() - mLastTouchX;
                    mViewPortHandler.setLeftX(getLowestVisibleX() - dx * visibleXRange() / mViewPortHandler.contentWidth());
                    mLastTouchX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (mHighLightPerTapEnabled && Math.abs(event.getX() - mDownX) < slop && Math.abs(event.getY() - mDownY) < slop) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    Highlight current = valuesToHighlight() ? mIndicesToHighlight[0] : null;
                    if (h == null || (current != null && current.getX() == h.getX() && current.getDataSetIndex() == h.getDataSetIndex())) {
                        highlightValues(null);
                    } else {
                        highlightValues(new Highlight[]{h});
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

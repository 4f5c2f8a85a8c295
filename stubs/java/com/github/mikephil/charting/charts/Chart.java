// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x, not on Maven Central):
// base of every chart view: holds the data, description, legend, x axis, marker, highlights and
// the animator; draws the no-data text, the legend, the description and the markers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Base view for the chart types: it keeps the data, components, animator, renderer, marker and
 * highlights, draws the no-data text, and gives subclasses legend, description and marker drawing.
 * Unlike the library's Chart, it has no value-selected listener and no touch listener.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData = null;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected XAxis mXAxis = new XAxis();
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator;
    protected DataRenderer mRenderer;
    protected IMarker mMarker;
    protected Highlight[] mIndicesToHighlight;
    protected String mNoDataText = "No chart data available.";
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected boolean mDragDecelerationEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected float mExtraLeftOffset = 0f;
    protected float mExtraTopOffset = 0f;
    protected float mExtraRightOffset = 0f;
    protected float mExtraBottomOffset = 0f;
    protected Paint mInfoPaint;
    protected Paint mDescPaint;
    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes the ranges after the data changed. */
    public abstract void notifyDataSetChanged();

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    /** Extra space around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = Utils.convertDpToPixel(left);
        mExtraTopOffset = Utils.convertDpToPixel(top);
        mExtraRightOffset = Utils.convertDpToPixel(right);
        mExtraBottomOffset = Utils.convertDpToPixel(bottom);
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) mRenderer = renderer;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    /** Highlights the given values, or none for null. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, Float.NaN, dataSetIndex, true);
    }

    public void highlightValue(float x, float y, int dataSetIndex) {
        highlightValue(x, y, dataSetIndex, true);
    }

    /** Highlights the entry at x (and y, when given) in the data set; an index out of range clears. */
    public void highlightValue(float x, float y, int dataSetIndex, boolean callListener) {
        // callListener is never read, so no listener is told of the change, while the library
        // calls its value-selected listener when the flag is true.
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValues(null);
            return;
        }
        if (Float.isNaN(y)) {
            Entry e = findEntry(mData.getDataSetByIndex(dataSetIndex), x, Float.NaN);
            y = e != null ? e.getY() : 0f;
        }
        highlightValues(new Highlight[]{new Highlight(x, y, dataSetIndex)});
    }


    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0;
    }

    /**
     * Needs an exact x match and gives null otherwise, where the library's data sets take the
     * entry with the closest x: with entries at 2 and 3, x 2.5 finds nothing here, so no marker
     * shows for such a highlight.
     */
    protected static Entry findEntry(IDataSet<? extends Entry> set, float x, float y) {
        if (set == null) return null;
        Entry best = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() != x) continue;
            if (best == null || (!Float.isNaN(y) && Math.abs(e.getY() - y) < Math.abs(best.getY() - y))) best = e;
        }
        return best;
    }

    public Entry getEntryForHighlight(Highlight h) {
        if (mData == null) return null;
        return findEntry(mData.getDataSetByIndex(h.getDataSetIndex()), h.getX(), h.getY());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
        }
    }

    /** Label and colour of each legend item: one per labelled data set. */
    protected List<Object[]> legendItems() {
        List<Object[]> items = new ArrayList<>();
        if (mData == null) return items;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!TextUtils.isEmpty(set.getLabel())) items.add(new Object[]{set.getLabel(), set.getColor()});
        }
        return items;
    }

    /** Height the legend takes below the content; 0 when it is off or has nothing to show. */
    protected float legendHeight() {
        if (mLegend == null || !mLegend.isEnabled() || legendItems().isEmpty()) return 0f;
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        float text = mLegendLabelPaint.getFontSpacing();
        return Math.max(text, Utils.convertDpToPixel(mLegend.getFormSize())) + Utils.convertDpToPixel(mLegend.getYOffset()) * 2f;
    }

    /**
     * Draws one row from the legend x offset and never wraps it. The legend's alignment and
     * orientation are not read, unlike the library's legend renderer, which honours them, and
     * items that don't fit run off the right edge.
     */
    protected void drawLegend(Canvas c) {
        if (legendHeight() == 0f) return;
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        float formSize = Utils.convertDpToPixel(mLegend.getFormSize());
        float space = Utils.convertDpToPixel(6f);
        float x = Utils.convertDpToPixel(mLegend.getXOffset());
        float centerY = getHeight() - legendHeight() / 2f;
        Paint.FontMetrics fm = mLegendLabelPaint.getFontMetrics();
        for (Object[] item : legendItems()) {
            Legend.LegendForm form = mLegend.getForm();
            mLegendFormPaint.setColor((Integer) item[1]);
            if (form == Legend.LegendForm.CIRCLE) {
                c.drawCircle(x + formSize / 2f, centerY, formSize / 2f, mLegendFormPaint);
            } else if (form == Legend.LegendForm.LINE) {
                c.drawRect(x, centerY - 1.5f, x + formSize, centerY + 1.5f, mLegendFormPaint);
            } else if (form != Legend.LegendForm.NONE && form != Legend.LegendForm.EMPTY) {
                c.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, mLegendFormPaint);
            }
            x += formSize + space / 2f;
            String label = (String) item[0];
            c.drawText(label, x, centerY - (fm.ascent + fm.descent) / 2f, mLegendLabelPaint);
            x += mLegendLabelPaint.measureText(label) + space;
        }
    }

    protected void drawDescription(Canvas c) {
        if (mDescription == null || !mDescription.isEnabled() || TextUtils.isEmpty(mDescription.getText())) return;
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(mDescription.getText(),
                getWidth() - mViewPortHandler.offsetRight() - Utils.convertDpToPixel(mDescription.getXOffset()),
                getHeight() - mViewPortHandler.offsetBottom() - Utils.convertDpToPixel(mDescription.getYOffset()),
                mDescPaint);
    }

    /** Fills the marker for each highlighted entry and draws it at the place the renderer noted. */
    protected void drawMarkers(Canvas c) {
        // Unlike the library, no check drops markers whose position lies outside the content area.
        if (mMarker == null || !valuesToHighlight()) return;
        for (Highlight h : mIndicesToHighlight) {
            Entry e = getEntryForHighlight(h);
            if (e == null) continue;
            mMarker.refreshContent(e, h);
            mMarker.draw(c, h.getDrawX(), h.getDrawY());
        }
    }
}

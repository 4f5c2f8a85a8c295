// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x, not on Maven Central):
// a pie or donut chart: slices from the top clockwise, a hole with centre text, optional rotation
// by dragging and highlight of the tapped slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie or donut chart view: getCircleBox fits the largest square inside the extra offsets,
 * selection shift and legend, onDraw hands drawing to the pie renderer, and onTouchEvent handles
 * rotation and tap highlight itself. Dragging turns the pie directly with the finger and stops on
 * release, because the drag-deceleration settings from Chart are not read, unlike the library's
 * touch listener, which keeps spinning after a fling.
 */
public class PieChart extends Chart<PieData> {
    private final RectF mCircleBox = new RectF();
    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private boolean mRotateEnabled = true;
    private float mRotationAngle = 270f;
    private boolean mDrawEntryLabels = true;
    private PieChartRenderer mPieRenderer;
    private float mStartTouchAngle;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mPieRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
        mRenderer = mPieRenderer;
        mPieRenderer.getPaintHole().setColor(Color.WHITE);
        mPieRenderer.getPaintTransparentCircle().setColor(Color.WHITE);
        mPieRenderer.getPaintTransparentCircle().setAlpha(105);
        mPieRenderer.getPaintCenterText().setColor(Color.BLACK);
        mPieRenderer.getPaintCenterText().setTextSize(Utils.convertDpToPixel(12f));
        mPieRenderer.getPaintEntryLabels().setColor(Color.WHITE);
        mPieRenderer.getPaintEntryLabels().setTextSize(Utils.convertDpToPixel(13f));
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
    }

    /** The square the pie is drawn in: centred in the view, inside the offsets and the legend. */
    public RectF getCircleBox() {
        float shift = 0f;
        IPieDataSet set = mData != null ? mData.getDataSet() : null;
        if (set != null) shift = set.getSelectionShift();
        float min = Utils.convertDpToPixel(5f);
        float left = min + mExtraLeftOffset + shift;
        float top = min + mExtraTopOffset + shift;
        float right = getWidth() - min - mExtraRightOffset - shift;
        float bottom = getHeight() - min - mExtraBottomOffset - shift - legendHeight();
        float size = Math.max(0f, Math.min(right - left, bottom - top));
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        mCircleBox.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        return mCircleBox;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        mViewPortHandler.restrainViewPort(0f, 0f, 0f, legendHeight());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** One legend item per labelled slice. */
    @Override
    protected List<Object[]> legendItems() {
        List<Object[]> items = new ArrayList<>();
        IPieDataSet set = mData != null ? mData.getDataSet() : null;
        if (set == null) return items;
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (!TextUtils.isEmpty(label)) items.add(new Object[]{label, set.getColor(i)});
        }
        return items;
    }

    /** A pie highlight's x is the index of the slice. */
    @Override
    public Entry getEntryForHighlight(Highlight h) {
        IPieDataSet set = mData != null ? mData.getDataSet() : null;
        int index = (int) h.getX();
        if (set == null || index < 0 || index >= set.getEntryCount()) return null;
        return set.getEntryForIndex(index);
    }

    /** Angle of a point around the centre, in degrees, 0 at three o'clock, clockwise. */
    private float angleOf(float x, float y) {
        RectF box = getCircleBox();
        double angle = Math.toDegrees(Math.atan2(y - box.centerY(), x - box.centerX()));
        return (float) ((angle + 360) % 360);
    }

    private int indexForAngle(float angle) {
        IPieDataSet set = mData.getDataSet();
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) sum += Math.abs(set.getEntryForIndex(i).getY());
        if (sum == 0f) return -1;
        float a = ((angle - mRotationAngle) % 360 + 360) % 360;
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            start += Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            if (a < start) return i;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.getDataSet() == null) return false;
        float angle = angleOf(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartTouchAngle = angle - mRotationAngle;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mRotateEnabled) {
                    setRotationAngle(angle - mStartTouchAngle);
                    invalidate();
                }
                return true;
            // Every release counts as a tap here, even one that ends a drag, so rotating the pie
            // also toggles the highlight of the slice under the finger; the library highlights
            // only on a single tap.
            case MotionEvent.ACTION_UP:
                if (mHighLightPerTapEnabled) {
                    RectF box = getCircleBox();
                    float dx = event.getX() - box.centerX();
                    float dy = event.getY() - box.centerY();
                    boolean inside = Math.sqrt(dx * dx + dy * dy) <= box.width() / 2f;
                    int index = inside ? indexForAngle(angle) : -1;
                    Highlight current = valuesToHighlight() ? mIndicesToHighlight[0] : null;
                    if (index < 0 || (current != null && (int) current.getX() == index)) {
                        highlightValues(null);
                    } else {
                        highlightValues(new Highlight[]{new Highlight(index, mData.getDataSet().getEntryForIndex(index).getY(), 0)});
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

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleColor(int color) {
        mPieRenderer.getPaintHole().setColor(color);
    }

    /** Keeps the alpha set with setTransparentCircleAlpha. */
    public void setTransparentCircleColor(int color) {
        int alpha = mPieRenderer.getPaintTransparentCircle().getAlpha();
        mPieRenderer.getPaintTransparentCircle().setColor(color);
        mPieRenderer.getPaintTransparentCircle().setAlpha(alpha);
    }

    public void setTransparentCircleAlpha(int alpha) {
        mPieRenderer.getPaintTransparentCircle().setAlpha(alpha);
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    /** Centre text size in dp. */
    public void setCenterTextSize(float sizeDp) {
        mPieRenderer.getPaintCenterText().setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public void setCenterTextColor(int color) {
        mPieRenderer.getPaintCenterText().setColor(color);
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360) + 360) % 360;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setEntryLabelColor(int color) {
        mPieRenderer.getPaintEntryLabels().setColor(color);
    }

    /** Entry label size in dp. */
    public void setEntryLabelTextSize(float sizeDp) {
        mPieRenderer.getPaintEntryLabels().setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }
}

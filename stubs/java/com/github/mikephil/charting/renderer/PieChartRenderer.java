// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x, not on Maven Central):
// draws the slices of a pie (or donut), the hole, the centre text, entry labels and values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    private final PieChart mChart;
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        // The hole and transparent-circle paints get no colour here, so they keep Paint's default
        // opaque black. MPAndroidChart starts both white, with the transparent circle at alpha
        // 105.
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        // Unlike MPAndroidChart, which makes the entry labels and values white at 13dp and the
        // centre text black at 12dp, this stub leaves those paints at Paint defaults.
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.BLACK);
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintTransparentCircle() {
        return mTransparentCirclePaint;
    }

    public Paint getPaintCenterText() {
        return mCenterTextPaint;
    }

    public Paint getPaintEntryLabels() {
        return mEntryLabelsPaint;
    }

    /** Sweep of every slice in degrees, grown by the animation phase. */
    private float[] sweeps(IPieDataSet set, float sum) {
        float[] angles = new float[set.getEntryCount()];
        for (int i = 0; i < angles.length; i++) {
            float v = Math.abs(set.getEntryForIndex(i).getY());
            angles[i] = sum == 0f ? 0f : v / sum * 360f * mAnimator.getPhaseY();
        }
        return angles;
    }

    private float absSum(IPieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) sum += Math.abs(set.getEntryForIndex(i).getY());
        return sum;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data != null ? data.getDataSet() : null;
        if (set == null || !set.isVisible()) return;
        RectF circle = mChart.getCircleBox();
        float angle = mChart.getRotationAngle();
        float[] sweeps = sweeps(set, absSum(set));
        float space = set.getSliceSpace();
        for (int i = 0; i < sweeps.length; i++) {
            if (sweeps[i] > 0f) {
                mRenderPaint.setColor(set.getColor(i));
                float spaceAngle = sweeps.length > 1 ? (float) Math.toDegrees(space / (circle.width() / 2f)) / 2f : 0f;
                float sweep = Math.max(0f, sweeps[i] - spaceAngle * 2f);
                c.drawArc(circle, angle + spaceAngle, sweep, true, mRenderPaint);
            }
            angle += sweeps[i];
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        RectF circle = mChart.getCircleBox();
        float cx = circle.centerX();
        float cy = circle.centerY();
        float radius = circle.width() / 2f;
        if (mChart.isDrawHoleEnabled()) {
            float transparentRadius = radius * mChart.getTransparentCircleRadius() / 100f;
            if (mChart.getTransparentCircleRadius() > mChart.getHoleRadius() && mTransparentCirclePaint.getAlpha() > 0) {
                c.drawCircle(cx, cy, transparentRadius, mTransparentCirclePaint);
            }
            c.drawCircle(cx, cy, radius * mChart.getHoleRadius() / 100f, mHolePaint);
        }
        CharSequence centerText = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && !TextUtils.isEmpty(centerText)) {
            // This stub breaks the centre text only at newlines and never wraps it. MPAndroidChart
            // lays it out with a StaticLayout that wraps inside the hole.
            String[] lines = centerText.toString().split("\n");
            Paint.FontMetrics fm = mCenterTextPaint.getFontMetrics();
            float lineHeight = fm.descent - fm.ascent;
            float y = cy - lineHeight * lines.length / 2f - fm.ascent;
            for (String line : lines) {
                c.drawText(line, cx, y, mCenterTextPaint);
                y += lineHeight;
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data != null ? data.getDataSet() : null;
        if (set == null || !set.isVisible()) return;
        RectF circle = mChart.getCircleBox();
        float cx = circle.centerX();
        float cy = circle.centerY();
        float radius = circle.width() / 2f;
        float holeRadius = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
        float sum = absSum(set);
        float[] sweeps = sweeps(set, sum);
        float angle = mChart.getRotationAngle();
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        for (int i = 0; i < sweeps.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            double middle = Math.toRadians(angle + sweeps[i] / 2f);
            angle += sweeps[i];
            if (sweeps[i] == 0f) continue;
            float labelRadius = holeRadius > 0 ? (radius + holeRadius) / 2f : radius * 0.6f;
            float lx = cx + (float) Math.cos(middle) * labelRadius;
            float ly = cy + (float) Math.sin(middle) * labelRadius;
            if (mChart.isDrawEntryLabelsEnabled() && !TextUtils.isEmpty(e.getLabel())) {
                c.drawText(e.getLabel(), lx, ly, mEntryLabelsPaint);
                ly += mEntryLabelsPaint.getTextSize();
            }
            if (!set.isDrawValuesEnabled()) continue;
            float value = mChart.isUsePercentValuesEnabled() && sum != 0f ? Math.abs(e.getY()) / sum * 100f : e.getY();
            String text = set.getValueFormatter().getFormattedValue(value, e, 0, mViewPortHandler);
            if (outside) {
                // This stub draws one radial segment of the first part length, coloured like the
                // slice. MPAndroidChart adds a second, horizontal part and can also place the
                // entry label outside.
                float lineEnd = radius * (1f + set.getValueLinePart1Length());
                float sx = cx + (float) Math.cos(middle) * radius;
                float sy = cy + (float) Math.sin(middle) * radius;
                float ex = cx + (float) Math.cos(middle) * lineEnd;
                float ey = cy + (float) Math.sin(middle) * lineEnd;
                mLinePaint.setColor(set.getColor(i));
                c.drawLine(sx, sy, ex, ey, mLinePaint);
                c.drawText(text, ex, ey, mValuePaint);
            } else {
                c.drawText(text, lx, ly, mValuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieData data = mChart.getData();
        IPieDataSet set = data != null ? data.getDataSet() : null;
        if (set == null || indices == null) return;
        RectF circle = mChart.getCircleBox();
        float[] sweeps = sweeps(set, absSum(set));
        for (Highlight h : indices) {
            int index = (int) h.getX();
            if (index < 0 || index >= sweeps.length || !set.isHighlightEnabled()) continue;
            float start = mChart.getRotationAngle();
            for (int i = 0; i < index; i++) start += sweeps[i];
            float shift = set.getSelectionShift();
            RectF bigger = new RectF(circle.left - shift, circle.top - shift, circle.right + shift, circle.bottom + shift);
            mRenderPaint.setColor(set.getColor(index));
            c.drawArc(bigger, start, sweeps[index], true, mRenderPaint);
            double middle = Math.toRadians(start + sweeps[index] / 2f);
            h.setDraw(circle.centerX() + (float) Math.cos(middle) * circle.width() / 2f, circle.centerY() + (float) Math.sin(middle) * circle.height() / 2f);
        }
    }
}

// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x, not on Maven Central):
// draws an axis: its line, grid lines and labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer extends Renderer {
    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        this.mTrans = trans;
        this.mAxis = axis;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint();
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(1f);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStrokeWidth(1f);
    }

    public Paint getPaintAxisLabels() {
        if (mAxis != null) {
            mAxisLabelPaint.setTextSize(mAxis.getTextSize());
            mAxisLabelPaint.setColor(mAxis.getTextColor());
            mAxisLabelPaint.setTypeface(mAxis.getTypeface());
        }
        return mAxisLabelPaint;
    }


    /** Works out the label values for the range min..max. */
    public void computeAxis(float min, float max) {
        // Here min and max go straight to the axis, while the library first narrows them to the
        // range in view when the chart is zoomed.
        if (mAxis != null) mAxis.computeEntries(min, max);
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);
}

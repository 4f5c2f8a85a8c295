// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x, not on Maven Central):
// maps chart values (x, y) to pixels inside the content rectangle.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    protected final Matrix mMatrix = new Matrix();
    /** Swaps the axes: x values run up the chart, y values to the right (horizontal bars). */
    protected boolean mHorizontal;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public void setHorizontal(boolean horizontal) {
        mHorizontal = horizontal;
    }

    /** Shows xMin..xMin+deltaX across and yMin..yMin+deltaY upwards in the content rectangle. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        RectF r = mViewPortHandler.getContentRect();
        if (deltaX == 0f || Float.isNaN(deltaX)) deltaX = 1f;
        if (deltaY == 0f || Float.isNaN(deltaY)) deltaY = 1f;
        mMatrix.reset();
        if (!mHorizontal) {
            float sx = r.width() / deltaX;
            float sy = r.height() / deltaY;
            mMatrix.setScale(sx, -sy);
            mMatrix.postTranslate(r.left - xChartMin * sx, r.bottom + yChartMin * sy);
        } else {
            // x value -> vertical pixel (first value at the top), y value -> horizontal pixel
            float sx = r.height() / deltaX;
            float sy = r.width() / deltaY;
            float[] v = {0f, sy, sx, 0f, r.left - yChartMin * sy, r.top - xChartMin * sx};
            mMatrix.setValues(new float[]{v[0], v[1], v[4], v[2], v[3], v[5], 0f, 0f, 1f});
        }
    }

    public void pointValuesToPixel(float[] pts) {
        mMatrix.mapPoints(pts);
    }

    public void pathValueToPixel(Path path) {
        path.transform(mMatrix);
    }

    public void rectValueToPixel(RectF r) {
        mMatrix.mapRect(r);
    }

    public MPPointF getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return MPPointF.getInstance(pts[0], pts[1]);
    }

}

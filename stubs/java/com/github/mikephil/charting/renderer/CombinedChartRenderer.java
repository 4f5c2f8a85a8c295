// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x, not on Maven Central):
// draws the bar part and the line part of a combined chart in the chart's draw order.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class CombinedChartRenderer extends DataRenderer {
    private final CombinedChart mChart;
    private final BarChartRenderer mBarRenderer;
    private final LineChartRenderer mLineRenderer;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mBarRenderer = new BarChartRenderer(chart, animator, viewPortHandler, false);
        mLineRenderer = new LineChartRenderer(chart, animator, viewPortHandler);
    }

    private List<DataRenderer> ordered() {
        List<DataRenderer> list = new ArrayList<>();
        for (CombinedChart.DrawOrder order : mChart.getDrawOrder()) {
            if (order == CombinedChart.DrawOrder.BAR && mChart.getBarData() != null) list.add(mBarRenderer);
            if (order == CombinedChart.DrawOrder.LINE && mChart.getLineData() != null) list.add(mLineRenderer);
        }
        return list;
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer r : ordered()) r.drawData(c);
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer r : ordered()) r.drawValues(c);
    }

    @Override
    public void drawExtras(Canvas c) {
        for (DataRenderer r : ordered()) r.drawExtras(c);
    }

    /** Highlight indexes count over all sets (bars first); each part gets its own indexes. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CombinedData data = mChart.getData();
        if (data == null || indices == null) return;
        BarData bars = data.getBarData();
        LineData lines = data.getLineData();
        int barSets = bars != null ? bars.getDataSetCount() : 0;
        List<Highlight> barHighlights = new ArrayList<>();
        List<Highlight> lineHighlights = new ArrayList<>();
        for (Highlight h : indices) {
            // The library does not count set indexes across parts: each highlight carries the
            // index of its part's data, and it goes unchanged to that part's renderer, which reads
            // the set index within that part.
            if (h.getDataSetIndex() < barSets) barHighlights.add(h);
            else lineHighlights.add(new Highlight(h.getX(), h.getY(), h.getDataSetIndex() - barSets));
        }
        if (bars != null) mBarRenderer.drawHighlighted(c, barHighlights.toArray(new Highlight[0]));
        if (lines != null) {
            Highlight[] local = lineHighlights.toArray(new Highlight[0]);
            mLineRenderer.drawHighlighted(c, local);
            int k = 0;
            for (Highlight h : indices) {
                if (h.getDataSetIndex() >= barSets) {
                    h.setDraw(local[k].getDrawX(), local[k].getDrawY());
                    k++;
                }
            }
        }
    }
}

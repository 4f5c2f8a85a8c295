// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x, not on Maven Central):
// renderer of data drawn against axes; XBounds is the index range of a set that is in view.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /** Index range [min, max] of the entries in view; range = max - min. */
    public class XBounds {
        public int min;
        public int max;
        public int range;

        public void set(LineDataProvider chart, IDataSet<? extends Entry> dataSet) {
            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();
            int count = dataSet.getEntryCount();
            int first = 0;
            int last = count - 1;
            // one entry beyond each edge is kept, so lines run out of the view instead of stopping
            while (first < count - 1 && dataSet.getEntryForIndex(first + 1).getX() <= low) first++;
            while (last > first && dataSet.getEntryForIndex(last - 1).getX() >= high) last--;
            min = Math.max(0, first);
            max = Math.max(min, last);
            range = max - min;
        }
    }
}

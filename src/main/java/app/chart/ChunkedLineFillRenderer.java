/*
 * Fills the area between a line data set's own entries and a second, index-aligned entry list
 * taken from a ValuesFillFormatter, rather than down to a fixed fill line. drawLinearFill walks
 * the visible index range in chunks of 128 indices. For each chunk, generateFilledPath rebuilds
 * the shared path buffer, which is converted to pixels and painted with the data set's fill
 * drawable or, lacking one, its fill color and alpha.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Chunked Fill Rule
 */
public class ChunkedLineFillRenderer extends LineChartRenderer {
    public ChunkedLineFillRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans, BarLineScatterCandleBubbleRenderer.XBounds bounds) {
        // Path buffer inherited from the parent renderer and reused for every chunk;
        // generateFilledPath resets it before refilling.
        final Path filled = mGenerateFilledPathBuffer;
        final int startingIndex = bounds.min;
        final int endingIndex = bounds.range + bounds.min;

        // Chunked Fill
        int chunkIndex = 0;
        int currentStartIndex;
        int currentEndIndex;
        int indexInterval = 128;

        // Example with bounds.min 0 and range 300: the chunks cover 0–128, 128–256 and 256–300
        // (clamped). The fourth would start at 384, past its clamped end, so nothing is drawn and
        // the loop stops. Neighbouring chunks share their boundary index, so the bands join
        // without a gap.
        do {
            // Determine group indices
            currentStartIndex = chunkIndex * indexInterval + startingIndex;
            currentEndIndex = currentStartIndex + indexInterval;
            currentEndIndex = currentEndIndex > endingIndex ? endingIndex : currentEndIndex;

            if (currentStartIndex <= currentEndIndex) {
                generateFilledPath(dataSet, currentStartIndex, currentEndIndex, filled);

                // Converts the chart-value coordinates in the path to screen pixels in place.
                trans.pathValueToPixel(filled);

                final Drawable drawable = dataSet.getFillDrawable();
                if (drawable != null) {
                    drawFilledPath(c, filled, drawable);
                } else {
                    drawFilledPath(c, filled, dataSet.getFillColor(), dataSet.getFillAlpha());
                }
            }
            chunkIndex++;
        } while (currentStartIndex <= currentEndIndex);
    }

    /**
     * The data set's fill formatter must be a ValuesFillFormatter holding a data set with an entry
     * at every index of the chunk; any other formatter throws ClassCastException. The path runs
     * forward along the upper entries, with Y scaled by the animation phase, then back along the
     * lower list down to startingIndex + 1, and closes to the start point.
     */
    public final void generateFilledPath(final ILineDataSet dataSet, final int startingIndex, final int endingIndex, final Path outputPath) {
        final float phaseY = mAnimator.getPhaseY();
        final Entry entry = dataSet.getEntryForIndex(startingIndex);
        List<Entry> entriesInFills = ((ValuesFillFormatter)dataSet.getFillFormatter()).getValues2();
        Entry entryTempFirst = entriesInFills.get(startingIndex);
        outputPath.reset();
        // The start point takes its height from the lower-edge entry at this chunk's startingIndex.
        outputPath.moveTo(entry.getX(), entryTempFirst.getY());
        outputPath.lineTo(entry.getX(), entry.getY() * phaseY);

        for (int i = startingIndex + 1; i <= endingIndex; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            outputPath.lineTo(e.getX(), e.getY() * phaseY);
        }
        for (int i = endingIndex; i > startingIndex; i--) {
            Entry e = entriesInFills.get(i);
            outputPath.lineTo(e.getX(), e.getY() * phaseY);
        }
        // close up
        outputPath.close();
    }
}

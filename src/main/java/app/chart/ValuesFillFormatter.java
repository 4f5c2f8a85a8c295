/*
 * Fill formatter that reports a fill line at 0 and carries a second line data set, whose entries
 * getValues2 hands to ChunkedLineFillRenderer as the lower edge of the fill.
 */
package app.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class ValuesFillFormatter implements IFillFormatter {

    public ILineDataSet dataSet;

    public ValuesFillFormatter() {
        this(null);
    }

    /**
     * Returns null when no data set was given; a data set that is not a LineDataSet throws
     * ClassCastException.
     */
    public List<Entry> getValues2() {
        return dataSet != null ? ((LineDataSet) dataSet).getValues() : null;
    }

    public ValuesFillFormatter(ILineDataSet dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        return 0.f;
    }
}

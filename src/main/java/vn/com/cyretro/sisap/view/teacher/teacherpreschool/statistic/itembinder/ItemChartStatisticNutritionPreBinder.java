/*
 * Renders one nutrition statistics card: a bar chart of four counts (stunting, light weight,
 * overweight and fat), or a no-data panel when the item has no data or the counts sum to zero.
 * onBindViewHolder picks the panel, then initBarChart applies fixed chart styling, and
 * bindChartData builds the four bars, scales the left axis and attaches the labels. Bar colours
 * come from the shared four-entry palette through ColorBarDataSet, in the same order as the
 * entries and as the labels from getAxisLabels. Errors in any step are passed to
 * MISACommon.handleException.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.statistic.itembinder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseAdapter2;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.enties.teacher.teacherpreschool.ChartStatisticNutrition;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.NoteChart;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder.ItemNoteChartStatisticBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticNutritionPreBinder extends BaseAdapter2<ChartStatisticNutrition, ItemChartStatisticNutritionPreBinder.ViewHolder> {
    public Context context;

    /**
     * A MultiTypeAdapter that shows NoteChart items through ItemNoteChartStatisticBinder; it is
     * set up once per binder in the constructor, not once per row.
     */
    public MultiTypeAdapter adapter;

    public ItemChartStatisticNutritionPreBinder(Context context) {
        this.context = context;
        adapter = new MultiTypeAdapter();
        adapter.register(NoteChart.class, new ItemNoteChartStatisticBinder(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_chart_statistic_nutrition, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        public TextView tvTitle;
        @Bind(R.id.barChart)
        public BarChart barChart;
        @Bind(R.id.lnDataChart)
        public LinearLayout lnDataChart;
        @Bind(R.id.lnNoDataChart)
        public LinearLayout lnNoDataChart;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds four entries at x positions 0.5, 1.5, 2.5 and 3.5. Each entry holds one count as its
     * y value and the four-count total as its data object, and the method tracks the largest count
     * to scale the left axis.
     */
    public final void bindChartData(final ViewHolder holder, final ChartStatisticNutrition data) {
        try {
            ArrayList<BarEntry> entries = new ArrayList<>();
            double maxValueChart = data.getStunting();
            int total = data.getStunting() + data.getLightweight() + data.getOverweight() + data.getFat();
            entries.add(new BarEntry(0.5f, data.getStunting(), total));
            entries.add(new BarEntry(1.5f, data.getLightweight(), total));
            entries.add(new BarEntry(2.5f, data.getOverweight(), total));
            entries.add(new BarEntry(3.5f, data.getFat(), total));

            if (maxValueChart < data.getLightweight()) {
                maxValueChart = data.getLightweight();
            }
            if (maxValueChart < data.getOverweight()) {
                maxValueChart = data.getOverweight();
            }
            if (maxValueChart < data.getFat()) {
                maxValueChart = data.getFat();
            }

            holder.barChart.getAxisLeft().setAxisMaximum(((float) (maxValueChart * 1.2)));
            if (maxValueChart <= 0.0) {
                if (maxValueChart == 0) {
                    holder.barChart.getAxisLeft().setAxisMaximum((float) (maxValueChart + 200));
                } else {
                    holder.barChart.getAxisLeft().setAxisMaximum((float) (maxValueChart * -1.1));
                }
            } else {
                // A largest count above 6 gets 20% headroom; for example, counts 10, 4, 2 and 1
                // give an axis maximum of 12. A largest count from 1 to 6 uses a fixed maximum of
                // 6, so small counts are drawn against a scale of 6.
                if (maxValueChart > 6) {
                    holder.barChart.getAxisLeft().setAxisMaximum(((float) (maxValueChart * 1.2)));
                } else {
                    holder.barChart.getAxisLeft().setAxisMaximum(6);
                }
            }

            ColorBarDataSet dataSet = new ColorBarDataSet(entries, "");
            dataSet.setValueTextColor(context.getResources().getColor(R.color.black));
            dataSet.setValueTextSize(10f);
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColors(chartColors);
            dataSet.setHighLightAlpha(0);
            // Labels each bar with its count rounded to a whole number and ignores the formatter's
            // other arguments.
            dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                return String.valueOf(Math.round(entry.getY()));
            });

            BarData barData = new BarData(dataSet);
            ArrayList<String> labels = getAxisLabels();
            holder.barChart.setData(barData);
            // The four label strings follow the entry order, so label i names the bar at x = i +
            // 0.5.
            holder.barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
            holder.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            holder.barChart.getXAxis().setLabelCount(labels.size());
            holder.barChart.getAxisLeft().setDrawGridLines(true);

            holder.barChart.getLegend().setEnabled(false);
            holder.barChart.setDrawValueAboveBar(true);
            holder.barChart.animateY(1000);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Colours in entry order: stunting, light weight, overweight, fat; they are parsed once, when
     * the class loads.
     */
    public static final int[] chartColors = new int[]{
            Color.parseColor("#ffc157"),
            Color.parseColor("#56dafe"),
            Color.parseColor("#00aff0"),
            Color.parseColor("#ff4f9a")
    };

    // Colours each bar by its index in the fixed palette
    public class ColorBarDataSet extends BarDataSet {
        public ColorBarDataSet(List<BarEntry> yVals, String label) {
            super(yVals, label);
        }

        /**
         * Reads the palette by entry index, so the set must hold no more than four entries;
         * bindChartData adds exactly four.
         */
        @Override
        public int getColor(int index) {
            return getChartColors()[index];
        }
    }

    public static int[] getChartColors() {
        return chartColors;
    }

    /**
     * Returns the four category names in the same order as the entries and colours. If a string
     * lookup throws, the handled exception leaves only the names added before it, so the list can
     * hold fewer than four labels.
     */
    public final ArrayList<String> getAxisLabels() {
        ArrayList<String> labels = new ArrayList<>();
        try {
            labels.add(context.getString(R.string.low));
            labels.add(context.getString(R.string.light_weight));
            labels.add(context.getString(R.string.overweight));
            labels.add(context.getString(R.string.fat));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return labels;
    }

    /**
     * Applies the same rounding as the formatter lambda in bindChartData, in static form.
     */
    public static String formatBarValue(float value, Entry entry, int dataSetIndex,
                                        ViewPortHandler viewPortHandler) {
        return String.valueOf(Math.round(entry.getY()));
    }

    /**
     * Applies styling that does not depend on the item: zoom and scaling off, no description, no
     * x-axis grid, both y axes starting at 0, the right axis hidden and the legend off. It runs on
     * every bind before bindChartData, which then sets the left axis maximum and the data.
     */
    public final void initBarChart(final ViewHolder holder) {
        try {
            holder.barChart.setPinchZoom(false);
            holder.barChart.setScaleEnabled(false);
            holder.barChart.setNoDataText("");
            holder.barChart.setNoDataTextColor(context.getResources().getColor(R.color.black));
            holder.barChart.setDescription(null);
            holder.barChart.setDrawBarShadow(false);
            holder.barChart.setDrawGridBackground(false);

            XAxis xAxis = holder.barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setCenterAxisLabels(true);
            xAxis.setDrawGridLines(false);
            YAxis leftAxis = holder.barChart.getAxisLeft();
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawAxisLine(false);

            YAxis rightAxis = holder.barChart.getAxisRight();
            rightAxis.setEnabled(false);
            rightAxis.setAxisMinimum(0f);

            holder.barChart.setDescription(null);
            holder.barChart.getLegend().setEnabled(false);
            holder.barChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            holder.barChart.getLegend().setFormSize(18);
            holder.barChart.getLegend().setTextSize(15);
        } catch (Exception e) {
            MISACommon.handleException(e, " HomeRoomTeacherStatisticalActivity initBarChart");
        }
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final ChartStatisticNutrition data) {
        try {
            if (data.isHaveData()) {
                // An item can report data yet have counts summing to zero; that case also shows
                // the no-data panel and skips building the chart.
                int totalSum = data.getStunting() + data.getLightweight() + data.getOverweight() + data.getFat();
                if (totalSum > 0) {
                    holder.lnNoDataChart.setVisibility(View.GONE);
                    holder.lnDataChart.setVisibility(View.VISIBLE);
                    // Styling runs first, then bindChartData sets the per-item axis maximum and
                    // data on the axes configured here.
                    initBarChart(holder);
                    bindChartData(holder, data);
                } else {
                    holder.lnNoDataChart.setVisibility(View.VISIBLE);
                    holder.lnDataChart.setVisibility(View.GONE);
                }
            } else {
                holder.lnNoDataChart.setVisibility(View.VISIBLE);
                holder.lnDataChart.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemChartStatisticDiligenceBinder onBindViewHolder");
        }
    }
}

/*
 * Draws a two-bar chart, one bar for getStudentDiligenceAllow and one for
 * getStudentDiligenceNoAllow, from a ChartStatisticDiligenceByType object. The caller creates the
 * fragment with newInstance and passes data through setDiligenceData. Once the view exists,
 * afterViewCreated configures the chart in initBarChart and then fills it in drawChart. drawChart
 * scales the left axis from the larger count, picks a value-label unit from the data's type and
 * labels the x axis with getXLabels. The inner DiligenceDataSet picks each bar's color from
 * chartColors by bar index.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;

import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticDiligenceByType;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ChartStatisticDiligenceFragment extends BaseFragment {

    @Bind(R.id.barChart)
    public BarChart barChart;


    /**
     * Chart input. It is null until setDiligenceData is called, and while it is null
     * afterViewCreated draws nothing.
     */
    public ChartStatisticDiligenceByType diligenceData;
    /**
     * Five colors. DiligenceDataSet reads entries 0 and 4, so the array needs at least five
     * entries.
     */
    public static final int[] chartColors = {
            Color.parseColor("#56dafe"),
            Color.parseColor("#00aff0"),
            Color.parseColor("#9776ff"),
            Color.parseColor("#ffc157"),
            Color.parseColor("#ff4f9a")
    };

    public static ChartStatisticDiligenceFragment newInstance() {

        Bundle args = new Bundle();

        ChartStatisticDiligenceFragment fragment = new ChartStatisticDiligenceFragment();
        // The arguments bundle is empty; the data arrives only through setDiligenceData.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only stores the data. It must be called before the view is created, because nothing here
     * redraws the chart when the data changes later.
     */
    public void setDiligenceData(ChartStatisticDiligenceByType diligenceData) {
        this.diligenceData = diligenceData;
    }

    @Override
    public void afterViewCreated() {
        try {
            if (diligenceData != null) {
                // initBarChart runs first, so its axis settings are in place before drawChart sets
                // the data and the axis maximum.
                initBarChart();
                drawChart();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ChartStatisticDiligenceFragment initData");
        }
    }

    @Override
    public void setupContent(View mainView) {


    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chart_statistic_diligence;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, mainView);
        return mainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    public final void drawChart() {
        try {
            ArrayList<BarEntry> yVals = new ArrayList<>();
            // maxValue ends as the larger of the two counts. For example, allow 3 and not-allow 5
            // give maxValue 5 and total 8.
            double maxValue = diligenceData.getStudentDiligenceAllow();
            int total = diligenceData.getStudentDiligenceAllow() + diligenceData.getStudentDiligenceNoAllow();
            // The bars sit at x 0.5 and 1.5, and total is attached as each entry's data object.
            yVals.add(new BarEntry(0.5f, diligenceData.getStudentDiligenceAllow(), total));
            yVals.add(new BarEntry(1.5f, diligenceData.getStudentDiligenceNoAllow(), total));
            if (maxValue < diligenceData.getStudentDiligenceNoAllow()) {
                maxValue = diligenceData.getStudentDiligenceNoAllow();
            }
            barChart.getAxisLeft().setAxisMaximum((float) (maxValue * 1.2));
            // This branch replaces the maximum set above. Above 6 it is 1.2 times the larger
            // count, so 10 gives 12. Above 0 up to 6 it is fixed at 6, so a count of 5 still
            // leaves headroom. At 0 it is 200, and below 0 it is the value times -1.1.
            if (maxValue > 0) {
                if (maxValue > 6)
                    barChart.getAxisLeft().setAxisMaximum((float) (maxValue * 1.2));
                else
                    barChart.getAxisLeft().setAxisMaximum(6);
            } else {
                barChart.getAxisLeft().setAxisMaximum((float) (maxValue == 0 ? maxValue + 200 : maxValue * -1.1));
            }
            DiligenceDataSet set = new DiligenceDataSet(yVals, "");
            set.setValueTextColor(getResources().getColor(R.color.black));
            set.setValueTextSize(10f);

            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setColors(chartColors);
            set.setHighLightAlpha(0);
            // Value labels round the bar height and add a space and a unit string. The unit is
            // R.string.hs when the type equals ByStudent and R.string.count_turn otherwise, so a
            // height of 5 becomes "5", then the space, then the unit.
            if (diligenceData.getType() == CommonEnum.TypeStatisticDiligencePrimary.ByStudent.getValue())
                set.setValueFormatter((value, entry, index, viewPortHandler) -> {
                    return String.valueOf(Math.round(entry.getY())) + getString(R.string.space) + getString(R.string.hs) ;
                });
            else set.setValueFormatter((value, entry, index, viewPortHandler) -> {
                return String.valueOf(Math.round(entry.getY()))+getString(R.string.space) + getString(R.string.count_turn) ;
            });

            BarData data = new BarData(set);
            // The labels come in the same order as the entries added above.
            final ArrayList<String> xLabels = getXLabels();


            barChart.setData(data);
            barChart.getBarData().setBarWidth(0.6f);


            barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xLabels));
            barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChart.getXAxis().setLabelCount(xLabels.size());
            barChart.getAxisLeft().setDrawGridLines(true);
            barChart.getLegend().setEnabled(false);
            barChart.setDrawValueAboveBar(true);
            barChart.animateY(1000);


        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Returns the two x-axis labels in bar order. If getString throws, the exception is handled
     * and the labels added so far are returned, possibly none.
     */
    public final ArrayList<String> getXLabels() {

        ArrayList<String> labels = new ArrayList<>();

        try {
            labels.add(getString(R.string.absent_allow));
            labels.add(getString(R.string.absent_unalow));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

        return labels;
    }

    /**
     * Sets the chart's fixed look. Zoom and scaling are off, the left axis starts at 0, the right
     * axis is hidden, and x labels are centered with no grid lines.
     */
    public final void initBarChart() {
        try {
            barChart.setPinchZoom(false);
            barChart.setScaleEnabled(false);
            barChart.setNoDataText("");
            barChart.setNoDataTextColor(getResources().getColor(R.color.black));
            barChart.setDescription(null);
            barChart.setDrawBarShadow(false);
            barChart.setDrawGridBackground(false);


            XAxis xl = barChart.getXAxis();
            xl.setPosition(XAxis.XAxisPosition.BOTTOM);
            xl.setCenterAxisLabels(true);
            xl.setDrawGridLines(false);

            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawAxisLine(false);

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setEnabled(false);
            rightAxis.setAxisMinimum(0f);

            barChart.setDescription(null);
            barChart.getLegend().setEnabled(false);
            barChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            barChart.getLegend().setFormSize(18);
            barChart.getLegend().setTextSize(15);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " HomeRoomTeacherStatisticalActivity initBarChart");
        }
    }

    /**
     * A bar data set whose only change is per-bar coloring. It reads the mColors list that
     * setColors fills in drawChart.
     */
    public class DiligenceDataSet extends BarDataSet {

        public DiligenceDataSet(List<BarEntry> yVals, String label) {
            super(yVals, label);
        }

        // First bar takes the first color, every other bar the fifth
        @Override
        public int getColor(int index) {
            return index == 0 ? mColors.get(0) : mColors.get(4);
        }

    }

}

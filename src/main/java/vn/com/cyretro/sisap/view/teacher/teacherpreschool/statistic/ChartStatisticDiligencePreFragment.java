/*
 * Shows a two-bar chart comparing the allowed and unallowed counts in diligenceStatistic.
 * onCreateView binds barChart. afterViewCreated then runs, when diligenceStatistic is set,
 * initBarChart to configure the chart and axes, followed by drawBarChart to add the data. Each bar
 * value is labelled with a rounded count plus a unit string chosen by the statistic's type. Errors
 * in each step go to MISACommon.handleException. onDestroyView unbinds barChart.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.statistic;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;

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

import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticDiligenceByType;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ChartStatisticDiligencePreFragment extends BaseFragment {
    /**
     * Đối tượng
     */
    public ChartStatisticDiligenceByType diligenceStatistic;
    /**
     * Mảng màu cho biểu đồ
     */
    public static final int[] barColors = {Color.parseColor("#56dafe"), Color.parseColor("#00aff0"), Color.parseColor("#9776ff"), Color.parseColor("#ffc157"), Color.parseColor("#ff4f9a")};

    //  Chart điểm danh
    @Bind(R.id.barChart)
    public BarChart barChart;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chart_statistic_diligence;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds barChart to the view returned by super.onCreateView, which the chart methods below
        // rely on.
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets barChart to null, so no chart method may be called after the view is
        // destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void afterViewCreated() {
        try {
            // Nothing is drawn without data. initBarChart comes first so its axis settings are in
            // place when drawBarChart sets the maximum and the data.
            if (diligenceStatistic != null) {
                initBarChart();
                drawBarChart();
            }


        } catch (Exception e) {
            MISACommon.handleException(e, " ChartStatisticDiligenceFragment initData");
        }
    }

    @Override
    public void setupContent(View rootView) {

    }

    /**
     * Hàm vẽ biểu đồ điểm danh
     */
    public final void drawBarChart() {
        try {
            ArrayList<BarEntry> values = new ArrayList<>();

            // s becomes the larger of the two counts and decides the left axis maximum.
            double s = diligenceStatistic.getStudentDiligenceAllow();
            int total = diligenceStatistic.getStudentDiligenceAllow() + diligenceStatistic.getStudentDiligenceNoAllow();
            // X positions 0.5 and 1.5 put the allowed bar first and the unallowed bar second,
            // matching the label order from getLabels; total is stored as each entry's data
            // object.
            values.add(new BarEntry(0.5f, (float) diligenceStatistic.getStudentDiligenceAllow(),total));
            values.add(new BarEntry(1.5f, (float) diligenceStatistic.getStudentDiligenceNoAllow(),total));

            if (s < diligenceStatistic.getStudentDiligenceNoAllow()) s = diligenceStatistic.getStudentDiligenceNoAllow();
            barChart.getAxisLeft().setAxisMaximum((float) (s * 1.2));
            // Worked cases: counts 3 and 10 give s 10 and a maximum of 12. Counts 2 and 1 give s
            // 2, which is below the floor, so the maximum is 6. Both 0 give 200, and a negative s
            // such as -5 becomes 5.5.
            if (s <= 0) {
                if (s == 0) s += 200;
                else s *= -1.1;
                barChart.getAxisLeft().setAxisMaximum((float) s);
            } else if (s > 6) barChart.getAxisLeft().setAxisMaximum((float) (s * 1.2));
            else
                barChart.getAxisLeft().setAxisMaximum(6);

           DiligenceDataSet set1 = new DiligenceDataSet(values, "");
            set1.setValueTextColor(getResources().getColor(R.color.black));
            set1.setValueTextSize(10f);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColors(barColors);
            // Alpha 0 makes a tapped bar show no highlight.
            set1.setHighLightAlpha(0);
            // custom only for string value
            if (diligenceStatistic.getType() == CommonEnum.TypeStatisticDiligencePrimary.ByStudent.getValue()) {
                set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatStudentValue(value, entry, dataSetIndex, viewPortHandler));
            } else {
                set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatCountValue(value, entry, dataSetIndex, viewPortHandler));
            }

            BarData data = new BarData(set1);

            ArrayList<String> labels = getLabels();

            barChart.setData(data);
            // Each bar takes 0.6 of the one-unit spacing between entries, leaving a gap between
            // the two bars.
            barChart.getBarData().setBarWidth(0.6f);

            barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));
            barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            // One label per entry; if getLabels failed partway, fewer labels are set.
            barChart.getXAxis().setLabelCount(labels.size());
            barChart.getAxisLeft().setDrawGridLines(true);
            barChart.getLegend().setEnabled(false);
            barChart.setDrawValueAboveBar(true);

            // Animates the bars growing along Y over 1000 ms.
            barChart.animateY(1000);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Custom cột của biểu đồ
     */
    public class DiligenceDataSet extends BarDataSet {
        public DiligenceDataSet(List<BarEntry> yVals, String label) {
            super(yVals, label);
        }

        /**
         * Overrides the color lookup so bar 0 takes mColors at 0 and every later bar takes mColors
         * at 4, instead of cycling through the list. mColors must then hold five or more colors,
         * which setColors(barColors) supplies.
         */
        @Override
        public int getColor(int index) {
            if (index == 0)
                // chỗ này sẽ trả về màu mình muốn, cụ thể thì tuỳ điều kiện của mình. Nếu muốn thêm
                // điều kiện khác thì chỉ cần thêm if else ở dạng bậc thang :D. Mình để đơn giản thôi
                return mColors.get(0);
            else
                return mColors.get(4);
        }
    }

    /**
     * Hàm custom value trên cột đối với biểu đồ theo số buổi
     */
    private String formatCountValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Uses the entry's y rather than the value argument. Math.round turns 3.0f into 3, giving
        // "3" followed by the space string and the count_turn string.
        return String.valueOf(Math.round(entry.getY())) + getString(R.string.space) + getString(R.string.count_turn);
    }

    /**
     * Hàm custom value trên cột đối với biểu đồ theo học sinh
     */
    private String formatStudentValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Same as formatCountValue but with the hs unit string.
        return String.valueOf(Math.round(entry.getY())) + getString(R.string.space) + getString(R.string.hs);
    }

    /**
     * Lấy danh sách label cho biểu đồ
     */
    public final ArrayList<String> getLabels() {
        // Order must match the bar entries: allowed at index 0, unallowed at index 1.
        ArrayList<String> labels = new ArrayList<>();
        try {
            labels.add(getString(R.string.absent_allow));
            labels.add(getString(R.string.absent_unalow));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return labels;
    }

    public final void initBarChart() {
        try {
            // scaling can now only be done on x- and y-axis separately
            barChart.setPinchZoom(false);
            // With scaling off, pinch and double-tap zoom are disabled, so the axis range set in
            // drawBarChart stays fixed in view.
            barChart.setScaleEnabled(false);
            barChart.setNoDataText("");
            barChart.setNoDataTextColor(getResources().getColor(R.color.black));
            barChart.setDescription(null);
            barChart.setDrawBarShadow(false);
            barChart.setDrawGridBackground(false);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setCenterAxisLabels(true);

            xAxis.setDrawGridLines(false);

            YAxis yAxis = barChart.getAxisLeft();
            // The left axis starts at 0, so drawBarChart only needs to set a maximum.
            yAxis.setAxisMinimum(0f);
            yAxis.setDrawAxisLine(false);

            // disable the right y-axis
            YAxis rightAxis = barChart.getAxisRight();
            // Only the left axis is shown, and its range is the one drawBarChart sets.
            rightAxis.setEnabled(false);
            rightAxis.setAxisMinimum(0f);

            barChart.setDescription(null);
            Legend l = barChart.getLegend();
            l.setEnabled(false);
            l.setForm(Legend.LegendForm.CIRCLE);
            l.setFormSize(18f);
            l.setTextSize(15f);
        } catch (Exception e) {
            MISACommon.handleException(e, " HomeRoomTeacherStatisticalActivity initBarChart");
        }
    }
}

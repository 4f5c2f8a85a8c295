/*
 * Shows a student's height and weight growth charts with pull to refresh. initData binds the views
 * and styles the toolbar, and initViews then reads the cached LISENCE_USER flag: when set it wires
 * the listeners, styles both charts and asks the presenter for measures using the student id and
 * school year from the cache, otherwise it warns with a toast and asks the presenter for fake
 * data. showHeightChart and showWeightChart stop the refresh spinner and hand the list to
 * setupHeightChart or setupWeightChart. Each of those draws the measured line over four boundary
 * lines with coloured bands between them.
 */
package vn.com.cyretro.sisap.view.medicalhealthpre.chartmedical;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import app.base.PermissionActivity2;
import app.chart.ChunkedLineFillRenderer;
import app.chart.HeightMarkerView;
import app.chart.ValuesFillFormatter;
import app.chart.WeightMarkerView;
import medicalchart.ChartMedicalPresenter;
import medicalchart.ChartMedicalView;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.param.StudentMNMeasureDetail;
import vn.com.cyretro.sisap.enties.preschool.medicalhealthpre.HealthMeasure;
import vn.com.cyretro.sisap.enties.preschool.medicalhealthpre.HeightWeightStandard;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ChartMedicalActivity extends PermissionActivity2<ChartMedicalPresenter> implements ChartMedicalView {


    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;


    @Bind(R.id.ivInfoHeight)
    public ImageView ivInfoHeight;

    /**
     * Height legend card: the info icon shows it and any touch on the scroll view hides it again.
     */
    @Bind(R.id.cvNoteHeight)
    public CardView cvNoteHeight;

    @Bind(R.id.lineHeightChart)
    public LineChart lineHeightChart;


    @Bind(R.id.ivInfoWeight)
    public ImageView ivInfoWeight;

    /**
     * Weight legend card, shown and hidden the same way as cvNoteHeight.
     */
    @Bind(R.id.cvNoteWeight)
    public CardView cvNoteWeight;

    @Bind(R.id.lineWeightChart)
    public LineChart lineWeightChart;

    /**
     * Scroll view holding both charts; its touch listener hides both legend cards.
     */
    @Bind(R.id.svDataChart)
    public ScrollView svDataChart;
    @Bind(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;


    /**
     * This activity is passed for both constructor arguments; it also implements ChartMedicalView,
     * whose show methods below take the loaded measures.
     */
    @Override
    public ChartMedicalPresenter createPresenter() {
        return new ChartMedicalPresenter(this, this);
    }


    /**
     * load data health measure detail
     */
    public final void loadStudentMeasureDetail() {
        // Builds the request from two cached values and hands it to the presenter; the spinner is
        // stopped here only on the offline and exception paths, and is otherwise left for the show
        // callbacks. With no presenter nothing happens and a running spinner stays on.
        try {
            if (presenter != null) {
                // Without a network only a toast is shown and a spinner started by pull to refresh
                // is stopped on this path.
                if (MISACommon.checkNetwork(this)) {
                    StudentMNMeasureDetail studentMNMeasureDetail = new StudentMNMeasureDetail();
                    studentMNMeasureDetail.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
                    // Integer.valueOf throws if the cached school year text is not a whole number;
                    // the catch below then logs it and stops the spinner.
                    studentMNMeasureDetail.setSchoolYear(Integer.valueOf(MISACache.getInstance().getStringValue("SCHOOL_YEAR")));
                    presenter.loadStudentMeasure(studentMNMeasureDetail);
                } else {
                    MISACommon.showToastError(this, getString(R.string.connect_to_load_new_data));
                    swipeRefresh.setRefreshing(false);
                }

            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ChartMedicalActivity getStudentMNMeasureDetailFromService");
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * ham setDefaultLineChart
     *
     * @param lineChart
     */
    public final void setDefaultLineChart(LineChart lineChart) {
        // Shared styling: x labels at the bottom, no description, legend or zoom, right axis
        // hidden, and the no_data text for an empty chart. It runs from initViews before any data
        // and again after setData in both setup methods.
        try {
            XAxis xAxis = lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            lineChart.getDescription().setEnabled(false);
            lineChart.setScaleEnabled(false);
            lineChart.getLegend().setEnabled(false);
            lineChart.getAxisRight().setDrawGridLines(false);
            lineChart.getAxisRight().setDrawLabels(false);
            lineChart.getAxisRight().setEnabled(false);
            lineChart.setNoDataText(getString(R.string.no_data));
        } catch (Exception e) {
            MISACommon.handleException(e, " HeightFragment setDefaultLineChart");
        }
    }

    /**
     * setup data cho height linechart
     */
    public final void setupHeightChart(List<HealthMeasure> healthMeasures) {
        // Builds five datasets from the same month points: list1 holds only non-zero measured
        // values, each carrying a HeightWeightStandard of minNormal and minHight as entry data,
        // while list2 to list5 hold the minShort, minNormal, minHight and maxHight boundaries. The
        // y axis top is max rounded up to the next multiple of 10, and the last measured point is
        // highlighted. An empty list gives empty datasets and an axis top of 10.
        try {
            LineData lineData = new LineData();
            ArrayList<Entry> list1 = new ArrayList<Entry>();
            ArrayList<Entry> list2 = new ArrayList<Entry>();
            ArrayList<Entry> list3 = new ArrayList<Entry>();
            ArrayList<Entry> list4 = new ArrayList<Entry>();
            ArrayList<Entry> list5 = new ArrayList<Entry>();
            int max = 0;
            if (healthMeasures.size() > 0) {
                // The skip test drops only the first or last item when its value is 0. For values
                // 0, 95, 0, 102, 0 the first and last items add nothing, and the middle 0 adds its
                // four boundary points but no measured point.
                for (int i = 0; i < healthMeasures.size(); i++) {
                    // bỏ qua phần tử đầu/cuối không có số đo
                    if ((i != 0 || healthMeasures.get(i).getValueOfMonth() != 0) && (i != healthMeasures.size() - 1 || healthMeasures.get(i).getValueOfMonth() != 0)) {
                        // A zero in the middle is left out of list1, so the measured line joins
                        // its neighbours directly across that month.
                        if (healthMeasures.get(i).getValueOfMonth() != 0)
                            list1.add(new Entry((float) healthMeasures.get(i).getNumberOfMonths(), (float) healthMeasures.get(i).getValueOfMonth(), new HeightWeightStandard(healthMeasures.get(i).getMinNormal(), healthMeasures.get(i).getMinHight())));
                        list2.add(new Entry((float) healthMeasures.get(i).getNumberOfMonths(), (float) healthMeasures.get(i).getMinShort()));
                        list3.add(new Entry((float) healthMeasures.get(i).getNumberOfMonths(), (float) healthMeasures.get(i).getMinNormal()));
                        list4.add(new Entry((float) healthMeasures.get(i).getNumberOfMonths(), (float) healthMeasures.get(i).getMinHight()));
                        list5.add(new Entry((float) healthMeasures.get(i).getNumberOfMonths(), (float) healthMeasures.get(i).getMaxHight()));
                    }
                    // max covers every item, skipped ones included, and the int cast truncates: a
                    // value of 102.7 makes max 102.
                    if (healthMeasures.get(i).getValueOfMonth() > max)
                        max = (int) healthMeasures.get(i).getValueOfMonth();
                    if (healthMeasures.get(i).getMaxHight() > max)
                        max = (int) healthMeasures.get(i).getMaxHight();
                }
            }

            // Added first so it is dataset 0, which the highlight call at the end relies on; its
            // label is never shown because setDefaultLineChart turns the legend off.
            LineDataSet mainLineDataSet = new LineDataSet(list1, "a");
            mainLineDataSet.setDrawValues(false);
            mainLineDataSet.setCircleRadius(4);
            mainLineDataSet.setCircleColors(new int[]{getResources().getColor(R.color.line_chart)});
            mainLineDataSet.setCircleColorHole(getResources().getColor(R.color.line_chart));
            mainLineDataSet.setColor(getResources().getColor(R.color.line_chart));
            lineData.addDataSet(mainLineDataSet);

            // Boundary sets are thin lines with no circles or values; only the first three are
            // filled.
            LineDataSet lineDataSet1 = new LineDataSet(list2, "");
            lineDataSet1.setLineWidth(0.1f);
            lineDataSet1.setDrawValues(false);
            lineDataSet1.setDrawCircles(false);
            lineDataSet1.setFillColor(getResources().getColor(R.color.red_chart_height));
            lineDataSet1.setDrawFilled(true);
            lineData.addDataSet(lineDataSet1);

            LineDataSet lineDataSet2 = new LineDataSet(list3, "");
            lineDataSet2.setLineWidth(0.1f);
            lineDataSet2.setDrawValues(false);
            lineDataSet2.setDrawCircles(false);
            lineDataSet2.setFillColor(getResources().getColor(R.color.dark_blue_chart_height));
            lineDataSet2.setDrawFilled(true);
            lineData.addDataSet(lineDataSet2);

            LineDataSet lineDataSet3 = new LineDataSet(list4, "");
            lineDataSet3.setLineWidth(0.1f);
            lineDataSet3.setDrawValues(false);
            lineDataSet3.setDrawCircles(false);
            lineDataSet3.setFillColor(getResources().getColor(R.color.light_blue_chart_height));
            lineDataSet3.setDrawFilled(true);
            lineData.addDataSet(lineDataSet3);

            // The top boundary has no fill; it only serves as the ValuesFillFormatter partner for
            // lineDataSet3.
            LineDataSet lineDataSet4 = new LineDataSet(list5, "");
            lineDataSet4.setLineWidth(0.1f);
            lineDataSet4.setDrawValues(false);
            lineDataSet4.setDrawCircles(false);
            lineData.addDataSet(lineDataSet4);

            MarkerView marker = new HeightMarkerView(this, R.layout.custom_marker_quatity);
            lineHeightChart.setMarker(marker);
            marker.setChartView(lineHeightChart);

            // Each filled set is paired with the next boundary set up through ValuesFillFormatter:
            // minShort with minNormal, minNormal with minHight, minHight with maxHight.
            lineDataSet1.setFillFormatter(new ValuesFillFormatter(lineDataSet2));
            lineDataSet2.setFillFormatter(new ValuesFillFormatter(lineDataSet3));
            lineDataSet3.setFillFormatter(new ValuesFillFormatter(lineDataSet4));

            // The custom renderer replaces the default one and is built from this chart's own
            // animator and viewport handler.
            lineHeightChart.setRenderer(new ChunkedLineFillRenderer(lineHeightChart, lineHeightChart.getAnimator(), lineHeightChart.getViewPortHandler()));

            lineHeightChart.setData(lineData);
            // Styling is reapplied after setData, and the granularity of 10 set next is read back
            // to round the axis top.
            setDefaultLineChart(lineHeightChart);
            lineHeightChart.getAxisLeft().setGranularity(10f);
            int granu = (int) lineHeightChart.getAxisLeft().getGranularity();
            // Rounds max up to the next multiple: 102 gives 102 + (10 - 2) = 110, while an exact
            // 110 gives 120 and 0 gives 10.
            max = max + (granu - max % granu);
            lineHeightChart.getAxisLeft().setAxisMaximum(max);

            lineHeightChart.invalidate();
            // Highlights the last measured point of dataset 0 and, with true, also notifies the
            // chart's selection listener. If list1 is empty, getEntryForIndex(-1) throws and the
            // catch logs it, after the data and axis are already set.
            lineHeightChart.highlightValue(mainLineDataSet.getEntryForIndex(mainLineDataSet.getEntryCount() - 1).getX(), mainLineDataSet.getEntryForIndex(mainLineDataSet.getEntryCount() - 1).getY(), 0, true);
            lineHeightChart.invalidate();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ChartMedicalActivity setupChartByData");
        }
    }

    /**
     * setup data cho weight chart
     */
    public final void setupWeightChart(List<HealthMeasure> healthMeasures) {
        // Builds the weight chart exactly as setupHeightChart builds the height chart, reading the
        // same boundary getters; only the middle two band colours, the WeightMarkerView and the
        // target chart differ.
        try {
            LineData lineData = new LineData();
            ArrayList<Entry> list1 = new ArrayList<Entry>();
            ArrayList<Entry> list2 = new ArrayList<Entry>();
            ArrayList<Entry> list3 = new ArrayList<Entry>();
            ArrayList<Entry> list4 = new ArrayList<Entry>();
            ArrayList<Entry> list5 = new ArrayList<Entry>();
            int max = 0;
            if (healthMeasures.size() > 0) {
                for (int i = 0; i < healthMeasures.size(); i++) {
                    // bỏ qua phần tử đầu/cuối không có số đo
                    if ((i != 0 || healthMeasures.get(i).getValueOfMonth() != 0) && (i != healthMeasures.size() - 1 || healthMeasures.get(i).getValueOfMonth() != 0)) {
                        // As for height, a zero in the middle gives boundary points but no
                        // measured point.
                        if (healthMeasures.get(i).getValueOfMonth() != 0)
                            list1.add(new Entry((float) healthMeasures.get(i).getNumberOfMonths(), (float) healthMeasures.get(i).getValueOfMonth(), new HeightWeightStandard(healthMeasures.get(i).getMinNormal(), healthMeasures.get(i).getMinHight())));
                        list2.add(new Entry((float) healthMeasures.get(i).getNumberOfMonths(), (float) healthMeasures.get(i).getMinShort()));
                        list3.add(new Entry((float) healthMeasures.get(i).getNumberOfMonths(), (float) healthMeasures.get(i).getMinNormal()));
                        list4.add(new Entry((float) healthMeasures.get(i).getNumberOfMonths(), (float) healthMeasures.get(i).getMinHight()));
                        list5.add(new Entry((float) healthMeasures.get(i).getNumberOfMonths(), (float) healthMeasures.get(i).getMaxHight()));
                    }
                    // max is truncated to int here too, so a weight of 18.6 counts as 18.
                    if (healthMeasures.get(i).getValueOfMonth() > max)
                        max = (int) healthMeasures.get(i).getValueOfMonth();
                    if (healthMeasures.get(i).getMaxHight() > max)
                        max = (int) healthMeasures.get(i).getMaxHight();
                }
            }

            LineDataSet mainLineDataSet = new LineDataSet(list1, "a");
            mainLineDataSet.setDrawValues(false);
            mainLineDataSet.setCircleRadius(4);
            mainLineDataSet.setCircleColors(new int[]{getResources().getColor(R.color.line_chart)});
            mainLineDataSet.setCircleColorHole(getResources().getColor(R.color.line_chart));
            mainLineDataSet.setColor(getResources().getColor(R.color.line_chart));
            lineData.addDataSet(mainLineDataSet);

            LineDataSet lineDataSet1 = new LineDataSet(list2, "");
            lineDataSet1.setLineWidth(0.1f);
            lineDataSet1.setDrawValues(false);
            lineDataSet1.setDrawCircles(false);
            lineDataSet1.setFillColor(getResources().getColor(R.color.red_chart_height));
            lineDataSet1.setDrawFilled(true);
            lineData.addDataSet(lineDataSet1);

            LineDataSet lineDataSet2 = new LineDataSet(list3, "");
            lineDataSet2.setLineWidth(0.1f);
            lineDataSet2.setDrawValues(false);
            lineDataSet2.setDrawCircles(false);
            lineDataSet2.setFillColor(getResources().getColor(R.color.green_chart_weight));
            lineDataSet2.setDrawFilled(true);
            lineData.addDataSet(lineDataSet2);

            LineDataSet lineDataSet3 = new LineDataSet(list4, "");
            lineDataSet3.setLineWidth(0.1f);
            lineDataSet3.setDrawValues(false);
            lineDataSet3.setDrawCircles(false);
            lineDataSet3.setFillColor(getResources().getColor(R.color.yellow_chart_weight));
            lineDataSet3.setDrawFilled(true);
            lineData.addDataSet(lineDataSet3);

            LineDataSet lineDataSet4 = new LineDataSet(list5, "");
            lineDataSet4.setLineWidth(0.1f);
            lineDataSet4.setDrawValues(false);
            lineDataSet4.setDrawCircles(false);
            lineData.addDataSet(lineDataSet4);

            MarkerView marker = new WeightMarkerView(this, R.layout.custom_marker_quatity);
            lineWeightChart.setMarker(marker);
            marker.setChartView(lineWeightChart);

            lineDataSet1.setFillFormatter(new ValuesFillFormatter(lineDataSet2));
            lineDataSet2.setFillFormatter(new ValuesFillFormatter(lineDataSet3));
            lineDataSet3.setFillFormatter(new ValuesFillFormatter(lineDataSet4));

            lineWeightChart.setRenderer(new ChunkedLineFillRenderer(lineWeightChart, lineWeightChart.getAnimator(), lineWeightChart.getViewPortHandler()));

            lineWeightChart.setData(lineData);
            setDefaultLineChart(lineWeightChart);
            lineWeightChart.getAxisLeft().setGranularity(10f);
            int granu = (int) lineWeightChart.getAxisLeft().getGranularity();
            // With weights, a max of 18 becomes 18 + (10 - 8) = 20.
            max = max + (granu - max % granu);
            lineWeightChart.getAxisLeft().setAxisMaximum(max);

            lineWeightChart.invalidate();
            // Throws when no non-zero weight exists; the catch below logs it.
            lineWeightChart.highlightValue(mainLineDataSet.getEntryForIndex(mainLineDataSet.getEntryCount() - 1).getX(), mainLineDataSet.getEntryForIndex(mainLineDataSet.getEntryCount() - 1).getY(), 0, true);
            lineWeightChart.invalidate();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ChartMedicalActivity setupChartByData");
        }
    }

    @Override
    public void initViews() {
        try {
            // Only the licensed branch sets the spinner colour, listeners and chart styling; in
            // the fake data branch no listeners are attached to the swipe layout or the info
            // icons.
            if (MISACache.getInstance().getBooleanValue("LISENCE_USER")) {
                swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
                setupListeners();
                // Styling both charts before loading makes the no_data text show while the request
                // is pending.
                setDefaultLineChart(lineWeightChart);
                setDefaultLineChart(lineHeightChart);
                loadStudentMeasureDetail();
            } else {
                MISACommon.showToastWarning(this, getString(R.string.this_is_data_fake));
                presenter.loadFakeChart();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ChartMedicalActivity initData");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_chart_medical;
    }

    @Override
    public void showHeightChart(List<HealthMeasure> healthMeasures) {
        // Stops the spinner before building, so a failure inside setupHeightChart, which catches
        // its own exceptions, still leaves it off.
        try {
            swipeRefresh.setRefreshing(false);
            setupHeightChart(healthMeasures);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ChartMedicalActivity onGetDataHeightChartSuccess");
        }
    }

    @Override
    public void showWeightChart(List<HealthMeasure> healthMeasures) {
        try {
            // Each show method stops the spinner on its own, so whichever is called first turns it
            // off.
            swipeRefresh.setRefreshing(false);
            setupWeightChart(healthMeasures);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ChartMedicalActivity onGetDataWeightChartSuccess");
        }
    }

    /**
     * Only stops the spinner; no message is shown and the charts keep what they last drew.
     */
    @Override
    public void showNetworkError() {
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Same as showNetworkError: the charts are not cleared on an empty result.
     */
    @Override
    public void showEmpty() {
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Shows the text as an error toast but leaves the refresh spinner as it is.
     */
    @Override
    public void showMessage(String description) {
        MISACommon.showToastError(this, description);
    }

    /**
     * Error toast with the server_update text; the spinner is not stopped here either.
     */
    @Override
    public void showServerError() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    @Override
    public void initData() {
        // Binding must come first: every view field, including toolbar used next, is null until
        // ButterKnife.bind runs, and initViews relies on these fields too.
        ButterKnife.bind(this);
        MISACommon.setFullStatusBar(this);
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
        toolbar.setTitleColor(this, R.color.white);
        toolbar.setToolbarBackground(this, R.color.colorPrimary);
    }

    /**
     * gán sự kiện cho view
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupListeners() {
        // ẩn card view chú thích khi chạm vào vùng biểu đồ
        svDataChart.setOnTouchListener(new View.OnTouchListener() {
            // Returning false lets the scroll view still receive the touch, so it scrolls while
            // both legends are hidden.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                cvNoteHeight.setVisibility(View.GONE);
                cvNoteWeight.setVisibility(View.GONE);
                return false;
            }
        });

        // Xem chú thích chiều cao
        ivInfoHeight.setOnClickListener(new View.OnClickListener() {
            // Shows only the height legend; it stays until the scroll view is touched.
            @Override
            public void onClick(View v) {
                cvNoteHeight.setVisibility(View.VISIBLE);
            }
        });

        // Same for the weight legend.
        ivInfoWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cvNoteWeight.setVisibility(View.VISIBLE);
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Forces the spinner on, then reloads; it is turned off by showHeightChart,
                    // showWeightChart, showNetworkError, showEmpty, or the offline and exception
                    // paths of loadStudentMeasureDetail.
                    swipeRefresh.setRefreshing(true);
                    reloadData(ChartMedicalActivity.this);
                } catch (Exception ex) {
                    MISACommon.handleException(ex, " ChartMedicalActivity onRefresh");
                }
            }
        });

    }

    /**
     * Tải lại dữ liệu số đo cho activity
     */
    public static void reloadData(ChartMedicalActivity mActivity) {
        // Static helper that only delegates; the refresh listener passes
        // ChartMedicalActivity.this.
        mActivity.loadStudentMeasureDetail();
    }
}

/*
 * Shows a preschool child's growth as two line charts, height and weight, each plotting measured
 * values against the number of months on top of filled reference bands. The screen reads student
 * measurement JSON from the launching intent, binds views and wires touch, info, refresh and
 * add-measurement listeners. It then asks the presenter to load measurements for that student and
 * the account's school year. Results come back through the ChartGrowthView methods, which stop the
 * refresh spinner and rebuild one chart from a list of HealthMeasure rows. When the measurement
 * bottom sheet calls back, data is reloaded and an EventMeasure is posted on the default EventBus.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.health.chartgrowth;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.PermissionActivity2;
import app.chart.ChunkedLineFillRenderer;
import app.chart.HeightMarkerView;
import app.chart.ValuesFillFormatter;
import app.chart.WeightMarkerView;
import org.greenrobot.eventbus.EventBus;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import chart.medical.ChartGrowthPresenter;
import chart.medical.ChartGrowthView;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import json.GsonParser;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisap.enties.EventMeasure;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.param.StudentMNMeasureDetail;
import vn.com.cyretro.sisap.enties.preschool.medicalhealthpre.HealthMeasure;
import vn.com.cyretro.sisap.enties.preschool.medicalhealthpre.HeightWeightStandard;
import vn.com.cyretro.sisap.enties.teacher.DataMNMeasureResponse;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * The presenter is created with this activity as both context and view, so the view methods below
 * are where loaded data arrives.
 */
public class ChartGrowthActivity extends PermissionActivity2<ChartGrowthPresenter> implements ChartGrowthView {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_chart_medical;
    }

    /**
     * Must run before initViews: setupListeners and loadStudentMeasureDetail use the toolbar,
     * swipeRefresh and addWeightHeightView fields assigned here.
     */
    @Override
    public void initData() {
        // Fills every @Bind field; the toolbar calls just below would fail on null fields without
        // it.
        ButterKnife.bind(this);
        // This view has no @Bind annotation, so it is looked up by hand after binding.
        addWeightHeightView = findViewById(R.id.tvAddWeightHeight);


        MISACommon.setFullStatusBar(this);
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white);
        toolbar.setTitleColor(this, R.color.white);
        toolbar.setToolbarBackground(this, R.color.colorPrimary);

    }

    @Override
    public ChartGrowthPresenter createPresenter() {
        return new ChartGrowthPresenter(this, this);
    }

    /**
     * Listeners are always attached first. Only a successfully parsed student payload configures
     * the charts and starts a real load; a missing or empty extra falls back to
     * presenter.loadFakeData. Any parse or setup exception is passed to handleException instead of
     * escaping.
     */
    @Override
    public void initViews() {
        try {
            String strData = getIntent().getStringExtra("KEY_DATA_STUDENT");
            if (strData != null && !strData.isEmpty()) {
                // A JSON string that fails to parse throws into the catch below, so measureData
                // stays null and the else branch is never reached.
                measureData = new GsonParser().fromJson(strData, DataMNMeasureResponse.class);
            }
            setupListeners();
            if (measureData != null) {
                swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
                setupListeners();
                // Applies base axis, legend and no-data settings so the empty charts look right
                // before any data arrives.
                setDefaultLineChart(lineWeightChart);
                setDefaultLineChart(lineHeightChart);
                loadStudentMeasureDetail();
            } else {
                presenter.loadFakeData();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ChartMedicalActivity initData");
        }
    }

    /**
     * Method-reference target for the weight info icon; the view argument is unused. The note is
     * hidden again by any touch on the scroll view.
     */
    private void showWeightNote(View v) {
        cvNoteWeight.setVisibility(View.VISIBLE);
    }

    /**
     * Pull-to-refresh handler. It turns the spinner on explicitly so that a programmatic reload
     * shows it too; the view callbacks or the no-network branch turn it off.
     */
    private void refreshData() {
        try {
            swipeRefresh.setRefreshing(true);
            loadStudentMeasureDetail();
        } catch (Exception e) {
            MISACommon.handleException(e, " ChartMedicalActivity onRefresh");
        }
    }

    private void openMeasureDialog(View view) {
        showMeasureDialog();
    }

    /**
     * Callback handed to the Kotlin bottom sheet, hence the Unit return type. It reloads this
     * screen and posts EventMeasure so other EventBus subscribers can refresh as well.
     */
    private Unit reloadAfterMeasure() {
        loadStudentMeasureDetail();
        EventBus.getDefault().post(new EventMeasure());
        return null;
    }


    @Bind(R.id.cvNoteWeight)
    public CardView cvNoteWeight;
    @Bind(R.id.cvNoteHeight)
    public CardView cvNoteHeight;
    @Bind(R.id.ivInfoHeight)
    public ImageView ivInfoHeight;
    @Bind(R.id.ivInfoWeight)
    public ImageView ivInfoWeight;
    @Bind(R.id.toolbar)
    public CustomToolbar toolbar;
    @Bind(R.id.lineHeightChart)
    public LineChart lineHeightChart;
    @Bind(R.id.lineWeightChart)
    public LineChart lineWeightChart;
    @Bind(R.id.svDataChart)
    public ScrollView svDataChart;
    @Bind(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Parsed from the intent extra. It supplies the student ID for each load and is passed to the
     * measurement bottom sheet; null selects the fake-data path in initViews.
     */
    public DataMNMeasureResponse measureData;
    public TextView addWeightHeightView;


    /**
     * Attaches all five listeners. Every field it touches must already be bound, and
     * addWeightHeightView must already be found in initData.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupListeners() {
        // Any touch inside the chart scroll view hides both info notes. Returning false leaves the
        // event unconsumed, so the scroll view still scrolls normally.
        svDataChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                cvNoteHeight.setVisibility(View.GONE);
                cvNoteWeight.setVisibility(View.GONE);
                return false;
            }
        });
        // Shows the height note; like the weight note, it stays visible until the next touch on
        // the scroll view.
        ivInfoHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cvNoteHeight.setVisibility(View.VISIBLE);
            }
        });
        ivInfoWeight.setOnClickListener(this::showWeightNote);
        swipeRefresh.setOnRefreshListener(this::refreshData);
        addWeightHeightView.setOnClickListener(this::openMeasureDialog);
    }

    /**
     * Requests fresh measurements for the current student and school year. With no network the
     * refresh indicator is stopped and a toast is shown.
     * Missing student or account leaves those fields unset on the request rather than aborting.
     */
    public final void loadStudentMeasureDetail() {
        try {
            // With no presenter, nothing is requested and the refresh spinner is left as it is.
            if (presenter != null) {
                if (MISACommon.checkNetwork(this)) {
                    TeacherLinkAccount account = MISACommon.getTeacherLinkAccountObject();

                    StudentMNMeasureDetail detail = new StudentMNMeasureDetail();

                    if (measureData != null && measureData.getStudent() != null && measureData.getStudent().getStudentID() != null) {
                        detail.setStudentID(measureData.getStudent().getStudentID());
                    }
                    if (account != null) {
                        detail.setSchoolYear(account.getSchoolYear());
                    }

                    presenter.loadMeasureDetail(detail);
                } else {
                    swipeRefresh.setRefreshing(false);
                    MISACommon.showToastError(this, getString(R.string.connect_to_load_new_data));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ChartMedicalActivity getStudentMNMeasureDetailFromService");
        }
    }

    /**
     * Only stops the spinner; both charts keep whatever they last showed.
     */
    @Override
    public void showNoData() {
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Shared base styling for both charts: x labels at the bottom, no description or legend,
     * pinch-zoom off, and the right axis fully hidden so only the left axis carries values. It is
     * applied again after each chart receives data.
     */
    public final void setDefaultLineChart(LineChart chart) {
        try {
            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            chart.getDescription().setEnabled(false);
            chart.setScaleEnabled(false);
            chart.getLegend().setEnabled(false);
            chart.getAxisRight().setDrawGridLines(false);
            chart.getAxisRight().setDrawLabels(false);
            chart.getAxisRight().setEnabled(false);
            chart.setNoDataText(getString(R.string.no_data));
        } catch (Exception e) {
            MISACommon.handleException(e, " HeightFragment setDefaultLineChart");
        }
    }

    /**
     * Builds five data sets from the rows, in the order measured line, short, normal, high, very
     * high. The measured line's index 0 is relied on by highlightValue at the end. The band lines
     * are drawn almost invisible and filled, a marker shows entry details, and the last measured
     * point is highlighted.
     */
    public final void setupHeightChart(List<HealthMeasure> listMeasures) {
        try {
            ArrayList<Entry> entries = new ArrayList<>();
            ArrayList<Entry> entriesShort = new ArrayList<>();
            ArrayList<Entry> entriesNormal = new ArrayList<>();
            ArrayList<Entry> entriesHight = new ArrayList<>();
            ArrayList<Entry> entriesVeryHight = new ArrayList<>();

            // Tracks the largest measured value or upper band bound seen, truncated to int, to
            // size the y axis.
            int maxLine = 0;

            //add value to line set
            if (listMeasures.size() > 0) {
                // Every row is scanned for maxLine even when it is skipped for plotting.
                for (int i = 0; i < listMeasures.size(); i++) {
                    //tam thoi bo qua khong hien thoi gian co heg=0
                    if ((i == 0 && listMeasures.get(i).getValueOfMonth() == 0) || (i == listMeasures.size() - 1 && listMeasures.get(i).getValueOfMonth() == 0)) {

                    } else {
                        // A zero value on a middle row keeps its band points but leaves a gap in
                        // the measured line.
                        if (listMeasures.get(i).getValueOfMonth() != 0) {
                            // Each measured point carries a HeightWeightStandard built from that
                            // row's normal and high minimums, available to the marker view as
                            // entry data.
                            entries.add(new Entry((float) listMeasures.get(i).getNumberOfMonths(), (float) listMeasures.get(i).getValueOfMonth(), new HeightWeightStandard(listMeasures.get(i).getMinNormal(), listMeasures.get(i).getMinHight())));
                        }
                        entriesShort.add(new Entry((float) listMeasures.get(i).getNumberOfMonths(), (float) listMeasures.get(i).getMinShort()));
                        entriesNormal.add(new Entry((float) listMeasures.get(i).getNumberOfMonths(), (float) listMeasures.get(i).getMinNormal()));
                        entriesHight.add(new Entry((float) listMeasures.get(i).getNumberOfMonths(), (float) listMeasures.get(i).getMinHight()));
                        entriesVeryHight.add(new Entry((float) listMeasures.get(i).getNumberOfMonths(), (float) listMeasures.get(i).getMaxHight()));
                    }

                    // The casts truncate, so 87.6 becomes 87 here before the axis maximum is
                    // rounded.
                    if (listMeasures.get(i).getValueOfMonth() > maxLine) {
                        maxLine = (int) listMeasures.get(i).getValueOfMonth();
                    }

                    if (listMeasures.get(i).getMaxHight() > maxLine) {
                        maxLine = (int) listMeasures.get(i).getMaxHight();
                    }

                }

            }


            //data line
            LineDataSet dataSet = new LineDataSet(entries, "a");
            // The measured line is the only set drawn with circles, all in the line_chart colour.
            dataSet.setDrawValues(false);
            dataSet.setCircleRadius(4);

            dataSet.setCircleColors(new int[]{getResources().getColor(R.color.line_chart)});
            dataSet.setCircleColorHole(getResources().getColor(R.color.line_chart));
            dataSet.setColor(getResources().getColor(R.color.line_chart));

            LineData lineData = new LineData();
            lineData.addDataSet(dataSet);

            //data chart nhat
            LineDataSet dataSetShort = new LineDataSet(entriesShort, "");
            // The band boundaries use a 0.1 line width, so mostly their fills are seen.
            dataSetShort.setLineWidth(0.1f);
            dataSetShort.setDrawValues(false);
            dataSetShort.setDrawCircles(false);
            dataSetShort.setFillColor(getResources().getColor(R.color.red_chart_height));
            dataSetShort.setDrawFilled(true);
            lineData.addDataSet(dataSetShort);

            //data chart map nhat
            LineDataSet dataSetNormal = new LineDataSet(entriesNormal, "");
            dataSetNormal.setLineWidth(0.1f);
            dataSetNormal.setDrawValues(false);
            dataSetNormal.setDrawCircles(false);
            dataSetNormal.setFillColor(getResources().getColor(R.color.dark_blue_chart_height));
            dataSetNormal.setDrawFilled(true);
            lineData.addDataSet(dataSetNormal);

            //data chart map sang
            LineDataSet dataSetHigh = new LineDataSet(entriesHight, "");
            dataSetHigh.setLineWidth(0.1f);
            dataSetHigh.setDrawValues(false);
            dataSetHigh.setDrawCircles(false);
            dataSetHigh.setFillColor(getResources().getColor(R.color.light_blue_chart_height));
            dataSetHigh.setDrawFilled(true);
            lineData.addDataSet(dataSetHigh);

            //data chart rat cao
            LineDataSet dataSetVeryHigh = new LineDataSet(entriesVeryHight, "");
            dataSetVeryHigh.setLineWidth(0.1f);
            dataSetVeryHigh.setDrawValues(false);
            dataSetVeryHigh.setDrawCircles(false);
            lineData.addDataSet(dataSetVeryHigh);

            // Tapping a point shows the height marker layout. The marker needs the chart reference
            // as well as being set on the chart.
            MarkerView mv = new HeightMarkerView(this, R.layout.custom_marker_quatity);
            lineHeightChart.setMarker(mv);
            mv.setChartView(lineHeightChart);

            // Chains each band's fill formatter to the next data set up: short to normal, normal
            // to high, and high to very high.
            dataSetShort.setFillFormatter(new ValuesFillFormatter(dataSetNormal));
            dataSetNormal.setFillFormatter(new ValuesFillFormatter(dataSetHigh));
            dataSetHigh.setFillFormatter(new ValuesFillFormatter(dataSetVeryHigh));

            // Replaces the chart's default renderer before setData, so the custom renderer draws
            // the first frame of the new data.
            ChunkedLineFillRenderer renderer = new ChunkedLineFillRenderer(lineHeightChart,
                    lineHeightChart.getAnimator(),
                    lineHeightChart.getViewPortHandler());

            lineHeightChart.setRenderer(renderer);
            lineHeightChart.setData(lineData);


            // Re-applied after setData, then the left axis is set to steps of 10.
            setDefaultLineChart(lineHeightChart);
            lineHeightChart.getAxisLeft().setGranularity(10);
            // round the axis maximum up to the next multiple of the granularity
            int ydu = (int) lineHeightChart.getAxisLeft().getGranularity() - (maxLine % (int) lineHeightChart.getAxisLeft().getGranularity());
            lineHeightChart.getAxisLeft().setAxisMaximum(maxLine + ydu);
            lineHeightChart.invalidate();


            // Highlights the newest measured point in data set 0, the measured line. Passing true
            // also calls any selection listener.
            lineHeightChart.highlightValue(dataSet.getEntryForIndex(dataSet.getEntryCount() - 1).getX(),
                    dataSet.getEntryForIndex(dataSet.getEntryCount() - 1).getY(), 0, true);
            lineHeightChart.invalidate();


        } catch (Exception e) {
            MISACommon.handleException(e, " ChartMedicalActivity setupChartByData");
        }
    }


    /**
     * Same construction as setupHeightChart, applied to lineWeightChart with WeightMarkerView. The
     * normal and high bands use the weight colour resources; the short band shares the height
     * chart's red fill.
     */
    public final void setupWeightChart(List<HealthMeasure> listMeasures) {
        try {
            ArrayList<Entry> entries = new ArrayList<>();
            ArrayList<Entry> entriesShort = new ArrayList<>();
            ArrayList<Entry> entriesNormal = new ArrayList<>();
            ArrayList<Entry> entriesHight = new ArrayList<>();
            ArrayList<Entry> entriesVeryHight = new ArrayList<>();

            int maxLine = 0;

            //add value to line set
            if (listMeasures.size() > 0) {
                for (int i = 0; i < listMeasures.size(); i++) {
                    //tam thoi bo qua khong hien thoi gian co heg=0
                    if ((i == 0 && listMeasures.get(i).getValueOfMonth() == 0) || (i == listMeasures.size() - 1 && listMeasures.get(i).getValueOfMonth() == 0)) {

                    } else {
                        if (listMeasures.get(i).getValueOfMonth() != 0) {
                            entries.add(new Entry((float) listMeasures.get(i).getNumberOfMonths(), (float) listMeasures.get(i).getValueOfMonth(), new HeightWeightStandard(listMeasures.get(i).getMinNormal(), listMeasures.get(i).getMinHight())));
                        }
                        entriesShort.add(new Entry((float) listMeasures.get(i).getNumberOfMonths(), (float) listMeasures.get(i).getMinShort()));
                        entriesNormal.add(new Entry((float) listMeasures.get(i).getNumberOfMonths(), (float) listMeasures.get(i).getMinNormal()));
                        entriesHight.add(new Entry((float) listMeasures.get(i).getNumberOfMonths(), (float) listMeasures.get(i).getMinHight()));
                        entriesVeryHight.add(new Entry((float) listMeasures.get(i).getNumberOfMonths(), (float) listMeasures.get(i).getMaxHight()));
                    }

                    if (listMeasures.get(i).getValueOfMonth() > maxLine) {
                        maxLine = (int) listMeasures.get(i).getValueOfMonth();
                    }

                    // The band's upper bound also feeds the y-axis maximum, so the axis always
                    // covers the top band even when measured values are lower.
                    if (listMeasures.get(i).getMaxHight() > maxLine) {
                        maxLine = (int) listMeasures.get(i).getMaxHight();
                    }

                }

            }


            //data line
            LineDataSet dataSet = new LineDataSet(entries, "a");
            dataSet.setDrawValues(false);
            dataSet.setCircleRadius(4);

            dataSet.setCircleColors(new int[]{getResources().getColor(R.color.line_chart)});
            dataSet.setCircleColorHole(getResources().getColor(R.color.line_chart));
            dataSet.setColor(getResources().getColor(R.color.line_chart));

            LineData lineData = new LineData();
            lineData.addDataSet(dataSet);

            //data chart nhat
            LineDataSet dataSetShort = new LineDataSet(entriesShort, "");
            dataSetShort.setLineWidth(0.1f);
            dataSetShort.setDrawValues(false);
            dataSetShort.setDrawCircles(false);
            dataSetShort.setFillColor(getResources().getColor(R.color.red_chart_height));
            dataSetShort.setDrawFilled(true);
            lineData.addDataSet(dataSetShort);

            //data chart map nhat
            LineDataSet dataSetNormal = new LineDataSet(entriesNormal, "");
            dataSetNormal.setLineWidth(0.1f);
            dataSetNormal.setDrawValues(false);
            dataSetNormal.setDrawCircles(false);
            dataSetNormal.setFillColor(getResources().getColor(R.color.green_chart_weight));
            dataSetNormal.setDrawFilled(true);
            lineData.addDataSet(dataSetNormal);

            //data chart map sang
            LineDataSet dataSetHigh = new LineDataSet(entriesHight, "");
            dataSetHigh.setLineWidth(0.1f);
            dataSetHigh.setDrawValues(false);
            dataSetHigh.setDrawCircles(false);
            dataSetHigh.setFillColor(getResources().getColor(R.color.yellow_chart_weight));
            dataSetHigh.setDrawFilled(true);
            lineData.addDataSet(dataSetHigh);

            //data chart rat cao
            LineDataSet dataSetVeryHigh = new LineDataSet(entriesVeryHight, "");
            dataSetVeryHigh.setLineWidth(0.1f);
            dataSetVeryHigh.setDrawValues(false);
            dataSetVeryHigh.setDrawCircles(false);
            lineData.addDataSet(dataSetVeryHigh);

            MarkerView mv = new WeightMarkerView(this, R.layout.custom_marker_quatity);
            lineWeightChart.setMarker(mv);
            mv.setChartView(lineWeightChart);

            // The same fill chaining as the height chart: each band is bounded by the next set
            // above it.
            dataSetShort.setFillFormatter(new ValuesFillFormatter(dataSetNormal));
            dataSetNormal.setFillFormatter(new ValuesFillFormatter(dataSetHigh));
            dataSetHigh.setFillFormatter(new ValuesFillFormatter(dataSetVeryHigh));

            ChunkedLineFillRenderer renderer = new ChunkedLineFillRenderer(lineWeightChart,
                    lineWeightChart.getAnimator(),
                    lineWeightChart.getViewPortHandler());

            lineWeightChart.setRenderer(renderer);
            lineWeightChart.setData(lineData);

            setDefaultLineChart(lineWeightChart);
            lineWeightChart.getAxisLeft().setGranularity(10);
            // round the axis maximum up to the next multiple of the granularity
            int ydu = (int) lineWeightChart.getAxisLeft().getGranularity() - (maxLine % (int) lineWeightChart.getAxisLeft().getGranularity());
            lineWeightChart.getAxisLeft().setAxisMaximum(maxLine + ydu);
            lineWeightChart.invalidate();

            // Selects the latest weight entry in the measured set at index 0, the same way as the
            // height chart.
            lineWeightChart.highlightValue(dataSet.getEntryForIndex(dataSet.getEntryCount() - 1).getX(),
                    dataSet.getEntryForIndex(dataSet.getEntryCount() - 1).getY(), 0, true);
            lineWeightChart.invalidate();

        } catch (Exception e) {
            MISACommon.handleException(e, " ChartMedicalActivity setupChartByData");
        }
    }

    /**
     * Opens the measurement bottom sheet with the current student payload, which may be null on
     * the fake-data path. Its callback is reloadAfterMeasure.
     */
    public final void showMeasureDialog() {
        try {
            // The empty tag means the fragment cannot be found again by tag later.
            MeasureBottomSheet.Companion.newInstance(measureData, this::reloadAfterMeasure).show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            // Errors here are only printed, not routed through handleException like the other
            // methods.
            e.printStackTrace();
        }
    }

    /**
     * View callback carrying the height rows. It stops the spinner before rebuilding, so a failure
     * while building the chart still leaves the spinner off.
     */
    @Override
    public void showHeightChart(List<HealthMeasure> list) {
        try {
            swipeRefresh.setRefreshing(false);
            setupHeightChart(list);
        } catch (Exception e) {
            MISACommon.handleException(e, " ChartMedicalActivity onGetDataHeightChartSuccess");
        }
    }

    /**
     * Shows the server-update message but leaves the refresh spinner running.
     */
    @Override
    public void showSystemError() {
        MISACommon.showToastError(this, getString(R.string.server_update));
    }

    /**
     * Shows the given text as an error toast; the refresh spinner is not changed here either.
     */
    @Override
    public void showErrorMessage(String err) {
        MISACommon.showToastError(this, err);
    }

    /**
     * View callback for the weight rows; it mirrors showHeightChart.
     */
    @Override
    public void showWeightChart(List<HealthMeasure> list) {
        try {
            swipeRefresh.setRefreshing(false);
            setupWeightChart(list);
        } catch (Exception e) {
            MISACommon.handleException(e, " ChartMedicalActivity onGetDataWeightChartSuccess");
        }
    }

    /**
     * Stops the spinner without a message or any change to the charts.
     */
    @Override
    public void showDefaultError() {
        swipeRefresh.setRefreshing(false);
    }
}

/*
 * Shows a two-bar chart of permitted and not-permitted absence counts for a whole school or a
 * class, and links to a detail list of the most absent students. The host passes the counts,
 * filters and chosen date through the setters. afterViewCreated then either shows the chart,
 * running setupBarChart and loadChartData in that order, or shows a no-data image. loadChartData
 * turns the counts into two bar entries and picks the left-axis ceiling. ColoredBarDataSet and
 * formatBarValue control the bar colours and value labels.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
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

import app.base.BaseFragment;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.supervior.ChartStatisticDiligenceSuperVior;
import vn.com.cyretro.sisap.enties.teacher.supervior.OptionSelectDate;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent.DetailListMostAbsentStudent;
import vn.com.cyretro.sisapteacher.R;

public class ChartStatisticDiligenceAllSchoolFragment extends BaseFragment {

    @Bind(R.id.barChart)
    public BarChart barChart;
    @Bind(R.id.lnNote)
    public LinearLayout lnNote;
    @Bind(R.id.tvDetailDiligenceAllSchool)
    public TextView tvDetailDiligenceAllSchool;
    @Bind(R.id.ivNoData)
    public ImageView ivNoData;
    @Bind(R.id.lnChart)
    public LinearLayout lnChart;
    /**
     * classFilter and allSchoolFilter feed the detail click handler; a non-null classFilter
     * switches the detail extras to the class view.
     */
    public ItemFilter classFilter, allSchoolFilter, secondaryFilter;
    /**
     * Counts to plot. Either count may be null; when both are null, or the object itself is, no
     * chart is shown.
     */
    public ChartStatisticDiligenceSuperVior diligence;
    public List<ItemFilter> itemFilters;
    public OptionSelectDate selectDate;
    /**
     * Bar colours; ColoredBarDataSet.getColor reads only the first two entries.
     */
    public static final int[] CHART_COLORS = {
            Color.parseColor("#00AFF0"), Color.parseColor("#ff4f9a"),
            Color.parseColor("#9776ff"), Color.parseColor("#ffc157"),Color.parseColor("#ff4f9a")
    };

    /**
     * Ignores the passed value and prints the entry's y rounded to the nearest whole number, so
     * 4.6 shows as 5 and 4.4 as 4.
     */
    public static String formatBarValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return String.valueOf(Math.round(entry.getY()));
    }

    public ChartStatisticDiligenceAllSchoolFragment() {
    }

    /**
     * The arguments bundle stays empty; all data comes through the setters.
     */
    public static ChartStatisticDiligenceAllSchoolFragment newInstance() {
        Bundle args = new Bundle();
        ChartStatisticDiligenceAllSchoolFragment fragment = new ChartStatisticDiligenceAllSchoolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the x-axis labels in bar order: index 0 names the permitted bar at x 0.5 and index 1
     * the not-permitted bar at x 1.5. If a lookup throws, the list built so far is returned, so it
     * may hold fewer than two labels.
     */
    public final ArrayList<String> getAbsentReasons() {
        ArrayList<String> list = new ArrayList<>();
        try {
            list.add(getString(R.string.absent_allow));
            list.add(getString(R.string.absent_unalow));
            return list;
        } catch (Exception e) {
            MISACommon.handleException(e);
            return list;
        }
    }

    /**
     * Applies fixed styling: no zoom, no description, no legend, a bottom x axis with centred
     * labels, and a left axis starting at 0. loadChartData sets that axis's maximum later. Errors
     * are logged, not rethrown.
     */
    public final void setupBarChart() {
        try {
            barChart.setPinchZoom(false);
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

            AxisBase leftAxis = barChart.getAxisLeft();
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawAxisLine(false);

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setEnabled(false);
            rightAxis.setAxisMinimum(0f);

            barChart.setDescription(null);

            Legend legend = barChart.getLegend();
            legend.setEnabled(false);
            legend.setForm(Legend.LegendForm.CIRCLE);
            legend.setFormSize(18F);
            legend.setTextSize(15f);
        } catch (Exception e) {
            MISACommon.handleException(e, " HomeRoomTeacherStatisticalActivity initBarChart");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chart_statistic_diligence_all_school;
    }

    @Override
    public void setupContent(View view) {

    }

    @Override
    public void afterViewCreated() {
        try {
            // The chart is shown when at least one of the two counts is present; loadChartData
            // then draws a missing count as 0.
            if (diligence != null && ((diligence.getNotPermision() != null) || (diligence.getPermision() != null))) {
                ivNoData.setVisibility(View.GONE);
                lnChart.setVisibility(View.VISIBLE);
                // Styling must come before loadChartData, which sets the left-axis maximum and the
                // data.
                setupBarChart();
                loadChartData();
                tvDetailDiligenceAllSchool.setEnabled(true);
                tvDetailDiligenceAllSchool.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click may arrive after the fragment is detached, when there is no
                        // context to start an activity from.
                        if (getContext() == null) return;
                        Intent intent = new Intent(getContext(), DetailListMostAbsentStudent.class);
                        if (classFilter != null) {
                            // The class filter's type value is passed as the class id.
                            intent.putExtra("KEY_NAME_CLASS_SUPERVISOR", classFilter.getName());
                            intent.putExtra("KEY_CLASS_ID_SUPERVISOR", classFilter.getType());
                            intent.putExtra("KEY_NAME_BY_TO", getString(R.string.by_class));
                        } else {
                            intent.putExtra("KEY_NAME_BY_TO", getString(R.string.all_school));
                        }
                        // allSchoolFilter is read on every click, with or without a class filter.
                        intent.putExtra("KEY_ALL_SCHOOL", allSchoolFilter.getName());
                         if (selectDate != null) {
                             intent.putExtra("KEY_SELECT_DATE", selectDate);
                         }
                        getContext().startActivity(intent);
                    }
                });
            } else {
                // In the empty state the chart container is hidden and the detail link is
                // disabled, so no detail screen opens without data.
                barChart.setNoDataText(getString(R.string.no_data));
                lnNote.setVisibility(View.INVISIBLE);
                ivNoData.setVisibility(View.VISIBLE);
                lnChart.setVisibility(View.GONE);
                tvDetailDiligenceAllSchool.setEnabled(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ChartStatisticDiligenAccordingStudent initData");
        }
    }

    /**
     * This and the other setters must run before afterViewCreated, which reads the fields once.
     */
    public void setDiligence(ChartStatisticDiligenceSuperVior diligence) {
        this.diligence = diligence;
    }
    public void setItemFilters(List<ItemFilter> itemFilters) {
        this.itemFilters = itemFilters;
    }

    public void setSelectDate(OptionSelectDate selectDate) {
        this.selectDate = selectDate;
    }

    public void setAllSchoolFilter(ItemFilter allSchoolFilter) {
        this.allSchoolFilter = allSchoolFilter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are bound to the view returned by the superclass; unbinding in onDestroyView
        // nulls them again.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void setSecondaryFilter(ItemFilter secondaryFilter) {
        this.secondaryFilter = secondaryFilter;
    }

    public void setClassFilter(ItemFilter clz) {
        this.classFilter = clz;

    }

    /**
     * Builds the two bars and the left-axis ceiling from the counts. Each branch attaches the
     * total of the present counts as the data object of both entries, and draws a missing count as
     * 0.
     */
    public final void loadChartData() {
        try {
            ArrayList<BarEntry> barEntries = new ArrayList<>();
            double maxValue = 0;
            int unPermissionAndPermission = 0;
            if (diligence.getPermision() != null && diligence.getNotPermision() != null) {
                maxValue = diligence.getPermision();
                unPermissionAndPermission = diligence.getPermision() + diligence.getNotPermision();
                barEntries.add(new BarEntry(0.5f, diligence.getPermision(), unPermissionAndPermission));
                barEntries.add(new BarEntry(1.5f, diligence.getNotPermision(), unPermissionAndPermission));
                if (maxValue < diligence.getNotPermision()) {
                    maxValue = diligence.getNotPermision();
                }
                // The ceiling rule, repeated in each branch: a peak above 6 gets 20% headroom, a
                // positive peak of 6 or less gets a fixed 6, a zero peak gets 200, and a negative
                // peak gets its magnitude times 1.1. For example, 5 and 8 give peak 8 and ceiling
                // 9.6; 3 and 2 give 6; 0 and 0 give 200; a peak of -10 gives 11.
                barChart.getAxisLeft().setAxisMaximum((float) (maxValue * 1.2));
                if (maxValue <= 0) {
                    maxValue = maxValue == 0 ? maxValue + 200 : maxValue * (-1.1);
                    barChart.getAxisLeft().setAxisMaximum((float) maxValue);
                } else {
                    if (maxValue > 6) {
                        barChart.getAxisLeft().setAxisMaximum((float) (maxValue * 1.2));
                    } else {
                        barChart.getAxisLeft().setAxisMaximum(6L);
                    }
                }
            } else if (diligence.getPermision() == null && diligence.getNotPermision() != null) {
                // Only the not-permitted count is present, so the first bar is 0 and the peak and
                // total are just that count.
                maxValue = diligence.getNotPermision();
                unPermissionAndPermission = diligence.getNotPermision();
                barEntries.add(new BarEntry(0.5f, 0, unPermissionAndPermission));
                barEntries.add(new BarEntry(1.5f, diligence.getNotPermision(), unPermissionAndPermission));
                if (maxValue < diligence.getNotPermision()) {
                    maxValue = diligence.getNotPermision();
                }
                barChart.getAxisLeft().setAxisMaximum((float) (maxValue * 1.2));

                if (maxValue <= 0) {
                    maxValue = maxValue == 0 ? maxValue + 200 : maxValue * (-1.1);
                    barChart.getAxisLeft().setAxisMaximum((float) maxValue);
                } else {
                    if (maxValue > 6) {
                        barChart.getAxisLeft().setAxisMaximum((float) (maxValue * 1.2));
                    } else {
                        barChart.getAxisLeft().setAxisMaximum(6L);
                    }
                }
            } else if (diligence.getPermision() != null && diligence.getNotPermision() == null) {
                // Only the permitted count is present, so the second bar is 0 and the peak and
                // total are just that count.
                maxValue = diligence.getPermision();
                unPermissionAndPermission = diligence.getPermision();
                barEntries.add(new BarEntry(0.5f, diligence.getPermision(), unPermissionAndPermission));
                barEntries.add(new BarEntry(1.5f, 0, unPermissionAndPermission));
                if (maxValue < diligence.getPermision()) {
                    maxValue = diligence.getPermision();
                }

                barChart.getAxisLeft().setAxisMaximum((float) (maxValue * 1.2));
                if (maxValue <= 0) {
                    maxValue = maxValue == 0 ? maxValue + 200 : maxValue * (-1.1);
                    barChart.getAxisLeft().setAxisMaximum((float) maxValue);
                } else {

                    if (maxValue > 6) {
                        barChart.getAxisLeft().setAxisMaximum((float) (maxValue * 1.2));
                    } else {
                        barChart.getAxisLeft().setAxisMaximum(6L);
                    }
                }

            } else {
                // With neither count present there are two zero bars; the later call sets the
                // ceiling that takes effect, 200.
                barEntries.add(new BarEntry(0.5f, 0, 0));
                barEntries.add(new BarEntry(1.5f, 0, 0));
                barChart.getAxisLeft().setAxisMaximum((float) 0);
                barChart.getAxisLeft().setAxisMaximum((float) 200);

            }
            // ColoredBarDataSet overrides getColor, so of the five colours set below only the
            // first two colour the bars.
            ColoredBarDataSet barDataSet = new ColoredBarDataSet(barEntries, "");
            barDataSet.setValueTextColor(getResources().getColor(R.color.black));
            barDataSet.setValueTextSize(10f);
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barDataSet.setColors(CHART_COLORS);
            // Alpha 0 makes a tapped bar's highlight invisible.
            barDataSet.setHighLightAlpha(0);
            BarData data = new BarData(barDataSet);

            // Every value label goes through formatBarValue, so counts show as whole numbers.
            data.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatBarValue(value, entry, dataSetIndex, viewPortHandler));

            ArrayList<String> absentReasons = getAbsentReasons();

            barChart.setData(data);
            // A width of 0.6 on bars centred at 0.5 and 1.5 spans 0.2 to 0.8 and 1.2 to 1.8. That
            // leaves a 0.4 gap and keeps each bar inside its own unit of the x axis.
            barChart.getBarData().setBarWidth(0.6f);
            // IndexAxisValueFormatter maps axis positions to the absent-reason labels, and the
            // label count below matches their number.
            barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(absentReasons));

            barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChart.getXAxis().setLabelCount(absentReasons.size());
            barChart.getAxisLeft().setDrawGridLines(true);
            barChart.getLegend().setEnabled(false);
            barChart.setDrawValueAboveBar(true);
            // The bars grow from the axis over one second.
            barChart.animateY(1000);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    // First bar uses the first color, every other bar the second one.
    public class ColoredBarDataSet extends BarDataSet {
        public ColoredBarDataSet(List<BarEntry> yVals, String label) {
            super(yVals, label);
        }

        @Override
        public int getColor(int index) {
            if (index == 0) return mColors.get(0);
            else return mColors.get(1);
        }
    }
}

/*
 * Shows a grouped bar chart with two bars per grade, one from getPermision and one from
 * getNotPermision of each ChartStatisticDiligenceSuperVior row, or a no-data image when there are
 * no rows. The caller hands in the rows, filter and date through the setters, and afterViewCreated
 * reads them to choose which layout to show. On the chart path, initBarChart applies fixed
 * styling, then loadChartData builds the data sets, y scaling and bar grouping, using
 * getGradeNames for x labels in row order. The detail link opens DetailListMostAbsentStudent with
 * the filter name, the date option and a by-block label as extras.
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
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.supervior.ChartStatisticDiligenceSuperVior;
import vn.com.cyretro.sisap.enties.teacher.supervior.OptionSelectDate;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.supervisor.listmostabsentstudent.DetailListMostAbsentStudent;
import vn.com.cyretro.sisapteacher.R;
import app.base.BaseFragment;

public class ChartStatisticDiligenceByBlockFragment extends BaseFragment {
    /**
     * The generated binder fills these fields in onCreateView and nulls them in onDestroyView.
     */
    @Bind(R.id.barChart)
    public BarChart barChart;
    @Bind(R.id.lnNote)
    public LinearLayout lnNote;
    @Bind(R.id.tvDetailDiligenceByBlock)
    public TextView tvDetailDiligenceByBlock;
    @Bind(R.id.ivNoData)
    public ImageView ivNoData;
    @Bind(R.id.lnChart)
    public LinearLayout lnChart;
    /**
     * One row per grade, and a row's position in this list becomes its bar group index and its
     * label index.
     */
    public List<ChartStatisticDiligenceSuperVior> statisticList;
    public List<ItemFilter> itemFilters;
    /**
     * Index 0 colours the getPermision data set and index 1 the getNotPermision data set.
     */
    public final static int[] chartColors = new int[]{
            Color.parseColor("#00AFF0"),
            Color.parseColor("#FF6581")};
    public ItemFilter itemFilter;
    public OptionSelectDate selectDate;

    public ChartStatisticDiligenceByBlockFragment() {
    }

    /**
     * The arguments bundle stays empty, so all data reaches the fragment through the setters.
     */
    public static ChartStatisticDiligenceByBlockFragment newInstance() {

        Bundle args = new Bundle();

        ChartStatisticDiligenceByBlockFragment fragment = new ChartStatisticDiligenceByBlockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Turns off zoom, scaling, grid background and the legend, shows only the left y axis starting
     * at zero, and puts x labels at the bottom, centred under each group; exceptions go to
     * MISACommon.handleException instead of propagating.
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
            final XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setCenterAxisLabels(true);
            xAxis.setDrawGridLines(false);

            AxisBase leftAxis = barChart.getAxisLeft();
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawAxisLine(false);
            YAxis yAxisRight = barChart.getAxisRight();
            yAxisRight.setEnabled(false);
            yAxisRight.setAxisMinimum(0f);
            barChart.setDescription(null);

            barChart.getLegend().setEnabled(false);
            // draw legend entries as circles
            barChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            barChart.getLegend().setFormSize(18f);
            barChart.getLegend().setTextSize(15f);

        } catch (
                Exception e) {
            MISACommon.handleException(e, " HomeRoomTeacherStatisticalActivity initBarChart");
        }
    }

    public void setStatisticList(List<ChartStatisticDiligenceSuperVior> statisticList) {
        this.statisticList = statisticList;
    }

    @Override
    public void afterViewCreated() {
        try {
            // Only a non-null list with at least one row draws the chart; a null or empty list
            // shows the no-data image and disables the detail link.
            if (statisticList != null && statisticList.size() > 0) {
                ivNoData.setVisibility(View.GONE);
                lnChart.setVisibility(View.VISIBLE);
                // Styling runs first so that the data, axis range and grouping set in
                // loadChartData are applied on top of it.
                initBarChart();
                loadChartData();
                lnNote.setVisibility(View.VISIBLE);
                tvDetailDiligenceByBlock.setEnabled(true);
                tvDetailDiligenceByBlock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getContext() != null) {
                            Intent intent = new Intent(getContext(), DetailListMostAbsentStudent.class);
                            // When the filter has no name, the extra falls back to the this_week
                            // string.
                            if (itemFilter.getName() != null) {
                                intent.putExtra("KEY_ALL_SCHOOL", itemFilter.getName());
                            } else {
                                intent.putExtra("KEY_ALL_SCHOOL", getString(R.string.this_week));
                            }
                            if (selectDate != null)
                                intent.putExtra("KEY_SELECT_DATE", selectDate);
                            intent.putExtra("KEY_NAME_BY_TO", getString(R.string.by_block));
                            getContext().startActivity(intent);
                        }
                    }
                });
            } else {
                // The chart container is hidden here, so the no-data image rather than this text
                // is what the user sees.
                barChart.setNoDataText(getString(R.string.no_data));
                lnNote.setVisibility(View.INVISIBLE);
                lnChart.setVisibility(View.GONE);
                tvDetailDiligenceByBlock.setEnabled(false);
                ivNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ChartStatisticDiligenceFragment initData");
        }
    }

    public void setItemFilters(List<ItemFilter> itemFilters) {
        this.itemFilters = itemFilters;
    }

    public void setSelectDate(OptionSelectDate selectDate) {
        this.selectDate = selectDate;
    }

    @Override
    public void setupContent(View rootView) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent inflates the layout, and binding has to follow so the annotated fields point
        // at views inside this root.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // bind view vào fragment
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind khi xóa khỏi fragment
        ButterKnife.unbind(this);
    }

    /**
     * Builds two parallel entry lists with one entry per row at x equal to the row index, so each
     * grade gets a pair of bars. A null count becomes a zero-height bar instead of a missing
     * entry, which keeps both data sets the same length as statisticList. maxValue holds the
     * highest count across both sets and is used to scale the y axis.
     */
    public final void loadChartData() {
        try {
            ArrayList<BarEntry> permisionEntries = new ArrayList<>();
            ArrayList<BarEntry> notPermisionEntries = new ArrayList<>();
            int maxValue = 0;
            if (statisticList != null && statisticList.size() > 0) {
                for (int i = 0; i < statisticList.size(); i++) {
                    if (statisticList.get(i).getPermision() == null) {
                        permisionEntries.add(new BarEntry(i, 0));
                    } else {
                        if (maxValue < statisticList.get(i).getPermision()) {
                            maxValue = statisticList.get(i).getPermision();
                        }
                        permisionEntries.add(new BarEntry(i, statisticList.get(i).getPermision()));
                    }
                    if (statisticList.get(i).getNotPermision() == null) {
                        notPermisionEntries.add(new BarEntry(i, 0));
                    } else {
                        if (maxValue < statisticList.get(i).getNotPermision()) {
                            maxValue = statisticList.get(i).getNotPermision();
                        }
                        notPermisionEntries.add(new BarEntry(i, statisticList.get(i).getNotPermision()));
                    }
                }
            }
            BarDataSet setAbsentPermission = new BarDataSet(permisionEntries, "");
            setAbsentPermission.setColor(chartColors[0]);
            setAbsentPermission.setValueTextSize(11f);
            BarDataSet setAbsentNotPermission = new BarDataSet(notPermisionEntries, "");
            setAbsentNotPermission.setColor(chartColors[1]);
            setAbsentNotPermission.setValueTextSize(11f);

            BarData lineData = new BarData(setAbsentPermission, setAbsentNotPermission);
            lineData.setHighlightEnabled(false);
            // Bar labels show the count rounded to a whole number, so 3.0 prints as 3.
            lineData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.valueOf(Math.round(entry.getY())));
            barChart.setData(lineData);

            XAxis xAxis = barChart.getXAxis();
            xAxis.setValueFormatter(new IndexAxisValueFormatter(getGradeNames()));
            barChart.getAxisLeft().setAxisMinimum(0);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // When every count is zero or null, nothing changes. A highest count below 6, such as
            // 4, fixes the axis maximum at 6. Otherwise the granularity is the integer result of
            // max/6 plus 1, so a highest count of 20 gives a step of 3 + 1 = 4.
            if (maxValue != 0) {
                if (maxValue < 6) {
                    barChart.getAxisLeft().setAxisMaximum(6);
                } else {
                    barChart.getAxisLeft().setGranularity(maxValue / 6 + 1);
                }
            }
            xAxis.setCenterAxisLabels(true);
            xAxis.setGranularityEnabled(true);
            // Group width is 2 data sets × (barWidth + barSpace) + groupSpace, and both branches
            // make it exactly 1.0: 2 × (0.45 + 0.02) + 0.06 for preschool and 2 × (0.25 + 0) + 0.5
            // otherwise. This keeps one group per index of the label formatter.
            float barSpace;
            float groupSpace;
            float barWidth;
            int groupCount;
            // Preschool accounts get wider bars with a small gap between the pair and nearly
            // vertical labels; other levels get narrower touching bars and horizontal labels.
            if (MISACommon.getTeacherLinkAccountObject().getSchoolLevel() == CommonEnum.SchoolLevel.PreSchool.getValue()) {
                barSpace = 0.02f;
                groupSpace = 0.06f;
                groupCount = statisticList.size();
                barWidth = 0.45f;
                xAxis.setLabelRotationAngle(-85);
            } else {
                barSpace = 0f;
                groupSpace = 0.5f;
                groupCount = statisticList.size();
                barWidth = 0.25f;
                xAxis.setLabelRotationAngle(0);
            }
            // specify the width each bar should have
            lineData.setBarWidth(barWidth);
            barChart.getXAxis().setAxisMinimum(0);
            // The x range runs from 0 across all groups, so three grades with 1.0-wide groups give
            // an axis from 0 to 3.
            barChart.getXAxis().setAxisMaximum(0 + barChart.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
            // groupBars places the two bars of each row side by side starting at x 0, which
            // matches the axis minimum set above.
            barChart.groupBars(0, groupSpace, barSpace);
            barChart.notifyDataSetChanged();
            xAxis.setCenterAxisLabels(true);
            barChart.animateY(1000);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Returns one label per row, using an empty string for a null or empty grade name so that
     * labels stay aligned with bar indices; returns an empty list when statisticList is null or
     * empty.
     */
    public final ArrayList<String> getGradeNames() {
        ArrayList<String> names = new ArrayList<>();
        try {
            if (statisticList != null && statisticList.size() > 0) {
                for (final ChartStatisticDiligenceSuperVior group : statisticList) {
                    if (!MISACommon.isNullOrEmpty(group.getGradeName())) {
                        names.add(group.getGradeName());
                    } else {
                        names.add("");
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return names;
    }

    public void setItemFilter(ItemFilter itemFilter) {
        this.itemFilter = itemFilter;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chart_statistic_diligence;
    }
}

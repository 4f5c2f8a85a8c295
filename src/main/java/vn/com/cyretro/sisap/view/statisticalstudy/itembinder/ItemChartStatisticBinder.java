/*
 * Renders each ItemDataChartByPositionTeacher as a list row with a title, up to three filter
 * spinners and either a bar chart or a no-data panel. When the user picks a spinner entry, the
 * choice is saved on the item, the shared loading dialog is shown and a dashboard request is built
 * from the account and the filters. For the subject chart, the subject list for the chosen class
 * is fetched first, and that list becomes filter 3. The dashboard response is mapped into chart
 * items. The one whose type matches the row replaces the row's data and title, and the row is
 * redrawn through notifyItemChanged, which runs onBindViewHolder again. A single progressDialog
 * field is shared by every row, and the inner classes color the bars, draw the tooltip bubble and
 * format the left axis.
 */
package vn.com.cyretro.sisap.view.statisticalstudy.itembinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mainthread.MainScheduler;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import adapter.BaseAdapter2;

import observer.ResultObserver;

import schedulers.IoScheduler;

import app.api.SisapApiService;

import widget.LoadingDialog;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.statistical.DataChartForTeacherResult;
import vn.com.cyretro.sisap.enties.statistical.DataChartHeadMaster;
import vn.com.cyretro.sisap.enties.statistical.DataChartHomeRoomTeacher;
import vn.com.cyretro.sisap.enties.statistical.DataChartTeacher;
import vn.com.cyretro.sisap.enties.statistical.DataStudentByType;
import vn.com.cyretro.sisap.enties.statistical.DataSubject;
import vn.com.cyretro.sisap.enties.statistical.GetDataForDashboardParameter;
import vn.com.cyretro.sisap.enties.statistical.GetSubjectByClassParameter;
import vn.com.cyretro.sisap.enties.statistical.ItemDataChartByPositionTeacher;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticBinder extends BaseAdapter2<ItemDataChartByPositionTeacher, ItemChartStatisticBinder.ViewHolder> {

    /**
     * Holds five colors. ColoredBarDataSet gives bars 0 to 3 their own colors and every later bar
     * the fifth color.
     */
    public static final int[] CHART_COLORS = new int[]{Color.parseColor("#56dafe"), Color.parseColor("#00aff0"),
            Color.parseColor("#9776ff"), Color.parseColor("#ffc157"), Color.parseColor("#ff4f9a")};

    /**
     * One dialog shared by all rows. resetProgressDialog replaces it before each request, and each
     * request path closes it on success, on an empty result or on error.
     */
    public LoadingDialog progressDialog;

    /**
     * Its fields are filled by the generated ViewBinder when ButterKnife.bind runs in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.barChart)
        public BarChart barChart;
        @Bind(R.id.spinnerFilter1)
        public MISASpinner<ItemFilter> spinnerFilter1;
        @Bind(R.id.spinnerFilter2)
        public MISASpinner<ItemFilter> spinnerFilter2;
        @Bind(R.id.tvName)
        public TextView tvName;
        @Bind(R.id.spinnerFilter3)
        public MISASpinner<ItemFilter> spinnerFilter3;
        @Bind(R.id.lnNote)
        public LinearLayout lnNote;
        @Bind(R.id.ivNoData)
        public ImageView ivNoData;
        @Bind(R.id.lnChart)
        public LinearLayout lnChart;
        @Bind(R.id.rlNoData)
        public RelativeLayout rlNoData;
        @Bind(R.id.tvNoData)
        public TextView tvNoData;

        public ViewHolder(View v) {
            super(v);
            // Has to run before any field is used. Otherwise, every view reference stays null.
            ButterKnife.bind(this, v);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot leaves the RecyclerView to add the row view itself.
        return new ViewHolder(inflater.inflate(R.layout.item_chart_statistic_teacher, parent, false));

    }

    /**
     * Chooses what the row shows from the chart type and the data. The whole body sits in one try
     * block, so a failure is logged and the row can be left half updated.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, ItemDataChartByPositionTeacher itemChartTeacher) {
        try {
            if (!MISACommon.isNullOrEmpty(itemChartTeacher.getNameChart())) {
                holder.tvName.setText(itemChartTeacher.getNameChart());
                holder.tvName.setVisibility(View.VISIBLE);
            } else {
                holder.tvName.setVisibility(View.GONE);
            }
            // The note row is hidden only for the learning and principal charts. The subject chart
            // and any other type show it.
            if (itemChartTeacher.getTypeChart() == CommonEnum.TypeChartTeacher.HomeRoomTeacherLearning.getValue()
                    || itemChartTeacher.getTypeChart() == CommonEnum.TypeChartTeacher.Principal.getValue()) {
                holder.lnNote.setVisibility(View.GONE);
            } else {
                holder.lnNote.setVisibility(View.VISIBLE);
            }
            // The learning chart uses two filters. The subject chart and every other type also
            // show and bind filter 3.
            if (itemChartTeacher.getTypeChart() == CommonEnum.TypeChartTeacher.HomeRoomTeacherLearning.getValue()) {
                holder.spinnerFilter3.setVisibility(View.GONE);
                initSpinnerFilter1(holder, itemChartTeacher);
                initSpinnerFilter2(holder, itemChartTeacher);
            } else if (itemChartTeacher.getTypeChart() == CommonEnum.TypeChartTeacher.HomeRoomTeacherSubject.getValue()) {
                holder.spinnerFilter3.setVisibility(View.VISIBLE);
                initSpinnerFilter1(holder, itemChartTeacher);
                initSpinnerFilter2(holder, itemChartTeacher);
                initSpinnerFilter3(holder, itemChartTeacher);
            } else {
                holder.spinnerFilter3.setVisibility(View.VISIBLE);
                initSpinnerFilter1(holder, itemChartTeacher);
                initSpinnerFilter2(holder, itemChartTeacher);
                initSpinnerFilter3(holder, itemChartTeacher);
            }


            // Example: numbers [0, 0, 3] set check on the third entry and draw the chart. Numbers
            // [0, 0] or an empty or null list show the no-data panel instead. The early return
            // skips chart setup, so the hidden chart keeps its earlier data.
            if (itemChartTeacher.getListData() != null && itemChartTeacher.getListData().size() > 0) {
                // the chart is only drawn when at least one value is non-zero
                boolean check = false;
                for (DataStudentByType dataChartTeacher: itemChartTeacher.getListData()) {
                    if (dataChartTeacher.getNumberStudent() != 0) {
                        check = true;
                        break;
                    }

                }
                if (check) {
                    holder.rlNoData.setVisibility(View.GONE);
                    holder.lnChart.setVisibility(View.VISIBLE);
                } else {
                    showNoDataChart(holder, itemChartTeacher);
                    return;
                }

                // Styling runs first. setupBarChartData then sets the data, the axis maximum and
                // the labels on the same chart.
                initBarChart(holder.barChart, itemChartTeacher, holder);

                setupBarChartData(itemChartTeacher, holder.barChart, holder);
            } else {
                showNoDataChart(holder, itemChartTeacher);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticBinder onBindViewHolder");
        }

    }

    /**
     * Swaps the chart area for the no-data panel. The principal and learning charts share one
     * image but use different texts, and every other type gets the subject image and text.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void showNoDataChart(ViewHolder holder, ItemDataChartByPositionTeacher itemData) {
        try {
            holder.rlNoData.setVisibility(View.VISIBLE);
            holder.lnChart.setVisibility(View.GONE);
            if (itemData.getTypeChart() == CommonEnum.TypeChartTeacher.Principal.getValue()) {
                holder.ivNoData.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.no_data_chart_homeroom_teacher2));
                holder.tvNoData.setText(holder.itemView.getContext().getString(R.string.no_data_chart_principal));
            } else if (itemData.getTypeChart() == CommonEnum.TypeChartTeacher.HomeRoomTeacherLearning.getValue()) {
                holder.ivNoData.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.no_data_chart_homeroom_teacher2));
                holder.tvNoData.setText(holder.itemView.getContext().getString(R.string.no_data_chart_homeroom_teacher));
            } else {
                holder.ivNoData.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.no_data_chart_teacher_subject));
                holder.tvNoData.setText(holder.itemView.getContext().getString(R.string.no_data_chart_subject_teacher));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticBinder noDataChart");
        }
    }

    /**
     * Turns off zoom, the description and the legend, puts the x labels at the bottom and pins
     * both y axes at zero. The left axis gets the type-dependent formatter, and the right axis is
     * turned off entirely.
     */
    public final void initBarChart(BarChart chart, ItemDataChartByPositionTeacher itemData, ViewHolder holder) {
        try {
            chart.setPinchZoom(false);
            chart.setScaleEnabled(false);
            chart.setNoDataText("");
            chart.setNoDataTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
            chart.setDescription(null);
            chart.setDrawBarShadow(false);
            chart.setDrawGridBackground(false);


            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Labels are centered between axis positions. The bars are placed at i + 0.5 in
            // setupBarChartData.
            xAxis.setCenterAxisLabels(true);
            xAxis.setDrawGridLines(false);

            AxisBase leftAxis = chart.getAxisLeft();
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawAxisLine(false);


            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setEnabled(false);
            rightAxis.setAxisMinimum(0f);
            // This formatter appends the percent sign only for the learning chart and otherwise
            // prints whole counts.
            chart.getAxisLeft().setValueFormatter(new ChartAxisValueFormatter(itemData.getTypeChart(), holder.itemView.getContext()));

            chart.setDescription(null);
            chart.getLegend().setEnabled(false);

            chart.getLegend().setForm(Legend.LegendForm.CIRCLE);
            chart.getLegend().setFormSize(18);
            chart.getLegend().setTextSize(15);
        } catch (Exception e) {
            MISACommon.handleException(e, " HomeRoomTeacherStatisticalActivity initBarChart");
        }
    }

    /**
     * Builds one BarEntry per data row, with x set to i + 0.5 and y set to the student number. The
     * total student count is attached as the entry's data, which StudentCountMarkerView reads back
     * for the learning chart. The loop also tracks the largest y value to scale the left axis.
     */
    public final void setupBarChartData(ItemDataChartByPositionTeacher itemData, BarChart chart, ViewHolder holder) {
        try {
            ArrayList<BarEntry> values = new ArrayList<>();
            double max = 0;
            for (int i = 0; i < itemData.getListData().size(); i++) {
                values.add(new BarEntry((float) (i + 0.5), itemData.getListData().get(i).getNumberStudent(), itemData.getListData().get(i).getTotalStudent()));
                if (max < itemData.getListData().get(i).getNumberStudent()) {
                    max = itemData.getListData().get(i).getNumberStudent();
                }
            }

            chart.getAxisLeft().setAxisMaximum((float) (max * 1.2));
            // Worked values for the axis maximum: max 0 gives 200, max 4 gives the floor of 6, max
            // 10 gives 12 (20 percent headroom), and a negative max such as -5 gives 5.5.
            if (max <= 0) {
                chart.getAxisLeft().setAxisMaximum(max == 0 ? (float) max + 200 : (float) (max * -1.1));
            } else if (max > 6) {
                chart.getAxisLeft().setAxisMaximum((float) (max * 1.2));
            } else {
                chart.getAxisLeft().setAxisMaximum(6);
            }


            // The index-based color override gives each bar its own color in order.
            ColoredBarDataSet barDataSet = new ColoredBarDataSet(values, "");

            barDataSet.setValueTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
            barDataSet.setValueTextSize(10f);
            // Bar values are not printed. Numbers appear only in the marker when a bar is tapped.
            barDataSet.setDrawValues(false);
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barDataSet.setColors(CHART_COLORS);
            // An alpha of zero keeps a tapped bar from changing shade while its marker shows.
            barDataSet.setHighLightAlpha(0);

            BarData data = new BarData(barDataSet);

            // Returns one label per data row, so label index j matches bar j.
            ArrayList<String> nameType = getXAxisLabels(itemData);

            chart.setData(data);
            // Each bar takes 0.6 of the one-unit x spacing, which leaves a gap between neighbours.
            chart.getBarData().setBarWidth(0.6f);
            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(nameType));
            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            // Asks the axis for as many labels as there are bars.
            chart.getXAxis().setLabelCount(nameType.size());
            chart.getAxisLeft().setDrawGridLines(true);


            // The marker gets the chart type to choose its text. setChartView lets it read the
            // chart's width when placing and drawing the bubble.
            MarkerView markerView = new StudentCountMarkerView(holder.itemView.getContext(), R.layout.layout_marker_chart_teacher, itemData.getTypeChart());
            chart.setMarker(markerView);
            markerView.setChartView(chart);

            chart.getLegend().setEnabled(false);
            // Bars grow upward over 1000 ms each time the row is bound with data.
            chart.animateY(1000);


        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Only the learning and principal charts show category names, and a null or empty name becomes
     * an empty label. Every other chart type gets one empty string per bar, which hides the x
     * labels but keeps the count. On an exception, the list built so far is returned.
     */
    public final ArrayList<String> getXAxisLabels(ItemDataChartByPositionTeacher itemData) {
        ArrayList<String> nameType = new ArrayList<>();
        try {
            for (int j = 0; j < itemData.getListData().size(); j++) {
                if (itemData.getTypeChart() == CommonEnum.TypeChartTeacher.HomeRoomTeacherLearning.getValue()
                        || itemData.getTypeChart() == CommonEnum.TypeChartTeacher.Principal.getValue()) {
                    if (!MISACommon.isNullOrEmpty(itemData.getListData().get(j).getNameType())) {
                        nameType.add(itemData.getListData().get(j).getNameType());
                    } else {
                        nameType.add("");
                    }
                } else {
                    nameType.add("");
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return nameType;
    }


    /**
     * Restores the saved choice by matching the filter type, so a row rebuilt after
     * notifyItemChanged shows the same selection. Only the first match is selected. When nothing
     * is saved, the spinner's text and position are left untouched.
     */
    public final void initSpinnerFilter1(ViewHolder holder, ItemDataChartByPositionTeacher itemChartById) {
        try {
            if (itemChartById.getSelectFilter1() != null) {
                holder.spinnerFilter1.setText(itemChartById.getSelectFilter1().getName());
                for (int i = 0; i < itemChartById.getFilter1().size(); i++) {
                    if (itemChartById.getFilter1().get(i).getType() == itemChartById.getSelectFilter1().getType()) {
                        holder.spinnerFilter1.setPositionSelected(i);
                        break;
                    }
                }
            }
            // Items and the listener are bound again on every bind. The listener captures this
            // holder and item, so a later selection updates this row's model.
            holder.spinnerFilter1.bindItems(itemChartById.getFilter1(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {

                        // The choice is saved before any request because both request paths read
                        // the selections from the item. For the subject chart, the new filter-1
                        // type is used as the class ID in getSubjectByClass, so the subject list
                        // in filter 3 is reloaded before the dashboard is requested.
                        itemChartById.setSelectFilter1(item);
                        resetProgressDialog(holder);
                        if (itemChartById.getTypeChart() == CommonEnum.TypeChartTeacher.HomeRoomTeacherSubject.getValue()) {
                            getSubjectByClass(holder, itemChartById);
                        } else {
                            prepareDashboardParameter(holder, itemChartById.getSelectFilter1(), itemChartById.getSelectFilter2(), itemChartById.getSelectFilter3(), itemChartById);
                        }

                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticBinder initFilter1");
        }
    }

    /**
     * Follows the same restore-and-bind pattern as filter 1, but every change goes straight to a
     * dashboard request.
     */
    public final void initSpinnerFilter2(ViewHolder holder, ItemDataChartByPositionTeacher itemChartById) {
        try {
            if (itemChartById.getSelectFilter2() != null) {
                holder.spinnerFilter2.setText(itemChartById.getSelectFilter2().getName());
                for (int i = 0; i < itemChartById.getFilter2().size(); i++) {
                    if (itemChartById.getFilter2().get(i).getType() == itemChartById.getSelectFilter2().getType()) {
                        holder.spinnerFilter2.setPositionSelected(i);
                        break;
                    }
                }
            }
            holder.spinnerFilter2.bindItems(itemChartById.getFilter2(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        resetProgressDialog(holder);
                        itemChartById.setSelectFilter2(item);
                        prepareDashboardParameter(holder, itemChartById.getSelectFilter1(), itemChartById.getSelectFilter2(), itemChartById.getSelectFilter3(), itemChartById);
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticBinder initFilter2");
        }
    }

    /**
     * Filter 3 holds subjects for the subject chart. It is refilled by getSubjectByClass whenever
     * filter 1 changes.
     */
    public final void initSpinnerFilter3(ViewHolder holder, ItemDataChartByPositionTeacher itemChartById) {
        try {
            if (itemChartById.getSelectFilter3() != null) {
                holder.spinnerFilter3.setText(itemChartById.getSelectFilter3().getName());
                for (int i = 0; i < itemChartById.getFilter3().size(); i++) {
                    if (itemChartById.getFilter3().get(i).getType() == itemChartById.getSelectFilter3().getType()) {
                        holder.spinnerFilter3.setPositionSelected(i);
                        break;
                    }
                }
            }
            holder.spinnerFilter3.bindItems(itemChartById.getFilter3(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        resetProgressDialog(holder);
                        itemChartById.setSelectFilter3(item);
                        prepareDashboardParameter(holder, itemChartById.getSelectFilter1(), itemChartById.getSelectFilter2(), itemChartById.getSelectFilter3(), itemChartById);
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticBinder initFilter3");
        }
    }

    /**
     * Builds the dashboard request from the account, the chart type and the filters, then sends
     * it. LoadData carries the chart type as text. The class ID comes from the first teaching
     * assignment only when that ID is non-zero. A non-empty subject ID is parsed with
     * Integer.valueOf, and an empty one is replaced with 1. When no account is stored, nothing is
     * sent and the dialog is closed.
     */
    public final void prepareDashboardParameter(ViewHolder holder, ItemFilter filter1, ItemFilter filter2, ItemFilter filter3, ItemDataChartByPositionTeacher itemChartById) {
        try {

            GetDataForDashboardParameter getDataForDashboardParameter = new GetDataForDashboardParameter();

            getDataForDashboardParameter.setLoadData(String.valueOf(itemChartById.getTypeChart()));
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            if (teacherLinkAccount != null) {
                if (teacherLinkAccount.getListClassTeachingAssignment() != null && teacherLinkAccount.getListClassTeachingAssignment().size() > 0 && teacherLinkAccount.getListClassTeachingAssignment().get(0).getClassID() != 0) {
                    getDataForDashboardParameter.setClassID(teacherLinkAccount.getListClassTeachingAssignment().get(0).getClassID());
                }

                if (!MISACommon.isNullOrEmpty(teacherLinkAccount.getSubjectID())) {
                    // A non-numeric subject ID throws here. The catch below logs it and closes the
                    // dialog.
                    getDataForDashboardParameter.setSubjectID(Integer.valueOf(teacherLinkAccount.getSubjectID()));
                }

                if (teacherLinkAccount.getSchoolYear() != 0) {
                    getDataForDashboardParameter.setSchoolYear(teacherLinkAccount.getSchoolYear());
                }
                if (MISACommon.isNullOrEmpty(teacherLinkAccount.getSubjectID())) {
                    getDataForDashboardParameter.setSubjectID(1);
                }

                // Type, semester and grade fall back to the first entry of each filter list when
                // no choice is saved. An empty list makes get(0) throw, which ends in the catch.
                if (filter1 != null) {
                    getDataForDashboardParameter.setType(filter1.getType());
                } else {
                    getDataForDashboardParameter.setType(itemChartById.getFilter1().get(0).getType());
                }

                if (filter2 != null) {
                    getDataForDashboardParameter.setSemester(filter2.getType());
                } else {
                    getDataForDashboardParameter.setSemester(itemChartById.getFilter2().get(0).getType());
                }

                if (filter3 != null) {
                    getDataForDashboardParameter.setGradeID(filter3.getType());
                } else if (itemChartById.getFilter3() != null && itemChartById.getFilter3().get(0) != null) {
                    getDataForDashboardParameter.setGradeID(itemChartById.getFilter3().get(0).getType());
                }

                // For the subject chart, the filter-1 type replaces the class ID taken from the
                // account, and the filter-3 type replaces the subject ID.
                if (itemChartById.getTypeChart() == CommonEnum.TypeChartTeacher.HomeRoomTeacherSubject.getValue()) {
                    if (filter1 != null) {
                        getDataForDashboardParameter.setClassID(filter1.getType());
                    }
                    if (filter3 != null) {
                        getDataForDashboardParameter.setSubjectID(filter3.getType());
                    }
                }
                getDataForDashboard(holder, itemChartById, getDataForDashboardParameter, teacherLinkAccount.getCompanyCode());
            } else {
                dismissProgressDialog();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " HomeRoomTeacherStatisticalActivity getDataChartForDashboard");
            dismissProgressDialog();
        }
    }

    /**
     * Closes any dialog still showing from an earlier request before creating a new one on the
     * row's context, so at most one tracked dialog is open.
     */
    public void resetProgressDialog(ViewHolder holder) {
        dismissProgressDialog();
        progressDialog = new LoadingDialog(holder.itemView.getContext());
        progressDialog.show();
    }

    /**
     * Sends the request on the IO scheduler and handles the reply on the main thread. A reply is
     * used only when its status is true and its data string is not empty. The data is parsed into
     * DataChartForTeacherResult, and up to three chart items are built: principal from the
     * head-master list, learning from the teacher list and subject from the score ranges. The
     * dialog is closed on every onNext path and in onError.
     */
    public final void getDataForDashboard(ViewHolder holder, ItemDataChartByPositionTeacher currentTeacher, GetDataForDashboardParameter getDataForDashboardParameter, String companyCode) {
        try {

            SisapApiService.getInstance().getDashboardData(getDataForDashboardParameter, companyCode)
                    .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus() && !MISACommon.isNullOrEmpty(serviceResult.getData())) {
                            DataChartForTeacherResult dataChartResult = GsonHelper.getInstance().fromJson(serviceResult.getData(), DataChartForTeacherResult.class);
                            if (dataChartResult != null) {
                                List<ItemDataChartByPositionTeacher> listItemChart = new ArrayList<>();

                                // Principal entries carry no total. This is consistent with the
                                // marker, which reads the total only for the learning chart.
                                if (dataChartResult.getLearningOutComesForHeadMaster() != null) {
                                    ItemDataChartByPositionTeacher itemChart = new ItemDataChartByPositionTeacher();
                                    itemChart.setTypeChart(CommonEnum.TypeChartTeacher.Principal.getValue());
                                    itemChart.setNameChart(holder.itemView.getContext().getString(R.string.chart_name_principal));
                                    ArrayList<DataStudentByType> itemChartSubjectList = new ArrayList<>();
                                    if (dataChartResult.getLearningOutComesForHeadMaster().size() > 0) {
                                        for (DataChartHeadMaster dataChartHeadMaster : dataChartResult.getLearningOutComesForHeadMaster()) {
                                            DataStudentByType itemChartSubject = new DataStudentByType();
                                            itemChartSubject.setNameType(dataChartHeadMaster.getXValue());
                                            itemChartSubject.setNumberStudent(dataChartHeadMaster.getYValue());
                                            itemChartSubjectList.add(itemChartSubject);
                                        }
                                    }
                                    itemChart.setListData(itemChartSubjectList);
                                    listItemChart.add(itemChart);
                                }

                                if (dataChartResult.getLearningOutComesForTeacher() != null) {
                                    ItemDataChartByPositionTeacher itemChart = new ItemDataChartByPositionTeacher();
                                    itemChart.setTypeChart(CommonEnum.TypeChartTeacher.HomeRoomTeacherLearning.getValue());
                                    TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
                                    // The learning chart's title is set only when the account has
                                    // a non-zero first class. Otherwise, the title stays empty and
                                    // onBindViewHolder hides it.
                                    if (teacherLinkAccount != null && teacherLinkAccount.getListClassTeachingAssignment() != null && teacherLinkAccount.getListClassTeachingAssignment().size() > 0 && teacherLinkAccount.getListClassTeachingAssignment().get(0).getClassID() != 0) {
                                        getDataForDashboardParameter.setClassID(teacherLinkAccount.getListClassTeachingAssignment().get(0).getClassID());
                                        itemChart.setNameChart(String.format(holder.itemView.getContext().getString(R.string.chart_name_homeroom_teacher), teacherLinkAccount.getListClassTeachingAssignment().get(0).getClassName()));
                                    }
                                    ArrayList<DataStudentByType> itemChartSubjectList = new ArrayList<>();
                                    if (dataChartResult.getLearningOutComesForTeacher().size() > 0) {
                                        for (DataChartHomeRoomTeacher dataChartTeacher : dataChartResult.getLearningOutComesForTeacher()) {
                                            DataStudentByType itemChartSubject = new DataStudentByType();
                                            itemChartSubject.setNameType(dataChartTeacher.getXValue());
                                            itemChartSubject.setNumberStudent(dataChartTeacher.getYValue());
                                            // The class size becomes the entry data that the
                                            // marker shows next to the percentage.
                                            itemChartSubject.setTotalStudent(dataChartTeacher.getNumberStudentInClass());
                                            itemChartSubjectList.add(itemChartSubject);
                                        }
                                    }
                                    itemChart.setListData(itemChartSubjectList);
                                    listItemChart.add(itemChart);
                                }

                                if (dataChartResult.getScoreRange() != null) {
                                    ItemDataChartByPositionTeacher itemChart = new ItemDataChartByPositionTeacher();
                                    itemChart.setTypeChart(CommonEnum.TypeChartTeacher.HomeRoomTeacherSubject.getValue());
                                    // The title uses filter 1's name, falling back to the first
                                    // filter 1 entry when nothing is selected yet.
                                    itemChart.setNameChart(String.format(holder.itemView.getContext().getString(R.string.chart_name_subject_teacher), (currentTeacher.getSelectFilter1() != null ? currentTeacher.getSelectFilter1() : currentTeacher.getFilter1().get(0)).getName()));
                                    ArrayList<DataStudentByType> itemChartSemesterList = new ArrayList<>();
                                    if (dataChartResult.getScoreRange().size() > 0) {
                                        for (DataChartTeacher dataChartTeacher : dataChartResult.getScoreRange()) {
                                            DataStudentByType itemChartSemester = new DataStudentByType();
                                            itemChartSemester.setNameType(dataChartTeacher.getXValue());
                                            itemChartSemester.setNumberStudent(dataChartTeacher.getYValue());
                                            itemChartSemesterList.add(itemChartSemester);
                                        }
                                    }
                                    itemChart.setListData(itemChartSemesterList);
                                    listItemChart.add(itemChart);
                                }

                                // Only the built item whose type equals the row's type is copied,
                                // and the others are dropped. When none matches, the row keeps its
                                // old data.
                                if (listItemChart.size() > 0) {
                                    for (ItemDataChartByPositionTeacher itemDataChart : listItemChart) {
                                        if (currentTeacher.getTypeChart() == itemDataChart.getTypeChart()) {
                                            currentTeacher.setListData(itemDataChart.getListData());
                                            currentTeacher.setNameChart(itemDataChart.getNameChart());
                                            // Redrawing the row runs onBindViewHolder again with
                                            // the new list and title.
                                            getAdapter().notifyItemChanged(getPosition(holder));
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        dismissProgressDialog();

                    } catch (Exception e) {
                        MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onComplete() {

                }

                // Closes the dialog on a failed request. The row keeps its previous chart.
                @Override
                public void onError(Throwable e) {
                    dismissProgressDialog();
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticBinder getDataForDashboard");
            dismissProgressDialog();
        }


    }

    /**
     * Asks for the subjects of the class chosen in filter 1, for the semester in filter 2, passing
     * -1 as the evaluate method and the account's employee ID. Only subjects whose evaluate method
     * is 0 become filter-3 options, and the first one is selected. A dashboard request then
     * follows with the new selection. A null or empty reply closes the dialog without a dashboard
     * request.
     */
    public final void getSubjectByClass(ViewHolder holder, ItemDataChartByPositionTeacher itemSubject) {
        try {
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            if (teacherLinkAccount != null) {
                GetSubjectByClassParameter getSubjectByClassParameter = new GetSubjectByClassParameter();
                if (teacherLinkAccount.getListClassTeachingAssignment() != null && teacherLinkAccount.getListClassTeachingAssignment().size() > 0 && teacherLinkAccount.getListClassTeachingAssignment().get(0).getClassID() != 0) {
                    // The check reads the account's class, but the value sent is the type of the
                    // filter-1 choice. That choice was saved just before this call.
                    getSubjectByClassParameter.setClassID(itemSubject.getSelectFilter1().getType());
                }
                if (teacherLinkAccount.getSchoolYear() != 0) {
                    getSubjectByClassParameter.setSchoolYear(teacherLinkAccount.getSchoolYear());
                }
                // A missing filter-2 choice throws here. The outer catch logs it and closes the
                // dialog.
                getSubjectByClassParameter.setSemeter(itemSubject.getSelectFilter2().getType());
                getSubjectByClassParameter.setEvaluateMethod(-1);
                getSubjectByClassParameter.setEmployeeID(teacherLinkAccount.getEmployeeID());

                SisapApiService.getInstance().getSubjectByClass(getSubjectByClassParameter, teacherLinkAccount.getCompanyCode())
                        .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        try {
                            if (serviceResult.isStatus()) {
                                // The anonymous TypeToken subclass keeps the generic
                                // List<DataSubject> type, so Gson can build a list of DataSubject
                                // objects.
                                Type listType = new TypeToken<List<DataSubject>>() {
                                }.getType();
                                List<DataSubject> listDataSubject = (List<DataSubject>) GsonHelper.getInstance().fromJson(serviceResult.getData(), listType);
                                if (listDataSubject != null && listDataSubject.size() > 0) {
                                    List<ItemFilter> listFilterSubject = new ArrayList<>();
                                    for (DataSubject subject : listDataSubject) {
                                        if (subject != null) {
                                            if (subject.getEvaluateMethod() == 0) {
                                                listFilterSubject.add(new ItemFilter(subject.getSubjectName(), subject.getSubjectID()));
                                            }
                                        }
                                    }
                                    if (listFilterSubject.size() > 0) {
                                        itemSubject.setFilter3(listFilterSubject);
                                        itemSubject.setSelectFilter3(listFilterSubject.get(0));
                                    } else {
                                        // With no subject left after the filter, a blank
                                        // ItemFilter is selected. prepareDashboardParameter then
                                        // takes the grade and subject ID from that fresh object's
                                        // type.
                                        itemSubject.setFilter3(new ArrayList<>());
                                        itemSubject.setSelectFilter3(new ItemFilter());
                                    }
                                    prepareDashboardParameter(holder, itemSubject.getSelectFilter1(), itemSubject.getSelectFilter2(), itemSubject.getSelectFilter3(), itemSubject);
                                } else {
                                    dismissProgressDialog();
                                }
                                // Redraws the row so filter 3 shows the new options. When a
                                // dashboard request was sent, its reply redraws the row again.
                                getAdapter().notifyItemChanged(getPosition(holder));

                            } else {
                                dismissProgressDialog();
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                            dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }
                });
            } else {
                dismissProgressDialog();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " HomeRoomTeacherStatisticalActivity getSubjectByClass");
            dismissProgressDialog();
        }
    }

    /**
     * Does nothing when no dialog was created or it is already closed. This lets every path call
     * it without checks.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Picks the color by bar index rather than cycling through the list. Bars 0 to 3 get colors 0
     * to 3, and any later bar gets color 4, so the list set on the data set must hold at least
     * five colors.
     */
    public class ColoredBarDataSet extends BarDataSet {

        public ColoredBarDataSet(List<BarEntry> yVals, String label) {
            super(yVals, label);
        }

        @Override
        public int getColor(int index) {
            if (index == 0)
                return mColors.get(0);
            else if (index == 1)
                return mColors.get(1);
            else if (index == 2)
                return mColors.get(2);
            else if (index == 3)
                return mColors.get(3);
            else
                return mColors.get(4);
        }
    }


    /**
     * Tooltip shown over a tapped bar. It holds a single text view whose wording depends on the
     * chart type, is placed so it stays inside the chart, and is drawn on a gray bubble with a
     * small pointer toward the bar.
     */
    public class StudentCountMarkerView extends MarkerView {
        public TextView valueText;
        public int margin;
        public Context context;
        public int chartType;

        public StudentCountMarkerView(Context context, int layoutResource, int chartType) {
            super(context, layoutResource);
            this.context = context;
            this.chartType = chartType;
            // The margin serves as both the gap between the bubble and the bar and the size of the
            // bubble's pointer.
            margin = (int) context.getResources().getDimension(R.dimen.margin_normal_2);
            // this markerview only displays a textview
            valueText = (TextView) findViewById(R.id.tvContent);
        }

        // callbacks every time the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            try {
                // For the learning chart, the text combines the entry data (the class size set as
                // the BarEntry's third argument) with the y value followed by the percent string.
                // Other charts show only the y value as a student count. Null entry data throws on
                // the int cast, and the catch logs it.
                if (chartType == CommonEnum.TypeChartTeacher.HomeRoomTeacherLearning.getValue()) {
                    int numberStudent = (int) e.getData();
                    valueText.setText(String.format(context.getString(R.string.percent_student), String.valueOf(numberStudent), String.valueOf((int) e.getY()) + context.getString(R.string.percent)));

                } else {
                    valueText.setText(String.format(context.getString(R.string.number_student), String.valueOf((int) e.getY())));
                }

            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
            // The library's refreshContent runs after the text is set, so the marker is measured
            // and laid out for the new text.
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {

            MPPointF mpPointF = getOffset();
            ViewGroup mChartView = getChartView();


            float width = getWidth();
            float height = getHeight();

            if (posY <= height + margin) {
                mpPointF.y = margin;
            } else {
                mpPointF.y = -height - margin;
            }

            if (posX > mChartView.getWidth() - width) {
                mpPointF.x = -width;
            } else {
                mpPointF.x = 0;
                if (posX > width / 2) {
                    mpPointF.x = -width / 2;
                }

            }


            return mpPointF;
        }


        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            try {

                ViewGroup mChartView = getChartView();


                float width = getWidth();
                float height = getHeight();

                MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
                Path path;

                int saveId = canvas.save();
                // Pointer on the top edge. The pointer tip sits margin - 5 above the bubble,
                // toward the bar below.
                if (posY < height + margin) {
                    path = new Path();
                    path.moveTo(0, 0);
                    if (posX > mChartView.getWidth() - width) {
                        path.lineTo(width - margin, 0);
                        // Right-aligned case: the tip sits at the bubble's right corner, where
                        // getOffsetForDrawingAtPoint placed the point with x -width.
                        path.lineTo(width, -margin + 5);
                        path.lineTo(width, 0);
                    } else {
                        if (posX > width / 2) {
                            path.lineTo(width / 2 - margin / 2, 0);
                            path.lineTo(width / 2, -margin + 5);
                            path.lineTo(width / 2 + margin / 2, 0);
                        } else {
                            path.lineTo(0, -margin + 5);
                            path.lineTo(margin, 0);
                        }

                    }


                    path.lineTo(width + 0, 0);
                    path.lineTo(width + 0, height + 0);
                    path.lineTo(0, height + 0);
                    path.lineTo(0, 0);

                    // Moves the outline to the same spot where the marker's view is drawn below.
                    path.offset(offset.x + posX, offset.y + posY);

                } else {
                    // Pointer on the bottom edge. The outline runs clockwise, and its tip sits
                    // margin - 5 below the bubble, toward the bar above.
                    path = new Path();
                    path.moveTo(0, 0);
                    path.lineTo(width + 0, 0);
                    path.lineTo(width + 0, height + 0);

                    if (posX > mChartView.getWidth() - width) {
                        path.lineTo(width, height + margin - 5);
                        path.lineTo(width - margin, height + 0);
                        path.lineTo(0, height + 0);
                    } else {
                        if (posX > width / 2) {
                            path.lineTo(width / 2 + margin / 2, height + 0);
                            path.lineTo(width / 2, height + margin - 5);
                            path.lineTo(width / 2 - margin / 2, height + 0);
                            path.lineTo(0, height + 0);
                        } else {
                            path.lineTo(margin, height + 0);
                            path.lineTo(0, height + margin - 5);
                            path.lineTo(0, height + 0);
                        }
                    }

                    path.lineTo(0, 0);
                    path.offset(offset.x + posX, offset.y + posY);
                }

                Paint paintt = new Paint();
                paintt.setColor(context.getResources().getColor(R.color.colorGray));
                canvas.drawPath(path, paintt);
                // After the translate, the marker's layout is drawn at the origin on top of the
                // gray fill.
                canvas.translate(posX + offset.x, posY + offset.y);
                // This one-argument call is the view's own draw of its layout, not this
                // two-argument method.
                draw(canvas);
                canvas.restoreToCount(saveId);
            } catch (Exception e) {
                MISACommon.handleException(e, " MyMarkerView draw");
            }
        }

    }

    /**
     * Formats left-axis labels by truncating to an int. For the learning chart, the percent string
     * is appended, so 37.8 becomes 37 followed by the percent string. Other charts print the whole
     * number only. If the string lookup throws, the label falls back to "0".
     */
    public class ChartAxisValueFormatter implements IAxisValueFormatter {
        public int chartType;
        public Context context;

        public ChartAxisValueFormatter(int chartType, Context context) {
            this.chartType = chartType;
            this.context = context;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            String result = "0";
            try {
                if (chartType == CommonEnum.TypeChartTeacher.HomeRoomTeacherLearning.getValue()) {
                    result = (int) value + context.getString(R.string.percent);
                } else {
                    result = String.valueOf((int) value);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
            return result;
        }
    }
}

/*
 * Binds one school-fee statistics item into a list row: a fee-period spinner, a fee-category
 * spinner, a pie chart of paid versus unpaid students, a horizontal legend and a link to a detail
 * screen. onBindViewHolder always fills both spinners first. If the item reports data, it then
 * shows the chart block, applies the chart defaults, sets the slice data and legend, and wires the
 * detail click; otherwise it shows the empty block. Choosing in a spinner writes the choice back
 * into the item and passes it, with the row position, to the listener. The legend adapter and the
 * color list are fields shared by every row this binder draws.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseAdapter2;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticSchoolFee;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.NoteChart;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.common.detailstatisticschoolfee.DetailStatisticSchoolFeeActivity;
import vn.com.cyretro.sisap.view.teacher.common.detailstatisticschoolfee.alldetailstatisticschoolfee.AllDetailStatisticSchoolFeeActivity;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticSchoolFeeBinder extends BaseAdapter2<ChartStatisticSchoolFee, ItemChartStatisticSchoolFeeBinder.ViewHolder> {
    /**
     * Supplies the colors and strings, and starts the detail activities.
     */
    public Context context;
    public OnSchoolFeeClickListener listener;
    public boolean isFilterInitialized = false;
    public boolean isChartInitialized = false;
    /**
     * A single adapter, registered for NoteChart in the constructor, is reused for the legend of
     * every row. setupNoteChart replaces its items on each bind.
     */
    public MultiTypeAdapter adapter;
    /**
     * Rebuilt on every setDataForPieChart call, so it only holds the colors of the chart drawn
     * last.
     */
    public List<Integer> colors;

    public ItemChartStatisticSchoolFeeBinder(Context context, OnSchoolFeeClickListener listener) {
        this.context = context;
        adapter = new MultiTypeAdapter();
        // Registered once here so setupNoteChart can hand NoteChart items straight to the adapter.
        adapter.register(NoteChart.class, new ItemNoteChartStatisticBinder(context));
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passes false for attach because the RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.item_chart_statistic_selsanix, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ChartStatisticSchoolFee item) {
        try {
            // The filters are bound before the data check, so the user can still change period or
            // category when the current selection has no data.
            initFilterFeeTime(holder, item);
            initFilterFeeCategory(holder, item);
            // Both blocks are set explicitly because holders are recycled, and a holder that last
            // showed data must hide it now.
            if (item.isHaveData()) {
                holder.lnNoDataChart.setVisibility(View.GONE);
                holder.lnDataChart.setVisibility(View.VISIBLE);
                // Defaults are applied before the data is set, so percent mode and the disabled
                // legend are in place when the chart is drawn.
                setupDefaultDataPiechart(holder);
                setDataForPieChart(holder,item);
                setupNoteChart(holder, item);
                // The lambda captures this bind's item, so a recycled row opens the item it
                // currently shows.
                holder.tvDetailStatistic.setOnClickListener(view -> {
                    onDetailClick(item, view);
                });
            }else{
                holder.lnNoDataChart.setVisibility(View.VISIBLE);
                holder.lnDataChart.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticDiligenceBinder onBindViewHolder");
        }
    }

    /**
     * Mở màn chi tiết khi ấn vào tvDetailStatistic
     */
    private void onDetailClick(ChartStatisticSchoolFee schoolFee, View view) {
        // Runs before the null check, so it happens even when no screen opens.
        MISACommon.disableView(view);
        // A period id of "-1" opens the all-periods detail screen, and any other id opens the
        // single-period one. With no selected period, nothing opens.
        if (schoolFee.getSelectFilterFeePeriod() == null) {
            return;
        }
        if (!schoolFee.getSelectFilterFeePeriod().getId().equals("-1")) {
            Intent intent = new Intent(context, DetailStatisticSchoolFeeActivity.class);
            // The item goes over as one JSON string under this extra key, and the target screen
            // must read it back by the same key.
            intent.putExtra("DATA_SELSANIX", GsonHelper.getInstance().toJson(schoolFee));
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, AllDetailStatisticSchoolFeeActivity.class);
            intent.putExtra("DATA_SELSANIX", GsonHelper.getInstance().toJson(schoolFee));
            context.startActivity(intent);
        }
    }

    /**
     * Bind data cho cac piechart
     */
    public final void setDataForPieChart(ViewHolder holder, ChartStatisticSchoolFee schoolFee) {
        try {
            ArrayList<PieEntry> entries = new ArrayList<>();
            colors = new ArrayList<>();

            // Nếu có học sinh đã nộp phí thì thêm vào
            if (schoolFee.getStudentPayFee() > 0) {
                // Each branch appends its color right after its entry, so the color at index i
                // always belongs to slice i.
                entries.add(new PieEntry(schoolFee.getStudentPayFee()));
                colors.add(context.getResources().getColor(R.color.colorPrimary));
            }
            // Nếu có học sinh chưa nộp phí thì thêm vào
            if (schoolFee.getStudentNoPayFee() > 0) {
                entries.add(new PieEntry(schoolFee.getStudentNoPayFee()));
                colors.add(context.getResources().getColor(R.color.colorYellow));
            }

            // The label is empty because setupDefaultDataPiechart turns the legend off.
            PieDataSet pieDataSet = new PieDataSet(entries, "");
            pieDataSet.setSliceSpace(0);
            pieDataSet.setSelectionShift(5f);
            pieDataSet.setColors(colors);

            // Cài đặt các thuộc tính hiển thị cho text (vd: màu chữ)
            pieDataSet.setValueTextColor(context.getResources().getColor(R.color.black));
            // Labels are drawn outside the slices on leader lines; the first part of each line is
            // 0.6 long.
            pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            pieDataSet.setValueTextSize(12f);
            pieDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                return formatPieValue(value, entry, dataSetIndex, viewPortHandler);
            });
            pieDataSet.setValueLinePart1Length(0.6f);
            PieData data = new PieData(pieDataSet);
            holder.pieChart.setData(data);
            // The center shows the total of both counts. For example, 12 paid plus 3 unpaid gives
            // "15", then the space string, then the upper-cased hs string.
            holder.pieChart.setCenterText(String.valueOf(schoolFee.getStudentNoPayFee() + schoolFee.getStudentPayFee()) + context.getString(R.string.space) + context.getString(R.string.hs).toUpperCase());
            holder.pieChart.setCenterTextSize(15f);
            // Clears any slice highlight left over from an earlier item on the recycled chart.
            // invalidate redraws it, and the Y animation runs for 1000 ms.
            holder.pieChart.highlightValues(null);
            holder.pieChart.invalidate();
            holder.pieChart.animateY(1000);
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticSelsanixBinder setDataForPieChart");
        }
    }

    /**
     * Because percent mode is on, value is a percentage. This method ignores it and rounds the
     * entry's raw count instead, so a 12-of-15 slice reads "12" plus the hs string rather than 80.
     * A count of 11.6 would round to 12.
     */
    private String formatPieValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        float hs = ((PieEntry)entry).getValue();
        return Math.round(hs) + context.getString(R.string.space) + context.getString(R.string.hs);
    }

    /**
     * Thiết lập mặc định cho piechart
     */
    public final void setupDefaultDataPiechart(ViewHolder holder) {
        try {
            holder.pieChart.setDescription(null);
            // Offsets of 15 left, 22 top, 15 right and 25 bottom leave room for the labels drawn
            // outside the slices.
            holder.pieChart.setExtraOffsets(15f, 22f, 15f, 25f);
            holder.pieChart.getLegend().setEnabled(false);
            holder.pieChart.setDragDecelerationEnabled(false);
            holder.pieChart.setRotationEnabled(false);
            // A tap highlights a slice, which then shifts outward by the selection shift of 5 set
            // on the data set.
            holder.pieChart.setHighlightPerTapEnabled(true);
            holder.pieChart.setUsePercentValues(true);
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticSelsanixBinder setupDefaultDataPiechart");
        }
    }

    /**
     * Holds one row's views. The constructor binds them first, because rvDataNoteChart is null
     * until ButterKnife.bind runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        public TextView tvTitle;

        @Bind(R.id.spinnerTime)
        public MISASpinner spinnerTime;

        @Bind(R.id.spinnerNameSelsanix)
        public MISASpinner spinnerNameSelsanix;

        @Bind(R.id.pieChart)
        public PieChart pieChart;

        @Bind(R.id.rvDataNoteChart)
        public RecyclerView rvDataNoteChart;

        @Bind(R.id.tvDetailStatistic)
        public TextView tvDetailStatistic;

        @Bind(R.id.lnDataChart)
        public LinearLayout lnDataChart;
        @Bind(R.id.lnNoDataChart)
        public LinearLayout lnNoDataChart;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rvDataNoteChart.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            // Lays the legend entries out side by side.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvDataNoteChart.setLayoutManager(layoutManager);
        }
    }

    /**
     * Both callbacks run after the item's own selection has already been updated, and they receive
     * the row position from getPosition.
     */
    public interface OnSchoolFeeClickListener {
        void onFilterFeePeriodSelected(ItemFilter item, int posItem);

        void onFilterFeeCategorySelected(ItemFilter item, int posItem);
    }

    /**
     * Shows the selected category's name and marks the first list entry whose type equals the
     * selected type. If no entry matches, no position is set. With no selection, the text is
     * cleared. The items and the listener are rebound on every bind, which replaces those from the
     * holder's previous item.
     */
    public final void initFilterFeeCategory(ViewHolder holder, ChartStatisticSchoolFee schoolFee) {
        try {
            if (schoolFee.getSelectFilterFeeCategory() != null) {
                holder.spinnerNameSelsanix.setText(schoolFee.getSelectFilterFeeCategory().getName());
                for (int i = 0; i < schoolFee.getFilterFeeCategory().size(); i++) {
                    if (schoolFee.getFilterFeeCategory().get(i).getType() == (schoolFee.getSelectFilterFeeCategory().getType())) {
                        holder.spinnerNameSelsanix.setPositionSelected(i);
                        break;
                    }
                }
            } else {
                holder.spinnerNameSelsanix.setText("");
            }
            holder.spinnerNameSelsanix.bindItems(schoolFee.getFilterFeeCategory(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        schoolFee.setSelectFilterFeeCategory(item);
                        holder.spinnerNameSelsanix.setText(schoolFee.getSelectFilterFeeCategory().getName());
                        // The listener gets the updated item only after the text has changed, so
                        // any reload it triggers sees the new selection.
                        listener.onFilterFeeCategorySelected(item, getPosition(holder));
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });


        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticSelsanixBinder initFilterFeeCategory");
        }
    }

    /**
     * Bind du lieu cho filter ky thu phi
     */
    public final void initFilterFeeTime(ViewHolder holder, ChartStatisticSchoolFee schoolFee) {
        // Works like initFilterFeeCategory, but matches periods by id with equals rather than by
        // type. This needs every period in the list to have a non-null id, or the loop throws and
        // handleException takes over. The "-1" period that onDetailClick treats specially is
        // matched the same way.
        try {

            if (schoolFee.getSelectFilterFeePeriod() != null) {
                holder.spinnerTime.setText(schoolFee.getSelectFilterFeePeriod().getName());
                for (int i = 0; i < schoolFee.getFilterFeePeriod().size(); i++) {
                    if (schoolFee.getFilterFeePeriod().get(i).getId().equals(schoolFee.getSelectFilterFeePeriod().getId())) {
                        holder.spinnerTime.setPositionSelected(i);
                        break;
                    }
                }
            } else {
                holder.spinnerTime.setText("");
            }
            holder.spinnerTime.bindItems(schoolFee.getFilterFeePeriod(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        schoolFee.setSelectFilterFeePeriod(item);
                        holder.spinnerTime.setText(schoolFee.getSelectFilterFeePeriod().getName());
                        // The position comes from getPosition at selection time, not at bind time,
                        // so it follows the holder if the row has moved.
                        listener.onFilterFeePeriodSelected(item, getPosition(holder));
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });


        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticBinder initFilter1");
        }
    }

    /**
     * The legend always has the same two entries, blue for paid and yellow for unpaid, even when
     * one slice was skipped for a zero count. Setting the items on the shared adapter affects
     * every row using it, but the content is identical for each row.
     */
    public final void setupNoteChart(ViewHolder holder, ChartStatisticSchoolFee schoolFee) {
        try {
            List<NoteChart> noteCharts = new ArrayList<>();
            noteCharts.add(new NoteChart(R.drawable.bg_item_note_chart_blue, context.getString(R.string.study_pay_fee)));
            noteCharts.add(new NoteChart(R.drawable.bg_item_note_chart_yellow, context.getString(R.string.study_no_pay_fee)));
            adapter.setItems(noteCharts);
            holder.rvDataNoteChart.setAdapter(adapter);

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticSelsanixBinder setupNoteChart");
        }
    }
}

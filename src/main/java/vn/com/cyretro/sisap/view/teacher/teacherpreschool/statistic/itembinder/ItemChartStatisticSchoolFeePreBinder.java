/*
 * Fills one list item that shows school-fee collection as a pie chart of paying versus non-paying
 * students, with two filter spinners for fee period and fee category, a horizontal legend and a
 * detail link. onBindViewHolder binds both spinners first, then shows either the data panel or the
 * no-data panel. With data it configures the chart, loads the slices, fills the legend and wires
 * the detail link to post an event carrying the student list. A spinner pick is written back into
 * the bound item, then passed with the holder's position to the listener given at construction.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.statistic.itembinder;

import android.content.Context;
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
import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticSchoolFee;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.NoteChart;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogSchoolFee;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder.ItemNoteChartStatisticBinder;
import vn.com.cyretro.sisapteacher.R;

/*
Mô tả: Item biểu đồ Thu học phí trong Thống kê của giáo viên
 */

public class ItemChartStatisticSchoolFeePreBinder extends BaseAdapter2<ChartStatisticSchoolFee, ItemChartStatisticSchoolFeePreBinder.ViewHolder> {
    /**
     * Used to resolve colors and strings for the slices, the center text, the value labels and the
     * legend labels.
     */
    public Context context;
    /**
     * Rebuilt on every bindPieChart call and shared by all holders; it holds only the colors of
     * slices actually added, so its order matches the entry order.
     */
    public List<Integer> colors;
    /**
     * Built once in the constructor and set on every holder's legend list, so all holders share
     * this adapter and each setupNoteChart call replaces its items.
     */
    public MultiTypeAdapter noteChartAdapter;
    public SchoolFeeFilterListener listener;

    /**
     * Each callback receives the chosen filter and this holder's position, after the item has
     * already stored the choice.
     */
    public interface SchoolFeeFilterListener {
        void onSelectFeeCategory(ItemFilter item, int position);
        void onSelectFeePeriod(ItemFilter item, int position);
    }

    /**
     * Registering NoteChart here lets the shared legend adapter render the rows that
     * setupNoteChart supplies. A null listener throws inside onItemSelected, where the exception
     * is caught and handled.
     */
    public ItemChartStatisticSchoolFeePreBinder(Context context, SchoolFeeFilterListener listener) {
        this.context = context;
        noteChartAdapter = new MultiTypeAdapter();
        noteChartAdapter.register(NoteChart.class, new ItemNoteChartStatisticBinder(context));
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The RecyclerView attaches the row itself, so the inflater must not attach it to parent.
        View view = inflater.inflate(R.layout.item_chart_statistic_selsanix, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ChartStatisticSchoolFee item) {
        // Any exception is caught and handled, which can leave the holder partly bound.
        try {
            // The spinners are bound before the data check, so the filters stay usable even when
            // only the no-data panel is shown.
            bindFeePeriodSpinner(holder, item);
            bindFeeCategorySpinner(holder, item);
            // Exactly one of the two panels is visible after each bind.
            if (item.isHaveData()) {
                holder.lnNoDataChart.setVisibility(View.GONE);
                holder.lnDataChart.setVisibility(View.VISIBLE);
                // The defaults, including percent mode, must be set before the data, because
                // formatValue relies on each entry still carrying its raw count while slices are
                // sized by percent.
                setupDefaultPieChart(holder);
                bindPieChart(holder, item);
                setupNoteChart(holder, item);
                // The listener is reset on every bind so it captures the current item's list
                // rather than one from a recycled binding.
                holder.tvDetailStatistic.setOnClickListener(v -> {
                    EventBus.getDefault().post(new ShowDialogSchoolFee(item.getStudentSchoolFeeList()));
                });
                // The link is hidden for a null or empty list, although its click listener is
                // still set.
                if (item.getStudentSchoolFeeList() != null && item.getStudentSchoolFeeList().size() > 0) {
                    holder.tvDetailStatistic.setVisibility(View.VISIBLE);
                } else {
                    holder.tvDetailStatistic.setVisibility(View.GONE);
                }
            } else {
                holder.lnNoDataChart.setVisibility(View.VISIBLE);
                holder.lnDataChart.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemChartStatisticDiligenceBinder onBindViewHolder");
        }
    }

    /**
     * Binds the views by annotation, then sets up the legend list once per holder so that binding
     * only swaps its adapter contents.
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
        @Bind(R.id.tvDetailStatistic)
        public TextView tvDetailStatistic;
        @Bind(R.id.rvDataNoteChart)
        public RecyclerView rvDataNoteChart;
        @Bind(R.id.lnDataChart)
        public LinearLayout lnDataChart;
        @Bind(R.id.lnNoDataChart)
        public LinearLayout lnNoDataChart;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rvDataNoteChart.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
            // A horizontal layout places the legend entries side by side beneath the chart.
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvDataNoteChart.setLayoutManager(linearLayoutManager);
        }
    }

    //bind bộ lọc
    public final void bindFeePeriodSpinner(ItemChartStatisticSchoolFeePreBinder.ViewHolder holder, ChartStatisticSchoolFee item) {
        // Restores a stored choice by setting its name and selecting the index of the first period
        // whose type matches, e.g. types [1, 2, 3] with a selected type of 2 select position 1.
        // With no stored choice or no match, the spinner's text and position are left untouched
        // here.
        try {
            if (item.getSelectFilterFeePeriod() != null) {
                holder.spinnerTime.setText(item.getSelectFilterFeePeriod().getName());
                for (int i = 0; i < item.getFilterFeePeriod().size(); i++) {
                    if (item.getFilterFeePeriod().get(i).getType() ==
                            item.getSelectFilterFeePeriod().getType()) {
                        holder.spinnerTime.setPositionSelected(i);
                        break;
                    }
                }
            }
            holder.spinnerTime.bindItems(item.getFilterFeePeriod(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter filter) {
                    return filter.getName();
                }

                @Override
                public void onItemSelected(ItemFilter filter, int position) {
                    // Storing the choice in the item lets a later rebind of this item restore it
                    // through the matching loop above.
                    try {
                        item.setSelectFilterFeePeriod(filter);
                        holder.spinnerTime.setText(item.getSelectFilterFeePeriod().getName());
                        listener.onSelectFeePeriod(filter, getPosition(holder));
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemChartStatisticBinder initFilter1");
        }
    }

    public final void bindFeeCategorySpinner(ItemChartStatisticSchoolFeePreBinder.ViewHolder holder, ChartStatisticSchoolFee item) {
        // Mirrors the period spinner for fee categories, storing the choice in the item and
        // reporting it through onSelectFeeCategory.
        try {
            if (item.getSelectFilterFeeCategory() != null) {
                holder.spinnerNameSelsanix.setText(item.getSelectFilterFeeCategory().getName());
                for (int i = 0; i < item.getFilterFeeCategory().size(); i++) {
                    if (item.getFilterFeeCategory().get(i).getType() ==
                            item.getSelectFilterFeeCategory().getType()) {
                        holder.spinnerNameSelsanix.setPositionSelected(i);
                        break;
                    }
                }
            }
            holder.spinnerNameSelsanix.bindItems(item.getFilterFeeCategory(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter filter) {
                    return filter.getName();
                }

                @Override
                public void onItemSelected(ItemFilter filter, int position) {
                    try {
                        item.setSelectFilterFeeCategory(filter);
                        holder.spinnerNameSelsanix.setText(item.getSelectFilterFeeCategory().getName());
                        listener.onSelectFeeCategory(filter, getPosition(holder));
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemChartStatisticSelsanixBinder initFilterFeeCategory");
        }
    }

    /**
     * Hiển thị biểu đồ tròn thu học phí
     */
    public final void bindPieChart(ViewHolder holder, ChartStatisticSchoolFee item) {
        try {
            // Only positive counts become slices, each with its color added at the same step. For
            // example, 12 paying and 0 not paying gives one full-circle slice in colorPrimary; if
            // both counts are 0 the data set is empty.
            ArrayList<PieEntry> entries = new ArrayList<>();
            colors = new ArrayList<>();
            PieEntry pieEntry;
            if (item.getStudentPayFee() > 0) {
                pieEntry = new PieEntry(item.getStudentPayFee());
                entries.add(pieEntry);
                colors.add(context.getResources().getColor(R.color.colorPrimary));
            }
            if (item.getStudentNoPayFee() > 0) {
                pieEntry = new PieEntry(item.getStudentNoPayFee());
                entries.add(pieEntry);
                colors.add(context.getResources().getColor(R.color.colorYellow));
            }
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(5);
            dataSet.setColors(colors);
            dataSet.setValueTextColor(context.getResources().getColor(R.color.black));
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setValueTextSize(12);
            // The formatter ignores the value the chart passes and delegates to formatValue, which
            // labels each slice with its rounded student count.
            dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
                return formatValue(value, entry, dataSetIndex, viewPortHandler); // Hàm format số liệu
            });
            dataSet.setValueLinePart1Length(0.6f);
            PieData pieChartData = new PieData(dataSet);
            holder.pieChart.setData(pieChartData);
            // The center shows the total of both counts, e.g. 12 + 3 gives 15 followed by the
            // space string and the upper-cased hs string.
            holder.pieChart.setCenterText(String.valueOf((item.getStudentNoPayFee() + item.getStudentPayFee()))
                    + context.getString(R.string.space) + context.getString(R.string.hs).toUpperCase());
            holder.pieChart.setCenterTextSize(15);
            // Clears any highlight left from an earlier binding of this chart, then redraws and
            // replays a 1000 ms vertical animation on every bind.
            holder.pieChart.highlightValues(null);
            holder.pieChart.invalidate();
            holder.pieChart.animateY(1000);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemChartStatisticSelsanixBinder setDataForPieChart");
        }
    }

    /**
     * Thiết lập mặc định của PieChart
     */
    public final void setupDefaultPieChart(ViewHolder holder) {
        // The chart's built-in legend is disabled because the legend list below the chart takes
        // its place. Rotation is off and tap highlighting is on, and percent mode makes slices
        // proportional to their share.
        try {
            holder.pieChart.setDescription(null);
            // The left, top, right and bottom offsets leave room for the value labels drawn
            // outside the slices.
            holder.pieChart.setExtraOffsets(15f, 22f, 15f, 25f);
            holder.pieChart.getLegend().setEnabled(false);
            holder.pieChart.setDragDecelerationEnabled(false);
            holder.pieChart.setRotationEnabled(false);
            holder.pieChart.setHighlightPerTapEnabled(true);
            holder.pieChart.setUsePercentValues(true);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemChartStatisticSelsanixBinder setupDefaultDataPiechart");
        }
    }

    /**
     * Hiển thị chú thích của biểu đồ
     */
    public final void setupNoteChart(ViewHolder holder, ChartStatisticSchoolFee item) {
        try {
            // The legend always lists two rows in a fixed order, paid then unpaid, even when a
            // zero count left that slice out of the chart.
            List<Object> items = new ArrayList<>();
            items.add(new NoteChart(R.drawable.bg_item_note_chart_blue, context.getString(R.string.study_pay_fee)));
            items.add(new NoteChart(R.drawable.bg_item_note_chart_yellow, context.getString(R.string.study_no_pay_fee)));

            noteChartAdapter.setItems(items);
            holder.rvDataNoteChart.setAdapter(noteChartAdapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemChartStatisticSelsanixBinder setupNoteChart");
        }
    }

    /**
     * The value parameter is unused, and the label comes from the entry's own value, which is the
     * raw student count. For example, 7 paying of 20 draws a 35% slice labelled 7 followed by the
     * space and hs strings, and Math.round turns 12.6 into 13.
     */
    private String formatValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewport) {
        float yValue = ((PieEntry) entry).getValue();
        int intYValue = Math.round(yValue);
        return String.valueOf(intYValue) + context.getString(R.string.space) + context.getString(R.string.hs);
    }
}

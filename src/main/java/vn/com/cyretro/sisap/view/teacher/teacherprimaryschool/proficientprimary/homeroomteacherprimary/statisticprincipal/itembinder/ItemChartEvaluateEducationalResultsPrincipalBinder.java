/*
 * Binds principal chart rows that show a grade picker and a pie chart of students split into four
 * result categories, with a two-column legend. onBindViewHolder first wires the grade spinner
 * through initGradeFilter. It then either shows the no-data container or styles the chart, sets
 * its data, fills the legend and arms the detail link. Styling runs before the data is set. A
 * grade pick is saved back into the item and reported, with the row position, to the
 * GradeSelectListener. The detail link posts an event on the default EventBus. One legend adapter,
 * created in the constructor, serves every row.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticprincipal.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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

import org.greenrobot.eventbus.EventBus;

import adapter.BaseAdapter2;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartEvaluateEducationalResultsPrincipal;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.NoteChart;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogProgramStudy;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder.ItemNoteChartStatisticBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemChartEvaluateEducationalResultsPrincipalBinder extends BaseAdapter2<ChartEvaluateEducationalResultsPrincipal, ItemChartEvaluateEducationalResultsPrincipalBinder.ViewHolder> {
    public Context context;
    /**
     * Replaced by a fresh four-entry list on every setupNoteChart call, then handed to the shared
     * noteAdapter.
     */
    public List<Object> noteChartItems;
    public MultiTypeAdapter noteAdapter;
    /**
     * Slice colours from the most recent setupPieChartData call, rebuilt there in step with the
     * entries.
     */
    public List<Integer> colors;
    public GradeSelectListener listener;


    public ItemChartEvaluateEducationalResultsPrincipalBinder(Context context, GradeSelectListener listener) {
        this.context = context;
        // This adapter knows only NoteChart items, which ItemNoteChartStatisticBinder draws, and
        // every bound row is given this same instance.
        this.noteAdapter = new MultiTypeAdapter();
        this.noteAdapter.register(NoteChart.class, new ItemNoteChartStatisticBinder(this.context));
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_chart_evaluate_educational_results_principal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ChartEvaluateEducationalResultsPrincipal item) {
        try {
            // The detail link is hidden at the start of every bind so a recycled view starts from
            // a known state. Only the data path attaches its click listener.
            holder.tvDetailStatistic.setVisibility(View.GONE);
            initGradeFilter(holder, item);
            // The spinner is set up before the data check, so the grade can still be changed when
            // the item has no chart data.
            if (item.isHaveData()) {
                holder.lnNoDataChart.setVisibility(View.GONE);
                holder.lnDataChart.setVisibility(View.VISIBLE);
                setupPieChart(holder);
                setupPieChartData(holder, item);
                setupNoteChart(holder, item);
                holder.tvDetailStatistic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The event carries the item's list of students who are not yet complete
                        // and a fixed dialog title. Whatever subscribes on the default bus
                        // receives it.
                        EventBus.getDefault().post(new ShowDialogProgramStudy(item.getListStudentNotComplete(), "Danh sách học sinh chưa hoàn thành đánh giá kết quả giáo dục"));
                    }
                });
            } else {
                holder.lnNoDataChart.setVisibility(View.VISIBLE);
                holder.lnDataChart.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticDiligenceBinder onBindViewHolder");
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        public TextView tvTitle;
        @Bind(R.id.spinnerChooseGrade)
        public MISASpinner spinnerChooseGrade;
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
            // The legend RecyclerView uses a two-column grid, so the four legend entries are laid
            // out as two rows of two.
            rvDataNoteChart.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvDataNoteChart.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        }
    }

    public final void initGradeFilter(ViewHolder holder, ChartEvaluateEducationalResultsPrincipal item) {
        try {

            // The saved grade is matched by type, and the first filter with an equal type becomes
            // the spinner position. With no match the name is still shown but no position is set.
            if (item.getSelectFilterGrade() != null) {
                holder.spinnerChooseGrade.setText(item.getSelectFilterGrade().getName());
                for (int i = 0; i < item.getFilterGrade().size(); i++) {
                    if (item.getFilterGrade().get(i).getType() == item.getSelectFilterGrade().getType()) {
                        holder.spinnerChooseGrade.setPositionSelected(i);
                        break;
                    }
                }
            }

            // bindItems runs on every bind with a new listener that captures this holder and item,
            // so a pick updates the row currently shown in the view.
            holder.spinnerChooseGrade.bindItems(item.getFilterGrade(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter data) {
                    return data.getName();
                }

                @Override
                public void onItemSelected(ItemFilter data, int position) {
                    try {
                        item.setSelectFilterGrade(data);
                        holder.spinnerChooseGrade.setText(item.getSelectFilterGrade().getName());
                        // The grade is written into the item before the listener runs, so a caller
                        // that rebinds this row sees the new choice. The position is read at pick
                        // time through getPosition(holder).
                        listener.onItemSelected(data, getPosition(holder));
                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticSelsanixBinder initFilterFeeCategory");
        }
    }

    /**
     * setup default pie chart
     */
    public final void setupPieChart(ViewHolder holder) {
        try {
            holder.pieChart.setDescription(null);
            // The extra offsets leave room around the pie for the labels that setupPieChartData
            // places outside the slices.
            holder.pieChart.setExtraOffsets(15F, 22F, 15F, 25F);
            holder.pieChart.getLegend().setEnabled(false);
            holder.pieChart.setDragDecelerationEnabled(false);
            holder.pieChart.setRotationEnabled(false);
            holder.pieChart.setHighlightPerTapEnabled(true);
            // In percent mode the formatter receives each slice's share of the total, but
            // formatPieValue reads the raw count from the entry instead.
            holder.pieChart.setUsePercentValues(true);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SituationFragment setupDefaultDataPiechart");
        }
    }

    /**
     * Method setup data cho biểu đồ
     */
    public final void setupPieChartData(ViewHolder holder, ChartEvaluateEducationalResultsPrincipal item) {
        try {
            ArrayList<PieEntry> entries = new ArrayList<>();
            colors = new ArrayList<>();
            // Only categories with a positive count get a slice, and each added entry pushes its
            // colour at the same moment, which keeps entries and colors aligned by index. For
            // example, counts 10, 5, 0, 5 give three slices coloured colorPrimary, note_chart5 and
            // colorPrimarySelected, and the zero category is dropped.
            if (item.getStudentExcellent() > 0) {
                entries.add(new PieEntry(item.getStudentExcellent()));
                colors.add(context.getResources().getColor(R.color.colorPrimary));
            }

            if (item.getStudentDoneGood() > 0) {
                entries.add(new PieEntry(item.getStudentDoneGood()));
                colors.add(context.getResources().getColor(R.color.note_chart5));
            }

            if (item.getStudentDone() > 0) {
                entries.add(new PieEntry(item.getStudentDone()));
                colors.add(context.getResources().getColor(R.color.colorYellow));
            }
            if (item.getStudentNotDone() > 0) {
                entries.add(new PieEntry(item.getStudentNotDone()));
                colors.add(context.getResources().getColor(R.color.colorPrimarySelected));
            }
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(colors);
            dataSet.setValueTextColor(context.getResources().getColor(R.color.black));
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setValueTextSize(12f);
            // Labels come from formatPieValue instead of the chart's default percent text.
            dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatPieValue(value, entry, dataSetIndex, viewPortHandler));
            dataSet.setValueLinePart1Length(0.6f);
            PieData data = new PieData(dataSet);
            holder.pieChart.setData(data);
            // The centre shows the item's total student count, then the space string, then the
            // upper-cased hs string. The total is taken from the item, not summed from the slices.
            holder.pieChart.setCenterText(item.getTotalStudent() + context.getString(R.string.space) + this.context.getString(R.string.hs).toUpperCase());
            holder.pieChart.setCenterTextSize(15f);
            // Clearing highlights drops any slice selected during an earlier bind of this view.
            // invalidate then redraws with the new data, and the Y animation runs for 1000 ms.
            holder.pieChart.highlightValues(null);
            holder.pieChart.invalidate();
            holder.pieChart.animateY(1000);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SituationFragment setDataForPieChart");
        }
    }

    /**
     * Format data cho label của pie chart
     */
    private String formatPieValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        String data;
        // The percent value argument is ignored. For counts 10, 5, 5 the first slice receives
        // value 50, but its label is 10 followed by the space and hs strings, after rounding with
        // Math.round.
        float val = ((PieEntry) entry).getValue();
        data = Math.round(val) + context.getString(R.string.space) + context.getString(R.string.hs);
        return data;
    }

    /**
     * Set up diễn giải cho biểu đồ tròn
     */
    public final void setupNoteChart(ViewHolder holder, ChartEvaluateEducationalResultsPrincipal item) {
        // The legend always lists all four categories, in the same order as the slice checks, even
        // when a zero count has removed a slice from the pie.
        noteChartItems = new ArrayList<>();
        Object imgNoteItem = new NoteChart(R.drawable.bg_item_note_chart_blue, this.context.getString(R.string.excellent));
        noteChartItems.add(imgNoteItem);
        Object pinkNoteItem = new NoteChart(R.drawable.bg_item_note_chart_pink1, this.context.getString(R.string.done_good));
        noteChartItems.add(pinkNoteItem);
        Object doneNoteItem = new NoteChart(R.drawable.bg_item_note_chart_yellow, this.context.getString(R.string.done));
        noteChartItems.add(doneNoteItem);
        Object notDoneNoteItem = new NoteChart(R.drawable.bg_item_note_chart_violet, this.context.getString(R.string.not_done));
        noteChartItems.add(notDoneNoteItem);

        // setItems replaces the shared adapter's data and this row's RecyclerView is then attached
        // to it, so every row shows the same four entries.
        noteAdapter.setItems(noteChartItems);
        holder.rvDataNoteChart.setAdapter(noteAdapter);
    }

    /**
     * listen khi lọc xong
     */
    public interface GradeSelectListener {
        /**
         * Receives the picked grade filter and the row's adapter position at the time of the pick.
         */
        void onItemSelected(ItemFilter item, int pos);
    }
}

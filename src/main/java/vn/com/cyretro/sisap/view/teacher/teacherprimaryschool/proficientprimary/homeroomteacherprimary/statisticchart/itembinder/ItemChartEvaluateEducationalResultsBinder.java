/*
 * Draws one card per ChartEvaluateEducationalResults item. With data, the card shows a pie chart
 * with a slice for each nonzero result category, a two-column legend of the four categories, and a
 * detail link that posts the item's list of students who have not completed. Without data, only
 * the no-data panel shows. onBindViewHolder runs setupDefaultPieChart, setDataForPieChart and
 * setupNoteChart in that order. The legend adapter, the color list and the legend item list are
 * fields shared by every card, and each bind replaces both lists.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartEvaluateEducationalResults;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.NoteChart;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogProgramStudy;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;
import app.ids.ViewIds;

public class ItemChartEvaluateEducationalResultsBinder extends BaseAdapter2<ChartEvaluateEducationalResults, ItemChartEvaluateEducationalResultsBinder.ViewHolder> {
    public Context context;
    public List<Object> noteChartItems;
    /**
     * Rebuilt on each setDataForPieChart call. Color i belongs to slice i, because each color is
     * added together with its slice.
     */
    public List<Integer> colors;
    /**
     * A single adapter, created in the constructor, serves every card's legend list; each bind
     * gives it the same four entries again.
     */
    public MultiTypeAdapter noteAdapter;


    public ItemChartEvaluateEducationalResultsBinder(Context context) {
        this.context = context;
        noteAdapter = new MultiTypeAdapter();
        noteAdapter.register(NoteChart.class, new ItemNoteChartStatisticBinder(context));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ChartEvaluateEducationalResults item) {
        try {
            // Both panels are set in each branch because the holder may have shown the other state
            // for an earlier item.
            if (item.isHaveData()) {
                holder.lnNoDataChart.setVisibility(View.GONE);
                holder.lnDataChart.setVisibility(View.VISIBLE);
                setupDefaultPieChart(holder);
                setDataForPieChart(holder, item);
                setupNoteChart(holder, item);
                // A new listener replaces the old one on each bind and captures this item, so a
                // tap always posts the list of the item currently shown.
                holder.tvDetailStatistic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Posted on the default EventBus with a fixed title string; any subscriber
                        // to this event type receives the list.
                        EventBus.getDefault().post(new ShowDialogProgramStudy(
                                item.getListStudentNotComplete(),
                                "Danh sách học sinh chưa hoàn thành đánh giá kết quả giáo dục"));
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

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_chart_evaluate_educational_results, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        public TextView tvTitle;
        @Bind(R.id.pieChart)
        public PieChart pieChart;
        @Bind(ViewIds.tvDetailStatistic)
        public TextView tvDetailStatistic;
        @Bind(ViewIds.rvDataNoteChart)
        public RecyclerView rvDataNoteChart;
        @Bind(ViewIds.lnDataChart)
        public LinearLayout lnDataChart;
        @Bind(ViewIds.lnNoDataChart)
        public LinearLayout lnNoDataChart;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rvDataNoteChart.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(itemView.getContext());
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // The legend is a two-column grid, so its four entries form two rows of two.
            rvDataNoteChart.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        }
    }

    /**
     * Zero counts are skipped, so no empty slice or label is drawn. For example, counts of
     * excellent 0, done good 5, done 10 and not done 3 give three slices of 5, 10 and 3, colored
     * note_chart5, colorYellow and colorPrimarySelected. If all four counts are zero, the data set
     * is empty.
     */
    public final void setDataForPieChart(ItemChartEvaluateEducationalResultsBinder.ViewHolder holder, ChartEvaluateEducationalResults result) {
        try {
            ArrayList<PieEntry> entries = new ArrayList<>();
            colors = new ArrayList<>();
            if (result.getStudentExcellent() > 0) {
                entries.add(new PieEntry(result.getStudentExcellent()));
                colors.add(context.getResources().getColor(R.color.colorPrimary));
            }
            if (result.getStudentDoneGood() > 0) {
                entries.add(new PieEntry(result.getStudentDoneGood()));
                colors.add(context.getResources().getColor(R.color.note_chart5));
            }
            if (result.getStudentDone() > 0) {
                entries.add(new PieEntry(result.getStudentDone()));
                colors.add(context.getResources().getColor(R.color.colorYellow));
            }
            if (result.getStudentNotDone() > 0) {
                entries.add(new PieEntry(result.getStudentNotDone()));
                colors.add(context.getResources().getColor(R.color.colorPrimarySelected));
            }
            // The data set label is empty, and the chart's own legend is disabled in
            // setupDefaultPieChart.
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(colors);
            dataSet.setValueTextColor(context.getResources().getColor(R.color.black));
            // Values are drawn outside their slices on leader lines. The extra offsets set in
            // setupDefaultPieChart add margin around the pie where these labels sit.
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setValueTextSize(12f);
            // Slices are labelled with the student count instead of the percentage
            dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) ->
                    formatValueLabel(value, entry, dataSetIndex, viewPortHandler));
            dataSet.setValueLinePart1Length(0.6f);
            PieData pieData = new PieData(dataSet);
            holder.pieChart.setData(pieData);
            // The center text is the total, then the space string, then the uppercased hs string;
            // a total of 18 gives "18" followed by those two.
            holder.pieChart.setCenterText(result.getTotalStudent() + context.getString(R.string.space) + context.getString(R.string.hs).toUpperCase());
            holder.pieChart.setCenterTextSize(15f);
            // Clears any slice left highlighted on this recycled chart by a previous item, before
            // it is redrawn and animated over 1000 ms.
            holder.pieChart.highlightValues(null);
            holder.pieChart.invalidate();
            holder.pieChart.animateY(1000);
        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setDataForPieChart");
        }
    }

    /**
     * Because percent values are on, the value argument arrives as a percentage, so the method
     * ignores it and rounds the entry's raw count instead. For a slice of 5 out of 18 students,
     * value is about 27.8 but the entry holds 5.0, so the label is "5" plus the space and hs
     * strings.
     */
    private String formatValueLabel(float value, Entry entry, int index, ViewPortHandler viewPortHandler) {
        String text;
        PieEntry pieEntry = (PieEntry) entry;
        int number = Math.round(pieEntry.getValue());
        text = number + context.getString(R.string.space) + context.getString(R.string.hs);

        return text;
    }

    /**
     * Applied on every bind so a recycled chart gets the same setup. The built-in legend is off
     * because the legend grid lists the categories.
     */
    public final void setupDefaultPieChart(ItemChartEvaluateEducationalResultsBinder.ViewHolder holder) {
        try {
            holder.pieChart.setDescription(null);
            holder.pieChart.setExtraOffsets(15, 22, 15, 25);
            holder.pieChart.getLegend().setEnabled(false);
            holder.pieChart.setDragDecelerationEnabled(false);
            holder.pieChart.setRotationEnabled(false);
            holder.pieChart.setHighlightPerTapEnabled(true);
            // With percent values on, the renderer passes percentages to the value formatter,
            // which is why formatValueLabel reads the entry itself.
            holder.pieChart.setUsePercentValues(true);
        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setupDefaultDataPiechart");
        }
    }

    /**
     * The legend always lists the same four categories, in the order the slices are added,
     * whatever the counts. A category with no students keeps its legend entry even though its
     * slice is left out.
     */
    public final void setupNoteChart(ItemChartEvaluateEducationalResultsBinder.ViewHolder holder, ChartEvaluateEducationalResults resultData) {
        noteChartItems = new ArrayList<>();
        noteChartItems.add(new NoteChart(R.drawable.bg_item_note_chart_blue, context.getString(R.string.excellent)));
        noteChartItems.add(new NoteChart(R.drawable.bg_item_note_chart_violet, context.getString(R.string.done_good)));
        noteChartItems.add(new NoteChart(R.drawable.bg_item_note_chart_yellow, context.getString(R.string.done)));
        noteChartItems.add(new NoteChart(R.drawable.bg_item_note_chart_pink1, context.getString(R.string.not_done)));
        noteAdapter.setItems(noteChartItems);
        holder.rvDataNoteChart.setAdapter(noteAdapter);

    }
}

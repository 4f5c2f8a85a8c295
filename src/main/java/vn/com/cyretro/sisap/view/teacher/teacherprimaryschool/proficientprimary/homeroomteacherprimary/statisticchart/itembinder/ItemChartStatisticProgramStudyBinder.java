/*
 * Binds each program-study statistic item to a row holding a done/not-done pie chart, a two-entry
 * legend and a detail link, or else a no-data panel. With data, onBindViewHolder configures the
 * chart and fills it from the item's done and not-done counts. It then points the row's legend
 * list at one legend adapter shared by all rows. Slice labels show student counts even though the
 * chart runs in percent mode. The detail link is visible only when some students have not
 * completed, and its click posts that list with a title on the default EventBus; errors in each
 * step go to handleException.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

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

import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticProgramStudy;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.NoteChart;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogProgramStudy;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticProgramStudyBinder extends BaseAdapter2<ChartStatisticProgramStudy,
        ItemChartStatisticProgramStudyBinder.ViewHolder> {
    public static final int[] pieColors = {
            Color.parseColor("#F7EC39"), Color.parseColor("#F8BB16"), Color.parseColor("#F8991D"), Color.parseColor("#F16D23"), Color.parseColor("#F15623"),
            Color.parseColor("#EE3324"), Color.parseColor("#C03026"), Color.parseColor("#A71D4C"), Color.parseColor("#A1258D"), Color.parseColor("#462F91"),
            Color.parseColor("#CEDD37"), Color.parseColor("#65AF45"), Color.parseColor("#00A45F"), Color.parseColor("#0A364C"), Color.parseColor("#13617B"),
            Color.parseColor("#00ACAA"), Color.parseColor("#56C4C5"), Color.parseColor("#0892CD"), Color.parseColor("#0A67B0"), Color.parseColor("#1D4598")

    };
    public static final int[] noteColors = {
            Color.parseColor("#00A45F"), Color.parseColor("#F8991D")
    };
    public Context context;
    /**
     * Rebuilt by each setDataForPieChart and shared by all rows, so it only holds the colors of
     * the most recent bind.
     */
    public List<Integer> sliceColors;
    /**
     * One adapter instance is set on the legend list of every row; the constructor registers the
     * NoteChart row binder before any bind uses it.
     */
    public MultiTypeAdapter noteAdapter;
    public List<Object> noteChartItems;

    public ItemChartStatisticProgramStudyBinder(Context context) {
        super();
        this.context = context;

        noteAdapter = new MultiTypeAdapter();
        noteAdapter.register(NoteChart.class, new ItemNoteChartStatisticBinder(context));
    }

    // Slice label: the student count of the slice instead of its percentage
    private String formatPieValue(float value, Entry pe, int i, ViewPortHandler viewPortHandler) {
        // The passed value is a percentage because of setUsePercentValues, so the label reads the
        // entry's raw count instead. Example: 12 done and 18 not done give value 40.0 for the
        // first slice, but getValue returns 12, so the label is "12" plus the space and hs
        // strings.
        int chooseTotal = Math.round(((PieEntry) pe).getValue());
        return String.valueOf(chooseTotal) + context.getString(R.string.space) +
                context.getString(R.string.hs);
    }

    @Override
    public void onBindViewHolder(ViewHolder h, ChartStatisticProgramStudy d) {
        try {

            if (d.isHaveData()) {
                h.lnNoDataChart.setVisibility(View.GONE);
                h.lnDataChart.setVisibility(View.VISIBLE);
                // Defaults are applied before the data is set and the chart redrawn.
                setupDefaultPieChart(h);
                setDataForPieChart(h, d);
                setupNoteChart(h, d);
                // The link is shown only when at least one student has not completed; the click
                // handler is set either way.
                if (d.getListStudentNotComplete().size() > 0) {
                    h.tvDetailStatistic.setVisibility(View.VISIBLE);
                } else {
                    h.tvDetailStatistic.setVisibility(View.GONE);
                }
                h.tvDetailStatistic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new ShowDialogProgramStudy(d.getListStudentNotComplete(),
                                context.getString(R.string.list_student_no_done_program)));
                    }
                });
            } else {
                h.lnNoDataChart.setVisibility(View.VISIBLE);
                h.lnDataChart.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemChartStatisticDiligenceBinder onBindViewHolder");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_chart_statistic_program_study,
                parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        public TextView tvTitle;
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The legend list is horizontal, so its entries sit side by side under the chart.
            rvDataNoteChart.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvDataNoteChart.setLayoutManager(linearLayoutManager);
        }
    }

    public final void setDataForPieChart(ViewHolder h, ChartStatisticProgramStudy d) {
        try {
            ArrayList<PieEntry> yValues = new ArrayList<>();

            sliceColors = new ArrayList<>();
            // Only positive counts get a slice, and each added entry appends its color, keeping
            // sliceColors index-aligned with yValues. Example: 0 done and 5 not done give a single
            // pink slice; with both counts zero the data set is empty.
            if (d.getStudentDone() > 0) {
                yValues.add(new PieEntry(d.getStudentDone()));
                sliceColors.add(context.getResources().getColor(R.color.colorPrimary));
            }
            if (d.getStudentNotDone() > 0) {
                yValues.add(new PieEntry(d.getStudentNotDone()));
                sliceColors.add(context.getResources().getColor(R.color.colorPink));
            }

            PieDataSet dataSet = new PieDataSet(yValues, "");
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(5f);
            dataSet.setColors(sliceColors);
            dataSet.setValueTextColor(context.getResources().getColor(R.color.black));
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setValueTextSize(12);

            dataSet.setValueFormatter((value, pe, i, viewPortHandler) -> formatPieValue(value, pe, i, viewPortHandler));
            dataSet.setValueLinePart1Length(0.60f);
            PieData data = new PieData(dataSet);

            h.pieChart.setData(data);
            // Center text is the total, e.g. 12 + 18 gives "30" followed by the space string and
            // the upper-cased hs string.
            h.pieChart.setCenterText(String.valueOf(d.getStudentDone() +d.getStudentNotDone()) + context.getString(R.string.space) + context.getString(R.string.hs).toUpperCase());
            h.pieChart.setCenterTextSize(15);
            // Clears any highlight carried over from the previous bind, then redraws and animates
            // the slices in over 1000 ms.
            h.pieChart.highlightValues(null);
            h.pieChart.invalidate();
            h.pieChart.animateY(1000);

        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setDataForPieChart");
        }
    }

    public final void setupDefaultPieChart(ViewHolder h) {
        try {
            h.pieChart.setDescription(null);
            h.pieChart.setExtraOffsets(15.f, 22.f, 15.f, 25.f);
            h.pieChart.getLegend().setEnabled(false);

            h.pieChart.setDragDecelerationEnabled(false);
            h.pieChart.setRotationEnabled(false);
            h.pieChart.setHighlightPerTapEnabled(true);
            // Percent mode changes the value handed to the formatter, which formatPieValue ignores
            // in favour of the raw count.
            h.pieChart.setUsePercentValues(true);
        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setupDefaultDataPiechart");
        }
    }

    public final void setupNoteChart(ViewHolder h, ChartStatisticProgramStudy d) {
        noteChartItems = new ArrayList<>();
        // The legend is fixed: it always lists done then not done, even when one of them has no
        // slice.
        noteChartItems.add(new NoteChart(R.drawable.bg_item_note_chart_blue, context.getString(R.string.done)));
        noteChartItems.add(new NoteChart(R.drawable.bg_item_note_chart_pink, context.getString(R.string.not_done)));
        // setItems replaces the shared adapter's list with a new one on each bind, and the adapter
        // is then attached to this row's list.
        noteAdapter.setItems(noteChartItems);
        h.rvDataNoteChart.setAdapter(noteAdapter);
    }
}

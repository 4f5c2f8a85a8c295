/*
 * Renders one statistics card: three filter spinners (subject, semester, capacity), and a pie
 * chart of learning results with a colour legend and a link to a detail dialog. onBindViewHolder
 * first restores the three spinners from the item's stored selections, then chooses between the
 * chart panel and the no-data panel. The chart path runs setupDefaultPieChart, setDataForPieChart
 * and setupNoteChart in that order. Spinner choices are written back into the ChartStatisticStudy
 * item and passed to the OnFilterSelectedListener with the card's position; nothing in this class
 * reloads the data.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder;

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

import org.greenrobot.eventbus.EventBus;

import adapter.BaseAdapter2;
import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticStudy;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.NoteChart;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ResultLearning;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogStudy;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticStudyBinder extends BaseAdapter2<ChartStatisticStudy, ItemChartStatisticStudyBinder.ViewHolder> {
    /**
     * Used for colours, strings, drawables and the legend's layout manager; the inner ViewHolder
     * reads it too, so it must be set before any holder is created.
     */
    public Context context;
    public OnFilterSelectedListener listener;
    /**
     * A single adapter shared by every card's legend RecyclerView; setupNoteChart replaces its
     * items on each bind.
     */
    public MultiTypeAdapter noteChartAdapter;
    /**
     * Slice colours of the last chart built, rebuilt by setDataForPieChart in the same order as
     * its pie entries.
     */
    public List<Integer> colors;

    /**
     * Receives a filter choice together with the adapter position of the card it came from.
     */
    public interface OnFilterSelectedListener {
        void onCapacitySelected(ItemFilter item, int position);

        void onSemesterSelected(ItemFilter item, int position);

        void onSubjectSelected(ItemFilter item, int position);
    }

    public ItemChartStatisticStudyBinder(Context context, OnFilterSelectedListener listener) {
        this.context = context;
        this.listener = listener;
        // NoteChart is the only type registered here, and setupNoteChart fills the legend list
        // with NoteChart objects only.
        noteChartAdapter = new MultiTypeAdapter();
        noteChartAdapter.register(NoteChart.class, new ItemNoteChartStatisticBinder(context));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ChartStatisticStudy item) {
        try {
            // Filters are bound before the data check, so the spinners stay usable even when the
            // card shows the no-data panel.
            bindSubjectFilter(holder, item);
            bindSemesterFilter(holder, item);
            bindCapacityFilter(holder, item);
            if (item.isHaveData()) {
                if (item.getResultLearningList().size() > 0) {
                    // Sums the result values to tell an all-zero result from real data: values 0,
                    // 0 and 0 give 0 and fall to the no-data panel, while 10, 0 and 5 give 15 and
                    // draw the chart.
                    int count = 0;

                    for (ResultLearning r : item.getResultLearningList()) {
                        count += r.getValue();
                    }

                    if (count > 0) {
                        holder.lnNoDataChart.setVisibility(View.GONE);
                        holder.lnDataChart.setVisibility(View.VISIBLE);
                        setupDefaultPieChart(holder);
                        setDataForPieChart(holder, item);
                        setupNoteChart(holder, item);
                        // The detail link appears only when the item has at least one student in
                        // getListStudentTry.
                        if (item.getListStudentTry().size() > 0) {
                            holder.tvDetailStatistic.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvDetailStatistic.setVisibility(View.GONE);
                        }
                        // The listener captures this item, so a tap posts the students of the item
                        // bound at that moment, with the label of the last result entry, as a
                        // ShowDialogStudy event on the default EventBus.
                        holder.tvDetailStatistic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventBus.getDefault().post(new ShowDialogStudy(item.getListStudentTry(), item.getResultLearningList().get(item.getResultLearningList().size() - 1).getLable()));
                            }
                        });
                    } else {
                        holder.lnNoDataChart.setVisibility(View.VISIBLE);
                        holder.lnDataChart.setVisibility(View.GONE);
                    }

                } else {
                    // An empty result list, and below it an item flagged as having no data, end on
                    // the same no-data panel as an all-zero sum.
                    holder.lnNoDataChart.setVisibility(View.VISIBLE);
                    holder.lnDataChart.setVisibility(View.GONE);
                }
            } else {
                holder.lnNoDataChart.setVisibility(View.VISIBLE);
                holder.lnDataChart.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // An exception ends the bind where it happened, so the card can be left with some
            // views updated and others not.
            MISACommon.handleException(e, " ItemChartStatisticDiligenceBinder onBindViewHolder");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates with attachToRoot false; the RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.item_chart_statistic_study, parent, false);
        return new ViewHolder(view);
    }

    public final void bindCapacityFilter(ViewHolder holder, ChartStatisticStudy item) {
        try {
            // Restores the stored capacity choice: it shows its name and selects the first list
            // entry whose type equals the stored one. With no stored choice the text is left as it
            // was; with no match, setPositionSelected is not called.
            if (item.getSelectFilterCapacity() != null) {
                holder.spinnerCapacity.setText(item.getSelectFilterCapacity().getName());
                for (int i = 0; i < item.getFilterCapacity().size(); i++) {

                    if (item.getFilterCapacity().get(i).getType() == item.getSelectFilterCapacity().getType()) {
                        holder.spinnerCapacity.setPositionSelected(i);
                        break;
                    }
                }
            }
            // In this listener, toDisplayText's parameter named item shadows the chart item, while
            // inside onItemSelected item still means the ChartStatisticStudy being bound.
            holder.spinnerCapacity.bindItems(item.getFilterCapacity(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter filter, int position) {
                    try {
                        // Stores the choice on the data item first, so a later rebind of this card
                        // restores it. It then updates the text and notifies the listener with the
                        // position getPosition reports for this holder.
                        item.setSelectFilterCapacity(filter);
                        holder.spinnerCapacity.setText(item.getSelectFilterCapacity().getName());
                        listener.onCapacitySelected(filter, getPosition(holder));

                    } catch (Exception exception) {
                        MISACommon.handleException(exception, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticStudyBinder initFilterCapacity");
        }
    }

    public final void bindSemesterFilter(ViewHolder holder, ChartStatisticStudy item) {
        try {
            // Same restore-and-listen pattern as the capacity filter, using the semester list, the
            // semester selection and onSemesterSelected.
            if (item.getSelectFilterSemester() != null) {
                holder.spinnerSemester.setText(item.getSelectFilterSemester().getName());
                for (int i = 0; i < item.getFilterSemester().size(); i++) {
                    if (item.getFilterSemester().get(i).getType() == item.getSelectFilterSemester().getType()) {
                        holder.spinnerSemester.setPositionSelected(i);
                        break;
                    }
                }
            }
            holder.spinnerSemester.bindItems(item.getFilterSemester(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {

                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter filter, int position) {

                    try {
                        item.setSelectFilterSemester(filter);
                        holder.spinnerSemester.setText(item.getSelectFilterSemester().getName());
                        listener.onSemesterSelected(filter, getPosition(holder));

                    } catch (Exception exception) {
                        MISACommon.handleException(exception, " ItemChartStatisticBinder onItemSelected");
                    }

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticStudyBinder initFilterSemester");
        }
    }

    public final void bindSubjectFilter(ViewHolder holder, ChartStatisticStudy item) {
        try {
            // Same pattern again for subjects, reported through onSubjectSelected.
            if (item.getSelectFilterSubject() != null) {
                holder.spinnerSubject.setText(item.getSelectFilterSubject().getName());
                for (int i = 0; i < item.getFilterSubject().size(); i++) {
                    if (item.getFilterSubject().get(i).getType() == item.getSelectFilterSubject().getType()) {
                        holder.spinnerSubject.setPositionSelected(i);
                        break;
                    }
                }
            }
            holder.spinnerSubject.bindItems(item.getFilterSubject(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter filter, int position) {
                    try {
                        item.setSelectFilterSubject(filter);
                        holder.spinnerSubject.setText(item.getSelectFilterSubject().getName());
                        listener.onSubjectSelected(filter, getPosition(holder));

                    } catch (Exception exception) {
                        MISACommon.handleException(exception, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticStudyBinder initFilterSubject");
        }
    }



    /**
     * khởi tạo ban đầu cho biểu đồ
     */
    public final void setupDefaultPieChart(ViewHolder holder) {
        try {

            holder.pieChart.setDescription(null);

            // Left, top, right and bottom padding around the pie, in the chart library's dp units,
            // leaving room for values drawn outside the slices.
            holder.pieChart.setExtraOffsets(15.f,22.f,15.f,25.f);

            // The colour legend is drawn by rvDataNoteChart instead of by the chart's own legend.
            holder.pieChart.getLegend().setEnabled(false);

            holder.pieChart.setDragDecelerationEnabled(false);
            holder.pieChart.setRotationEnabled(false);
            holder.pieChart.setHighlightPerTapEnabled(true);
            // Percent mode changes the value the formatter receives, but formatValue reads the raw
            // count from the entry, so the labels show counts.
            holder.pieChart.setUsePercentValues(true);

        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setupDefaultDataPiechart");
        }
    }

    /**
     * Cập nhật dữ liệu vào piechart
     */
    public final void setDataForPieChart(ViewHolder holder, ChartStatisticStudy item) {
        try {
            ArrayList<PieEntry> dataEntry = new ArrayList<PieEntry>();
            colors =  new ArrayList<>();
            int total = 0;
            // Only positive results become slices, and one colour is added for each of them, so
            // colors stays index-aligned with dataEntry. The colour is chosen by result ID: GOOD
            // gives colorPrimary, DONE gives colorYellow and any other ID gives colorPink. For
            // example, values 10, 0 and 5 give two slices and a total of 15.
            if(item.getResultLearningList().size()>0){
                for (ResultLearning r:item.getResultLearningList()) {
                    if(r.getValue()>0){
                        dataEntry.add(new PieEntry(r.getValue()));
                        total +=r.getValue();
                        if(r.getID() == CommonEnum.TypeResultStudyPrimary.GOOD.getValue()){
                            colors.add(context.getResources().getColor(R.color.colorPrimary));
                        }else if (r.getID() == CommonEnum.TypeResultStudyPrimary.DONE.getValue()){
                            colors.add(context.getResources().getColor(R.color.colorYellow));
                        }else {
                            colors.add(context.getResources().getColor(R.color.colorPink));
                        }
                    }

                }
            }
            // Tạo instance
            PieDataSet dataSet = new PieDataSet(dataEntry, "");
            // No gap between slices; a highlighted slice is pushed out by 5.
            dataSet.setSliceSpace(0);
            dataSet.setSelectionShift(5f);

            dataSet.setColors(colors);
            dataSet.setValueTextColor(context.getResources().getColor(R.color.black));
            // Values sit outside their slices, joined by a line whose first part has length 0.6;
            // the extra offsets in setupDefaultPieChart leave room for them.
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setValueTextSize(12f);
            dataSet.setValueFormatter(((value, entry, dataSetIndex, viewPortHandler) -> formatValue(value, entry, dataSetIndex, viewPortHandler)));
            dataSet.setValueLinePart1Length(0.6f);

            PieData data = new PieData(dataSet);

            holder.pieChart.setData(data);

            // The centre text is the summed count, a space and the uppercased hs string; with
            // values 10 and 5 it starts with 15.
            holder.pieChart.setCenterText(total+context.getString(R.string.space)+context.getString(R.string.hs).toUpperCase());
            holder.pieChart.setCenterTextSize(15f);

            // Clears any slice left highlighted from an earlier bind of this recycled view, then
            // redraws and animates the slices in along Y over 1000 ms.
            holder.pieChart.highlightValues(null);
            holder.pieChart.invalidate();
            holder.pieChart.animateY(1000);
        } catch (Exception e) {
            MISACommon.handleException(e, " SituationFragment setDataForPieChart");
        }
    }

    private String formatValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Ignores the value argument and rounds the entry's own value: an entry of 7.0 becomes 7
        // followed by a space and the hs string.
        return String.valueOf(Math.round(((PieEntry) entry).getValue()))+context.getString(R.string.space)+context.getString(R.string.hs);
    }

    /**
     * Legend colours go by position: index 0 is blue, 1 is yellow, and every later index shows
     * its own label in pink.
     */
    public final void setupNoteChart(ViewHolder holder,ChartStatisticStudy item){
        // Builds one legend row per result, including the zero-value results that
        // setDataForPieChart leaves out of the pie.
        List<Object> objectList = new ArrayList<>();
        if(item.getResultLearningList().size()>0){
            for (int i = 0;i<item.getResultLearningList().size();i++) {
                 if(i==0){
                     objectList.add(new NoteChart(R.drawable.bg_item_note_chart_blue,item.getResultLearningList().get(0).getLable()));
                 }else if(i==1){
                     objectList.add(new NoteChart(R.drawable.bg_item_note_chart_yellow,item.getResultLearningList().get(1).getLable()));
                 }else {
                     objectList.add(new NoteChart(R.drawable.bg_item_note_chart_pink,item.getResultLearningList().get(i).getLable()));
                 }
            }
        }

        // Because the adapter is shared, this replaces the legend items for every card that shows
        // it, then attaches the adapter to this card's list.
        noteChartAdapter.setItems(objectList);
        holder.rvDataNoteChart.setAdapter(noteChartAdapter);
    }

    /**
     * A non-static inner class, so it can use the binder's context for its layout manager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        public TextView tvTitle;
        @Bind(R.id.spinnerSemester)
        public MISASpinner spinnerSemester;
        @Bind(R.id.spinnerCapacity)
        public MISASpinner spinnerCapacity;

        @Bind(R.id.spinnerSubject)
        public MISASpinner spinnerSubject;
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
            // The legend list is laid out horizontally; fixed size tells RecyclerView that item
            // changes do not alter the list's own size.
            rvDataNoteChart.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvDataNoteChart.setLayoutManager(linearLayoutManager);
        }
    }
}

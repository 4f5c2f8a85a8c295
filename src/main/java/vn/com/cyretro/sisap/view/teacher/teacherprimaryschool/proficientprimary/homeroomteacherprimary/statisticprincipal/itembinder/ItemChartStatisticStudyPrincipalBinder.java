/*
 * Renders one chart card of study-result statistics in a MultiType-driven RecyclerView: four
 * filter spinners, a pie chart of result counts, a horizontal legend list and a link that opens
 * student details. onBindViewHolder binds the filters first, then sums the result values to choose
 * between the data and no-data panels. Only when the total is positive does it call
 * setupDefaultPieChart, setDataForPieChart and bindNoteChart, in that order. A spinner selection
 * writes the choice back into the item model and passes it, with the row's adapter position, to
 * the OnStudyPrincipalClickListener. One legend adapter and one colour list are held by the binder
 * and shared by every row it binds.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticprincipal.itembinder;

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

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticStudyPrincipal;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.NoteChart;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ResultLearning;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogStudy;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder.ItemNoteChartStatisticBinder;
import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticStudyPrincipalBinder extends ItemViewBinder<ChartStatisticStudyPrincipal, ItemChartStatisticStudyPrincipalBinder.ViewHolder> {
    public Context context;
    /**
     * A single adapter instance serves every row. Each bindNoteChart call replaces its items and
     * attaches it to that row's legend RecyclerView.
     */
    public MultiTypeAdapter noteChartAdapter;
    /**
     * Rebuilt on every setDataForPieChart call. It holds one colour per non-zero slice, in the
     * same order as the pie entries.
     */
    public List<Integer> colors;
    public OnStudyPrincipalClickListener listener;
    /**
     * Each callback receives the chosen filter and the adapter position of the row. It runs after
     * the item's selected filter and the spinner text have already been updated, so the
     * implementer sees the new state in the model.
     */
    public interface OnStudyPrincipalClickListener {
        void onClassFilterSelected(ItemFilter itemFilter, int position);
        void onSubjectFilterSelected(ItemFilter itemFilter, int position);
        void onSemesterFilterSelected(ItemFilter itemFilter, int position);
        void onCapacityFilterSelected(ItemFilter itemFilter, int position);
    }
    /**
     * The NoteChart registration must happen before any legend items are set; otherwise the
     * adapter has no binder for them.
     */
    public ItemChartStatisticStudyPrincipalBinder(Context context, OnStudyPrincipalClickListener listener) {
        this.context = context;
        this.listener = listener;
        noteChartAdapter = new MultiTypeAdapter();
        noteChartAdapter.register(NoteChart.class, new ItemNoteChartStatisticBinder(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent is passed so the layout params resolve, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_chart_statistic_study_principal, parent, false);
        return new ViewHolder(view);
    }
    /**
     * An inner, non-static class, so its constructor can read the outer binder's context for the
     * layout manager.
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
        @Bind(R.id.spinnerClass)
        public MISASpinner spinnerClass;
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
            // Binding has to come first: rvDataNoteChart is null until ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            rvDataNoteChart.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            // The orientation is horizontal so legend entries sit side by side in one scrolling
            // row.
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvDataNoteChart.setLayoutManager(mLayoutManager);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ChartStatisticStudyPrincipal chartStatisticStudyPrincipal) {
        try {
            bindSubjectFilter(holder, chartStatisticStudyPrincipal);
            bindSemesterFilter(holder, chartStatisticStudyPrincipal);
            bindCapacityFilter(holder, chartStatisticStudyPrincipal);
            bindClassFilter(holder, chartStatisticStudyPrincipal);
            // The data panel is shown only if isHaveData is true, the list is non-empty and the
            // values sum above zero. For example, values 0, 0 and 0 give a total of 0, so the
            // no-data panel is shown.
            if (chartStatisticStudyPrincipal.isHaveData()) {
                if (chartStatisticStudyPrincipal.getResultLearningList().size() > 0) {
                    int totalData = 0;
                    for (ResultLearning item : chartStatisticStudyPrincipal.getResultLearningList()) {
                        totalData = totalData + item.getValue();
                    }
                    if (totalData > 0) {
                        holder.lnNoDataChart.setVisibility(View.GONE);
                        holder.lnDataChart.setVisibility(View.VISIBLE);
                        // Chart options are set before setData, and the legend is built from the
                        // same result list.
                        setupDefaultPieChart(holder);
                        setDataForPieChart(holder, chartStatisticStudyPrincipal);
                        bindNoteChart(holder, chartStatisticStudyPrincipal);
                        // The link shows only when getListStudentTry has entries. The list must
                        // not be null here, or the catch below takes over.
                        if (chartStatisticStudyPrincipal.getListStudentTry().size() > 0) {
                            holder.tvDetailStatistic.setVisibility(View.VISIBLE);
                        } else {
                            holder.tvDetailStatistic.setVisibility(View.GONE);
                        }
                        // A new listener is set on every bind, so a recycled view never keeps a
                        // click handler for an earlier item.
                        holder.tvDetailStatistic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The list and the last result's label are read when the click
                                // happens, not at bind time. With four results, the label comes
                                // from index 3. The event goes to EventBus's default bus.
                                EventBus.getDefault().post(new ShowDialogStudy(chartStatisticStudyPrincipal.getListStudentTry(),
                                        chartStatisticStudyPrincipal.getResultLearningList().get(chartStatisticStudyPrincipal.getResultLearningList().size() - 1).getLable()));
                            }
                        });
                    } else {
                        holder.lnNoDataChart.setVisibility(View.VISIBLE);
                        holder.lnDataChart.setVisibility(View.GONE);
                    }
                } else {
                    holder.lnNoDataChart.setVisibility(View.VISIBLE);
                    holder.lnDataChart.setVisibility(View.GONE);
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
     * The spinner is restored from the model by matching getType. The first match sets the
     * position and the loop stops. When no filter is selected, neither the text nor the position
     * is set.
     */
    public final void bindSubjectFilter(ViewHolder holder, ChartStatisticStudyPrincipal chartStatisticStudyPrincipal) {
        try {
            if (chartStatisticStudyPrincipal.getSelectFilterSubject() != null) {
                holder.spinnerSubject.setText(chartStatisticStudyPrincipal.getSelectFilterSubject().getName());
                for (int i = 0; i < chartStatisticStudyPrincipal.getFilterSubject().size(); i++) {
                    if (chartStatisticStudyPrincipal.getFilterSubject().get(i).getType() == chartStatisticStudyPrincipal.getSelectFilterSubject().getType()) {
                        holder.spinnerSubject.setPositionSelected(i);
                        break;
                    }
                }
            }
            // The items and listener are rebound on every call. The anonymous listener therefore
            // captures the current holder and item, so a selection updates the model this row now
            // shows.
            holder.spinnerSubject.bindItems(chartStatisticStudyPrincipal.getFilterSubject(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter itemDisplay) {
                    return itemDisplay.getName();
                }

                @Override
                public void onItemSelected(ItemFilter itemSelect, int position) {
                    try {
                        chartStatisticStudyPrincipal.setSelectFilterSubject(itemSelect);
                        holder.spinnerSubject.setText(chartStatisticStudyPrincipal.getSelectFilterSubject().getName());
                        // getPosition asks the binder for the holder's current adapter position.
                        // It is read at selection time, not bind time.
                        listener.onSubjectFilterSelected(itemSelect, getPosition(holder));
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticStudyBinder initFilterSubject");
        }
    }

    /**
     * Follows the same restore, bind and notify pattern as bindSubjectFilter, for the semester
     * spinner and the semester callback.
     */
    public final void bindSemesterFilter(ViewHolder holder, ChartStatisticStudyPrincipal chartStatisticStudyPrincipal) {
        try {
            if (chartStatisticStudyPrincipal.getSelectFilterSemester() != null) {
                holder.spinnerSemester.setText(chartStatisticStudyPrincipal.getSelectFilterSemester().getName());
                for (int i = 0; i < chartStatisticStudyPrincipal.getFilterSemester().size(); i++) {
                    if (chartStatisticStudyPrincipal.getFilterSemester().get(i).getType() == chartStatisticStudyPrincipal.getSelectFilterSemester().getType()) {
                        holder.spinnerSemester.setPositionSelected(i);
                        break;
                    }
                }
            }
            holder.spinnerSemester.bindItems(chartStatisticStudyPrincipal.getFilterSemester(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter itemDisplay) {
                    return itemDisplay.getName();
                }

                @Override
                public void onItemSelected(ItemFilter itemSelect, int position) {
                    try {
                        chartStatisticStudyPrincipal.setSelectFilterSemester(itemSelect);
                        holder.spinnerSemester.setText(chartStatisticStudyPrincipal.getSelectFilterSemester().getName());
                        listener.onSemesterFilterSelected(itemSelect, getPosition(holder));
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticStudyBinder initFilterSemester");
        }
    }

    /**
     * Follows the same pattern again, for the capacity spinner and onCapacityFilterSelected.
     */
    public final void bindCapacityFilter(ViewHolder holder, ChartStatisticStudyPrincipal chartStatisticStudyPrincipal) {
        try {
            if (chartStatisticStudyPrincipal.getSelectFilterCapacity() != null) {
                holder.spinnerCapacity.setText(chartStatisticStudyPrincipal.getSelectFilterCapacity().getName());
                for (int i = 0; i < chartStatisticStudyPrincipal.getFilterCapacity().size(); i++) {
                    if (chartStatisticStudyPrincipal.getFilterCapacity().get(i).getType() == chartStatisticStudyPrincipal.getSelectFilterCapacity().getType()) {
                        holder.spinnerCapacity.setPositionSelected(i);
                        break;
                    }
                }
            }
            holder.spinnerCapacity.bindItems(chartStatisticStudyPrincipal.getFilterCapacity(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter itemDisplay) {
                    return itemDisplay.getName();
                }

                @Override
                public void onItemSelected(ItemFilter itemSelect, int position) {
                    try {
                        chartStatisticStudyPrincipal.setSelectFilterCapacity(itemSelect);
                        holder.spinnerCapacity.setText(chartStatisticStudyPrincipal.getSelectFilterCapacity().getName());
                        listener.onCapacityFilterSelected(itemSelect, getPosition(holder));
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticStudyBinder initFilterCapacity");
        }
    }

    /**
     * Unlike the other three filter methods, this one has no try block of its own. An exception
     * here propagates to the catch in onBindViewHolder, which then skips the chart steps.
     */
    public final void bindClassFilter(ViewHolder holder, ChartStatisticStudyPrincipal chartStatisticStudyPrincipal) {
        if (chartStatisticStudyPrincipal.getSelectFilterClass() != null) {
            holder.spinnerClass.setText(chartStatisticStudyPrincipal.getSelectFilterClass().getName());
            for (int i = 0; i < chartStatisticStudyPrincipal.getFilterClass().size(); i++) {
                if (chartStatisticStudyPrincipal.getFilterClass().get(i).getType() == chartStatisticStudyPrincipal.getSelectFilterClass().getType()) {
                    holder.spinnerClass.setPositionSelected(i);
                    break;
                }
            }
        }
        holder.spinnerClass.bindItems(chartStatisticStudyPrincipal.getFilterClass(), new MISASpinner.SpinnerListener<ItemFilter>() {
            @Override
            public String toDisplayText(ItemFilter itemDisplay) {
                return itemDisplay.getName();
            }

            @Override
            public void onItemSelected(ItemFilter itemSelect, int position) {
                try {
                    chartStatisticStudyPrincipal.setSelectFilterClass(itemSelect);
                    holder.spinnerClass.setText(chartStatisticStudyPrincipal.getSelectFilterClass().getName());
                    listener.onClassFilterSelected(itemSelect, getPosition(holder));
                } catch (Exception ex) {
                    MISACommon.handleException(ex, " ItemChartStatisticBinder onItemSelected");
                }
            }
        });
    }

    /**
     * The chart is configured on every bind, because a recycled row may carry another item's
     * chart.
     */
    public final void setupDefaultPieChart(ItemChartStatisticStudyPrincipalBinder.ViewHolder holder) {
        try {
            holder.pieChart.setDescription(null);
            // These are the extra margins (left, top, right, bottom) around the pie. They leave
            // room for value labels drawn outside the slices.
            holder.pieChart.setExtraOffsets(15, 22, 15, 25);
            // The built-in legend is turned off; bindNoteChart provides the legend as a separate
            // RecyclerView.
            holder.pieChart.getLegend().setEnabled(false);
            holder.pieChart.setDragDecelerationEnabled(false);
            holder.pieChart.setRotationEnabled(false);
            holder.pieChart.setHighlightPerTapEnabled(true);
            // With percent values on, the chart passes percentages to the value formatter.
            // formatPieValue reads the raw entry value, so the labels still show counts.
            holder.pieChart.setUsePercentValues(true);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SituationFragment setupDefaultDataPiechart");
        }
    }

    /**
     * Results with a value of zero get no slice. Colours are chosen by result ID, not by position.
     * For example, GOOD=10, DONE=5 and one other ID=0 give two slices coloured primary and yellow,
     * and a centre text of "15" followed by the space string and the upper-cased hs string.
     */
    public final void setDataForPieChart(ItemChartStatisticStudyPrincipalBinder.ViewHolder holder, ChartStatisticStudyPrincipal chartStatisticStudyPrincipal) {
        try {
            ArrayList<PieEntry> pieEntries = new ArrayList<PieEntry>();
            colors = new ArrayList<Integer>();
            int totalStudent = 0;
            if (chartStatisticStudyPrincipal.getResultLearningList().size() > 0) {
                for (ResultLearning rs : chartStatisticStudyPrincipal.getResultLearningList()
                ) {
                    if (rs.getValue() > 0) {
                        pieEntries.add(new PieEntry(rs.getValue()));
                        totalStudent = totalStudent + rs.getValue();
                        // Any ID other than GOOD or DONE falls through to pink.
                        if (rs.getID() == CommonEnum.TypeResultStudyPrimary.GOOD.getValue()) {
                            colors.add(context.getResources().getColor(R.color.colorPrimary));
                        } else if (rs.getID() == CommonEnum.TypeResultStudyPrimary.DONE.getValue()) {
                            colors.add(context.getResources().getColor(R.color.colorYellow));
                        } else {
                            colors.add(context.getResources().getColor(R.color.colorPink));
                        }
                    }
                }
            }
            // The label is empty because the chart's legend is disabled.
            PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
            pieDataSet.setSliceSpace(0f);
            pieDataSet.setSelectionShift(5f);
            // Colours are applied by slice index, so this list must stay parallel to pieEntries.
            pieDataSet.setColors(colors);

            pieDataSet.setValueTextColor(context.getResources().getColor(R.color.black));
            // The labels sit outside their slices, with the connector line length set just below.
            pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            pieDataSet.setValueTextSize(12);
            // The lambda forwards each value label to formatPieValue.
            pieDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> formatPieValue(value, entry, dataSetIndex, viewPortHandler));
            pieDataSet.setValueLinePart1Length(0.6f);
            PieData data = new PieData(pieDataSet);
            holder.pieChart.setData(data);
            // The centre text shows the total of the non-zero slices. Given the earlier check in
            // onBindViewHolder, this equals the full sum.
            holder.pieChart.setCenterText(String.valueOf(totalStudent) + context.getString(R.string.space) + context.getString(R.string.hs).toUpperCase());
            holder.pieChart.setCenterTextSize(15f);
            // Clears any slice highlight left on a recycled chart from an earlier item.
            holder.pieChart.highlightValues(null);
            holder.pieChart.invalidate();
            // The chart animates vertically over 1000 ms on every bind, including rebinds after a
            // filter change.
            holder.pieChart.animateY(1000);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SituationFragment setDataForPieChart");
        }
    }

    // Slice label: rounded student count followed by the unit text
    private String formatPieValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        String valueFormat = "";
        // The cast holds because setDataForPieChart adds only PieEntry objects. The value
        // parameter is ignored; it holds the percentage. A raw value of 10.0 gives "10", then the
        // space string and the hs string.
        PieEntry pieEntry = (PieEntry) entry;
        valueFormat = String.valueOf(Math.round(pieEntry.getValue())) + context.getString(R.string.space) + context.getString(R.string.hs);
        return valueFormat;
    }

    // Legend colour follows the position in the result list
    public final void bindNoteChart(ViewHolder holder, ChartStatisticStudyPrincipal chartStatisticStudyPrincipal) {
        // Unlike the slices, the legend keeps results whose value is zero. With three results it
        // shows blue, yellow and pink, each with its own label.
        List<NoteChart> list = new ArrayList<>();
        if (chartStatisticStudyPrincipal.getResultLearningList().size() > 0) {
            for (int i = 0; i < chartStatisticStudyPrincipal.getResultLearningList().size(); i++) {
                // Only the first three positions get distinct colours; every position from the
                // third on is pink with its own label.
                if (i == 0) {
                    list.add(new NoteChart(R.drawable.bg_item_note_chart_blue, chartStatisticStudyPrincipal.getResultLearningList().get(0).getLable()));
                } else if (i == 1) {
                    list.add(new NoteChart(R.drawable.bg_item_note_chart_yellow, chartStatisticStudyPrincipal.getResultLearningList().get(1).getLable()));
                }else{
                    list.add(new NoteChart(R.drawable.bg_item_note_chart_pink, chartStatisticStudyPrincipal.getResultLearningList().get(i).getLable()));
                }
            }
        }
        // The shared adapter's items are replaced, then it is reattached so this row's
        // RecyclerView displays the new list.
        noteChartAdapter.setItems(list);
        holder.rvDataNoteChart.setAdapter(noteChartAdapter);
    }
}

/*
 * Renders one diligence statistics card in a list: a time filter spinner, then either a two-page
 * chart pager with tabs or a no-data panel, chosen by the item's have-data flag. onBindViewHolder
 * fills the spinner from the item's filter list first. When there is data, it builds a fresh pager
 * of two chart fragments and wires the detail link to post a dialog event on EventBus. A spinner
 * choice is written back into the item as its selected filter and reported to the
 * FilterSelectListener with the row position, and the detail link reads that same selected filter.
 * Each step catches its exceptions and passes them to MISACommon.handleException, so a failure
 * leaves the card partly bound.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.statistic.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

import adapter.BaseAdapter2;

import app.statistic.StatisticPagerAdapter;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticDiligence;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogDiligence;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.ChartStatisticDiligenceFragment;
import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticDiligencePreBinder extends BaseAdapter2<ChartStatisticDiligence, ItemChartStatisticDiligencePreBinder.ViewHolder> {
    /**
     * Used as the host activity in setupDataChart, so it must be a BaseActivity; otherwise the
     * cast there throws, and the chart pager is not built for that row.
     */
    public Context context;

    /**
     * Receives each spinner choice together with the row's position, after the item has already
     * stored the new filter.
     */
    public FilterSelectListener listener;

    public ItemChartStatisticDiligencePreBinder(Context context, FilterSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Shows the current filter. When one is selected, its name goes into the spinner text, and the
     * spinner position is set to the first filter entry with the same type; with no match the
     * position is left as it was. For example, filters of types 1, 2 and 3 with a selected filter
     * of type 2 give position 1.
     */
    public final void bindSpinnerFilter(final ViewHolder holder, final ChartStatisticDiligence diligence) {
        try {
            if (diligence.getSelectFilter() != null) {
                holder.spinnerTime.setText(diligence.getSelectFilter().getName());
                for (int i = 0; i < diligence.getFilter().size(); i++) {
                    if (diligence.getFilter().get(i).getType() == diligence.getSelectFilter().getType()) {
                        holder.spinnerTime.setPositionSelected(i);
                        break;
                    }
                }
            }

            // The listener is rebound on every bind, so it captures the current holder and item. A
            // choice updates the item in place before the listener is told, so a later bind of the
            // same item shows that filter again.
            holder.spinnerTime.bindItems(diligence.getFilter(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter itemFilter, int position) {
                    try {
                        diligence.setSelectFilter(itemFilter);
                        holder.spinnerTime.setText(diligence.getSelectFilter().getName());
                        listener.onFilterSelected(itemFilter, getPosition(holder));

                    } catch (Exception e) {
                        MISACommon.handleException(e, " ItemChartStatisticBinder onItemSelected");
                    }

                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticBinder initFilter1");
        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final ChartStatisticDiligence diligence) {
        try {
            bindSpinnerFilter(holder, diligence);
            if (diligence.isHaveData()) {
                holder.lnNoDataChart.setVisibility(View.GONE);
                holder.lnDataDiligence.setVisibility(View.VISIBLE);
                setupDataChart(holder, diligence);
                holder.tvDetailStatisticDiligence.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Needs a selected filter; the click does nothing until one has been
                        // chosen.
                        if (diligence.getSelectFilter() == null) {
                            return;
                        }
                        // The event carries the item's per-student diligence list and the selected
                        // filter's type; a subscriber to ShowDialogDiligence on the default bus
                        // handles the dialog.
                        EventBus.getDefault().post(new ShowDialogDiligence(diligence.getStudentDiligences(), diligence.getSelectFilter().getType()));
                    }
                });
            } else {
                holder.lnNoDataChart.setVisibility(View.VISIBLE);
                holder.lnDataDiligence.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemChartStatisticDiligenceBinder onBindViewHolder");
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_chart_statistic_diligence, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.spinnerTime)
        public MISASpinner spinnerTime;
        @Bind(R.id.tlTypeChartDiligence)
        public TabLayout tlTypeChartDiligence;
        @Bind(R.id.vpChartStatisticDiligence)
        public ViewPager vpChartStatisticDiligence;
        @Bind(R.id.tvDetailStatisticDiligence)
        public TextView tvDetailStatisticDiligence;
        @Bind(R.id.lnDataDiligence)
        public LinearLayout lnDataDiligence;
        @Bind(R.id.lnNoDataChart)
        public LinearLayout lnNoDataChart;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public final void setupDataChart(final ViewHolder holder, final ChartStatisticDiligence diligence) {
        try {
            // Each bind creates a new adapter and two new fragments on the activity's support
            // fragment manager. Page 0 charts diligence by student, and page 1 charts it by turn.
            StatisticPagerAdapter statisticDiligencePagerAdapter = new StatisticPagerAdapter(((BaseActivity) context).getSupportFragmentManager(), context);
            ChartStatisticDiligenceFragment chartStatisticDiligenceFragment = ChartStatisticDiligenceFragment.newInstance();
            chartStatisticDiligenceFragment.setDiligenceData(diligence.getDiligenceByStudent());
            statisticDiligencePagerAdapter.addFragment(chartStatisticDiligenceFragment);
            ChartStatisticDiligenceFragment chartStatisticDiligenceFragment1 = ChartStatisticDiligenceFragment.newInstance();
            chartStatisticDiligenceFragment1.setDiligenceData(diligence.getDiligenceByInTurn());
            statisticDiligencePagerAdapter.addFragment(chartStatisticDiligenceFragment1);
            statisticDiligencePagerAdapter.notifyDataSetChanged();
            // The offscreen limit equals the page count, two, so both chart fragments stay alive
            // while the user switches tabs.
            holder.vpChartStatisticDiligence.setOffscreenPageLimit(statisticDiligencePagerAdapter.getCount());
            holder.vpChartStatisticDiligence.setAdapter(statisticDiligencePagerAdapter);
            // Tabs are created from the pager's adapter here, so the tab font can only be applied
            // after this call, once the tabs exist.
            holder.tlTypeChartDiligence.setupWithViewPager(holder.vpChartStatisticDiligence);
            MISACommon.setFontTab(holder.tlTypeChartDiligence, context);

        } catch (Exception e) {
            MISACommon.handleException(e, " ItemChartStatisticDiligenceBinder setupDataChart");
        }
    }

    /**
     * Implemented by the owner of the list to react to a new time filter for the row at the given
     * position.
     */
    public interface FilterSelectListener {

        void onFilterSelected(ItemFilter filter, int position);
    }
}

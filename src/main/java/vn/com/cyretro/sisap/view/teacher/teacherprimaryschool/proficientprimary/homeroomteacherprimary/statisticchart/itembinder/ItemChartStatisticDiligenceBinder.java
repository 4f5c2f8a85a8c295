/*
 * Binds each diligence statistic item to a list row made of a time-filter spinner and either a
 * tabbed two-page chart or a no-data panel. onBindViewHolder always sets up the spinner first,
 * then picks the panel from the item's data flag; with data it builds a fresh pager adapter and
 * wires the detail link. Choosing a filter writes it back into the item and reports it, with the
 * row position, to the FilterSelectListener given at construction. The detail link posts the
 * item's student list and selected filter type on the default EventBus. Exceptions in each step
 * are caught and passed to handleException.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.greenrobot.eventbus.EventBus;
import app.statistic.StatisticPagerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import app.base.BaseActivity;

import adapter.BaseAdapter2;

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.ChartStatisticDiligence;
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.event.ShowDialogDiligence;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.ChartStatisticDiligenceFragment;
import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticDiligenceBinder extends BaseAdapter2<ChartStatisticDiligence,
        ItemChartStatisticDiligenceBinder.ViewHolder> {

    /**
     * Must be a BaseActivity: setupDataChart casts it to reach the fragment manager, and it is
     * also used for the tab font.
     */
    public Context context;
    /**
     * Receives every spinner selection from every row; it is called after the item already holds
     * the new filter.
     */
    public FilterSelectListener filterListener;

    public interface FilterSelectListener {
        public void onFilterSelected(ItemFilter itemFilter, int position);
    }

    public ItemChartStatisticDiligenceBinder(Context context, FilterSelectListener filterListener) {
        super();
        this.context = context;
        this.filterListener = filterListener;
    }

    /**
     * Restores the item's saved selection before binding the list, so a recycled row shows this
     * item's choice. The match is by type, and the first filter with an equal type wins; e.g. with
     * types [1, 2, 3] and a selection of type 2, index 1 is marked. With no selection, the
     * spinner's text and index are left as they were.
     */
    public final void initFilterSpinner(final ViewHolder h, final ChartStatisticDiligence d) {
        try {
            if (d.getSelectFilter() != null) {
                h.spinnerTime.setText(d.getSelectFilter().getName());
                for (int i = 0; i < d.getFilter().size(); i++) {
                    if (d.getFilter().get(i).getType() == d.getSelectFilter().getType()) {
                        h.spinnerTime.setPositionSelected(i);
                        break;
                    }
                }
            }

            // Rebound on every bind, so the callback always closes over the item and holder of the
            // current bind.
            h.spinnerTime.bindItems(d.getFilter(), new MISASpinner.SpinnerListener<ItemFilter>() {
                @Override
                public String toDisplayText(ItemFilter item) {
                    return item.getName();
                }

                @Override
                public void onItemSelected(ItemFilter item, int position) {
                    try {
                        d.setSelectFilter(item);
                        h.spinnerTime.setText(d.getSelectFilter().getName());
                        filterListener.onFilterSelected(item, getPosition(h));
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
    public void onBindViewHolder(ViewHolder h, ChartStatisticDiligence d) {
        try {
            // Runs before the data check, so the filter spinner stays usable even when the item
            // has nothing to chart.
            initFilterSpinner(h, d);
            if (d.isHaveData()) {
                h.lnNoDataChart.setVisibility(View.GONE);
                h.lnDataDiligence.setVisibility(View.VISIBLE);
                setupDataChart(h, d);

                h.tvDetailStatisticDiligence.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the selected filter when clicked; the click does nothing until
                        // one has been chosen.
                        if (d.getSelectFilter() == null) {
                            return;
                        }
                        EventBus.getDefault().post(new ShowDialogDiligence(d.getStudentDiligences(),
                                d.getSelectFilter().getType()));
                    }
                });

            } else {
                h.lnNoDataChart.setVisibility(View.VISIBLE);
                h.lnDataDiligence.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemChartStatisticDiligenceBinder onBindViewHolder");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params from the XML apply.
        View v = inflater.inflate(R.layout.item_chart_statistic_diligence,
                parent, false);
        return new ViewHolder(v);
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
            // Fills the six @Bind fields through the companion ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }

    public final void setupDataChart(ViewHolder h, ChartStatisticDiligence d) {
        try {
            // Builds a new adapter and two new fragments on every bind; if context is not a
            // BaseActivity the cast throws, the exception is handled, and the pager gets no
            // adapter.
            StatisticPagerAdapter statisticPagerAdapter = new StatisticPagerAdapter(((BaseActivity)context).getSupportFragmentManager(), context);

            ChartStatisticDiligenceFragment chartStatisticDiligenceStudentFragment = ChartStatisticDiligenceFragment.newInstance();
            chartStatisticDiligenceStudentFragment.setDiligenceData(d.getDiligenceByStudent());
            // Fragments are added in tab order: per-student data first, per-turn data second.
            statisticPagerAdapter.addFragment(chartStatisticDiligenceStudentFragment);

            ChartStatisticDiligenceFragment chartStatisticDiligenceScoreFragment = ChartStatisticDiligenceFragment.newInstance();
            chartStatisticDiligenceScoreFragment.setDiligenceData(d.getDiligenceByInTurn());
            statisticPagerAdapter.addFragment(chartStatisticDiligenceScoreFragment);

            statisticPagerAdapter.notifyDataSetChanged();

            // Keeps every page the adapter reports loaded, so switching tabs does not destroy and
            // recreate the chart fragments.
            h.vpChartStatisticDiligence.setOffscreenPageLimit(statisticPagerAdapter.getCount());
            h.vpChartStatisticDiligence.setAdapter(statisticPagerAdapter);
            // Must follow setAdapter so the tabs are created from the adapter's pages; the font is
            // applied only after those tabs exist.
            h.tlTypeChartDiligence.setupWithViewPager(h.vpChartStatisticDiligence);
            MISACommon.setFontTab(h.tlTypeChartDiligence,context);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " ItemChartStatisticDiligenceBinder setupDataChart");
        }
    }
}

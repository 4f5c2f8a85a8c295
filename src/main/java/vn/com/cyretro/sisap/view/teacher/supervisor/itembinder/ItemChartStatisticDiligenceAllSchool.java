/*
 * Renders each all-school diligence item as a row whose tabbed pager holds one chart page per
 * statistic entry. onBindViewHolder hands the item to the holder's renderChart. renderChart builds
 * a fresh pager adapter and adds a chart fragment for every student-school entry, then for every
 * time-school entry. It shows the cvNoData card only when no page was added. Each fragment also
 * receives the item's date filter list, selected filter and date option.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import app.base.BaseActivity;

import adapter.BaseAdapter2;

import app.statistic.StatisticPagerAdapter;

import vn.com.cyretro.sisap.enties.supervisor.StatisticDiligenceAllSchool;
import vn.com.cyretro.sisap.enties.teacher.supervior.ChartStatisticDiligenceSuperVior;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.supervisor.ChartStatisticDiligenceAllSchoolFragment;
import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticDiligenceAllSchool extends BaseAdapter2<StatisticDiligenceAllSchool, ItemChartStatisticDiligenceAllSchool.ViewHolder> {
    /**
     * Must be a BaseActivity, since renderChart casts it to reach the fragment manager that hosts
     * the chart pages.
     */
    public Context context;
    public ItemChartStatisticDiligenceAllSchool(Context context) {
        this.context=context;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tlTypeChartUsing)
        public TabLayout tlTypeChartUsing;
        @Bind(R.id.vpChartStatisticUsingConfig)
        public ViewPager vpChartStatisticUsingConfig;
        @Bind(R.id.cvNoData)
        public CardView cvNoData;
        @Bind(R.id.cvData)
        public CardView cvData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Example: two student entries and three time entries give five tabs, student pages first;
         * if both lists are empty there are no tabs and cvNoData is visible.
         */
        public void renderChart(StatisticDiligenceAllSchool statisticDiligenceAllSchool) {
            try {
                // A new adapter is built on every bind, so the pages of an earlier item shown by
                // this recycled holder are replaced once it is set on the pager below.
                StatisticPagerAdapter adapter = new StatisticPagerAdapter(((BaseActivity) context).getSupportFragmentManager(), context);
                if (statisticDiligenceAllSchool.getStatisticStudentSchool().size()>0){
                    cvNoData.setVisibility(View.GONE);
                    for (ChartStatisticDiligenceSuperVior entity : statisticDiligenceAllSchool.getStatisticStudentSchool()) {
                        ChartStatisticDiligenceAllSchoolFragment fragment = ChartStatisticDiligenceAllSchoolFragment.newInstance();
                        fragment.setDiligence(entity);
                        fragment.setItemFilters(statisticDiligenceAllSchool.getFilterDate());
                        fragment.setAllSchoolFilter(statisticDiligenceAllSchool.getSelectFilterDate());
                        fragment.setSelectDate(statisticDiligenceAllSchool.getOptionSelectDate());
                        adapter.addFragment(fragment);
                    }
                }else {
                    // Shown here, but the time-school branch below hides it again if that list has
                    // entries.
                    cvNoData.setVisibility(View.VISIBLE);
                }
                if (statisticDiligenceAllSchool.getStatisticTimeSchool().size()>0){
                    cvNoData.setVisibility(View.GONE);

                    for (ChartStatisticDiligenceSuperVior entity : statisticDiligenceAllSchool.getStatisticTimeSchool()) {
                        ChartStatisticDiligenceAllSchoolFragment fragment = ChartStatisticDiligenceAllSchoolFragment.newInstance();
                        fragment.setDiligence(entity);
                        fragment.setItemFilters(statisticDiligenceAllSchool.getFilterDate());
                        fragment.setAllSchoolFilter(statisticDiligenceAllSchool.getSelectFilterDate());
                        fragment.setSelectDate(statisticDiligenceAllSchool.getOptionSelectDate());
                        adapter.addFragment(fragment);
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    // Reached when the time list is empty: the card stays hidden only if the
                    // student loop added at least one page.
                    cvNoData.setVisibility(adapter.getCount() > 0 ? View.GONE : View.VISIBLE);
                }
                // Keeping as many off-screen pages as there are tabs leaves every chart fragment
                // alive while the user swipes between them.
                vpChartStatisticUsingConfig.setOffscreenPageLimit(adapter.getCount());
                vpChartStatisticUsingConfig.setAdapter(adapter);
                tlTypeChartUsing.setupWithViewPager(vpChartStatisticUsingConfig);
                MISACommon.setFontTab(tlTypeChartUsing,context);

            } catch (Exception e) {
                // Any failure, including a context that is not a BaseActivity, goes to
                // handleException, and the steps after the failing one are skipped.
                MISACommon.handleException(e);
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_chart_statistic_diligence_all_school, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, StatisticDiligenceAllSchool item) {
        try {
            holder.renderChart(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

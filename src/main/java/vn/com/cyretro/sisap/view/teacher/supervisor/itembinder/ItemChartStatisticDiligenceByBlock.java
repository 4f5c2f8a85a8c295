/*
 * Renders each by-block diligence item as a titled row with at most two chart tabs.
 * onBindViewHolder sets a fixed title string, then calls renderChart. renderChart puts the whole
 * student-grade list into one chart fragment and the whole time-grade list into another, skipping
 * a list that is null or empty. Both fragments get the item's date filter list, selected filter
 * and date option. cvNoData shows only when neither page was added.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import app.base.BaseActivity;

import adapter.BaseAdapter2;

import app.statistic.StatisticPagerAdapter;

import vn.com.cyretro.sisap.enties.supervisor.StatisticDiligenceByBlock;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.supervisor.ChartStatisticDiligenceByBlockFragment;
import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticDiligenceByBlock extends BaseAdapter2<StatisticDiligenceByBlock, ItemChartStatisticDiligenceByBlock.ViewHolder> {
    /**
     * Cast to BaseActivity in renderChart for its fragment manager, and used in onBindViewHolder
     * to read the title string.
     */
    public Context context;

    public ItemChartStatisticDiligenceByBlock(Context context) {
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tlTypeChartStatisticDiligenceByBlock)
        public TabLayout tlTypeChartStatisticDiligenceByBlock;
        @Bind(R.id.vpChartStatisticDiligenceByBlock)
        public ViewPager vpChartStatisticDiligenceByBlock;
        @Bind(R.id.cvNoData)
        public CardView cvNoData;
        @Bind(R.id.tvTitle)
        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Example: a student-grade list of three rows and a null time-grade list give one tab
         * holding all three rows, and cvNoData is hidden.
         */
        public void renderChart(StatisticDiligenceByBlock diligenceByBlock) {
            try {
                StatisticPagerAdapter adapter = new StatisticPagerAdapter(((BaseActivity) context).getSupportFragmentManager(), context);
                // The null check comes first, so a null list counts as no data instead of
                // throwing.
                if (diligenceByBlock.getStatisticStudentGrade() != null && diligenceByBlock.getStatisticStudentGrade().size() > 0) {
                    cvNoData.setVisibility(View.GONE);
                    ChartStatisticDiligenceByBlockFragment fragment = ChartStatisticDiligenceByBlockFragment.newInstance();
                    fragment.setStatisticList(diligenceByBlock.getStatisticStudentGrade());
                    fragment.setItemFilters(diligenceByBlock.getFilterDate());
                    fragment.setItemFilter(diligenceByBlock.getSelectFilterDate());
                    fragment.setSelectDate(diligenceByBlock.getOptionSelectDate());
                    adapter.addFragment(fragment);
                } else {
                    cvNoData.setVisibility(View.VISIBLE);
                }
                // A non-empty time list hides the card even when the student branch just showed
                // it.
                if (diligenceByBlock.getStatisticTimeGrade() != null && diligenceByBlock.getStatisticTimeGrade().size() > 0) {
                    cvNoData.setVisibility(View.GONE);
                    ChartStatisticDiligenceByBlockFragment fragment = ChartStatisticDiligenceByBlockFragment.newInstance();
                    fragment.setStatisticList(diligenceByBlock.getStatisticTimeGrade());
                    fragment.setItemFilters(diligenceByBlock.getFilterDate());
                    fragment.setItemFilter(diligenceByBlock.getSelectFilterDate());
                    fragment.setSelectDate(diligenceByBlock.getOptionSelectDate());
                    adapter.addFragment(fragment);
                    adapter.notifyDataSetChanged();
                } else if (adapter.getCount() == 0) {
                    cvNoData.setVisibility(View.VISIBLE);
                }
                // The page count here is zero, one or two, so when both tabs exist each fragment
                // is kept while swiping.
                vpChartStatisticDiligenceByBlock.setOffscreenPageLimit(adapter.getCount());
                vpChartStatisticDiligenceByBlock.setAdapter(adapter);
                tlTypeChartStatisticDiligenceByBlock.setupWithViewPager(vpChartStatisticDiligenceByBlock);
                MISACommon.setFontTab(tlTypeChartStatisticDiligenceByBlock, context);
            } catch (Exception e) {
                // Failures, including a context that is not a BaseActivity, go to handleException,
                // and the remaining steps are skipped.
                MISACommon.handleException(e);
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_chart_statistic_diligence_by_block, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, StatisticDiligenceByBlock item) {
        try {
            // The title is set before renderChart, so it still shows when rendering fails inside
            // renderChart's own catch.
            holder.tvTitle.setText(context.getString(R.string.statistic_diligence_by_block));
            holder.renderChart(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Renders each by-class diligence item as a row with a class filter spinner above a tabbed pager
 * of chart pages. onBindViewHolder calls bindCharts and then bindFilterSpinner. bindCharts adds
 * one chart fragment per student-class entry, then one per time-class entry. bindFilterSpinner
 * shows the item's selected class filter and handles new picks. A pick is written back into the
 * item and passed, with the row position, to the listener given to the constructor; nothing here
 * redraws the charts.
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

import vn.com.cyretro.sisap.customview.MISASpinner;
import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.supervisor.StatisticDiligenceByClass;
import vn.com.cyretro.sisap.enties.teacher.supervior.ChartStatisticDiligenceSuperVior;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.view.teacher.supervisor.ChartStatisticDiligenceAllSchoolFragment;
import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticDiligenceByClass extends BaseAdapter2<StatisticDiligenceByClass, ItemChartStatisticDiligenceByClass.ViewHolder> {
    /**
     * Must be a BaseActivity; bindCharts casts it to get the fragment manager for the chart pages.
     */
    public Context context;
    /**
     * Called on every class filter pick, so it must not be null.
     */
    public ItemFilterSelectListener filterListener;

    public ItemChartStatisticDiligenceByClass(Context context, ItemFilterSelectListener filterListener) {
        this.context = context;
        this.filterListener = filterListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tlTypeChartStatisticDiligenceByClass)
        public TabLayout tlTypeChartStatisticDiligenceByClass;
        @Bind(R.id.vpChartStatisticDiligenceByClass)
        public ViewPager vpChartStatisticDiligenceByClass;
        @Bind(R.id.cvNoDataAllSchool)
        public CardView cvNoDataAllSchool;
        @Bind(R.id.tvTitle)
        public TextView tvTitle;
        @Bind(R.id.cvNoDataByClass)
        public CardView cvNoDataByClass;
        @Bind(R.id.cvNoDataByBlock)
        public CardView cvNoDataByBlock;
        @Bind(R.id.spinnerFilterByClass)
        public MISASpinner spinnerFilterByClass;
        @Bind(R.id.spinnerFilterByBlock)
        public MISASpinner spinnerFilterByBlock;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_chart_statistic_diligence_by_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, StatisticDiligenceByClass item) {
        try {
            // Charts are bound first; if bindCharts throws, the spinner is not bound for this row
            // and the exception is only printed.
            bindCharts(holder, item);
            bindFilterSpinner(holder, item);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: filters with types A, B and C and a selected filter of type B select position 1 and
     * show B's name; with no match, the spinner's position and text are left as they were.
     */
    public final void bindFilterSpinner(ViewHolder holder, StatisticDiligenceByClass sdbc) {
        // An empty filter list clears any text left from an item this recycled holder showed
        // before.
        if (sdbc.getFilterByClass().size() == 0) {
            holder.spinnerFilterByClass.setText("");
        }
        if (sdbc.getFilterByClass() != null) {
            for (int i = 0; i < sdbc.getFilterByClass().size(); i++) {
                // Filters are matched on their type, and the first match wins.
                if (sdbc.getFilterByClass().get(i).getType() == sdbc.getSelectFilterByClass().getType()) {
                    holder.spinnerFilterByClass.setPositionSelected(i);
                    holder.spinnerFilterByClass.setText(sdbc.getFilterByClass().get(i).getName());
                    break;
                }
            }
        }
        holder.spinnerFilterByClass.bindItems(sdbc.getFilterByClass(), new MISASpinner.SpinnerListener<ItemFilter>() {
            @Override
            public String toDisplayText(ItemFilter item) {
                return item.getName();
            }

            @Override
            public void onItemSelected(ItemFilter item, int position) {
                // Storing the pick in the item keeps it selected when this row is bound again,
                // because the loop above matches on this stored filter.
                sdbc.setSelectFilterByClass(item);
                // The position is whatever getPosition reports for this holder, read at pick time
                // rather than at bind time.
                filterListener.onFilterSelected(item, getPosition(holder));
                holder.spinnerFilterByClass.setText(item.getName());
            }
        });
    }


    /**
     * Student-class pages come first in the tabs, then time-class pages; for example, one student
     * entry and two time entries give three tabs.
     */
    public final void bindCharts(ViewHolder holder, StatisticDiligenceByClass item) {
        StatisticPagerAdapter adapter = new StatisticPagerAdapter(((BaseActivity) context).getSupportFragmentManager(), context);
        if (item.getStatisticStudentClass().size() > 0) {
            holder.cvNoDataByClass.setVisibility(View.GONE);
            holder.cvNoDataAllSchool.setVisibility(View.GONE);
            holder.cvNoDataByBlock.setVisibility(View.GONE);
            for (ChartStatisticDiligenceSuperVior entity : item.getStatisticStudentClass()) {
                ChartStatisticDiligenceAllSchoolFragment fragment = ChartStatisticDiligenceAllSchoolFragment.newInstance();
                fragment.setDiligence(entity);
                fragment.setItemFilters(item.getFilterByClass());
                fragment.setAllSchoolFilter(item.getSelectFilterDate());
                // Unlike the other chart rows, each page here also gets the block filter and the
                // class filter, and its filter list is the class filter list.
                fragment.setSecondaryFilter(item.getSelectFilterAllToByBlock());
                fragment.setClassFilter(item.getSelectFilterByClass());
                fragment.setSelectDate(item.getOptionSelectDate());
                adapter.addFragment(fragment);
            }
        } else {
            // In every branch the by-class and by-block cards are hidden, and only the all-school
            // card varies.
            holder.cvNoDataByClass.setVisibility(View.GONE);

            holder.cvNoDataAllSchool.setVisibility(View.VISIBLE);
            holder.cvNoDataByBlock.setVisibility(View.GONE);
        }
        if (item.getStatisticTimeClass().size() > 0) {
            holder.cvNoDataByClass.setVisibility(View.GONE);
            holder.cvNoDataAllSchool.setVisibility(View.GONE);
            holder.cvNoDataByBlock.setVisibility(View.GONE);
            for (ChartStatisticDiligenceSuperVior entity : item.getStatisticTimeClass()) {
                ChartStatisticDiligenceAllSchoolFragment fragment = ChartStatisticDiligenceAllSchoolFragment.newInstance();
                fragment.setDiligence(entity);
                fragment.setItemFilters(item.getFilterByClass());
                fragment.setAllSchoolFilter(item.getSelectFilterDate());
                fragment.setSecondaryFilter(item.getSelectFilterAllToByBlock());
                fragment.setClassFilter(item.getSelectFilterByClass());
                fragment.setSelectDate(item.getOptionSelectDate());
                adapter.addFragment(fragment);
            }
        } else {
            holder.cvNoDataByClass.setVisibility(View.GONE);
            // With no time data, the all-school card shows only when the student list was empty
            // too, so it appears only when both lists are empty.
            holder.cvNoDataAllSchool.setVisibility(item.getStatisticStudentClass().size() > 0 ? View.GONE : View.VISIBLE);
            holder.cvNoDataByBlock.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        // Keeping as many off-screen pages as tabs leaves every chart fragment alive while
        // swiping.
        holder.vpChartStatisticDiligenceByClass.setOffscreenPageLimit(adapter.getCount());
        holder.vpChartStatisticDiligenceByClass.setAdapter(adapter);
        holder.tlTypeChartStatisticDiligenceByClass.setupWithViewPager(holder.vpChartStatisticDiligenceByClass);
        MISACommon.setFontTab(holder.tlTypeChartStatisticDiligenceByClass, context);
    }

    /**
     * Implemented by whoever builds this adapter; it receives the picked filter and the row
     * position from the spinner callback.
     */
    public interface ItemFilterSelectListener {
        void onFilterSelected(ItemFilter filter, int position);
    }

}

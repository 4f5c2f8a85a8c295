/*
 * Binds and releases the six views of a chart card holder. bind finds the title, pie chart, detail
 * link, legend list and the data and no-data panels by id in the card view, and casts each into
 * the holder's field. unbind nulls all six, so the holder keeps no view references.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import app.ids.ViewIds;

public class ItemChartEvaluateEducationalResultsBinder$ViewHolder$$ViewBinder<T extends ItemChartEvaluateEducationalResultsBinder.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required, so the card layout must contain each of these ids or binding
    // fails.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, ViewIds.tvTitle, "field 'tvTitle'"), ViewIds.tvTitle, "field 'tvTitle'");
    target.pieChart = finder.castView((View) finder.findRequiredView(source, ViewIds.pieChart, "field 'pieChart'"), ViewIds.pieChart, "field 'pieChart'");
    target.tvDetailStatistic = finder.castView((View) finder.findRequiredView(source, ViewIds.tvDetailStatistic, "field 'tvDetailStatistic'"), ViewIds.tvDetailStatistic, "field 'tvDetailStatistic'");
    target.rvDataNoteChart = finder.castView((View) finder.findRequiredView(source, ViewIds.rvDataNoteChart, "field 'rvDataNoteChart'"), ViewIds.rvDataNoteChart, "field 'rvDataNoteChart'");
    target.lnDataChart = finder.castView((View) finder.findRequiredView(source, ViewIds.lnDataChart, "field 'lnDataChart'"), ViewIds.lnDataChart, "field 'lnDataChart'");
    target.lnNoDataChart = finder.castView((View) finder.findRequiredView(source, ViewIds.lnNoDataChart, "field 'lnNoDataChart'"), ViewIds.lnNoDataChart, "field 'lnNoDataChart'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.pieChart = null;
    target.tvDetailStatistic = null;
    target.rvDataNoteChart = null;
    target.lnDataChart = null;
    target.lnNoDataChart = null;
  }
}

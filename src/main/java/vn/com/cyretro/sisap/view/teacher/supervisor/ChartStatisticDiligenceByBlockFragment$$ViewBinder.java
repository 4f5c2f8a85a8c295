/*
 * Copies the fragment's five layout views into its public fields when bind runs, and sets the same
 * fields back to null in unbind so the fragment holds no view references once its view is gone.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ChartStatisticDiligenceByBlockFragment$$ViewBinder<T extends ChartStatisticDiligenceByBlockFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws an exception naming the field if the id is absent from the source
    // view, so every id bound here must exist in the inflated layout.
    target.barChart = finder.castView((View) finder.findRequiredView(source, R.id.barChart, "field 'barChart'"), R.id.barChart, "field 'barChart'");
    target.lnNote = finder.castView((View) finder.findRequiredView(source, R.id.lnNote, "field 'lnNote'"), R.id.lnNote, "field 'lnNote'");
    target.tvDetailDiligenceByBlock = finder.castView((View) finder.findRequiredView(source, R.id.tvDetailDiligenceByBlock, "field 'tvDetailDiligenceByBlock'"), R.id.tvDetailDiligenceByBlock, "field 'tvDetailDiligenceByBlock'");
    target.ivNoData = finder.castView((View) finder.findRequiredView(source, R.id.ivNoData, "field 'ivNoData'"), R.id.ivNoData, "field 'ivNoData'");
    target.lnChart = finder.castView((View) finder.findRequiredView(source, R.id.lnChart, "field 'lnChart'"), R.id.lnChart, "field 'lnChart'");
  }

  @Override
  public void unbind(T target) {
    target.barChart = null;
    target.lnNote = null;
    target.tvDetailDiligenceByBlock = null;
    target.ivNoData = null;
    target.lnChart = null;
  }
}

/*
 * Looks up the title text, tab strip, pager and cvNoData card of the by-block chart row by id,
 * casts each into the holder's public field, and nulls those four fields on unbind.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticDiligenceByBlock$ViewHolder$$ViewBinder<T extends ItemChartStatisticDiligenceByBlock.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type makes the lookup or the cast fail, and the quoted
    // field name appears in the message.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tlTypeChartStatisticDiligenceByBlock, "field 'tlTypeChartStatisticDiligenceByBlock'");
    target.tlTypeChartStatisticDiligenceByBlock = finder.castView(view, R.id.tlTypeChartStatisticDiligenceByBlock, "field 'tlTypeChartStatisticDiligenceByBlock'");
    view = finder.findRequiredView(source, R.id.vpChartStatisticDiligenceByBlock, "field 'vpChartStatisticDiligenceByBlock'");
    target.vpChartStatisticDiligenceByBlock = finder.castView(view, R.id.vpChartStatisticDiligenceByBlock, "field 'vpChartStatisticDiligenceByBlock'");
    view = finder.findRequiredView(source, R.id.cvNoData, "field 'cvNoData'");
    target.cvNoData = finder.castView(view, R.id.cvNoData, "field 'cvNoData'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row's views.
    target.tvTitle = null;
    target.tlTypeChartStatisticDiligenceByBlock = null;
    target.vpChartStatisticDiligenceByBlock = null;
    target.cvNoData = null;
  }
}

/*
 * Looks up the tab strip, pager and two cards of the all-school chart row by id, casts each into
 * the holder's public field, and nulls those fields on unbind.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticDiligenceAllSchool$ViewHolder$$ViewBinder<T extends ItemChartStatisticDiligenceAllSchool.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the id is absent from
    // the row layout, and castView does the same when the view has the wrong type.
    view = finder.findRequiredView(source, R.id.tlTypeChartUsing, "field 'tlTypeChartUsing'");
    target.tlTypeChartUsing = finder.castView(view, R.id.tlTypeChartUsing, "field 'tlTypeChartUsing'");
    view = finder.findRequiredView(source, R.id.vpChartStatisticUsingConfig, "field 'vpChartStatisticUsingConfig'");
    target.vpChartStatisticUsingConfig = finder.castView(view, R.id.vpChartStatisticUsingConfig, "field 'vpChartStatisticUsingConfig'");
    view = finder.findRequiredView(source, R.id.cvNoData, "field 'cvNoData'");
    target.cvNoData = finder.castView(view, R.id.cvNoData, "field 'cvNoData'");
    view = finder.findRequiredView(source, R.id.cvData, "field 'cvData'");
    target.cvData = finder.castView(view, R.id.cvData, "field 'cvData'");
  }

  @Override
  public void unbind(T target) {
    target.tlTypeChartUsing = null;
    target.vpChartStatisticUsingConfig = null;
    target.cvNoData = null;
    target.cvData = null;
  }
}

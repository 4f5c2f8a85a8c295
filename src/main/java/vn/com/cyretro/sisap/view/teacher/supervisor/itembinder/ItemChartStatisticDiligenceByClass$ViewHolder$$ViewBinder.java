/*
 * Looks up the eight views of the by-class chart row by id: three no-data cards, the title, two
 * filter spinners, the tab strip and the pager. It casts each into the holder's public field and
 * nulls every one of them on unbind.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemChartStatisticDiligenceByClass$ViewHolder$$ViewBinder<T extends ItemChartStatisticDiligenceByClass.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is missing from the row layout, and castView fails when
    // the view found is not the field's type; the quoted field name goes into either error.
    view = finder.findRequiredView(source, R.id.cvNoDataAllSchool, "field 'cvNoDataAllSchool'");
    target.cvNoDataAllSchool = finder.castView(view, R.id.cvNoDataAllSchool, "field 'cvNoDataAllSchool'");
    view = finder.findRequiredView(source, R.id.cvNoDataByBlock, "field 'cvNoDataByBlock'");
    target.cvNoDataByBlock = finder.castView(view, R.id.cvNoDataByBlock, "field 'cvNoDataByBlock'");
    view = finder.findRequiredView(source, R.id.cvNoDataByClass, "field 'cvNoDataByClass'");
    target.cvNoDataByClass = finder.castView(view, R.id.cvNoDataByClass, "field 'cvNoDataByClass'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // Both spinners are cast to the custom spinner type declared on the holder fields.
    view = finder.findRequiredView(source, R.id.spinnerFilterByBlock, "field 'spinnerFilterByBlock'");
    target.spinnerFilterByBlock = finder.castView(view, R.id.spinnerFilterByBlock, "field 'spinnerFilterByBlock'");
    view = finder.findRequiredView(source, R.id.spinnerFilterByClass, "field 'spinnerFilterByClass'");
    target.spinnerFilterByClass = finder.castView(view, R.id.spinnerFilterByClass, "field 'spinnerFilterByClass'");
    view = finder.findRequiredView(source, R.id.tlTypeChartStatisticDiligenceByClass, "field 'tlTypeChartStatisticDiligenceByClass'");
    target.tlTypeChartStatisticDiligenceByClass = finder.castView(view, R.id.tlTypeChartStatisticDiligenceByClass, "field 'tlTypeChartStatisticDiligenceByClass'");
    view = finder.findRequiredView(source, R.id.vpChartStatisticDiligenceByClass, "field 'vpChartStatisticDiligenceByClass'");
    target.vpChartStatisticDiligenceByClass = finder.castView(view, R.id.vpChartStatisticDiligenceByClass, "field 'vpChartStatisticDiligenceByClass'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the holder no longer refers to any of the row's views, so it must be bound
    // again before its fields are used.
    target.cvNoDataAllSchool = null;
    target.cvNoDataByBlock = null;
    target.cvNoDataByClass = null;
    target.tvTitle = null;
    target.spinnerFilterByBlock = null;
    target.spinnerFilterByClass = null;
    target.tlTypeChartStatisticDiligenceByClass = null;
    target.vpChartStatisticDiligenceByClass = null;
  }
}

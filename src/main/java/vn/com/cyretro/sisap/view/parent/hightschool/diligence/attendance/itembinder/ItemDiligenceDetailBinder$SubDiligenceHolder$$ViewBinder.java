/*
 * Connects a SubDiligenceHolder to the six views of its row: bind looks up each id in source,
 * casts the view to the type of the matching holder field and stores it there, and unbind clears
 * those same fields. findRequiredView stops binding with the quoted field name when an id is
 * absent, so the layout must contain all six.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.diligence.attendance.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemDiligenceDetailBinder$SubDiligenceHolder$$ViewBinder<T extends ItemDiligenceDetailBinder.SubDiligenceHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup, and each find is followed at once by the
    // cast that assigns it.
    View view;
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvMonthYear, "field 'tvMonthYear'");
    target.tvMonthYear = finder.castView(view, R.id.tvMonthYear, "field 'tvMonthYear'");
    view = finder.findRequiredView(source, R.id.tvDay, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tvDay, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvTypeDiligence, "field 'tvTypeDiligence'");
    target.tvTypeDiligence = finder.castView(view, R.id.tvTypeDiligence, "field 'tvTypeDiligence'");
    view = finder.findRequiredView(source, R.id.viewDate, "field 'viewDate'");
    target.viewDate = finder.castView(view, R.id.viewDate, "field 'viewDate'");
  }

  @Override
  public void unbind(T target) {
    // Drops every view reference, so a released holder no longer keeps the row's views reachable.
    target.tvDate = null;
    target.tvMonthYear = null;
    target.tvDay = null;
    target.tvType = null;
    target.tvTypeDiligence = null;
    target.viewDate = null;
  }
}

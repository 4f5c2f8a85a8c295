/*
 * Binds the eight view fields of a ContentScheduleByDateHolder to views in the inflated schedule
 * row and clears them on unbind. The six fields the adapter-level binder also handles are joined
 * by tvSessionName and tvNote, which the adapter's bindViewHolder shows or hides per item. Each
 * lookup is by resource id. Views typed as TextView are cast, while vDots and vLine stay plain
 * Views.
 */
package vn.com.cyretro.sisap.view.timetablebymonth.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemContentScheduleByDateBinder$ContentScheduleByDateHolder$$ViewBinder<T extends ItemContentScheduleByDateBinder.ContentScheduleByDateHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when a view is missing, so
    // item_schedule_by_day must contain all eight ids.
    view = finder.findRequiredView(source, R.id.tvPosition, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tvPosition, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.vDots, "field 'vDots'");
    target.vDots = view;
    view = finder.findRequiredView(source, R.id.tvSubject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tvSubject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.tvLine, "field 'tvLine'");
    target.tvLine = finder.castView(view, R.id.tvLine, "field 'tvLine'");
    view = finder.findRequiredView(source, R.id.tvTeacher, "field 'tvTeacher'");
    target.tvTeacher = finder.castView(view, R.id.tvTeacher, "field 'tvTeacher'");
    // tvSessionName and tvNote exist only on the holder, so only this binder resolves them.
    view = finder.findRequiredView(source, R.id.tvSessionName, "field 'tvSessionName'");
    target.tvSessionName = finder.castView(view, R.id.tvSessionName, "field 'tvSessionName'");
    view = finder.findRequiredView(source, R.id.tvNote, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tvNote, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.vLine = view;
  }

  /**
   * Nulls all eight fields in the order bind set them.
   */
  @Override
  public void unbind(T target) {
    target.tvPosition = null;
    target.vDots = null;
    target.tvSubject = null;
    target.tvLine = null;
    target.tvTeacher = null;
    target.tvSessionName = null;
    target.tvNote = null;
    target.vLine = null;
  }
}

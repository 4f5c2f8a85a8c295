/*
 * Connects the six view fields of an ItemContentCommentByDateBinder to views found in a source
 * object and later clears them. bind looks each view up by resource id, casting to TextView where
 * the field's type needs it, and unbind nulls the same six fields so the views are no longer held.
 */
package vn.com.cyretro.sisap.view.timetablebymonth.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemContentCommentByDateBinder$$ViewBinder<T extends ItemContentCommentByDateBinder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every id
    // listed here must exist in whatever source is bound.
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
    view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.vLine = view;
  }

  /**
   * Nulls exactly the fields bind assigned, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.tvPosition = null;
    target.vDots = null;
    target.tvSubject = null;
    target.tvLine = null;
    target.tvTeacher = null;
    target.vLine = null;
  }
}

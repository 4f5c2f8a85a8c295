/*
 * Wires the group holder's single nested list. bind finds rcDataStudy in the row by id and assigns
 * it to the holder, and unbind sets it back to null.
 */
package vn.com.cyretro.sisap.view.detaillecture.itembinder.groupattendance;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemListAttendanceBinder$DiligenceHolder$$ViewBinder<T extends ItemListAttendanceBinder.DiligenceHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcDataStudy, "field 'rcDataStudy'");
    target.rcDataStudy = finder.castView(view, R.id.rcDataStudy, "field 'rcDataStudy'");
  }

  @Override
  public void unbind(T target) {
    target.rcDataStudy = null;
  }
}

/*
 * Finds the two radio buttons of a read-only purpose row by id and assigns them to
 * ItemPurposeUsingSeeDetailDeviceBinder.ViewHolder's fields, throwing at bind if either id is
 * missing. unbind nulls both fields so the holder no longer references the views.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemPurposeUsingSeeDetailDeviceBinder$ViewHolder$$ViewBinder<T extends ItemPurposeUsingSeeDetailDeviceBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rdUsingTeacher, "field 'rdUsingTeacher'");
    target.rdUsingTeacher = finder.castView(view, R.id.rdUsingTeacher, "field 'rdUsingTeacher'");
    view = finder.findRequiredView(source, R.id.rdUsingOrcher, "field 'rdUsingOrcher'");
    target.rdUsingOrcher = finder.castView(view, R.id.rdUsingOrcher, "field 'rdUsingOrcher'");
  }

  @Override public void unbind(T target) {
    target.rdUsingTeacher = null;
    target.rdUsingOrcher = null;
  }
}

/*
 * Wires the nine views of one device row into its ItemMoreDeviceBinder.ViewHolder and clears them
 * again. bind finds each required id in the row's root view and casts it to the field's type, so a
 * row layout lacking any of these ids fails the bind with an error naming the field. unbind sets
 * all nine fields to null.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.moredevice.itembindermoredevice;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemMoreDeviceBinder$ViewHolder$$ViewBinder<T extends ItemMoreDeviceBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Used when the ViewHolder constructor calls ButterKnife.bind with itself and the item view,
   * before any listener is attached to these fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.tvNameDevice, "field 'tvNameDevice'");
    target.tvNameDevice = finder.castView(view, R.id.tvNameDevice, "field 'tvNameDevice'");
    view = finder.findRequiredView(source, R.id.tvSpeciesDevice, "field 'tvSpeciesDevice'");
    target.tvSpeciesDevice = finder.castView(view, R.id.tvSpeciesDevice, "field 'tvSpeciesDevice'");
    view = finder.findRequiredView(source, R.id.llName, "field 'llName'");
    target.llName = finder.castView(view, R.id.llName, "field 'llName'");
    view = finder.findRequiredView(source, R.id.ivMinus, "field 'ivMinus'");
    target.ivMinus = finder.castView(view, R.id.ivMinus, "field 'ivMinus'");
    view = finder.findRequiredView(source, R.id.edtNumber, "field 'edtNumber'");
    target.edtNumber = finder.castView(view, R.id.edtNumber, "field 'edtNumber'");
    view = finder.findRequiredView(source, R.id.ivPlus, "field 'ivPlus'");
    target.ivPlus = finder.castView(view, R.id.ivPlus, "field 'ivPlus'");
    view = finder.findRequiredView(source, R.id.llNumber, "field 'llNumber'");
    target.llNumber = finder.castView(view, R.id.llNumber, "field 'llNumber'");
    view = finder.findRequiredView(source, R.id.ctsItemDevice, "field 'ctsItemDevice'");
    target.ctsItemDevice = finder.castView(view, R.id.ctsItemDevice, "field 'ctsItemDevice'");
  }

  /**
   * Only the view fields are cleared; the holder's device and selfHolder stay as they were.
   */
  @Override public void unbind(T target) {
    target.ivDelete = null;
    target.tvNameDevice = null;
    target.tvSpeciesDevice = null;
    target.llName = null;
    target.ivMinus = null;
    target.edtNumber = null;
    target.ivPlus = null;
    target.llNumber = null;
    target.ctsItemDevice = null;
  }
}

/*
 * Looks up the title row's code label, confirm button and choice layout, assigns them to the
 * holder, and nulls them again on unbind. Each lookup needs its id to exist in the inflated row
 * and its view to match the field's type.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemTitleDetailDeviceEducationBinder$ViewHolder$$ViewBinder<T extends ItemTitleDetailDeviceEducationBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNumberCode, "field 'tvNumberCode'");
    target.tvNumberCode = finder.castView(view, R.id.tvNumberCode, "field 'tvNumberCode'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.llChose, "field 'llChose'");
    target.llChose = finder.castView(view, R.id.llChose, "field 'llChose'");
  }

  @Override
  public void unbind(T target) {
    target.tvNumberCode = null;
    target.btnConfirm = null;
    target.llChose = null;
  }
}

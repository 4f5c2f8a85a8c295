/*
 * Finds the required tvCancel and tvContent views in the source, casts them and stores them on the
 * dialog; unbind sets both fields back to null.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.detailborroweddeviceteacher.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class CloneSuccessDialog$$ViewBinder<T extends CloneSuccessDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvCancel = null;
    target.tvContent = null;
  }
}

/*
 * Binds the content text view and the no-information image of a `NoDataHolder` to its layout by
 * id, and clears both fields on unbind.
 */
package vn.com.cyretro.sisap.view.parent.common.news.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemNoDataBinder$NoDataHolder$$ViewBinder<T extends vn.com.cyretro.sisap.view.parent.common.news.itembinder.ItemNoDataBinder.NoDataHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the row layout lacks either id, so neither field is left
    // null after binding.
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.ivNoInfor, "field 'ivNoInfor'");
    target.ivNoInfor = finder.castView(view, R.id.ivNoInfor, "field 'ivNoInfor'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
    target.ivNoInfor = null;
  }
}

/*
 * Generated ButterKnife binder that fills an EvaluateDetailHolder's two text fields from its item
 * view and sets them back to null on unbind.
 */
package vn.com.cyretro.sisap.view.evaluatepreschool.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateDetailBinder$EvaluateDetailHolder$$ViewBinder<T extends ItemEvaluateDetailBinder.EvaluateDetailHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the layout lacks the id, so both
    // views must exist in the row layout.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvContent = null;
  }
}

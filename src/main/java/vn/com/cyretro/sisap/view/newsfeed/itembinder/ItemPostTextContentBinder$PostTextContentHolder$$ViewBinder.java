/*
 * Fills the tvContent and tvReadMore text views of ItemPostTextContentBinder$PostTextContentHolder
 * from a row view and nulls both in unbind. Both lookups go through castView, so a view of the
 * wrong type under either id fails at bind time.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemPostTextContentBinder$PostTextContentHolder$$ViewBinder<T extends ItemPostTextContentBinder$PostTextContentHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvReadMore, "field 'tvReadMore'");
    target.tvReadMore = finder.castView(view, R.id.tvReadMore, "field 'tvReadMore'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
    target.tvReadMore = null;
  }
}

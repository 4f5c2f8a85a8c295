/*
 * Wires the pin-post dialog: bind looks up its five required views by id, and unbind clears every
 * one of those fields. The three text views are cast to their declared type, while the two divider
 * lines are stored as plain views with no cast, because their fields are declared as View.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.pinpost;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ConfirmCancelPinPostDialog$$ViewBinder<T extends ConfirmCancelPinPostDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.tvPinPost, "field 'tvPinPost'");
    target.tvPinPost = finder.castView(view, R.id.tvPinPost, "field 'tvPinPost'");
    view = finder.findRequiredView(source, R.id.vLine2, "field 'vLine2'");
    target.vLine2 = view;
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
    target.vLine = null;
    target.tvPinPost = null;
    target.vLine2 = null;
    target.tvCancel = null;
  }
}

/*
 * Binds the views of CommentActiveActivity: bind finds each required view by its id in the source,
 * casts it where the field needs a narrower type, and stores it on the target, and unbind sets the
 * same five fields back to null.
 */
package vn.com.cyretro.sisap.view.commentactive;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class CommentActiveActivity$$ViewBinder<T extends CommentActiveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.vpDate, "field 'vpDate'");
    target.vpDate = finder.castView(view, R.id.vpDate, "field 'vpDate'");
    // The divider field is a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
  }

  @Override
  public void unbind(T target) {
    // These are the same five fields bind set, so nothing stays referenced after unbind.
    target.toolbar = null;
    target.vpDate = null;
    target.divider = null;
    target.rvData = null;
    target.tvNoData = null;
  }
}

/*
 * Binds and releases the two option rows of MoreNewFeedFragment: bind finds each required view in
 * the source by id and casts it into the target's public field, and unbind sets both fields back
 * to null.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class MoreNewFeedFragment$$ViewBinder<T extends MoreNewFeedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lnDelete, "field 'lnDelete'");
    target.lnDelete = finder.castView(view, R.id.lnDelete, "field 'lnDelete'");
    view = finder.findRequiredView(source, R.id.lnEdit, "field 'lnEdit'");
    target.lnEdit = finder.castView(view, R.id.lnEdit, "field 'lnEdit'");
  }

  @Override
  public void unbind(T target) {
    target.lnDelete = null;
    target.lnEdit = null;
  }
}

/*
 * Binds the activity's ctView field to the view with id R.id.ctView and clears it on unbind;
 * findRequiredView fails fast if the layout lacks that id.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.commonmention;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class DownLoadImageViewActivity$$ViewBinder<T extends DownLoadImageViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ctView = finder.castView(finder.findRequiredView(source, R.id.ctView, "field 'ctView'"), R.id.ctView, "field 'ctView'");
  }

  @Override
  public void unbind(T target) {
    target.ctView = null;
  }
}

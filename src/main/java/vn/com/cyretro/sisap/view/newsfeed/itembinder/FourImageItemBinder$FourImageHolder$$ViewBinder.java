/*
 * Copies four image views and a spacer view of a four-image row from a source into the holder, and
 * clears them on unbind. The images pass through castView to match their ImageView fields, while
 * viewSpace is stored as a plain View.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class FourImageItemBinder$FourImageHolder$$ViewBinder<T extends FourImageItemBinder$FourImageHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.iv1 = finder.castView((View) finder.findRequiredView(source, R.id.iv1, "field 'iv1'"), R.id.iv1, "field 'iv1'");
    target.iv2 = finder.castView((View) finder.findRequiredView(source, R.id.iv2, "field 'iv2'"), R.id.iv2, "field 'iv2'");
    target.iv3 = finder.castView((View) finder.findRequiredView(source, R.id.iv3, "field 'iv3'"), R.id.iv3, "field 'iv3'");
    target.iv4 = finder.castView((View) finder.findRequiredView(source, R.id.iv4, "field 'iv4'"), R.id.iv4, "field 'iv4'");
    // No cast here because the field type is View.
    target.viewSpace = (View) finder.findRequiredView(source, R.id.viewSpace, "field 'viewSpace'");
  }

  /**
   * Nulls every field bind set.
   */
  @Override
  public void unbind(T target) {
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.viewSpace = null;
  }
}

/*
 * Copies the five views of a category detail item from a source into the holder: a card, an image,
 * a label, a background image and a "more" text. It nulls them on unbind. Every field is cast to
 * its declared type, so a view of another class under any of these ids throws during bind.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemCategoriesDetailBinder$CategoriesDetailHolder$$ViewBinder<T extends ItemCategoriesDetailBinder$CategoriesDetailHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // cvImage must be a CardView in the layout.
    target.cvImage = finder.castView((View) finder.findRequiredView(source, R.id.cvImage, "field 'cvImage'"), R.id.cvImage, "field 'cvImage'");
    target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
    target.tvLabel = finder.castView((View) finder.findRequiredView(source, R.id.tvLabel, "field 'tvLabel'"), R.id.tvLabel, "field 'tvLabel'");
    target.ivBackground = finder.castView((View) finder.findRequiredView(source, R.id.ivBackground, "field 'ivBackground'"), R.id.ivBackground, "field 'ivBackground'");
    target.tvMore = finder.castView((View) finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'"), R.id.tvMore, "field 'tvMore'");
  }

  /**
   * Leaves every field null, so the holder must be bound again before use.
   */
  @Override
  public void unbind(T target) {
    target.cvImage = null;
    target.ivImage = null;
    target.tvLabel = null;
    target.ivBackground = null;
    target.tvMore = null;
  }
}

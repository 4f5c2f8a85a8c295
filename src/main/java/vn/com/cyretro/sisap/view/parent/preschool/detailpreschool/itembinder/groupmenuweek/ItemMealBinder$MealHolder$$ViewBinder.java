/*
 * Looks up four required views by id and stores them in the meal holder: the image, the meal
 * label, the food names text and the avatar layout. Unbind sets all four fields back to null.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.groupmenuweek;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemMealBinder$MealHolder$$ViewBinder<T extends ItemMealBinder.MealHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvMeal, "field 'tvMeal'");
    target.tvMeal = finder.castView(view, R.id.tvMeal, "field 'tvMeal'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    // rlAvatarMeal is bound here, but the meal binder never reads it.
    view = finder.findRequiredView(source, R.id.rlAvatarMeal, "field 'rlAvatarMeal'");
    target.rlAvatarMeal = finder.castView(view, R.id.rlAvatarMeal, "field 'rlAvatarMeal'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.tvMeal = null;
    target.tvName = null;
    target.rlAvatarMeal = null;
  }
}

/*
 * Wires ItemMealMenuBinder$MealHolder to its layout. ivImage, tvMeal and tvNameFood are found and
 * cast by id, while view is stored as found. unbind nulls all four references.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemMealMenuBinder$MealHolder$$ViewBinder<T extends ItemMealMenuBinder$MealHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tvMeal, "field 'tvMeal'");
        target.tvMeal = finder.castView(view, R.id.tvMeal, "field 'tvMeal'");
        view = finder.findRequiredView(source, R.id.tvNameFood, "field 'tvNameFood'");
        target.tvNameFood = finder.castView(view, R.id.tvNameFood, "field 'tvNameFood'");
        // view is declared as a plain View, so no castView step is needed. The lookup still fails
        // with the field's name if the id is missing.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
    }

    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvMeal = null;
        target.tvNameFood = null;
        target.view = null;
    }
}

/*
 * Wires ItemMenuBinder$ViewHolder to its layout. bind finds tvTitle, tvDetailMenu, tvComment,
 * ivMeal, view and ivDotEnd by id and casts each one to its field's type. unbind sets all six back
 * to null.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemMenuBinder$ViewHolder$$ViewBinder<T extends ItemMenuBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so a layout missing any of these ids makes bind fail with a
        // message naming that field.
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvDetailMenu, "field 'tvDetailMenu'");
        target.tvDetailMenu = finder.castView(view, R.id.tvDetailMenu, "field 'tvDetailMenu'");
        view = finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'");
        target.tvComment = finder.castView(view, R.id.tvComment, "field 'tvComment'");
        view = finder.findRequiredView(source, R.id.ivMeal, "field 'ivMeal'");
        target.ivMeal = finder.castView(view, R.id.ivMeal, "field 'ivMeal'");
        // view is a plain View field, so the found view is assigned without castView.
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = finder.findRequiredView(source, R.id.ivDotEnd, "field 'ivDotEnd'");
        target.ivDotEnd = finder.castView(view, R.id.ivDotEnd, "field 'ivDotEnd'");
    }

    /**
     * Clearing the six fields drops the holder's references to the row's views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvDetailMenu = null;
        target.tvComment = null;
        target.ivMeal = null;
        target.view = null;
        target.ivDotEnd = null;
    }
}

/*
 * Wires ItemDailyActivitiesBinder.ViewHolder to its layout. bind finds tvTitle, tvDetailMenu,
 * tvSeeMore and ivImage by id and casts each one to its field's type. unbind sets all four back to
 * null.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemDailyActivitiesBinder$ViewHolder$$ViewBinder<T extends ItemDailyActivitiesBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with a message naming the field if the id is absent from the layout.
        // castView fails the same way if the view has a different type.
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvDetailMenu, "field 'tvDetailMenu'");
        target.tvDetailMenu = finder.castView(view, R.id.tvDetailMenu, "field 'tvDetailMenu'");
        view = finder.findRequiredView(source, R.id.tvSeeMore, "field 'tvSeeMore'");
        target.tvSeeMore = finder.castView(view, R.id.tvSeeMore, "field 'tvSeeMore'");
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvDetailMenu = null;
        target.tvSeeMore = null;
        target.ivImage = null;
    }
}

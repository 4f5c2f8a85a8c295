/*
 * Connects ItemTitleDiligencePreSchoolBinder.ViewHolder to its layout. bind looks up the tvTitle
 * view by id and casts it into the holder's field, and unbind clears that field again.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.diligences.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemTitleDiligencePreSchoolBinder$ViewHolder$$ViewBinder<T extends ItemTitleDiligencePreSchoolBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with a message naming field 'tvTitle' if the row layout has no
        // view with this id.
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
    }
}

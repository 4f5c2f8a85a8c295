/*
 * Wires ItemCommentDailyBinder.ContentPlanHolder to its layout. bind finds and casts tvTitle and
 * rvData, and fails with the named field if either id is absent. unbind nulls both so the holder
 * stops referencing the views.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemCommentDailyBinder$ContentPlanHolder$$ViewBinder<T extends ItemCommentDailyBinder.ContentPlanHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.rvData = null;
    }
}

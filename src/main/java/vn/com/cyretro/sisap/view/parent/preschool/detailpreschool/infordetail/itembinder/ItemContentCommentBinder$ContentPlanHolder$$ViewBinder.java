/*
 * Wires ItemContentCommentBinder.ContentPlanHolder to its layout by finding and casting
 * tvTitleContent and tvContent by id. A missing id fails with an error naming the field.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemContentCommentBinder$ContentPlanHolder$$ViewBinder<T extends ItemContentCommentBinder.ContentPlanHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitleContent, "field 'tvTitleContent'");
        target.tvTitleContent = finder.castView(view, R.id.tvTitleContent, "field 'tvTitleContent'");
        view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    }

    /**
     * Clears both view references so the holder no longer keeps the row's views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitleContent = null;
        target.tvContent = null;
    }
}

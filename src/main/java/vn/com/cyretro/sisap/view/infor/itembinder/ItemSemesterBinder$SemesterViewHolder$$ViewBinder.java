/*
 * Sets and clears the single rvData field of a SemesterViewHolder: bind finds the required view by
 * id and casts it, and unbind sets it to null.
 */
package vn.com.cyretro.sisap.view.infor.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemSemesterBinder$SemesterViewHolder$$ViewBinder<T extends ItemSemesterBinder.SemesterViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.rvData = finder.castView((View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
    }

    @Override public void unbind(T target) {
        target.rvData = null;
    }
}

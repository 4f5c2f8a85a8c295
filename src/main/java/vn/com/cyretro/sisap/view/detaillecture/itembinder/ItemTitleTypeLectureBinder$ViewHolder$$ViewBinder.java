/*
 * Binds the tvTitle view of a section-title row into ItemTitleTypeLectureBinder.ViewHolder, and
 * clears it again in unbind.
 */
package vn.com.cyretro.sisap.view.detaillecture.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemTitleTypeLectureBinder$ViewHolder$$ViewBinder<T extends ItemTitleTypeLectureBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
	}

	@Override
	public void unbind(T target) {
		target.tvTitle = null;
	}
}

/*
 * Binds the five views of one lecture row (session, dot, subject, edit icon and content) into a
 * DiligenceHolder in bind, and nulls them in unbind. The holder's constructor triggers this
 * through ButterKnife.bind.
 */
package vn.com.cyretro.sisap.view.detaillecture.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemLectureBinder$DiligenceHolder$$ViewBinder<T extends ItemLectureBinder.DiligenceHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tvSession, "field 'tvSession'");
		target.tvSession = finder.castView(view, R.id.tvSession, "field 'tvSession'");
		view = finder.findRequiredView(source, R.id.vDotStart, "field 'vDotStart'");
		// vDotStart is declared as a plain View, so the found view is stored without castView.
		target.vDotStart = view;
		view = finder.findRequiredView(source, R.id.tvSubject, "field 'tvSubject'");
		target.tvSubject = finder.castView(view, R.id.tvSubject, "field 'tvSubject'");
		view = finder.findRequiredView(source, R.id.ivEdit, "field 'ivEdit'");
		target.ivEdit = finder.castView(view, R.id.ivEdit, "field 'ivEdit'");
		view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
		target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
	}

	@Override
	public void unbind(T target) {
		// Clears each field assigned in bind.
		target.tvSession = null;
		target.vDotStart = null;
		target.tvSubject = null;
		target.ivEdit = null;
		target.tvContent = null;
	}
}

/*
 * Binds the eight views of the lecture edit dialog's layout into the matching fields of an
 * EditLectureDialog, and clears them again. bind looks each one up by id in the source view, casts
 * it to the field's type and stores it on the target. unbind sets the same eight fields back to
 * null. ButterKnife.bind and ButterKnife.unbind in the dialog drive these two methods.
 */
package vn.com.cyretro.sisap.view.detaillecture.editlecture;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class EditLectureDialog$$ViewBinder<T extends EditLectureDialog> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails when the id is absent from the layout, and the quoted field name
		// appears in that error; castView then converts the view to the field's declared type.
		view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
		target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
		view = finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'");
		target.tvDone = finder.castView(view, R.id.tvDone, "field 'tvDone'");
		view = finder.findRequiredView(source, R.id.tvLabelSessionLecture, "field 'tvLabelSessionLecture'");
		target.tvLabelSessionLecture = finder.castView(view, R.id.tvLabelSessionLecture, "field 'tvLabelSessionLecture'");
		view = finder.findRequiredView(source, R.id.tvLabelNameLecture, "field 'tvLabelNameLecture'");
		target.tvLabelNameLecture = finder.castView(view, R.id.tvLabelNameLecture, "field 'tvLabelNameLecture'");
		view = finder.findRequiredView(source, R.id.edSessionLecture, "field 'edSessionLecture'");
		target.edSessionLecture = finder.castView(view, R.id.edSessionLecture, "field 'edSessionLecture'");
		view = finder.findRequiredView(source, R.id.tvNameLecture, "field 'tvNameLecture'");
		target.tvNameLecture = finder.castView(view, R.id.tvNameLecture, "field 'tvNameLecture'");
		view = finder.findRequiredView(source, R.id.bottomsheet, "field 'bottomsheet'");
		target.bottomsheet = finder.castView(view, R.id.bottomsheet, "field 'bottomsheet'");
		view = finder.findRequiredView(source, R.id.lnOutside, "field 'lnOutside'");
		target.lnOutside = finder.castView(view, R.id.lnOutside, "field 'lnOutside'");
	}

	@Override
	public void unbind(T target) {
		// Nulls every field assigned in bind, so the dialog holds no references to a destroyed
		// view hierarchy.
		target.tvCancel = null;
		target.tvDone = null;
		target.tvLabelSessionLecture = null;
		target.tvLabelNameLecture = null;
		target.edSessionLecture = null;
		target.tvNameLecture = null;
		target.bottomsheet = null;
		target.lnOutside = null;
	}
}

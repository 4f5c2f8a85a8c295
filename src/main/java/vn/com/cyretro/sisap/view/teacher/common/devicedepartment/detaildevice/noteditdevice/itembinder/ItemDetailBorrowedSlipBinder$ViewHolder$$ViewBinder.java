/*
 * Copies each widget of a borrowed-slip row into the matching public field of
 * ItemDetailBorrowedSlipBinder.ViewHolder, and clears those fields again. bind looks every view up
 * by its resource id in source. unbind sets the same twenty-seven fields back to null, so a
 * holder's view fields are only usable between the two calls. The holder's constructor calls
 * ButterKnife.bind(this, view), which reaches bind here, before it touches rvSessionMorning or
 * rvSessionAfternoon. Without that order those two fields would still be null when the constructor
 * uses them.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * The type bound T lets the same binder fill this holder or any subclass of it. Every field it
 * writes is assigned directly from outside the holder, so each one must stay public or
 * package-visible.
 */
public class ItemDetailBorrowedSlipBinder$ViewHolder$$ViewBinder<T extends ItemDetailBorrowedSlipBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {


	/**
	 * Each lookup goes through findRequiredView, which in ButterKnife throws an exception quoting
	 * the "field 'x'" text when the id is absent from the inflated layout. castView then casts the
	 * found view to the field's declared type, so a widget of the wrong type also fails here
	 * rather than at first use.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		target.tvNumberCode =  finder.castView((View) finder.findRequiredView(source, R.id.tvNumberCode, "field 'tvNumberCode'"), R.id.tvNumberCode, "field 'tvNumberCode'");
		target.tvDateBorrow =  finder.castView((View) finder.findRequiredView(source, R.id.tvDateBorrow, "field 'tvDateBorrow'"), R.id.tvDateBorrow, "field 'tvDateBorrow'");
		target.llArrow =  finder.castView((View) finder.findRequiredView(source, R.id.llArrow, "field 'llArrow'"), R.id.llArrow, "field 'llArrow'");
		target.tvDatePayAppointment =  finder.castView((View) finder.findRequiredView(source, R.id.tvDatePayAppointment, "field 'tvDatePayAppointment'"), R.id.tvDatePayAppointment, "field 'tvDatePayAppointment'");
		target.rdAllDay =  finder.castView((View) finder.findRequiredView(source, R.id.rdAllDay, "field 'rdAllDay'"), R.id.rdAllDay, "field 'rdAllDay'");
		target.rgAllDay =  finder.castView((View) finder.findRequiredView(source, R.id.rgAllDay, "field 'rgAllDay'"), R.id.rgAllDay, "field 'rgAllDay'");
		target.tvSessionUsing =  finder.castView((View) finder.findRequiredView(source, R.id.tvSessionUsing, "field 'tvSessionUsing'"), R.id.tvSessionUsing, "field 'tvSessionUsing'");
		target.rvSessionMorning =  finder.castView((View) finder.findRequiredView(source, R.id.rvSessionMorning, "field 'rvSessionMorning'"), R.id.rvSessionMorning, "field 'rvSessionMorning'");
		target.tvMorning =  finder.castView((View) finder.findRequiredView(source, R.id.tvMorning, "field 'tvMorning'"), R.id.tvMorning, "field 'tvMorning'");
		target.rvSessionAfternoon =  finder.castView((View) finder.findRequiredView(source, R.id.rvSessionAfternoon, "field 'rvSessionAfternoon'"), R.id.rvSessionAfternoon, "field 'rvSessionAfternoon'");
		target.tvAfternoon =  finder.castView((View) finder.findRequiredView(source, R.id.tvAfternoon, "field 'tvAfternoon'"), R.id.tvAfternoon, "field 'tvAfternoon'");
		// vClass, vSubject and vNameSession are declared as plain View, so they take the found
		// view directly without a castView step.
		target.vClass =  finder.findRequiredView(source, R.id.vClass, "field 'vClass'");
		target.tvGradeClass =  finder.castView((View) finder.findRequiredView(source, R.id.tvGradeClass, "field 'tvGradeClass'"), R.id.tvGradeClass, "field 'tvGradeClass'");
		target.tvClassStudy =  finder.castView((View) finder.findRequiredView(source, R.id.tvClassStudy, "field 'tvClassStudy'"), R.id.tvClassStudy, "field 'tvClassStudy'");
		target.lnClass =  finder.castView((View) finder.findRequiredView(source, R.id.lnClass, "field 'lnClass'"), R.id.lnClass, "field 'lnClass'");
		target.vSubject =  finder.findRequiredView(source, R.id.vSubject, "field 'vSubject'");
		target.tvSubject =  finder.castView((View) finder.findRequiredView(source, R.id.tvSubject, "field 'tvSubject'"), R.id.tvSubject, "field 'tvSubject'");
		target.tvSessionClass =  finder.castView((View) finder.findRequiredView(source, R.id.tvSessionClass, "field 'tvSessionClass'"), R.id.tvSessionClass, "field 'tvSessionClass'");
		target.lnSubject =  finder.castView((View) finder.findRequiredView(source, R.id.lnSubject, "field 'lnSubject'"), R.id.lnSubject, "field 'lnSubject'");
		target.vNameSession =  finder.findRequiredView(source, R.id.vNameSession, "field 'vNameSession'");
		target.tvLessonName =  finder.castView((View) finder.findRequiredView(source, R.id.tvLessonName, "field 'tvLessonName'"), R.id.tvLessonName, "field 'tvLessonName'");
		target.lnLession =  finder.castView((View) finder.findRequiredView(source, R.id.lnLession, "field 'lnLession'"), R.id.lnLession, "field 'lnLession'");
		target.tvTargetUse =  finder.castView((View) finder.findRequiredView(source, R.id.tvTargetUse, "field 'tvTargetUse'"), R.id.tvTargetUse, "field 'tvTargetUse'");
		target.lnTargetUsing =  finder.castView((View) finder.findRequiredView(source, R.id.lnTargetUsing, "field 'lnTargetUsing'"), R.id.lnTargetUsing, "field 'lnTargetUsing'");
		target.switchCompat =  finder.castView((View) finder.findRequiredView(source, R.id.switchCompat, "field 'switchCompat'"), R.id.switchCompat, "field 'switchCompat'");
		target.tvDepartmentName =  finder.castView((View) finder.findRequiredView(source, R.id.tvDepartmentName, "field 'tvDepartmentName'"), R.id.tvDepartmentName, "field 'tvDepartmentName'");
		target.lnDepartmentRoom =  finder.castView((View) finder.findRequiredView(source, R.id.lnDepartmentRoom, "field 'lnDepartmentRoom'"), R.id.lnDepartmentRoom, "field 'lnDepartmentRoom'");
	}

	/**
	 * Nulling the fields drops the holder's references to the row's views. Any later access
	 * through this holder fails with a NullPointerException until bind runs again.
	 */
	@Override
	public void unbind(T target) {

		target.tvNumberCode = null;
		target.tvDateBorrow = null;
		target.llArrow = null;
		target.tvDatePayAppointment = null;
		target.rdAllDay = null;
		target.rgAllDay = null;
		target.tvSessionUsing = null;
		target.rvSessionMorning = null;
		target.tvMorning = null;
		target.rvSessionAfternoon = null;
		target.tvAfternoon = null;
		target.vClass = null;
		target.tvGradeClass = null;
		target.tvClassStudy = null;
		target.lnClass = null;
		target.vSubject = null;
		target.tvSubject = null;
		target.tvSessionClass = null;
		target.lnSubject = null;
		target.vNameSession = null;
		target.tvLessonName = null;
		target.lnLession = null;
		target.tvTargetUse = null;
		target.lnTargetUsing = null;
		target.switchCompat = null;
		target.tvDepartmentName = null;
		target.lnDepartmentRoom = null;
	}
}

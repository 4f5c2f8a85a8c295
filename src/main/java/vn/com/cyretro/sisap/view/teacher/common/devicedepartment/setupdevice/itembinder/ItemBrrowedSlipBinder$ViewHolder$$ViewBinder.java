/*
 * Finds each view of an ItemBrrowedSlipBinder row by resource id, stores it in the matching
 * ViewHolder field, and clears those fields again on unbind. ButterKnife.bind(this, itemView) in
 * the ViewHolder constructor calls bind, with the Finder resolving ids against source, which is
 * the row's item view. Every lookup goes through findRequiredView, which throws when an id is
 * missing from the inflated layout and names the field in its message, so a layout that drops any
 * of these ids fails as soon as a holder is created. Fields declared as plain View take the found
 * view directly; the others go through castView, which casts to the field's declared type and
 * reports a mismatch with the same description.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.setupdevice.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * The type bound T lets one binder fill the ViewHolder or any subclass of it; the fields it
 * assigns must stay public and non-private for these direct writes to compile.
 */
public class ItemBrrowedSlipBinder$ViewHolder$$ViewBinder<T extends ItemBrrowedSlipBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each result is written to its field before the
        // next lookup replaces it.
        View view;
        // The description string is used only in error messages and must name the field so a
        // failure points to the right id.
        view = finder.findRequiredView(source, R.id.etNumberCode, "field 'etNumberCode'");
        target.etNumberCode = finder.castView(view, R.id.etNumberCode, "field 'etNumberCode'");
        view = finder.findRequiredView(source, R.id.tvDateBorrow, "field 'tvDateBorrow'");
        target.tvDateBorrow = finder.castView(view, R.id.tvDateBorrow, "field 'tvDateBorrow'");
        view = finder.findRequiredView(source, R.id.llArrow, "field 'llArrow'");
        target.llArrow = finder.castView(view, R.id.llArrow, "field 'llArrow'");
        view = finder.findRequiredView(source, R.id.tvDatePayAppointment, "field 'tvDatePayAppointment'");
        target.tvDatePayAppointment = finder.castView(view, R.id.tvDatePayAppointment, "field 'tvDatePayAppointment'");
        view = finder.findRequiredView(source, R.id.ivArrowDrop, "field 'ivArrowDrop'");
        target.ivArrowDrop = finder.castView(view, R.id.ivArrowDrop, "field 'ivArrowDrop'");
        view = finder.findRequiredView(source, R.id.llDate, "field 'llDate'");
        target.llDate = finder.castView(view, R.id.llDate, "field 'llDate'");
        view = finder.findRequiredView(source, R.id.vClass, "field 'vClass'");
        // vClass is declared as View, so no cast is needed and the found view is stored as is.
        target.vClass = view;
        view = finder.findRequiredView(source, R.id.spinnerFilterGrade, "field 'spinnerFilterGrade'");
        // Cast to MISASpinner, the field's declared type; a layout that uses a different widget
        // class for this id fails here.
        target.spinnerFilterGrade = finder.castView(view, R.id.spinnerFilterGrade, "field 'spinnerFilterGrade'");
        view = finder.findRequiredView(source, R.id.spinnerFilterClass, "field 'spinnerFilterClass'");
        // The class picker is cast to the multi-select spinner type, which bindClassFilter relies
        // on for setListSelected and setItems.
        target.spinnerFilterClass = finder.castView(view, R.id.spinnerFilterClass, "field 'spinnerFilterClass'");
        view = finder.findRequiredView(source, R.id.lnClass, "field 'lnClass'");
        target.lnClass = finder.castView(view, R.id.lnClass, "field 'lnClass'");
        view = finder.findRequiredView(source, R.id.vSubject, "field 'vSubject'");
        target.vSubject = view;
        view = finder.findRequiredView(source, R.id.spinnerFilterSubject, "field 'spinnerFilterSubject'");
        target.spinnerFilterSubject = finder.castView(view, R.id.spinnerFilterSubject, "field 'spinnerFilterSubject'");
        view = finder.findRequiredView(source, R.id.edSession, "field 'edSession'");
        target.edSession = finder.castView(view, R.id.edSession, "field 'edSession'");
        view = finder.findRequiredView(source, R.id.lnSubject, "field 'lnSubject'");
        target.lnSubject = finder.castView(view, R.id.lnSubject, "field 'lnSubject'");
        view = finder.findRequiredView(source, R.id.vNameSession, "field 'vNameSession'");
        target.vNameSession = view;
        view = finder.findRequiredView(source, R.id.tvNameSession, "field 'tvNameSession'");
        target.tvNameSession = finder.castView(view, R.id.tvNameSession, "field 'tvNameSession'");
        view = finder.findRequiredView(source, R.id.spinnerFilterLession, "field 'spinnerFilterLession'");
        // The generic type arguments of the lesson spinner are erased at runtime, so the cast
        // checks only the raw MISASpinnerFilterLoadMore class.
        target.spinnerFilterLession = finder.castView(view, R.id.spinnerFilterLession, "field 'spinnerFilterLession'");
        view = finder.findRequiredView(source, R.id.spinnerFilterTargetUser, "field 'spinnerFilterTargetUser'");
        target.spinnerFilterTargetUser = finder.castView(view, R.id.spinnerFilterTargetUser, "field 'spinnerFilterTargetUser'");
        view = finder.findRequiredView(source, R.id.lnTargetUsing, "field 'lnTargetUsing'");
        target.lnTargetUsing = finder.castView(view, R.id.lnTargetUsing, "field 'lnTargetUsing'");
        view = finder.findRequiredView(source, R.id.switchCompat, "field 'switchCompat'");
        target.switchCompat = finder.castView(view, R.id.switchCompat, "field 'switchCompat'");
        view = finder.findRequiredView(source, R.id.lnInRegulation, "field 'lnInRegulation'");
        target.lnInRegulation = finder.castView(view, R.id.lnInRegulation, "field 'lnInRegulation'");
        view = finder.findRequiredView(source, R.id.rdAllDay, "field 'rdAllDay'");
        target.rdAllDay = finder.castView(view, R.id.rdAllDay, "field 'rdAllDay'");
        view = finder.findRequiredView(source, R.id.tvSessionUsing, "field 'tvSessionUsing'");
        target.tvSessionUsing = finder.castView(view, R.id.tvSessionUsing, "field 'tvSessionUsing'");
        view = finder.findRequiredView(source, R.id.rvSessionMorning, "field 'rvSessionMorning'");
        // The two session grids are looked up here; the ViewHolder constructor configures their
        // layout managers right after binding returns.
        target.rvSessionMorning = finder.castView(view, R.id.rvSessionMorning, "field 'rvSessionMorning'");
        view = finder.findRequiredView(source, R.id.tvMorning, "field 'tvMorning'");
        target.tvMorning = finder.castView(view, R.id.tvMorning, "field 'tvMorning'");
        view = finder.findRequiredView(source, R.id.rvSessionAfternoon, "field 'rvSessionAfternoon'");
        target.rvSessionAfternoon = finder.castView(view, R.id.rvSessionAfternoon, "field 'rvSessionAfternoon'");
        view = finder.findRequiredView(source, R.id.tvAfternoon, "field 'tvAfternoon'");
        target.tvAfternoon = finder.castView(view, R.id.tvAfternoon, "field 'tvAfternoon'");
        view = finder.findRequiredView(source, R.id.tvDepartment, "field 'tvDepartment'");
        target.tvDepartment = finder.castView(view, R.id.tvDepartment, "field 'tvDepartment'");
        view = finder.findRequiredView(source, R.id.spinnerFilterDepartment, "field 'spinnerFilterDepartment'");
        target.spinnerFilterDepartment = finder.castView(view, R.id.spinnerFilterDepartment, "field 'spinnerFilterDepartment'");
        view = finder.findRequiredView(source, R.id.vDepartment, "field 'vDepartment'");
        target.vDepartment = view;
        view = finder.findRequiredView(source, R.id.vTargetUsing, "field 'vTargetUsing'");
        target.vTargetUsing = view;
        view = finder.findRequiredView(source, R.id.vSession, "field 'vSession'");
        target.vSession = view;
    }

    /**
     * Releases every view reference bound above, so the holder no longer keeps the row's views;
     * the adapters, item lists and text watchers created in the ViewHolder are left untouched.
     */
    @Override public void unbind(T target) {
        target.etNumberCode = null;
        target.tvDateBorrow = null;
        target.llArrow = null;
        target.tvDatePayAppointment = null;
        target.ivArrowDrop = null;
        target.llDate = null;
        target.vClass = null;
        target.spinnerFilterGrade = null;
        target.spinnerFilterClass = null;
        target.lnClass = null;
        target.vSubject = null;
        target.spinnerFilterSubject = null;
        target.edSession = null;
        target.lnSubject = null;
        target.vNameSession = null;
        target.tvNameSession = null;
        target.spinnerFilterLession = null;
        target.spinnerFilterTargetUser = null;
        target.lnTargetUsing = null;
        target.switchCompat = null;
        target.lnInRegulation = null;
        target.rdAllDay = null;
        target.tvSessionUsing = null;
        target.rvSessionMorning = null;
        target.tvMorning = null;
        target.rvSessionAfternoon = null;
        target.tvAfternoon = null;
        target.tvDepartment = null;
        target.spinnerFilterDepartment = null;
        target.vDepartment = null;
        target.vTargetUsing = null;
        target.vSession = null;
    }
}

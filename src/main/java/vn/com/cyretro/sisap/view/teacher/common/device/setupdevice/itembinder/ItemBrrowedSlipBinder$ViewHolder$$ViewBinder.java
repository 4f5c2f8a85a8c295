/*
 * Connects each view field of an ItemBrrowedSlipBinder.ViewHolder to its view in the row layout,
 * and releases those references again. bind looks up each resource id inside source with
 * findRequiredView, then casts the view to the field's declared type with castView. unbind sets
 * every one of those fields back to null. The ViewHolder constructor reaches bind through
 * ButterKnife.bind, so the fields are only filled after the holder has been constructed.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.setupdevice.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Generic over T so any subclass of the holder can be bound; holds no state of its own, so one
 * instance can serve many holders.
 */
public class ItemBrrowedSlipBinder$ViewHolder$$ViewBinder<T extends ItemBrrowedSlipBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // vClass is declared as a plain View, so the found view is stored without a castView step;
    // vSubject, vNameSession, vTargetUsing and vInRegulation are handled the same way.
    target.vClass = finder.findRequiredView(source, R.id.vClass, "field 'vClass'");
    // castView converts to the field's declared type, so a layout view of another class than the
    // field (for example a spinner field pointing at a TextView) fails here rather than later.
    view = finder.findRequiredView(source, R.id.spinnerFilterGrade, "field 'spinnerFilterGrade'");
    target.spinnerFilterGrade = finder.castView(view, R.id.spinnerFilterGrade, "field 'spinnerFilterGrade'");
    view = finder.findRequiredView(source, R.id.spinnerFilterClass, "field 'spinnerFilterClass'");
    target.spinnerFilterClass = finder.castView(view, R.id.spinnerFilterClass, "field 'spinnerFilterClass'");
    view = finder.findRequiredView(source, R.id.lnClass, "field 'lnClass'");
    target.lnClass = finder.castView(view, R.id.lnClass, "field 'lnClass'");
    target.vSubject = finder.findRequiredView(source, R.id.vSubject, "field 'vSubject'");
    view = finder.findRequiredView(source, R.id.spinnerFilterSubject, "field 'spinnerFilterSubject'");
    target.spinnerFilterSubject = finder.castView(view, R.id.spinnerFilterSubject, "field 'spinnerFilterSubject'");
    view = finder.findRequiredView(source, R.id.edSession, "field 'edSession'");
    target.edSession = finder.castView(view, R.id.edSession, "field 'edSession'");
    view = finder.findRequiredView(source, R.id.lnSubject, "field 'lnSubject'");
    target.lnSubject = finder.castView(view, R.id.lnSubject, "field 'lnSubject'");
    target.vNameSession = finder.findRequiredView(source, R.id.vNameSession, "field 'vNameSession'");
    view = finder.findRequiredView(source, R.id.tvNameSession, "field 'tvNameSession'");
    target.tvNameSession = finder.castView(view, R.id.tvNameSession, "field 'tvNameSession'");
    view = finder.findRequiredView(source, R.id.spinnerFilterLession, "field 'spinnerFilterLession'");
    target.spinnerFilterLession = finder.castView(view, R.id.spinnerFilterLession, "field 'spinnerFilterLession'");
    view = finder.findRequiredView(source, R.id.spinnerFilterBorrow, "field 'spinnerFilterBorrow'");
    target.spinnerFilterBorrow = finder.castView(view, R.id.spinnerFilterBorrow, "field 'spinnerFilterBorrow'");
    target.vTargetUsing = finder.findRequiredView(source, R.id.vTargetUsing, "field 'vTargetUsing'");
    view = finder.findRequiredView(source, R.id.spinnerFilterTargetUser, "field 'spinnerFilterTargetUser'");
    target.spinnerFilterTargetUser = finder.castView(view, R.id.spinnerFilterTargetUser, "field 'spinnerFilterTargetUser'");
    view = finder.findRequiredView(source, R.id.lnTargetUsing, "field 'lnTargetUsing'");
    target.lnTargetUsing = finder.castView(view, R.id.lnTargetUsing, "field 'lnTargetUsing'");
    view = finder.findRequiredView(source, R.id.switchCompat, "field 'switchCompat'");
    target.switchCompat = finder.castView(view, R.id.switchCompat, "field 'switchCompat'");
    view = finder.findRequiredView(source, R.id.lnInRegulation, "field 'lnInRegulation'");
    target.lnInRegulation = finder.castView(view, R.id.lnInRegulation, "field 'lnInRegulation'");
    target.vInRegulation = finder.findRequiredView(source, R.id.vInRegulation, "field 'vInRegulation'");
  }

  @Override
  public void unbind(T target) {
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
    target.spinnerFilterBorrow = null;
    target.vTargetUsing = null;
    target.spinnerFilterTargetUser = null;
    target.lnTargetUsing = null;
    target.switchCompat = null;
    target.lnInRegulation = null;
    target.vInRegulation = null;
  }
}

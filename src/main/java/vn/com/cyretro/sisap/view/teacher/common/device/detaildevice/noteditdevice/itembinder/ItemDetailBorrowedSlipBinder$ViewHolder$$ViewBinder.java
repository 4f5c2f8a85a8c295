/*
 * Fills the twenty view fields of ItemDetailBorrowedSlipBinder.ViewHolder from a row view and
 * clears them again. bind uses findRequiredView for each id, so it fails at once when the layout
 * lacks any of them. The string passed with each lookup names the field and only serves in that
 * failure message. unbind sets every field that bind assigned back to null, so the holder keeps no
 * views after release.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemDetailBorrowedSlipBinder$ViewHolder$$ViewBinder<T extends ItemDetailBorrowedSlipBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks the view up, then casts it to the field's declared type, such as TextView or
    // LinearLayout; a view of another type fails at this point.
    view = finder.findRequiredView(source, R.id.tvNumberCode, "field 'tvNumberCode'");
    target.tvNumberCode = finder.castView(view, R.id.tvNumberCode, "field 'tvNumberCode'");
    view = finder.findRequiredView(source, R.id.tvDateBorrow, "field 'tvDateBorrow'");
    target.tvDateBorrow = finder.castView(view, R.id.tvDateBorrow, "field 'tvDateBorrow'");
    view = finder.findRequiredView(source, R.id.llArrow, "field 'llArrow'");
    target.llArrow = finder.castView(view, R.id.llArrow, "field 'llArrow'");
    view = finder.findRequiredView(source, R.id.tvDatePayAppointment, "field 'tvDatePayAppointment'");
    target.tvDatePayAppointment = finder.castView(view, R.id.tvDatePayAppointment, "field 'tvDatePayAppointment'");
    view = finder.findRequiredView(source, R.id.vClass, "field 'vClass'");
    // vClass, vSubject, vNameSession and vTargetUsing are declared as plain View, so they are
    // assigned without a cast.
    target.vClass = view;
    view = finder.findRequiredView(source, R.id.tvGradeClass, "field 'tvGradeClass'");
    target.tvGradeClass = finder.castView(view, R.id.tvGradeClass, "field 'tvGradeClass'");
    view = finder.findRequiredView(source, R.id.tvClassStudy, "field 'tvClassStudy'");
    target.tvClassStudy = finder.castView(view, R.id.tvClassStudy, "field 'tvClassStudy'");
    view = finder.findRequiredView(source, R.id.lnClass, "field 'lnClass'");
    target.lnClass = finder.castView(view, R.id.lnClass, "field 'lnClass'");
    view = finder.findRequiredView(source, R.id.vSubject, "field 'vSubject'");
    target.vSubject = view;
    view = finder.findRequiredView(source, R.id.tvSubject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tvSubject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.tvSessionClass, "field 'tvSessionClass'");
    target.tvSessionClass = finder.castView(view, R.id.tvSessionClass, "field 'tvSessionClass'");
    view = finder.findRequiredView(source, R.id.lnSubject, "field 'lnSubject'");
    target.lnSubject = finder.castView(view, R.id.lnSubject, "field 'lnSubject'");
    view = finder.findRequiredView(source, R.id.vNameSession, "field 'vNameSession'");
    target.vNameSession = view;
    view = finder.findRequiredView(source, R.id.tvLessonName, "field 'tvLessonName'");
    target.tvLessonName = finder.castView(view, R.id.tvLessonName, "field 'tvLessonName'");
    view = finder.findRequiredView(source, R.id.lnLession, "field 'lnLession'");
    target.lnLession = finder.castView(view, R.id.lnLession, "field 'lnLession'");
    view = finder.findRequiredView(source, R.id.tvBorrowFromSession, "field 'tvBorrowFromSession'");
    target.tvBorrowFromSession = finder.castView(view, R.id.tvBorrowFromSession, "field 'tvBorrowFromSession'");
    view = finder.findRequiredView(source, R.id.vTargetUsing, "field 'vTargetUsing'");
    target.vTargetUsing = view;
    view = finder.findRequiredView(source, R.id.tvTargetUse, "field 'tvTargetUse'");
    target.tvTargetUse = finder.castView(view, R.id.tvTargetUse, "field 'tvTargetUse'");
    view = finder.findRequiredView(source, R.id.lnTargetUsing, "field 'lnTargetUsing'");
    target.lnTargetUsing = finder.castView(view, R.id.lnTargetUsing, "field 'lnTargetUsing'");
    view = finder.findRequiredView(source, R.id.switchCompat, "field 'switchCompat'");
    // switchCompat is the last lookup; a new field needs a matching lookup here and a matching
    // null in unbind.
    target.switchCompat = finder.castView(view, R.id.switchCompat, "field 'switchCompat'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same twenty fields, in the order bind assigned them.
    target.tvNumberCode = null;
    target.tvDateBorrow = null;
    target.llArrow = null;
    target.tvDatePayAppointment = null;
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
    target.tvBorrowFromSession = null;
    target.vTargetUsing = null;
    target.tvTargetUse = null;
    target.lnTargetUsing = null;
    target.switchCompat = null;
  }
}

/*
 * Connects the activity's annotated view fields to the views in its inflated layout and releases
 * them again. bind looks up each of the eighteen fields by its resource id in the given source,
 * casts the view to the field's declared type and assigns it on the target. unbind sets the same
 * eighteen fields back to null. Listener and setup code in the activity needs bind to have run
 * first, and any code that reads these fields after unbind sees null.
 */
package vn.com.cyretro.sisap.view.connectacount;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * The type bound T lets this binder serve the activity or any subclass of it, because every
 * assignment only needs the fields declared on the activity.
 */
public class ConnectAccountActivity$$ViewBinder<T extends ConnectAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the quoted field description when an id is missing from the
    // source, so a layout that lacks any of these ids stops binding at that field instead of
    // leaving a null behind.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edSchool, "field 'edSchool'");
    target.edSchool = finder.castView(view, R.id.edSchool, "field 'edSchool'");
    view = finder.findRequiredView(source, R.id.imbSearch, "field 'imbSearch'");
    target.imbSearch = finder.castView(view, R.id.imbSearch, "field 'imbSearch'");
    // The three divider lines are declared as plain View, so the found view is assigned directly
    // without a cast.
    view = finder.findRequiredView(source, R.id.vPhoneLine, "field 'vPhoneLine'");
    target.vPhoneLine = view;
    view = finder.findRequiredView(source, R.id.edUserName, "field 'edUserName'");
    target.edUserName = finder.castView(view, R.id.edUserName, "field 'edUserName'");
    view = finder.findRequiredView(source, R.id.imbClearUserName, "field 'imbClearUserName'");
    target.imbClearUserName = finder.castView(view, R.id.imbClearUserName, "field 'imbClearUserName'");
    view = finder.findRequiredView(source, R.id.vUserNameLine, "field 'vUserNameLine'");
    target.vUserNameLine = view;
    view = finder.findRequiredView(source, R.id.edPassword, "field 'edPassword'");
    target.edPassword = finder.castView(view, R.id.edPassword, "field 'edPassword'");
    view = finder.findRequiredView(source, R.id.imbEye, "field 'imbEye'");
    target.imbEye = finder.castView(view, R.id.imbEye, "field 'imbEye'");
    view = finder.findRequiredView(source, R.id.vPasswordLine, "field 'vPasswordLine'");
    target.vPasswordLine = view;
    view = finder.findRequiredView(source, R.id.tvContinues, "field 'tvContinues'");
    target.tvContinues = finder.castView(view, R.id.tvContinues, "field 'tvContinues'");
    view = finder.findRequiredView(source, R.id.tvForgetPassword, "field 'tvForgetPassword'");
    target.tvForgetPassword = finder.castView(view, R.id.tvForgetPassword, "field 'tvForgetPassword'");
    view = finder.findRequiredView(source, R.id.tvUserManual, "field 'tvUserManual'");
    target.tvUserManual = finder.castView(view, R.id.tvUserManual, "field 'tvUserManual'");
    view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.viewRoot = finder.castView(view, R.id.viewRoot, "field 'viewRoot'");
    view = finder.findRequiredView(source, R.id.tvSchoolName, "field 'tvSchoolName'");
    target.tvSchoolName = finder.castView(view, R.id.tvSchoolName, "field 'tvSchoolName'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.viewSchoolInfor, "field 'viewSchoolInfor'");
    target.viewSchoolInfor = finder.castView(view, R.id.viewSchoolInfor, "field 'viewSchoolInfor'");
    view = finder.findRequiredView(source, R.id.tvNameApplication, "field 'tvNameApplication'");
    target.tvNameApplication = finder.castView(view, R.id.tvNameApplication, "field 'tvNameApplication'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the target's references to the views. The order does not matter
    // because nothing is read here.
    target.toolbar = null;
    target.edSchool = null;
    target.imbSearch = null;
    target.vPhoneLine = null;
    target.edUserName = null;
    target.imbClearUserName = null;
    target.vUserNameLine = null;
    target.edPassword = null;
    target.imbEye = null;
    target.vPasswordLine = null;
    target.tvContinues = null;
    target.tvForgetPassword = null;
    target.tvUserManual = null;
    target.viewRoot = null;
    target.tvSchoolName = null;
    target.tvAddress = null;
    target.viewSchoolInfor = null;
    target.tvNameApplication = null;
  }
}

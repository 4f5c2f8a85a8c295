/*
 * Copies the change-password screen's widgets into ChangePasswordActivity's public fields, then
 * clears them again, as ButterKnife's ViewBinder interface requires. bind looks up each of the 23
 * ids in the source passed by ButterKnife.bind and assigns the result to the same-named field of
 * the target. unbind sets those same 23 fields back to null. The ids, field names and declared
 * types here must stay in step with the @Bind fields in ChangePasswordActivity. Those fields must
 * also stay reachable from this package, because they are assigned directly.
 */
package vn.com.cyretro.sisap.view.changepassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisapteacher.R;

public class ChangePasswordActivity$$ViewBinder<T extends vn.com.cyretro.sisap.view.changepassword.ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per ButterKnife.bind call. Each lookup goes through findRequiredView, which throws
   * with the quoted field description when the id is absent from the inflated layout. So a layout
   * missing any of these ids stops binding at that field, and every field after it stays null.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // castView converts the found View to the field's declared type and reports the same field
    // description if the class does not fit. For example, the toolbar id must resolve to a
    // CustomToolbar.
    target.toolbar = (CustomToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.edOldPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edOldPassword, "field 'edOldPassword'"), R.id.edOldPassword, "field 'edOldPassword'");
    target.imbClearOldPass = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.imbClearOldPass, "field 'imbClearOldPass'"), R.id.imbClearOldPass, "field 'imbClearOldPass'");
    // The separator lines are plain View fields, so the found view is assigned without a castView
    // step. The new-password and confirm-password lines below work the same way.
    target.vOldPasswordLine = (View) finder.findRequiredView(source, R.id.vOldPasswordLine, "field 'vOldPasswordLine'");
    target.tvOldPassAlert = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvOldPassAlert, "field 'tvOldPassAlert'"), R.id.tvOldPassAlert, "field 'tvOldPassAlert'");
    target.lnOldPassAlert = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnOldPassAlert, "field 'lnOldPassAlert'"), R.id.lnOldPassAlert, "field 'lnOldPassAlert'");
    target.edNewPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edNewPassword, "field 'edNewPassword'"), R.id.edNewPassword, "field 'edNewPassword'");
    target.imbNewPassClear = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.imbNewPassClear, "field 'imbNewPassClear'"), R.id.imbNewPassClear, "field 'imbNewPassClear'");
    target.vNewPasswordLine = (View) finder.findRequiredView(source, R.id.vNewPasswordLine, "field 'vNewPasswordLine'");
    target.tvNewPasswordAlert = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNewPasswordAlert, "field 'tvNewPasswordAlert'"), R.id.tvNewPasswordAlert, "field 'tvNewPasswordAlert'");
    target.lnNewPasswordAlert = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnNewPasswordAlert, "field 'lnNewPasswordAlert'"), R.id.lnNewPasswordAlert, "field 'lnNewPasswordAlert'");
    target.edConfirmPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edConfirmPassword, "field 'edConfirmPassword'"), R.id.edConfirmPassword, "field 'edConfirmPassword'");
    target.imbConfirmPassClear = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.imbConfirmPassClear, "field 'imbConfirmPassClear'"), R.id.imbConfirmPassClear, "field 'imbConfirmPassClear'");
    target.vConfirmPasswordLine = (View) finder.findRequiredView(source, R.id.vConfirmPasswordLine, "field 'vConfirmPasswordLine'");
    target.tvConfirmPasswordAlert = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvConfirmPasswordAlert, "field 'tvConfirmPasswordAlert'"), R.id.tvConfirmPasswordAlert, "field 'tvConfirmPasswordAlert'");
    target.lnConfirmPasswordAlert = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnConfirmPasswordAlert, "field 'lnConfirmPasswordAlert'"), R.id.lnConfirmPasswordAlert, "field 'lnConfirmPasswordAlert'");
    target.tvDone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'"), R.id.tvDone, "field 'tvDone'");
    target.lnContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnContent, "field 'lnContent'"), R.id.lnContent, "field 'lnContent'");
    target.lnMain = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnMain, "field 'lnMain'"), R.id.lnMain, "field 'lnMain'");
    target.imbEye = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imbEye, "field 'imbEye'"), R.id.imbEye, "field 'imbEye'");
    target.imbEyePasswordNews = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imbEyePasswordNews, "field 'imbEyePasswordNews'"), R.id.imbEyePasswordNews, "field 'imbEyePasswordNews'");
    target.imbEyeConfirmPassword = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imbEyeConfirmPassword, "field 'imbEyeConfirmPassword'"), R.id.imbEyeConfirmPassword, "field 'imbEyeConfirmPassword'");
    target.tvLinkHelp = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLinkHelp, "field 'tvLinkHelp'"), R.id.tvLinkHelp, "field 'tvLinkHelp'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity no longer points at views
   * of the inflated layout. Any bound field read after this call yields null.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.edOldPassword = null;
    target.imbClearOldPass = null;
    target.vOldPasswordLine = null;
    target.tvOldPassAlert = null;
    target.lnOldPassAlert = null;
    target.edNewPassword = null;
    target.imbNewPassClear = null;
    target.vNewPasswordLine = null;
    target.tvNewPasswordAlert = null;
    target.lnNewPasswordAlert = null;
    target.edConfirmPassword = null;
    target.imbConfirmPassClear = null;
    target.vConfirmPasswordLine = null;
    target.tvConfirmPasswordAlert = null;
    target.lnConfirmPasswordAlert = null;
    target.tvDone = null;
    target.lnContent = null;
    target.lnMain = null;
    target.imbEye = null;
    target.imbEyePasswordNews = null;
    target.imbEyeConfirmPassword = null;
    target.tvLinkHelp = null;
  }
}

/*
 * Connects the login fragment's ButterKnife-annotated fields to the views inside an inflated
 * layout, and clears them again. bind looks up every required id in source, casts each view to the
 * field's declared type and assigns it on the target. unbind sets the same fields back to null.
 * Both methods cover the same field list, so adding or removing a @Bind field on the fragment
 * needs a matching line in each.
 */
package vn.com.cyretro.sisap.view.misaidv2.loginmisaid.loginteacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.MISASpinnerFilterSearch;
import vn.com.cyretro.sisapteacher.R;

/**
 * ButterKnife.bind(this, view) in the fragment's onCreateView locates this binder by the target's
 * class name, and ButterKnife.unbind in onDestroyView calls unbind on it; T is bounded to
 * LoginTeacherFragment so the fields can be written directly.
 */
public class LoginTeacherFragment$$ViewBinder<T extends vn.com.cyretro.sisap.view.misaidv2.loginmisaid.loginteacher.LoginTeacherFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each assignment has the same shape: find the id in source, cast it to the field's type, then
    // store it on the target, so every bound field is non-null once bind returns.
    target.imbCompanyClear = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imbCompanyClear, "field 'imbCompanyClear'"), R.id.imbCompanyClear, "field 'imbCompanyClear'");
    target.tvCompanyAlert = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCompanyAlert, "field 'tvCompanyAlert'"), R.id.tvCompanyAlert, "field 'tvCompanyAlert'");
    target.lnCompany = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnCompany, "field 'lnCompany'"), R.id.lnCompany, "field 'lnCompany'");
    target.edPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edPhone, "field 'edPhone'"), R.id.edPhone, "field 'edPhone'");
    target.imbPhoneClear = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imbPhoneClear, "field 'imbPhoneClear'"), R.id.imbPhoneClear, "field 'imbPhoneClear'");
    target.lnPhoneNumber = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnPhoneNumber, "field 'lnPhoneNumber'"), R.id.lnPhoneNumber, "field 'lnPhoneNumber'");
    target.tvPhoneAlert = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPhoneAlert, "field 'tvPhoneAlert'"), R.id.tvPhoneAlert, "field 'tvPhoneAlert'");
    target.lnPhoneAlert = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnPhoneAlert, "field 'lnPhoneAlert'"), R.id.lnPhoneAlert, "field 'lnPhoneAlert'");
    target.edPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edPassword, "field 'edPassword'"), R.id.edPassword, "field 'edPassword'");
    target.imbEye = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imbEye, "field 'imbEye'"), R.id.imbEye, "field 'imbEye'");
    target.lnPassWord = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnPassWord, "field 'lnPassWord'"), R.id.lnPassWord, "field 'lnPassWord'");
    target.tvPasswordAlert = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPasswordAlert, "field 'tvPasswordAlert'"), R.id.tvPasswordAlert, "field 'tvPasswordAlert'");
    target.lnPasswordAlert = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnPasswordAlert, "field 'lnPasswordAlert'"), R.id.lnPasswordAlert, "field 'lnPasswordAlert'");
    target.tvLogin = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin'"), R.id.tvLogin, "field 'tvLogin'");
    target.lnSupport = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnSupport, "field 'lnSupport'"), R.id.lnSupport, "field 'lnSupport'");
    target.tvForgetPassword = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvForgetPassword, "field 'tvForgetPassword'"), R.id.tvForgetPassword, "field 'tvForgetPassword'");
    target.lnHelp = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnHelp, "field 'lnHelp'"), R.id.lnHelp, "field 'lnHelp'");
    // The view field is declared as a plain View, so it is stored without going through castView.
    target.view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    target.lnContent = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnContent, "field 'lnContent'"), R.id.lnContent, "field 'lnContent'");
    target.viewRoot = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'"), R.id.viewRoot, "field 'viewRoot'");
    // companySpinner is absent from this list because the fragment finds it with findViewById in
    // bindViews; only spinnerSearchLocation is bound here.
    target.spinnerSearchLocation = (MISASpinnerFilterSearch) finder.castView((View) finder.findRequiredView(source, R.id.spinnerSearchLocation, "field 'spinnerSearchLocation'"), R.id.spinnerSearchLocation, "field 'spinnerSearchLocation'");
  }

  @Override
  public void unbind(T target) {
    target.imbCompanyClear = null;
    target.tvCompanyAlert = null;
    target.lnCompany = null;
    target.edPhone = null;
    target.imbPhoneClear = null;
    target.lnPhoneNumber = null;
    target.tvPhoneAlert = null;
    target.lnPhoneAlert = null;
    target.edPassword = null;
    target.imbEye = null;
    target.lnPassWord = null;
    target.tvPasswordAlert = null;
    target.lnPasswordAlert = null;
    target.tvLogin = null;
    target.lnSupport = null;
    target.tvForgetPassword = null;
    target.lnHelp = null;
    target.view = null;
    target.lnContent = null;
    target.viewRoot = null;
    target.spinnerSearchLocation = null;
  }
}

/*
 * Binds and releases the six views of LoginPrincipalActivity for ButterKnife. bind looks up each
 * id in the source and assigns the cast view to the matching public field, and unbind clears the
 * same fields.
 */
package vn.com.cyretro.sisap.view.loginprincipal;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class LoginPrincipalActivity$$ViewBinder<T extends LoginPrincipalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, and
    // castView converts the view to the field's declared type. Each following pair repeats this
    // for one field.
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvLoginName, "field 'tvLoginName'");
    target.tvLoginName = finder.castView(view, R.id.tvLoginName, "field 'tvLoginName'");
    view = finder.findRequiredView(source, R.id.lnLogin, "field 'lnLogin'");
    target.lnLogin = finder.castView(view, R.id.lnLogin, "field 'lnLogin'");
    view = finder.findRequiredView(source, R.id.tvLoginWithAccountOther, "field 'tvLoginWithAccountOther'");
    target.tvLoginWithAccountOther = finder.castView(view, R.id.tvLoginWithAccountOther, "field 'tvLoginWithAccountOther'");
    view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
    view = finder.findRequiredView(source, R.id.tvOrginalName, "field 'tvOrginalName'");
    target.tvOrginalName = finder.castView(view, R.id.tvOrginalName, "field 'tvOrginalName'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to the views once the layout goes
    // away.
    target.ivAvatar = null;
    target.tvLoginName = null;
    target.lnLogin = null;
    target.tvLoginWithAccountOther = null;
    target.tvLogin = null;
    target.tvOrginalName = null;
  }
}

/*
 * Binds the five views of the login screen. bind finds each id in the source, throwing if one is
 * missing, and casts it into the tab layout, container, view pager, subtitle and logo fields.
 * unbind sets all five back to null.
 */
package vn.com.cyretro.sisap.view.misaidv2.loginmisaid;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class LoginGalnoNoActivity$$ViewBinder<T extends vn.com.cyretro.sisap.view.misaidv2.loginmisaid.LoginGalnoNoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Each field set here is used by the activity's view setup without null checks, so this bind
    // must run before that setup.
    view = finder.findRequiredView(source, R.id.tbLoginType, "field 'tbLoginType'");
    target.tbLoginType = finder.castView(view, R.id.tbLoginType,"field 'tbLoginType'");
    view = finder.findRequiredView(source, R.id.rlLoginType, "field 'rlLoginType'");
    target.rlLoginType = finder.castView(view, R.id.rlLoginType,"field 'rlLoginType'");
    view = finder.findRequiredView(source, R.id.vpLoginType, "field 'vpLoginType'");
    target.vpLoginType = finder.castView(view, R.id.vpLoginType,"field 'vpLoginType'");
    view = finder.findRequiredView(source, R.id.tvSubTitle, "field 'tvSubTitle'");
    target.tvSubTitle = finder.castView(view, R.id.tvSubTitle,"field 'tvSubTitle'");
    view = finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.ivLogo,"field 'ivLogo'");
  }

  @Override
  public void unbind(T target) {
    target.tbLoginType = null;
    target.rlLoginType = null;
    target.vpLoginType = null;
    target.tvSubTitle = null;
    target.ivLogo = null;
  }
}

/*
 * Binds and releases the close icon, logo and start button of SurveyDialog for ButterKnife. bind
 * fails on a missing id, and unbind clears the same three fields.
 */
package vn.com.cyretro.sisap.view.main;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SurveyDialog$$ViewBinder<T extends SurveyDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
    view = finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.ivLogo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tvStartSurvey, "field 'tvStartSurvey'");
    target.tvStartSurvey = finder.castView(view, R.id.tvStartSurvey, "field 'tvStartSurvey'");
  }

  @Override
  public void unbind(T target) {
    target.ivClose = null;
    target.ivLogo = null;
    target.tvStartSurvey = null;
  }
}

/*
 * ButterKnife binder for StudyStatisticActivity: bind finds the required view tvTitleStatic in the
 * source, failing if it is absent, and casts it into tvTitle; unbind sets that field back to null
 * so the activity no longer holds the view.
 */
package vn.com.cyretro.sisap.view.parent.common.studygeneral.graphic;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class StudyStatisticActivity$$ViewBinder<T extends vn.com.cyretro.sisap.view.parent.common.studygeneral.graphic.StudyStatisticActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitleStatic, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitleStatic, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
  }
}

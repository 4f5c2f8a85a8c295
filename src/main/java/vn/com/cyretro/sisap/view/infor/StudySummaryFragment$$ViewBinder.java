/*
 * Generated ButterKnife binder that looks up the statistics button for StudySummaryFragment,
 * failing if the layout lacks it, and sets the field to null on unbind.
 */
package vn.com.cyretro.sisap.view.infor;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class StudySummaryFragment$$ViewBinder<T extends StudySummaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnStudyStatic, "field 'btnStudyStatic'");
    target.btnStudyStatic = finder.castView(view, R.id.btnStudyStatic, "field 'btnStudyStatic'");
  }

  @Override
  public void unbind(T target) {
    target.btnStudyStatic = null;
  }
}

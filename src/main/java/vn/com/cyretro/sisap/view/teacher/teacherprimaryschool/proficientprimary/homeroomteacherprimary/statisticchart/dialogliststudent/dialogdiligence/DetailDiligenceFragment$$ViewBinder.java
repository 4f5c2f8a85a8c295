/*
 * Wires DetailDiligenceFragment's rvData and tvTitle fields to views in its inflated layout, and
 * clears them again. ButterKnife.bind in onCreateView runs bind, and ButterKnife.unbind in
 * onDestroyView runs unbind.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogdiligence;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class DetailDiligenceFragment$$ViewBinder<T extends DetailDiligenceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the
    // layout must contain both rvData and tvTitle.
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the destroyed view hierarchy until the
    // next bind reassigns them.
    target.rvData = null;
    target.tvTitle = null;
  }
}

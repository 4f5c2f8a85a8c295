/*
 * Assigns the header holder's single tvTitle field when the ContentMedicalHolder constructor calls
 * ButterKnife.bind, failing with the quoted description if the id is absent; unbind sets the field
 * back to null.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogdiligence;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemTilteDiligenceBinder$ContentMedicalHolder$$ViewBinder<T extends ItemTilteDiligenceBinder.ContentMedicalHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(T target) {
    target.tvTitle = null;
  }
}

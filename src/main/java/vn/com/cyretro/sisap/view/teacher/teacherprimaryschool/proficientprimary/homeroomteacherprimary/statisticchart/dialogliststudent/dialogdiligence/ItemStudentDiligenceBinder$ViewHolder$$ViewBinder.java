/*
 * Assigns the student row holder's ivAvatar, tvName and tvCountInTurn fields from the row view
 * when the ViewHolder constructor calls ButterKnife.bind. unbind sets the three fields back to
 * null. Each findRequiredView fails with its quoted field description when the id is missing, so
 * item_content_detail_student_diligence must contain all three ids.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogdiligence;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemStudentDiligenceBinder$ViewHolder$$ViewBinder<T extends ItemStudentDiligenceBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvCountInTurn, "field 'tvCountInTurn'");
    target.tvCountInTurn = finder.castView(view, R.id.tvCountInTurn, "field 'tvCountInTurn'");
  }

  @Override
  @SuppressWarnings("unchecked")
  public void unbind(T target) {
    target.ivAvatar = null;
    target.tvName = null;
    target.tvCountInTurn = null;
  }
}

/*
 * Binds and releases the three views of a student row holder. bind finds the avatar, name and
 * comment views by id in the row view and casts each into the holder's field; unbind sets all
 * three to null.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogstudyprogram;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.ids.ViewIds;

public class ItemStudentProgramStudyBinder$ViewHolder$$ViewBinder<T extends ItemStudentProgramStudyBinder.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A row layout missing any of these ids fails at bind time rather than leaving a null field.
    target.ivAvatar = finder.castView((View) finder.findRequiredView(source, ViewIds.ivAvatar, "field 'ivAvatar'"),
        ViewIds.ivAvatar, "field 'ivAvatar'");
    target.tvName = finder.castView((View) finder.findRequiredView(source, ViewIds.tvName, "field 'tvName'"),
        ViewIds.tvName, "field 'tvName'");
    target.tvComment = finder.castView((View) finder.findRequiredView(source, ViewIds.tvComment, "field 'tvComment'"),
        ViewIds.tvComment, "field 'tvComment'");
  }

  @Override
  public void unbind(T target) {
    target.ivAvatar = null;
    target.tvName = null;
    target.tvComment = null;
  }
}

/*
 * Binds tvName, ivClose and ivAvatar of one list row when the StudentViewHolder constructor calls
 * ButterKnife.bind, throwing if the row layout lacks any of those ids. unbind clears all three to
 * null.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcomment.comment;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class CommentStudentAdapter$StudentViewHolder$$ViewBinder<T extends CommentStudentAdapter.StudentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view,R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
    // ivClose is the view the adapter attaches the remove listener to.
    target.ivClose = finder.castView(view,R.id.ivClose, "field 'ivClose'");
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view,R.id.ivAvatar, "field 'ivAvatar'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.ivClose = null;
    target.ivAvatar = null;
  }
}

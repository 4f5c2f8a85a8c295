/*
 * Wires the seven views of the teacher-comment screen into the activity's fields and releases
 * them. bind finds each required ID in the source and casts it to its field's type. For example,
 * rvData is cast to ChipFilterView, so the layout must declare that view class. unbind nulls the
 * same seven fields.
 */
package vn.com.cyretro.sisap.view.commentteacher;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class CommentTeacherActivity$$ViewBinder<T extends CommentTeacherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the ID is missing, so activity_comment_teacher must contain
    // every one of these IDs.
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.edtInputCommentStudent, "field 'edtInputCommentStudent'");
    target.edtInputCommentStudent = finder.castView(view, R.id.edtInputCommentStudent, "field 'edtInputCommentStudent'");
    view = finder.findRequiredView(source, R.id.edtInputCommentAll, "field 'edtInputCommentAll'");
    target.edtInputCommentAll = finder.castView(view, R.id.edtInputCommentAll, "field 'edtInputCommentAll'");
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.viewRoot = finder.castView(view, R.id.viewRoot, "field 'viewRoot'");
    view = finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'");
    target.tvDone = finder.castView(view, R.id.tvDone, "field 'tvDone'");
    view = finder.findRequiredView(source, R.id.rvDataLearning, "field 'rvDataLearning'");
    target.rvDataLearning = finder.castView(view, R.id.rvDataLearning, "field 'rvDataLearning'");
  }

  /**
   * After this call, any use of these fields would hit null references until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.rvData = null;
    target.edtInputCommentStudent = null;
    target.edtInputCommentAll = null;
    target.ivBack = null;
    target.viewRoot = null;
    target.tvDone = null;
    target.rvDataLearning = null;
  }
}

/*
 * Binds the comment row's views. bind looks up the single avatar, the two paired avatars and the
 * comment text by id and stores them in the holder; unbind nulls all four fields.
 */
package vn.com.cyretro.sisap.view.detaillecture.itembinder.groupcomment;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemCommentStudentBinder$ViewHolder$$ViewBinder<T extends ItemCommentStudentBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the comment row layout must define ivAvatar, ivAvatar1,
    // ivAvatar2 and tvComment, or binding fails naming the missing field.
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.ivAvatar1, "field 'ivAvatar1'");
    target.ivAvatar1 = finder.castView(view, R.id.ivAvatar1, "field 'ivAvatar1'");
    view = finder.findRequiredView(source, R.id.ivAvatar2, "field 'ivAvatar2'");
    target.ivAvatar2 = finder.castView(view, R.id.ivAvatar2, "field 'ivAvatar2'");
    view = finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tvComment, "field 'tvComment'");
  }

  @Override
  public void unbind(T target) {
    target.ivAvatar = null;
    target.ivAvatar1 = null;
    target.ivAvatar2 = null;
    target.tvComment = null;
  }
}

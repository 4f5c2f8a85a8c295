/*
 * Wires the six views of the cancel-edit confirmation dialog to its fields by id and clears them
 * on unbind; findRequiredView fails if the layout lacks any of these ids.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.editpost;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ConfirmCancelEditPostDialog$$ViewBinder<T extends ConfirmCancelEditPostDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    // vLine and vLine2 are stored as plain View, so they skip the castView step the text views
    // need.
    target.vLine = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.tvCancel = finder.castView(finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'"), R.id.tvCancel, "field 'tvCancel'");
    target.vLine2 = finder.findRequiredView(source, R.id.vLine2, "field 'vLine2'");
    target.tvEditContinues = finder.castView(finder.findRequiredView(source, R.id.tvEditContinues, "field 'tvEditContinues'"), R.id.tvEditContinues, "field 'tvEditContinues'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field lets the dialog drop its view references once its view is destroyed.
    target.tvTitle = null;
    target.tvContent = null;
    target.vLine = null;
    target.tvCancel = null;
    target.vLine2 = null;
    target.tvEditContinues = null;
  }
}

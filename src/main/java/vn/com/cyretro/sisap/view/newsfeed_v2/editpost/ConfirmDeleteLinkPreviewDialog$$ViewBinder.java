/*
 * Wires the five views of the delete-link-preview confirmation dialog to its fields by id and
 * clears them on unbind; findRequiredView fails if any id is missing from the layout.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.editpost;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ConfirmDeleteLinkPreviewDialog$$ViewBinder<T extends ConfirmDeleteLinkPreviewDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    // The divider views are stored as plain View, so they need no castView step.
    target.vLine = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.tvCancel = finder.castView(finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'"), R.id.tvCancel, "field 'tvCancel'");
    target.vLine2 = finder.findRequiredView(source, R.id.vLine2, "field 'vLine2'");
    target.tvBack = finder.castView(finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'"), R.id.tvBack, "field 'tvBack'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.vLine = null;
    target.tvCancel = null;
    target.vLine2 = null;
    target.tvBack = null;
  }
}

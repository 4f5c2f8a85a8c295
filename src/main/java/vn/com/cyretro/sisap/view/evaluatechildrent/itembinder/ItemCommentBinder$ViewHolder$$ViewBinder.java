/*
 * ButterKnife ViewBinder for ItemCommentBinder$ViewHolder: bind finds the required tvComment view
 * by id, casts it to TextView and stores it in the holder, and unbind sets the field back to null.
 */
package vn.com.cyretro.sisap.view.evaluatechildrent.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemCommentBinder$ViewHolder$$ViewBinder<T extends ItemCommentBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'");
    target.tvComment = finder.<TextView>castView(view, R.id.tvComment, "field 'tvComment'");
  }

  @Override
  public void unbind(T target) {
    target.tvComment = null;
  }
}

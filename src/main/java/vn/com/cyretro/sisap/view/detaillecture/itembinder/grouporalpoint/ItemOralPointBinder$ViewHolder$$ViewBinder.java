/*
 * ButterKnife ViewBinder for ItemOralPointBinder.ViewHolder that fills ivAvatar, tvNameStudent and
 * tvScore from the layout in bind and nulls all three in unbind. Each lookup goes through
 * findRequiredView, so the inflated layout must contain all three ids, and castView then checks
 * each view against its field's type.
 */
package vn.com.cyretro.sisap.view.detaillecture.itembinder.grouporalpoint;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemOralPointBinder$ViewHolder$$ViewBinder<T extends ItemOralPointBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.<ImageView>castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvNameStudent, "field 'tvNameStudent'");
    target.tvNameStudent = finder.<TextView>castView(view, R.id.tvNameStudent, "field 'tvNameStudent'");
    view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = finder.<TextView>castView(view, R.id.tvScore, "field 'tvScore'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the holder object outlive the views without keeping references to
    // them.
    target.ivAvatar = null;
    target.tvNameStudent = null;
    target.tvScore = null;
  }
}

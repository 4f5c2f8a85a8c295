/*
 * Connects an attendance row's ViewHolder to its layout. bind looks up the avatar, name and type
 * views by id and stores them in the holder's public fields, and unbind clears those fields so the
 * holder no longer references the views.
 */
package vn.com.cyretro.sisap.view.detaillecture.itembinder.groupattendance;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemAttendanceLectureBinder$ViewHolder$$ViewBinder<T extends ItemAttendanceLectureBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvNameStudent, "field 'tvNameStudent'");
    target.tvNameStudent = finder.castView(view, R.id.tvNameStudent, "field 'tvNameStudent'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
  }

  @Override
  public void unbind(T target) {
    target.ivAvatar = null;
    target.tvNameStudent = null;
    target.tvType = null;
  }
}

/*
 * Binds the no-schedule row holder's tvNoSchedule field to the view with that id, requiring it to
 * exist as a TextView, and clears the field on unbind.
 */
package vn.com.cyretro.sisap.view.lectureschedule.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemNoSchedule$ViewHolder$$ViewBinder<T extends ItemNoSchedule.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvNoSchedule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNoSchedule, "field 'tvNoSchedule'"), R.id.tvNoSchedule, "field 'tvNoSchedule'");
  }

  @Override
  public void unbind(T target) {
    target.tvNoSchedule = null;
  }
}

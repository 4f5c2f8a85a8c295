/*
 * Binds the single tvDetail TextView of an ItemTitleDailyActivitiesBinder.ViewHolder. bind finds
 * it by id in the source and casts it, failing if the id is missing, and unbind sets the field
 * back to null.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemTitleDailyActivitiesBinder$ViewHolder$$ViewBinder<T extends ItemTitleDailyActivitiesBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDetail, "field 'tvDetail'"), R.id.tvDetail, "field 'tvDetail'");
  }

  @Override
  public void unbind(T target) {
    target.tvDetail = null;
  }
}

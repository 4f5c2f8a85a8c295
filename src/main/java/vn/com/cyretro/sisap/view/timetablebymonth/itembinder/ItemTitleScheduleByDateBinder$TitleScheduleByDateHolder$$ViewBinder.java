/*
 * Binds the two TextView fields of a TitleScheduleByDateHolder, tvBackground and tvTitle, by
 * resource id, and nulls both on unbind.
 */
package vn.com.cyretro.sisap.view.timetablebymonth.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemTitleScheduleByDateBinder$TitleScheduleByDateHolder$$ViewBinder<T extends ItemTitleScheduleByDateBinder.TitleScheduleByDateHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted description if the title row lacks the id.
    view = finder.findRequiredView(source, R.id.tvBackground, "field 'tvBackground'");
    target.tvBackground = finder.castView(view, R.id.tvBackground, "field 'tvBackground'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.tvBackground = null;
    target.tvTitle = null;
  }
}

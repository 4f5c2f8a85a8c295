/*
 * Generated binder for the title row holder: bind finds imTitle, tvTitle and tvDetail in source
 * and casts each to its field type, failing if an id is absent, and unbind nulls the same three
 * fields so the holder releases the views.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemTitleBinder$ViewHolder$$ViewBinder<T extends ItemTitleBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public  void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imTitle, "field 'imTitle'");
    target.imTitle = finder.castView(view, R.id.imTitle, "field 'imTitle'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvDetail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tvDetail, "field 'tvDetail'");
  }

  @Override
  public  void unbind(T target) {
    target.imTitle = null;
    target.tvTitle = null;
    target.tvDetail = null;
  }
}

/*
 * Binds the nested ViewHolder of ItemTitleMenuBinder, whose constructor triggers it through
 * ButterKnife.bind. It looks up four ids (imTitle, tvTitle, tvDetail and imTitle2) and casts each
 * to its field type, failing on any missing id; unbind clears the same four.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemTitleMenuBinder$ViewHolder$$ViewBinder<T extends ItemTitleMenuBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public  void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imTitle, "field 'imTitle'");
    target.imTitle = finder.castView(view, R.id.imTitle, "field 'imTitle'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvDetail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tvDetail, "field 'tvDetail'");
    // imTitle2 is the second icon that onBindViewHolder sets per menu type, so the row layout must
    // contain it.
    view = finder.findRequiredView(source, R.id.imTitle2, "field 'imTitle2'");
    target.imTitle2 = finder.castView(view, R.id.imTitle2, "field 'imTitle2'");
  }

  @Override
  public  void unbind(T target) {
    target.imTitle = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.imTitle2 = null;
  }
}

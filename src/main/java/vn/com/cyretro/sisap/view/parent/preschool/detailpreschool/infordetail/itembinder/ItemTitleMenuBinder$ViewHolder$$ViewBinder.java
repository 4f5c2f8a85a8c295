/*
 * Binds the four views of ItemTitleMenuBinder$ViewHolder. bind looks up imTitle, tvTitle, tvDetail
 * and imTitle2 by id in the source and casts each one into the holder's public field. unbind sets
 * the same four fields to null. The holder's constructor does not call ButterKnife.bind, so these
 * fields stay null until this bind runs.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemTitleMenuBinder$ViewHolder$$ViewBinder<T extends ItemTitleMenuBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each cast must match the layout. A view with one of these ids that is not an ImageView or
    // TextView fails in castView.
    target.imTitle = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imTitle, "field 'imTitle'"), R.id.imTitle, "field 'imTitle'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDetail, "field 'tvDetail'"), R.id.tvDetail, "field 'tvDetail'");
    target.imTitle2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imTitle2, "field 'imTitle2'"), R.id.imTitle2, "field 'imTitle2'");
  }

  @Override
  public void unbind(T target) {
    target.imTitle = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.imTitle2 = null;
  }
}

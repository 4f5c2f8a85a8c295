/*
 * Binds the three views of a criteria row into a CriteriaViewHolder and clears them again. bind
 * looks up each view by id in the source and casts it to the field's type, and unbind nulls the
 * same three fields.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailstudy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class CriteriaAdapter$CriteriaViewHolder$$ViewBinder<T extends CriteriaAdapter.CriteriaViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView reports the quoted field name when the id is absent, and castView does the
    // same when the view has another type.
    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tvPercent, "field 'tvPercent'");
    target.tvPercent = (TextView) finder.castView(view, R.id.tvPercent, "field 'tvPercent'");
    view = (View) finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
    target.ivCheck = (ImageView) finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvPercent = null;
    target.ivCheck = null;
  }
}

/*
 * Fills a QualityHolder's six fields from its row layout and clears them again. bind finds the
 * icon, the name, three star images and the level text by id in the source, casting each to its
 * field type. unbind sets all six to null. QualityHolder's constructor calls ButterKnife.bind,
 * which finds this class by the holder's name plus $$ViewBinder. So these ids must all exist in
 * the layout the holder is inflated from.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CircleImageView;
import vn.com.cyretro.sisapteacher.R;

public class ItemGeneralCompetenciesBinder$QualityHolder$$ViewBinder<T extends ItemGeneralCompetenciesBinder.QualityHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView names the quoted field when the id is missing, and castView does the same
    // on a type mismatch. A layout without these ids fails when the holder is created.
    view = (View) finder.findRequiredView(source, R.id.ivCapacity, "field 'ivCapacity'");
    target.ivCapacity = (CircleImageView) finder.castView(view, R.id.ivCapacity, "field 'ivCapacity'");
    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.ivStar1, "field 'ivStar1'");
    target.ivStar1 = (ImageView) finder.castView(view, R.id.ivStar1, "field 'ivStar1'");
    view = (View) finder.findRequiredView(source, R.id.ivStar2, "field 'ivStar2'");
    target.ivStar2 = (ImageView) finder.castView(view, R.id.ivStar2, "field 'ivStar2'");
    view = (View) finder.findRequiredView(source, R.id.ivStar3, "field 'ivStar3'");
    target.ivStar3 = (ImageView) finder.castView(view, R.id.ivStar3, "field 'ivStar3'");
    view = (View) finder.findRequiredView(source, R.id.tvLevel, "field 'tvLevel'");
    target.tvLevel = (TextView) finder.castView(view, R.id.tvLevel, "field 'tvLevel'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field means the holder no longer refers to the row's views.
    target.ivCapacity = null;
    target.tvName = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.tvLevel = null;
  }
}

/*
 * Binds the three views of a NoDataHolder row. bind finds tvContent, tvDate and ivNoInfor by id in
 * the source view and casts each one into the holder's field. unbind sets the same three fields
 * back to null.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemNoDataBinder$NoDataHolder$$ViewBinder<T extends ItemNoDataBinder.NoDataHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with an error naming the field when the id is missing from the
    // layout, so item_no_data must contain all three ids.
    target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'");
    target.ivNoInfor = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivNoInfor, "field 'ivNoInfor'"), R.id.ivNoInfor, "field 'ivNoInfor'");
  }

  @Override
  public void unbind(T target) {
    target.tvContent = null;
    target.tvDate = null;
    target.ivNoInfor = null;
  }
}

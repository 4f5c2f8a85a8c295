/*
 * Binds the pager, the image counter text and the close text of ShowImageActivity by resource id,
 * and each lookup fails with the quoted field name when its view is missing. unbind nulls all
 * three fields.
 */
package vn.com.cyretro.sisap.view.newsfeed.showimage;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ShowImageActivity$$ViewBinder<T extends ShowImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.vpImage, "field 'vpImage'");
    target.vpImage = (ViewPager) finder.castView(view, R.id.vpImage, "field 'vpImage'");
    view = (View) finder.findRequiredView(source, R.id.tvCountImage, "field 'tvCountImage'");
    target.tvCountImage = (TextView) finder.castView(view, R.id.tvCountImage, "field 'tvCountImage'");
    view = (View) finder.findRequiredView(source, R.id.tvClose, "field 'tvClose'");
    target.tvClose = (TextView) finder.castView(view, R.id.tvClose, "field 'tvClose'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the activity's references to its views once it is unbound.
    target.vpImage = null;
    target.tvCountImage = null;
    target.tvClose = null;
  }
}

/*
 * Wires seven view fields of SelectImageActivity (or a subclass) to views found by resource id,
 * and clears them again. bind runs one find-then-cast pair per field, reusing a single local view
 * variable, and unbind sets the same seven fields back to null.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share.chooseimage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SelectImageActivity$$ViewBinder<T extends SelectImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair looks the id up inside source as a required view, so a layout without that id
    // fails here instead of leaving a null field. The string names the field in that failure
    // message, and castView narrows the view to the field's declared type.
    View view;
    view = finder.findRequiredView(source, R.id.imgBack, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.imgBack, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'");
    target.tvDone = finder.castView(view, R.id.tvDone, "field 'tvDone'");
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.mSwipe, "field 'mSwipe'");
    target.mSwipe = finder.castView(view, R.id.mSwipe, "field 'mSwipe'");
    view = finder.findRequiredView(source, R.id.tvMediaPermissionPartial, "field 'tvMediaPermissionPartial'");
    target.tvMediaPermissionPartial = finder.castView(view, R.id.tvMediaPermissionPartial, "field 'tvMediaPermissionPartial'");
    view = finder.findRequiredView(source, R.id.lnRequestPermission, "field 'lnRequestPermission'");
    target.lnRequestPermission = finder.castView(view, R.id.lnRequestPermission, "field 'lnRequestPermission'");
    view = finder.findRequiredView(source, R.id.tvRequestPermission, "field 'tvRequestPermission'");
    target.tvRequestPermission = finder.castView(view, R.id.tvRequestPermission, "field 'tvRequestPermission'");
  }

  @Override
  public void unbind(T target) {
    target.imgBack = null;
    target.tvDone = null;
    target.rvData = null;
    target.mSwipe = null;
    target.tvMediaPermissionPartial = null;
    target.lnRequestPermission = null;
    target.tvRequestPermission = null;
  }
}

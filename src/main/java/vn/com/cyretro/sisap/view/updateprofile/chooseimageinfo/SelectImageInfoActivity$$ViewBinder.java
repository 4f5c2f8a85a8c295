/*
 * Fills the activity's seven view fields from its layout by id, and clears them again. bind looks
 * up each required view through the finder and casts it to the field's type. unbind sets the same
 * fields back to null so the activity stops holding the views. bind must run before the activity
 * reads these fields, and unbind only after it is done with them.
 */
package vn.com.cyretro.sisap.view.updateprofile.chooseimageinfo;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SelectImageInfoActivity$$ViewBinder<T extends SelectImageInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field uses the same two steps: findRequiredView, then castView. The quoted field name
    // is the description the finder reports when the id is absent or the view has the wrong type.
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
    // After this the activity's view fields read as null, so handlers that still fire must not
    // touch them.
    target.imgBack = null;
    target.tvDone = null;
    target.rvData = null;
    target.mSwipe = null;
    target.tvMediaPermissionPartial = null;
    target.lnRequestPermission = null;
    target.tvRequestPermission = null;
  }
}

/*
 * Connects the six view fields of DetailsInfoGroupAdminActivity to its layout. bind finds each
 * required id inside source and casts it to the field type, and unbind nulls the same six fields.
 * A missing id in the layout makes bind throw, and the activity's listeners and toolbar calls rely
 * on every field being set first.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberadmin;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class DetailsInfoGroupAdminActivity$$ViewBinder<T extends DetailsInfoGroupAdminActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edSearch, "field 'edSearch'");
    target.edSearch = finder.castView(view, R.id.edSearch, "field 'edSearch'");
    view = finder.findRequiredView(source, R.id.tvMember, "field 'tvMember'");
    target.tvMember = finder.castView(view, R.id.tvMember, "field 'tvMember'");
    view = finder.findRequiredView(source, R.id.tvAdmin, "field 'tvAdmin'");
    target.tvAdmin = finder.castView(view, R.id.tvAdmin, "field 'tvAdmin'");
    view = finder.findRequiredView(source, R.id.vpData, "field 'vpData'");
    target.vpData = finder.castView(view, R.id.vpData, "field 'vpData'");
    view = finder.findRequiredView(source, R.id.ivClear, "field 'ivClear'");
    target.ivClear = finder.castView(view, R.id.ivClear, "field 'ivClear'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.edSearch = null;
    target.tvMember = null;
    target.tvAdmin = null;
    target.vpData = null;
    target.ivClear = null;
  }
}

package vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberadmin;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Binds the six views of the admin screen; unbind clears the same six fields.
 */
public class DetailsInfoGroupAdminActivity$$ViewBinder<T extends DetailsInfoGroupAdminActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // f looks the view up by id and a gives it the field's type; the quoted name is passed along
    // with the id.
    view = finder.f(source, R.ViewIds.toolbar, "field 'toolbar'");
    target.toolbar = finder.a(view, R.ViewIds.toolbar, "field 'toolbar'");
    view = finder.f(source, R.ViewIds.edSearch, "field 'edSearch'");
    target.edSearch = finder.a(view, R.ViewIds.edSearch, "field 'edSearch'");
    view = finder.f(source, R.ViewIds.tvMember, "field 'tvMember'");
    target.tvMember = finder.a(view, R.ViewIds.tvMember, "field 'tvMember'");
    view = finder.f(source, R.ViewIds.tvAdmin, "field 'tvAdmin'");
    target.tvAdmin = finder.a(view, R.ViewIds.tvAdmin, "field 'tvAdmin'");
    view = finder.f(source, R.ViewIds.vpData, "field 'vpData'");
    target.vpData = finder.a(view, R.ViewIds.vpData, "field 'vpData'");
    view = finder.f(source, R.ViewIds.ivClear, "field 'ivClear'");
    target.ivClear = finder.a(view, R.ViewIds.ivClear, "field 'ivClear'");
  }

  /**
   * Must clear every field that bind sets, in step with the list above.
   */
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

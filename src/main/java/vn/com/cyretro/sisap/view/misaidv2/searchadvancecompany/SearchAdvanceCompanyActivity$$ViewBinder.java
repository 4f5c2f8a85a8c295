/*
 * Connects the search activity's view fields to its inflated layout and releases them again. bind
 * looks up each view by resource id in the source, failing with the quoted field name if one is
 * absent, casts it to the field's declared type and stores it on the target. unbind sets the same
 * ten fields back to null. bind must run before the activity touches these fields, and unbind only
 * after it stops using them.
 */
package vn.com.cyretro.sisap.view.misaidv2.searchadvancecompany;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Generic over the activity type, so the same binder also serves subclasses of
 * SearchAdvanceCompanyActivity; the fields it writes must stay public for this class to reach
 * them.
 */
public class SearchAdvanceCompanyActivity$$ViewBinder<T extends vn.com.cyretro.sisap.view.misaidv2.searchadvancecompany.SearchAdvanceCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.rvData, "field 'rvData'");
    // vSeparate is declared as a plain View, so the found view is stored directly, without the
    // castView step used for the other fields.
    target.vSeparate = (View) finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.vSeparate, "field 'vSeparate'");
    view = (View) finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.ivBackArow, "field 'ivBackArow'");
    target.ivBackArow = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.ivBackArow, "field 'ivBackArow'");
    view = (View) finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.imbCompanyClear, "field 'imbCompanyClear'");
    target.imbCompanyClear = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.imbCompanyClear, "field 'imbCompanyClear'");
    view = (View) finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.edUnit, "field 'edUnit'");
    target.edUnit = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.edUnit, "field 'edUnit'");
    view = (View) finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.ivClearUnit, "field 'ivClearUnit'");
    target.ivClearUnit = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.ivClearUnit, "field 'ivClearUnit'");
    view = (View) finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.lnClearUnit, "field 'lnClearUnit'");
    target.lnClearUnit = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.lnClearUnit, "field 'lnClearUnit'");
    view = (View) finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.ivDropdown, "field 'ivDropdown'");
    target.ivDropdown = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.ivDropdown, "field 'ivDropdown'");
    view = (View) finder.findRequiredView(source, vn.com.cyretro.sisapteacher.R.id.lnUnit, "field 'lnUnit'");
    target.lnUnit = finder.castView(view, vn.com.cyretro.sisapteacher.R.id.lnUnit, "field 'lnUnit'");
  }

  @Override
  public void unbind(T target) {
    // Drops the target's references to the bound views so they are not kept alive through these
    // fields; any access after unbinding sees null.
    target.toolbar = null;
    target.rvData = null;
    target.vSeparate = null;
    target.ivBackArow = null;
    target.imbCompanyClear = null;
    target.edUnit = null;
    target.ivClearUnit = null;
    target.lnClearUnit = null;
    target.ivDropdown = null;
    target.lnUnit = null;
  }
}

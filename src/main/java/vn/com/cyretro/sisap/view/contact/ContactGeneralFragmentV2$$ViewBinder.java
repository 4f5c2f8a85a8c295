/*
 * Binds fourteen views of a ContactGeneralFragmentV2 to its fields by resource id, then clears the
 * same fields on unbind. bind looks each view up in the given source and, for every field except
 * heightStatusBar, casts it to the field's declared type. The two methods cover the same set of
 * fields, so a field added to one needs adding to the other.
 */
package vn.com.cyretro.sisap.view.contact;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Bound to the fragment type so each field assignment is checked at compile time against the
 * fields declared there.
 */
public class ContactGeneralFragmentV2$$ViewBinder<T extends ContactGeneralFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // heightStatusBar is a plain View, so it is stored as found with no cast step.
    view = finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.heightStatusBar = view;
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    // findRequiredView fails when the id is missing from the source, and castView fails when the
    // view is not the field's type; the description string names the field in either error.
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.ivSearch, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.lnChoose, "field 'lnChoose'");
    target.lnChoose = finder.castView(view, R.id.lnChoose, "field 'lnChoose'");
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.ivClear, "field 'ivClear'");
    target.ivClear = finder.castView(view, R.id.ivClear, "field 'ivClear'");
    view = finder.findRequiredView(source, R.id.tvCancelSearch, "field 'tvCancelSearch'");
    target.tvCancelSearch = finder.castView(view, R.id.tvCancelSearch, "field 'tvCancelSearch'");
    view = finder.findRequiredView(source, R.id.lnSearch, "field 'lnSearch'");
    target.lnSearch = finder.castView(view, R.id.lnSearch, "field 'lnSearch'");
    view = finder.findRequiredView(source, R.id.rlHeader, "field 'rlHeader'");
    target.rlHeader = finder.castView(view, R.id.rlHeader, "field 'rlHeader'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.tvAddChildren, "field 'tvAddChildren'");
    target.tvAddChildren = finder.castView(view, R.id.tvAddChildren, "field 'tvAddChildren'");
    view = finder.findRequiredView(source, R.id.lnNoChildren, "field 'lnNoChildren'");
    target.lnNoChildren = finder.castView(view, R.id.lnNoChildren, "field 'lnNoChildren'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field after the views go away is what the fragment's null checks on lnChoose
    // and viewPager rely on.
    target.heightStatusBar = null;
    target.ivBack = null;
    target.ivSearch = null;
    target.tvName = null;
    target.lnChoose = null;
    target.etSearch = null;
    target.ivClear = null;
    target.tvCancelSearch = null;
    target.lnSearch = null;
    target.rlHeader = null;
    target.tabLayout = null;
    target.tvAddChildren = null;
    target.lnNoChildren = null;
    target.viewPager = null;
  }
}

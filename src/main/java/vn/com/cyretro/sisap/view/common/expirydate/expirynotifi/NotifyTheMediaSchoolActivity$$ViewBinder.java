/*
 * Connects NotifyTheMediaSchoolActivity's pager, dots indicator and lnView fields to its layout.
 * bind finds each id through the Butter Knife Finder and casts it to the field's type, failing on
 * a missing or mismatched view, and unbind sets the three fields back to null.
 */
package vn.com.cyretro.sisap.view.common.expirydate.expirynotifi;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class NotifyTheMediaSchoolActivity$$ViewBinder<T extends NotifyTheMediaSchoolActivity> implements ButterKnife.ViewBinder<T> { @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.viewPager = (androidx.viewpager.widget.ViewPager) finder.castView((android.view.View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    target.dotsIndicator = (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) finder.castView((android.view.View) finder.findRequiredView(source, R.id.dots_indicator, "field 'dotsIndicator'"), R.id.dots_indicator, "field 'dotsIndicator'");
    target.lnView = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.lnView, "field 'lnView'"), R.id.lnView, "field 'lnView'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.dotsIndicator = null;
    target.lnView = null;
  }
}

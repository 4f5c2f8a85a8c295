/*
 * ButterKnife binder for ParentNotificationFragment: bind finds the tab layout, view pager and
 * toolbar by id as required views and casts them into the fragment's fields, and unbind clears
 * those fields again.
 */
package vn.com.cyretro.sisap.view.notification;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisapteacher.R;

public class ParentNotificationFragment$$ViewBinder<T extends ParentNotificationFragment> implements ButterKnife.ViewBinder<T> {

  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = (View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = (View) finder.findRequiredView(source, R.id.toobar, "field 'toobar'");
    target.toobar = (CustomToolbar) finder.castView(view, R.id.toobar, "field 'toobar'");
  }

  @Override 
  public void unbind(T target) {

    // Reached from ButterKnife.unbind in the fragment's onDestroyView, so the fields stop
    // referring to the destroyed view hierarchy.
    target.tabLayout = null;
    target.viewPager = null;
    target.toobar = null;
  }
}

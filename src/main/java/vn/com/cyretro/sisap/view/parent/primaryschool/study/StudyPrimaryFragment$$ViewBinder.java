/*
 * Connects a StudyPrimaryFragment to its tab strip and its pager. bind finds tabStudy and
 * vpStudyPrimary by id in the layout and casts them to TabLayout and ViewPager, and unbind nulls
 * both fields.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import vn.com.cyretro.sisapteacher.R;

public class StudyPrimaryFragment$$ViewBinder<T extends StudyPrimaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tabStudy, "field 'tabStudy'");
    target.tabStudy = (TabLayout) finder.castView(view, R.id.tabStudy, "field 'tabStudy'");
    view = (View) finder.findRequiredView(source, R.id.vpStudyPrimary, "field 'vpStudyPrimary'");
    target.vpStudyPrimary = (ViewPager) finder.castView(view, R.id.vpStudyPrimary, "field 'vpStudyPrimary'");
  }

  @Override
  public void unbind(T target) {
    // After this the fragment no longer holds the views of its destroyed layout.
    target.tabStudy = null;
    target.vpStudyPrimary = null;
  }
}

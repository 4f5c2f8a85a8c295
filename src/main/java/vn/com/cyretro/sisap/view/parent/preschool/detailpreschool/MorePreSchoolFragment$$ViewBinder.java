/*
 * Binds the four option rows of MorePreSchoolFragment to their LinearLayout views and clears them
 * on unbind. Each field is looked up by id in source and cast to LinearLayout, and a missing id or
 * a view of another type makes bind throw, so the layout must hold all four ids as LinearLayouts.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class MorePreSchoolFragment$$ViewBinder<T extends MorePreSchoolFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lnRateChildrent, "field 'lnRateChildrent'");
    target.lnRateChildrent = (LinearLayout) finder.castView(view, R.id.lnRateChildrent, "field 'lnRateChildrent'");
    view = (View) finder.findRequiredView(source, R.id.lnMediacalHealth, "field 'lnMediacalHealth'");
    target.lnMediacalHealth = (LinearLayout) finder.castView(view, R.id.lnMediacalHealth, "field 'lnMediacalHealth'");
    view = (View) finder.findRequiredView(source, R.id.lnSelsanix, "field 'lnSelsanix'");
    target.lnSelsanix = (LinearLayout) finder.castView(view, R.id.lnSelsanix, "field 'lnSelsanix'");
    view = (View) finder.findRequiredView(source, R.id.lnManagerDiligence, "field 'lnManagerDiligence'");
    target.lnManagerDiligence = (LinearLayout) finder.castView(view, R.id.lnManagerDiligence, "field 'lnManagerDiligence'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the fields are null, so the fragment's click setup must not run again until
    // bind has run.
    target.lnRateChildrent = null;
    target.lnMediacalHealth = null;
    target.lnSelsanix = null;
    target.lnManagerDiligence = null;
  }
}

/*
 * Links the activity's bound view fields to its layout: bind looks each id up in the source and
 * stores the cast view on the activity, and unbind clears those fields again, so they stay null
 * until bind has run.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import vn.com.cyretro.sisapteacher.R;

/**
 * Assigns the six bound fields of the activity; each view is required, so a layout without one of
 * these ids fails at bind time.
 */
public class SyntheticEvaluateActivity$$ViewBinder<T extends vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.SyntheticEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup pairs findRequiredView with castView, which converts the found view to the
    // field's declared type; the quoted name travels with both calls.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivSetup, "field 'ivSetup'");
    target.ivSetup = finder.castView(view, R.id.ivSetup, "field 'ivSetup'");
    view = finder.findRequiredView(source, R.id.ivShowHelp, "field 'ivShowHelp'");
    target.ivShowHelp = finder.castView(view, R.id.ivShowHelp, "field 'ivShowHelp'");
    // The tab strip and pager are wired together later by the activity's tab setup, which calls
    // methods on both, so both must be bound before that runs.
    view = finder.findRequiredView(source, R.id.tabSemester, "field 'tabSemester'");
    target.tabSemester = finder.castView(view, R.id.tabSemester, "field 'tabSemester'");
    view = finder.findRequiredView(source, R.id.vpSemester, "field 'vpSemester'");
    target.vpSemester = finder.castView(view, R.id.vpSemester, "field 'vpSemester'");
  }

  /**
   * After unbind, activity code such as setupTabsByType would meet null fields.
   */
  @Override
  public void unbind(T target) {
    // Nulls the same six fields bind set, releasing the views when the activity unbinds.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSetup = null;
    target.ivShowHelp = null;
    target.tabSemester = null;
    target.vpSemester = null;
  }
}

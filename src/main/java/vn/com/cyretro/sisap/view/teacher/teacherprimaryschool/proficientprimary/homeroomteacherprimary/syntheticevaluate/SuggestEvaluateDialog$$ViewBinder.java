/*
 * Connects four views of the SuggestEvaluateDialog layout to the dialog's public fields, and later
 * clears them. bind looks up each view id in source through the Finder, which requires the view to
 * be present, then casts it to the field's type. unbind sets the same four fields back to null.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SuggestEvaluateDialog$$ViewBinder<T extends vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.SuggestEvaluateDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name labels the lookup, so a missing or wrongly typed view is reported
    // against the field it was meant for.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivSetup, "field 'ivSetup'");
    target.ivSetup = finder.castView(view, R.id.ivSetup, "field 'ivSetup'");
    view = finder.findRequiredView(source, R.id.lnContainer, "field 'lnContainer'");
    target.lnContainer = finder.castView(view, R.id.lnContainer, "field 'lnContainer'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the dialog's references to its old view hierarchy.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSetup = null;
    target.lnContainer = null;
  }
}

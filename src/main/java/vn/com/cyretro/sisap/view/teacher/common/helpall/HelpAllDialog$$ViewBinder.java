/*
 * Finds the required ivBack, tvTitle, ivSetup, ivCamera, ivArrow and lnContainer views in the
 * source, casts each to its field type and assigns it to the dialog. unbind sets all six fields to
 * null, so no field still points at a destroyed view.
 */
package vn.com.cyretro.sisap.view.teacher.common.helpall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class HelpAllDialog$$ViewBinder<T extends HelpAllDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView raises an error when an id is absent from the layout, so the layout must
    // contain all six ids.
    view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivSetup, "field 'ivSetup'");
    target.ivSetup = finder.castView(view, R.id.ivSetup, "field 'ivSetup'");
    view = finder.findRequiredView(source, R.id.ivCamera, "field 'ivCamera'");
    target.ivCamera = finder.castView(view, R.id.ivCamera, "field 'ivCamera'");
    view = finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.ivArrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.lnContainer, "field 'lnContainer'");
    target.lnContainer = finder.castView(view, R.id.lnContainer, "field 'lnContainer'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSetup = null;
    target.ivCamera = null;
    target.ivArrow = null;
    target.lnContainer = null;
  }
}

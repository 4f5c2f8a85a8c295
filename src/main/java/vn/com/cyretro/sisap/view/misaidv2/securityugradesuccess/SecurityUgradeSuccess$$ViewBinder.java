/*
 * Looks up the image view and the four text views of a SecurityUgradeSuccess screen by id and
 * stores them in its public fields; unbind sets all five back to null so the activity no longer
 * holds them.
 */
package vn.com.cyretro.sisap.view.misaidv2.securityugradesuccess;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SecurityUgradeSuccess$$ViewBinder<T extends SecurityUgradeSuccess> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order, and the first missing id stops binding with an error, leaving the
   * fields after it unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tvSeeAccount, "field 'tvSeeAccount'");
    target.tvSeeAccount = finder.castView(view, R.id.tvSeeAccount, "field 'tvSeeAccount'");
    view = finder.findRequiredView(source, R.id.tvContinues, "field 'tvContinues'");
    target.tvContinues = finder.castView(view, R.id.tvContinues, "field 'tvContinues'");
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvSeeAccount = null;
    target.tvContinues = null;
  }
}

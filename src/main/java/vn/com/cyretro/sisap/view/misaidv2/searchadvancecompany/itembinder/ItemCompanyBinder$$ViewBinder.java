/*
 * Looks up the two text views by id in a source view and stores them in the matching public fields
 * of an ItemCompanyBinder, then sets both back to null on unbind.
 */
package vn.com.cyretro.sisap.view.misaidv2.searchadvancecompany.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemCompanyBinder$$ViewBinder<T extends ItemCompanyBinder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error when an id is missing, so the bound layout must contain
   * both tvNameSchool and tvCompany.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNameSchool, "field 'tvNameSchool'");
    target.tvNameSchool = finder.castView(view, R.id.tvNameSchool, "field 'tvNameSchool'");
    view = finder.findRequiredView(source, R.id.tvCompany, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tvCompany, "field 'tvCompany'");
  }

  @Override public void unbind(T target) {
    target.tvNameSchool = null;
    target.tvCompany = null;
  }
}

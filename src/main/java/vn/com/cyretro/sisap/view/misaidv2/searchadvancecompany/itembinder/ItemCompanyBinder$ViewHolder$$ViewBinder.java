/*
 * Fills the tvNameSchool and tvCompany fields of an ItemCompanyBinder.ViewHolder from its row view
 * by id, and nulls them in unbind so the holder stops referencing those views.
 */
package vn.com.cyretro.sisap.view.misaidv2.searchadvancecompany.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemCompanyBinder$ViewHolder$$ViewBinder<T extends ItemCompanyBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each found view goes through castView to become a TextView; a missing id or a view of another
   * type stops binding with an error.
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

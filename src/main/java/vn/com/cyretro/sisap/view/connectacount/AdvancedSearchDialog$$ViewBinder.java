/*
 * ButterKnife binder for AdvancedSearchDialog, reached when the dialog calls ButterKnife.bind and
 * ButterKnife.unbind. bind looks up each view by resource id, fails with the quoted field name
 * when an id is absent, and casts the view to the field's declared type. unbind nulls the same
 * eleven fields, so the two methods must stay in step with the dialog's @Bind fields.
 */
package vn.com.cyretro.sisap.view.connectacount;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class AdvancedSearchDialog$$ViewBinder<T extends vn.com.cyretro.sisap.view.connectacount.AdvancedSearchDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind. findRequiredView throws when an id is
   * missing, so a layout without one of these ids fails here instead of leaving a null field for
   * later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.ivChooseCity, "field 'ivChooseCity'");
    target.ivChooseCity = finder.castView(view, R.id.ivChooseCity, "field 'ivChooseCity'");
    // The three divider fields are declared as plain View, so they are assigned without castView.
    view = finder.findRequiredView(source, R.id.vCityLine, "field 'vCityLine'");
    target.vCityLine = view;
    view = finder.findRequiredView(source, R.id.tvDistrict, "field 'tvDistrict'");
    target.tvDistrict = finder.castView(view, R.id.tvDistrict, "field 'tvDistrict'");
    view = finder.findRequiredView(source, R.id.ivChooseDistrict, "field 'ivChooseDistrict'");
    target.ivChooseDistrict = finder.castView(view, R.id.ivChooseDistrict, "field 'ivChooseDistrict'");
    view = finder.findRequiredView(source, R.id.vDistrictLine, "field 'vDistrictLine'");
    target.vDistrictLine = view;
    view = finder.findRequiredView(source, R.id.tvSchool, "field 'tvSchool'");
    target.tvSchool = finder.castView(view, R.id.tvSchool, "field 'tvSchool'");
    view = finder.findRequiredView(source, R.id.vSchoolLine, "field 'vSchoolLine'");
    target.vSchoolLine = view;
    view = finder.findRequiredView(source, R.id.tvAgree, "field 'tvAgree'");
    target.tvAgree = finder.castView(view, R.id.tvAgree, "field 'tvAgree'");
    view = finder.findRequiredView(source, R.id.lnOutside, "field 'lnOutside'");
    target.lnOutside = finder.castView(view, R.id.lnOutside, "field 'lnOutside'");
    view = finder.findRequiredView(source, R.id.cvContent, "field 'cvContent'");
    target.cvContent = finder.castView(view, R.id.cvContent, "field 'cvContent'");
  }

  /**
   * This clears every field that bind set, so that after onDestroyView any use of these fields
   * gets null.
   */
  @Override public void unbind(T target) {
    target.tvCity = null;
    target.ivChooseCity = null;
    target.vCityLine = null;
    target.tvDistrict = null;
    target.ivChooseDistrict = null;
    target.vDistrictLine = null;
    target.tvSchool = null;
    target.vSchoolLine = null;
    target.tvAgree = null;
    target.lnOutside = null;
    target.cvContent = null;
  }
}

/*
 * Wires the ten view fields of a medical-health row holder to views in the row's layout and
 * releases them. bind walks the ids in a fixed order: date, then height, standard height and their
 * layout, then weight, standard weight and their layout, then health type, conclusion and the
 * examination layout. Each step finds the view in source through the finder and casts it to the
 * field's type, and unbind nulls all ten fields.
 */
package vn.com.cyretro.sisap.view.medicalhealthpre.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemContentMedicalHealthPreBinder$ContentMedicalHealthPreHolder$$ViewBinder<T extends ItemContentMedicalHealthPreBinder$ContentMedicalHealthPreHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable holds each found view until it is cast into its field.
    View view;
    // If an id is missing, the finder raises an error naming the field; fields assigned before
    // that point stay set and the later ones stay unset.
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvHeight, "field 'tvHeight'");
    target.tvHeight = finder.castView(view, R.id.tvHeight, "field 'tvHeight'");
    view = finder.findRequiredView(source, R.id.tvStandardHeight, "field 'tvStandardHeight'");
    target.tvStandardHeight = finder.castView(view, R.id.tvStandardHeight, "field 'tvStandardHeight'");
    // castView checks the found view against the field's type, here LinearLayout, so a layout that
    // puts this id on another kind of view fails at this step.
    view = finder.findRequiredView(source, R.id.lnHeight, "field 'lnHeight'");
    target.lnHeight = finder.castView(view, R.id.lnHeight, "field 'lnHeight'");
    view = finder.findRequiredView(source, R.id.tvWeight, "field 'tvWeight'");
    target.tvWeight = finder.castView(view, R.id.tvWeight, "field 'tvWeight'");
    view = finder.findRequiredView(source, R.id.tvStandardWeight, "field 'tvStandardWeight'");
    target.tvStandardWeight = finder.castView(view, R.id.tvStandardWeight, "field 'tvStandardWeight'");
    view = finder.findRequiredView(source, R.id.lnWeight, "field 'lnWeight'");
    target.lnWeight = finder.castView(view, R.id.lnWeight, "field 'lnWeight'");
    view = finder.findRequiredView(source, R.id.tvTypeHealth, "field 'tvTypeHealth'");
    target.tvTypeHealth = finder.castView(view, R.id.tvTypeHealth, "field 'tvTypeHealth'");
    view = finder.findRequiredView(source, R.id.tvConclude, "field 'tvConclude'");
    target.tvConclude = finder.castView(view, R.id.tvConclude, "field 'tvConclude'");
    view = finder.findRequiredView(source, R.id.lnExaminationMedical, "field 'lnExaminationMedical'");
    target.lnExaminationMedical = finder.castView(view, R.id.lnExaminationMedical, "field 'lnExaminationMedical'");
  }

  @Override
  public void unbind(T target) {
    // Clearing runs in the same order as binding, and afterwards every field reads null until bind
    // runs again.
    target.tvDate = null;
    target.tvHeight = null;
    target.tvStandardHeight = null;
    target.lnHeight = null;
    target.tvWeight = null;
    target.tvStandardWeight = null;
    target.lnWeight = null;
    target.tvTypeHealth = null;
    target.tvConclude = null;
    target.lnExaminationMedical = null;
  }
}

package vn.com.cyretro.sisap.view.medicalhealthpre.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Binds the ten row views, covering date, height, weight, health type and conclusion, to the
 * holder fields in the same order that unbind clears them.
 */
public class ItemContentMedicalHealthPreBinder$ContentMedicalHealthPreHolder$$ViewBinder<T extends ItemContentMedicalHealthPreBinder$ContentMedicalHealthPreHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.f(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.a(view, R.id.tvDate, "field 'tvDate'");
    view = finder.f(source, R.id.tvHeight, "field 'tvHeight'");
    target.tvHeight = finder.a(view, R.id.tvHeight, "field 'tvHeight'");
    view = finder.f(source, R.id.tvStandardHeight, "field 'tvStandardHeight'");
    target.tvStandardHeight = finder.a(view, R.id.tvStandardHeight, "field 'tvStandardHeight'");
    view = finder.f(source, R.id.lnHeight, "field 'lnHeight'");
    target.lnHeight = finder.a(view, R.id.lnHeight, "field 'lnHeight'");
    view = finder.f(source, R.id.tvWeight, "field 'tvWeight'");
    target.tvWeight = finder.a(view, R.id.tvWeight, "field 'tvWeight'");
    view = finder.f(source, R.id.tvStandardWeight, "field 'tvStandardWeight'");
    target.tvStandardWeight = finder.a(view, R.id.tvStandardWeight, "field 'tvStandardWeight'");
    view = finder.f(source, R.id.lnWeight, "field 'lnWeight'");
    target.lnWeight = finder.a(view, R.id.lnWeight, "field 'lnWeight'");
    view = finder.f(source, R.id.tvTypeHealth, "field 'tvTypeHealth'");
    target.tvTypeHealth = finder.a(view, R.id.tvTypeHealth, "field 'tvTypeHealth'");
    view = finder.f(source, R.id.tvConclude, "field 'tvConclude'");
    target.tvConclude = finder.a(view, R.id.tvConclude, "field 'tvConclude'");
    // lnExaminationMedical is bound last; any field added here must also be nulled in unbind.
    view = finder.f(source, R.id.lnExaminationMedical, "field 'lnExaminationMedical'");
    target.lnExaminationMedical = finder.a(view, R.id.lnExaminationMedical, "field 'lnExaminationMedical'");
  }

  /**
   * Clears exactly the fields set in bind, so that no view outlives the unbind call through this
   * holder.
   */
  @Override
  public void unbind(T target) {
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

/*
 * Looks up the NumberPicker with id npRate for a RateStudentPointDialog, failing if it is missing,
 * and clears that field on unbind.
 */
package vn.com.cyretro.sisap.view.achievedpoints.ratedialog;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class RateStudentPointDialog$$ViewBinder<T extends RateStudentPointDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.npRate = (NumberPicker) finder.castView((View) finder.findRequiredView(source, R.id.npRate, "field 'npRate'"), R.id.npRate, "field 'npRate'");
  }

  @Override public void unbind(T target) {
    target.npRate = null;
  }
}

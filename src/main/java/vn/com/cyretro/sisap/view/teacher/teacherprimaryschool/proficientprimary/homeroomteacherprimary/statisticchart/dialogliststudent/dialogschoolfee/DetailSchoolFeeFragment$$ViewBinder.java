/*
 * Fills DetailSchoolFeeFragment's rvData and tvTitle from an inflated view and clears them again.
 * The fragment binds in onCreateView and unbinds in onDestroyView, so both fields hold views only
 * between those two calls.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogschoolfee;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class DetailSchoolFeeFragment$$ViewBinder<T extends DetailSchoolFeeFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both lookups are required, so source must contain rvData and tvTitle; the quoted text names
    // the field in the error raised when one is missing.
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
    target.tvTitle = null;
  }
}

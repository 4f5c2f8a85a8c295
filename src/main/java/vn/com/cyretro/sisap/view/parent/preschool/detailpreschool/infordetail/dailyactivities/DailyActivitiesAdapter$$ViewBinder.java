/*
 * Binds the pager adapter's RecyclerView field to the rcData view in the given source, and sets
 * that field back to null on unbind.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.dailyactivities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class DailyActivitiesAdapter$$ViewBinder<T extends DailyActivitiesAdapter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so binding fails when the source has no rcData view.
    view = finder.findRequiredView(source, R.id.rcData, "field 'rcData'");
    target.rcData = finder.castView(view, R.id.rcData, "field 'rcData'");
  }

  @Override
  public void unbind(T target) {
    target.rcData = null;
  }
}

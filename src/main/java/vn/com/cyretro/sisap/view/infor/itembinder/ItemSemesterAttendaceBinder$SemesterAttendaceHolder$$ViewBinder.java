/*
 * Generated ButterKnife binder that finds the nested RecyclerView for a SemesterAttendaceHolder,
 * failing if the layout lacks it, and sets the field to null on unbind.
 */
package vn.com.cyretro.sisap.view.infor.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemSemesterAttendaceBinder$SemesterAttendaceHolder$$ViewBinder<T extends ItemSemesterAttendaceBinder.SemesterAttendaceHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
  }
}

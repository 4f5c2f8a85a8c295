/*
 * Binds the rcDataStudy RecyclerView and the tvTitle text of an ItemViewDiligenceHolder from its
 * row and clears both on unbind; a missing id or a wrong view type stops binding.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.diligence.attendance.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemViewDiligenceBinder$ItemViewDiligenceHolder$$ViewBinder<T extends ItemViewDiligenceBinder.ItemViewDiligenceHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcDataStudy, "field 'rcDataStudy'");
    target.rcDataStudy = finder.castView(view, R.id.rcDataStudy, "field 'rcDataStudy'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    // Only the view references are nulled; the holder's items list and adapter are left as they
    // are.
    target.rcDataStudy = null;
    target.tvTitle = null;
  }
}

/*
 * ButterKnife ViewBinder for ItemListOralPointBinder.DiligenceHolder: bind finds the required
 * rcDataStudy view by id in source, casts it to RecyclerView and stores it in the holder, and
 * unbind sets that field back to null so the holder no longer references the view.
 */
package vn.com.cyretro.sisap.view.detaillecture.itembinder.grouporalpoint;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemListOralPointBinder$DiligenceHolder$$ViewBinder<T extends ItemListOralPointBinder.DiligenceHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcDataStudy, "field 'rcDataStudy'");
    target.rcDataStudy = finder.<RecyclerView>castView(view, R.id.rcDataStudy, "field 'rcDataStudy'");
  }

  @Override
  public void unbind(T target) {
    target.rcDataStudy = null;
  }
}

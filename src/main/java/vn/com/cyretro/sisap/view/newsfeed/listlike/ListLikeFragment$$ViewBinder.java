/*
 * Connects a ListLikeFragment to its inflated layout: bind finds the required rvData list and
 * tvNumberLike label, casts them to RecyclerView and TextView and stores them, and unbind, reached
 * through ButterKnife.unbind in onDestroyView, sets both back to null.
 */
package vn.com.cyretro.sisap.view.newsfeed.listlike;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ListLikeFragment$$ViewBinder<T extends ListLikeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = (RecyclerView) finder.castView(view, R.id.rvData, "field 'rvData'");
    view = (View) finder.findRequiredView(source, R.id.tvNumberLike, "field 'tvNumberLike'");
    target.tvNumberLike = (TextView) finder.castView(view, R.id.tvNumberLike, "field 'tvNumberLike'");
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
    target.tvNumberLike = null;
  }
}

/*
 * Wires a CategoryHolder to its row view: bind finds the required view with id tvLabel through the
 * finder, casts it to TextView and stores it in the holder's field, and unbind sets that field
 * back to null.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder.imagebinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class CategoryAdapter$CategoryHolder$$ViewBinder<T extends CategoryAdapter.CategoryHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tvLabel, "field 'tvLabel'");
    target.tvLabel = (TextView) finder.castView(view, R.id.tvLabel, "field 'tvLabel'");
  }

  @Override
  public void unbind(T target) {
    target.tvLabel = null;
  }
}

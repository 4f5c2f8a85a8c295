/*
 * Assigns the key's TextView and its clear-icon ImageView on an
 * ItemNumberPointInputBinder.ViewHolder by resource id, failing when either id is absent. The
 * unbind method nulls both fields, and the holder's constructor triggers the bind through
 * ButterKnife.bind.
 */
package vn.com.cyretro.sisap.view.achievedpoints.editpointdialog.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemNumberPointInputBinder$ViewHolder$$ViewBinder<T extends ItemNumberPointInputBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvItem = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvItem, "field 'tvItem'"), R.id.tvItem, "field 'tvItem'");
    target.ivItemClear = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivItemClear, "field 'ivItemClear'"), R.id.ivItemClear, "field 'ivItemClear'");
  }

  @Override public void unbind(T target) {
    target.tvItem = null;
    target.ivItemClear = null;
  }
}

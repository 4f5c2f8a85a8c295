/*
 * Looks up the four TextViews of a SuggestPointDialog by resource id and assigns them to its
 * public fields. The unbind method sets those same fields back to null. findRequiredView fails
 * when an id is absent from the view tree, and the quoted string names the field in that failure.
 */
package vn.com.cyretro.sisap.view.achievedpoints.editpointdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SuggestPointDialog$$ViewBinder<T extends SuggestPointDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvSeeSuggest = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSeeSuggest, "field 'tvSeeSuggest'"), R.id.tvSeeSuggest, "field 'tvSeeSuggest'");
    target.tvSeeEdit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvSeeEdit, "field 'tvSeeEdit'"), R.id.tvSeeEdit, "field 'tvSeeEdit'");
    target.tvEditPoint2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvEditPoint2, "field 'tvEditPoint2'"), R.id.tvEditPoint2, "field 'tvEditPoint2'");
    target.tvEditPoint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvEditPoint, "field 'tvEditPoint'"), R.id.tvEditPoint, "field 'tvEditPoint'");
  }

  /**
   * Nulling the fields drops the dialog's references to a view hierarchy that has been torn down.
   */
  @Override public void unbind(T target) {
    target.tvSeeSuggest = null;
    target.tvSeeEdit = null;
    target.tvEditPoint2 = null;
    target.tvEditPoint = null;
  }
}

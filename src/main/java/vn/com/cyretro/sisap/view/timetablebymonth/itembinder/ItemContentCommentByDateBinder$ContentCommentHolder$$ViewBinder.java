/*
 * Binds one view into a ContentCommentHolder: bind finds tvTeacher by id in the source and casts
 * it into the holder's field, and unbind nulls that field again.
 */
package vn.com.cyretro.sisap.view.timetablebymonth.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemContentCommentByDateBinder$ContentCommentHolder$$ViewBinder<T extends ItemContentCommentByDateBinder.ContentCommentHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails when the inflated row has no tvTeacher view.
    view = finder.findRequiredView(source, R.id.tvTeacher, "field 'tvTeacher'");
    target.tvTeacher = finder.castView(view, R.id.tvTeacher, "field 'tvTeacher'");
  }

  @Override
  public void unbind(T target) {
    target.tvTeacher = null;
  }
}

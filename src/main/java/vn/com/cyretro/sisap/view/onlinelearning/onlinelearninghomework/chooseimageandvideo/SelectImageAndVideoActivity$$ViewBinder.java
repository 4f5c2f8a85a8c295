/*
 * Copies the back button, done label, picture grid and swipe layout of SelectImageAndVideoActivity
 * into its fields, and clears them again. bind looks up each id in the source and casts it to the
 * field's type. unbind nulls the same four fields, so the two methods must be kept in step.
 */
package vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.chooseimageandvideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SelectImageAndVideoActivity$$ViewBinder<T extends SelectImageAndVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view is reused for each lookup; a missing id makes the required lookup fail with
    // the field name in its message.
    view = (View) finder.findRequiredView(source, R.id.imgBack, "field 'imgBack'");
    target.imgBack = (ImageView) finder.castView(view, R.id.imgBack, "field 'imgBack'");
    view = (View) finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'");
    target.tvDone = (TextView) finder.castView(view, R.id.tvDone, "field 'tvDone'");
    view = (View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = (RecyclerView) finder.castView(view, R.id.rvData, "field 'rvData'");
    view = (View) finder.findRequiredView(source, R.id.mSwipe, "field 'mSwipe'");
    target.mSwipe = (SwipeRefreshLayout) finder.castView(view, R.id.mSwipe, "field 'mSwipe'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the references to the activity's views after unbinding.
    target.imgBack = null;
    target.tvDone = null;
    target.rvData = null;
    target.mSwipe = null;
  }
}

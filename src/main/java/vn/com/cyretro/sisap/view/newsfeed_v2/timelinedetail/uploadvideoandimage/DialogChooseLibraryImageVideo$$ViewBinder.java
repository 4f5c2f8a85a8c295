/*
 * Binds the dialog's five views from its inflated layout into the target's public fields and
 * clears them again: bind runs after inflation so the dialog can wire its listeners, and unbind
 * drops the references once the view is torn down.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.uploadvideoandimage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * DialogChooseLibraryImageVideo ViewBinder
 */
public class DialogChooseLibraryImageVideo$$ViewBinder<T extends vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.uploadvideoandimage.DialogChooseLibraryImageVideo>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout lacking any of these ids fails here
   * with the quoted field name instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.castView(finder.findRequiredView(source, R.id.lnOutside, "field 'lnOutside'"), R.id.lnOutside, "field 'lnOutside'");
    target.lnOutside = (LinearLayout) view;
    view = finder.castView(finder.findRequiredView(source, R.id.lnChooseImage, "field 'lnChooseImage'"), R.id.lnChooseImage, "field 'lnChooseImage'");
    target.lnChooseImage = (LinearLayout) view;
    view = finder.castView(finder.findRequiredView(source, R.id.lnChooseVideo, "field 'lnChooseVideo'"), R.id.lnChooseVideo, "field 'lnChooseVideo'");
    target.lnChooseVideo = (LinearLayout) view;
    view = finder.castView(finder.findRequiredView(source, R.id.cvCall, "field 'cvCall'"), R.id.cvCall, "field 'cvCall'");
    target.cvCall = (CardView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.cvCancel, "field 'cvCancel'"), R.id.cvCancel, "field 'cvCancel'");
    target.cvCancel = (CardView) view;
  }

  /**
   * Nulls every field that bind set, so the target holds no views after its layout is destroyed.
   */
  @Override public void unbind(T target) {
    target.lnOutside = null;
    target.lnChooseImage = null;
    target.lnChooseVideo = null;
    target.cvCall = null;
    target.cvCancel = null;
  }
}

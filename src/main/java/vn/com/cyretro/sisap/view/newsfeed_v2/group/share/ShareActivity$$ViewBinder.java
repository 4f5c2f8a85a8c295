/*
 * Copies views from a layout into the public fields of a ShareActivity and clears them again. bind
 * looks up each of the thirteen ids with findRequiredView. For typed fields it then passes the
 * view through castView, so the field gets its declared type. unbind sets the same thirteen fields
 * back to null, so the two lists must stay in step.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * The bound type is T extends ShareActivity, so a subclass of ShareActivity can be bound through
 * the same binder.
 */
public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn before it is stored in its field.
    View view;
    // vLine is declared as a plain View, so the found view is assigned directly, with no castView
    // step.
    view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.vLine = view;
    // findRequiredView fails when the id is missing from the layout, and the quoted description
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.lnAddPost, "field 'lnAddPost'");
    // castView converts the found View to the field's declared type, here a LinearLayout.
    target.lnAddPost = finder.castView(view, R.id.lnAddPost, "field 'lnAddPost'");
    view = finder.findRequiredView(source, R.id.lnAddPostSheet, "field 'lnAddPostSheet'");
    target.lnAddPostSheet = finder.castView(view, R.id.lnAddPostSheet, "field 'lnAddPostSheet'");
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tvShare, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tvShare, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.viewTransparent, "field 'viewTransparent'");
    target.viewTransparent = finder.castView(view, R.id.viewTransparent, "field 'viewTransparent'");
    view = finder.findRequiredView(source, R.id.lnImage, "field 'lnImage'");
    target.lnImage = finder.castView(view, R.id.lnImage, "field 'lnImage'");
    view = finder.findRequiredView(source, R.id.lnCamera, "field 'lnCamera'");
    target.lnCamera = finder.castView(view, R.id.lnCamera, "field 'lnCamera'");
    view = finder.findRequiredView(source, R.id.lnTag, "field 'lnTag'");
    target.lnTag = finder.castView(view, R.id.lnTag, "field 'lnTag'");
    view = finder.findRequiredView(source, R.id.lnFile, "field 'lnFile'");
    target.lnFile = finder.castView(view, R.id.lnFile, "field 'lnFile'");
    view = finder.findRequiredView(source, R.id.lnEmotion, "field 'lnEmotion'");
    target.lnEmotion = finder.castView(view, R.id.lnEmotion, "field 'lnEmotion'");
    // The layout id bottomsheet_comment_student is bound to the camelCase field
    // bottomsheetCommentStudent.
    view = finder.findRequiredView(source, R.id.bottomsheet_comment_student, "field 'bottomsheetCommentStudent'");
    target.bottomsheetCommentStudent = finder.castView(view, R.id.bottomsheet_comment_student, "field 'bottomsheetCommentStudent'");
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
  }

  /**
   * unbind nulls every field that bind filled, so the activity no longer holds references to the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.vLine = null;
    target.lnAddPost = null;
    target.lnAddPostSheet = null;
    target.tvCancel = null;
    target.tvShare = null;
    target.viewTransparent = null;
    target.lnImage = null;
    target.lnCamera = null;
    target.lnTag = null;
    target.lnFile = null;
    target.lnEmotion = null;
    target.bottomsheetCommentStudent = null;
    target.rvData = null;
  }
}

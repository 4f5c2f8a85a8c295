/*
 * Connects each view in the layout to the matching public field of EditPostActivity when bound,
 * and clears those same thirteen fields on unbind. Each field is looked up by its resource id in
 * the given source. The lookup stops with an error that names the field when the id is missing.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.editpost;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * ButterKnife binder for EditPostActivity. The bound on T lets it assign the activity's public
 * fields directly, with no reflection on private members.
 */
public class  EditPostActivity$$ViewBinder<T extends EditPostActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the field text, when the id is absent from source, so each
    // of these views must exist in the layout. castView fails the same way if the widget has
    // another type. vLine is a plain View, so it needs no cast.
    view = (View) finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.vLine = view;
    view = (View) finder.findRequiredView(source, R.id.lnAddPost, "field 'lnAddPost'");
    target.lnAddPost = (LinearLayout) finder.castView(view, R.id.lnAddPost, "field 'lnAddPost'");
    view = (View) finder.findRequiredView(source, R.id.lnAddPostSheet, "field 'lnAddPostSheet'");
    target.lnAddPostSheet = (LinearLayout) finder.castView(view, R.id.lnAddPostSheet, "field 'lnAddPostSheet'");
    view = (View) finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = (TextView) finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view = (View) finder.findRequiredView(source, R.id.tvShare, "field 'tvShare'");
    target.tvShare = (TextView) finder.castView(view, R.id.tvShare, "field 'tvShare'");
    view = (View) finder.findRequiredView(source, R.id.viewTransparent, "field 'viewTransparent'");
    target.viewTransparent = (ConstraintLayout) finder.castView(view, R.id.viewTransparent, "field 'viewTransparent'");
    view = (View) finder.findRequiredView(source, R.id.lnImage, "field 'lnImage'");
    target.lnImage = (LinearLayout) finder.castView(view, R.id.lnImage, "field 'lnImage'");
    view = (View) finder.findRequiredView(source, R.id.lnCamera, "field 'lnCamera'");
    target.lnCamera = (LinearLayout) finder.castView(view, R.id.lnCamera, "field 'lnCamera'");
    view = (View) finder.findRequiredView(source, R.id.lnTag, "field 'lnTag'");
    target.lnTag = (LinearLayout) finder.castView(view, R.id.lnTag, "field 'lnTag'");
    view = (View) finder.findRequiredView(source, R.id.lnFile, "field 'lnFile'");
    target.lnFile = (LinearLayout) finder.castView(view, R.id.lnFile, "field 'lnFile'");
    view = (View) finder.findRequiredView(source, R.id.lnEmotion, "field 'lnEmotion'");
    target.lnEmotion = (LinearLayout) finder.castView(view, R.id.lnEmotion, "field 'lnEmotion'");
    view = (View) finder.findRequiredView(source, R.id.bottomsheet_comment_student, "field 'bottomsheetCommentStudent'");
    target.bottomsheetCommentStudent = (RelativeLayout) finder.castView(view, R.id.bottomsheet_comment_student, "field 'bottomsheetCommentStudent'");
    view = (View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = (RecyclerView) finder.castView(view, R.id.rvData, "field 'rvData'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the view references. Any of these fields read after unbind is
    // null.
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

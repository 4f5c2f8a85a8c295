package vn.com.cyretro.sisap.view.newsfeed_v2.editpost;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class  EditPostActivity$$ViewBinder<T extends EditPostActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // vLine is typed as plain View, so it needs no castView step, unlike the other fields.
    view = (View) finder.f(source, R.ViewIds.vLine, "field 'vLine'");
    target.vLine = (View) view;
    view = (View) finder.f(source, R.ViewIds.lnAddPost, "field 'lnAddPost'");
    target.lnAddPost = (LinearLayout) finder.castView(view, R.ViewIds.lnAddPost, "field 'lnAddPost'");
    view = (View) finder.f(source, R.ViewIds.lnAddPostSheet, "field 'lnAddPostSheet'");
    target.lnAddPostSheet = (LinearLayout) finder.castView(view, R.ViewIds.lnAddPostSheet, "field 'lnAddPostSheet'");
    view = (View) finder.f(source, R.ViewIds.tvCancel, "field 'tvCancel'");
    target.tvCancel = (TextView) finder.castView(view, R.ViewIds.tvCancel, "field 'tvCancel'");
    view = (View) finder.f(source, R.ViewIds.tvShare, "field 'tvShare'");
    target.tvShare = (TextView) finder.castView(view, R.ViewIds.tvShare, "field 'tvShare'");
    view = (View) finder.f(source, R.ViewIds.viewTransparent, "field 'viewTransparent'");
    target.viewTransparent = (ConstraintLayout) finder.castView(view, R.ViewIds.viewTransparent, "field 'viewTransparent'");
    view = (View) finder.f(source, R.ViewIds.lnImage, "field 'lnImage'");
    target.lnImage = (LinearLayout) finder.castView(view, R.ViewIds.lnImage, "field 'lnImage'");
    view = (View) finder.f(source, R.ViewIds.lnCamera, "field 'lnCamera'");
    target.lnCamera = (LinearLayout) finder.castView(view, R.ViewIds.lnCamera, "field 'lnCamera'");
    view = (View) finder.f(source, R.ViewIds.lnTag, "field 'lnTag'");
    target.lnTag = (LinearLayout) finder.castView(view, R.ViewIds.lnTag, "field 'lnTag'");
    view = (View) finder.f(source, R.ViewIds.lnFile, "field 'lnFile'");
    target.lnFile = (LinearLayout) finder.castView(view, R.ViewIds.lnFile, "field 'lnFile'");
    view = (View) finder.f(source, R.ViewIds.lnEmotion, "field 'lnEmotion'");
    target.lnEmotion = (LinearLayout) finder.castView(view, R.ViewIds.lnEmotion, "field 'lnEmotion'");
    view = (View) finder.f(source, R.ViewIds.bottomsheet_comment_student, "field 'bottomsheetCommentStudent'");
    target.bottomsheetCommentStudent = (RelativeLayout) finder.castView(view, R.ViewIds.bottomsheet_comment_student, "field 'bottomsheetCommentStudent'");
    view = (View) finder.f(source, R.ViewIds.rvData, "field 'rvData'");
    target.rvData = (RecyclerView) finder.castView(view, R.ViewIds.rvData, "field 'rvData'");
  }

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

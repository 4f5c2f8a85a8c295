/*
 * Looks up the ten views of the online-learning dialog by resource id and stores each in the
 * matching public field of the dialog passed in as the target. It also clears those fields again.
 * `bind` must run before the dialog touches any of them, and `unbind` drops the view references
 * once the view is destroyed.
 */
package vn.com.cyretro.sisap.view.onlinelearning.onlinelearningschedule.dialog;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class OnlineLearningDialog$$ViewBinder<T extends vn.com.cyretro.sisap.view.onlinelearning.onlinelearningschedule.dialog.OnlineLearningDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvContentStudy, "field 'tvContentStudy'");
    target.tvContentStudy = finder.castView(view, R.id.tvContentStudy, "field 'tvContentStudy'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvMeetingID, "field 'tvMeetingID'");
    target.tvMeetingID = finder.castView(view, R.id.tvMeetingID, "field 'tvMeetingID'");
    view = finder.findRequiredView(source, R.id.tvPassword, "field 'tvPassword'");
    target.tvPassword = finder.castView(view, R.id.tvPassword, "field 'tvPassword'");
    view = finder.findRequiredView(source, R.id.btnEnterClass, "field 'btnEnterClass'");
    target.btnEnterClass = finder.castView(view, R.id.btnEnterClass, "field 'btnEnterClass'");
    view = finder.findRequiredView(source, R.id.btnShare, "field 'btnShare'");
    target.btnShare = finder.castView(view, R.id.btnShare, "field 'btnShare'");
    view = finder.findRequiredView(source, R.id.tvTeacher, "field 'tvTeacher'");
    target.tvTeacher = finder.castView(view, R.id.tvTeacher, "field 'tvTeacher'");
    view = finder.findRequiredView(source, R.id.ivCancel, "field 'ivCancel'");
    target.ivCancel = finder.castView(view, R.id.ivCancel, "field 'ivCancel'");
    view = finder.findRequiredView(source, R.id.ivSubject, "field 'ivSubject'");
    target.ivSubject = finder.castView(view, R.id.ivSubject, "field 'ivSubject'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvContentStudy = null;
    target.tvDate = null;
    target.tvMeetingID = null;
    target.tvPassword = null;
    target.btnEnterClass = null;
    target.btnShare = null;
    target.tvTeacher = null;
    target.ivCancel = null;
    target.ivSubject = null;
  }
}

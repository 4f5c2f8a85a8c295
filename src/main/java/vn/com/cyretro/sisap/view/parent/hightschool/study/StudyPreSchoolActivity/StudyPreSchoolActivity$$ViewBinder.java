/*
 * Connects the activity's view fields to the inflated layout and releases them again. bind looks
 * up each of eleven required views by resource id in the given source and casts it into the
 * matching field of the target. unbind sets the same eleven fields back to null. bind must run
 * before the activity touches any of these fields, and after unbind they are null again.
 */
package vn.com.cyretro.sisap.view.parent.hightschool.study.StudyPreSchoolActivity;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class StudyPreSchoolActivity$$ViewBinder<T extends StudyPreSchoolActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One holder is reused for every lookup. findRequiredView fails with the quoted field
    // description when the layout lacks that id, so a missing view stops binding there instead of
    // leaving a null field behind.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lnNext, "field 'lnNext'");
    target.lnNext = finder.castView(view, R.id.lnNext, "field 'lnNext'");
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.mSwipe, "field 'mSwipe'");
    target.mSwipe = finder.castView(view, R.id.mSwipe, "field 'mSwipe'");
    view = finder.findRequiredView(source, R.id.ivNoData, "field 'ivNoData'");
    target.ivNoData = finder.castView(view, R.id.ivNoData, "field 'ivNoData'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'");
    target.lnNoData = finder.castView(view, R.id.lnNoData, "field 'lnNoData'");
    view = finder.findRequiredView(source, R.id.tvSubjectNameBack, "field 'tvSubjectNameBack'");
    target.tvSubjectNameBack = finder.castView(view, R.id.tvSubjectNameBack, "field 'tvSubjectNameBack'");
    view = finder.findRequiredView(source, R.id.lnSubjectNameBack, "field 'lnSubjectNameBack'");
    target.lnSubjectNameBack = finder.castView(view, R.id.lnSubjectNameBack, "field 'lnSubjectNameBack'");
    view = finder.findRequiredView(source, R.id.tvSubjectNameNext, "field 'tvSubjectNameNext'");
    target.tvSubjectNameNext = finder.castView(view, R.id.tvSubjectNameNext, "field 'tvSubjectNameNext'");
    view = finder.findRequiredView(source, R.id.rlButton, "field 'rlButton'");
    target.rlButton = finder.castView(view, R.id.rlButton, "field 'rlButton'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the references to the old view tree, so the target no
    // longer holds it after unbinding.
    target.toolbar = null;
    target.lnNext = null;
    target.rvData = null;
    target.mSwipe = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.lnNoData = null;
    target.tvSubjectNameBack = null;
    target.lnSubjectNameBack = null;
    target.tvSubjectNameNext = null;
    target.rlButton = null;
  }
}

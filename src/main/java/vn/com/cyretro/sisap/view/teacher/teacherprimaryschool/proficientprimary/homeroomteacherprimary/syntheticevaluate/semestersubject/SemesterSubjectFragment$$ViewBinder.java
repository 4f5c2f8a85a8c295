/*
 * ButterKnife binder that connects the fragment's two view fields to its layout. bind finds rvData
 * and lnNotification in the source by id and casts each into the target's field; findRequiredView
 * fails with the quoted field description when a view is absent. unbind sets both fields back to
 * null so the target no longer holds the views.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SemesterSubjectFragment$$ViewBinder<T extends vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.SemesterSubjectFragment> implements ButterKnife.ViewBinder<T> {
  @Override
      public void bind(final butterknife.ButterKnife.Finder finder, final T target, final Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    view = finder.findRequiredView(source, R.id.lnNotification, "field 'lnNotification'");
    target.lnNotification = finder.castView(view, R.id.lnNotification, "field 'lnNotification'");
  }

  @Override
      public void unbind(final T target) {
    target.rvData = null;
    target.lnNotification = null;
  }
}

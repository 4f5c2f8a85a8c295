/*
 * Fills the holder's sixteen view fields from a row's view tree and clears them again. bind looks
 * up each id in source through the finder, which fails when a required id is absent, and then
 * casts the view to the field's declared type. Fields typed as plain View skip the cast. unbind
 * sets the same sixteen fields to null, so any change to the holder's field list has to be made in
 * both methods.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemDiligenceForTeacherBinder$ActivityPlanHolder$$ViewBinder<T extends ItemDiligenceForTeacherBinder$ActivityPlanHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public  void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The third argument is the description the finder puts in its error when the id is missing or
    // the view has the wrong type, so it names the field being filled.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    // viewLine is declared as View, so the found view is assigned directly with no cast; the same
    // holds for viewDetail and view1 to view3.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.ivDetail, "field 'ivDetail'");
    target.ivDetail = finder.castView(view, R.id.ivDetail, "field 'ivDetail'");
    view = finder.findRequiredView(source, R.id.tvDetail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tvDetail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.viewDetail, "field 'viewDetail'");
    target.viewDetail = view;
    view = finder.findRequiredView(source, R.id.pcChart, "field 'pcChart'");
    target.pcChart = finder.castView(view, R.id.pcChart, "field 'pcChart'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tvLearnMore, "field 'tvLearnMore'");
    target.tvLearnMore = finder.castView(view, R.id.tvLearnMore, "field 'tvLearnMore'");
    view = finder.findRequiredView(source, R.id.tvAllowedVacation, "field 'tvAllowedVacation'");
    target.tvAllowedVacation = finder.castView(view, R.id.tvAllowedVacation, "field 'tvAllowedVacation'");
    view = finder.findRequiredView(source, R.id.tvNoAllowedVacation, "field 'tvNoAllowedVacation'");
    target.tvNoAllowedVacation = finder.castView(view, R.id.tvNoAllowedVacation, "field 'tvNoAllowedVacation'");
    view = finder.findRequiredView(source, R.id.spinnerTime, "field 'spinnerTime'");
    target.spinnerTime = finder.castView(view, R.id.spinnerTime, "field 'spinnerTime'");
  }

  @Override
  public  void unbind(T target) {
    // Nulling every field lets the holder drop its references to the row's views; the fields must
    // not be read again until bind runs.
    target.title = null;
    target.viewLine = null;
    target.ivDetail = null;
    target.tvDetail = null;
    target.viewDetail = null;
    target.pcChart = null;
    target.view1 = null;
    target.tv1 = null;
    target.view2 = null;
    target.tv2 = null;
    target.view3 = null;
    target.tv3 = null;
    target.tvLearnMore = null;
    target.tvAllowedVacation = null;
    target.tvNoAllowedVacation = null;
    target.spinnerTime = null;
  }
}

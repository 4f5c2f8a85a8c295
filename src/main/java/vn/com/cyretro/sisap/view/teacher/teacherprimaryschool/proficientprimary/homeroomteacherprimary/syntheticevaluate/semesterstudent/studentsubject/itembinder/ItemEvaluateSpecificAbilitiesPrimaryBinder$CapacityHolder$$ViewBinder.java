/*
 * Fills the eight view fields of an ItemEvaluateSpecificAbilitiesPrimaryBinder.CapacityHolder from
 * its row layout, and clears them again. bind looks each view up by resource id in the given
 * source and casts it to the field's type. unbind sets the same fields back to null, so the
 * holder's views are usable only between the two calls.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateSpecificAbilitiesPrimaryBinder$CapacityHolder$$ViewBinder<T extends ItemEvaluateSpecificAbilitiesPrimaryBinder.CapacityHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks this id, so
    // every id listed here must exist in the inflated row. castView then checks that the view
    // matches the field's declared type.
    view = finder.findRequiredView(source, R.id.ivSubject, "field 'ivSubject'");
    target.ivSubject = finder.castView(view, R.id.ivSubject, "field 'ivSubject'");
    view = finder.findRequiredView(source, R.id.tvSubjectName, "field 'tvSubjectName'");
    target.tvSubjectName = finder.castView(view, R.id.tvSubjectName, "field 'tvSubjectName'");
    view = finder.findRequiredView(source, R.id.ivStar1, "field 'ivStar1'");
    target.ivStar1 = finder.castView(view, R.id.ivStar1, "field 'ivStar1'");
    view = finder.findRequiredView(source, R.id.ivStar2, "field 'ivStar2'");
    target.ivStar2 = finder.castView(view, R.id.ivStar2, "field 'ivStar2'");
    view = finder.findRequiredView(source, R.id.ivStar3, "field 'ivStar3'");
    target.ivStar3 = finder.castView(view, R.id.ivStar3, "field 'ivStar3'");
    view = finder.findRequiredView(source, R.id.lnEvaluate, "field 'lnEvaluate'");
    target.lnEvaluate = finder.castView(view, R.id.lnEvaluate, "field 'lnEvaluate'");
    view = finder.findRequiredView(source, R.id.tvRank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tvRank, "field 'tvRank'");
    view = finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tvComment, "field 'tvComment'");
  }

  @Override
  public void unbind(T target) {
    target.ivSubject = null;
    target.tvSubjectName = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.lnEvaluate = null;
    target.tvRank = null;
    target.tvComment = null;
  }
}

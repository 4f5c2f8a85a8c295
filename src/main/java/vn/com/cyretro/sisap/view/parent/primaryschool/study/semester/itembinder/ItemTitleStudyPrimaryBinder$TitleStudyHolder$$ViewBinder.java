/*
 * Finds the title text and info icon of a title row by id, casts them and stores them in the two
 * fields of ItemTitleStudyPrimaryBinder$TitleStudyHolder, and unbind clears both. If either id is
 * missing from the source, findRequiredView fails.
 */
package vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemTitleStudyPrimaryBinder$TitleStudyHolder$$ViewBinder<T extends vn.com.cyretro.sisap.view.parent.primaryschool.study.semester.itembinder.ItemTitleStudyPrimaryBinder$TitleStudyHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivInfor, "field 'ivInfor'");
    target.ivInfor = finder.castView(view, R.id.ivInfor, "field 'ivInfor'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields releases the row's views.
    target.tvTitle = null;
    target.ivInfor = null;
  }
}

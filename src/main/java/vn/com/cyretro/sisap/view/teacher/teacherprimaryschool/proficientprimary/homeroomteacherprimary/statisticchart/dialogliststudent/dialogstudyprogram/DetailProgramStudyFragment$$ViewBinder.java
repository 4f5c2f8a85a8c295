/*
 * Binds and releases the detail fragment's two view fields. bind looks up the list and title views
 * by id in the given source and casts each into the target's field. unbind sets both fields back
 * to null once the fragment's view is gone.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.dialogliststudent.dialogstudyprogram;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.ids.ViewIds;

public class DetailProgramStudyFragment$$ViewBinder<T extends DetailProgramStudyFragment>
        implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required, so a layout without this id fails at bind time rather than leaving
    // the field null.
    target.rvData = finder.castView((View) finder.findRequiredView(source, ViewIds.rvData, "field 'rvData'"),
        ViewIds.rvData, "field 'rvData'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, ViewIds.tvTitle, "field 'tvTitle'"),
        ViewIds.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
    target.tvTitle = null;
  }
}

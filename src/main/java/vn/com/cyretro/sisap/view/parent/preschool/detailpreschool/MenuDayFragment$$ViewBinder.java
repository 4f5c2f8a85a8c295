/*
 * Connects the four view fields of MenuDayFragment to views in an inflated layout and clears them
 * again. bind looks up each id in source through the finder and casts the view to the field's
 * type, and unbind sets every field back to null so the fragment keeps no views after teardown.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class MenuDayFragment$$ViewBinder<T extends MenuDayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, so the layout must contain all four
    // ids; the quoted string names the field in that error message.
    view = (View) finder.findRequiredView(source, R.id.rvMenuDay, "field 'rvMenuDay'");
    target.rvMenuDay = (RecyclerView) finder.castView(view, R.id.rvMenuDay, "field 'rvMenuDay'");
    view = (View) finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = (View) finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'");
    target.lnNoData = (LinearLayout) finder.castView(view, R.id.lnNoData, "field 'lnNoData'");
    view = (View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tvContent, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.rvMenuDay = null;
    target.tvDate = null;
    target.lnNoData = null;
    target.tvContent = null;
  }
}

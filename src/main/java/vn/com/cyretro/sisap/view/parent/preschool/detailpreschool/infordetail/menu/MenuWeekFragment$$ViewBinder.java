/*
 * Binds MenuWeekFragment's three views. bind finds rvMenuDay, lnNoData and tvContent by id in the
 * inflated layout and casts them into the fragment's fields. unbind is reached through
 * ButterKnife.unbind in onDestroyView and sets them to null, so the fragment holds no references
 * to a destroyed view.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class MenuWeekFragment$$ViewBinder<T extends MenuWeekFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.rvMenuDay = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvMenuDay, "field 'rvMenuDay'"), R.id.rvMenuDay, "field 'rvMenuDay'");
    target.lnNoData = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'"), R.id.lnNoData, "field 'lnNoData'");
    target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.rvMenuDay = null;
    target.lnNoData = null;
    target.tvContent = null;
  }
}

/*
 * Connects NewGroupParentActivity's header and button fields to views in the layout. The bind
 * method looks up each view by resource ID and casts it to the field's type. If a view is missing,
 * ButterKnife's required lookup fails, and the quoted field name is used in that error. The unbind
 * method sets the same six fields back to null so the views can be released. ButterKnife.bind and
 * ButterKnife.unbind in the activity call these two methods.
 */
package vn.com.cyretro.sisap.view.chat.group.newgroupparent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class NewGroupParentActivity$$ViewBinder<T extends vn.com.cyretro.sisap.view.chat.group.newgroupparent.NewGroupParentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.ivArrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.lnChoose, "field 'lnChoose'");
    target.lnChoose = finder.castView(view, R.id.lnChoose, "field 'lnChoose'");
    view = finder.findRequiredView(source, R.id.rlHeader, "field 'rlHeader'");
    target.rlHeader = finder.castView(view, R.id.rlHeader, "field 'rlHeader'");
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tvFinish, "field 'tvFinish'");
    target.tvFinish = finder.castView(view, R.id.tvFinish, "field 'tvFinish'");
  }

  /**
   * This clears exactly the fields that bind set. Any field added to bind must also be added here.
   */
  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.ivArrow = null;
    target.lnChoose = null;
    target.rlHeader = null;
    target.tvCancel = null;
    target.tvFinish = null;
  }
}

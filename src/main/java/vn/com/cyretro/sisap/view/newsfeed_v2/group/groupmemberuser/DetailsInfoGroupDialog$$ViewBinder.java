/*
 * Binds the seven view fields of the member action dialog to views in its inflated layout. bind
 * finds each id in source through the ButterKnife finder, casts the view to the field type and
 * assigns it. unbind sets every one of those fields to null. The dialog's ButterKnife.bind and
 * ButterKnife.unbind calls reach this class, so the fields are null between onDestroyView and the
 * next bind.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberuser;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class DetailsInfoGroupDialog$$ViewBinder<T extends DetailsInfoGroupDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a layout lacking any of these ids fails binding with the quoted
    // field name in the message.
    view = finder.findRequiredView(source, R.id.lnOutside, "field 'lnOutside'");
    target.lnOutside = finder.castView(view, R.id.lnOutside, "field 'lnOutside'");
    view = finder.findRequiredView(source, R.id.lnProfile, "field 'lnProfile'");
    target.lnProfile = finder.castView(view, R.id.lnProfile, "field 'lnProfile'");
    view = finder.findRequiredView(source, R.id.llRemoveMember, "field 'llRemoveMember'");
    target.llRemoveMember = finder.castView(view, R.id.llRemoveMember, "field 'llRemoveMember'");
    view = finder.findRequiredView(source, R.id.cvCall, "field 'cvCall'");
    target.cvCall = finder.castView(view, R.id.cvCall, "field 'cvCall'");
    view = finder.findRequiredView(source, R.id.cvCancel, "field 'cvCancel'");
    target.cvCancel = finder.castView(view, R.id.cvCancel, "field 'cvCancel'");
    view = finder.findRequiredView(source, R.id.tvChooseAdmin, "field 'tvChooseAdmin'");
    target.tvChooseAdmin = finder.castView(view, R.id.tvChooseAdmin, "field 'tvChooseAdmin'");
    view = finder.findRequiredView(source, R.id.lnChooseAdmin, "field 'lnChooseAdmin'");
    target.lnChooseAdmin = finder.castView(view, R.id.lnChooseAdmin, "field 'lnChooseAdmin'");
  }

  @Override
  public void unbind(T target) {
    target.lnOutside = null;
    target.lnProfile = null;
    target.llRemoveMember = null;
    target.cvCall = null;
    target.cvCancel = null;
    target.tvChooseAdmin = null;
    target.lnChooseAdmin = null;
  }
}

/*
 * Connects each field of the member row holder to its view in the inflated row. bind looks up
 * every id in the row view through the ButterKnife finder, casts the view to the field's type and
 * stores it. unbind sets the same six fields back to null. ButterKnife.bind in the holder's
 * constructor reaches this class, so the fields can be used once construction returns.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberadmin.memberingroup.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemMemberInGroupBinder$ViewHolder$$ViewBinder<T extends ItemMemberInGroupBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field in its message, when the id is missing from the
    // row, so a layout without one of these ids breaks at holder creation rather than at first
    // use.
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.ivStar, "field 'ivStar'");
    target.ivStar = finder.castView(view, R.id.ivStar, "field 'ivStar'");
    view = finder.findRequiredView(source, R.id.tvNameContact, "field 'tvNameContact'");
    target.tvNameContact = finder.castView(view, R.id.tvNameContact, "field 'tvNameContact'");
    view = finder.findRequiredView(source, R.id.tvNameSubject, "field 'tvNameSubject'");
    target.tvNameSubject = finder.castView(view, R.id.tvNameSubject, "field 'tvNameSubject'");
    view = finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.ivSendMessage, "field 'ivSendMessage'");
    target.ivSendMessage = finder.castView(view, R.id.ivSendMessage, "field 'ivSendMessage'");
  }

  @Override
  public void unbind(T target) {
    target.ivAvatar = null;
    target.ivStar = null;
    target.tvNameContact = null;
    target.tvNameSubject = null;
    target.llContent = null;
    target.ivSendMessage = null;
  }
}

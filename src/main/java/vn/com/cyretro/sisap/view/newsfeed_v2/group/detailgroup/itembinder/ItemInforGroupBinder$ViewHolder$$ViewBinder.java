/*
 * Fills the public view fields of ItemInforGroupBinder$ViewHolder from a row layout and clears
 * them again. bind resolves each id inside source through the ButterKnife Finder and casts the
 * found view to the field's declared type. unbind sets the same sixteen fields back to null. Every
 * field assigned in bind is cleared in unbind, so both lists must be edited together when a view
 * is added to or removed from the holder.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemInforGroupBinder$ViewHolder$$ViewBinder<T extends ItemInforGroupBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ciAvatar, "field 'ciAvatar'");
    target.ciAvatar = finder.castView(view, R.id.ciAvatar, "field 'ciAvatar'");
    view = finder.findRequiredView(source, R.id.ivCamera, "field 'ivCamera'");
    target.ivCamera = finder.castView(view, R.id.ivCamera, "field 'ivCamera'");
    view = finder.findRequiredView(source, R.id.ivAuthGroup, "field 'ivAuthGroup'");
    target.ivAuthGroup = finder.castView(view, R.id.ivAuthGroup, "field 'ivAuthGroup'");
    view = finder.findRequiredView(source, R.id.tvNameGroup, "field 'tvNameGroup'");
    target.tvNameGroup = finder.castView(view, R.id.tvNameGroup, "field 'tvNameGroup'");
    view = finder.findRequiredView(source, R.id.lnNameGroup, "field 'lnNameGroup'");
    target.lnNameGroup = finder.castView(view, R.id.lnNameGroup, "field 'lnNameGroup'");
    view = finder.findRequiredView(source, R.id.tvDetailGroup, "field 'tvDetailGroup'");
    target.tvDetailGroup = finder.castView(view, R.id.tvDetailGroup, "field 'tvDetailGroup'");
    view = finder.findRequiredView(source, R.id.lnDetailGroup, "field 'lnDetailGroup'");
    target.lnDetailGroup = finder.castView(view, R.id.lnDetailGroup, "field 'lnDetailGroup'");
    view = finder.findRequiredView(source, R.id.lnInfor, "field 'lnInfor'");
    target.lnInfor = finder.castView(view, R.id.lnInfor, "field 'lnInfor'");
    view = finder.findRequiredView(source, R.id.imagesMember, "field 'imagesMember'");
    target.imagesMember = finder.castView(view, R.id.imagesMember, "field 'imagesMember'");
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.iv4, "field 'iv4'");
    target.iv4 = finder.castView(view, R.id.iv4, "field 'iv4'");
    view = finder.findRequiredView(source, R.id.iv5, "field 'iv5'");
    target.iv5 = finder.castView(view, R.id.iv5, "field 'iv5'");
    view = finder.findRequiredView(source, R.id.iv6, "field 'iv6'");
    target.iv6 = finder.castView(view, R.id.iv6, "field 'iv6'");
    view = finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
  }

  @Override
  public void unbind(T target) {
    target.ciAvatar = null;
    target.ivCamera = null;
    target.ivAuthGroup = null;
    target.tvNameGroup = null;
    target.lnNameGroup = null;
    target.tvDetailGroup = null;
    target.lnDetailGroup = null;
    target.lnInfor = null;
    target.imagesMember = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.ivHeader = null;
  }
}

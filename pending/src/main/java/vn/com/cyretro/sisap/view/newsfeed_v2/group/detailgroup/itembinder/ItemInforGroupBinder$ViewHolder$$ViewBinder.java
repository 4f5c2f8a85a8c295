package vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Copies each view found in the source into the matching field of the holder, one lookup per id;
 * unbind clears the same sixteen fields so no view outlives its holder.
 */
public class ItemInforGroupBinder$ViewHolder$$ViewBinder<T extends ItemInforGroupBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two calls: f finds the view by id in the source, then a turns it into the
    // field's type; the quoted name is passed along with the id on both.
    view = finder.f(source, R.ViewIds.ciAvatar, "field 'ciAvatar'");
    target.ciAvatar = finder.a(view, R.ViewIds.ciAvatar, "field 'ciAvatar'");
    view = finder.f(source, R.ViewIds.ivCamera, "field 'ivCamera'");
    target.ivCamera = finder.a(view, R.ViewIds.ivCamera, "field 'ivCamera'");
    view = finder.f(source, R.ViewIds.ivAuthGroup, "field 'ivAuthGroup'");
    target.ivAuthGroup = finder.a(view, R.ViewIds.ivAuthGroup, "field 'ivAuthGroup'");
    view = finder.f(source, R.ViewIds.tvNameGroup, "field 'tvNameGroup'");
    target.tvNameGroup = finder.a(view, R.ViewIds.tvNameGroup, "field 'tvNameGroup'");
    view = finder.f(source, R.ViewIds.lnNameGroup, "field 'lnNameGroup'");
    target.lnNameGroup = finder.a(view, R.ViewIds.lnNameGroup, "field 'lnNameGroup'");
    view = finder.f(source, R.ViewIds.tvDetailGroup, "field 'tvDetailGroup'");
    target.tvDetailGroup = finder.a(view, R.ViewIds.tvDetailGroup, "field 'tvDetailGroup'");
    view = finder.f(source, R.ViewIds.lnDetailGroup, "field 'lnDetailGroup'");
    target.lnDetailGroup = finder.a(view, R.ViewIds.lnDetailGroup, "field 'lnDetailGroup'");
    view = finder.f(source, R.ViewIds.lnInfor, "field 'lnInfor'");
    target.lnInfor = finder.a(view, R.ViewIds.lnInfor, "field 'lnInfor'");
    view = finder.f(source, R.ViewIds.imagesMember, "field 'imagesMember'");
    target.imagesMember = finder.a(view, R.ViewIds.imagesMember, "field 'imagesMember'");
    view = finder.f(source, R.ViewIds.iv1, "field 'iv1'");
    target.iv1 = finder.a(view, R.ViewIds.iv1, "field 'iv1'");
    view = finder.f(source, R.ViewIds.iv2, "field 'iv2'");
    target.iv2 = finder.a(view, R.ViewIds.iv2, "field 'iv2'");
    view = finder.f(source, R.ViewIds.iv3, "field 'iv3'");
    target.iv3 = finder.a(view, R.ViewIds.iv3, "field 'iv3'");
    view = finder.f(source, R.ViewIds.iv4, "field 'iv4'");
    target.iv4 = finder.a(view, R.ViewIds.iv4, "field 'iv4'");
    view = finder.f(source, R.ViewIds.iv5, "field 'iv5'");
    target.iv5 = finder.a(view, R.ViewIds.iv5, "field 'iv5'");
    // iv6 is declared a TextView in the holder, unlike iv1 to iv5, so the layout view with this id
    // must match that type.
    view = finder.f(source, R.ViewIds.iv6, "field 'iv6'");
    target.iv6 = finder.a(view, R.ViewIds.iv6, "field 'iv6'");
    view = finder.f(source, R.ViewIds.ivHeader, "field 'ivHeader'");
    target.ivHeader = finder.a(view, R.ViewIds.ivHeader, "field 'ivHeader'");
  }

  /**
   * Sets every field bound above back to null; a field added to bind must be cleared here too.
   */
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

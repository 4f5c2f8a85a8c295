package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.menu;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

@SuppressWarnings("ALL")
public class MenuActivity$$ViewBinder<T extends vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.menu.MenuActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fields declared as a plain View take the found view directly. Typed fields pass it through
    // finder.a along with the same id and field description.
    view = finder.f(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.heightStatusBar = view;
    view = finder.f(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = finder.f(source, R.id.vMonday, "field 'vMonday'");
    target.vMonday = view;
    view = finder.f(source, R.id.vTuesday, "field 'vTuesday'");
    target.vTuesday = view;
    view = finder.f(source, R.id.vWednesday, "field 'vWednesday'");
    target.vWednesday = view;
    view = finder.f(source, R.id.vThursday, "field 'vThursday'");
    target.vThursday = view;
    view = finder.f(source, R.id.vFriday, "field 'vFriday'");
    target.vFriday = view;
    view = finder.f(source, R.id.vSaturday, "field 'vSaturday'");
    target.vSaturday = view;
    view = finder.f(source, R.id.vSunday, "field 'vSunday'");
    target.vSunday = view;
    view = finder.f(source, R.id.tvMonday, "field 'tvMonday'");
    target.tvMonday = finder.a(view, R.id.tvMonday, "field 'tvMonday'");
    view = finder.f(source, R.id.tvDateMonday, "field 'tvDateMonday'");
    target.tvDateMonday = finder.a(view, R.id.tvDateMonday, "field 'tvDateMonday'");
    view = finder.f(source, R.id.tvTuesday, "field 'tvTuesday'");
    target.tvTuesday = finder.a(view, R.id.tvTuesday, "field 'tvTuesday'");
    view = finder.f(source, R.id.tvDateTuesday, "field 'tvDateTuesday'");
    target.tvDateTuesday = finder.a(view, R.id.tvDateTuesday, "field 'tvDateTuesday'");
    view = finder.f(source, R.id.tvWednesday, "field 'tvWednesday'");
    target.tvWednesday = finder.a(view, R.id.tvWednesday, "field 'tvWednesday'");
    view = finder.f(source, R.id.tvDateWednesday, "field 'tvDateWednesday'");
    target.tvDateWednesday = finder.a(view, R.id.tvDateWednesday, "field 'tvDateWednesday'");
    view = finder.f(source, R.id.tvThursday, "field 'tvThursday'");
    target.tvThursday = finder.a(view, R.id.tvThursday, "field 'tvThursday'");
    view = finder.f(source, R.id.tvDateThursday, "field 'tvDateThursday'");
    target.tvDateThursday = finder.a(view, R.id.tvDateThursday, "field 'tvDateThursday'");
    view = finder.f(source, R.id.tvFriday, "field 'tvFriday'");
    target.tvFriday = finder.a(view, R.id.tvFriday, "field 'tvFriday'");
    view = finder.f(source, R.id.tvDateFriday, "field 'tvDateFriday'");
    target.tvDateFriday = finder.a(view, R.id.tvDateFriday, "field 'tvDateFriday'");
    view = finder.f(source, R.id.tvSaturday, "field 'tvSaturday'");
    target.tvSaturday = finder.a(view, R.id.tvSaturday, "field 'tvSaturday'");
    view = finder.f(source, R.id.tvDateSaturday, "field 'tvDateSaturday'");
    target.tvDateSaturday = finder.a(view, R.id.tvDateSaturday, "field 'tvDateSaturday'");
    view = finder.f(source, R.id.tvSunday, "field 'tvSunday'");
    target.tvSunday = finder.a(view, R.id.tvSunday, "field 'tvSunday'");
    view = finder.f(source, R.id.tvDateSunday, "field 'tvDateSunday'");
    target.tvDateSunday = finder.a(view, R.id.tvDateSunday, "field 'tvDateSunday'");
    view = finder.f(source, R.id.vpMenuDay, "field 'vpMenuDay'");
    target.vpMenuDay = finder.a(view, R.id.vpMenuDay, "field 'vpMenuDay'");
    view = finder.f(source, R.id.ivMonday, "field 'ivMonday'");
    target.ivMonday = view;
    view = finder.f(source, R.id.ivTuesday, "field 'ivTuesday'");
    target.ivTuesday = view;
    view = finder.f(source, R.id.ivWednesday, "field 'ivWednesday'");
    target.ivWednesday = view;
    view = finder.f(source, R.id.ivThursday, "field 'ivThursday'");
    target.ivThursday = view;
    view = finder.f(source, R.id.ivFriday, "field 'ivFriday'");
    target.ivFriday = view;
    view = finder.f(source, R.id.ivSaturday, "field 'ivSaturday'");
    target.ivSaturday = view;
    view = finder.f(source, R.id.ivSunday, "field 'ivSunday'");
    target.ivSunday = view;
    view = finder.f(source, R.id.llDate, "field 'llDate'");
    target.llDate = finder.a(view, R.id.llDate, "field 'llDate'");
    view = finder.f(source, R.id.llNoMenu, "field 'llNoMenu'");
    target.llNoMenu = finder.a(view, R.id.llNoMenu, "field 'llNoMenu'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field set in bind, so the activity holds no reference to the views once unbound.
    target.heightStatusBar = null;
    target.toolbar = null;
    target.vMonday = null;
    target.vTuesday = null;
    target.vWednesday = null;
    target.vThursday = null;
    target.vFriday = null;
    target.vSaturday = null;
    target.vSunday = null;
    target.tvMonday = null;
    target.tvDateMonday = null;
    target.tvTuesday = null;
    target.tvDateTuesday = null;
    target.tvWednesday = null;
    target.tvDateWednesday = null;
    target.tvThursday = null;
    target.tvDateThursday = null;
    target.tvFriday = null;
    target.tvDateFriday = null;
    target.tvSaturday = null;
    target.tvDateSaturday = null;
    target.tvSunday = null;
    target.tvDateSunday = null;
    target.vpMenuDay = null;
    target.ivMonday = null;
    target.ivTuesday = null;
    target.ivWednesday = null;
    target.ivThursday = null;
    target.ivFriday = null;
    target.ivSaturday = null;
    target.ivSunday = null;
    target.llDate = null;
    target.llNoMenu = null;
  }
}

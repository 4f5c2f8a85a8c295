/*
 * Connects each view field of MenuActivity to the view with the matching id found in the given
 * source, and later clears those fields again. bind resolves every id with a required lookup, so a
 * missing id stops binding with an error that names the field. Fields declared as plain View take
 * the found view directly, while the toolbar, the text views, the pager and the two layouts pass
 * through castView to reach their declared types. unbind sets the same thirty-three fields back to
 * null, so bind must run before any code that reads them.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.menu;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

@SuppressWarnings("ALL")
public class MenuActivity$$ViewBinder<T extends vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.menu.MenuActivity>
        implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how ids are searched in source; the quoted text in each call names the field in
   * the error raised when that id is absent.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch holder reused for every lookup; its value only matters between a lookup and the
    // assignment right after it.
    View view;
    // Kept as a plain View, so no cast step is needed.
    view = finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.heightStatusBar = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found view to the field's declared toolbar type, failing with the same
    // field name if the view has another type.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The seven weekday cells are plain Views whose only use is as tap targets.
    view = finder.findRequiredView(source, R.id.vMonday, "field 'vMonday'");
    target.vMonday = view;
    view = finder.findRequiredView(source, R.id.vTuesday, "field 'vTuesday'");
    target.vTuesday = view;
    view = finder.findRequiredView(source, R.id.vWednesday, "field 'vWednesday'");
    target.vWednesday = view;
    view = finder.findRequiredView(source, R.id.vThursday, "field 'vThursday'");
    target.vThursday = view;
    view = finder.findRequiredView(source, R.id.vFriday, "field 'vFriday'");
    target.vFriday = view;
    view = finder.findRequiredView(source, R.id.vSaturday, "field 'vSaturday'");
    target.vSaturday = view;
    view = finder.findRequiredView(source, R.id.vSunday, "field 'vSunday'");
    target.vSunday = view;
    // Each weekday has a name label and a day-of-month label, both cast to TextView.
    view = finder.findRequiredView(source, R.id.tvMonday, "field 'tvMonday'");
    target.tvMonday = finder.castView(view, R.id.tvMonday, "field 'tvMonday'");
    view = finder.findRequiredView(source, R.id.tvDateMonday, "field 'tvDateMonday'");
    target.tvDateMonday = finder.castView(view, R.id.tvDateMonday, "field 'tvDateMonday'");
    view = finder.findRequiredView(source, R.id.tvTuesday, "field 'tvTuesday'");
    target.tvTuesday = finder.castView(view, R.id.tvTuesday, "field 'tvTuesday'");
    view = finder.findRequiredView(source, R.id.tvDateTuesday, "field 'tvDateTuesday'");
    target.tvDateTuesday = finder.castView(view, R.id.tvDateTuesday, "field 'tvDateTuesday'");
    view = finder.findRequiredView(source, R.id.tvWednesday, "field 'tvWednesday'");
    target.tvWednesday = finder.castView(view, R.id.tvWednesday, "field 'tvWednesday'");
    view = finder.findRequiredView(source, R.id.tvDateWednesday, "field 'tvDateWednesday'");
    target.tvDateWednesday = finder.castView(view, R.id.tvDateWednesday, "field 'tvDateWednesday'");
    view = finder.findRequiredView(source, R.id.tvThursday, "field 'tvThursday'");
    target.tvThursday = finder.castView(view, R.id.tvThursday, "field 'tvThursday'");
    view = finder.findRequiredView(source, R.id.tvDateThursday, "field 'tvDateThursday'");
    target.tvDateThursday = finder.castView(view, R.id.tvDateThursday, "field 'tvDateThursday'");
    view = finder.findRequiredView(source, R.id.tvFriday, "field 'tvFriday'");
    target.tvFriday = finder.castView(view, R.id.tvFriday, "field 'tvFriday'");
    view = finder.findRequiredView(source, R.id.tvDateFriday, "field 'tvDateFriday'");
    target.tvDateFriday = finder.castView(view, R.id.tvDateFriday, "field 'tvDateFriday'");
    view = finder.findRequiredView(source, R.id.tvSaturday, "field 'tvSaturday'");
    target.tvSaturday = finder.castView(view, R.id.tvSaturday, "field 'tvSaturday'");
    view = finder.findRequiredView(source, R.id.tvDateSaturday, "field 'tvDateSaturday'");
    target.tvDateSaturday = finder.castView(view, R.id.tvDateSaturday, "field 'tvDateSaturday'");
    view = finder.findRequiredView(source, R.id.tvSunday, "field 'tvSunday'");
    target.tvSunday = finder.castView(view, R.id.tvSunday, "field 'tvSunday'");
    view = finder.findRequiredView(source, R.id.tvDateSunday, "field 'tvDateSunday'");
    target.tvDateSunday = finder.castView(view, R.id.tvDateSunday, "field 'tvDateSunday'");
    view = finder.findRequiredView(source, R.id.vpMenuDay, "field 'vpMenuDay'");
    // The pager that holds one page per menu day.
    target.vpMenuDay = finder.castView(view, R.id.vpMenuDay, "field 'vpMenuDay'");
    // The holiday markers stay plain Views because only their backgrounds are changed.
    view = finder.findRequiredView(source, R.id.ivMonday, "field 'ivMonday'");
    target.ivMonday = view;
    view = finder.findRequiredView(source, R.id.ivTuesday, "field 'ivTuesday'");
    target.ivTuesday = view;
    view = finder.findRequiredView(source, R.id.ivWednesday, "field 'ivWednesday'");
    target.ivWednesday = view;
    view = finder.findRequiredView(source, R.id.ivThursday, "field 'ivThursday'");
    target.ivThursday = view;
    view = finder.findRequiredView(source, R.id.ivFriday, "field 'ivFriday'");
    target.ivFriday = view;
    view = finder.findRequiredView(source, R.id.ivSaturday, "field 'ivSaturday'");
    target.ivSaturday = view;
    view = finder.findRequiredView(source, R.id.ivSunday, "field 'ivSunday'");
    target.ivSunday = view;
    view = finder.findRequiredView(source, R.id.llDate, "field 'llDate'");
    // The date row and the empty-menu layout are cast to LinearLayout so their visibility can be
    // switched.
    target.llDate = finder.castView(view, R.id.llDate, "field 'llDate'");
    view = finder.findRequiredView(source, R.id.llNoMenu, "field 'llNoMenu'");
    target.llNoMenu = finder.castView(view, R.id.llNoMenu, "field 'llNoMenu'");
  }

  @Override
  public void unbind(T target) {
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

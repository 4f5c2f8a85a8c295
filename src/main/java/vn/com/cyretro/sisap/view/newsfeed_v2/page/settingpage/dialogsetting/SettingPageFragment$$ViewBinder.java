/*
 * Wires the settings dialog's background image and bottom sheet: bind finds both views by id,
 * failing if either is missing, and casts them into the fragment's fields; unbind nulls both
 * fields again.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.page.settingpage.dialogsetting;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SettingPageFragment$$ViewBinder<T extends SettingPageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivBackground, "field 'ivBackground'");
    target.ivBackground = finder.castView(view, R.id.ivBackground, "field 'ivBackground'");
    view = finder.findRequiredView(source, R.id.flBottomSheet, "field 'flBottomSheet'");
    target.flBottomSheet = finder.castView(view, R.id.flBottomSheet, "field 'flBottomSheet'");
  }

  @Override
  public void unbind(T target) {
    target.ivBackground = null;
    target.flBottomSheet = null;
  }
}

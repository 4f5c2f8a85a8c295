/*
 * Connects DeviceActivity's toolbar, tab strip, pager, status-bar spacer and toolbar container
 * fields to the views in the inflated layout, and releases them again. bind looks up each id
 * through the ButterKnife finder, which fails when the view is absent, and casts it to the field's
 * type. unbind clears the same five fields so the activity stops holding its views.
 */
package vn.com.cyretro.sisap.view.teacher.common.device;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisapteacher.R;

public class DeviceActivity$$ViewBinder<T extends DeviceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.toolbar = (CustomToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tbDevice = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tbDevice, "field 'tbDevice'"), R.id.tbDevice, "field 'tbDevice'");
        target.vpDevice = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vpDevice, "field 'vpDevice'"), R.id.vpDevice, "field 'vpDevice'");
        // The field is a plain View, so no cast is applied.
        target.heightStatusBar = (View) finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
        target.llToolBar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'"), R.id.llToolBar, "field 'llToolBar'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.tbDevice = null;
        target.vpDevice = null;
        target.heightStatusBar = null;
        target.llToolBar = null;
    }
}

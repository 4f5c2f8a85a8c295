/*
 * Connects DeviceDepartmentActivity's five view fields to the layout: bind looks up each required
 * view by its id in source and casts it to the field's type, and unbind sets every field back to
 * null. bind must run before the activity reads any of these fields.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisapteacher.R;

public class DeviceDepartmentActivity$$ViewBinder<T extends DeviceDepartmentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (CustomToolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");

        view = (View) finder.findRequiredView(source, R.id.tbDevice, "field 'tbDevice'");
        target.tbDevice = (TabLayout) finder.castView(view, R.id.tbDevice, "field 'tbDevice'");

        view = (View) finder.findRequiredView(source, R.id.vpDevice, "field 'vpDevice'");
        target.vpDevice = (ViewPager) finder.castView(view, R.id.vpDevice, "field 'vpDevice'");

        // heightStatusBar is declared as a plain View, so the found view is stored without a cast.
        view = (View) finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
        target.heightStatusBar = view;

        view = (View) finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'");
        target.llToolBar = (LinearLayout) finder.castView(view, R.id.llToolBar, "field 'llToolBar'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to views that are no longer bound.
        target.toolbar = null;
        target.tbDevice = null;
        target.vpDevice = null;
        target.heightStatusBar = null;
        target.llToolBar = null;
    }
}

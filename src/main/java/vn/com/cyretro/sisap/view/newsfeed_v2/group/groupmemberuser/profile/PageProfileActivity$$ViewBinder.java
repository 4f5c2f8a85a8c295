/*
 * Connects the profile screen's five view fields to views with matching ids, and clears them
 * again. bind requires each id to be present in source; heightStatusBar is assigned as a plain
 * View, and the other four are cast to their field types. unbind nulls all five, and
 * PageProfileActivity triggers it from onDestroy.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberuser.profile;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class PageProfileActivity$$ViewBinder<T extends PageProfileActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
        // No cast is needed here because the field is declared as View.
        target.heightStatusBar = view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'");
        target.llToolBar = finder.castView(view, R.id.llToolBar, "field 'llToolBar'");
        view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
        view = finder.findRequiredView(source, R.id.viewBottomSheet, "field 'viewBottomSheet'");
        target.viewBottomSheet = finder.castView(view, R.id.viewBottomSheet, "field 'viewBottomSheet'");
    }

    @Override
    public void unbind(T target) {
        // After this, the activity's view fields are null, so code running after onDestroy must
        // not touch them.
        target.heightStatusBar = null;
        target.toolbar = null;
        target.llToolBar = null;
        target.rvData = null;
        target.viewBottomSheet = null;
    }
}

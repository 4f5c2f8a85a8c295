/*
 * Connects NotifyTheMediaActivity's annotated fields to the views of its layout. bind looks up
 * each id in source through the Butter Knife Finder, casts the view to the field's type and
 * assigns it; unbind sets the same six fields back to null so the activity no longer holds the
 * views.
 */
package vn.com.cyretro.sisap.view.common.expirydate.expirynotifi;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class NotifyTheMediaActivity$$ViewBinder<T extends NotifyTheMediaActivity> implements ButterKnife.ViewBinder<T> { @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // No cast is needed here because the field is a plain View; the quoted descriptions appear in
    // the error raised when a required id is missing or has the wrong type.
    target.heightStatusBar = (android.view.View) finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
    target.toolbar = (vn.com.cyretro.sisap.customview.CustomToolbar) finder.castView((android.view.View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.llToolBar = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'"), R.id.llToolBar, "field 'llToolBar'");
    target.webView = (android.webkit.WebView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
    target.tvLookingForMoreInformation = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvLookingForMoreInformation, "field 'tvLookingForMoreInformation'"), R.id.tvLookingForMoreInformation, "field 'tvLookingForMoreInformation'");
    target.tvHeader = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tvHeader, "field 'tvHeader'"), R.id.tvHeader, "field 'tvHeader'");
  }

  @Override public void unbind(T target) {
    target.heightStatusBar = null;
    target.toolbar = null;
    target.llToolBar = null;
    target.webView = null;
    target.tvLookingForMoreInformation = null;
    target.tvHeader = null;
  }
}

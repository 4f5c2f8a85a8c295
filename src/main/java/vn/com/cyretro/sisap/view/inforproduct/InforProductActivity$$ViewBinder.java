/*
 * Attaches the views of an InforProductActivity layout to the activity's public fields, and later
 * detaches them. bind resolves each id in the given source through the ButterKnife Finder, casts
 * it to the field's type and stores it on the target; unbind sets the same fourteen fields back to
 * null. The activity's lnIntro field is not handled here, so the activity looks it up itself.
 */
package vn.com.cyretro.sisap.view.inforproduct;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisapteacher.R;

/**
 * Typed on T extends InforProductActivity so one binder serves the activity and any subclass,
 * because it only touches the fields InforProductActivity declares.
 */
public class InforProductActivity$$ViewBinder<T extends InforProductActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // source, so every one of these views must exist in the layout; this one stays a plain
        // View and needs no cast.
        target.heightStatusBar = (View) finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
        // castView checks that the found view really has the field's type and reports the quoted
        // field if it does not, which keeps a layout change from surfacing later as a
        // ClassCastException.
        target.toolbar = (CustomToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.llToolBar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'"), R.id.llToolBar, "field 'llToolBar'");
        target.ivApp = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivApp, "field 'ivApp'"), R.id.ivApp, "field 'ivApp'");
        target.tvVersionApp = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvVersionApp, "field 'tvVersionApp'"), R.id.tvVersionApp, "field 'tvVersionApp'");
        target.tvPath = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPath, "field 'tvPath'"), R.id.tvPath, "field 'tvPath'");
        target.llVersionWeb = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llVersionWeb, "field 'llVersionWeb'"), R.id.llVersionWeb, "field 'llVersionWeb'");
        target.lnHelps = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnHelps, "field 'lnHelps'"), R.id.lnHelps, "field 'lnHelps'");
        target.tvCopyright = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCopyright, "field 'tvCopyright'"), R.id.tvCopyright, "field 'tvCopyright'");
        target.tvMisaJSC = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMisaJSC, "field 'tvMisaJSC'"), R.id.tvMisaJSC, "field 'tvMisaJSC'");
        target.lnCopyRight = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnCopyRight, "field 'lnCopyRight'"), R.id.lnCopyRight, "field 'lnCopyRight'");
        target.lnHistoryPrivacyPolicy = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnHistoryPrivacyPolicy, "field 'lnHistoryPrivacyPolicy'"), R.id.lnHistoryPrivacyPolicy, "field 'lnHistoryPrivacyPolicy'");
        target.lnHistoryServiceAgreement = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnHistoryServiceAgreement, "field 'lnHistoryServiceAgreement'"), R.id.lnHistoryServiceAgreement, "field 'lnHistoryServiceAgreement'");
        target.tvTitleName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitleName, "field 'tvTitleName'"), R.id.tvTitleName, "field 'tvTitleName'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the target keeps no view references, so any code reading these fields
        // afterwards sees null.
        target.heightStatusBar = null;
        target.toolbar = null;
        target.llToolBar = null;
        target.ivApp = null;
        target.tvVersionApp = null;
        target.tvPath = null;
        target.llVersionWeb = null;
        target.lnHelps = null;
        target.tvCopyright = null;
        target.tvMisaJSC = null;
        target.lnCopyRight = null;
        target.lnHistoryPrivacyPolicy = null;
        target.lnHistoryServiceAgreement = null;
        target.tvTitleName = null;
    }
}

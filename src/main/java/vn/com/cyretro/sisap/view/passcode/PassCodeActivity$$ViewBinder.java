/*
 * Connects the views of the passcode settings layout to the public fields of PassCodeActivity and
 * later releases them. bind fills all twelve fields from the source by resource id, and unbind
 * sets the same twelve fields back to null. The activity's setup and click handlers read these
 * fields, so they only work between a bind and an unbind.
 */
package vn.com.cyretro.sisap.view.passcode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisapteacher.R;

/**
 * Declared generic over subclasses of PassCodeActivity, so one binder serves the activity and any
 * subclass. It writes the public fields directly, which is why those fields cannot be private.
 */
public class PassCodeActivity$$ViewBinder<T extends PassCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each binding looks up the view by id and then casts it through finder.castView, passing the
        // field description along.
        target.toolbar = (CustomToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        // The lookup is a required one, so a layout that lacks any of these ids fails here at bind
        // time, not later at first use of the field.
        target.swPassCode = (SwitchCompat) finder.castView((View) finder.findRequiredView(source, R.id.swPassCode, "field 'swPassCode'"), R.id.swPassCode, "field 'swPassCode'");
        target.lnPassCode = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnPassCode, "field 'lnPassCode'"), R.id.lnPassCode, "field 'lnPassCode'");
        target.swFingerPrint = (SwitchCompat) finder.castView((View) finder.findRequiredView(source, R.id.swFingerPrint, "field 'swFingerPrint'"), R.id.swFingerPrint, "field 'swFingerPrint'");
        target.lnFingerPrint = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnFingerPrint, "field 'lnFingerPrint'"), R.id.lnFingerPrint, "field 'lnFingerPrint'");
        target.lnChangePasscode = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnChangePasscode, "field 'lnChangePasscode'"), R.id.lnChangePasscode, "field 'lnChangePasscode'");
        target.tvCopyright = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCopyright, "field 'tvCopyright'"), R.id.tvCopyright, "field 'tvCopyright'");
        target.tvMisaJSC = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMisaJSC, "field 'tvMisaJSC'"), R.id.tvMisaJSC, "field 'tvMisaJSC'");
        target.lnCopyRight = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnCopyRight, "field 'lnCopyRight'"), R.id.lnCopyRight, "field 'lnCopyRight'");
        // heightStatusBar is the only binding without castView, because its field is typed as
        // plain View and findRequiredView already returns that type.
        target.heightStatusBar = (View) finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
        target.llToolBar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'"), R.id.llToolBar, "field 'llToolBar'");
        target.lnSetupTwoVerify = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnSetupTwoVerify, "field 'lnSetupTwoVerify'"), R.id.lnSetupTwoVerify, "field 'lnSetupTwoVerify'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the activity's references to its view tree once unbinding
        // happens; any code that reads a field after this sees null.
        target.toolbar = null;
        target.swPassCode = null;
        target.lnPassCode = null;
        target.swFingerPrint = null;
        target.lnFingerPrint = null;
        target.lnChangePasscode = null;
        target.tvCopyright = null;
        target.tvMisaJSC = null;
        target.lnCopyRight = null;
        target.heightStatusBar = null;
        target.llToolBar = null;
        target.lnSetupTwoVerify = null;
    }
}

/*
 * Binds the views of the active-code screen and releases them again. bind looks up each required
 * view by id in source through the Finder, casts it to the type of the matching field and assigns
 * it straight onto the activity's public fields. unbind sets those same fields back to null, so
 * the activity holds no views after it is unbound.
 */
package vn.com.cyretro.sisap.view.activecode;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class AcitveCodeActivity$$ViewBinder<T extends AcitveCodeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from the layout, and the quoted field text
        // names the field in that error. castView then converts the view to the field's declared
        // type.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.edActiveCode = finder.castView((View) finder.findRequiredView(source, R.id.edActiveCode, "field 'edActiveCode'"), R.id.edActiveCode, "field 'edActiveCode'");
        target.imbActiveCodeClear = finder.castView((View) finder.findRequiredView(source, R.id.imbActiveCodeClear, "field 'imbActiveCodeClear'"), R.id.imbActiveCodeClear, "field 'imbActiveCodeClear'");
        // vActiveCodeLine and vNewPasswordLine are declared as plain View, so they are assigned
        // without a castView step.
        target.vActiveCodeLine = (View) finder.findRequiredView(source, R.id.vActiveCodeLine, "field 'vActiveCodeLine'");
        target.tvActiveCodeAlert = finder.castView((View) finder.findRequiredView(source, R.id.tvActiveCodeAlert, "field 'tvActiveCodeAlert'"), R.id.tvActiveCodeAlert, "field 'tvActiveCodeAlert'");
        target.edNewPassword = finder.castView((View) finder.findRequiredView(source, R.id.edNewPassword, "field 'edNewPassword'"), R.id.edNewPassword, "field 'edNewPassword'");
        target.imbEye = finder.castView((View) finder.findRequiredView(source, R.id.imbEye, "field 'imbEye'"), R.id.imbEye, "field 'imbEye'");
        target.vNewPasswordLine = (View) finder.findRequiredView(source, R.id.vNewPasswordLine, "field 'vNewPasswordLine'");
        target.tvNewPasswordAlert = finder.castView((View) finder.findRequiredView(source, R.id.tvNewPasswordAlert, "field 'tvNewPasswordAlert'"), R.id.tvNewPasswordAlert, "field 'tvNewPasswordAlert'");
        target.tvDone = finder.castView((View) finder.findRequiredView(source, R.id.tvDone, "field 'tvDone'"), R.id.tvDone, "field 'tvDone'");
        target.tvContentCodeToPhone = finder.castView((View) finder.findRequiredView(source, R.id.tvContentCodeToPhone, "field 'tvContentCodeToPhone'"), R.id.tvContentCodeToPhone, "field 'tvContentCodeToPhone'");
        target.lnActiveCodeAlert = finder.castView((View) finder.findRequiredView(source, R.id.lnActiveCodeAlert, "field 'lnActiveCodeAlert'"), R.id.lnActiveCodeAlert, "field 'lnActiveCodeAlert'");
        target.lnNewPasswordAlert = finder.castView((View) finder.findRequiredView(source, R.id.lnNewPasswordAlert, "field 'lnNewPasswordAlert'"), R.id.lnNewPasswordAlert, "field 'lnNewPasswordAlert'");
        target.imbActiveCodeCheck = finder.castView((View) finder.findRequiredView(source, R.id.imbActiveCodeCheck, "field 'imbActiveCodeCheck'"), R.id.imbActiveCodeCheck, "field 'imbActiveCodeCheck'");
        target.tvSendAgain = finder.castView((View) finder.findRequiredView(source, R.id.tvSendAgain, "field 'tvSendAgain'"), R.id.tvSendAgain, "field 'tvSendAgain'");
    }

    @Override
    public void unbind(T target) {
        // The fields are cleared in the same order they were bound, and every field set by bind is
        // cleared here.
        target.toolbar = null;
        target.edActiveCode = null;
        target.imbActiveCodeClear = null;
        target.vActiveCodeLine = null;
        target.tvActiveCodeAlert = null;
        target.edNewPassword = null;
        target.imbEye = null;
        target.vNewPasswordLine = null;
        target.tvNewPasswordAlert = null;
        target.tvDone = null;
        target.tvContentCodeToPhone = null;
        target.lnActiveCodeAlert = null;
        target.lnNewPasswordAlert = null;
        target.imbActiveCodeCheck = null;
        target.tvSendAgain = null;
    }
}

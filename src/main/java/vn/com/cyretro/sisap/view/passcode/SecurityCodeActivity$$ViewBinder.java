/*
 * Wires the views of a SecurityCodeActivity layout into that activity's public fields, and later
 * releases them. bind looks up each id in the given source through the Finder, casts it to the
 * field's type, and assigns it in layout order from toolbar down to the delete key. unbind sets
 * every one of those same fields back to null. The activity's initData calls
 * ButterKnife.bind(this), and the key listeners and dot handling there need these fields to be
 * filled first.
 */
package vn.com.cyretro.sisap.view.passcode;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * T is bounded by SecurityCodeActivity, so every field assigned below must be reachable on that
 * class, which is why the activity declares them public.
 */
public class SecurityCodeActivity$$ViewBinder<T extends SecurityCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup. findRequiredView fails with the quoted
        // field description when an id is absent from the source, so a layout missing any of these
        // ids stops binding at that id.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // castView turns the found View into the declared field type, here CustomToolbar, and uses
        // the same description text if the cast cannot be made.
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tvNotePasscode, "field 'tvNotePasscode'");
        target.tvNotePasscode = finder.castView(view, R.id.tvNotePasscode, "field 'tvNotePasscode'");
        view = finder.findRequiredView(source, R.id.ivPasscode1, "field 'ivPasscode1'");
        target.ivPasscode1 = finder.castView(view, R.id.ivPasscode1, "field 'ivPasscode1'");
        view = finder.findRequiredView(source, R.id.vLine1, "field 'vLine1'");
        // The four underline views are assigned without castView because their fields are declared
        // as plain View.
        target.vLine1 = view;
        view = finder.findRequiredView(source, R.id.ivPasscode2, "field 'ivPasscode2'");
        target.ivPasscode2 = finder.castView(view, R.id.ivPasscode2, "field 'ivPasscode2'");
        view = finder.findRequiredView(source, R.id.vLine2, "field 'vLine2'");
        target.vLine2 = view;
        view = finder.findRequiredView(source, R.id.ivPasscode3, "field 'ivPasscode3'");
        target.ivPasscode3 = finder.castView(view, R.id.ivPasscode3, "field 'ivPasscode3'");
        view = finder.findRequiredView(source, R.id.vLine3, "field 'vLine3'");
        target.vLine3 = view;
        view = finder.findRequiredView(source, R.id.ivPasscode4, "field 'ivPasscode4'");
        target.ivPasscode4 = finder.castView(view, R.id.ivPasscode4, "field 'ivPasscode4'");
        view = finder.findRequiredView(source, R.id.vLine4, "field 'vLine4'");
        target.vLine4 = view;
        view = finder.findRequiredView(source, R.id.lnPassCode, "field 'lnPassCode'");
        target.lnPassCode = finder.castView(view, R.id.lnPassCode, "field 'lnPassCode'");
        view = finder.findRequiredView(source, R.id.btnKey1, "field 'btnKey1'");
        target.btnKey1 = finder.castView(view, R.id.btnKey1, "field 'btnKey1'");
        view = finder.findRequiredView(source, R.id.btnKey2, "field 'btnKey2'");
        target.btnKey2 = finder.castView(view, R.id.btnKey2, "field 'btnKey2'");
        view = finder.findRequiredView(source, R.id.btnKey3, "field 'btnKey3'");
        target.btnKey3 = finder.castView(view, R.id.btnKey3, "field 'btnKey3'");
        view = finder.findRequiredView(source, R.id.btnKey4, "field 'btnKey4'");
        target.btnKey4 = finder.castView(view, R.id.btnKey4, "field 'btnKey4'");
        view = finder.findRequiredView(source, R.id.btnKey5, "field 'btnKey5'");
        target.btnKey5 = finder.castView(view, R.id.btnKey5, "field 'btnKey5'");
        view = finder.findRequiredView(source, R.id.btnKey6, "field 'btnKey6'");
        target.btnKey6 = finder.castView(view, R.id.btnKey6, "field 'btnKey6'");
        view = finder.findRequiredView(source, R.id.btnKey7, "field 'btnKey7'");
        target.btnKey7 = finder.castView(view, R.id.btnKey7, "field 'btnKey7'");
        view = finder.findRequiredView(source, R.id.btnKey8, "field 'btnKey8'");
        target.btnKey8 = finder.castView(view, R.id.btnKey8, "field 'btnKey8'");
        view = finder.findRequiredView(source, R.id.btnKey9, "field 'btnKey9'");
        target.btnKey9 = finder.castView(view, R.id.btnKey9, "field 'btnKey9'");
        view = finder.findRequiredView(source, R.id.btnKey0, "field 'btnKey0'");
        target.btnKey0 = finder.castView(view, R.id.btnKey0, "field 'btnKey0'");
        view = finder.findRequiredView(source, R.id.rlKeyDelete, "field 'rlKeyDelete'");
        target.rlKeyDelete = finder.castView(view, R.id.rlKeyDelete, "field 'rlKeyDelete'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind set, in the same order. After this, any listener or
        // method in the activity that touches one of them would hit null.
        target.toolbar = null;
        target.tvNotePasscode = null;
        target.ivPasscode1 = null;
        target.vLine1 = null;
        target.ivPasscode2 = null;
        target.vLine2 = null;
        target.ivPasscode3 = null;
        target.vLine3 = null;
        target.ivPasscode4 = null;
        target.vLine4 = null;
        target.lnPassCode = null;
        target.btnKey1 = null;
        target.btnKey2 = null;
        target.btnKey3 = null;
        target.btnKey4 = null;
        target.btnKey5 = null;
        target.btnKey6 = null;
        target.btnKey7 = null;
        target.btnKey8 = null;
        target.btnKey9 = null;
        target.btnKey0 = null;
        target.rlKeyDelete = null;
    }
}

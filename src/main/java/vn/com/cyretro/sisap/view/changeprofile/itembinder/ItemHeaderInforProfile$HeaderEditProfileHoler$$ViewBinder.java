/*
 * Copies seven header views out of a row layout into the holder's public fields, and later clears
 * them. bind looks up each id with findRequiredView, which throws when the id is absent, then
 * castView casts the view to the field's type. unbind sets the same seven fields back to null so
 * the holder stops referencing the views.
 */
package vn.com.cyretro.sisap.view.changeprofile.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemHeaderInforProfile$HeaderEditProfileHoler$$ViewBinder<T extends ItemHeaderInforProfile.HeaderEditProfileHoler> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The quoted field description is the text ButterKnife puts in its error when the view is
        // missing or of the wrong type.
        target.ciAvatar = finder.castView((View) finder.findRequiredView(source, R.id.ciAvatar, "field 'ciAvatar'"), R.id.ciAvatar, "field 'ciAvatar'");
        target.tvLabel = finder.castView((View) finder.findRequiredView(source, R.id.tvLabel, "field 'tvLabel'"), R.id.tvLabel, "field 'tvLabel'");
        target.viewLabel = finder.castView((View) finder.findRequiredView(source, R.id.viewLabel, "field 'viewLabel'"), R.id.viewLabel, "field 'viewLabel'");
        target.viewEdit = finder.castView((View) finder.findRequiredView(source, R.id.viewEdit, "field 'viewEdit'"), R.id.viewEdit, "field 'viewEdit'");
        target.etNameParent = finder.castView((View) finder.findRequiredView(source, R.id.etNameParent, "field 'etNameParent'"), R.id.etNameParent, "field 'etNameParent'");
        target.etPhone = finder.castView((View) finder.findRequiredView(source,R.id.etPhone, "field 'etPhone'"), R.id.etPhone, "field 'etPhone'");
        target.etEmail = finder.castView((View) finder.findRequiredView(source, R.id.etEmail, "field 'etEmail'"), R.id.etEmail, "field 'etEmail'");
    }

    @Override
    public void unbind(T target) {
        // Each field assigned in bind must be cleared here as well, or the holder keeps that view
        // after unbinding.
        target.ciAvatar = null;
        target.tvLabel = null;
        target.viewLabel = null;
        target.viewEdit = null;
        target.etNameParent = null;
        target.etPhone = null;
        target.etEmail = null;
    }
}

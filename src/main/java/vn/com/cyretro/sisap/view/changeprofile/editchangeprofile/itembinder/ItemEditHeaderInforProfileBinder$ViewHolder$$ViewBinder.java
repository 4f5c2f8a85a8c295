/*
 * Attaches the holder's three EditText fields, etNameParent, etPhone and etEmail, to views in a
 * row in bind, and sets them back to null in unbind. bind must run before the fields are read.
 */
package vn.com.cyretro.sisap.view.changeprofile.editchangeprofile.itembinder;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemEditHeaderInforProfileBinder$ViewHolder$$ViewBinder<T extends ItemEditHeaderInforProfileBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with an error naming the field if the id is missing from the source.
        // castView fails the same way if the view is not an EditText, so binding stops at the
        // first bad field.
        view = (View) finder.findRequiredView(source, R.id.etNameParent, "field 'etNameParent'");
        target.etNameParent = (EditText) finder.castView(view, R.id.etNameParent, "field 'etNameParent'");
        view = (View) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
        target.etPhone = (EditText) finder.castView(view, R.id.etPhone, "field 'etPhone'");
        view = (View) finder.findRequiredView(source, R.id.etEmail, "field 'etEmail'");
        target.etEmail = (EditText) finder.castView(view, R.id.etEmail, "field 'etEmail'");
    }

    @Override
    public void unbind(T target) {
        target.etNameParent = null;
        target.etPhone = null;
        target.etEmail = null;
    }
}

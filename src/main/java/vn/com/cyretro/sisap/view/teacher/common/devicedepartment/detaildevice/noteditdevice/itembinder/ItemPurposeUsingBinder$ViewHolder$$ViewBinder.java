/*
 * Fills the two RadioButton fields of ItemPurposeUsingBinder$ViewHolder from a row view and clears
 * them again. bind must run before the holder's fields are read, and unbind sets both back to null
 * so the holder no longer refers to the views.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemPurposeUsingBinder$ViewHolder$$ViewBinder<T extends ItemPurposeUsingBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
    public ItemPurposeUsingBinder$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing id, or a view that is not a RadioButton, stops bind here with an error naming
        // the field.
        target.rdUsingTeacher = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rdUsingTeacher, "field 'rdUsingTeacher'"), R.id.rdUsingTeacher, "field 'rdUsingTeacher'");
        target.rdUsingOrcher = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rdUsingOrcher, "field 'rdUsingOrcher'"), R.id.rdUsingOrcher, "field 'rdUsingOrcher'");
    }

    @Override
    public void unbind(T target) {
        target.rdUsingTeacher = null;
        target.rdUsingOrcher = null;
    }
}

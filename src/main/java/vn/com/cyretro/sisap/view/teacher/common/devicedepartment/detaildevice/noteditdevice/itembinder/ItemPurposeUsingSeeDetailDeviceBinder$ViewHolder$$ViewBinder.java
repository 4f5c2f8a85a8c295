/*
 * Fills the rdUsingTeacher and rdUsingOrcher fields of
 * ItemPurposeUsingSeeDetailDeviceBinder.ViewHolder from a row view, and unbind sets them back to
 * null.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemPurposeUsingSeeDetailDeviceBinder$ViewHolder$$ViewBinder<T extends ItemPurposeUsingSeeDetailDeviceBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public ItemPurposeUsingSeeDetailDeviceBinder$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView raises an error naming the field if the id is absent, and castView does
        // the same if the view is not a RadioButton, so a mismatched layout fails at bind time.
        target.rdUsingTeacher = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rdUsingTeacher, "field 'rdUsingTeacher'"), R.id.rdUsingTeacher, "field 'rdUsingTeacher'");
        target.rdUsingOrcher = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rdUsingOrcher, "field 'rdUsingOrcher'"), R.id.rdUsingOrcher, "field 'rdUsingOrcher'");
    }

    @Override
    public void unbind(T target) {
        target.rdUsingTeacher = null;
        target.rdUsingOrcher = null;
    }
}

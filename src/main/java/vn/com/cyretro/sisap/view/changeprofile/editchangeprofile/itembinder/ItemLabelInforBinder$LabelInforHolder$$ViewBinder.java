/*
 * Looks up the lnAddStudent LinearLayout for a LabelInforHolder in bind, failing with an error
 * naming the field if it is missing or has another type. unbind clears the field again.
 */
package vn.com.cyretro.sisap.view.changeprofile.editchangeprofile.itembinder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemLabelInforBinder$LabelInforHolder$$ViewBinder<T extends ItemLabelInforBinder.LabelInforHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.lnAddStudent, "field 'lnAddStudent'");
        target.lnAddStudent = (LinearLayout) finder.castView(view, R.id.lnAddStudent, "field 'lnAddStudent'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the reference leaves the holder with no hold on the row's view.
        target.lnAddStudent = null;
    }
}

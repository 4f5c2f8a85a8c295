/*
 * Looks up the two views of a class-selection row by id, stores them in the holder's fields, and
 * clears those fields again on unbind.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart.itembinder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.MISASpinnerFilterSearchV4;
import vn.com.cyretro.sisapteacher.R;

public class ItemSelectClassStatisticSchoolFeeBinder$ViewHolder$$ViewBinder<T extends ItemSelectClassStatisticSchoolFeeBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name in its message when the id is missing
        // from the layout, and castView then rejects a view that is not of the field's type, so a
        // mismatched layout stops at bind time.
        view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.spinnerClass, "field 'spinnerClass'");
        target.spinnerClass = (MISASpinnerFilterSearchV4) finder.castView(view, R.id.spinnerClass, "field 'spinnerClass'");
    }

    @Override
    public void unbind(T target) {
        {
            target.tvTitle = null;
            target.spinnerClass = null;
        }
    }
}

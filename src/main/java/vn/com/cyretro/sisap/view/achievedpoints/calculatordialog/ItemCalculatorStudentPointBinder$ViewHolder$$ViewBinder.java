/*
 * Fills the two view fields of an ItemCalculatorStudentPointBinder.ViewHolder from the row by id,
 * and nulls them again on unbind.
 */
package vn.com.cyretro.sisap.view.achievedpoints.calculatordialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemCalculatorStudentPointBinder$ViewHolder$$ViewBinder<T extends ItemCalculatorStudentPointBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is missing; the field description only feeds that
        // error message.
        target.tvItem = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvItem, "field 'tvItem'"), R.id.tvItem, "field 'tvItem'");
        target.ivItemClear = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivItemClear, "field 'ivItemClear'"), R.id.ivItemClear, "field 'ivItemClear'");

    }

    @Override
    public void unbind(T target) {
        // Clearing both references lets the row's views be released.
        target.tvItem = null;
        target.ivItemClear = null;
    }
}

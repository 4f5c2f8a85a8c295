/*
 * Assigns the sub-header holder's three TextView fields from required views in the row, and nulls
 * them again in unbind. A missing id or a wrong view type makes bind throw.
 */
package vn.com.cyretro.sisap.view.changeprofile.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemSubHeaderProfileBinder$SubHeaderProfileHolder$$ViewBinder<T extends ItemSubHeaderProfileBinder$SubHeaderProfileHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv = finder.castView((View) finder.findRequiredView(source, R.id.tv, "field 'tv'"), R.id.tv, "field 'tv'");
        // The field tvFullName is filled from the view with id edFullName, and the error text
        // names the field, not the id.
        target.tvFullName = finder.castView((View) finder.findRequiredView(source, R.id.edFullName, "field 'tvFullName'"), R.id.edFullName, "field 'tvFullName'");
        target.tvAge = finder.castView((View) finder.findRequiredView(source, R.id.tvAge, "field 'tvAge'"),R.id.tvAge, "field 'tvAge'");
    }

    @Override
    public void unbind(T target) {
        target.tv = null;
        target.tvFullName = null;
        target.tvAge = null;
    }
}

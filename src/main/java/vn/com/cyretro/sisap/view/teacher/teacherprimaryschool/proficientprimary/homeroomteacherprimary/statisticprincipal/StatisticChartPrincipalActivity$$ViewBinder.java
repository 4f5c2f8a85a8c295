/*
 * Generated ButterKnife binder that copies the bottom sheet, list and toolbar views of
 * StatisticChartPrincipalActivity into its fields by resource ID. `bind` must run before the
 * activity touches those fields. `unbind` nulls the same three fields.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticprincipal;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class StatisticChartPrincipalActivity$$ViewBinder<T extends StatisticChartPrincipalActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the layout has no view with this ID, and the string names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.bottomsheet, "field 'bottomsheet'");
        target.bottomsheet = finder.castView(view, R.id.bottomsheet, "field 'bottomsheet'");
        view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    }

    /**
     * Clears exactly the three fields that bind sets, so the activity no longer holds its views.
     */
    @Override public void unbind(T target) {
        target.bottomsheet = null;
        target.rvData = null;
        target.toolbar = null;
    }
}

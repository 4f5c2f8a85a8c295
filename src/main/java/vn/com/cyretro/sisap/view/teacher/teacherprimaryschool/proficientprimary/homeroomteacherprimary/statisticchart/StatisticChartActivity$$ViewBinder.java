/*
 * Copies the three bound views of the chart screen into the activity's public fields, and clears
 * them again on unbind. bind looks each view up by its resource id in the given source and casts
 * it to the field's type, and findRequiredView fails when a required view is missing.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.statisticchart;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class StatisticChartActivity$$ViewBinder<A extends StatisticChartActivity> implements ButterKnife.ViewBinder<A> {
    @Override
    public void bind(ButterKnife.Finder finder, final A target, Object source) {
        target.bottomsheet = finder.castView((View) finder.findRequiredView(source, R.id.bottomsheet, "field 'bottomsheet'"), R.id.bottomsheet, "field 'bottomsheet'");
        target.rvData = finder.castView((View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(A target) {
        target.bottomsheet = null;
        target.rvData = null;
        target.toolbar = null;
    }
}

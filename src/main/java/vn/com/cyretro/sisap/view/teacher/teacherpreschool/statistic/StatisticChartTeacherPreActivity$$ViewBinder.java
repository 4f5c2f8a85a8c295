/*
 * Looks up the three required views in the source by resource ID, casts each to its field's type
 * and assigns it to the activity; unbind clears the same three fields so the activity stops
 * holding the views.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.statistic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.flipboard.bottomsheet.BottomSheetLayout;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisapteacher.R;

public class StatisticChartTeacherPreActivity$$ViewBinder<T extends StatisticChartTeacherPreActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is a required one, so a layout that lacks any of these IDs fails during
        // binding rather than leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.bottomsheet, "field 'bottomsheet'");
        target.bottomsheet = (BottomSheetLayout) finder.castView(view, R.id.bottomsheet, "field 'bottomsheet'");
        view = (View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = (RecyclerView) finder.castView(view, R.id.rvData, "field 'rvData'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (CustomToolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(T target) {
        target.bottomsheet = null;
        target.rvData = null;
        target.toolbar = null;
    }
}

/*
 * Binds the toolbar and rvData views of a HomeRoomTeacherStatisticalActivity. bind finds each
 * required view by resource ID in the source through the finder and casts it into the target's
 * field. unbind sets both fields back to null.
 */
package vn.com.cyretro.sisap.view.statisticalstudy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CustomToolbar;
import vn.com.cyretro.sisapteacher.R;

public class HomeRoomTeacherStatisticalActivity$$ViewBinder<T extends HomeRoomTeacherStatisticalActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.rvData = finder.castView((View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.rvData = null;
    }
}

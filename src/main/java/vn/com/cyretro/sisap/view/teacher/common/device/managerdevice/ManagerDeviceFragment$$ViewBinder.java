/*
 * Finds the required R.id.mSwipe view in the source, casts it to SwipeRefreshLayout and stores it
 * in the fragment's mSwipe; unbind sets that field back to null.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.managerdevice;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ManagerDeviceFragment$$ViewBinder<T extends ManagerDeviceFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mSwipe, "field 'mSwipe'");
        target.mSwipe = (SwipeRefreshLayout) finder.castView(view, R.id.mSwipe, "field 'mSwipe'");
    }

    @Override
    public void unbind(T target) {
        target.mSwipe = null;
    }
}

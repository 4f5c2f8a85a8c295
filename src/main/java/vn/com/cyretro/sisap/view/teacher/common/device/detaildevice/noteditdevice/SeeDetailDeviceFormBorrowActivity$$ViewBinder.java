/*
 * Binds the borrow-form activity's status-bar spacer, toolbar container, list and swipe layout
 * into its fields with required lookups, so a missing id fails at bind time. unbind clears all
 * four fields.
 */
package vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SeeDetailDeviceFormBorrowActivity$$ViewBinder<T extends SeeDetailDeviceFormBorrowActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
        // No cast here: the field is a plain View, so any widget type with this id is accepted.
        target.heightStatusBar = view;
        view = (View) finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'");
        target.llToolBar = (LinearLayout) finder.castView(view, R.id.llToolBar, "field 'llToolBar'");
        view = (View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = (RecyclerView) finder.castView(view, R.id.rvData, "field 'rvData'");
        view = (View) finder.findRequiredView(source, R.id.mSwipe, "field 'mSwipe'");
        target.mSwipe = (SwipeRefreshLayout) finder.castView(view, R.id.mSwipe, "field 'mSwipe'");
    }

    @Override
    public void unbind(T target) {
        // Clears each bound field so the activity keeps no references to its old views.
        target.heightStatusBar = null;
        target.llToolBar = null;
        target.rvData = null;
        target.mSwipe = null;
    }
}

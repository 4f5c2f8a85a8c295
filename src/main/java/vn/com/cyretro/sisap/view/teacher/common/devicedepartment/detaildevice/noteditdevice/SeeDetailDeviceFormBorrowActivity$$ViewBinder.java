/*
 * Connects the four @Bind fields of SeeDetailDeviceFormBorrowActivity to views found by ID under
 * source, and clears them again on unbind.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class SeeDetailDeviceFormBorrowActivity$$ViewBinder<T extends SeeDetailDeviceFormBorrowActivity>
implements ButterKnife.ViewBinder<T>{
@Override
public void bind(ButterKnife.Finder finder, final T target,
Object source) {
View view;
// heightStatusBar is a plain View, so it skips the castView step; the other three views are
// checked and cast to their declared widget types.
view = finder.findRequiredView(source, R.id.heightStatusBar, "field 'heightStatusBar'");
target.heightStatusBar = view;
view = finder.castView(finder.findRequiredView(source, R.id.llToolBar, "field 'llToolBar'"),R.id.llToolBar, "field 'llToolBar'");
target.llToolBar = (LinearLayout) view;
view = finder.castView(finder.findRequiredView(source, R.id.rvData, "field 'rvData'"),R.id.rvData, "field 'rvData'");
target.rvData = (RecyclerView) view;
view = finder.castView(finder.findRequiredView(source, R.id.mSwipe, "field 'mSwipe'"),R.id.mSwipe, "field 'mSwipe'");
target.mSwipe = (SwipeRefreshLayout) view;
}

@Override
public void unbind(T target) {
// Nulling each field stops the activity from keeping references to its views after unbinding.
target.heightStatusBar = null;
target.llToolBar = null;
target.rvData = null;
target.mSwipe = null;
}
}

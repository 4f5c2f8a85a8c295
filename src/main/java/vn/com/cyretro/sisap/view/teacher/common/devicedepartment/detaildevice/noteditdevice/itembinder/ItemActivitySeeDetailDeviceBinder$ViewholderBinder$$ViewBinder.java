/*
 * Connects the view holder's rcDataStudy and btnConfirm fields to views found by ID in the row,
 * casting each to its declared type, and nulls both on unbind.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemActivitySeeDetailDeviceBinder$ViewholderBinder$$ViewBinder<T extends ItemActivitySeeDetailDeviceBinder$ViewholderBinder>
implements ButterKnife.ViewBinder<T>{
@Override
public void bind(ButterKnife.Finder finder, final T target,
Object source) {
View view;
// findRequiredView fails when the ID is absent, so the row's layout must contain both views.
view = finder.castView(finder.findRequiredView(source, R.id.rcDataStudy, "field 'rcDataStudy'"),R.id.rcDataStudy, "field 'rcDataStudy'");
target.rcDataStudy = (RecyclerView) view;
view = finder.castView(finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'"),R.id.btnConfirm, "field 'btnConfirm'");
target.btnConfirm = (TextView) view;
}

@Override
public void unbind(T target) {
target.rcDataStudy = null;
target.btnConfirm = null;
}
}

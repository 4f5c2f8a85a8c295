/*
 * Holds one row's views, a nested RecyclerView and a confirm TextView, which the matching
 * $$ViewBinder fills in.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import vn.com.cyretro.sisapteacher.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

class ItemActivitySeeDetailDeviceBinder$ViewholderBinder extends RecyclerView.ViewHolder{
	/**
	 * Both fields stay null until the generated binder's bind runs on this holder.
	 */
	@Bind(R.id.rcDataStudy)
	public RecyclerView rcDataStudy;

	@Bind(R.id.btnConfirm)
	public TextView btnConfirm;

	/**
	 * Passes the row's item view to the superclass.
	 */
	protected ItemActivitySeeDetailDeviceBinder$ViewholderBinder(View itemView) {
		super(itemView);
	}
}

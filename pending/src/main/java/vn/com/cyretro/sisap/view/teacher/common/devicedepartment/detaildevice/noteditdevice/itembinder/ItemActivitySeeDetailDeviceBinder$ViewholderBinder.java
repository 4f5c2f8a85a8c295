package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

class ItemActivitySeeDetailDeviceBinder$ViewholderBinder extends RecyclerView.ViewHolder{
	@Bind
	public RecyclerView rcDataStudy;

	@Bind
	public TextView btnConfirm;

	/**
	 * Passes a null item view to the superclass, so instances from this constructor hold no view.
	 */
	protected ItemActivitySeeDetailDeviceBinder$ViewholderBinder() {
		super(null);
	}
}

package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import vn.com.cyretro.sisapteacher.R;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

class ItemActivitySeeDetailDeviceBinder$ViewholderBinder extends RecyclerView.ViewHolder{
	@Bind(R.id.rcDataStudy)
	public RecyclerView rcDataStudy;

	@Bind(R.id.btnConfirm)
	public TextView btnConfirm;

	/**
	 * Passes a null item view to the superclass, so instances from this constructor hold no view.
	 */
	protected ItemActivitySeeDetailDeviceBinder$ViewholderBinder() {
		super(null);
	}
}

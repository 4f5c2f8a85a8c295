package vn.com.cyretro.sisap.view.teacher.common.device.detaildevice.noteditdevice.itembinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

/**
 * The holder passes the row's item view to its super constructor; its fields are set by
 * binding.
 */
class ItemTitleDetailDeviceEducationBinder$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tvNumberCode)
    public TextView tvNumberCode;
    @Bind(R.id.btnConfirm)
    public TextView btnConfirm;
    @Bind(R.id.llChose)
    public LinearLayout llChose;

    protected ItemTitleDetailDeviceEducationBinder$ViewHolder(View itemView) {
        super(itemView);
    }
}

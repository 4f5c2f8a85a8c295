/*
 * A RecyclerView holder for a title row with a code text, a confirm button and a LinearLayout. Its
 * constructor only calls super, so the three fields stay null until the $$ViewBinder's bind sets
 * them.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import vn.com.cyretro.sisapteacher.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

class ItemTitleDetailDeviceEducationBinder$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.btnConfirm)
    public TextView btnConfirm;
    @Bind(R.id.llChose)
    public LinearLayout llChose;
    @Bind(R.id.tvNumberCode)
    public TextView tvNumberCode;

    /**
     * Passes the row's item view to the superclass.
     */
    protected ItemTitleDetailDeviceEducationBinder$ViewHolder(View itemView) {
        super(itemView);
    }
}

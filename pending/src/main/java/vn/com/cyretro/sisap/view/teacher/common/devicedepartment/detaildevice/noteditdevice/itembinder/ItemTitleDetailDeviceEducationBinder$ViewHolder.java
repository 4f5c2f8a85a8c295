package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

/**
 * Holder with three fields that are filled only by the matching $$ViewBinder.
 */
class ItemTitleDetailDeviceEducationBinder$ViewHolder extends RecyclerView.ViewHolder {
    @Bind
    public TextView btnConfirm;
    @Bind
    public LinearLayout llChose;
    @Bind
    public TextView tvNumberCode;

    /**
     * Passes a null item view to the superclass.
     */
    protected ItemTitleDetailDeviceEducationBinder$ViewHolder() {
        super(null);
    }
}

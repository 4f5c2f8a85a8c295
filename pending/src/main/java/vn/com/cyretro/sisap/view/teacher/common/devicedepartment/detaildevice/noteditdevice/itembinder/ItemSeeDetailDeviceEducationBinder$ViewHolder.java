package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

/**
 * Holder for one device row; its fields are set only through the matching $$ViewBinder.
 */
class ItemSeeDetailDeviceEducationBinder$ViewHolder extends RecyclerView.ViewHolder {
    @Bind
    public LinearLayout ctsItemDevice;
    @Bind
    public EditText edtNumber;
    @Bind
    public ImageView ivDelete;
    @Bind
    public ImageView ivMinus;
    @Bind
    public ImageView ivPlus;
    @Bind
    public LinearLayout llName;
    @Bind
    public LinearLayout llNumber;
    @Bind
    public TextView tvNameDevice;
    @Bind
    public TextView tvSpeciesDevice;

    /**
     * Gives RecyclerView.ViewHolder a null item view.
     */
    protected ItemSeeDetailDeviceEducationBinder$ViewHolder() {
        super(null);
    }
}

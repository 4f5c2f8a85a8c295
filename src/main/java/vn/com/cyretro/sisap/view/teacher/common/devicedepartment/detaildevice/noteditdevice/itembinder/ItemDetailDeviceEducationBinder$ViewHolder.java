/*
 * Declares the view fields of a device row for a RecyclerView holder. The constructor only passes
 * the row view to RecyclerView.ViewHolder and does not bind the fields itself.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import vn.com.cyretro.sisapteacher.R;

/**
 * Package-private, so only code in this package can name it. The protected constructor further
 * limits creation to this package and to subclasses.
 */
class ItemDetailDeviceEducationBinder$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.ivDelete)
    public ImageView ivDelete;
    @Bind(R.id.tvNameDevice)
    public TextView tvNameDevice;
    @Bind(R.id.tvSpeciesDevice)
    public TextView tvSpeciesDevice;
    @Bind(R.id.llName)
    public LinearLayout llName;
    @Bind(R.id.ivMinus)
    public ImageView ivMinus;
    @Bind(R.id.edtNumber)
    public EditText edtNumber;
    @Bind(R.id.ivPlus)
    public ImageView ivPlus;
    @Bind(R.id.llNumber)
    public LinearLayout llNumber;
    @Bind(R.id.ctsItemDevice)
    public LinearLayout ctsItemDevice;

    /**
     * Passes the row's item view to the superclass.
     */
    protected ItemDetailDeviceEducationBinder$ViewHolder(View itemView) {
        // After construction every field is still null, until
        // ItemDetailDeviceEducationBinder$ViewHolder$$ViewBinder.bind is run for this holder.
        super(itemView);
    }
}

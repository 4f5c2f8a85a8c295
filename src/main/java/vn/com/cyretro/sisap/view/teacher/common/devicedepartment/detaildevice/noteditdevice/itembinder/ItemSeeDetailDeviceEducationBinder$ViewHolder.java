/*
 * A RecyclerView holder for a device row whose nine view fields carry @Bind ids. The constructor
 * only passes the view to the superclass, so the fields stay null until the matching
 * $$ViewBinder's bind fills them.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartment.detaildevice.noteditdevice.itembinder;

import vn.com.cyretro.sisapteacher.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

class ItemSeeDetailDeviceEducationBinder$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.ctsItemDevice)
    public LinearLayout ctsItemDevice;
    @Bind(R.id.edtNumber)
    public EditText edtNumber;
    @Bind(R.id.ivDelete)
    public ImageView ivDelete;
    @Bind(R.id.ivMinus)
    public ImageView ivMinus;
    @Bind(R.id.ivPlus)
    public ImageView ivPlus;
    @Bind(R.id.llName)
    public LinearLayout llName;
    @Bind(R.id.llNumber)
    public LinearLayout llNumber;
    @Bind(R.id.tvNameDevice)
    public TextView tvNameDevice;
    @Bind(R.id.tvSpeciesDevice)
    public TextView tvSpeciesDevice;

    /**
     * Gives RecyclerView.ViewHolder the row's item view.
     */
    protected ItemSeeDetailDeviceEducationBinder$ViewHolder(View itemView) {
        super(itemView);
    }
}
